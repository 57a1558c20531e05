/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase, whose native library cannot load
 * on the build host. Every call is handed on to android.database.sqlite.SQLiteDatabase, so the data
 * is really stored, but not encrypted: the passphrase given to the helper is accepted and unused.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;

/**
 * An open database, wrapping the framework database that SQLiteOpenHelper opened.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native library here; the framework database needs none. */
    public static void loadLibs(Context context) {
    }

    android.database.sqlite.SQLiteDatabase getFrameworkDatabase() {
        return db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    /** Like insert, but a failure throws android.database.SQLException. */
    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return db.insertOrThrow(table, nullColumnHack, values);
    }

    /** Returns the number of rows changed. */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    /** Returns the number of rows deleted. */
    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new WrappedCursor(db.rawQuery(sql, selectionArgs));
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection,
                        String[] selectionArgs, String groupBy, String having, String orderBy,
                        String limit) {
        return new WrappedCursor(db.query(distinct, table, columns, selection, selectionArgs,
                groupBy, having, orderBy, limit));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /** Commits when setTransactionSuccessful was called, else rolls back. */
    public void endTransaction() {
        db.endTransaction();
    }

    public void close() {
        db.close();
    }

    /** A framework cursor seen as a net.sqlcipher.Cursor. */
    private static final class WrappedCursor extends CursorWrapper implements Cursor {

        WrappedCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
