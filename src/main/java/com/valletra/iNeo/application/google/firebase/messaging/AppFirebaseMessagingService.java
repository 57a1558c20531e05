/*
 * Receives Firebase push messages, shows each as a system notification that opens
 * NotificationHistory, and stores it through NotificationDAO. onMessageReceived takes title, body
 * and category from the data payload when one is present, otherwise title and body from the
 * notification payload, and packs them into a JSON object. When content is present, that object
 * goes to createNotification and, with a timestamp, to saveNotificationMessage. New tokens are
 * passed on by starting AppFirebaseInstanceIDService.
 */
package com.valletra.iNeo.application.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.notification.dao.NotificationDAO;
import com.valletra.iNeo.components.notification.model.NotificationMessage;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FIREBASENOTI";
    /**
     * Channel ID used both for every notification built here and for the channel created on
     * Android O and later; the two must match for notifications to appear there.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "general_notifications";
    /**
     * A 12-hour clock with an AM/PM marker, so 14:05:09 is stored as 02:05:09 PM.
     */
    private final String NOTIFICATION_DATE_TIME_FORMAT = "dd-MM-yyyy hh:mm:ss a";
    /**
     * Fetched lazily by saveNotificationMessage on first use and reused afterwards.
     */
    private NotificationDAO notificationDAO = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage == null) {
            return;
        }

        try {

            IpruLogger.Log(TAG, "onMessageReceived:- ");
            IpruLogger.Log(TAG, "onMessageReceived:- " + remoteMessage);
            IpruLogger.Log(TAG, "onMessageReceived Notification:- " + remoteMessage.getNotification());
            IpruLogger.Log(TAG, "onMessageReceived Data:- " + remoteMessage.getData());

            Map<String, String> fcmData = remoteMessage.getData();
            RemoteMessage.Notification fcmNotification = remoteMessage.getNotification();
            String title = "";
            String category = "";
            String notificationContent = "";
            JSONObject notificationData = null;

            // A message without data is treated as a plain notification message, so title and body
            // come from its notification part and no category is known.
            if (fcmData.isEmpty()) {
                synchronized (this) {
                    try {
                        notificationData = new JSONObject();
                        title = fcmNotification.getTitle();
                        notificationContent = fcmNotification.getBody();
                        category = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                synchronized (this) {
                    try {
                        notificationData = new JSONObject();
                        // Data messages are read by the keys title, category and body; a missing
                        // key yields null from the map.
                        title = fcmData.get("title");
                        category = fcmData.get("category");
                        notificationContent = fcmData.get("body");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The body is kept under notificationContent, the key createNotification reads, and
            // the whole object's text becomes the saved message.
            notificationData.put("title", title);
            notificationData.put("category", category);
            notificationData.put("notificationContent", notificationContent);

            IpruLogger.Log(TAG, "Notidata Data:- " + notificationData.getString("notificationContent"));

            // Only a message with content is shown and saved; the saved record holds the JSON as
            // text plus the formatted receive time.
            if (!notificationData.isNull("notificationContent")) {
                createNotification(notificationData);
                SimpleDateFormat dateFormat;
                Calendar calendar;
                dateFormat = new SimpleDateFormat(NOTIFICATION_DATE_TIME_FORMAT);
                calendar = Calendar.getInstance();
                String date_time = dateFormat.format(calendar.getTime());
                saveNotificationMessage(new NotificationMessage(notificationData.toString(), date_time, "No", "1"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The SDK's new-token call: the registration of AppFirebaseInstanceIDService.onTokenRefresh. */
    @Override
    public void onNewToken(String token) {
        startService(new Intent(this, AppFirebaseInstanceIDService.class));
    }

    private void createNotification(JSONObject notificationObject) {
        try {
            SecureRandom randomId = new SecureRandom();
            // A random ID from 1000 to 9998 usually gives successive notifications distinct IDs,
            // so a new one rarely replaces one still on screen.
            int uniqueId = randomId.nextInt(8999) + 1000;

            Intent intent = new Intent(this, NotificationHistory.class);
            // NEW_TASK lets a service start the activity; SINGLE_TOP with CLEAR_TOP reuses an open
            // NotificationHistory and closes activities above it instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is shared by all notifications, so a tap on any of them opens the
            // same NotificationHistory screen.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.appicon)
                    .setContentTitle(notificationObject.getString("title"))
                    .setContentText(notificationObject.getString("notificationContent"))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setVibrate(new long[]{1000, 1000})
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationObject.getString("notificationContent")))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating the channel before notify is required on Android O and later; repeating it
            // for an existing ID does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            notificationManager.notify(uniqueId, notificationBuilder.build());
        } catch (JSONException e) {
            IpruLogger.e(TAG, "createNotification (JSON):- " + e.getMessage());
        } catch (Exception e) {
            IpruLogger.e(TAG, "createNotification:- " + e.getMessage());
        }
    }

    /**
     * Synchronized so that concurrent calls cannot interleave the lazy DAO fetch and the save; any
     * failure is logged and the message is not retried.
     */
    private synchronized void saveNotificationMessage(NotificationMessage notificationMessage) {
        try {
            if (notificationDAO == null) {
                notificationDAO = NotificationDAO.getInstance(getApplicationContext());
            }
            notificationDAO.saveNotificationMessagePool(notificationMessage);
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveNotificationMessage:- " + e.getMessage());
        }
    }
}
