/*
 * Stand-in for SQLCipher's net.sqlcipher.DatabaseUtils (its native library cannot load on the build
 * host): the queries run through the stand-in SQLiteDatabase on android.database.sqlite.
 */
package net.sqlcipher;

import android.database.sqlite.SQLiteDoneException;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Query helpers over a database.
 */
public class DatabaseUtils {

    /**
     * Runs the query and returns the first column of its first row as a long. A query with no row
     * throws SQLiteDoneException.
     */
    public static long longForQuery(SQLiteDatabase db, String query, String[] selectionArgs) {
        Cursor cursor = db.rawQuery(query, selectionArgs);
        try {
            if (!cursor.moveToFirst()) {
                throw new SQLiteDoneException();
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** Returns the number of rows in the table. */
    public static long queryNumEntries(SQLiteDatabase db, String table) {
        return longForQuery(db, "SELECT COUNT(*) FROM " + table, null);
    }
}
