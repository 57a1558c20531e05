package com.valletra.iNeo.components.biometric.interfaces;

/**
 * Interface to implement callback methods for license activation
 */

public interface IRISLicenseActivationInterface {
    public void onLicenseSuccess();

    /**
     * Receives the failure code from a license activation that did not succeed.
     */
    public void onLicenseFailed(int errorCode);
}
