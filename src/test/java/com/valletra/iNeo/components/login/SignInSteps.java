package com.valletra.iNeo.components.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginPinCreationActivity;
import com.valletra.iNeo.components.login.ui.activity.LoginThankYouActivity;
import com.valletra.iNeo.testing.AppTest;

import org.robolectric.shadows.ShadowDialog;


/** The sign-in steps a user takes, shared by the login tests. */
public abstract class SignInSteps extends AppTest {

    /** Positions in LoginActivity's role list. */
    static final int CUSTOMER = 0, EMPLOYEE = 1, ADVISOR = 2;
    static final int YES = DialogInterface.BUTTON_POSITIVE;

    /** Starts the app and taps Home's login icon. */
    protected <T extends Activity> T tapLoginIconOnHome(Class<T> expected) {
        launch();
        HomeActivity home = follow(HomeActivity.class);
        home.findViewById(R.id.login_icon_container).performClick();
        return follow(expected);
    }

    protected static void chooseRole(Activity activity, int role) {
        activity.findViewById(R.id.select_role).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(role);
        idle();
    }

    /** Chooses the role, types the user ID and password and taps Login. */
    protected static void logIn(LoginActivity login, int role, String user, String password) {
        chooseRole(login, role);
        type(login, R.id.username_edit_text, user);
        type(login, R.id.password_edit_text, password);
        login.findViewById(R.id.login_submit_button).performClick();
    }

    /** Types the PIN twice and taps Set PIN. */
    protected static void setPin(LoginPinCreationActivity pinCreation, String pin, String again) {
        type(pinCreation, R.id.enter_pin_edit_text, pin);
        type(pinCreation, R.id.reenter_pin_edit_text, again);
        pinCreation.findViewById(R.id.pin_creation_submit_button).performClick();
    }

    /** Logs in from Home with the password and sets the PIN; leaves the app at the thank-you screen. */
    protected LoginThankYouActivity signUpWithPin(int role, String user, String password, String pin) {
        logIn(tapLoginIconOnHome(LoginActivity.class), role, user, password);
        setPin(follow(LoginPinCreationActivity.class), pin, pin);
        return follow(LoginThankYouActivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Does the action, waits for the alert the app shows after it and returns the alert's texts. */
    protected static String alertAfter(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        waitUntil("an alert", () -> ShadowDialog.getLatestDialog() != before
                && !(ShadowDialog.getLatestDialog() instanceof AppProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps a button of the app's latest alert (Utils.createAlertDialog). */
    protected static void tapDialogButton(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }
}
