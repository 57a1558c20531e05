/*
 * Opens Home through the launcher and drives the side menu by tapping its groups and their
 * children. It checks the order of the fixed groups, which screen each item starts and with what
 * extras, and that logging in adds server-provided groups whose children open web pages.
 */
package com.valletra.iNeo.components.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valletra.iNeo.api.API;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;
import com.valletra.iNeo.components.settings.ui.activity.AppPreferenceActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.Test;

import java.util.List;

/** The side menu's fixed items and the server menu's links. */
public class MenuTest extends ScreenTest {

    @Test
    public void fixedItemsOpenTheirScreens() {
        HomeActivity home = openHome();
        // The exact list pins both the names and the order of the logged-out menu.
        assertEquals(List.of("Home", "eDoc", "Track Policy", "Notifications", "Settings", "Help Screen"), groups(home));

        clickGroup(home, "eDoc");
        waitForStarted(EDocHomeScreenActivity.class);
        clickGroup(home, "Track Policy");
        // Track Policy opens the web screen, passing the tracker URL as its "url" extra.
        assertEquals(API.WebService.APP_TRACKER_URL, waitForStarted(WebPageActivity.class).getStringExtra("url"));
        // Preferences is a child under Settings, so clickChild first taps the group and then the
        // child row.
        clickChild(home, "Settings", "Preferences");
        waitForStarted(AppPreferenceActivity.class);
        clickGroup(home, "Notifications");
        // Notifications is actually started so the menu can be used from a screen other than Home.
        NotificationHistory history = start(waitForStarted(NotificationHistory.class));

        // From another screen, Home goes back to Home and closes that screen.
        clickGroup(history, "Home");
        Intent toHome = waitForStarted(HomeActivity.class);
        // With CLEAR_TOP, the Home already in the task is brought back and the screens above it
        // are cleared instead of a new Home being stacked.
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(history.isFinishing());
    }

    @Test
    public void loggedInMenuOpensTheServerLinks() {
        // Role 1 and these credentials go through sign-up with the PIN 1357 before Home is
        // reopened as that user.
        HomeActivity home = openHomeLoggedIn(1, "EMP1001", "Emp@2024");
        List<String> groups = groups(home);
        // Logged in, MyNavigator is the third group; the whole list is the failure message, so a
        // mismatch shows the menu as built.
        assertEquals(groups.toString(), "MyNavigator", groups.get(2));
        assertTrue(groups.toString(), groups.containsAll(List.of("Business Overview", "Notepad", "Notifications", "Settings")));

        clickChild(home, "Business Overview", "Team Business");
        // The Team Business URL is the base URL plus the page path.
        assertEquals(API.URL.SOLBOL_URL + "/teamBusiness.htm", waitForStarted(WebPageActivity.class).getStringExtra("url"));
    }
}
