/*
 * Drives the app form's synced-list Track flow end to end. It seeds two application records in the
 * server's data and one synced row in the local database, then opens the form from Home, switches
 * to the synced tab and taps Track on the first row. The login screen gets no input from the test,
 * and the status screen that starts is checked through its intent's ATSDetails extra before it is
 * run and its text read. The status screen's edit button then leads back to login, where the
 * second number is typed and submitted.
 */
package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.ui.activity.AppTrackerATSLandingScreenActivity;
import com.valletra.iNeo.components.appForm.ui.activity.AppTrackerLoginActivity;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;

import org.junit.Test;

import replacement.server.ServerData;

/**
 * A synced application's Track button, in the app form's synced list, opens the app form's
 * tracker login, which submits by itself and opens the application's status.
 */
public class AppFormTrackerLoginTest extends AppFormSteps {

    @Test
    public void syncedApplicationOpensItsStatus() {
        // The application as the app-form send keeps it, on the server and in the synced list.
        ServerData data = server().data;
        // Both numbers get the same fields so either one can be tracked. Only the date of birth
        // differs, chosen by the last digit: OC20000023 ends in 3 and gets the first date,
        // OC20000024 the second.
        for (String app : new String[] {"OC20000023", "OC20000024"}) {
            data.set("app." + app + ".status", "Submitted");
            data.set("app." + app + ".name", "Asha Menon");
            data.set("app." + app + ".dob", app.endsWith("3") ? "12-Mar-1988" : "01-Jan-1990");
            data.set("app." + app + ".mobile", "9876500023");
            data.set("app." + app + ".product", "iProtect Smart");
        }
        // Only the first number goes into the local synced list, so the list's first row is
        // OC20000023; the second number is reached later by typing it at login. The row's date of
        // birth is the one the server holds for that number.
        AppFormSyncedData synced = new AppFormSyncedData();
        synced.setApplicationNumber("OC20000023");
        synced.setDateOfBirthOfProposer("12-Mar-1988");
        new AppFormDAO(app()).insertSyncedApplications(synced);

        // An advisor's session, Home's Buy Now, then the form's synced list.
        ApplicationFormBaseActivity form = openFormFromHome();
        // The lead lists may appear only after the menu click's work runs, hence the wait before
        // the tabs are used.
        shadowOf(form).clickMenuItem(R.id.action_sync_lead);
        waitUntil("the lead lists", () -> form.findViewById(R.id.app_form_sync_not_sync_tabs) != null);
        ((TabLayout) form.findViewById(R.id.app_form_sync_not_sync_tabs)).getTabAt(1).select();
        RecyclerView list = form.findViewById(R.id.app_form_synced_fragment_recycler_view);
        // Rows are bound after the tab change, so at least one child must exist before the first
        // is clicked.
        waitUntil("the synced application", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.app_tracker_text).performClick();
        follow(AppTrackerLoginActivity.class);

        // The started intent is read before the screen runs, so the application number handed to
        // it can be asserted on its own.
        Intent status = waitForStarted(AppTrackerATSLandingScreenActivity.class);
        ATSDetails details = (ATSDetails) status.getSerializableExtra(app().getString(R.string.intent_app_tracker_ats_details_object));
        assertEquals("OC20000023", details.getAppNo());
        AppTrackerATSLandingScreenActivity landing = start(status);
        String screen = texts(landing.getWindow().getDecorView());
        // The whole screen text is the failure message, so a failed check shows what was
        // displayed; the medical tab title must appear next to the number.
        assertTrue(screen, screen.contains("OC20000023") && screen.contains(landing.getString(R.string.app_tracker_tab_medical)));

        // The status screen's edit goes back to the tracker login, where another number is tracked.
        landing.findViewById(R.id.edit_button).performClick();
        // The edit button starts the login again as a new activity, which is taken from its intent
        // so it can be driven.
        AppTrackerLoginActivity login = start(waitForStarted(AppTrackerLoginActivity.class));
        ((EditText) login.findViewById(R.id.enter_app_no_edittext)).setText("OC20000024");
        login.findViewById(R.id.submit_button).performClick();
        // The second lookup's intent replaces the first, and its details must carry the typed
        // number, not the synced one.
        status = waitForStarted(AppTrackerATSLandingScreenActivity.class);
        details = (ATSDetails) status.getSerializableExtra(app().getString(R.string.intent_app_tracker_ats_details_object));
        assertEquals("OC20000024", details.getAppNo());
    }
}
