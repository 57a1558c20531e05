/*
 * Exercises the app tracker against the test server's data, always starting from
 * AppTrackerMainActivity. Each test opens it with an application number, or with an empty one to
 * search by mobile and date of birth, then submits and follows the ATS screen, alert or dialog
 * that results. The helpers form a chain: tracker clears the screen's static date fields and
 * starts it, and openAts submits and hands off to atsScreen, which checks the ATSDetails extra
 * before starting the screen. Tabs are switched through the ViewPager, lists are measured and laid
 * out so their rows exist, and dialogs and date pickers are driven through their shadows or
 * listeners. Some tests seed server().data to set up an application, or read it to check what a
 * booking stored.
 */
package com.valletra.iNeo.components.appTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerATSNonATSActivity;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerMainActivity;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppTrackerCKYCDialogFragment;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocUploadTypeNamesListActivityType;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

/**
 * The app tracker, from the screen the ATS screens open for it (AppTrackerMainActivity with
 * the application number to edit): the searches, and the ATS screen's status, pending, documents and
 * medical tabs, with the CKYC check of an ID-proof upload.
 */
public class AppTrackerTest extends AppTest {

    /** AppTrackerMainActivity as the ATS screens open it: the application number filled in. */
    private AppTrackerMainActivity tracker(String appNo) {
        // Runs before the start, so the new screen reads cleared dates rather than those picked by
        // an earlier test in the same process.
        freshProcess(AppTrackerMainActivity.class, "dateOfBirth", "dateOfBirthParam");
        // The number goes in the same extra the ATS screens use when they reopen the tracker for
        // editing; the empty string is used for searches with no number.
        return start(new Intent(app(), AppTrackerMainActivity.class)
                .putExtra(app().getString(R.string.intent_app_tracker_appNo_from_edit), appNo));
    }

    /** The ATS screen the search opens, checked for the application. */
    private AppTrackerATSNonATSActivity atsScreen(String appNo) {
        // The ATSDetails extra is the search result handed to the screen. Its number must be the
        // one searched before the screen is started from that same intent.
        Intent intent = waitForStarted(AppTrackerATSNonATSActivity.class);
        ATSDetails details = (ATSDetails) intent.getSerializableExtra(app().getString(R.string.intent_app_tracker_ats_details_object));
        assertEquals(appNo, details.getAppNo());
        return start(intent);
    }

    /**
     * Tracks by number alone: the number is prefilled, submit is tapped, and the ATS screen is
     * taken over.
     */
    private AppTrackerATSNonATSActivity openAts(String appNo) {
        click(tracker(appNo), R.id.submit_button);
        return atsScreen(appNo);
    }

    /** Clears a screen's static date fields, which keep a date for the app's process, as a new process would. */
    private static void freshProcess(Class<?> screen, String... fields) {
        try {
            for (String name : fields) {
                // getDeclaredField sees only fields declared on that class itself. A missing name
                // becomes an AssertionError and fails the test.
                Field field = screen.getDeclaredField(name);
                field.setAccessible(true);
                // A null target works only for static fields, so every name given must be static.
                field.set(null, "");
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Picks a date in the date picker fragment the screen shows under the tag. */
    private static void pickDate(FragmentActivity activity, String tag, int year, int month, int day) {
        // The picker is looked up by fragment tag, so the screen must show it under that tag. It
        // is then called directly as the date listener with a null view. The month is zero-based
        // as in DatePickerDialog, so 5 is the sixth month.
        waitUntil("the date picker", () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DatePickerDialog.OnDateSetListener) activity.getSupportFragmentManager().findFragmentByTag(tag))
                .onDateSet(null, year, month, day);
        idle();
    }

    /** Waits for an alert whose message is the text, and closes it with its button. */
    private static void expectAlert(String message) {
        // The latest alert must be showing and carry exactly this message, so an earlier alert
        // that is still stored does not count.
        waitUntil("an alert saying " + message, () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(shadowOf(dialog).getMessage().toString());
        });
        // Closes with the neutral button, so the alert must have one; otherwise getButton returns
        // null and the click throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
    }

    /**
     * Titles are compared as text, so the name must match the tab's label exactly. The page is
     * changed through the ViewPager, not the TabLayout.
     */
    private static void selectTab(AppTrackerATSNonATSActivity ats, String title) {
        TabLayout tabs = ats.findViewById(R.id.ats_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                ((ViewPager) ats.findViewById(R.id.ats_viewpager)).setCurrentItem(i);
                idle();
                return;
            }
        }
        // A missing title fails the test instead of leaving the current tab selected.
        throw new AssertionError("no tab " + title);
    }

