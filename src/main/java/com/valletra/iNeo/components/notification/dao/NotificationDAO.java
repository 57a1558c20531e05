/*
 * Singleton that inserts notification rows into an SQLCipher database, marks rows read and deletes
 * them. Each of the three kinds of work has its own queue, in-progress flag and main-looper
 * Handler. A *Pool call runs at once through a posted runnable when its flag is clear; otherwise
 * it is only appended to that queue. After each operation the queue is checked, and the next item
 * is posted after a fixed delay until the queue is empty. The flag is then cleared, and for saves
 * and deletes the callback fires. deleteAllNotification instead runs at once on the caller's
 * thread.
 */
package com.valletra.iNeo.components.notification.dao;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.dao.BaseDAO;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.notification.model.NotificationMessage;

import java.util.LinkedList;

import net.sqlcipher.database.SQLiteDatabase;

public class NotificationDAO extends BaseDAO {

    /**
     * Delays in milliseconds between consecutive queued saves, read-status updates and deletes.
     */
    private static final int SAVING_DELAY = 50;
    private static final int UPDATE_DELAY = 20;
    private static final int DELETE_DELAY = 100;
    /**
     * Values passed to onNotificationDeleted so the listener can tell a drained single-delete
     * queue from a delete-all.
     */
    public static final int NOTIFICATION_DELETE = 0;
    public static final int DELETE_ALL_NOTIFICATION = 1;
    private final String TAG = getClass().getSimpleName();
    private static NotificationDAO notificationDAO;
    private Handler notificationMessageSaveHandler, notificationReadStatusHandler, notificationDeleteHandler;
    /**
     * Each flag is true while a chain of that kind is running; a call made while it is true only
     * enqueues its item.
     */
    private boolean isSavingInProgress = false, isUpdateInProgress = false, isDeleteInProgress = false;
    private NotificationDAOCallback notificationDAOCallback;
    /**
     * Pending work for each chain; the first item of a chain travels in its own runnable and is
     * never added to these lists.
     */
    private LinkedList<NotificationMessage> notificationMessageLinkedList = new LinkedList<NotificationMessage>();
    private LinkedList<Integer> notificationReadStatusLinkedList = new LinkedList<Integer>();
    private LinkedList<Integer> notificationDeleteIdLinkedList = new LinkedList<Integer>();

    private NotificationDAO(Context context) {
        super(context);
    }

    /**
     * Created on the first call; the context from that call is kept, and contexts passed later are
     * ignored.
     */
    public static NotificationDAO getInstance(Context context) {
        if (notificationDAO == null) {
            notificationDAO = new NotificationDAO(context);
        }
        return notificationDAO;
    }

    public NotificationDAO setNotificationDAOCallback(NotificationDAOCallback notificationDAOCallback) {
        this.notificationDAOCallback = notificationDAOCallback;
        // Returns this so the call can be chained after getInstance.
        return this;
    }

    /**
     * Example: saving A sets the flag and posts A. Saves of B and C that arrive meanwhile go into
     * the list. After A, drainSaveQueue posts the pool runnable, which polls B and then C. Once
     * the list is empty, the flag clears and onNotificationSaveFinish fires.
     */
    public synchronized void saveNotificationMessagePool(NotificationMessage notificationMessage) {
        if (isSavingInProgress) {
            notificationMessageLinkedList.add(notificationMessage);
        } else {
            isSavingInProgress = true;
            // A fresh Handler is created for each new chain, and the pool runnable posts through
            // whichever handler is current.
            notificationMessageSaveHandler = new Handler(Looper.getMainLooper());
            notificationMessageSaveHandler.post(new NotificationMessageSaveRunnable(notificationMessage));
        }
    }

