/*
 * Stand-in for Adobe Mobile's com.adobe.mobile.Config (an analytics service that cannot be had
 * here). Every call is a no-op: nothing is collected or sent.
 */
package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;

/**
 * Analytics set-up and lifecycle collection; all no-ops.
 */
public class Config {

    /** The kind of device the app runs on. */
    public enum ApplicationType {
        APPLICATION_TYPE_HANDHELD
    }

    public static void setContext(Context context, ApplicationType applicationType) {
    }

    public static void setDebugLogging(Boolean debugLogging) {
    }

    public static void collectLifecycleData(Activity activity) {
    }

    public static void pauseCollectingLifecycleData() {
    }
}
