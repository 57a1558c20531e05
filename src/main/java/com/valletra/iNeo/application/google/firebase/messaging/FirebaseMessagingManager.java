/*
 * Wraps Firebase messaging behind one shared instance that holds the first caller's context.
 * getToken reads the current registration token, and onMessageReceived routes a message's
 * notification and data parts to handlers that only log them.
 */
package com.valletra.iNeo.application.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.valletra.iNeo.common.logger.IpruLogger;

public class FirebaseMessagingManager {

    private final String TAG = getClass().getSimpleName();
    private Context context;
    /**
     * Created by the first getInstance call; later context arguments are ignored.
     */
    private static FirebaseMessagingManager firebaseMessagingManager = null;

    private FirebaseMessagingManager(Context context) {
        this.context = context;
    }

    //Singleton
    public static FirebaseMessagingManager getInstance(Context context) {
        if (firebaseMessagingManager == null) {
            firebaseMessagingManager = new FirebaseMessagingManager(context);
        }
        return firebaseMessagingManager;
    }

    /**
     * Returns an empty string if reading the token throws; the SDK can still return null when no
     * token has been issued yet.
     */
    public String getToken() {
        String fcmToken = "";
        try {
            fcmToken = FirebaseInstanceId.getInstance().getToken();
            IpruLogger.Log(TAG, "Firebase token retrieved");
        } catch (Exception e) {
            IpruLogger.e(TAG, "getToken:- " + e.getMessage());
        }
        return fcmToken;

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    public synchronized void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A message carrying both a notification and a data payload reaches both handlers,
            // this one first.
            handleNotification(remoteMessage);
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            handleMessageData(remoteMessage);
        }
    }

    private void handleNotification(RemoteMessage remoteMessage) {
        IpruLogger.Log(TAG, "Notification Body:- " + remoteMessage.getNotification().getBody());
    }

    private void handleMessageData(RemoteMessage remoteMessage) {
        IpruLogger.Log(TAG, "Data Payload:- " + remoteMessage.getData().toString());
    }
}