    private void saveNotificationMessage(NotificationMessage notificationMessage) {
        SQLiteDatabase sqLiteDatabase = write();
        try {

            sqLiteDatabase.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put(context.getString(R.string.NOTIFICATION_TEXT), notificationMessage.getNotificationMessage());
            cv.put(context.getString(R.string.NOTIFICATION_DATE_TIME), notificationMessage.getNotificationDateTime());
            cv.put(context.getString(R.string.NOTIFICATION_IS_READ), notificationMessage.getRead());
            cv.put(context.getString(R.string.NOTIFICATION_USERID), notificationMessage.getUserId());
            long inserID = sqLiteDatabase.insert(context.getString(R.string.TABLE_NOTIFICATION), null, cv);
            sqLiteDatabase.setTransactionSuccessful();
            IpruLogger.Log(TAG, "Insert Id:- " + inserID);
            // Removes one queued entry equal to the saved message, if any; entries taken by poll
            // are already gone.
            if (notificationMessageLinkedList.contains(notificationMessage)) {
                notificationMessageLinkedList.remove(notificationMessage);
            }
            // Runs inside the try, so when the queue is empty the callback fires before
            // endTransaction in finally.
            drainSaveQueue();
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveNotificationMessageRunnable:- " + e.getMessage());
            // After a failed insert the chain keeps draining, so later messages are still
            // attempted and the flag can clear.
            if (isSavingInProgress) {
                drainSaveQueue();
            }
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /** Schedules the next queued save, or, once the queue is empty, clears the flag and fires the callback. */
    private void drainSaveQueue() {
        if (!notificationMessageLinkedList.isEmpty()) {
            notificationMessageSaveHandler.postDelayed(saveNotificationRunnablePool, SAVING_DELAY);
        } else {
            isSavingInProgress = false;
            if (notificationDAOCallback != null) {
                notificationDAOCallback.onNotificationSaveFinish();
            }
        }
    }

    private final Runnable saveNotificationRunnablePool = new Runnable() {

        @Override
        public void run() {
            try {
                // poll removes the head. removeCallbacks drops any other pending post of this
                // runnable, so each step saves one message.
                NotificationMessage notificationMessage = notificationMessageLinkedList.poll();
                if (notificationMessage != null) {
                    notificationMessageSaveHandler.removeCallbacks(this);
                    saveNotificationMessage(notificationMessage);
                }
            } catch (Exception e) {
                IpruLogger.e(TAG, "saveNotificationRunnablePool:- " + e.getMessage());
            }
        }
    };

    /**
     * Same queue pattern as saving, but the read-status chain fires no callback when it drains.
     */
    public synchronized void updateNotificationReadStatusPool(int columnId) {
        if (isUpdateInProgress) {
            notificationReadStatusLinkedList.add(columnId);
        } else {
            isUpdateInProgress = true;
            notificationReadStatusHandler = new Handler(Looper.getMainLooper());
            notificationReadStatusHandler.post(new NotificationReadStatusRunnable(columnId));
        }
    }

    /*
     * Method to mark the notification with the given id as read
     * */
    private void updateNotificationReadStatusById(int columnId) {
        SQLiteDatabase sqLiteDatabase = write();
        try {
            IpruLogger.Log(TAG, "updateNotificationReadStatusById:- " + columnId);
            ContentValues cv = new ContentValues();
            // The read column is set to the literal string "Yes".
            cv.put(context.getString(R.string.NOTIFICATION_IS_READ), "Yes");
            String where = context.getString(R.string.NOTIFICATION_ID) + " = ?";
            int updateID = sqLiteDatabase.update(context.getString(R.string.TABLE_NOTIFICATION), cv, where,
                    new String[]{String.valueOf(columnId)});
            IpruLogger.Log(TAG, "updateNotificationReadStatus:- " + updateID);
        } catch (Exception e) {
            IpruLogger.e(TAG, "updateNotificationReadStatusById:- " + e.getMessage());
        } finally {
            if (notificationReadStatusLinkedList.contains(columnId)) {
                // Integer.valueOf makes remove delete by value; remove(int) would treat columnId
                // as a list index.
                notificationReadStatusLinkedList.remove(Integer.valueOf(columnId));
            }
            // Running in finally, the queue keeps advancing even when the update throws.
            if (!notificationReadStatusLinkedList.isEmpty()) {
                notificationReadStatusHandler.postDelayed(notificationReadStatusRunnablePool, UPDATE_DELAY);
            } else {
                isUpdateInProgress = false;
            }
        }
    }

    private final Runnable notificationReadStatusRunnablePool = new Runnable() {

        @Override
        public void run() {
            try {
                // poll gives an Integer that is unboxed to int; on an empty list the unboxing
                // throws, and the catch below logs it.
                int columnID = notificationReadStatusLinkedList.poll();
                notificationReadStatusHandler.removeCallbacks(this);
                updateNotificationReadStatusById(columnID);
            } catch (Exception e) {
                IpruLogger.e(TAG, "notificationReadStatusRunnablePool:- " + e.getMessage());
            }
        }
    };

    /**
     * Pool Method for delete notification by id from notification table
     *
     * @param columnId is the id of row
     */
    public void deleteNotificationInPool(int columnId) {
        if (isDeleteInProgress) {
            notificationDeleteIdLinkedList.add(columnId);
        } else {
            isDeleteInProgress = true;
            notificationDeleteHandler = new Handler(Looper.getMainLooper());
            notificationDeleteHandler.post(new NotificationDeleteRunnable(columnId));
        }
    }

    /**
     * This method delete notification by id from notification table
     *
     * @param columnId is the id of row
     */
    private synchronized void deleteNotification(int columnId) {
        SQLiteDatabase sqLiteDatabase = write();
        try {
            sqLiteDatabase.beginTransaction();
            String where = context.getString(R.string.NOTIFICATION_ID) + " = ?";
            int deleteID = sqLiteDatabase.delete(context.getString(R.string.TABLE_NOTIFICATION), where,
                    new String[]{String.valueOf(columnId)});
            IpruLogger.Log(TAG, "deleteNotification:- " + deleteID);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            IpruLogger.e(TAG, "deleteNotification:- " + e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
            if (notificationDeleteIdLinkedList.contains(columnId)) {
                // Removal by value for the same reason as in the read-status chain.
                notificationDeleteIdLinkedList.remove(Integer.valueOf(columnId));
            }
            if (!notificationDeleteIdLinkedList.isEmpty()) {
                notificationDeleteHandler.postDelayed(notificationDeleteRunnable, DELETE_DELAY);
            } else {
                isDeleteInProgress = false;
                if (notificationDAOCallback != null) {
                    // Fired once, when the whole delete queue has drained, not once per row.
                    notificationDAOCallback.onNotificationDeleted(NOTIFICATION_DELETE);
                }
            }
        }
    }

    private final Runnable notificationDeleteRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                int columnIdToDelete = notificationDeleteIdLinkedList.poll();
                notificationDeleteHandler.removeCallbacks(this);
                deleteNotification(columnIdToDelete);
            } catch (Exception e) {
                IpruLogger.e(TAG, "notificationDeleteRunnable:- " + e.getMessage());
            }
        }
    };

