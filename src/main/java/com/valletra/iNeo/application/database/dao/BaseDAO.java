/*
 * Base for data-access classes. Subclasses call write() or read() to fetch the database from the
 * shared helper singleton, using the context they were built with. Both methods are synchronized
 * on the DAO instance. On SQLException they log the error and return null, so callers must check
 * the result before use.
 */
package com.valletra.iNeo.application.database.dao;

import android.content.Context;

import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.logger.IpruLogger;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Base class for DAOs, giving access to the readable and writable database
 */
 public class BaseDAO {

     private final String TAG = getClass().getSimpleName();

     protected Context context;


     protected BaseDAO(Context context) {
         this.context = context;
     }

     protected synchronized SQLiteDatabase write() {
         SQLiteDatabase db = null;
         try {
             // Goes through the helper singleton on every call, so all DAOs share one helper
             // instead of each opening its own.
             db = IpruSQLiteOpenHelper.getInstance(context).getWritableDatabase();
         } catch (SQLException ex) {
             IpruLogger.e(TAG, "write:- "+ex.getMessage());
         }
         return db;
     }

     protected synchronized SQLiteDatabase read() {
         SQLiteDatabase db = null;
         try {
             db = IpruSQLiteOpenHelper.getInstance(context).getReadableDatabase();
         } catch (SQLException ex) {
             IpruLogger.e(TAG, "write:- "+ex.getMessage() );
         }
         return db;
     }

     protected synchronized void close() {
     }
}
