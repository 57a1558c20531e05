/*
 * Hosts the settings screen and owns the camera timer setting kept in default shared preferences.
 * onCreate seeds a default timer value and then shows a PreferencesFragment. When the user toggles
 * the timer checkbox, the fragment calls onTimerPreferenceChecked here, which either stores the
 * switch as off or opens a dialog for entering seconds. The dialog's buttons write the seconds and
 * the on flag, then call the fragment's updateTimerUI so the checkbox and summary match what was
 * stored. Navigation drawer clicks are routed to onNavigationItemClick, which opens a web page.
 */
package com.valletra.iNeo.components.settings.ui.activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.settings.interfaces.SettingsInterface;
import com.valletra.iNeo.components.settings.ui.fragment.PreferencesFragment;
import com.valletra.iNeo.components.web.model.WebLinks;

public class AppPreferenceActivity extends BaseActivityWithMenu implements SettingsInterface,
        NavigationViewOnClickInterface {

    /**
     * Seconds written on first launch, when no timer value has been stored yet.
     */
    private final int DEFAULT_TIMER_VALUE = 15;
    private NavigationViewUtil navigationViewUtil;
    /**
     * Kept so the timer dialog can push its result back into the checkbox; it is set in onCreate,
     * so the dialog cannot run before onCreate has.
     */
    private PreferencesFragment preferencesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTabletDevice = Utils.isTabletDevice(this);
        boolean isXlargeDevice = Utils.isXLargeDevice(this);
        // Only devices that are neither tablet nor extra large are locked to portrait; larger
        // screens can still rotate.
        if (!isTabletDevice && !isXlargeDevice) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } // Portrait mode for phones
        setContentView(R.layout.activity_app_preferences, 2);
        navigationViewUtil = NavigationViewUtil.getInstance(this);
        // Registers this activity to receive drawer item clicks, which are handled in
        // onNavigationItemClick.
        setNavigationViewOnClickInterface(this);
        // getTimerValue returns -1 when the key is absent, so any other stored number, including
        // one the user entered earlier, is kept as it is.
        if (getTimerValue() == -1) {
            saveTimerValue(DEFAULT_TIMER_VALUE);
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        preferencesFragment = new PreferencesFragment();
        // Uses replace rather than add, so the content frame holds a single preferences fragment
        // even when the activity is recreated.
        fragmentTransaction.replace(R.id.content_frame, preferencesFragment);
        fragmentTransaction.commit();
        AdobeAnalytics adobeAnalytics = AdobeAnalytics.getAdobeInstance();
        adobeAnalytics.screenLoads("Preferences Screen", "Preferences");
    }

    @Override
    public void onBackPressed() {
        // Back is handled only while the user is not logged in; for a logged-in user the press
        // does nothing in this method.
        if (!((IpruApplication) getApplication()).isLoggedIn()) {
            // An open drawer takes the first press; only a press with the drawer closed leaves the
            // screen.
            boolean closeDrawerIfOpen = closeDrawerIfOpen();
            if (closeDrawerIfOpen) {
                return;
            }
            super.onBackPressed();
            finish();
        }
    }

    private void showTimerDialog() {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogueView = inflater.inflate(R.layout.camera_timer_popup,
                null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogueView, 0, 0, 0, 0);
        final EditText camerTimerText = (EditText) dialogueView
                .findViewById(R.id.userName);
        // Prefills the stored seconds (for example 15 after first launch) and moves the cursor to
        // the end of them.
        camerTimerText.setText(String.valueOf(getTimerValue()));
        camerTimerText.setSelection(camerTimerText.getText().length());
        dialogueView.findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Empty or non-numeric input throws here; the exception is only printed and
                    // the dialog stays open for another try.
                    int timerValue = Integer.parseInt(camerTimerText.getText().toString());
                    // Zero or a negative number is treated as cancelling: nothing is stored and
                    // the checkbox is unchecked. For example, entering 0 leaves the previous
                    // seconds and on flag untouched.
                    if (timerValue > 0) {
                        saveTimerValue(timerValue);
                        setCameraTimerValue(true);
                        preferencesFragment.updateTimerUI(true, timerValue);
                    } else {
                        preferencesFragment.updateTimerUI(false, -1);
                    }
                    dialog.dismiss();
                } catch (NumberFormatException formatExe) {
                    formatExe.printStackTrace();
                }
            }
        });
        dialogueView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only resets the checkbox and summary; the stored seconds and on flag are
                // left as they were.
                dialog.dismiss();
                preferencesFragment.updateTimerUI(false, -1);
            }
        });
        // Back or an outside touch cannot close the dialog, so one of the two buttons must be
        // used, and each of them brings the checkbox back in step.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onTimerPreferenceChecked(boolean checked) {
        // Turning the timer off is stored at once; turning it on is stored only when the dialog's
        // OK button accepts a positive value.
        if(!checked){
            setCameraTimerValue(checked);
        }
        if (checked) {
            showTimerDialog();
        }
    }

    private void saveTimerValue(int timerValue) {
        SharedPreferences.Editor editor = getCameraPreferenceEditor();
        editor.putInt(Constants.SHARED_PREFERENCE_CAMERA_TIMER, timerValue);
        // commit writes synchronously, so the fragment's next read of the same default preferences
        // sees the new value.
        editor.commit();
    }

    private void setCameraTimerValue(boolean checked) {
        SharedPreferences.Editor editor = getCameraPreferenceEditor();
        editor.putBoolean(Constants.SHARED_PREFERENCE_IS_CAMERA_TIMER_ON, checked);
        editor.commit();
    }

    private int getTimerValue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Returns -1 when no timer has been stored; onCreate relies on that value to seed the
        // default.
        return prefs.getInt(Constants.SHARED_PREFERENCE_CAMERA_TIMER, -1);
    }

    private SharedPreferences.Editor getCameraPreferenceEditor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.edit();
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // Posts the page launch to the UI thread, so it runs there whichever thread delivers the
        // click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(AppPreferenceActivity.this, webLinks);
            }
        });
    }
}
