package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormEBIFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The application form: opened as Home's Buy Now opens it for a logged-in
 * advisor, filled page by page, each page saved to the form's tables, and a saved lead resumed.
 */
public class AppFormTest extends AppFormSteps {

    /**
     * What the calculator page (assets www/goDB/IPS/index.html) hands its bridge for its default
     * cover, for a 41-year-old man.
     */
    private static final String EBI_JSON = "{\"ProductDetails\":[{\"ProductCode\":{\"Value\":\"T46\"},"
            + "\"ProductName\":{\"Value\":\"IPROTECT SMART\"},\"ProductType\":{\"Value\":\"Term\"},"
            + "\"LifeCoverOption\":{\"Value\":\"Life\"},\"DeathBenefit\":{\"Value\":\"5000000\"},"
            + "\"CIBenefit\":{\"Value\":\"0\"},\"Term\":{\"Value\":\"30\"},\"PremiumPaymentTerm\":{\"Value\":\"TP\"},"
            + "\"Tobacco\":{\"Value\":\"0\"},\"Gender\":{\"Value\":\"Male\"},\"AnnualPremium\":{\"Value\":\"12425\"}}]}";

    private ApplicationFormBaseActivity form;
    /** Where v() looks for views: the whole window when null, else this part of it. */
    private View scope;

