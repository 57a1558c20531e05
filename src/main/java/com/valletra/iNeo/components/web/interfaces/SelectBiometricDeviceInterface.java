/*
 * Contract for a listener told the package name of the biometric device the user chose.
 */
package com.valletra.iNeo.components.web.interfaces;

public interface SelectBiometricDeviceInterface {
    public void onBiometricDeviceSelected(String devicePackageName);
}
