/*
 * Stand-in for SQLCipher's net.sqlcipher.SQLException (its native library cannot load on the build
 * host).
 */
package net.sqlcipher;

/**
 * Thrown when the database cannot be opened or a statement fails. It extends
 * android.database.SQLException, so catches of either type see it.
 */
public class SQLException extends android.database.SQLException {

    public SQLException(String message, Throwable cause) {
        super(message, cause);
    }
}
