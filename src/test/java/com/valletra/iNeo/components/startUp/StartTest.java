/*
 * Launches the app as the launcher does and follows SplashActivity through its start checks. A
 * rooted build gets only an exit dialog; otherwise old documents are cleaned up, the version is
 * checked against the server, and Home opens. withServerVersion swaps the server's version name
 * and date for one test and restores them in finally, because the server's data is shared with
 * later tests.
 */
package com.valletra.iNeo.components.startUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import com.valletra.iNeo.api.API;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.startUp.ui.activity.SplashActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The start from the launcher: root check, clean-up, version check, Home. */
public class StartTest extends AppTest {

    /**
     * Milliseconds in one day, used as a long, so multiplying by an int day count does not
     * overflow.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    public void upToDateAppCleansOldDocumentsAndOpensHome() throws Exception {
        // The folder under external storage whose files the start-up clean-up ages.
        File folder = new File(Environment.getExternalStorageDirectory(), "iNeo+/INSURER OTHER DOCS");
        assertTrue(folder.isDirectory() || folder.mkdirs());
        File old = new File(folder, "old.pdf");
        File recent = new File(folder, "recent.pdf");
        assertTrue(old.createNewFile() && recent.createNewFile());
        // 16 and 14 days lie on either side of the clean-up's age limit.
        old.setLastModified(System.currentTimeMillis() - 16 * DAY);
        recent.setLastModified(System.currentTimeMillis() - 14 * DAY);

        server();
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        follow(HomeActivity.class);
        assertTrue(splash.isFinishing());
        // The deletion is not done by the time Home opens, so the test waits for it.
        waitUntil("the 16-day-old document to be deleted", () -> !old.exists());
        assertTrue("a 14-day-old document stays", recent.exists());
    }

    @Test
    public void newerVersionIsOfferedOnceADayThenTheAppGoesOn() {
        // A higher version released two days ago is only offered, not forced.
        withServerVersion("99.0", daysAgo(2), () -> {
            launch();
            waitUntil("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Application Version expired", shadowOf(prompt).getTitle().toString());
            // "No" (the positive button) goes on into the app without the update.
            assertEquals("No", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            follow(HomeActivity.class);

            // A second start the same day is not asked again.
            ShadowAlertDialog.reset();
            launch();
            follow(HomeActivity.class);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        });
    }

    @Test
    public void releaseOlderThanSevenDaysForcesTheUpdate() {
        // A release seven days old forces the update.
        withServerVersion("99.0", daysAgo(7), () -> {
            Activity splash = launch();
            waitUntil("the forced update", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Ok is the only way on", View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent store = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Ok opens the store page for the app's package, finishes the splash, and never opens
            // Home.
            assertEquals("market://details?id=com.valletra.iNeo", store.getDataString());
            assertTrue(splash.isFinishing());
            assertNull("Home is not opened", shadowOf(app()).getNextStartedActivity());
        });
    }

    @Test
    public void serverDownOrOfflineStillOpensHome() {
        String url = API.WebService.APP_UPDATE_SERVICE_URL;
        // Nothing listens on port 1 of localhost, so the version call fails at once. The URL is a
        // static field, restored in finally so that later tests use the server again.
        API.WebService.APP_UPDATE_SERVICE_URL = "http://localhost:1/InstaWebServices/services/VersionCheck?wsdl";
        try {
            launch();
            follow(HomeActivity.class);
        } finally {
            API.WebService.APP_UPDATE_SERVICE_URL = url;
        }

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the start skips the check and still reaches Home.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        follow(HomeActivity.class);
    }

    @Test
    public void rootedDeviceOnlyGetsTheExitDialog() {
        // test-keys among the build tags is what marks the device as rooted here.
        ShadowBuild.setTags("release-keys,test-keys");
        Activity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog cannot be cancelled, so Exit is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull("nothing more starts", shadowOf(app()).getNextStartedActivity());
    }

    private static String daysAgo(int days) {
        // The date is formatted as dd/MM/yyyy, the form the server's version.date carries.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - days * DAY));
    }

    /** Runs with the server offering another version, then restores the server's own. */
    private static void withServerVersion(String name, String date, Runnable body) {
        String oldName = server().data.get("version.name");
        String oldDate = server().data.get("version.date");
        server().data.set("version.name", name);
        server().data.set("version.date", date);
        try {
            body.run();
        } finally {
            server().data.set("version.name", oldName);
            server().data.set("version.date", oldDate);
        }
    }
}