    /**
     * Deletes every row of the table in one transaction on the caller's thread; the callback fires
     * before endTransaction.
     */
    public void deleteAllNotification() {
        SQLiteDatabase sqLiteDatabase = write();
        try {
            sqLiteDatabase.beginTransaction();
            int deleteId = sqLiteDatabase.delete(context.getString(R.string.TABLE_NOTIFICATION), null, null);
            sqLiteDatabase.setTransactionSuccessful();
            IpruLogger.Log(TAG, "deleteId:-" + deleteId);
            if (notificationDAOCallback != null) {
                notificationDAOCallback.onNotificationDeleted(DELETE_ALL_NOTIFICATION);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "DeleteAllNotificationThread:- " + e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }


    /**
     * Thread variant of deleteAllNotification with the same body, so the delete and callback run
     * on that thread once it is started.
     */
    private class DeleteAllNotificationThread extends Thread {

        public void run() {
            super.run();
            SQLiteDatabase sqLiteDatabase = write();
            try {
                sqLiteDatabase.beginTransaction();
                int deleteId = sqLiteDatabase.delete(context.getString(R.string.TABLE_NOTIFICATION), null, null);
                sqLiteDatabase.setTransactionSuccessful();
                IpruLogger.Log(TAG, "deleteId:-" + deleteId);
                if (notificationDAOCallback != null) {
                    notificationDAOCallback.onNotificationDeleted(DELETE_ALL_NOTIFICATION);
                }
            } catch (Exception e) {
                IpruLogger.e(TAG, "DeleteAllNotificationThread:- " + e.getMessage());
            } finally {
                if (sqLiteDatabase != null) {
                    sqLiteDatabase.endTransaction();
                }
            }

        }
    }

    /**
     * Starts a save chain; it carries the message directly because the first item is not in the
     * queue.
     */
    private final class NotificationMessageSaveRunnable implements Runnable {

        private NotificationMessage notificationMessage;

        public NotificationMessageSaveRunnable(NotificationMessage notificationMessage) {
            this.notificationMessage = notificationMessage;
        }

        @Override
        public void run() {
            // Removes any pending post of this same runnable instance before saving.
            notificationMessageSaveHandler.removeCallbacks(this);
            saveNotificationMessage(notificationMessage);
        }
    }

    /**
     * Starts a read-status chain with the given row id.
     */
    private final class NotificationReadStatusRunnable implements Runnable {

        private int columnId;

        public NotificationReadStatusRunnable(int columnId) {
            this.columnId = columnId;
        }

        @Override
        public void run() {
            notificationReadStatusHandler.removeCallbacks(this);
            updateNotificationReadStatusById(columnId);
        }
    }

    /**
     * Starts a delete chain with the given row id.
     */
    private final class NotificationDeleteRunnable implements Runnable {

        private int columnId;

        public NotificationDeleteRunnable(int columnId) {
            this.columnId = columnId;
        }

        @Override
        public void run() {
            notificationDeleteHandler.removeCallbacks(this);
            deleteNotification(columnId);
        }
    }


    /**
     * Receives onNotificationSaveFinish when the save queue drains, and onNotificationDeleted with
     * NOTIFICATION_DELETE or DELETE_ALL_NOTIFICATION.
     */
    public interface NotificationDAOCallback {

        void onNotificationSaveFinish();

        void onNotificationDeleted(int deleteCategory);
    }
}
