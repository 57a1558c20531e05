package com.valletra.iNeo.components.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.SignInSteps;
import com.valletra.iNeo.components.login.ui.activity.LoginThankYouActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps of the start, home and menu tests: Home from the launcher, the session, the side menu (and the sign-in steps). */
public abstract class ScreenTest extends SignInSteps {

    /** Starts the app from its launcher and waits for Home; the first visit's help overlay is closed. */
    protected HomeActivity openHome() {
        server();
        launch();
        HomeActivity home = follow(HomeActivity.class);
        Dialog help = ShadowDialog.getLatestDialog();
        if (help != null && help.isShowing() && help.findViewById(R.id.help_screen_ok_btn) != null)
            help.findViewById(R.id.help_screen_ok_btn).performClick();
        return home;
    }

    /** The menu's group names, as the drawer shows them. */
    protected static List<String> groups(Activity screen) {
        ExpandableListAdapter adapter = menu(screen).getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) names.add(texts(adapter.getGroupView(i, false, null, null)).trim());
        return names;
    }

    /** Taps the toolbar's menu button (the drawer slides open only when drawn) and a group of the menu. */
    protected static void clickGroup(Activity screen, String name) {
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        idle();
        int group = groups(screen).indexOf(name);
        assertTrue("no menu item " + name, group >= 0);
        ExpandableListView menu = menu(screen);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        idle();
    }

    protected static void clickChild(Activity screen, String groupName, String childName) {
        clickGroup(screen, groupName);
        ExpandableListView menu = menu(screen);
        int group = groups(screen).indexOf(groupName);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int child = 0; child < adapter.getChildrenCount(group); child++) {
            View row = adapter.getChildView(group, child, false, null, null);
            if (texts(row).trim().equals(childName)) {
                menu.performItemClick(row, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + groupName + " > " + childName);
    }

    protected static ExpandableListView menu(Activity screen) {
        return screen.findViewById(R.id.navigation_expandable_list_view);
    }

    /** Logs in from Home with the password and a new PIN, then comes back to Home as that user. */
    protected HomeActivity openHomeLoggedIn(int role, String user, String password) {
        LoginThankYouActivity thanks = signUpWithPin(role, user, password, "1357");
        thanks.findViewById(R.id.login_screen_3_ok_btn).performClick();
        waitForStarted(WebPageActivity.class);
        return openHome();
    }
}
