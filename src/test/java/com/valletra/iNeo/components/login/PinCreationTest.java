/*
 * Covers PIN creation after a password login. A valid PIN is sent to the test server and stored in
 * the local SQLite database together with the role and advisor details. The logged-in menu is then
 * built, the dashboard web page opens, and a push token is registered. A mismatched or three-digit
 * PIN raises a dialog, leaves the server's stored PIN unchanged and starts no activity.
 */
package com.valletra.iNeo.components.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.login.model.LoginDetails;
import com.valletra.iNeo.components.login.ui.activity.LoginActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginPinCreationActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginThankYouActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** PIN creation after the password login, the login kept, the menu fetched, the dashboard opened. */
public class PinCreationTest extends SignInSteps {

    @Test
    public void pinIsSetLoginKeptMenuFetchedAndDashboardOpened() {
        LoginThankYouActivity thanks = signUpWithPin(ADVISOR, "ADV2001", "Adv@2024", "4321");
        // The PIN is checked on the server's data map before the local copy is checked.
        assertEquals("4321", server().data.get("signin.user.ADV2001.pin"));

        IpruSQLiteOpenHelper db = IpruSQLiteOpenHelper.getInstance(app());
        // The stored row is looked up by "ADVISOR", while the role saved in it is "AGENT".
        LoginDetails stored = db.getUserDataFromDB("ADVISOR");
        assertEquals("ADV2001", stored.getUsername());
        assertEquals("4321", stored.getPin());
        assertEquals("AGENT", stored.getRole());
        assertEquals("9820067890", Utils.getFscDetails(app(), "ADV2001").getFsc_mobilenum());
        assertTrue(db.isPinAlreadySet());
        // every declared column exists, the ones after a TEXT type too
        db.getReadableDatabase().rawQuery("SELECT FSC_UM_CODE FROM FSC_DETAILS", null).close();
        db.getReadableDatabase().rawQuery("SELECT USER_PRSN_INFO_PRI_CURR_CNTRY FROM USER_PRSN_INFO", null).close();

        List<String> menu = new ArrayList<>();
        for (NavigationData item : NavigationViewUtil.getInstance(app()).getLoggedInNavigationList()) {
            menu.add(item.getHeaderName());
        }
        // Passing the collected header names as the message shows the whole menu if this check
        // fails.
        assertTrue(menu.toString(), menu.contains("My Profile") && menu.contains("Transactions"));

        thanks.findViewById(R.id.login_screen_3_ok_btn).performClick();
        Intent dashboard = waitForStarted(WebPageActivity.class);
        assertTrue(dashboard.getStringExtra("url").endsWith("/buy/tabletLogin.htm"));
        assertEquals("ADV2001", dashboard.getStringExtra("userId"));
        assertTrue(((IpruApplication) app()).isLoggedIn());
        // Token registration finishes after the dashboard opens, so the test polls the server's
        // data for it.
        waitUntil("the push token registered", () -> FCM_TOKEN.equals(server().data.get("notification.token.ADV2001")));
    }

    @Test
    public void pinMustBeFourDigitsEnteredTwice() {
        logIn(tapLoginIconOnHome(LoginActivity.class), EMPLOYEE, "EMP1001", "Emp@2024");
        LoginPinCreationActivity pinCreation = follow(LoginPinCreationActivity.class);
        // The PIN held before the attempts is kept, so the test can show that neither refused PIN
        // reached the server.
        String pinBefore = server().data.get("signin.user.EMP1001.pin");

        // Two different four-digit PINs are refused as a mismatch. The three-digit pair below is
        // refused for its length.
        setPin(pinCreation, "1234", "1243");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The PINs do not match"));
        setPin(pinCreation, "123", "123");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Enter a 4-digit PIN"));
        assertEquals(pinBefore, server().data.get("signin.user.EMP1001.pin"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
