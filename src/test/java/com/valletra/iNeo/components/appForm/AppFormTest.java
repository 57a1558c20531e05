package com.valletra.iNeo.components.appForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormEBIFragment;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AppFormTest extends AppTest {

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

    /**
     * Opens the form as Home's Buy Now does for a logged-in advisor (an Intent with no extras),
     * with the session the app keeps after a login.
     */
    private ApplicationFormBaseActivity openForm() {
        server();
        IpruApplication session = (IpruApplication) app();
        session.setLoggedIn(true);
        Utils.storeUsername(app(), "ADV0001");
        Utils.storeUserRoleType(app(), "ADVISOR");
        Utils.setIsLoggedIn(app(), true);
        form = start(new Intent(app(), ApplicationFormBaseActivity.class));
        return form;
    }

    private View root() {
        return form.getWindow().getDecorView();
    }

    /** The visible view with this id. */
    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        View found = byId(root(), id);
        assertNotNull("no visible view " + form.getResources().getResourceEntryName(id) + " in\n" + texts(root()), found);
        return (T) found;
    }

    private static View byId(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byId(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Taps the date field and sets the picker the app opens to the given date. */
    private void pickDate(int id, int year, int month, int day) {
        tap(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String shown(View root) {
        return texts(root);
    }

    /** Rows of an app-form table matching the where clause, as "col=value;" lines. */
    private String rows(int table, String where, String... args) {
        Cursor c = IpruSQLiteOpenHelper.getInstance(app()).getReadableDatabase().rawQuery(
                "SELECT * FROM " + app().getString(table) + (where == null ? "" : " WHERE " + where), args);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) sb.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(';');
            sb.append('\n');
        }
        c.close();
        return sb.toString();
    }

    @Test
    public void fillsTheFormPageByPage() {
        openForm();
        click(root(), "Term cover with a choice of benefit options");
        // personal info: no date of birth -> error, nothing saved
        tap(R.id.personal_tab_continue);
        assertTrue(shown(root()).contains(form.getString(R.string.enter_proposer_dob_error)));
        pickDate(R.id.dob_of_proposer, 1985, 4, 20);
        tap(R.id.personal_tab_continue);
        waitUntil("the pre-EBI row", () -> !rows(R.string.TABLE_PRE_EBI, null).isEmpty());
        assertTrue(rows(R.string.TABLE_PRE_EBI, null).contains("PRE_EBI_PRODUCT_CODE=T46;"));
        // sales details, advisor tab: a short code is refused
        type(R.id.advisor_code_edit, "ADV01");
        tap(R.id.advisor_continue_button);
        assertTrue(shown(root()).contains(form.getString(R.string.hint_inadequate_agent_code)));
        type(R.id.advisor_code_edit, "ADV00001");
        tap(R.id.advisor_continue_button);
        waitUntil("the SD row", () -> rows(R.string.TABLE_SD, null).contains("SD_ADVISOR_AGENT_CODE=ADV00001;"));
        // benefit illustration: the calculator page hands its result to the bridge
        WebView calculator = v(R.id.godb_web_view);
        System.out.println(shadowOf(calculator).getLastLoadedUrl());
        ((AppFormEBIFragment.WebAppInterface) shadowOf(calculator).getJavascriptInterface("Android"))
                .saveCalculateValue(EBI_JSON);
        idle();
        waitUntil("the EBI row", () -> rows(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON, null).contains("5000000"));
        // basic details of the proposer (the proofs come preselected)
        type(R.id.la_first_name_edit, "RAVI");
        type(R.id.la_last_name_edit, "KUMAR");
        type(R.id.la_fathers_name_edit, "SURESH KUMAR");
        type(R.id.la_mothers_name_edit, "ANITA KUMAR");
        select(R.id.la_marital_status_spinner, "Single");
        select(R.id.la_occupation_spinner, "Salaried");
        select(R.id.la_name_of_organisation_spinner, "Central Government");
        select(R.id.la_organisation_type_spinner, "Government");
        select(R.id.la_education_spinner, "Graduate");
        select(R.id.la_income_tax_proof_spinner, "PAN(Permanent Account Number)");
        type(R.id.la_PAN_edit, "ABCPK1234L");
        type(R.id.la_annual_income_edit, "1200000");
        type(R.id.la_id_number_edit, "ABCPK1234L");
        tap(R.id.basic_detail_continue_button);
        waitUntil("the proposer's rows", () -> rows(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS, null).contains("PRI_FRST_NM=RAVI;"));
        // nominee: the mother, chosen by default for a single man's female nominee
        type(R.id.nominee_first_name_edit, "ANITA");
        pickDate(R.id.nominee_date_of_birth, 1960, 1, 1);
        tap(R.id.nominee_continue_btn);
        waitUntil("the nominee's rows", () -> rows(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS, null).contains("NAM_NOMINEE_RELATIONSHIP=Mother;"));
        // previous policies: none
        tap(R.id.previous_policy_continue_btn);
        waitUntil("the status after the previous policies", () -> rows(R.string.TABLE_APP_FORM_STATUS_DETAILS, null)
                .contains("APP_FORM_STATUS_PROGRESS=" + form.getString(R.string.status_previous_policy_details) + ";"));
        // contact details: a resident Indian with the FATCA declaration
        type(R.id.line_one_edit, "12 MG ROAD");
        type(R.id.pincode_edit, "400001");
        type(R.id.city_edit, "MUMBAI");
        select(R.id.mailing_add_state_name_spinner, "MAHARASHTRA");
        type(R.id.mobile_no_edit, "9876543210");
        tap(R.id.fatca_checkBox);
        tap(R.id.cd_continue_button);
        waitUntil("the address rows", () -> rows(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS, null).contains("PAD_ADD_LINE1=12 MG ROAD;"));
        // health: height from the list, weight, no disease
        type(R.id.height_in_ft, "5 feet 8 inches");
        type(R.id.weight_in_kg, "70");
        tap(R.id.health_diagnose_switch);
        tap(R.id.health_continue);
        waitUntil("the health answers", () -> rows(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS, "ANI_QSTN_ID=?", "HQ03").contains("ANI_ANS_DESC1=70;"));
        // payout: ECS from a savings account (the holder's name comes filled in)
        type(R.id.bank_acc_no_edit, "123456789012");
        type(R.id.ifsc_code_edit, "ABCD0123456");
        type(R.id.bank_name_edit, "STATE BANK");
        select(R.id.account_type_spinner, "Saving Account");
        tap(R.id.buy_product_button);
        waitUntil("the payout row", () -> rows(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON, null).contains("ABCD0123456"));
        System.out.println(rows(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON, null));
        System.out.println(rows(R.string.TABLE_APP_FORM_STATUS_DETAILS, null));
        System.out.println(shown(root()));
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text + " in\n" + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
        idle();
    }
}