    @Test
    public void fillsTheFormPageByPage() {
        openForm();
        // products: one not yet sold says so; a live one opens the personal info page
        RecyclerView products = v(R.id.productList);
        products.scrollToPosition(5);
        idle();
        click(root(), "A savings plan with guaranteed benefits");
        assertEquals(form.getString(R.string.coming_soon_text), alert());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        products.scrollToPosition(0);
        idle();
        click(root(), "Term cover with a choice of benefit options");
        // personal info: no date of birth is refused and nothing is saved
        String leads = rows(R.string.TABLE_PRE_EBI, null);
        tap(R.id.personal_tab_continue);
        assertTrue(shown().contains(form.getString(R.string.enter_proposer_dob_error)));
        assertEquals(leads, rows(R.string.TABLE_PRE_EBI, null));
        String lead = personalInfoAndSalesDetails(1985);
        // benefit illustration: the calculator page's result through its bridge
        benefitIllustration();
        waitFor("the illustration", () -> rows(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON, "PAYOUT_DETAILS_EBI_GO_DB_APP_NO=?", lead)
                .contains("\"sumAssured\":\"5000000\""));
        // basic details: a proposer without a first name is refused; so are a digit in a name, a
        // letter three times in a row, a PAN whose fourth letter is no holder type, an income over
        // 50 crore and no marital status; then the proposer is saved
        proposer("", "Single");
        assertTrue(shown().contains(form.getString(R.string.err_la_please_enter_first_name)));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        type(R.id.la_first_name_edit, "RAVI1");
        type(R.id.la_fathers_name_edit, "SURESSSH KUMAR");
        type(R.id.la_PAN_edit, "ABCXK1234L");
        type(R.id.la_annual_income_edit, "600000000");
        select(R.id.la_marital_status_spinner, "");
        tap(R.id.basic_detail_continue_button);
        String refused = shown();
        for (int error : new int[]{R.string.err_la_invalid_first_name, R.string.err_consecutive_whitespace,
                R.string.err_invalid_pan, R.string.err_invalid_amt}) {
            assertTrue(refused, refused.contains(form.getString(error)));
        }
        assertEquals(View.VISIBLE, v(R.id.la_err_marrital_status_spinner).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        proposer("RAVI", "Single");
        String proposerId = waitForStatus(lead, R.string.proposer_basic_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS, "PDD_PRSN_ID=? AND PDD_DOC_TYPE='Id Proof'", proposerId)
                .contains("PDD_ID_NUMBER=ABCPK1234L;"));
        // nominee: the mother, offered first to a single man for a woman nominee
        type(R.id.nominee_first_name_edit, "ANITA");
        pickDate(R.id.nominee_date_of_birth, 1960, 1, 1);
        tap(R.id.nominee_continue_btn);
        waitForStatus(lead, R.string.status_nominee_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS, "NAM_APP_NO=?", proposerId)
                .contains("NAM_GUARDIAN_PRSN_ID=0;NAM_NOMINEE_RELATIONSHIP=Mother;"));
        // previous policies: none
        tap(R.id.previous_policy_continue_btn);
        waitForStatus(lead, R.string.status_previous_policy_details);
        // contact details: a short address line is refused, then a resident Indian's address
        contact("1");
        assertTrue(shown().contains(form.getString(R.string.hint_line_one_inadequate)));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        contact("12 MG ROAD");
        waitForStatus(lead, R.string.status_proposer_contact_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS, "PAD_PRSN_ID=?", proposerId)
                .contains("PAD_ADD_LINE1=12 MG ROAD;"));
        // health: a weight is needed; then height from the list, weight, no disease
        type(R.id.height_in_ft, "5 feet 8 inches");
        tap(R.id.health_diagnose_switch);
        tap(R.id.health_continue);
        assertTrue(shown().contains(form.getString(R.string.error_weight)));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        type(R.id.weight_in_kg, "70");
        tap(R.id.health_continue);
        waitForStatus(lead, R.string.status_life_assured_health_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS, "ANI_LIFE_ASSRE_PRSN_ID=? AND ANI_QSTN_ID='HQ01'", proposerId)
                .contains("ANI_ANS_DESC2=5 feet 8 inches;"));
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS, "QSM_QSTN_ID='HQ167'").contains("QSM_QSTN_DESC="));
        // payout: ECS from a savings account (the holder's name comes filled in), with its MICR
        payout();
        waitForStatus(lead, R.string.status_payout_details);
        String payout = rows(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON, "PAYOUT_ID=?", proposerId);
        assertTrue(payout, payout.contains("\"payAccountHolderName\":\"RAVI KUMAR\"") && payout.contains("\"payMicrNo\":\"400002001\""));
        // the filled form goes to the server, which accepts it: it is kept as synced
        waitFor("the application accepted", () -> !new AppFormDAO(app()).getAllSyncedApplications().isEmpty());
        String appNo = new AppFormDAO(app()).getAllSyncedApplications().get(0).getApplicationNumber();
        assertEquals("RAVI", server().data.get("app." + appNo + ".name").split(" ")[0]);
    }

    @Test
    public void dependentLifeIsSavedWithTheRtgTab() {
        openForm();
        click(root(), "Term cover with a choice of benefit options");
        pickDate(R.id.dob_of_proposer, 1980, 0, 10);
        tap(R.id.radio_dependent);
        type(R.id.pincode_edit, "400001");
        tap(R.id.personal_tab_continue);
        // the dependent's page: a date of birth is needed before anything is saved
        String leads = rows(R.string.TABLE_PRE_EBI, null);
        tap(R.id.continue_button);
        assertTrue(shown().contains(form.getString(R.string.enter_dependent_dob_error)));
        assertEquals(leads, rows(R.string.TABLE_PRE_EBI, null));
        tap(R.id.dependent_female);
        pickDate(R.id.dependent_dob, 1982, 2, 3);
        tap(R.id.continue_button);
        waitFor("the dependent's pre-EBI row", () -> rows(R.string.TABLE_PRE_EBI,
                "PRE_EBI_POLICY_FOR='policyForDependent' AND PRE_EBI_DEPENDENT_GENDER='Female'").contains("PRE_EBI_BUYER_PINCODE=400001;"));
        // the S2S tab refuses a code too short once trimmed, and no branch
        select(R.id.sdTabLayout, 1);
        scope = (View) v(R.id.s2s_continue_button).getParent();
        type(R.id.advisor_code_edit, "1234567 ");
        tap(R.id.s2s_continue_button);
        String refused = errors(scope);
        scope = null;
        assertTrue(refused, refused.contains(form.getString(R.string.hint_inadequate_agent_code))
                && refused.contains(form.getString(R.string.hint_enter_branch)));
        // sales details on the RTG tab
        select(R.id.sdTabLayout, 2);
        scope = (View) v(R.id.rtg_continue_button).getParent();
        type(R.id.advisor_code_edit, "RTG00001");
        type(R.id.empCode_edit, "EMP12345");
        type(R.id.oppId_edit, "OPP12345");
        tap(R.id.rtg_continue_button);
        scope = null;
        waitFor("the RTG sales details", () -> rows(R.string.TABLE_SD, "SD_RTG_AGENT_CODE='RTG00001'").contains("SD_RTG_EMPLOYEE_CODE=EMP12345;"));
        String lead = last(R.string.TABLE_SD, "SD_LEAD_ID");
        benefitIllustration();
        // the proposer, who says how the life assured is related, then the life assured
        waitFor("the proposer's page", () -> find(root(), v -> v.getId() == R.id.la_proposer_relation_spinner) != null);
        select(R.id.la_proposer_relation_spinner, "Spouse");
        proposer("RAVI", "Married");
        type(R.id.la_first_name_edit, "SITA");
        select(R.id.la_marital_status_spinner, "Married");
        select(R.id.la_occupation_spinner, "Housewife");
        select(R.id.la_education_spinner, "Graduate");
        type(R.id.la_annual_income_edit, "100000");
        select(R.id.la_age_proof_spinner, "PAN card");
        tap(R.id.la_continue_btn);
        String proposerId = waitForStatus(lead, R.string.dependent_basic_details);
        String dependentId = rows(R.string.TABLE_APP_FORM_STATUS_DETAILS, "APP_FORM_STATUS_LEAD_ID=?", lead)
                .replaceAll("(?s).*APP_FORM_STATUS_DEPENDENT_ID=([^;]*);.*", "$1");
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS, "PRI_PRSN_ID=?", proposerId).contains("PI_RELATIONSHIP_WITH_ASSURED=Spouse;"));
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS, "PRI_PRSN_ID=?", dependentId).contains("PRI_FRST_NM=SITA;"));
    }

    @Test
    public void nonIndividualProposerIsSavedAndGoesOnToTheSalesDetails() {
        openForm();
        click(root(), "Term cover with a choice of benefit options");
        tap(R.id.non_individual_proposer);
        // a date of incorporation is needed before anything is saved
        String leads = rows(R.string.TABLE_PRE_EBI, null);
        tap(R.id.continue_button);
        assertEquals(form.getString(R.string.enter_incorporation_date_error), ShadowToast.getTextOfLatestToast());
        assertEquals(leads, rows(R.string.TABLE_PRE_EBI, null));
        pickDate(R.id.date_of_incorporation, 2001, 11, 3);
        tap(R.id.continue_button);
        waitFor("the non-individual pre-EBI row", () -> rows(R.string.TABLE_PRE_EBI, "PRE_EBI_PROPOSER_TYPE='non-individual'")
                .contains("PRE_EBI_ORGANISATION_DATE=" + Utils.getLongValueFromDate("12/3/2001") + ";"));
        v(R.id.advisor_code_edit);
    }

    @Test
    public void minorNomineeIsSavedWithTheAppointee() {
        openForm();
        click(root(), "Cover against heart and cancer conditions");
        String lead = personalInfoAndSalesDetails(1984);
        benefitIllustration();
        proposer("MOHAN", "Married");
        // the date of birth corrected from an adult's to a girl's
        type(R.id.nominee_first_name_edit, "ANITA");
        pickDate(R.id.nominee_date_of_birth, 1960, 1, 1);
        pickDate(R.id.nominee_date_of_birth, 2015, 1, 1);
        type(R.id.appointee_first_name_edit, "RAJ");
        type(R.id.appointee_last_name_edit, "KUMAR");
        pickDate(R.id.appointee_date_of_birth, 1970, 0, 1);
        tap(R.id.nominee_continue_btn);
        String proposerId = waitForStatus(lead, R.string.status_nominee_details);
        String nominee = rows(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS, "NAM_APP_NO=?", proposerId);
        String appointeeId = nominee.replaceAll("(?s).*NAM_GUARDIAN_PRSN_ID=([^;]*);.*", "$1");
        String appointee = rows(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS, "PRI_PRSN_ID=?", appointeeId);
        assertTrue(nominee + appointee, appointee.contains("PRI_FRST_NM=RAJ;"));
    }

    @Test
    public void pregnantProposersDurationIsSavedWithHerHealthAnswers() {
        openForm();
        click(root(), "Term cover with a choice of benefit options");
        tap(R.id.female_proposer);
        String lead = personalInfoAndSalesDetails(1990);
        benefitIllustration();
        proposer("SITA", "Single");
        type(R.id.nominee_first_name_edit, "ANITA");
        pickDate(R.id.nominee_date_of_birth, 1960, 1, 1);
        tap(R.id.nominee_continue_btn);
        String proposerId = waitForStatus(lead, R.string.status_nominee_details);
        tap(R.id.previous_policy_continue_btn);
        contact("12 MG ROAD");
        // health: pregnant, with the duration and the remarks that a yes answer asks for
        waitFor("the health page", () -> find(root(), v -> v.getId() == R.id.health_continue) != null);
        type(R.id.height_in_ft, "5 feet 4 inches");
        type(R.id.weight_in_kg, "60");
        tap(R.id.health_diagnose_switch);
        tap(R.id.pregnancy_switch);
        type(R.id.pregnancy_duration, "5");
        type(R.id.remarks_text, "FIVE MONTHS");
        tap(R.id.health_continue);
        waitForStatus(lead, R.string.status_life_assured_health_details);
        String pregnancy = rows(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS, "ANI_LIFE_ASSRE_PRSN_ID=? AND ANI_QSTN_ID='HQ61'", proposerId);
        assertTrue(pregnancy, pregnancy.contains("ANI_ANS_DESC1=Yes;") && pregnancy.contains("ANI_ANS_DESC2=5;"));
    }

    @Test
    public void savedLeadsResumeAfterTheirSavedStep() {
        // a married man's heart and cancer cover under the MWPA, saved up to its beneficiary and
        // trustee, then left
        openForm();
        click(root(), "Cover against heart and cancer conditions");
        String lead = personalInfoAndSalesDetails(1984);
        benefitIllustration();
        proposer("MOHAN", "Married");
        tap(R.id.nominee_question_engaged_in_industries_switch);
        tap(R.id.beneficiary_add_button);
        Dialog beneficiaries = ShadowDialog.getLatestDialog();
        scope = beneficiaries.getWindow().getDecorView();
        type(R.id.beneficiary_first_name_edit, "LATA");
        type(R.id.beneficiary_last_name_edit, "KUMAR");
        touch(R.id.date_of_birth_editText);
        setDate(1986, 5, 5);
        select(R.id.relation_to_proposer_spinner, "Wife");
        // a share typed, then cleared, keeps the dialog open
        type(R.id.benefit_share_edit, "100");
        type(R.id.benefit_share_edit, "");
        tap(R.id.save_beneficiary);
        assertTrue(beneficiaries.isShowing());
        type(R.id.benefit_share_edit, "100");
        tap(R.id.save_beneficiary);
        scope = null;
        tap(R.id.trustee_add_button);
        scope = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        select(R.id.trustee_type_spinner, "Entity");
        type(R.id.trustee_name_edit, "KUMAR FAMILY TRUST");
        type(R.id.trustee_address_edit, "4 HILL ROAD");
        type(R.id.trustee_city_edit, "PUNE");
        select(R.id.trustee_state_spinner, "MAHARASHTRA");
        type(R.id.trustee_pincode_edit, "411001");
        tap(R.id.save_trustee);
        scope = null;
        tap(R.id.nominee_continue_btn);
        String proposerId = waitForStatus(lead, R.string.status_beneficiary_trustee_basic_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS, "BTD_APP_NO=?", lead)
                .contains("BTD_RELATIONSHIP=Wife;BTD_SHARE_BENEFIT=100;BTD_TRSTE_BNFCRY_FLAG=Beneficiary;"));
        form.finish();
        // an application sent earlier, as the send saves it
        AppFormSyncedData synced = new AppFormSyncedData();
        synced.setApplicationNumber("OS12345678");
        synced.setDateOfBirthOfProposer("01-Jan-1980");
        new AppFormDAO(app()).insertSyncedApplications(synced);

        openForm();
        shadowOf(form).clickMenuItem(R.id.action_sync_lead);
        waitFor("the lead lists", () -> find(root(), v -> v.getId() == R.id.app_form_sync_not_sync_tabs) != null);
        select(R.id.app_form_sync_not_sync_tabs, 1);
        waitFor("the synced applications", () -> find(root(), "OS12345678") != null);
        select(R.id.app_form_sync_not_sync_tabs, 0);
        waitFor("the saved leads", () -> find(root(), "MOHAN KUMAR") != null);
        View row = (View) find(root(), "MOHAN KUMAR").getParent().getParent();
        String listed = texts(row);
        assertTrue(listed, listed.contains(form.getString(R.string.hnc_name))
                && listed.contains(form.getString(R.string.status_beneficiary_trustee_basic_details)));
        row.findViewById(R.id.existing_lead_edit_btn).performClick();
        // the lead goes on at its previous policies, with its saved details read back
        waitFor("the previous policies page", () -> find(root(), v -> v.getId() == R.id.previous_policy_continue_btn) != null);
        tap(R.id.previous_policy_continue_btn);
        waitFor("the contact page", () -> find(root(), v -> v.getId() == R.id.tinpan_india_edit) != null);
        assertEquals("ABCPK1234L", ((EditText) v(R.id.tinpan_india_edit)).getText().toString());
        contact("7 PARK STREET");
        // the heart and cancer product's own health page
        waitFor("the HNC health page", () -> find(root(), v -> v.getId() == R.id.health_hnc_continue) != null);
        type(R.id.height_in_ft, "5 feet 6 inches");
        type(R.id.weight_in_kg, "65");
        tap(R.id.health_hnc_continue);
        waitForStatus(lead, R.string.status_life_assured_health_details);
        assertTrue(rows(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS, "ANI_LIFE_ASSRE_PRSN_ID=? AND ANI_QSTN_ID='HQ03'", proposerId)
                .contains("ANI_ANS_DESC1=primary;ANI_ANS_DESC10=null;ANI_ANS_DESC11=null;ANI_ANS_DESC12=null;ANI_ANS_DESC13=null;ANI_ANS_DESC14=null;ANI_ANS_DESC15=null;ANI_ANS_DESC2=65;"));
        // payout without ECS: no bank details are kept
        tap(R.id.ecs_switch);
        tap(R.id.buy_product_button);
        waitForStatus(lead, R.string.status_payout_details);
        assertEquals("", rows(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON, "PAYOUT_ID=?", proposerId));
    }

    // ---------------------------------------------------------------- pages

    private void openForm() {
        form = openFormFromHome();
    }

    /** Personal info for the proposer's own cover, then the advisor tab; returns the lead id. */
    private String personalInfoAndSalesDetails(int yearOfBirth) {
        pickDate(R.id.dob_of_proposer, yearOfBirth, 4, 20);
        tap(R.id.personal_tab_continue);
        final String[] lead = new String[1];
        waitFor("the pre-EBI row", () -> (lead[0] = last(R.string.TABLE_PRE_EBI, "PRE_EBI_LEAD_ID")) != null
                && rows(R.string.TABLE_PRE_EBI, "PRE_EBI_LEAD_ID=?", lead[0]).contains("PRE_EBI_PROPOSER_DOB=" + Utils.getLongValueFromDate("5/20/" + yearOfBirth) + ";"));
        // the advisor tab: a code shorter than 8 is refused
        type(R.id.advisor_code_edit, "ADV01");
        tap(R.id.advisor_continue_button);
        assertTrue(shown().contains(form.getString(R.string.hint_inadequate_agent_code)));
        type(R.id.advisor_code_edit, "ADV00001");
        tap(R.id.advisor_continue_button);
        waitFor("the sales details", () -> rows(R.string.TABLE_SD, "SD_LEAD_ID=?", lead[0]).contains("SD_ADVISOR_AGENT_CODE=ADV00001;"));
        return lead[0];
    }

    /** The calculator page loaded with the proposer, and its result handed to its bridge. */
    private void benefitIllustration() {
        WebView calculator = v(R.id.godb_web_view);
        assertTrue(shadowOf(calculator).getLastLoadedUrl().startsWith("file:///android_asset/www/goDB/IPS/index.html?param="));
        ((AppFormEBIFragment.WebAppInterface) shadowOf(calculator).getJavascriptInterface("Android")).saveCalculateValue(EBI_JSON);
        idle();
    }

    /** The proposer's basic details; the proofs and the repository come preselected. */
    private void proposer(String firstName, String maritalStatus) {
        waitFor("the proposer's page", () -> find(root(), v -> v.getId() == R.id.basic_detail_continue_button) != null);
        type(R.id.la_first_name_edit, firstName);
        type(R.id.la_last_name_edit, "KUMAR");
        type(R.id.la_fathers_name_edit, "SURESH KUMAR");
        type(R.id.la_mothers_name_edit, "ANITA KUMAR");
        select(R.id.la_marital_status_spinner, maritalStatus);
        if (maritalStatus.equals("Married")) type(R.id.la_spouse_name_edit, "SITA KUMAR");
        select(R.id.la_occupation_spinner, "Salaried");
        select(R.id.la_name_of_organisation_spinner, "Central Government");
        select(R.id.la_organisation_type_spinner, "Government");
        select(R.id.la_education_spinner, "Graduate");
        select(R.id.la_income_tax_proof_spinner, "PAN(Permanent Account Number)");
        type(R.id.la_PAN_edit, "ABCPK1234L");
        type(R.id.la_annual_income_edit, "1200000");
        type(R.id.la_id_number_edit, "ABCPK1234L");
        tap(R.id.basic_detail_continue_button);
    }

    private void contact(String lineOne) {
        type(R.id.line_one_edit, lineOne);
        type(R.id.pincode_edit, "400001");
        type(R.id.city_edit, "MUMBAI");
        select(R.id.mailing_add_state_name_spinner, "MAHARASHTRA");
        type(R.id.mobile_no_edit, "9876543210");
        if (!((android.widget.CheckBox) v(R.id.fatca_checkBox)).isChecked()) tap(R.id.fatca_checkBox);
        tap(R.id.cd_continue_button);
    }

    private void payout() {
        type(R.id.bank_acc_no_edit, "123456789012");
        type(R.id.ifsc_code_edit, "ABCD0123456");
        type(R.id.bank_name_edit, "STATE BANK");
        type(R.id.micr_code_edit, "400002001");
        select(R.id.account_type_spinner, "Saving Account");
        tap(R.id.buy_product_button);
    }

    // ---------------------------------------------------------------- helpers

    /** waitUntil, telling what the screen shows when it times out. */
    private void waitFor(String what, java.util.function.BooleanSupplier condition) {
        try {
            waitUntil(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows\n" + shown(), e);
        }
    }

    private View root() {
        return form.getWindow().getDecorView();
    }

    private String shown() {
        return texts(root()) + "\n" + errors(root());
    }

    /** Error texts of the TextInputLayouts of a view tree. */
    private static String errors(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof com.google.android.material.textfield.TextInputLayout) {
            CharSequence error = ((com.google.android.material.textfield.TextInputLayout) view).getError();
            if (error != null) sb.append(error).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(errors(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert", dialog);
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The visible view with this id. */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        View found = find(scope != null ? scope : root(), v -> v.getId() == id);
        assertNotNull("no visible view " + form.getResources().getResourceEntryName(id) + " in\n" + texts(root()), found);
        return (T) found;
    }

    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in\n" + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private void tap(int id) {
        v(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        EditText edit = v(id);
        edit.requestFocus();
        edit.setText(text);
        idle();
    }

    /** Picks the entry of a spinner by its text. */
    private void select(int id, String entry) {
        Spinner spinner = v(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (entry.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + entry + " in " + form.getResources().getResourceEntryName(id));
    }

    /** Selects a tab of a TabLayout. */
    private void select(int tabLayoutId, int tab) {
        com.google.android.material.tabs.TabLayout tabs = v(tabLayoutId);
        tabs.getTabAt(tab).select();
        waitFor("tab " + tab, () -> true);
    }

    /** Presses the view as a finger does (fields that open their picker on touch). */
    private void touch(int id) {
        touch(v(id));
    }

    /** Taps the date field and sets the picker the app opens to the given date (month from 0). */
    private void pickDate(int id, int year, int month, int day) {
        tap(id);
        setDate(year, month, day);
    }

    /** Waits for the lead's status row to reach the step; returns the proposer's person id. */
    private String waitForStatus(String lead, int step) {
        waitFor(form.getString(step), () -> rows(R.string.TABLE_APP_FORM_STATUS_DETAILS, "APP_FORM_STATUS_LEAD_ID=?", lead)
                .contains("APP_FORM_STATUS_PROGRESS=" + form.getString(step) + ";"));
        String row = rows(R.string.TABLE_APP_FORM_STATUS_DETAILS, "APP_FORM_STATUS_LEAD_ID=?", lead);
        return row.replaceAll("(?s).*APP_FORM_STATUS_PROPOSER_ID=([^;]*);.*", "$1");
    }

    /** The column's value in the table's last row, or null. */
    private String last(int table, String column) {
        Cursor c = IpruSQLiteOpenHelper.getInstance(app()).getReadableDatabase().rawQuery(
                "SELECT " + column + " FROM " + app().getString(table) + " ORDER BY rowid DESC LIMIT 1", null);
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }
}
