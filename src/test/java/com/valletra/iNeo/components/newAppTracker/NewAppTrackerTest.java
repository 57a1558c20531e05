/*
 * Exercises the new application tracker by starting its main screen directly, entering an
 * application or mobile number with a date of birth, and following through to the status list and
 * the document upload screen. openTracker clears the screen's static date-of-birth fields before
 * each start. rows forces the RecyclerView through measure and layout until enough rows exist, so
 * tests can read and click the row views. Failed searches are checked by the error text shown, and
 * successful ones by the rows, texts and intents that follow.
 */
package com.valletra.iNeo.components.newAppTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppNumberListDialogFragment;
import com.valletra.iNeo.components.newAppTracker.ui.NewAppTrackerMainActivity;
import com.valletra.iNeo.components.newAppTracker.ui.NewDocUploadActivity;
import com.valletra.iNeo.components.newAppTracker.ui.StatusListActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * The new tracker: search, status list, document list. Nothing in the app starts
 * NewAppTrackerMainActivity, so the test starts it as its manifest entry allows.
 */
public class NewAppTrackerTest extends AppTest {

    /**
     * A RecyclerView creates its row views only during layout, so each poll measures it at 1080
     * pixels wide and at most 6000 high and lays it out; the wait ends once an adapter is attached
     * and at least count rows exist. The same view id is looked up on both the status screen and
     * the upload screen.
     */
    private static RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.statuslist_rcyc);
        waitUntil("a list of " + count, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 6000);
            return list.getAdapter() != null && list.getChildCount() >= count;
        });
        return list;
    }

    private NewAppTrackerMainActivity openTracker() throws Exception {
        server();
        // The screen keeps the date of birth in static fields for the app's process; start as a new process.
        for (String name : new String[]{"dateOfBirth", "dateOfBirthParam"}) {
            Field field = NewAppTrackerMainActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, so the target object is null; the empty string puts them back
            // to how a new process would find them.
            field.set(null, "");
        }
        return start(new Intent(app(), NewAppTrackerMainActivity.class));
    }

    @Test
    public void applicationNumberAndDobShowTheStatusAndTheDocumentsToUpload() throws Exception {
        NewAppTrackerMainActivity main = openTracker();
        main.findViewById(R.id.application_section).performClick();
        ((TextView) main.findViewById(R.id.enter_app_no_edittext)).setText("oc10000011");
        // This first submit has no date of birth, so the screen must show its date-of-birth error
        // and go no further.
        main.findViewById(R.id.submit_button).performClick();
        waitUntil("the date of birth error", () -> main.findViewById(R.id.error_dob_layout).isShown());

        // The tap shows a DatePickerDialog fragment tagged datePicker, and the test calls its
        // onDateSet directly; Android months start at 0, so 5 is June and the date is 15 June
        // 1985.
        main.findViewById(R.id.enter_dob_textview).performClick();
        idle();
        ((DatePickerDialog.OnDateSetListener) main.getSupportFragmentManager().findFragmentByTag("datePicker"))
                .onDateSet(null, 1985, 5, 15);
        main.findViewById(R.id.submit_button).performClick();
        StatusListActivity status = follow(StatusListActivity.class);

        // The status list must reach six steps; the first text of row 0 opens the payment page,
        // and row 2 is the documents step.
        RecyclerView steps = rows(status.getWindow().getDecorView(), 6);
        steps.getChildAt(0).findViewById(R.id.textviewfirst).performClick();
        // The number was typed in lower case, yet the URL must end with it in upper case.
        assertTrue(waitForStarted(WebPageActivity.class).getStringExtra("url").endsWith("PreIssuancePayment.htm?appNo=OC10000011"));
        View documents = steps.getChildAt(2);
        String shown = texts(documents);
        // Passing shown as the message puts the row's texts into the failure report.
        assertTrue(shown, shown.contains("Document Required: 3") && shown.contains("Document Pending: 2"));
        documents.findViewById(R.id.button).performClick();
        NewDocUploadActivity upload = follow(NewDocUploadActivity.class);
        // The upload list must reach three documents: row 0 is the pending photograph, and row 2
        // already shows Success.
        RecyclerView docs = rows(upload.getWindow().getDecorView(), 3);
        assertEquals("Photograph of the life assured", ((TextView) docs.getChildAt(0).findViewById(R.id.proofName)).getText().toString());
        assertEquals("Pending", ((TextView) docs.getChildAt(0).findViewById(R.id.status_doc)).getText().toString());
        assertEquals("Success", ((TextView) docs.getChildAt(2).findViewById(R.id.uploadTv)).getText().toString());
    }

    @Test
    public void unknownOrPolicyNumberShowsItsError() {
        server();
        NewAppTrackerMainActivity main = start(new Intent(app(), NewAppTrackerMainActivity.class));
        main.findViewById(R.id.application_section).performClick();
        TextView number = main.findViewById(R.id.enter_app_no_edittext);
        TextView error = main.findViewById(R.id.error_submit_form_tv);
        // An unknown OC number must give the invalid-number message.
        number.setText("OC99999999");
        main.findViewById(R.id.submit_button).performClick();
        waitUntil("the invalid number error", () -> error.isShown()
                && error.getText().toString().equals(main.getString(R.string.app_tracker_error_invalid)));
        // The same error view is reused, so the second wait checks only that its text changes to
        // the policy-number message for the all-digit 25500044.
        number.setText("25500044");
        main.findViewById(R.id.submit_button).performClick();
        waitUntil("the policy number error", () -> error.getText().toString().equals(main.getString(R.string.app_tracker_error_policy)));
    }

    @Test
    public void mobileAndDobListTheApplicationsAndThePickedOneShowsItsStatus() throws Exception {
        NewAppTrackerMainActivity main = openTracker();
        // Transaction mode, picked after application mode, searches the mobile number too.
        main.findViewById(R.id.application_section).performClick();
        main.findViewById(R.id.transaction_section).performClick();
        assertTrue(main.findViewById(R.id.enter_dob_textview).isClickable());
        ((TextView) main.findViewById(R.id.enter_app_no_edittext)).setText("9876500011");
        main.findViewById(R.id.enter_dob_textview).performClick();
        idle();
        ((DatePickerDialog.OnDateSetListener) main.getSupportFragmentManager().findFragmentByTag("datePicker"))
                .onDateSet(null, 1985, 5, 15);
        main.findViewById(R.id.submit_button).performClick();
        // The matches appear as a dialog fragment tagged dialog; the test picks OC10000011 by
        // calling its onItemClick directly.
        waitUntil("the application list", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((AppNumberListDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).onItemClick("OC10000011");
        StatusListActivity status = follow(StatusListActivity.class);
        View documents = rows(status.getWindow().getDecorView(), 6).getChildAt(2);
        // The chosen application's documents row must show the same required count as the direct
        // application search did.
        assertTrue(texts(documents), texts(documents).contains("Document Required: 3"));
    }
}
