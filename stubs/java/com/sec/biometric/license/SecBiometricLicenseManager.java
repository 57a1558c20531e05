/*
 * Stand-in for Samsung's licence manager com.sec.biometric.license.SecBiometricLicenseManager (the
 * licence server of a device SDK that cannot be had here). It always refuses: no licence is ever
 * activated.
 */
package com.sec.biometric.license;

import android.content.Context;
import android.content.Intent;

/**
 * Checks and activates the iris SDK licence. Activation answers with the licence status broadcast,
 * always reporting failure.
 */
public class SecBiometricLicenseManager {

    private static final String ACTION_LICENSE_STATUS = "edm.intent.action.license.status";
    private static final String EXTRA_LICENSE_STATUS = "edm.intent.extra.license.status";
    private static final String EXTRA_LICENSE_ERROR_CODE = "edm.intent.extra.license.errorcode";
    /** Error code sent with every refusal. */
    private static final int ERROR_LICENSE_REFUSED = -1;

    private static SecBiometricLicenseManager instance;
    private final Context context;

    private SecBiometricLicenseManager(Context context) {
        this.context = context;
    }

    public static synchronized SecBiometricLicenseManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecBiometricLicenseManager(context);
        }
        return instance;
    }

    /** Always false: no licence is ever activated. */
    public boolean isLicenseActivated() {
        return false;
    }

    /** Refuses the key: broadcasts a failed licence status to this app. */
    public void activateLicense(String key, String requester) {
        Intent result = new Intent(ACTION_LICENSE_STATUS);
        result.setPackage(context.getPackageName());
        result.putExtra(EXTRA_LICENSE_STATUS, "fail");
        result.putExtra(EXTRA_LICENSE_ERROR_CODE, ERROR_LICENSE_REFUSED);
        context.sendBroadcast(result);
    }
}
