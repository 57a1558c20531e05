/*
 * Shows the preferences screen and keeps its camera timer checkbox in step with the timer seconds
 * and on flag that the host activity stores in default shared preferences. onCreate sets the
 * initial checked state and summary from those stored values. A tap is caught by a change listener
 * that flips the box itself and tells the host through SettingsInterface. The host later calls
 * updateTimerUI with the outcome of its dialog to settle the final state.
 */
package com.valletra.iNeo.components.settings.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.settings.interfaces.SettingsInterface;

public class PreferencesFragment extends PreferenceFragment {

    /**
     * The host activity, cast in onAttach; a host that does not implement SettingsInterface fails
     * there with a ClassCastException.
     */
    private SettingsInterface settingsInterface;
    private CheckBoxPreference checkboxPref;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        settingsInterface = (SettingsInterface) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The checkbox key comes from the application object rather than from a constant in this
        // class.
        checkboxPref = (CheckBoxPreference) getPreferenceManager()
                .findPreference(((IpruApplication)getActivity().getApplication()).getCheckBoxPreference());

        if (getCameraTimerStatus()) {
            checkboxPref.setChecked(true);
            int timerValue = getTimerValue();
            // The summary shows seconds only when a value is stored, for example the label
            // followed by 15 sec; with no stored value the summary stays as the XML defines it.
            if (timerValue != -1) {
                checkboxPref.setSummary(getString(R.string.settings_camera_timer_label) + " " + timerValue + " sec");
            }
        } else {
            checkboxPref.setChecked(false);
            checkboxPref.setSummary(getString(R.string.settings_camera_timer_description));
        }
        checkboxPref
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(Preference preference,
                                                      Object newValue) {
                        // Reads the checkbox state before the click is applied, so isChecked being
                        // true means the user is turning the timer off.
                        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference(((IpruApplication) getActivity().getApplication()).getCheckBoxPreference());
                        if (checkBoxPreference.isChecked()) {
                            checkBoxPreference.setChecked(false);
                            checkboxPref.setSummary(getString(R.string.settings_camera_timer_description));
                            settingsInterface.onTimerPreferenceChecked(false);
                        } else {
                            checkBoxPreference.setChecked(true);
                            int timerValue = getTimerValue();
                            if (timerValue != -1) {
                                checkboxPref.setSummary(getString(R.string.settings_camera_timer_label) + " " + timerValue + " sec");
                            } else {
                                checkboxPref.setSummary(getString(R.string.settings_camera_timer_label));
                            }
                            settingsInterface.onTimerPreferenceChecked(true);
                        }
                        // Returning false stops the framework from applying and saving newValue
                        // itself; the state was set by hand above, and the host's dialog may still
                        // reverse it through updateTimerUI.
                        return false;
                    }
                });

    }

    private int getTimerValue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getInt(
                Constants.SHARED_PREFERENCE_CAMERA_TIMER, -1);
    }

    private boolean getCameraTimerStatus() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return prefs.getBoolean(Constants.SHARED_PREFERENCE_IS_CAMERA_TIMER_ON, false);
    }

    /**
     * When status is false this shows the description and ignores timer; when it is true it shows
     * the label with the timer seconds, so callers pass the value they just saved.
     */
    public void updateTimerUI(boolean status, int timer) {
        checkboxPref.setChecked(status);
        if (!status) {
            checkboxPref.setSummary(getString(R.string.settings_camera_timer_description));
        } else
            checkboxPref.setSummary(getString(R.string.settings_camera_timer_label) + " " + timer + " sec");
    }
}
