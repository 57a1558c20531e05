/*
 * Opens the login assistant the way the quote calculator does: the web page's client is told a
 * page with the eligibility URL has started, and the Intent it then starts for result is kept.
 * Before each test a fresh page is started, so every test fills its own form from the same quote.
 * The form is driven through its real views, and the server's decision is read from the tint of
 * the button in the dialog it shows.
 */
package com.valletra.iNeo.components.quickQuotePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletra.iNeo.R;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.web.RecordingWebView;
import com.valletra.iNeo.components.web.WebPageTest;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The login assistant the quote page opens, checked by the replacement server. */
@Config(shadows = RecordingWebView.class)
public class LoginAssistantTest extends AppTest {

    /**
     * The quote values ride as query parameters, and the assistant's Intent carries
     * annualBasePremium taken from them.
     */
    private static final String QUOTE = "https://www.quote-calc.example/IPSCalcNextToCheckEligibbility.html?DOB=01-01-1990"
            + "&gender=Male&Age=34&frequency=Yearly&adbDifference=0&appliedSumAssured=5000000&annualBasePremium=12000";

    private WebPageActivity page;
    private IntentForResult opened;

    @Before
    public void openFromTheQuotePage() {
        page = start(new Intent(app(), WebPageActivity.class).putExtra("url", "https://www.quote-calc.example/IPSCalc.html"));
        // Calling onPageStarted directly runs the client's URL check without loading any page.
        WebPageTest.client(page).onPageStarted(WebPageTest.web(page), QUOTE, null);
        opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginAssistantPage.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("12000", opened.intent.getStringExtra("annualBasePremium"));
    }

    @Test
    public void eligibleApplicantGetsTheServersColourAndReturnsToThePage() {
        LoginAssistantPage form = start(opened.intent);
        // The searches are partial and differ in case, and each must narrow its list to exactly
        // one row.
        pick(form, R.id.state_tv, R.id.state_list, "mahar", "MAHARASHTRA");
        pick(form, R.id.city_textview, R.id.listview, "Pun", "Pune");
        // An eleven-digit mobile number with a leading 0 is accepted here, while the ten-digit one
        // starting with 5 below is refused.
        fill(form, "Ravi", "Kumar", "09876543210", "ABCPK1234K", "600000");
        form.findViewById(R.id.btn_submit).performClick();

        FloatingActionButton colour = decision(form);
        // Gray is the server's colour for this individual applicant. Its PAN differs from the
        // refused one only in the fourth character: P (a person) against C (a company).
        assertEquals(form.getResources().getColor(R.color.gray_color), colour.getBackgroundTintList().getDefaultColor());
        ((View) colour.getParent()).findViewById(R.id.btn_dialog).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Handing the form's result back to the quote page makes that page go on to Home.
        shadowOf(page).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitForStarted(HomeActivity.class);
    }

    @Test
    public void companyPanIsShownTheRefusalColour() {
        LoginAssistantPage form = start(opened.intent);
        fill(form, "Ravi", "Kumar", "9876543210", "ABCCK1234K", "600000");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getResources().getColor(R.color.light_red),
                decision(form).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void badInputIsRefusedBeforeAnyRequest() {
        LoginAssistantPage form = start(opened.intent);
        // An empty submit marks first name, mobile, PAN and income, but not the last name.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.FIRST_NAME_ERROR), text(form, R.id.txt_ipl_fname));
        assertEquals(form.getString(R.string.MOBILE_NO_ERROR), text(form, R.id.txt_ipl_mob));
        assertEquals(form.getString(R.string.PAN_NO_ERROR), text(form, R.id.txt_ipl_pan));
        assertEquals(form.getString(R.string.ANNUAL_INCOME_ERROR), text(form, R.id.txt_ipl_annual_income));

        // Second round: a name with three same letters in a row, a mobile starting with 5, a PAN
        // ending in a digit, and an income of 0 are each refused with their own message.
        fill(form, "aaa", "Kumar", "5876543210", "ABCPK12345", "0");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.CONSECUTIVE_CHAR_ERROR), text(form, R.id.txt_ipl_fname));
        assertEquals(form.getString(R.string.hint_mobile_no_invalid), text(form, R.id.txt_ipl_mob));
        assertEquals(form.getString(R.string.err_invalid_pan), text(form, R.id.txt_ipl_pan));
        assertEquals(form.getString(R.string.ANNUAL_INCOME_LESS), text(form, R.id.txt_ipl_annual_income));
        ((EditText) form.findViewById(R.id.edt_annual_income)).setText("99999999999");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.ANNUAL_INCOME_MORE), text(form, R.id.txt_ipl_annual_income));
        idle();
        // With nothing valid, no request is made: the progress bar stays hidden and the form stays
        // open.
        assertEquals(View.GONE, form.findViewById(R.id.progressbar).getVisibility());
        assertFalse(form.isFinishing());
    }

    /** Opens a choice list, searches it and taps the only match. */
    private static void pick(Activity form, int field, int list, String search, String expected) {
        // The field opens a search dialog, and typing filters its list asynchronously, hence the
        // wait for a single row.
        form.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextSearch)).setText(search);
        ListView rows = dialog.findViewById(list);
        waitUntil("the list to narrow to " + expected, () -> rows.getAdapter().getCount() == 1);
        // populateItems makes the ListView build its child rows, so getChildAt(0) is not null.
        shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Choosing a row writes it into the field and closes the dialog.
        assertEquals(expected, text(form, field));
        assertFalse(dialog.isShowing());
    }

    private static void fill(Activity form, String first, String last, String mobile, String pan, String income) {
        ((EditText) form.findViewById(R.id.edt_fname)).setText(first);
        ((EditText) form.findViewById(R.id.edt_lname)).setText(last);
        ((EditText) form.findViewById(R.id.edt_mob)).setText(mobile);
        ((EditText) form.findViewById(R.id.edt_pan)).setText(pan);
        ((EditText) form.findViewById(R.id.edt_annual_income)).setText(income);
    }

    private static FloatingActionButton decision(Activity form) {
        // The picker dialogs are also the latest dialog at times, so the wait also needs the
        // colour button to be present.
        waitUntil("the server's decision", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.colortextview) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.colortextview);
    }

    private static String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
