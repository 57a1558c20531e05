package com.valletra.iNeo.application.fingerPrint.interfaces;

/**
 * It gives the call back based on the fingerprint authentication scanner
 * under services.
 */

public interface FingerPrintCallback {

    /**
     * Fingerprint dialog authentication call back function
     */
    void onFingerprintDialogAuthenticated();

    /**
     * Fingerprint dialog error call back function
     * @param message Error message
     */
    void onFingerprintError(CharSequence message);
}
