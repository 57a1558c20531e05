/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService, which no served
 * firebase-iid holds. A plain service: started (by the app on the SDK's new-token call), it
 * calls onTokenRefresh, which subclasses override.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service told when the instance ID token is created or rotated.
 */
public class FirebaseInstanceIdService extends Service {

    /** Called when the token changes; does nothing here. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
