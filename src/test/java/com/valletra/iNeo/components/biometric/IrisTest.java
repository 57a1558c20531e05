/*
 * Drives the iris screen under Robolectric: it starts the screen, types Aadhaar numbers of
 * different lengths and checks the authenticate button and the field's error. It then accepts the
 * activation dialog and checks that acknowledging the refusal dialog that follows finishes the
 * screen.
 */
package com.valletra.iNeo.components.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.components.biometric.ui.SamsungIRISActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The iris screen (nothing in the app opens it, so it is started by its intent) checks the
 * Aadhaar number before capture, and its licence activation is refused, which closes the screen.
 */
public class IrisTest extends AppTest {

    @Test
    public void aadhaarIsCheckedAndTheRefusedLicenceClosesTheScreen() {
        SamsungIRISActivity iris = start(new Intent(app(), SamsungIRISActivity.class));
        // The activation dialog is the latest alert as soon as the screen starts, so it is
        // captured here before the refusal replaces it as latest.
        AlertDialog activate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(iris.getString(R.string.iris_activation_dialog_message), shadowOf(activate).getMessage().toString());

        EditText aadhaar = iris.findViewById(R.id.aadhaar_no_edit_text);
        TextInputLayout aadhaarLayout = iris.findViewById(R.id.aadhaar_no_layout);
        Button authenticate = iris.findViewById(R.id.authenticate_btn_text);
        // With the field empty, authentication stays off.
        assertFalse(authenticate.isEnabled());
        // Eleven digits is still short, so the button stays off and no error is shown yet.
        aadhaar.setText("23412341234");
        assertFalse(authenticate.isEnabled());
        assertNull(aadhaarLayout.getError());
        // These twelve digits fail the screen's number check, so the error appears and the button
        // stays off; length alone does not enable it.
        aadhaar.setText("234123412345");
        assertFalse(authenticate.isEnabled());
        assertEquals(iris.getString(R.string.incorrect_aadhaar_number), aadhaarLayout.getError().toString());
        // Changing only the last digit gives a number that passes, which clears the error and
        // enables the button.
        aadhaar.setText("234123412346");
        assertTrue(authenticate.isEnabled());
        assertNull(aadhaarLayout.getError());

        // The activation dialog stays open during the typing above and is only accepted here;
        // idle() follows so the answer is shown before it is read.
        activate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The refusal must be a new dialog, not the activation dialog still being the latest.
        assertTrue(refused != activate && refused.isShowing());
        assertEquals(iris.getString(R.string.alert), shadowOf(refused).getTitle().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Acknowledging the refusal finishes the activity.
        assertTrue(iris.isFinishing());
    }
}
