package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * Fragment for the proposer's basic details. Each isValidate* method checks one field, shows that
 * field's error on failure, and returns true only when the field passes. Text fields are trimmed
 * first and are copied into appFormBasicDetailData only when they pass, so a failed check leaves
 * the previously stored value in place.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener,
        View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Created eagerly so the setters in the validators never run against a null model, even before
     * any data is loaded.
     */
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();

    /**
     * Every last*Position field uses -1 to mean that nothing has been picked yet. Each matching
     * validator rewrites -1 to 0 before checking, so an untouched spinner is judged as its first
     * entry, and the -1 state does not survive a validation pass.
     */
    private int lastMaritalStatusPosition = -1;
    private int lastProposerRelationPosition = -1;
    private int lastOccupationPosition = -1;
    private int lastEducationPosition = -1;
    private int lastNameOfOrganisationPosition = -1;
    private int lastMyProfessionPosition = -1;
    private int lastIndustryTypePosition = -1;
    private int lastIncomeTaxProofPosition = -1;
    private int lastObjectiveOfBuyingPolicyPosition = -1;
    private int lastAgeProofPosition = -1;
    private int lastAddressProofPosition = -1;
    private int lastIncomeProofPosition = -1;
    private int lastIdentityProofPosition = -1;

    /**
     * This holds a string-array resource id, not an index. isValidateIncomeTaxProof resolves it
     * through getResources().getStringArray.
     */
    private int appFormIncomeTaxProof;
    private AppFormData appFormData;

    private boolean isSelfEmployed;


    private NoMenuEditText la_mothers_name_edit;
    private NoMenuEditText la_spouse_name_edit;

    private TextInputLayout la_mothers_name_edit_text_input;
    private TextInputLayout la_spouse_name_edit_text_input;


    private TextView la_err_marrital_status_spinner;
    private TextView la_error_proposer_relation_spinner;
    private TextView la_err_occupation_spinner;
    private TextView la_err_education_spinner;
    private TextView la_err_name_of_organisation_spinner;
    private TextView la_err_profession_spinner;
    private TextView la_err_industry_type_spinner;
    private TextView la_err_income_proof_spinner;
    private TextView la_err_age_proof_spinner;
    private TextView la_err_address_proof_spinner;
    private TextView la_err_income_tax_proof_spinner;
    private TextView la_err_objective_buying_policy_spinner;
    private TextView la_err_identity_proof_spinner;

    private NoMenuEditText la_occupation_description_edit;

    private TextInputLayout la_occupation_description_layout;


    private NoMenuEditText la_organisation_name_description_edit;

    private TextInputLayout la_organisation_name_description_layout;

    private NoMenuEditText la_description_of_organisation_edit;

    private TextInputLayout la_description_of_organisation_layout;


    private TextView la_err_organisation_type_spinner;


    private NoMenuEditText la_PAN_edit;
    private NoMenuEditText la_adhar_no_edit;

    private TextInputLayout la_PAN_text_input;
    private TextInputLayout la_adhar_no_layout;


    private NoMenuEditText la_annual_income_edit;

    private TextInputLayout la_annual_income_layout;

    private NoMenuEditText la_objective_description_edit;

    private TextInputLayout la_objective_description_layout;


    /**
     * When the mother's name is empty or invalid, the message is picked by policy type: joint is
     * checked first, then self, and proposer is the fallback.
     */
    private boolean isValidateMothersName() {

        boolean isValid = false;

        String mothersName = la_mothers_name_edit.getText().toString().trim();

        if (AppFormValidation.isEmptyString(mothersName)) {

            if (appFormData.isPolicyForJoint()) {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_jla_enter_mothers_name));
            } else if (appFormData.isPolicyForSelf()) {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_la_mothers_name));
            } else {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_proposer_mothers_name));
            }

        } else if (!AppFormValidation.isNameValid(mothersName)) {

            // A malformed name gets the consecutive-whitespace message only when it has more than
            // one run of consecutive whitespace or a repeated character. Any other rejection falls
            // back to the policy-specific message.
            if (AppFormValidation.getConsecutiveWhitespacesCount(mothersName) > 1 ||
                    AppFormValidation.isConsecutiveCharacter(mothersName)) {
                la_mothers_name_edit_text_input
                        .setError(getString(R.string.err_consecutive_whitespace));
            } else {

                if (appFormData.isPolicyForJoint()) {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_jla_enter_mothers_name));
                } else if (appFormData.isPolicyForSelf()) {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_la_mothers_name));
                } else {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_proposer_mothers_name));
                }

            }
        } else {
            la_mothers_name_edit_text_input.setErrorEnabled(false);
            appFormBasicDetailData.setMothersName(mothersName);
            IpruLogger.Log(TAG, "Mothers Name:- " + mothersName);
            isValid = true;
        }
        return isValid;
    }

    /**
     * This uses the same rules as the mother's name, except that self is tested before joint here.
     * If both flags were set, the two fields would therefore show messages for different policy
     * types.
     */
    private boolean isValidateSpouseName() {

        boolean isValid = false;

        String spouseName = la_spouse_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(spouseName)) {

            if (appFormData.isPolicyForSelf()) {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_la_enter_spouse_name));
            } else if (appFormData.isPolicyForJoint()) {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_jla_enter_spouse_name));
            } else {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_proposer_spouse_name));
            }

        } else if (!AppFormValidation.isNameValid(spouseName)) {

            if (AppFormValidation.getConsecutiveWhitespacesCount(spouseName) > 1 ||
                    AppFormValidation.isConsecutiveCharacter(spouseName)) {
                la_spouse_name_edit_text_input
                        .setError(getString(R.string.err_consecutive_whitespace));
            } else {

                if (appFormData.isPolicyForSelf()) {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_la_enter_spouse_name));
                } else if (appFormData.isPolicyForJoint()) {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_jla_enter_spouse_name));
                } else {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_proposer_spouse_name));
                }

            }
        } else {
            la_spouse_name_edit_text_input.setErrorEnabled(false);
            appFormBasicDetailData.setSpouseName(spouseName);
            IpruLogger.Log(TAG, "Spouse Name:- " + spouseName);
            isValid = true;
        }
        return isValid;
    }

    /**
     * The validators for spinner-backed fields (marital status, relation, occupation, education,
     * profession, industry, objective and the four proofs) follow one pattern. They only ever make
     * their error view visible and never hide it again.
     */
    private boolean isValidateMaritalStatus() {

        boolean isValid = false;

        if (lastMaritalStatusPosition == -1) {
            lastMaritalStatusPosition = 0;
        }

        if (AppFormValidation.validateMaritalStatus(getActivity(), lastMaritalStatusPosition)) {
            isValid = true;
        } else {
            la_err_marrital_status_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateProposerRelation() {

        boolean isValid = false;

        if (lastProposerRelationPosition == -1) {
            lastProposerRelationPosition = 0;
        }

        if (AppFormValidation.validateProposerRelation(getActivity(), lastProposerRelationPosition)) {
            isValid = true;
        } else {
            la_error_proposer_relation_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateOccupation() {

        boolean isValid = false;

        if (lastOccupationPosition == -1) {
            lastOccupationPosition = 0;
        }

        // The occupation rule also depends on the proposer's gender from the pre-EBI data, so
        // getPreEBIData() must already be populated when this runs.
        if (AppFormValidation.validateOccupation(getActivity(), appFormData.getPreEBIData().getGenderOfProposer(), lastOccupationPosition)) {
            isValid = true;
        } else {
            la_err_occupation_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateEducation() {

        boolean isValid = false;

        if (lastEducationPosition == -1) {
            lastEducationPosition = 0;
        }

        if (AppFormValidation.validateEducation(getActivity(), lastEducationPosition)) {
            isValid = true;
        } else {
            la_err_education_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * A self-employed proposer always passes this check, whatever organisation position is stored.
     */
    private boolean isValidateNameOfOrganisation() {

        boolean isValid = false;

        if (lastNameOfOrganisationPosition == -1) {
            lastNameOfOrganisationPosition = 0;
        }

        // Because the && short-circuits, the organisation lookup is skipped entirely for
        // self-employed proposers.
        if (!isSelfEmployed && !AppFormValidation.validateNameOfOrganisation(lastNameOfOrganisationPosition)) {
            la_err_name_of_organisation_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    private boolean isValidateMyProfession() {
        boolean isValid = false;

        if (lastMyProfessionPosition == -1) {
            lastMyProfessionPosition = 0;
        }

        if (AppFormValidation.validateMyProfession(getActivity(), lastMyProfessionPosition)) {
            isValid = true;
        } else {
            la_err_profession_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * An input shorter than 2 characters that is rejected gets the range message. A longer
     * rejected input gets the generic invalid message, so a user can tell a too-short entry from a
     * bad one.
     */
    private boolean isValidateOccupationDescription() {
        boolean isValid = false;

        String occupationDescription = la_occupation_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(occupationDescription)) {
            la_occupation_description_layout.setError(getString(R.string.err_enter_occuption_description));
        } else if (!AppFormValidation.isOccupationDescriptionValid(occupationDescription)) {
            if (occupationDescription.length() < 2) {
                la_occupation_description_layout.setError(getString(R.string.err_occ_description_range));
            } else {
                la_occupation_description_layout.setError(getString(R.string.err_invalid_occupation_description));
            }
        } else {
            la_occupation_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOccupationDescription(occupationDescription);
            IpruLogger.Log(TAG, "Occupation Description:- " + occupationDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Same length split as the occupation description: fewer than 2 characters gets the range
     * message, anything else gets the invalid message.
     */
    private boolean isValidateOrganisationNameDescription() {
        boolean isValid = false;

        String organisationNameDescription = la_organisation_name_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(organisationNameDescription)) {
            la_organisation_name_description_layout.setError(getString(R.string.err_enter_org_name_description));
        } else if (!AppFormValidation.isOrganisationNameDescriptionValid(organisationNameDescription)) {
            if (organisationNameDescription.length() < 2) {
                la_organisation_name_description_layout.setError(getString(R.string.err_org_name_description_range));
            } else {
                la_organisation_name_description_layout.setError(getString(R.string.err_please_enter_valid_organisation_name_description));
            }
        } else {
            la_organisation_name_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOrganisationNameDescription(organisationNameDescription);
            IpruLogger.Log(TAG, "Organisation Name Description:- " + organisationNameDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * This field is judged from the value already stored in the model, not from a spinner
     * position, and an empty string counts as not chosen.
     */
    private boolean isValidateOrganisationType() {
        boolean isValid = false;

        if (appFormBasicDetailData.getOrganisationType().isEmpty()) {
            la_err_organisation_type_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * Same length split as the other descriptions, checked against
     * isOrganisationTypeDescriptionValid.
     */
    private boolean isValidateDescriptionOfOrganisation() {
        boolean isValid = false;

        String organisationDescription = la_description_of_organisation_edit.getText().toString().trim();

        if (AppFormValidation.isEmptyString(organisationDescription)) {
            la_description_of_organisation_layout.setError(getString(R.string.err_please_enter_description_of_organisation));
        } else if (!AppFormValidation.isOrganisationTypeDescriptionValid(organisationDescription)) {
            if (organisationDescription.length() < 2) {
                la_description_of_organisation_layout.setError(getString(R.string.err_org_description_range));
            } else {
                la_description_of_organisation_layout.setError(getString(R.string.err_please_enter_valid_description_of_organisation));
            }

        } else {
            la_description_of_organisation_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOrganisationDescription(organisationDescription);
            IpruLogger.Log(TAG, "Description of Organisation:- " + organisationDescription);
            isValid = true;
        }

        return isValid;
    }

    private boolean isValidateIndustryType() {

        boolean isValid = false;

        if (lastIndustryTypePosition == -1) {
            lastIndustryTypePosition = 0;
        }

        if (AppFormValidation.validateIndustryType(getContext(), lastIndustryTypePosition)) {
            isValid = true;
        } else {
            la_err_industry_type_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * An empty string at the stored position of the resource array means no proof was chosen. A
     * position at or beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    private boolean isValidateIncomeTaxProof() {
        boolean isValid = false;

        String[] appFormIncomeTaxProofList = getResources().getStringArray(appFormIncomeTaxProof);

        if (lastIncomeTaxProofPosition == -1) {
            lastIncomeTaxProofPosition = 0;
        }

        if (appFormIncomeTaxProofList[lastIncomeTaxProofPosition].isEmpty()) {
            la_err_income_tax_proof_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * The checks run in order: empty, then length, then format, so each failure gets its own
     * message. For example, "ABCDE1234" (9 characters) gets the length message and never reaches
     * the format check.
     */
    private boolean isValidatePAN() {

        boolean isValid = false;

        String panNumber = la_PAN_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(panNumber)) {
            la_PAN_text_input.setError(getString(R.string.err_enter_pan_no));
        } else if (panNumber.length() != 10) {
            la_PAN_text_input.setError(getString(R.string.err_pan_length));
        } else if (!AppFormValidation.isAllIndiaPANIDValid(panNumber)) {
            la_PAN_text_input.setError(getString(R.string.err_invalid_pan));
        } else {
            // The value is stored only after all three checks pass.
            appFormBasicDetailData.setPan(panNumber);
            la_PAN_text_input.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Only the length is checked. An empty field fails with the same message as, for example, an
     * 11-digit entry, and any 12 characters pass.
     */
    private boolean isValidateAadhaar() {
        boolean isValid = false;

        String aadharNo = la_adhar_no_edit.getText().toString().trim();
        if (aadharNo.length()!= 12) {
            la_adhar_no_layout.setError(getString(R.string.err_enter_aadhar_no));
        } else {
            appFormBasicDetailData.setAadharNo(aadharNo);
            la_adhar_no_layout.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidateAnnualIncome() {

        boolean isValid = false;

        String annualIncome = la_annual_income_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(annualIncome)) {
            la_annual_income_layout.setError(getString(R.string.err_enter_annual_income));
        } else {

            // Integer.parseInt rejects anything outside int range or containing separators. For
            // example, "2147483648" or "12,000" throws NumberFormatException and is reported as an
            // invalid amount, the same as a value that parses but fails isAnnualIncomeValid.
            try {
                if (!AppFormValidation.isAnnualIncomeValid(Integer.parseInt(annualIncome))) {
                    la_annual_income_layout.setError(getString(R.string.err_invalid_amt));
                    // An early return here keeps isValid false and skips the isValid = true below.
                    return isValid;
                } else {
                    appFormBasicDetailData.setAnnualIncome(annualIncome.trim());
                    la_annual_income_layout.setErrorEnabled(false);
                }
            } catch (NumberFormatException e) {
                IpruLogger.Log(TAG, "isValidateAnnualIncome:- " + e.getMessage());
                // An amount that cannot be parsed is logged and rejected
                la_annual_income_layout.setError(getString(R.string.err_invalid_amt));
                return isValid;
            }
            // This is reached only when parsing succeeds and the range check passes.
            isValid = true;
        }
        return isValid;
    }

    private boolean isValidateObjectiveBuyingPolicy() {

        boolean isValid = false;

        if (lastObjectiveOfBuyingPolicyPosition == -1) {
            lastObjectiveOfBuyingPolicyPosition = 0;
        }

        if (AppFormValidation.validateObjectiveBuyingPolicy(getContext(), lastObjectiveOfBuyingPolicyPosition)) {
            isValid = true;
        } else {
            la_err_objective_buying_policy_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Unlike the other descriptions, every rejected objective description gets a single message,
     * with no separate range message for short input.
     */
    private boolean isValidateObjectiveDescription() {
        boolean isValid = false;

        String objectiveDescription = la_objective_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(objectiveDescription)) {
            la_objective_description_layout.setError(getString(R.string.err_please_enter_objective_description));
        } else if (!AppFormValidation.isObjectiveOfBuyingPolicyDescriptionValid(objectiveDescription)) {
            la_objective_description_layout.setError(getString(R.string.err_please_enter_valid__objective_description));
        } else {
            la_objective_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setObjectiveDescription(objectiveDescription);
            IpruLogger.Log(TAG, "Objective Description:- " + objectiveDescription);
            isValid = true;
        }

        return isValid;
    }

    private boolean isValidateAgeProof() {

        boolean isValid = false;

        if (lastAgeProofPosition == -1) {
            lastAgeProofPosition = 0;
        }

        if (AppFormValidation.validateAgeProof(getActivity(), lastAgeProofPosition)) {
            isValid = true;
        } else {
            la_err_age_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateAddressProof() {

        boolean isValid = false;

        if (lastAddressProofPosition == -1) {
            lastAddressProofPosition = 0;
        }

        if (AppFormValidation.validateAddressProof(getActivity(), lastAddressProofPosition)) {
            isValid = true;
        } else {
            la_err_address_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateIncomeProof() {

        boolean isValid = false;

        if (lastIncomeProofPosition == -1) {
            lastIncomeProofPosition = 0;
        }

        if (AppFormValidation.validateIncomeProof(getActivity(), lastIncomeProofPosition)) {
            isValid = true;
        } else {
            la_err_income_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateIdentityProof() {

        boolean isValid = false;

        if (lastIdentityProofPosition == -1) {
            lastIdentityProofPosition = 0;
        }

        if (AppFormValidation.validateIdentityProof(getActivity(), lastIdentityProofPosition)) {
            isValid = true;
        } else {
            la_err_identity_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

}
