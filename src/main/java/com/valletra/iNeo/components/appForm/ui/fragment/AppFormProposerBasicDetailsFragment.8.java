package com.valletra.iNeo.components.appForm.ui.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

// Form fields and validation routines for the proposer's basic details, and the save step that runs them.
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {
    private final String TAG = this.getClass().getSimpleName();

    private AppFormNestedFragmentListener appFormNestedFragmentListener;
    private View rootView;
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();
    private AppFormData appFormData;
    private TextView la_err_expiry_date, expiry_date;
    private TextInputLayout la_ckyc_number_edit_text_input, eIA_account_yes_layout;
    private TextView err_eIa_repository_spinner;
    private TextInputLayout la_spouse_name_edit_text_input;
    private View la_id_expiry_date_layout;
    private View que_engage_in_industries_layout;
    private SwitchCompat question_engaged_in_industries_switch;
    /**
     * -1 marks that no repository has been picked yet.
     */
    private int lastRepositoryPosition = -1;
    private boolean validateDescriptionOfOrganisation,
            validateObjectiveDescription, validateEIA, validateProposerRelation, validateOccupationDescription,
            validateIndustryType, validateMyProfession, validateOrganisationNameDescription, validateOrganisationType;
    /**
     * These checks are on by default. The flags above start off.
     */
    private boolean validateNameOfOrganisation = true, validateAgeProof = true, validateAddressProof = true, validateIncomeProof = true, validateIdentityProof = true;
    private NoMenuEditText la_last_name_edit, la_PAN_edit, eIA_account_no_edit, la_adhar_no_edit, la_ckyc_number_edit;

    /**
     * The trimmed CKYC number must be exactly 14 characters long. It is stored only on success, so
     * a rejected value never reaches appFormBasicDetailData.
     */
    private boolean isValidateCkycNumber() {
        boolean stat = false;
        String ckycNum = la_ckyc_number_edit.getText().toString().trim();
        if (ckycNum.length() != 14)
            la_ckyc_number_edit_text_input.setError(getString(R.string.err_enter_ckyc_no));
        else {
            appFormBasicDetailData.setCkycNumber(ckycNum);
            la_ckyc_number_edit_text_input.setErrorEnabled(false);
            stat = true;
        }

        return stat;
    }

    /**
     * -1 means the spinner has not reported a selection, so position 0 is validated instead.
     */
    private boolean isValidateSelectRepository() {
        boolean stat = false;
        // no repository picked yet: validate the first entry
        if (lastRepositoryPosition == -1)
            lastRepositoryPosition = 0;

        if (!AppFormValidation.validateSelectRepository(getContext(), lastRepositoryPosition)) {
            err_eIa_repository_spinner.setVisibility(View.VISIBLE);
            stat = false;
        } else stat = true;
        return stat;
    }

    /**
     * An empty value gets the generic error and 1–12 characters get the length error. For example,
     * 12 characters are rejected and 13 or more are accepted. The number is stored only when
     * accepted.
     */
    private boolean isValidateEIA() {
        boolean stat = false;
        String eiaAC = eIA_account_no_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(eiaAC))
            eIA_account_yes_layout.setError(getString(R.string.err_eIA_account));
        else if (eiaAC.length() <13 && eiaAC.length() > 0)
            eIA_account_yes_layout.setError(getString(R.string.err_eIA_account_length));
        else {
            appFormBasicDetailData.seteIAAccount(eiaAC);
            eIA_account_yes_layout.setErrorEnabled(false);
            stat = true;
            IpruLogger.Log(TAG, "eIA Account no:- " + eiaAC);
        }
        return stat;
    }

    /**
     * Every check runs even after one fails, so each bad field shows its own error in a single
     * pass. Last name, PAN, Aadhaar and CKYC are checked only when filled in. A conditional field
     * that is skipped is reset to "" so a value left over from an earlier choice is not saved.
     */
    private boolean isValidateAppFormBasicDetails() {
        boolean stat = true;
        if (!isValidateFirstName()) stat = false;
        if (!la_last_name_edit.getText().toString().trim().isEmpty() && !isValidateLastName())
            stat = false;
        if (!isValidateFathersName()) stat = false;
        if (!isValidateMothersName()) stat = false;
        if (la_spouse_name_edit_text_input.getVisibility() == View.VISIBLE && !isValidateSpouseName())
            stat = false;

        if (!isValidateMaritalStatus()) stat = false;
        if (validateProposerRelation && !isValidateProposerRelation()) stat = false;
        if (!isValidateOccupation()) stat = false;

        if (!isValidateEducation()) stat = false;

        if (validateMyProfession) {
            if (!isValidateMyProfession()) stat = false;
        } else appFormBasicDetailData.setMyProfession("");

        // This must run before the organisation-name description check below, because it sets that
        // flag. If the name check fails, the flag keeps its previous value.
        if (validateNameOfOrganisation) {
            if (!isValidateNameOfOrganisation()) stat = false;
            else {
                if (appFormBasicDetailData.getNameOfOrganisation().equalsIgnoreCase(getString(R.string.others)))
                    validateOrganisationNameDescription = true;
                else validateOrganisationNameDescription = false;
            }
        } else appFormBasicDetailData.setNameOfOrganisation("");

        if (validateOrganisationNameDescription) {
            if (!isValidateOrganisationNameDescription()) stat = false;
        } else appFormBasicDetailData.setOrganisationNameDescription("");

        if (validateOccupationDescription) {
            if (!isValidateOccupationDescription()) stat = false;
        } else appFormBasicDetailData.setOccupationDescription("");

        if (validateOrganisationType) {
            if (!isValidateOrganisationType()) stat = false;
        } else appFormBasicDetailData.setOrganisationType("");

        if (validateDescriptionOfOrganisation) {
            if (!isValidateDescriptionOfOrganisation()) stat = false;
        } else appFormBasicDetailData.setOrganisationDescription("");

        if (validateIndustryType) {
            if (!isValidateIndustryType()) stat = false;
        } else appFormBasicDetailData.setIndustryType("");
        if (!isValidateIncomeTaxProof()) stat = false;

        if (!la_PAN_edit.getText().toString().trim().isEmpty() && !isValidatePAN()) stat = false;

        if (!la_adhar_no_edit.getText().toString().trim().isEmpty() && !isValidateAadhaar())
            stat = false;

        if (!isValidateAnnualIncome()) stat = false;

        if (!la_ckyc_number_edit.getText().toString().trim().isEmpty() && !isValidateCkycNumber())
            stat = false;

        if (!isValidateObjectiveBuyingPolicy()) stat = false;
        if (validateObjectiveDescription && !isValidateObjectiveDescription()) stat = false;

        if (validateAgeProof && !isValidateAgeProof()) stat = false;
        if (validateAddressProof && !isValidateAddressProof()) stat = false;
        if (validateIncomeProof && !isValidateIncomeProof()) stat = false;
        if (validateIdentityProof && !isValidateIdentityProof()) stat = false;
        if (!isValidateIdNumber()) stat = false;
        // The expiry date is required only while its layout is visible.
        if (la_id_expiry_date_layout.getVisibility() == View.VISIBLE && expiry_date.getText().toString().isEmpty()) {
            la_err_expiry_date.setVisibility(View.VISIBLE);
            stat = false;
        }

        // Exactly one path applies. Either the eIA account number is checked, or a repository
        // selection is required.
        if (validateEIA) {
            if (!isValidateEIA()) stat = false;
        } else if (!isValidateSelectRepository()) stat = false;

        // The answer is "Yes" or "No" only while the question is shown. Otherwise it is "".
        if (que_engage_in_industries_layout.getVisibility()==View.VISIBLE)
        {
            if (question_engaged_in_industries_switch.isChecked())
                appFormBasicDetailData.setQueOfIndustry("Yes");
            else appFormBasicDetailData.setQueOfIndustry("No");

        }else appFormBasicDetailData.setQueOfIndustry("");

        return stat;
    }

    /**
     * If validation passes, the data is attached to appFormData even when no listener is set. The
     * local insert and the page switch happen only with a listener. Any exception is only logged,
     * so the user gets no feedback.
     */
    private void saveProposerBasicDetails() {
        try {
            hideKeyBoard();
            if (isValidateAppFormBasicDetails()) {

                // let's start appending the Data to appFormData
                appFormData.setAppFormBasicDetailData(appFormBasicDetailData);

                // Lets call interface for changing the Fragment Pages
                if (appFormNestedFragmentListener != null) {
                    // The module tag is set before the insert task runs, so the stored record
                    // carries it.
                    appFormData.setAppFormModule("proposer-basic-details");

                    // Let's Store the Data into Local Database
                    new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                    // finally switching the pages
                    String nextPage = appFormData.isPolicyForSelf() ? getString(R.string.fragment_switch_basic_app_form_nominee_btd_page) : getString(R.string.fragment_switch_dependent_basic_app_form_page);
                    appFormNestedFragmentListener.onContinueAction(nextPage, appFormData);
                }
            } else {
                TextView textView = rootView.findViewById(R.id.app_basic_proposer_title);

                DialogInterface.OnClickListener btnPositiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                Utils.createAlertDialog(textView.getText().toString(), "Basic Details are incorrect/not entered", null, null, getString(R.string.ok), null, null, btnPositiveListener, getActivity());
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "saveProposerBasicDetails:- " + ex.getMessage());
        }
    }
    /**
     * If no view has focus, getCurrentFocus() returns null. The resulting exception is caught and
     * logged here, so saving still goes on.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            IpruLogger.e(TAG, "hideKeyBoard:-" + ex.getMessage());
        }
    }

    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {
        private final View spinnerView;

        public SpinnerSelection(View spView) {
            spinnerView = spView;
        }
    }

}
