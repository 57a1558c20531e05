/*
 * Tests sending a saved lead. Each test writes its leads straight into the form's tables through
 * AppFormDAO. It then opens the form from Home, lists the saved leads from the sync menu and
 * presses the lead's sync button. Last, it reads and closes the alert the app raises for the
 * server's reply. The accepted case checks the synced record, the server's stored name and date of
 * birth, the tracker page opened with both, and that only the sent lead's rows are removed. The
 * other cases check which form page a refusal returns to, and that a corrected advisor code is
 * sent again from that page.
 */
package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormEBIFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPreEBIPersonalInfoFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormSDFragment;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * A lead saved up to its payout details is resumed from the form's lead list and sent to the
 * replacement server's PartnerIntegrator; each reply code takes the form where the app takes it.
 */
public class AppFormSendTest extends AppFormSteps {

    /**
     * Set by sendLead and read afterwards by page() and root(), so those helpers work only after a
     * lead has been sent.
     */
    private ApplicationFormBaseActivity form;

    /** Saves a lead at payout status as the form's pages do, through the app's DAO. */
    private AppFormData saveLead(String firstName, int birthYear, String advisorCode, String sumAssured) {
        // Defaults to product T46 named "IPROTECT SMART" with tobacco "0".
        return saveLead(firstName, birthYear, advisorCode, "T46", "IPROTECT SMART", sumAssured, "0");
    }

    /**
     * Runs one AppFormData through every insert in the order the form's pages save them; leadPages
     * later reads the pre-EBI lead id from this same object.
     */
    private AppFormData saveLead(String firstName, int birthYear, String advisorCode, String productCode, String productName,
                          String sumAssured, String tobacco) {
        AppFormDAO dao = new AppFormDAO(app());
        AppFormData data = new AppFormData();
        data.getPreEBIData().setProductName(productName);
        data.getPreEBIData().setProductCode(productCode);
        Calendar dob = Calendar.getInstance();
        // Always 20 May of the given year, so 1985 gives the "20/05/1985" and "20-May-1985" that
        // the accepted test expects.
        dob.set(birthYear, Calendar.MAY, 20);
        data.getPreEBIData().setDateOfBirthOfProposer(dob.getTimeInMillis());
        data.getPreEBIData().setCreatedDate(System.currentTimeMillis());
        dao.insertPreEBIDetails(data);
        data.getSdData().getAdvData().setAdvisorCode(advisorCode);
        dao.insertSDDetails(data);
        ProductSelectionInfo product = new ProductSelectionInfo();
        product.setProductId(productCode);
        product.setTobacco(tobacco);
        product.setSumAssured(sumAssured);
        product.setPolicyTerm("30");
        data.setProductSelectionInfo(product);
        dao.insertEBIDetails(data);
        data.getAppFormBasicDetailData().setFirstName(firstName);
        data.getAppFormBasicDetailData().setLastName("KUMAR");
        dao.insertAppFormProposerBasicDetails(data);
        data.getContactDetailsData().setMobNo("9876543210");
        dao.insertProposerContactDetails(data);
        dao.insertHealthDetails(data);
        data.getPaymentData().setPayBankName("STATE BANK");
        dao.insertPayoutDetails(data);
        return data;
    }

    /**
     * Starts the app with the session it keeps after an advisor's login, taps Home's Buy Now, lists
     * the saved leads and sends the one named.
     */
    private void sendLead(String firstName) {
        form = openFormFromHome();
        shadowOf(form).clickMenuItem(R.id.action_sync_lead);
        // Rows are found by the first name plus "KUMAR", the last name that saveLead always
        // stores.
        waitUntil("the lead " + firstName, () -> find(root(), firstName + " KUMAR") != null);
        View row = find(root(), firstName + " KUMAR");
        while (row.findViewById(R.id.existing_lead_sync_btn) == null) row = (View) row.getParent();
        assertTrue(row.findViewById(R.id.existing_lead_sync_btn).performClick());
    }

    /** Waits for the server's answer: the alert the app shows, whose button it presses. */
    private String answer() {
        Dialog[] alert = new Dialog[1];
        waitUntil("the server's answer", () -> {
            // Takes the last showing dialog in the shown list that has a usable button, so a
            // dialog without one is never taken as the answer.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing() && button(dialog) != null) alert[0] = dialog;
            return alert[0] != null;
        });
        // The text is read before the button is pressed, because the press may close the dialog;
        // idle then runs whatever the press queued.
        String text = texts(alert[0].getWindow().getDecorView());
        button(alert[0]).performClick();
        idle();
        return text;
    }

    private static View button(Dialog dialog) {
        // An AndroidX AlertDialog is answered with its positive button and a platform AlertDialog
        // with its neutral button; any other dialog, or a hidden button, gives null.
        View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL) : null;
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    private Fragment page() {
        return form.getSupportFragmentManager().findFragmentById(R.id.app_form_fragment_container);
    }

