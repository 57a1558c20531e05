package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.ui.activity.AppTrackerATSLandingScreenActivity;
import com.valletra.iNeo.components.appForm.ui.activity.AppTrackerLoginActivity;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;

import replacement.server.ServerData;

/**
 * J23: a synced application's Track button (ApplicationFormBaseActivity.onSync) opens the app
 * form's tracker login with the synced application, which submits by itself and opens the status.
 */
public class AppFormTrackerLoginTest extends AppTest {

    @Test
    public void syncedApplicationOpensItsStatus() {
        // The application as the app-form send keeps it on the server.
        ServerData data = server().data;
        data.set("app.OC20000023.status", "Submitted");
        data.set("app.OC20000023.name", "Asha Menon");
        data.set("app.OC20000023.dob", "12-Mar-1988");
        data.set("app.OC20000023.mobile", "9876500023");
        data.set("app.OC20000023.product", "iProtect Smart");

        AppFormSyncedData synced = new AppFormSyncedData();
        synced.setApplicationNumber("OC20000023");
        synced.setDateOfBirthOfProposer("12-Mar-1988");
        Bundle extras = new Bundle();
        extras.putSerializable(app().getString(R.string.intent_app_tracker_synced_data_object), synced);
        start(new Intent(app(), AppTrackerLoginActivity.class).putExtras(extras));

        Intent status = waitForStarted(AppTrackerATSLandingScreenActivity.class);
        ATSDetails details = (ATSDetails) status.getSerializableExtra(app().getString(R.string.intent_app_tracker_ats_details_object));
        assertEquals("OC20000023", details.getAppNo());
        AppTrackerATSLandingScreenActivity landing = start(status);
        String screen = texts(landing.getWindow().getDecorView());
        assertTrue(screen, screen.contains("OC20000023") && screen.contains(landing.getString(R.string.app_tracker_tab_medical)));
    }
}