    private static String tabTitles(AppTrackerATSNonATSActivity ats) {
        TabLayout tabs = ats.findViewById(R.id.ats_tab_layout);
        StringBuilder sb = new StringBuilder();
        // Joined with commas and no spaces: four tabs give "Status,Pending,Docs,Medical".
        for (int i = 0; i < tabs.getTabCount(); i++) sb.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        return sb.toString();
    }

    /** The list's rows once it has at least that many. */
    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        waitUntil("a list of " + count, () -> {
            // Each check measures the list at 1080 pixels wide and up to 4000 high, then lays it
            // out, so its adapter binds children that getChildCount can see. Only rows that fit in
            // that height become children, so count is a minimum of laid-out rows, not of items.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getChildCount() >= count;
        });
        return list;
    }

    @Test
    public void trackByMobileAndDobListsTheApplicationsToPickFrom() {
        // server() is called first, with its result unused, so the server is in place before the
        // screen submits.
        server();
        AppTrackerMainActivity main = tracker("");
        ((TextView) main.findViewById(R.id.enter_mob_no_edittext)).setText("9876500011");
        click(main, R.id.enter_dob_textview);
        // Month 5 is the sixth month in the picker's zero-based numbering.
        pickDate(main, "datePicker", 1985, 5, 15);
        click(main, R.id.submit_button);
        // The matching applications open as a dialog fragment tagged "dialog", whose window holds
        // the list.
        waitUntil("the application list", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment list = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView rows = rows(list.getDialog().getWindow().getDecorView(), R.id.app_tracker_app_no_recycler_view, 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row, not the first, is picked, so the check shows that the tapped row's own
        // number reaches the ATS screen.
        View second = rows.getChildAt(1);
        assertEquals("OC10000022", ((TextView) second.findViewById(R.id.app_number_text_view)).getText().toString());
        second.findViewById(R.id.next_button).performClick();
        atsScreen("OC10000022");
    }

    @Test
    public void wrongNumberOrDobShowsTheServersMessage() {
        server();
        // An unknown number comes back as the server's message in an alert.
        click(tracker("OC99999999"), R.id.submit_button);
        expectAlert("No application was found with this number.");

        // A mobile number with a date that does not match it fails on the screen's date error
        // instead of an alert. Month 0 is the first month.
        AppTrackerMainActivity main = tracker("");
        ((TextView) main.findViewById(R.id.enter_mob_no_edittext)).setText("9876500011");
        click(main, R.id.enter_dob_textview);
        pickDate(main, "datePicker", 1990, 0, 1);
        click(main, R.id.submit_button);
        waitUntil("the date error", () -> main.findViewById(R.id.error_dob_layout).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.app_tracker_error_enter_dob_mob),
                ((TextView) main.findViewById(R.id.error_dob)).getText().toString());
    }

    @Test
    public void nonAtsApplicationAsksForTheDobThenOpensItsWebPage() {
        server();
        AppTrackerMainActivity main = tracker("OC10000033");
        // Submitting this number without a date is expected to show the date error and reveal the
        // date field before the web page can open.
        click(main, R.id.submit_button);
        waitUntil("the date error", () -> main.findViewById(R.id.error_dob_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.dob_layout).getVisibility());
        click(main, R.id.enter_dob_textview);
        pickDate(main, "datePicker", 1990, 0, 1);
        click(main, R.id.submit_button);
        Intent web = waitForStarted(WebPageActivity.class);
        // The date reaches the URL as day, month abbreviation and year joined by '+', the encoded
        // spaces: 01+Jan+1990.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url")
                .endsWith("/buy/apptrackerhomeNew.htm?appNumber=OC10000033&dob=01+Jan+1990&source=AEM"));
    }

    @Test
    public void trackByApplicationNumberShowsTheTabsAndStatusTimeline() {
        server();
        AppTrackerATSNonATSActivity ats = openAts("OC10000011");
        // This application shows four tabs, while the issued one below shows only two.
        assertEquals("Status,Pending,Docs,Medical", tabTitles(ats));
        String screen = texts(ats.getWindow().getDecorView());
        // Both status dates must appear somewhere on the screen's text.
        assertTrue(screen, screen.contains("02-Nov-2026") && screen.contains("03-Nov-2026"));
        RecyclerView steps = rows(ats.getWindow().getDecorView(), R.id.app_tracker_status_recycler_view, 4);
        // The second step opens a dialog that must name the medical decision and the pending
        // documents heading.
        steps.getChildAt(1).findViewById(R.id.app_tracker_status_item).performClick();
        idle();
        String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Medical Standard") && dialog.contains(ats.getString(R.string.app_tracker_list_of_pending_docs)));
    }

    @Test
    public void issuedPolicyShowsStatusAndDocsOnlyWithItsDispatch() {
        server();
        AppTrackerATSNonATSActivity ats = openAts("OC10000044");
        assertEquals("Status,Docs", tabTitles(ats));
        RecyclerView steps = rows(ats.getWindow().getDecorView(), R.id.app_tracker_status_recycler_view, 4);
        // The fourth step's dialog must carry the dispatch reference.
        steps.getChildAt(3).findViewById(R.id.app_tracker_status_item).performClick();
        idle();
        String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("AWB7700044"));
    }

    /** The row of a list whose text view shows the text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Only laid-out children are searched, so the row must have been laid out by rows() first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        // The failure message lists the texts of the whole list.
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    @Test
    public void pendingRequirementsLeadToTheUploadAndPaymentScreens() {
        server();
        AppTrackerATSNonATSActivity ats = openAts("OC10000011");
        selectTab(ats, "Pending");
        RecyclerView list = rows(ats.getWindow().getDecorView(), R.id.app_tracker_pending_status_recycler_view, 4);

        // Each requirement row leads somewhere different: a photo goes to the multi-image upload
        // with the number and document type.
        row(list, R.id.requirement_type_text_view, "Photograph of the life assured").findViewById(R.id.upload_doc_button).performClick();
        Intent upload = waitForStarted(MultipleImageDocUploadActivity.class);
        assertEquals("OC10000011", upload.getStringExtra(ats.getString(R.string.intent_multiple_doc_upload_app_no)));
        assertEquals("ScannedPhotograph", upload.getStringExtra(ats.getString(R.string.intent_multiple_doc_upload_doc_type)));

        // A premium row opens the payment page instead of an upload.
        row(list, R.id.requirement_type_text_view, "Balance premium").findViewById(R.id.upload_doc_button).performClick();
        assertEquals(API.HOMEPAGE_URL.PAYMENT_URL, waitForStarted(WebPageActivity.class).getStringExtra("url"));

        // An ID proof opens the sub-type list in tracker mode, with its document type.
        row(list, R.id.requirement_type_text_view, "Photo identity proof").findViewById(R.id.upload_doc_button).performClick();
        Intent subTypes = waitForStarted(EDocUploadTypeNamesListActivityType.class);
        assertTrue(subTypes.getBooleanExtra(ats.getString(R.string.intent_is_app_tracker_flow), false));
        assertEquals("PhotoIdProof", subTypes.getStringExtra(ats.getString(R.string.intent_edoc_docType)));
    }

    @Test
    public void idProofUploadChecksTheIdNumberAndExpiryFirst() {
        server();
        // Granted before the flow starts, so the upload screen can be reached without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppTrackerATSNonATSActivity ats = openAts("OC10000011");
        selectTab(ats, "Pending");
        RecyclerView list = rows(ats.getWindow().getDecorView(), R.id.app_tracker_pending_status_recycler_view, 4);
        row(list, R.id.requirement_type_text_view, "Photo identity proof").findViewById(R.id.upload_doc_button).performClick();
        EDocUploadTypeNamesListActivityType subTypes = follow(EDocUploadTypeNamesListActivityType.class);
        // Tapping the first sub-type opens the CKYC dialog fragment, tagged "dialog", on the
        // sub-type screen.
        rows(subTypes.getWindow().getDecorView(), R.id.edoc_listView, 1).getChildAt(0).findViewById(R.id.row_view).performClick();
        idle();
        AppTrackerCKYCDialogFragment ckyc = (AppTrackerCKYCDialogFragment) subTypes.getSupportFragmentManager().findFragmentByTag("dialog");
        Dialog dialog = ckyc.getDialog();
        TextInputLayout idInput = dialog.findViewById(R.id.id_proof_edit_text_input);
        ((TextView) dialog.findViewById(R.id.id_proof)).setText("K12");
        dialog.findViewById(R.id.personal_tab_upload_button).performClick();
        assertEquals(subTypes.getString(R.string.err_passport_length), String.valueOf(idInput.getError()));
        ((TextView) dialog.findViewById(R.id.id_proof)).setText("K1234567");
        // An eight-character number passes the length check but fails because no expiry date is
        // set.
        dialog.findViewById(R.id.personal_tab_upload_button).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.expiry_date_error).getVisibility());

        dialog.findViewById(R.id.id_proof_expiry_date).performClick();
        // Month 4 is the fifth month zero-based, which the upload receives in dd-MMM-yyyy form as
        // 20-May-2031.
        pickDate(subTypes, "datePicker", 2031, 4, 20);
        dialog.findViewById(R.id.personal_tab_upload_button).performClick();
        Intent upload = waitForStarted(MultipleImageDocUploadActivity.class);
        assertEquals("K1234567", upload.getStringExtra(subTypes.getString(R.string.intent_multiple_doc_upload_doc_id_proof)));
        assertEquals("20-May-2031", upload.getStringExtra(subTypes.getString(R.string.intent_multiple_doc_upload_doc_expiry_date)));
    }

    @Test
    public void documentsOpenAfterTheOtpIsValidated() {
        server();
        AppTrackerATSNonATSActivity ats = openAts("OC10000044");
        selectTab(ats, "Docs");
        waitUntil("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_edit_text) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The dialog names the last four digits of the mobile the code was sent to.
        assertTrue(texts(otpDialog.getWindow().getDecorView()).contains("ending with 0044"));
        String sms = server().data.get("tracker.sms.9876500044");
        // The code is read from the text the server records as sent, taking its last six
        // characters, so that text must end with the code.
        String otp = sms.substring(sms.length() - 6);

        ((TextView) otpDialog.findViewById(R.id.otp_edit_text)).setText(String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        otpDialog.findViewById(R.id.otp_submit_button).performClick();
        TextView error = otpDialog.findViewById(R.id.otp_error_text_view);
        waitUntil("the OTP error", () -> "The OTP you entered is incorrect.".equals(error.getText().toString()));

        ((TextView) otpDialog.findViewById(R.id.otp_edit_text)).setText(otp);
        otpDialog.findViewById(R.id.otp_submit_button).performClick();
        // The correct code closes the dialog, and only then does the documents list load.
        waitUntil("the OTP dialog to close", () -> !otpDialog.isShowing());
        RecyclerView docs = rows(ats.getWindow().getDecorView(), R.id.ats_document_recycler_view, 1);
        row(docs, R.id.ats_doc_text_view, ats.getString(R.string.xrt_letter_doc_name)).performClick();
        String url = waitForStarted(WebPageActivity.class).getStringExtra("url");
        // The letter's URL must start with the policy number as its first parameter.
        assertTrue(url, url.startsWith("http://localhost:18089/buy/xrtLetter.htm?POLICYNO=25500044&"));
    }

    @Test
    public void medicalTestIsBookedAtACentreOfThePincode() {
        server();
        // A different application here, one whose ATS screen has a Medical tab.
        AppTrackerATSNonATSActivity ats = openAts("OC10000022");
        selectTab(ats, "Medical");
        View root = ats.getWindow().getDecorView();
        TextView pincode = root.findViewById(R.id.pincode_edit_text);
        waitUntil("the pincode entry", () -> pincode.isShown());
        // Setting the text starts the lookup: an unknown pincode brings the alert, and a known one
        // shows a centre.
        pincode.setText("999999");
        expectAlert("Please enter a valid pincode.");
        pincode.setText("400001");
        TextView centre = root.findViewById(R.id.medical_test_center_name);
        waitUntil("the centre", () -> centre.isShown() && centre.getText().toString().startsWith("Lifeline Diagnostics"));

        touch(root.findViewById(R.id.appointment_date_selected_edit_text));
        // Two days ahead keeps the date in the future whenever the test runs. The month is
        // converted to the zero-based form the picker takes.
        LocalDate day = LocalDate.now().plusDays(2);
        setDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        touch(root.findViewById(R.id.appointment_time_selected_edit_text));
        // The first time slot is chosen, and its text is checked in the result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        root.findViewById(R.id.medical_test_appointment_submit_button).performClick();

        TextView result = root.findViewById(R.id.medical_test_result_text);
        waitUntil("the booking", () -> result.isShown());
        assertTrue(result.getText().toString(), result.getText().toString().contains("Lifeline Diagnostics")
                && result.getText().toString().contains("07:00 AM - 09:00 AM"));
        // The booking must also be stored on the server, not just shown.
        assertEquals("APPOINTMENT CONFIRMED", server().data.get("tracker.app.OC10000022.medical.status"));
    }

    @Test
    public void homeVisitIsBookedInTheStateOfThePincode() {
        // An application of its own, marked for a medical, as the booking stays on the server.
        server().data.set("app.OC10000055.status", "Under process");
        // The medical flag is set so this application offers the Medical tab.
        server().data.set("app.OC10000055.medical", "true");
        AppTrackerATSNonATSActivity ats = openAts("OC10000055");
        selectTab(ats, "Medical");
        View root = ats.getWindow().getDecorView();
        TextView pincode = root.findViewById(R.id.pincode_edit_text);
        waitUntil("the pincode entry", () -> pincode.isShown());
        pincode.setText("400051");
        TextView state = root.findViewById(R.id.state_edit_text);
        // The state is filled from the pincode and must be shown before it is touched.
        waitUntil("the state", () -> state.isShown() && state.getText().toString().equals("Maharashtra"));
        touch(state);
        AlertDialog states = ShadowAlertDialog.getLatestAlertDialog();
        // The state dialog's checked item must be the filled state, and clicking it keeps that
        // choice.
        int checked = states.getListView().getCheckedItemPosition();
        assertEquals("Maharashtra", states.getListView().getItemAtPosition(checked));
        shadowOf(states).clickOnItem(checked);

        touch(root.findViewById(R.id.appointment_date_selected_edit_text));
        LocalDate day = LocalDate.now().plusDays(2);
        setDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        touch(root.findViewById(R.id.appointment_time_selected_edit_text));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) root.findViewById(R.id.city_edit_text)).setText("Mumbai");
        ((TextView) root.findViewById(R.id.address_1_edit_text)).setText("4 Hill Road");
        root.findViewById(R.id.medical_test_appointment_submit_button).performClick();

        TextView result = root.findViewById(R.id.medical_test_result_text);
        waitUntil("the booking", () -> result.isShown());
        assertTrue(result.getText().toString(), result.getText().toString().contains("07:00 AM - 09:00 AM"));
        // The server must store the chosen state with the booking.
        assertEquals("Maharashtra", server().data.get("tracker.app.OC10000055.medical.state"));
    }
}
