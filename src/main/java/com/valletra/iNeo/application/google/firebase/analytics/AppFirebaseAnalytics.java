/*
 * Sends events to Firebase Analytics through one shared instance, whose constructor keeps the
 * first caller's context and turns collection on. The nested Builder fills a Bundle with string
 * parameters. Its trackEvent then picks a default event name, stamps a random item ID, and hands
 * the event and bundle to the shared instance's trackEvent, which logs them and returns that
 * instance.
 */
package com.valletra.iNeo.application.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valletra.iNeo.common.logger.IpruLogger;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppFirebaseAnalytics {

    /**
     * Created lazily by getInstance; later calls reuse it and ignore their context argument.
     */
    private static AppFirebaseAnalytics appFirebaseAnalytics = null;
    private Context mContext;
    private FirebaseAnalytics firebaseAnalytics;

    private AppFirebaseAnalytics(Context context) {
        mContext = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    //Singleton implementation
    public static AppFirebaseAnalytics getInstance(Context context) {
        if (appFirebaseAnalytics == null) {
            appFirebaseAnalytics = new AppFirebaseAnalytics(context);
        }
        return appFirebaseAnalytics;
    }

    /**
     * Returns the shared instance rather than this, which is the same object because only
     * getInstance can construct one.
     */
    public AppFirebaseAnalytics trackEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
        return appFirebaseAnalytics;
    }

    //Builder pattern
    public static class Builder {

        private static String TAG = "Builder";
        private Bundle bundle = null;
        private Context context;
        private String event;

        public Builder(Context context) {
            bundle = new Bundle();
            this.context = context;
        }

        public Builder setEvent(String event) {
            this.event = event;
            return Builder.this;
        }

        /**
         * setAction, setItem and setItemCategory all store the value under the caller's key, so a
         * repeated key keeps only the last value.
         */
        public Builder setAction(String key, String value) {
            bundle.putString(key, value);
            return Builder.this;
        }

        public Builder setItem(String key, String value) {
            bundle.putString(key, value);
            return Builder.this;
        }

        public Builder setContentType(String value) {
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, value);
            return Builder.this;
        }

        public Builder setItemCategory(String key, String value) {
            bundle.putString(key, value);
            return Builder.this;
        }

        /**
         * The hh pattern gives a 12-hour clock with no AM/PM marker, so 14:05 is stored as 02:05;
         * if formatting throws, START_DATE is stored as an empty string.
         */
        public Builder setDateTime() {
            Date currentDate = new Date();
            String start_date = "";
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy hh:mm");
                start_date = format.format(currentDate);
            } catch (Exception e) {
                IpruLogger.e(TAG, "getDateTime:- " + e.getMessage());
            }
            bundle.putString(FirebaseAnalytics.Param.START_DATE, start_date);
            return Builder.this;
        }

        /**
         * A missing event falls back to SELECT_CONTENT, and APP_OPEN gets ITEM_CATEGORY set to
         * AppLaunch, replacing any ITEM_CATEGORY value set earlier. ITEM_ID is always overwritten
         * by a fresh random ID.
         */
        public AppFirebaseAnalytics trackEvent() {

            if (event == null) {
                event = FirebaseAnalytics.Event.SELECT_CONTENT;
            } else if (event.equals(FirebaseAnalytics.Event.APP_OPEN)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "AppLaunch");
            }
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, generateId());
            return AppFirebaseAnalytics.getInstance(context).trackEvent(event, bundle);
        }

        private String generateId() {
            String id = "ID ";
            try {
                SecureRandom rand = new SecureRandom();
                // nextInt(8999) yields 0 to 8998, so the suffix runs from 1000 to 9998; for
                // example, 0 gives "ID 1000". If this throws, the ID is "ID 0".
                id = id + String.valueOf(rand.nextInt(8999) + 1000);
            } catch (Exception e) {
                IpruLogger.e(TAG, "generateId:- " + e.getMessage());
                id = id + "0";
            }
            return id;
        }
    }

}