    private View root() {
        return form.getWindow().getDecorView();
    }

    /** The lead's pre-EBI and SD rows. */
    private String leadPages(AppFormData lead) {
        String id = String.valueOf(lead.getPreEBIData().getLeadId());
        // Joins the lead's rows from both tables, so an empty string means neither row is left.
        return rows(R.string.TABLE_PRE_EBI, "PRE_EBI_LEAD_ID=?", id) + rows(R.string.TABLE_SD, "SD_LEAD_ID=?", id);
    }

    @Test
    public void acceptedApplicationIsSavedAsSyncedAndOpensItsPage() {
        // A first lead with a nominee, so that the sent lead's proposer id (3) is not its lead id (2).
        AppFormData first = saveLead("ANIL", 1980, "00012345", "5000000");
        first.getAppFormBasicDetailData().getAppFormNomineeDetails().setNomineeFirstName("SITA");
        first.getAppFormBasicDetailData().getAppFormNomineeDetails().setNomineedob("01/01/1990");
        new AppFormDAO(app()).insertAppFormNomineeDetails(first);
        String firstPages = leadPages(first);
        AppFormData sent = saveLead("RAVI", 1985, "00012345", "5000000");
        sendLead("RAVI");
        String alert = answer();
        assertTrue(alert, alert.contains("Application created successfully with appnumber: OC"));
        // The app number runs from "OC" to the next whitespace: "appnumber: OC123 Thanks" gives
        // "OC123".
        String appNo = alert.substring(alert.indexOf("OC")).trim().split("\\s")[0];
        Intent page = waitForStarted(WebPageActivity.class);
        // The tracker page must get the app number and the date of birth as dd/MM/yyyy.
        assertTrue(page.getStringExtra("url").endsWith("/buy/apptrackerhomeNew.htm?appNumber=" + appNo + "&dob=20/05/1985"));
        List<AppFormSyncedData> synced = new AppFormDAO(app()).getAllSyncedApplications();
        // The newest synced record is the last one in the list.
        assertEquals(appNo, synced.get(synced.size() - 1).getApplicationNumber());
        assertEquals("20-May-1985", synced.get(synced.size() - 1).getDateOfBirthOfProposer());
        assertEquals("RAVI KUMAR", server().data.get("app." + appNo + ".name"));
        assertEquals("20/05/1985", server().data.get("app." + appNo + ".dob"));
        // Only the first lead should remain, and its rows must be exactly as they were before the
        // send.
        waitUntil("the sent lead gone from the saved leads", () -> new AppFormDAO(app()).getAllExistingLeads().size() == 1);
        assertEquals("", leadPages(sent));
        assertEquals(firstPages, leadPages(first));
    }

    @Test
    public void refusedApplicationGoesBackToThePageToFix() {
        // A proposer born in 1950 is refused for age, and the form goes back to the personal info
        // page.
        saveLead("ASHA", 1950, "00012345", "5000000");
        sendLead("ASHA");
        assertTrue(answer().contains("outside the product's age limits"));
        assertTrue(page() instanceof AppFormPreEBIPersonalInfoFragment);

        // A sum assured of 1000 is refused as an invalid illustration, and the form goes back to
        // the benefit illustration page.
        saveLead("MEERA", 1985, "00012345", "1000");
        sendLead("MEERA");
        assertTrue(answer().contains("benefit illustration is not valid"));
        assertTrue(page() instanceof AppFormEBIFragment);
    }

    @Test
    public void fixedSalesDetailsAreSentAgain() {
        // Advisor code 99999999 is refused as inactive. The new code entered on the sales details
        // page sends the lead again without going back through the lead list.
        saveLead("KIRAN", 1985, "99999999", "5000000");
        sendLead("KIRAN");
        assertTrue(answer().contains("Advisor code 99999999 is not active"));
        assertTrue(page() instanceof AppFormSDFragment);
        EditText advisorCode = root().findViewById(R.id.advisor_code_edit);
        advisorCode.setText("00067890");
        assertTrue(root().findViewById(R.id.advisor_continue_button).performClick());
        assertTrue(answer().contains("Application created successfully"));
        waitForStarted(WebPageActivity.class);
    }

    @Test
    public void heartAndCancerCoverForATobaccoUserGetsTheRevisedOffer() {
        // Tobacco "1" on product T49, with a cover of 1000000, should bring up an offer that shows
        // 500000 before the tracker page opens.
        saveLead("SUNIL", 1985, "00012345", "T49", app().getString(R.string.hnc_name), "1000000", "1");
        sendLead("SUNIL");
        assertTrue(answer().contains("Application created successfully"));
        // The offer is looked up as the DialogFragment tagged "dialog"; the cast fails if that
        // fragment is of another type.
        DialogFragment offer = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialog");
        String shown = texts(offer.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("SUNIL KUMAR") && shown.contains("500000"));
        waitForStarted(WebPageActivity.class);
    }
}
