/*
 * Wraps a vendor biometric license manager in a lazily created singleton so the app can check
 * whether iris licensing is active and can ask for activation. getInstance must be called before
 * the other methods, because it fills the static context and manager fields that they read.
 * activateSamsungLicense stores the caller's callback, registers a broadcast receiver for the
 * license-status action and then asks the manager to activate. The receiver unregisters itself on
 * the first matching broadcast and reports success or failure to that callback. Each step logs and
 * swallows its own exceptions instead of throwing them.
 */
package com.valletra.iNeo.components.biometric.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.biometric.interfaces.IRISLicenseActivationInterface;
import com.sec.biometric.license.SecBiometricLicenseManager;

public class SamsungIRISUtil {
    private static SamsungIRISUtil samsungIRISUtil = null;
    private final String TAG = this.getClass().getSimpleName();
    private static SecBiometricLicenseManager secBiometricLicenseManager = null;
    private static Context mContext = null;
    private IRISLicenseActivationInterface irisLicenseActivationInterface;

    private SamsungIRISUtil() {
    }

    public static SamsungIRISUtil getInstance(Context context) {
        if (samsungIRISUtil == null) {
            samsungIRISUtil = new SamsungIRISUtil();
        }
        // Only the first context passed in is kept, and the manager is built from it, so contexts
        // given on later calls are ignored.
        if (mContext == null) {
            mContext = context;
        }
        if (secBiometricLicenseManager == null) {
            secBiometricLicenseManager = SecBiometricLicenseManager.getInstance(mContext);
        }
        return samsungIRISUtil;
    }

    /**
     * Returns false both when the license is inactive and when the query throws, including when
     * getInstance was never called and the manager is still null.
     */
    public boolean isSamsungIRISActivated() {
        boolean isLicenseActivated = false;
        try {
            isLicenseActivated = secBiometricLicenseManager.isLicenseActivated();
        } catch (Exception e) {
            Log.e(TAG, "isSamsungIRISActivated:- " + e.getMessage());
        }
        return isLicenseActivated;
    }

    /**
     * The callback is stored on the shared instance, so a second call before the broadcast arrives
     * replaces the listener that will be told the result.
     */
    public void activateSamsungLicense(IRISLicenseActivationInterface irisLicenseActivationInterface) {
        try {
            this.irisLicenseActivationInterface = irisLicenseActivationInterface;
            // The receiver is registered before activation is requested so that it already exists
            // when a status broadcast comes back.
            registerReceiver();
            String key = mContext.getString(R.string.samasung_siikey);//The Samsung License key for ActiveTrust SDK.
            String requester = mContext.getPackageName();//The Samsung requester for ActiveTrust SDK.
            secBiometricLicenseManager.activateLicense(key, requester);//ready to call license activation
        } catch (Exception e) {
            Log.e(TAG, "activateSamsungLicense:- " + e.getMessage());
        }
    }

    private BroadcastReceiver activateIrisLicenseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context aContext, Intent intent) {
            try {
                if (intent != null) {
                    /**
                     * Check for intent action license status
                     */
                    if (intent.getAction().equals("edm.intent.action.license.status")) {
                        // Unregistering on the first status broadcast means one activation request
                        // produces one callback; the next request registers the receiver again.
                        unregisterReceiver();
                        /**
                         * License is activated or not
                         */
                        Bundle bundle = intent.getExtras();
                        String resultStatus = bundle.getString("edm.intent.extra.license.status");
                        // Bundle.getInt returns 0 when the extra is absent, so a failure may be
                        // reported with code 0.
                        int errorCode = bundle.getInt("edm.intent.extra.license.errorcode");
                        // A missing status, or any value other than the success string resource,
                        // is treated as failure.
                        if (resultStatus == null || !resultStatus.equals(aContext.getString(R.string.success_text))) {
                            if (irisLicenseActivationInterface != null) {
                                irisLicenseActivationInterface.onLicenseFailed(errorCode);
                            }
                        } else {
                            if (irisLicenseActivationInterface != null) {
                                irisLicenseActivationInterface.onLicenseSuccess();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "activateIrisLicenseReceiver:- " + e.getMessage());
            }
        }
    };

    private void registerReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("edm.intent.action.license.status");
            mContext.registerReceiver(activateIrisLicenseReceiver, intentFilter);
        } catch (Exception e) {
            Log.e(TAG, "registerActivateIrisLicenseReceiver:- " + e.getMessage());
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * caught and logged here.
     */
    private void unregisterReceiver() {
        try {
            mContext.unregisterReceiver(activateIrisLicenseReceiver);
        } catch (Exception e) {
            Log.e(TAG, "unregisterReceiver:- " + e.getMessage());
        }
    }

}
