/*
 * Drives the PIN sign-in screen that Home's login icon opens once an earlier password sign-up has
 * stored a PIN, and checks the session state read back from the application, Utils and the
 * server's data. Each test first calls signUpWithPin, which is why the next tap on the login icon
 * lands on WelcomeActivity rather than LoginActivity. The tests cover a wrong then right PIN, a
 * failure reply handed straight to onLoginSuccess, the forgot-PIN path back through the password
 * login, and logout from Home. enterPin only types and taps; callers do the waiting through
 * alertAfter or waitForStarted.
 */
package com.valletra.iNeo.components.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginPinCreationActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginThankYouActivity;
import com.valletra.iNeo.components.login.ui.activity.WelcomeActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** PIN login (WelcomeActivity) on the next start and the PIN reset, and logout from Home. */
public class WelcomeTest extends SignInSteps {

    @Test
    public void nextStartLogsInWithThePin() {
        // EMPLOYEE is role position 1; the sign-up leaves the PIN 2468 stored for EMP1001.
        signUpWithPin(EMPLOYEE, "EMP1001", "Emp@2024", "2468");
        WelcomeActivity welcome = tapLoginIconOnHome(WelcomeActivity.class);

        // 1111 differs from the stored 2468, so a new non-progress alert must appear and the
        // session must stay logged out.
        assertTrue(alertAfter(() -> enterPin(welcome, "1111")).contains("Wrong PIN"));
        assertFalse(((IpruApplication) app()).isLoggedIn());

        enterPin(welcome, "2468");
        // The dashboard request is the WebPageActivity intent, and it carries the user ID as its
        // userId extra.
        Intent dashboard = waitForStarted(WebPageActivity.class);
        assertEquals("EMP1001", dashboard.getStringExtra("userId"));
        assertTrue(((IpruApplication) app()).isLoggedIn());
        assertEquals("EMP1001", Utils.getUsername(app()));
        // Signing up with role position 1 is expected to store the role code UM.
        assertEquals("UM", Utils.getUserRole(app()));
        // The session token must match the one kept in the server's data for this user.
        assertEquals(server().data.get("signin.user.EMP1001.token"), ((IpruApplication) app()).getToken());
        // Push token registration follows the login, so it is waited for rather than asserted at
        // once.
        waitUntil("the push token registered", () -> FCM_TOKEN.equals(server().data.get("notification.token.EMP1001")));
    }

    @Test
    public void loginFailedWithoutAReasonShowsTheStatusAndEndsTheSpinner() {
        signUpWithPin(EMPLOYEE, "EMP1001", "Emp@2024", "2468");
        WelcomeActivity welcome = tapLoginIconOnHome(WelcomeActivity.class);
        enterPin(welcome, "2468");
        // Right after the correct PIN, the latest dialog must be the progress spinner that is
        // still showing.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof AppProgressDialog && spinner.isShowing());
        // The replacement server gives every "Login failed" a reason, so this reply is handed over here.
        welcome.onLoginSuccess("anyType{status=Login failed; errorCode=anyType{}; }");
        assertFalse(spinner.isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Login failed"));
        // The PIN's own request still runs; its login is let finish here, so no later test gets its reply.
        server().data.set("notification.token.EMP1001", null);
        waitForStarted(WebPageActivity.class);
        waitUntil("the push token registered", () -> FCM_TOKEN.equals(server().data.get("notification.token.EMP1001")));
    }

    @Test
    public void forgotPinResetsItThroughThePasswordLogin() {
        signUpWithPin(ADVISOR, "ADV2001", "Adv@2024", "1357");
        WelcomeActivity welcome = tapLoginIconOnHome(WelcomeActivity.class);
        welcome.findViewById(R.id.forgot_pin).performClick();
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(texts(login.getWindow().getDecorView()).contains("Reset PIN"));

        // In reset mode the password login first raises a warning alert; YES accepts it, after
        // which both the server's PIN entry and the local PIN flag must be cleared.
        assertTrue(alertAfter(() -> logIn(login, ADVISOR, "ADV2001", "Adv@2024")).contains("will be deleted"));
        tapDialogButton(YES);
        LoginPinCreationActivity pinCreation = follow(LoginPinCreationActivity.class);
        assertNull(server().data.get("signin.user.ADV2001.pin"));
        assertFalse(IpruSQLiteOpenHelper.getInstance(app()).isPinAlreadySet());

        setPin(pinCreation, "2468", "2468");
        follow(LoginThankYouActivity.class);
        // Counting rows straight from the local database checks that setting the new PIN leaves
        // one FSC_DETAILS row, not two.
        Cursor fsc = IpruSQLiteOpenHelper.getInstance(app()).getReadableDatabase().rawQuery("SELECT * FROM FSC_DETAILS", null);
        assertEquals("the reset removed the old FSC row", 1, fsc.getCount());
        fsc.close();
    }

    @Test
    public void logoutEndsTheSessionAndTheLoginIconAsksForThePinAgain() {
        // OK on the thank-you screen leads on to the dashboard; Home is then started directly, so
        // its label reflects the logged-in state.
        signUpWithPin(ADVISOR, "ADV2001", "Adv@2024", "8642").findViewById(R.id.login_screen_3_ok_btn).performClick();
        waitForStarted(WebPageActivity.class);
        HomeActivity home = start(new Intent(app(), HomeActivity.class));
        TextView loginLabel = home.findViewById(R.id.logout_text_view);
        assertEquals("Logout", loginLabel.getText().toString());

        // While logged in, the same login icon asks to log out instead of opening a login screen.
        assertTrue(alertAfter(() -> home.findViewById(R.id.login_icon_container).performClick())
                .contains("Do you want to log out?"));
        tapDialogButton(YES);
        assertFalse(((IpruApplication) app()).isLoggedIn());
        // Logout leaves the stored username empty and turns the same label back to Login.
        assertEquals("", Utils.getUsername(app()));
        assertEquals("Login", loginLabel.getText().toString());

        // The PIN is still stored after logout, so the icon leads to the PIN screen again, not to
        // the password login.
        home.findViewById(R.id.login_icon_container).performClick();
        follow(WelcomeActivity.class);
    }

    private static void enterPin(WelcomeActivity welcome, String pin) {
        type(welcome, R.id.edit_text_pin, pin);
        welcome.findViewById(R.id.pin_submit_btn).performClick();
    }
}
