package com.valletra.iNeo.components.settings.interfaces;

/**
 * Lets PreferencesFragment tell its host activity that the camera timer checkbox changed.
 */
public interface SettingsInterface {

    void onTimerPreferenceChecked(boolean checked);
}
