/*
 * Checks the camera timer preference through the screens a user passes. openPreferences goes from
 * Home's side menu via Settings to Preferences. timer finds the checkbox in the preference
 * fragment. tap clicks the row in the list, which opens a dialog for the seconds. The stored
 * choice is then checked on a freshly opened preferences screen and in the document camera, whose
 * capture shows or hides the count-down.
 */
package com.valletra.iNeo.components.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocCameraActivity;
import com.valletra.iNeo.components.settings.ui.activity.AppPreferenceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** The camera-timer preference, set from the side menu's Preferences and used by the camera. */
public class PreferencesTest extends ScreenTest {

    @Test
    public void cameraTimerIsStoredAndCountsDownInTheCamera() {
        AppPreferenceActivity preferences = openPreferences();
        CheckBoxPreference timer = timer(preferences);
        // A fresh install starts with the timer off.
        assertFalse(timer.isChecked());
        tap(preferences, timer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText seconds = dialog.findViewById(R.id.userName);
        // The seconds field opens pre-filled with 15.
        assertEquals("the default is offered", "15", seconds.getText().toString());
        seconds.setText("3");
        // OK stores the seconds, ticks the box, and puts the value into the summary.
        dialog.findViewById(R.id.login_button).performClick();
        assertTrue(timer.isChecked());
        assertEquals("Camera timer 3 sec", timer.getSummary().toString());

        // Read back when the screen opens again, and by the camera.
        assertTrue(timer(openPreferences()).isChecked());
        MultipleImageDocCameraActivity camera = openCamera();
        capture(camera).performClick();
        idle();
        // The count-down starts at the stored 3 and is visible right after the capture tap.
        assertEquals("3", countDown(camera).getText().toString());
        assertEquals(View.VISIBLE, countDown(camera).getVisibility());
    }

    @Test
    public void cancelledOrSwitchedOffTimerLeavesTheCameraAtOnce() {
        AppPreferenceActivity preferences = openPreferences();
        CheckBoxPreference timer = timer(preferences);
        tap(preferences, timer);
        // Cancel leaves the box unticked.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(timer.isChecked());

        tap(preferences, timer);
        // OK with the default 15 ticks it.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_button).performClick();
        assertTrue(timer.isChecked());
        // Tapping a ticked timer turns it off at once, with no dialog to answer, and restores the
        // plain summary.
        tap(preferences, timer);
        assertFalse(timer.isChecked());
        assertEquals("Count down before the camera takes a picture", timer.getSummary().toString());

        MultipleImageDocCameraActivity camera = openCamera();
        capture(camera).performClick();
        idle();
        // With the timer off, the capture shows no count-down.
        assertEquals(View.GONE, countDown(camera).getVisibility());
    }

    private AppPreferenceActivity openPreferences() {
        clickChild(openHome(), "Settings", "Preferences");
        return start(waitForStarted(AppPreferenceActivity.class));
    }

    private static CheckBoxPreference timer(AppPreferenceActivity screen) {
        // The preferences are held by a PreferenceFragment in content_frame, and the timer has the
        // key cameraTimerCheckbox.
        PreferenceFragment fragment = (PreferenceFragment) screen.getFragmentManager().findFragmentById(R.id.content_frame);
        return (CheckBoxPreference) fragment.findPreference("cameraTimerCheckbox");
    }

    /** Taps the preference's row in the list, as the user does. */
    private static void tap(AppPreferenceActivity screen, CheckBoxPreference preference) {
        ListView list = screen.findViewById(android.R.id.list);
        // The adapter's items are the Preference objects themselves, so the row is found by
        // identity, and getView builds the row view to click.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        // Fails the test when the preference is not among the list's rows.
        throw new AssertionError("no camera timer row");
    }

    /** The camera screen as the document upload opens it, on a device with a back camera. */
    private MultipleImageDocCameraActivity openCamera() {
        // Registers camera 0 as facing back, so the camera screen finds the back camera that the
        // extras ask for.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        return start(new Intent(app(), MultipleImageDocCameraActivity.class)
                .putExtra(app().getString(R.string.intent_app_number), "OT12345678")
                .putExtra(app().getString(R.string.intent_is_front_camera), false));
    }

    private static Button capture(MultipleImageDocCameraActivity camera) {
        return camera.findViewById(R.id.camera_capture_button);
    }

    private static TextView countDown(MultipleImageDocCameraActivity camera) {
        return camera.findViewById(R.id.camera_count_down_text_view);
    }
}
