package com.valletra.iNeo.components.appForm.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.utils.NumberToWords;
import java.util.Date;

/**
 * Fragment for the basic details of the proposer or life assured. It restores saved answers into
 * the views, checks each field when it loses focus, and writes the yes/no switches into
 * appFormBasicDetailData.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {
    private final String TAG = getClass().getSimpleName();
    private View rootView;
    private AppFormData appFormData;
    /**
     * Starts as an empty object so the switch handlers have something to write to before
     * prePopulate replaces it with the instance held by appFormData.
     */
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();
    private NoMenuEditText la_first_name_edit, la_last_name_edit, la_fathers_name_edit,
            la_mothers_name_edit,
            la_adhar_no_edit, la_annual_income_edit,
            la_ckyc_number_edit;
    private TextInputLayout la_first_name_text_input, la_last_name_edit_text_input, la_fathers_name_edit_text_input,
            la_mothers_name_edit_text_input;
    private TextView la_annual_income_in_words, la_err_expiry_date;

    private SwitchCompat question_electronic_acc_switch,
            question_engaged_in_industries_switch, question_politically_exposed_switch, question_portfolio_switch;
    private AppSpinner la_marital_status_spinner, la_occupation_spinner, la_education_spinner,
            la_objective_buying_policy_spinner,
            la_age_proof_spinner,
            la_address_proof_spinner, la_income_proof_spinner;


    private ArrayAdapter<CharSequence> maritalStatusAdapter,
            occupationAdapter, educationAdapter, objectiveOfBuyingPolicyAdapter,
            ageProofAdapter, addressProofAdapter, incomeProofAdapter;


    private boolean isPrepopulateNameOfOrganisation = false,
            isPrepopulateOccupationDescription = false, isPrepopulateOrganisationNameDescription = false,
            isPrepopulateOrganisationDescription = false, isPrepopulateMyProfession = false,
            isPrepopulateOrganisationType = false, validatePAN, validateEIA, validateMyProfession, validateOrganisationType, validateIndustryType, validateObjectiveDescription;
    /**
     * These checks default to on. The flags above default to off until something enables them.
     */
    private boolean validateNameOfOrganisation = true, validateAgeProof = true, validateAddressProof = true,
            validateIncomeProof = true, validateIdentityProof = true;
    private final NumberToWords numberToWords = new NumberToWords();
    private boolean prepopulateSpouseName = false;
    private boolean isSelfEmployed;

    /**
     * Everything runs inside one try. If any step throws, every later field keeps its default, and
     * the failure is only logged.
     */
    private void prePopulate() {
        try {
            appFormBasicDetailData = appFormData.getAppFormBasicDetailData();
            TextView proposer_title = rootView.findViewById(R.id.app_basic_proposer_title);
            if (appFormData.isPolicyForSelf()) {
                proposer_title.setText(R.string.details_of_life_assured_title);
            } else if (appFormData.isPolicyForJoint()) {
                proposer_title.setText(R.string.details_primary_life);
            } else {
                proposer_title.setText(R.string.details_of_proposer_title);
            }
            if (!appFormBasicDetailData.getFirstName().isEmpty())
                this.la_first_name_edit.setText(appFormBasicDetailData.getFirstName());
            if (!appFormBasicDetailData.getLastName().isEmpty())
                this.la_last_name_edit.setText(appFormBasicDetailData.getLastName());
            if (!appFormBasicDetailData.getFathersName().isEmpty())
                this.la_fathers_name_edit.setText(appFormBasicDetailData.getFathersName());
            if (!appFormBasicDetailData.getMothersName().isEmpty())
                this.la_mothers_name_edit.setText(appFormBasicDetailData.getMothersName());

            // Uses the same three-way self / joint / proposer split as the title above, so the
            // hints always match the title.
            if (appFormData.isPolicyForSelf()) {
                this.la_first_name_text_input.setHint(getString(R.string.life_assured_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.life_assured_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.life_assured_fathers_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.life_assured_mothers_name));
            } else if(appFormData.isPolicyForJoint()){
                this.la_first_name_text_input.setHint(getString(R.string.joint_life_assured_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.joint_life_assured_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.joint_life_assured_fathers_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.joint_life_assured_mothers_name));
            } else {
                this.la_first_name_text_input.setHint(getString(R.string.proposer_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.proposer_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.proposer_father_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.proposer_mother_name));
            }

            ((TextView) rootView.findViewById(R.id.la_gender_text)).setText(appFormData.getPreEBIData().getGenderOfProposer());
            // The stored date of birth is read as epoch milliseconds. The displayed date and the
            // age both come from this one Date.
            Date la_dob = new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer());
            ((TextView) rootView.findViewById(R.id.la_dob_text)).setText(Utils.getDateInStringFromDate(la_dob, "dd-MMM-yyyy"));
            ((TextView) rootView.findViewById(R.id.life_assured_proposer_age_text)).setText(Utils.getAgeFromDate(la_dob) + " years");
            // Also runs for a joint policy even when no status is saved. For joint, the saved
            // value is ignored and the code for "696" is selected instead.
            if (!appFormBasicDetailData.getMaritalStatus().isEmpty() || appFormData.isPolicyForJoint()) {
                String maritalCode = "";
                int position = 0;
                boolean isJointPrePopulate = appFormData.isPolicyForJoint();
                if(isJointPrePopulate){
                    // If no key is found, String.valueOf turns the null into the text "null".
                    // getPosition then returns -1 because no spinner item matches.
                    maritalCode = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, "696"));
                    position = maritalStatusAdapter.getPosition(maritalCode);
                }else{
                    maritalCode = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, appFormBasicDetailData.getMaritalStatus()));
                    position = maritalStatusAdapter.getPosition(maritalCode);
                }

                this.la_marital_status_spinner.setSelection(position, true);
                // For joint, the status is fixed and the user cannot change it.
                if(isJointPrePopulate) {
                    this.la_marital_status_spinner.setClickable(false);
                    this.la_marital_status_spinner.setEnabled(false);
                }
                // Checks only the saved status, not the value forced for joint. A joint form with
                // an empty saved status leaves this false.
                if(appFormBasicDetailData.getMaritalStatus().equalsIgnoreCase("696")){
                    prepopulateSpouseName = true;
                }
            }
            // The relation spinner applies only when the policy is not for self.
            if(!appFormData.isPolicyForSelf()) {
                setProposerRelationSpinner();
            }
            // These flags are set before setSelection, so they are already true when the
            // occupation selection is applied.
            if (!appFormBasicDetailData.getOccupation().isEmpty()) {
                isPrepopulateNameOfOrganisation = true;
                if (!appFormBasicDetailData.getOccupationDescription().isEmpty()) {
                    isPrepopulateOccupationDescription = true;
                }
                if (!appFormBasicDetailData.getOrganisationNameDescription().isEmpty()) {
                    isPrepopulateOrganisationNameDescription = true;
                }
                if (!appFormBasicDetailData.getOrganisationType().isEmpty()) {
                    isPrepopulateOrganisationType = true;
                }
                if (!appFormBasicDetailData.getOrganisationDescription().isEmpty()) {
                    isPrepopulateOrganisationDescription = true;
                }
                String occupationCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormOccupationData,
                                appFormBasicDetailData.getOccupation()));
                if(occupationCode.equalsIgnoreCase(getString(R.string.professional))){
                    isPrepopulateMyProfession = true;
                }
                int position = this.occupationAdapter.getPosition(occupationCode);
                this.la_occupation_spinner.setSelection(position, true);
                if(occupationCode.equalsIgnoreCase(getString(R.string.self_employed))){
                    isSelfEmployed = true;
                }
            }else{
                // With no saved occupation, the dependent fields are laid out as for salaried.
                populateFieldsAgainstOccupation(getString(R.string.salaried));
            }
            if (!appFormBasicDetailData.getEducation().isEmpty()) {
                String educationCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormEducationData,
                                appFormBasicDetailData.getEducation()));
                int position = this.educationAdapter.getPosition(educationCode);
                this.la_education_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getIndustryType().isEmpty()) {
                this.question_engaged_in_industries_switch.setChecked(true);
            }
            if (!appFormBasicDetailData.getAadharNo().isEmpty()) {
                this.la_adhar_no_edit.setText(appFormBasicDetailData.getAadharNo());
            }
            // A stored "0" counts as no income, so the field and the words line stay empty.
            if (!appFormBasicDetailData.getAnnualIncome().isEmpty() &&
                    !appFormBasicDetailData.getAnnualIncome().equals("0")) {
                this.la_annual_income_edit.setText(appFormBasicDetailData.getAnnualIncome());

                // parseInt throws for non-digits or for values above 2147483647. The catch then
                // skips every step below.
                int annualIncome = Integer.parseInt(appFormBasicDetailData.getAnnualIncome());
                String annualincomeInWords = numberToWords.convert(annualIncome);
                // The words are trimmed before " Only" is appended, so there is exactly one space
                // before it.
                this.la_annual_income_in_words.setText(annualincomeInWords.trim() + " Only");
                if (this.la_annual_income_in_words.getVisibility() == View.GONE)
                    this.la_annual_income_in_words.setVisibility(View.VISIBLE);
            }
            if (!appFormBasicDetailData.getCkycNumber().isEmpty()) {
                this.la_ckyc_number_edit.setText(appFormBasicDetailData.getCkycNumber());
            }
            if (!appFormBasicDetailData.getObjectiveOfPolicy().isEmpty()) {
                // A stored "Both" is mapped to the full label the adapter holds. Any other value
                // must match an adapter item exactly, or getPosition returns -1.
                String objectiveOfPolicy = appFormBasicDetailData.getObjectiveOfPolicy().equalsIgnoreCase("Both") ? "Both (Protection and Saving)" : appFormBasicDetailData.getObjectiveOfPolicy();
                int position = this.objectiveOfBuyingPolicyAdapter.getPosition(objectiveOfPolicy);
                this.la_objective_buying_policy_spinner.setSelection(position, true);
            }
            // The age proof is restored only when policyFor equals "policyForSelf", ignoring case.
            if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf") && !appFormBasicDetailData.getAgeProof().isEmpty()) {
                String ageProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormAgeProofData,
                                appFormBasicDetailData.getAgeProof()));
                int position = this.ageProofAdapter.getPosition(ageProofCode);
                this.la_age_proof_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getAddressProof().isEmpty()) {
                String addressProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormAddressProofData,
                                appFormBasicDetailData.getAddressProof()));
                int position = this.addressProofAdapter.getPosition(addressProofCode);
                this.la_address_proof_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getIncomeProof().isEmpty()) {
                String incomeProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormIncomeProofData,
                                appFormBasicDetailData.getIncomeProof()));
                int position = this.incomeProofAdapter.getPosition(incomeProofCode);
                this.la_income_proof_spinner.setSelection(position, true);
            }
            // The flag says whether an ID proof was saved, so the spinner can be set up with or
            // without a selection.
            setIDProofSpinner(!appFormBasicDetailData.getIdProof().isEmpty());

            this.question_politically_exposed_switch.setChecked(appFormBasicDetailData.isQueOfPoliticallyExposed());
            this.question_portfolio_switch.setChecked(appFormBasicDetailData.isQueOfportfolio());

            // The unchecked case sets the repository/eIA layout directly. setChecked(false) on a
            // switch that is already off fires no change callback.
            if (!appFormBasicDetailData.geteIAAccount().isEmpty()) {
                this.question_electronic_acc_switch.setChecked(true);
            } else {
                this.question_electronic_acc_switch.setChecked(false);
                setSelectRepositoryOreIAAccount(false);
            }

        } catch (Exception e) {
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    /**
     * On touch-down the view takes focus. That makes the view that had focus lose it and run its
     * check in onFocusChange.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // Spinners take no text, so the keyboard left open by an earlier edit field is closed.
            if(view instanceof Spinner || view instanceof AppSpinner){
                hideKeyBoard();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getId();
        }
        // Returning false lets the view still handle the touch itself, for example a spinner
        // opening its list.
        return false;

    }


    /**
     * Fields are checked only when they lose focus. Gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            switch (view.getId()) {
                case R.id.la_first_name_edit:
                    this.isValidateFirstName();
                    break;
                case R.id.la_last_name_edit:
                    // Last name, Aadhaar and CKYC number are optional: each is checked only when
                    // something was typed.
                    if (la_last_name_edit.getText().length() > 0) {
                        this.isValidateLastName();
                    }
                    break;
                case R.id.la_fathers_name_edit:
                    this.isValidateFathersName();
                    break;
                case R.id.la_mothers_name_edit:
                    this.isValidateMothersName();
                    break;
                case R.id.la_spouse_name_edit:
                    this.isValidateSpouseName();
                    break;
                case R.id.la_proposer_relation_spinner:
                    this.isValidateProposerRelation();
                    break;
                case R.id.la_name_of_organisation_spinner:
                    // A gated field is checked only while its flag says it currently applies.
                    if(validateNameOfOrganisation){
                        this.isValidateNameOfOrganisation();
                    }
                    break;
                case R.id.la_profession_spinner:
                    if(validateMyProfession) {
                        this.isValidateMyProfession();
                    }
                    break;
                case R.id.la_organisation_type_spinner:
                    if(validateOrganisationType)
                        this.isValidateOrganisationType();
                    break;
                case R.id.la_occupation_description_edit:
                    this.isValidateOccupationDescription();
                    break;
                case R.id.la_description_of_organisation_edit:
                    this.isValidateDescriptionOfOrganisation();
                    break;
                case R.id.la_organisation_name_description_edit:
                    this.isValidateOrganisationNameDescription();
                    break;
                case R.id.la_education_spinner:
                    this.isValidateEducation();
                    break;
                case R.id.la_adhar_no_edit:
                    if(!la_adhar_no_edit.getText().toString().trim().isEmpty()) {
                        this.isValidateAadhaar();
                    }
                    break;
                case R.id.la_annual_income_edit:
                    this.isValidateAnnualIncome();
                    break;
                case R.id.la_income_tax_proof_spinner:
                    this.isValidateIncomeTaxProof();
                    break;
                case R.id.la_PAN_edit:
                    if(validatePAN) {
                        this.isValidatePAN();
                    }
                    break;
                case R.id.la_ckyc_number_edit:
                    if(!la_ckyc_number_edit.getText().toString().trim().isEmpty()){
                        this.isValidateCkycNumber();
                    }
                    break;
                case R.id.la_marital_status_spinner:
                    this.isValidateMaritalStatus();
                    break;
                case R.id.la_occupation_spinner:
                    this.isValidateOccupation();
                    break;
                case R.id.la_industry_type_spinner:
                    if(validateIndustryType) {
                        this.isValidateIndustryType();
                    }
                    break;
                case R.id.la_objective_description_edit:
                    if(validateObjectiveDescription) {
                        this.isValidateObjectiveDescription();
                    }
                    break;
                case R.id.la_objective_buying_policy_spinner:
                    this.isValidateObjectiveBuyingPolicy();
                    break;
                case R.id.la_age_proof_spinner:
                    if(validateAgeProof) {
                        this.isValidateAgeProof();
                    }
                    break;
                case R.id.la_address_proof_spinner:
                    if(validateAddressProof) {
                        this.isValidateAddressProof();
                    }
                    break;
                case R.id.la_income_proof_spinner:
                    if(validateIncomeProof) {
                        this.isValidateIncomeProof();
                    }
                    break;
                case R.id.la_identity_proof_spinner:
                    if(validateIdentityProof) {
                        this.isValidateIdentityProof();
                    }
                    break;
                case R.id.la_id_number_edit:
                    this.isValidateIdNumber();
                    break;
                // The repository spinner and the eIA number field depend on validateEIA in
                // opposite ways, so only one of them is ever checked.
                case R.id.eIa_account_no_spinner:
                    if(!validateEIA) {
                        this.isValidateSelectRepository();
                    }
                    break;
                case R.id.eIA_account_no_edit:
                    if(validateEIA) {
                        this.isValidateEIA();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The politically-exposed and portfolio answers are written to the model as soon as the switch
     * changes, not when the form is saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.question_engaged_in_industries_switch:
                if (isChecked) {
                    setIndustryTypeSpinner(true);
                } else {
                    setIndustryTypeSpinner(false);
                }
                break;
            case R.id.question_politically_exposed_switch:
                if (isChecked) {
                    appFormBasicDetailData.setQueOfPoliticallyExposed(true);
                } else {
                    appFormBasicDetailData.setQueOfPoliticallyExposed(false);
                }
                break;
            case R.id.question_portfolio_switch:
                if (isChecked) {
                    appFormBasicDetailData.setQueOfportfolio(true);
                } else {
                    appFormBasicDetailData.setQueOfportfolio(false);
                }
                break;

            case R.id.question_electronic_acc_switch:
                setSelectRepositoryOreIAAccount(isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expiry_date:
                // A stale expiry-date error is hidden before the picker opens, so the old message
                // does not stay beside a new date.
                if(la_err_expiry_date.getVisibility() == View.VISIBLE){
                    la_err_expiry_date.setVisibility(View.GONE);
                }
                showDatePickerDialog();
                break;
            // The continue button saves this page's details.
            case R.id.basic_detail_continue_button:
                saveProposerBasicDetails();
                break;
        }
    }

}
