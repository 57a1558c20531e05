/*
 * Shows one-time help overlays as non-cancelable translucent dialogs and records in the default
 * shared preferences when each has been dismissed. Each show method reads an int flag first; the
 * dialog appears when the flag is -1 (never stored) or 1, and tapping OK dismisses it and writes
 * 0, so it stays hidden until 1 is stored again or the key is cleared. The home screen uses one
 * key, while the app tracker and e-document screens append a screen index to their key, so each
 * page is tracked on its own. Exceptions while building or showing a dialog are caught and logged
 * rather than thrown.
 */
package com.valletra.iNeo.components.common.utils;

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

public class HelpScreenUtil {

    public static void showHomeHelpScreen(final Activity activity)
    {
        try
        {
            int helpScreen = getHelpScreenStatusFlag(activity);
            // -1 is the default for a key never written, meaning first launch; 1 lets other code
            // request the overlay again through the public setter.
            if(helpScreen == -1 || helpScreen == 1)
            {
                // A translucent theme without a title lays the help layout over the current
                // screen.
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                // Not cancelable, so the flag is written only through the OK button.
                dialog.setCancelable(false);

                Button help_screen_ok_btn = dialog.findViewById(R.id.help_screen_ok_btn);
                help_screen_ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Storing 0 makes the check above fail on every later call.
                        setHelpScreenStatusFlag(activity, 0);
                    }
                });
                dialog.show();
            }

        }
        catch (Exception e)
        {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }

    public static void showAppTrackerHelpScreen(final Activity activity, final int screen)
    {
        try
        {
            // The key includes the screen index; for example, screen 2 reads
            // "app_tracker_helpScreen2".
            int helpScreen = getAppTrackerHelpScreenStatusFlag(activity, screen);
            if(helpScreen == -1 || helpScreen == 1)
            {
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                dialog.setCancelable(false);

                ImageView imageView = dialog.findViewById(R.id.help_screen_image);
                // Indices 0 to 2 pick an image; any other index keeps the layout's own image,
                // while its flag is still read and written under that index.
                if(screen == 0)
                    imageView.setImageResource(R.drawable.app_tracker_1);
                else if(screen == 1)
                    imageView.setImageResource(R.drawable.app_tracker_2);
                else if(screen == 2)
                    imageView.setImageResource(R.drawable.app_tracker_3);


                Button help_screen_ok_btn = dialog.findViewById(R.id.help_screen_ok_btn);
                help_screen_ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Only this screen's key becomes 0, so the other tracker pages still show
                        // their overlays.
                        setAppTrackerHelpScreenStatusFlag(activity, screen, 0);
                    }
                });
                dialog.show();
            }

        }
        catch (Exception e)
        {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }

    public static void showEDocHelpScreen(final Activity activity, final int screen)
    {
        try
        {
            // Same per-screen scheme as the app tracker, under the "edoc_helpScreen" prefix.
            int helpScreen = getEDocHelpScreenStatusFlag(activity, screen);
            if(helpScreen == -1 || helpScreen == 1)
            {
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.help_screen_layout);
                dialog.setCancelable(false);

                ImageView imageView = dialog.findViewById(R.id.help_screen_image);
                // Indices 0 to 2 map to the three e-document images; other indices keep the
                // layout's default.
                if(screen == 0)
                    imageView.setImageResource(R.drawable.edoc_help_screen_1);
                else if(screen == 1)
                    imageView.setImageResource(R.drawable.edoc_help_screen_2);
                else if(screen == 2)
                    imageView.setImageResource(R.drawable.edoc_help_screen_3);

                Button help_screen_ok_btn = dialog.findViewById(R.id.help_screen_ok_btn);
                help_screen_ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Marks only this index as seen.
                        setEDocHelpScreenStatusFlag(activity, screen, 0);
                    }
                });
                dialog.show();
            }

        }
        catch (Exception e)
        {
            IpruLogger.Log("SettingsUtil", "showHelpScreen :- " + e.getMessage());
        }
    }


    public static int getHelpScreenStatusFlag(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns -1 when the key has never been written.
        return prefs.getInt("helpScreen", -1);
    }

    public static void setHelpScreenStatusFlag(Context context, int helpScreen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("helpScreen", helpScreen);
        // commit writes synchronously before returning, so the flag is stored by the time the
        // click handler finishes.
        editor.commit();
    }


    private static int getAppTrackerHelpScreenStatusFlag(Context context,int screen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is the prefix with the screen index appended, so each index has its own flag.
        return prefs.getInt("app_tracker_helpScreen"+ screen, -1);
    }

    private static void setAppTrackerHelpScreenStatusFlag(Context context, int screen, int helpScreen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("app_tracker_helpScreen" + screen, helpScreen);
        // Writes synchronously, like the home flag.
        editor.commit();
    }

    private static int getEDocHelpScreenStatusFlag(Context context,int screen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Same default of -1, so an e-document page never marked shows its overlay.
        return prefs.getInt("edoc_helpScreen"+ screen, -1);
    }

    private static void setEDocHelpScreenStatusFlag(Context context, int screen, int helpScreen) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // The key combines prefix and index, matching the getter above.
        editor.putInt("edoc_helpScreen" + screen, helpScreen);
        editor.commit();
    }


}
