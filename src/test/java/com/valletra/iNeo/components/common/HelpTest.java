/*
 * Checks the help overlay's first-visit rule on Home and on the eDoc screen. The overlay cannot be
 * dismissed by back, only by its OK button. The number of dialogs shown so far is taken before
 * each repeat visit, and an unchanged count after it is how the absence of an overlay is detected.
 */
package com.valletra.iNeo.components.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The help overlays: each on its screen's first visit only, and again from the menu's Help Screen. */
public class HelpTest extends ScreenTest {

    @Test
    public void homeHelpShowsOnTheFirstVisitOnlyAndAgainFromTheMenu() {
        server();
        launch();
        follow(HomeActivity.class);
        Dialog help = shownHelp();
        // A back press must leave the overlay showing, which matches the non-cancelable flag.
        assertFalse("only OK closes it", shadowOf(help).isCancelable());
        help.onBackPressed();
        assertTrue(help.isShowing());
        help.findViewById(R.id.help_screen_ok_btn).performClick();
        assertFalse(help.isShowing());

        // The next visit has none; the menu's Help Screen shows it once more.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        HomeActivity home = follow(HomeActivity.class);
        // No dialog shown since the count was taken means this second launch had no overlay.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // The menu's Help Screen item brings the overlay back even though Home's first visit has
        // passed.
        clickGroup(home, "Help Screen");
        shownHelp().findViewById(R.id.help_screen_ok_btn).performClick();

        // Another screen's overlay has its own first visit.
        clickGroup(home, "eDoc");
        // The started intent is run so the eDoc screen actually opens and can show its own
        // overlay.
        start(waitForStarted(EDocHomeScreenActivity.class));
        shownHelp().findViewById(R.id.help_screen_ok_btn).performClick();
        shown = ShadowDialog.getShownDialogs().size();
        clickGroup(home, "eDoc");
        start(waitForStarted(EDocHomeScreenActivity.class));
        // The second eDoc visit adds no dialog, so its first visit was recorded separately from
        // Home's.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Takes the most recent dialog and asserts that it is showing and holds the help OK button,
     * which tells the overlay apart from any other dialog. It returns the dialog so the caller can
     * close it.
     */
    private static Dialog shownHelp() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a help overlay is shown", dialog != null && dialog.isShowing()
                && dialog.findViewById(R.id.help_screen_ok_btn) != null);
        return dialog;
    }
}
