/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper, whose native library cannot
 * load on the build host. It hands on to android.database.sqlite.SQLiteOpenHelper, so the database
 * file is real but plain: the passphrase is accepted and not used for encryption.
 */
package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.SQLException;

/**
 * Opens, creates and upgrades a database, calling onCreate and onUpgrade with the stand-in
 * SQLiteDatabase.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase wrapper;

    public SQLiteOpenHelper(Context context, String name,
                            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /** Opens the database for writing; the password is not used. */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        try {
            return wrap(helper.getWritableDatabase());
        } catch (android.database.SQLException ex) {
            throw new SQLException(ex.getMessage(), ex);
        }
    }

    /** Opens the database for reading; the password is not used. */
    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        try {
            return wrap(helper.getReadableDatabase());
        } catch (android.database.SQLException ex) {
            throw new SQLException(ex.getMessage(), ex);
        }
    }

    /** One wrapper per framework database, so repeated calls share it. */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapper == null || wrapper.getFrameworkDatabase() != db) {
            wrapper = new SQLiteDatabase(db);
        }
        return wrapper;
    }
}
