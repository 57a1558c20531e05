/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService, which no served
 * firebase-iid holds. A plain service that nothing starts on its own; subclasses override
 * onTokenRefresh.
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
    public IBinder onBind(Intent intent) {
        return null;
    }
}
