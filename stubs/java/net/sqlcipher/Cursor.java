/*
 * Stand-in for SQLCipher's net.sqlcipher.Cursor (its native library cannot load on the build host).
 */
package net.sqlcipher;

/**
 * A cursor over query results. It is an android.database.Cursor, so callers may hold it under
 * either type.
 */
public interface Cursor extends android.database.Cursor {
}
