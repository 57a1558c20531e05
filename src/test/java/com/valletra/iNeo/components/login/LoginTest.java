/*
 * Drives LoginActivity against the sign-in server through the SignInSteps helpers. A successful
 * advisor login reaches LoginPinCreationActivity with a LoginMapping extra. Empty or wrong
 * credentials raise dialogs and leave the activity open. Choosing the customer role swaps in a
 * popup layout, and a shared user ID adds a date-of-birth step before PIN creation.
 */
package com.valletra.iNeo.components.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.login.model.LoginMapping;
import com.valletra.iNeo.components.login.ui.activity.LoginActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginPinCreationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Password login (LoginActivity) against the sign-in server. */
public class LoginTest extends SignInSteps {

    @Test
    public void advisorLogsInWithPasswordAndGoesOnToPinCreation() {
        LoginActivity login = tapLoginIconOnHome(LoginActivity.class);
        // The ID is entered in lower case, yet the mapping checked below holds "ADV2001" in upper
        // case.
        logIn(login, ADVISOR, "adv2001", "Adv@2024");
        LoginPinCreationActivity pinCreation = follow(LoginPinCreationActivity.class);
        LoginMapping loggedIn = (LoginMapping) pinCreation.getIntent()
                .getSerializableExtra(pinCreation.getString(R.string.intent_login_info));
        assertEquals("ADV2001", loggedIn.userid);
        assertEquals("AGENT", loggedIn.role_type);
        assertEquals("9820067890", loggedIn.fsc_mobilenum);
        assertTrue(texts(pinCreation.getWindow().getDecorView()).contains("LOGIN ADVISOR"));
    }

    @Test
    public void emptyFieldsWrongPasswordAndCustomerAreRefused() {
        LoginActivity login = tapLoginIconOnHome(LoginActivity.class);
        logIn(login, EMPLOYEE, "", "");
        // shown at once: no call to the server was made
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Enter your user ID and password"));

        // A wrong password shows an alert, and the login screen stays open for another try.
        assertTrue(alertAfter(() -> logIn(login, EMPLOYEE, "EMP1001", "wrong")).contains("The password is wrong"));
        assertFalse(login.isFinishing());

        chooseRole(login, CUSTOMER);
        // For the customer role, the login screen shows its popup and hides the main scroll
        // layout, rather than starting another activity.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_cust_popup).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.main_home_scroll_layout).getVisibility());
    }

    @Test
    public void sharedUserIdAsksForTheDateOfBirth() {
        LoginActivity login = tapLoginIconOnHome(LoginActivity.class);
        logIn(login, ADVISOR, "ADV2002", "Adv@2025");
        waitUntil("the date of birth step", () -> login.findViewById(R.id.dob_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.username_password_layout).getVisibility());

        // Month 7 is August. 16 August 1980 is refused, and 15 August 1980 is accepted next.
        pickDate(login, 1980, 7, 16);
        assertTrue(alertAfter(() -> login.findViewById(R.id.validate_button).performClick())
                .contains("The date of birth does not match"));

        pickDate(login, 1980, 7, 15);
        login.findViewById(R.id.validate_button).performClick();
        // Only a date of birth that matches lets the flow continue to PIN creation.
        follow(LoginPinCreationActivity.class);
    }

    private static void pickDate(LoginActivity login, int year, int month, int day) {
        login.findViewById(R.id.dob_layout).performClick();
        // Runs the looper so the picker opened by the tap is showing before setDate selects the
        // date.
        idle();
        setDate(year, month, day);
    }
}
