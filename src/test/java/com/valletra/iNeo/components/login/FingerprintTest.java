/*
 * Tests fingerprint login on WelcomeActivity. Before each test, DeviceKeyStore is placed first in
 * the provider list and the shadowed FingerprintManager reports sensor hardware. After each test,
 * the provider is removed by name. Each test signs up with a PIN and opens the welcome screen from
 * the home login icon. It then drives the KeyguardManager and fingerprint shadows to reach the
 * success, failure and refusal paths.
 */
package com.valletra.iNeo.components.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.login.ui.activity.WelcomeActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.security.Security;

/**
 * Fingerprint login on WelcomeActivity. Robolectric's fingerprint manager is the sensor, and
 * DeviceKeyStore stands in for the device key store that FingerprintUtil creates its key in.
 */
public class FingerprintTest extends SignInSteps {

    private ShadowFingerprintManager sensor;

    @Before
    public void deviceWithSensor() {
        // Position 1 is the most preferred, so requests for "AndroidKeyStore" resolve to
        // DeviceKeyStore first.
        Security.insertProviderAt(new DeviceKeyStore(), 1);
        sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
    }

    @After
    public void removeDeviceKeyStore() {
        // The name matches the one given in DeviceKeyStore's constructor. Keys already in its
        // static KEYS map are not cleared by this.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void fingerprintLogsInWithTheStoredPin() {
        // Enrols one finger. The other test enrols none, which is what produces the settings
        // message there.
        sensor.setDefaultFingerprints(1);
        screenLock(true);
        signUpWithPin(EMPLOYEE, "EMP1001", "Emp@2024", "9753");
        WelcomeActivity welcome = tapLoginIconOnHome(WelcomeActivity.class);
        welcome.findViewById(R.id.scan_finger_print_btn).performClick();
        idle();
        // The prompt is looked up by its tag. The other test asserts that this lookup returns null
        // when no prompt is shown.
        DialogFragment prompt = (DialogFragment) welcome.getFragmentManager().findFragmentByTag("FINGERPRINT_DIALOG_FRAGMENT");
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("Touch the sensor"));

        // A failed read keeps the same prompt open and changes its text, and only the success that
        // follows completes the login.
        sensor.authenticationFails();
        idle();
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("Fingerprint not recognised"));
        sensor.authenticationSucceeds();
        Intent dashboard = waitForStarted(WebPageActivity.class);
        assertEquals("EMP1001", dashboard.getStringExtra("userId"));
    }

    @Test
    public void fingerprintNeedsAScreenLockAndAnEnrolledFinger() {
        signUpWithPin(ADVISOR, "ADV2001", "Adv@2024", "9753");
        WelcomeActivity welcome = tapLoginIconOnHome(WelcomeActivity.class);

        // The screen lock is checked before the enrolled fingers. With no lock, the secure-lock
        // toast shows; with a lock but no fingers, the settings toast shows.
        screenLock(false);
        welcome.findViewById(R.id.scan_finger_print_btn).performClick();
        assertEquals(welcome.getString(R.string.secure_lock_finger_print_message), ShadowToast.getTextOfLatestToast());

        screenLock(true);
        welcome.findViewById(R.id.scan_finger_print_btn).performClick();
        assertEquals(welcome.getString(R.string.finger_print_setting_message), ShadowToast.getTextOfLatestToast());
        assertNull(welcome.getFragmentManager().findFragmentByTag("FINGERPRINT_DIALOG_FRAGMENT"));
    }

    private void screenLock(boolean set) {
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(set);
    }
}
