/*
 * Shows full-screen help overlays until the user dismisses them, and stores an int flag for each
 * overlay in the default shared preferences. Each show method reads its flag and builds a
 * non-cancelable translucent dialog only when the flag is -1 (never stored) or 1. Pressing OK
 * writes 0, so later calls skip that overlay. The home overlay uses a single key, while the
 * AppTracker and EDoc overlays append the screen index to a prefix, so each screen is tracked on
 * its own. All three show methods use the same layout, image view id and button id.
 */
package com.valletra.iNeo.components.appForm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;

public class SettingsUtils {

    /**
     * Shows the home overlay only when the stored flag is -1 or 1; 0 or any other value skips it.
     * Exceptions thrown while building or showing the dialog are logged and not rethrown to the
     * caller.
     */
    public static void showHomeHelpScreen(Activity activity) {
        try {

            int appLaunchStatusFlag = getHelpScreenStatusFlag(activity);

            if (appLaunchStatusFlag == -1 || appLaunchStatusFlag == 1) {

                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                // Non-cancelable, so back presses and outside touches do not close it; the OK
                // handler is the only path here that writes the dismissed flag.
                dialog.setCancelable(false);

                Button button = dialog.findViewById(R.id.help_screen_ok_btn);

                // The flag is written only when OK is tapped. If the activity goes away while the
                // overlay is up, the flag keeps its old value and the overlay appears again on the
                // next call.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Writing 0 makes later calls skip the overlay; storing 1 through this
                        // public setter makes it show again.
                        setHelpScreenStatusFlag(activity, 0);
                    }
                });

                dialog.show();
            }

        } catch (Exception e) {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }

    /**
     * Same flow as the home overlay, but keyed by screen: screen 0, 1 or 2 picks one of three
     * drawables, and the dismissal flag is stored under that screen's own key.
     */
    public static void showAppTrackerHelpScreen(Activity activity, int screen) {
        try {

            int appLaunchStatusFlag = getAppTrackerHelpScreenStatusFlag(activity, screen);

            if (appLaunchStatusFlag == -1 || appLaunchStatusFlag == 1) {

                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                dialog.setCancelable(false);

                ImageView imageView = dialog.findViewById(R.id.help_screen_image);

                // For a screen value outside 0 to 2 no image is set by this code, yet the dialog
                // still shows and OK still writes the flag for that value.
                switch (screen) {

                    case 0:
                        imageView.setImageResource(R.drawable.app_tracker_1);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.app_tracker_2);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.app_tracker_3);
                        break;
                }

                Button button = dialog.findViewById(R.id.help_screen_ok_btn);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        setAppTrackerHelpScreenStatusFlag(activity, screen, 0);
                    }
                });

                dialog.show();
            }

        } catch (Exception e) {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }

    /**
     * Mirrors the AppTracker overlay with its own drawables and key prefix, so dismissing EDoc
     * screen 1 leaves AppTracker screen 1 untouched.
     */
    public static void showEDocHelpScreen(Activity activity, int screen) {
        try {

            int appLaunchStatusFlag = getEDocHelpScreenStatusFlag(activity, screen);

            if (appLaunchStatusFlag == -1 || appLaunchStatusFlag == 1) {

                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                dialog.setCancelable(false);

                ImageView imageView = dialog.findViewById(R.id.help_screen_image);

                switch (screen) {

                    case 0:
                        imageView.setImageResource(R.drawable.edoc_help_screen_1);
                        break;
                    case 1:
                        imageView.setImageResource(R.drawable.edoc_help_screen_2);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.edoc_help_screen_3);
                        break;
                }

                Button button = dialog.findViewById(R.id.help_screen_ok_btn);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        setEDocHelpScreenStatusFlag(activity, screen, 0);
                    }
                });

                dialog.show();
            }

        } catch (Exception e) {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }

    /**
     * Returns -1 when the key has never been written, which the show method treats like 1, so a
     * first launch sees the overlay.
     */
    private static int getHelpScreenStatusFlag(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt("helpScreen", -1);
    }

    /**
     * Public, unlike the other setters, so other classes can reset or suppress the home overlay;
     * commit writes synchronously before returning.
     */
    public static void setHelpScreenStatusFlag(Context context, int flag) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("helpScreen", flag);
        editor.commit();
    }

    private static int getAppTrackerHelpScreenStatusFlag(Context context, int screen) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The screen index is appended to the prefix, e.g. screen 2 reads key
        // app_tracker_helpScreen2, and -1 comes back when that key is absent.
        return sharedPreferences.getInt("app_tracker_helpScreen" + screen, -1);
    }

    private static void setAppTrackerHelpScreenStatusFlag(Context context, int screen, int flag) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("app_tracker_helpScreen" + screen, flag);
        editor.commit();
    }

    private static int getEDocHelpScreenStatusFlag(Context context, int screen) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt("edoc_helpScreen" + screen, -1);
    }

    private static void setEDocHelpScreenStatusFlag(Context context, int screen, int flag) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Builds the key the same way as the getter, e.g. screen 1 writes edoc_helpScreen1; if the
        // two ever built different keys, the dismissal would never be read back.
        editor.putInt("edoc_helpScreen" + screen, flag);
        editor.commit();
    }
}
