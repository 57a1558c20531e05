package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * Contact details screen of the application form. Clears and validates the proposer's and
 * dependent's residence, NRI and tax details.
 */
public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener,
        View.OnClickListener, View.OnTouchListener {

    private View rootView;

    private TextView mailingStateNostTextview, mailingCountryIndiaTextview, permanentStateNostTextview, permanentCountryIndiaTextview;
    private TextInputLayout employerTextInput, passportNumberTextInput, purposeOfStayTextInput, dateOfArrival, dateOfDeparture,
            durationYYTextInput, intendedDurationYYTextInput, nriTravelDetailsTextInput, emailidTextInput;
    private NoMenuEditText employerEdit, passportNumberEdit, purposeOfStayEdit, dateOfArrivalEdit, dateOfDepartureEdit,
            durationYYEdit, intendedDurationYYEdit, nriTravelDetailsEdit, emailidEdit;

    private TextView mailingStateErrorView, mailingCountryErrorView,
            permanentStateErrorView, permanentCountryErrorView;

    private RadioGroup nriTravelRadioGroup, nriBankRadioGroup;
    private TextView nriTravelDetailsError, nriBankDetailsError;

    // Proposer
    RadioButton radioIndian, radioNonIndian, radioResidentIndian;

    private AppSpinner nationalitySpinner, residenceSpinner, durationMMSpinner, intendedDurationMMSpinner,
            mailingStateSpinner, mailingCountrySpinner, permanentStateSpinner, permanentCountrySpinner;

    private View errorIpruDisclaimer, errorTaxDisclaimer, errorResidentDisclaimer, errorProhibitedDisclaimer, nriDisclaimerView;
    
    //Dependent
    private TextInputLayout dependentEmployerTextInput, placeOfBirthTextInput, dependentDateOfArrival,
            dependentDateOfDeparture, dependentDurationYYTextInput, dependentIntendedDurationYYTextInput, dependentNriTravelDetailsTextInput;
    private NoMenuEditText dependentPassportNumberEdit, dependentEmployerEdit, placeOfBirthEdit, dependentDateOfArrivalEdit,
            dependentDateOfDepartureEdit, dependentDurationYYEdit, dependentIntendedDurationYYEdit, dependentNriTravelDetailsEdit;
    RadioButton dependentRadioIndian;
    private AppSpinner dependentDurationMMSpinner, dependentIntendedDurationMMSpinner;
    private RadioGroup dependentNriTravelRadioGroup, dependentNriBankRadioGroup;
    private TextView dependentNriTravelDetailsError, dependentNriBankDetailsError;

    // Mailing address variables
    private int lastDurationMMPosition = -1;
    private int lastIntendedDurationMMPosition = -1;
    private int lastMailingStatePosition = -1;
    private int lastMailingCountryPosition = -1;
    private int lastPermanentStatePosition = -1;
    private int lastPermanentCountryPosition = -1;

    private SwitchCompat birthCountrySwitch,taxResidentSwitch;
    private AppSpinner birthCountrySpinner;

    // Residential facts variables
    private int lastTinpanCountry2Position =-1;
    private int lastBirthCountryPosition =-1;
    private int lastNationalityPosition =-1;
    private int lastResidencePosition =-1;

    private ArrayAdapter<CharSequence> tinpanCountryTwoAdapter,tinpanCountryThreeAdapter;
    private ArrayAdapter<CharSequence> birthCountryAdapter;
    private AppSpinner tinpanCountryTwoSpinner, tinpanCountryThreeSpinner;
    private TextInputLayout tinpanTwoTextInput, tinpanThreeTextInput;
    private NoMenuEditText tinpanTwoEdit,tinpanThreeEdit;

    /**
     * These flags choose between restoring stored NRI values and clearing the fields in the clear*
     * methods.
     */
    private boolean prepopulatePan2, prepopulateBirthCountry, prepopulateNRI, prepopulateIntendedDuration;
    private boolean validateNRI, validateDependentNRI;
    private AppFormData appFormData;
    private NRI proposerNRI;
    /**
     * When set, showHideProposerNRI keeps the current address selections and errors.
     */
    private boolean doNotClear;

    /**
     * The email hint shows the mandatory text whenever validateNRI is set, matching the
     * validateEmail check in validateProposerNRIDetails.
     */
    private void checkForEmailValidation() {
        if(validateNRI){
            emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
        } else {
            emailidTextInput.setHint(getString(R.string.email_id_hint_text));
        }
    }

    private void showHideProposerNRI(){
        View proposerNriView = rootView.findViewById(R.id.app_form_contact_proposer_nri);

        // The NRI section is hidden only when both switches are checked. Any other combination
        // shows it and resets the radio defaults.
        if(taxResidentSwitch.isChecked() && birthCountrySwitch.isChecked()){
            proposerNriView.setVisibility(View.GONE);
            if(nriDisclaimerView.getVisibility()==View.VISIBLE) {
                nriDisclaimerView.setVisibility(View.GONE);
                errorTaxDisclaimer.setVisibility(View.GONE);
                errorResidentDisclaimer.setVisibility(View.GONE);
                errorIpruDisclaimer.setVisibility(View.GONE);
                errorProhibitedDisclaimer.setVisibility(View.GONE);
            }
            // doNotClear skips resetting the address spinners and errors. The NRI section's
            // visibility still changes either way.
            if(!doNotClear) {
                mailingStateSpinner.setVisibility(View.VISIBLE);
                mailingStateNostTextview.setVisibility(View.GONE);
                mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
                mailingCountrySpinner.setVisibility(View.GONE);

                permanentStateSpinner.setVisibility(View.VISIBLE);
                permanentStateNostTextview.setVisibility(View.GONE);
                permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
                permanentCountrySpinner.setVisibility(View.GONE);

                // A last*Position of -1 means no recorded choice. The validators turn -1 into 0
                // before checking.
                lastMailingStatePosition = -1;
                lastMailingCountryPosition = -1;
                lastPermanentStatePosition = -1;
                lastPermanentCountryPosition = -1;

                mailingStateSpinner.setSelection(-1, true);
                mailingCountrySpinner.setSelection(-1, true);
                permanentStateSpinner.setSelection(-1, true);
                permanentCountrySpinner.setSelection(-1, true);

                mailingStateErrorView.setVisibility(View.GONE);
                mailingCountryErrorView.setVisibility(View.GONE);
                permanentStateErrorView.setVisibility(View.GONE);
                permanentCountryErrorView.setVisibility(View.GONE);
            }
        } else {
            if(!doNotClear) {
                lastMailingStatePosition = -1;
                lastMailingCountryPosition = -1;
                lastPermanentStatePosition = -1;
                lastPermanentCountryPosition = -1;

                mailingStateSpinner.setSelection(-1, true);
                mailingCountrySpinner.setSelection(-1, true);
                permanentStateSpinner.setSelection(-1, true);
                permanentCountrySpinner.setSelection(-1, true);

                mailingStateErrorView.setVisibility(View.GONE);
                mailingCountryErrorView.setVisibility(View.GONE);
                permanentStateErrorView.setVisibility(View.GONE);
                permanentCountryErrorView.setVisibility(View.GONE);
            }
            // Whenever the NRI section is shown, Indian and resident Indian are checked again as
            // the default answers.
            proposerNriView.setVisibility(View.VISIBLE);
            radioIndian.setChecked(true);
            radioResidentIndian.setChecked(true);
        }
    }

    private void clearTinPanNriFields(){
        // This flag works only once. It is cleared before the stored values are applied, so the
        // next call takes the clearing branch.
        if(prepopulatePan2){
            prepopulatePan2 = false;
            // ArrayAdapter.getPosition returns -1 when the stored country is not one of the
            // adapter's entries.
            int position = tinpanCountryTwoAdapter.getPosition(proposerNRI.getCountryOfResidence2());
            tinpanCountryTwoSpinner.setSelection(position, false);
            tinpanTwoEdit.setText(proposerNRI.getTinNum2());

            // The third country is optional. The spinner moves only when a value is stored, but
            // the third TIN text is always written. Both getters must return non-null here.
            if(!proposerNRI.getCountryOfResidence3().isEmpty()){
                position = tinpanCountryThreeAdapter.getPosition(proposerNRI.getCountryOfResidence3());
                tinpanCountryThreeSpinner.setSelection(position, false);
            }
            tinpanThreeEdit.setText(proposerNRI.getTinNum3());

        } else {
            lastTinpanCountry2Position = -1;
            // The clearing branch resets spinners to position 0, unlike showHideProposerNRI, which
            // uses -1.
            tinpanCountryTwoSpinner.setSelection(0, false);
            tinpanTwoEdit.setText("");
            tinpanTwoTextInput.setErrorEnabled(false);
            tinpanCountryThreeSpinner.setSelection(0, false);
            tinpanThreeEdit.setText("");
            tinpanThreeTextInput.setErrorEnabled(false);
        }
    }

    private void clearBirthCountryNotIndia(){
        // This is also a one-shot flag, cleared before it is used, like prepopulatePan2.
        if(prepopulateBirthCountry){
            prepopulateBirthCountry = false;
            int position = birthCountryAdapter.getPosition(proposerNRI.getNriBirthCountry());
            birthCountrySpinner.setSelection(position,true);

            // A stored empty place of birth leaves the edit text as it is instead of blanking it.
            if(!proposerNRI.getPlaceOfBirthNRI().isEmpty()) {
                placeOfBirthEdit.setText(proposerNRI.getPlaceOfBirthNRI());
            }
        } else {
            lastBirthCountryPosition = -1;
            birthCountrySpinner.setSelection(0, false);
            placeOfBirthEdit.setText("");
            placeOfBirthTextInput.setErrorEnabled(false);
        }
    }

    /**
     * Unlike the two flags above, prepopulateNRI is not reset here. Every call restores the stored
     * details for as long as it stays set.
     */
    private void clearProposerNRIFields(){
        if(prepopulateNRI){
            prepopulateProposerNRIDetails(proposerNRI);
            if(prepopulateIntendedDuration){
                prepopulateProposerNRIIntendedDuration(proposerNRI);
            }
        } else {
            // The resident status is written into appFormData before the fields are cleared. A
            // change of the radio choice is saved even though the field values are discarded.
            if(radioIndian.isChecked()) {
                if(radioResidentIndian.isChecked()) {
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Resident Indian");
                    mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
                    permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
                    mailingCountrySpinner.setVisibility(View.GONE);
                    permanentCountrySpinner.setVisibility(View.GONE);
                    // nriDisclaimerView is shared with the dependent section. It is hidden only
                    // when the dependent is not also under NRI validation.
                    if(!validateDependentNRI) {
                        nriDisclaimerView.setVisibility(View.GONE);
                    }
                }
            } else if(radioNonIndian.isChecked()) {
                appFormData.getAppFormBasicDetailData().setProposerResidentStatus("PIO/OCI");
                nriDisclaimerView.setVisibility(View.VISIBLE);
            }

            lastNationalityPosition = -1;
            nationalitySpinner.setSelection(0, true);
            lastResidencePosition = -1;
            residenceSpinner.setSelection(0, true);

            passportNumberEdit.setText("");
            passportNumberTextInput.setErrorEnabled(false);
            purposeOfStayEdit.setText("");
            purposeOfStayTextInput.setErrorEnabled(false);
            employerEdit.setText("");
            employerTextInput.setErrorEnabled(false);
            dateOfArrivalEdit.setText("");
            dateOfArrival.setErrorEnabled(false);
            dateOfDepartureEdit.setText("");
            dateOfDeparture.setErrorEnabled(false);
            durationYYEdit.setText("");
            durationYYTextInput.setErrorEnabled(false);
            lastDurationMMPosition = -1;
            durationMMSpinner.setSelection(0, true);

            intendedDurationYYEdit.setText("");
            intendedDurationYYTextInput.setErrorEnabled(false);
            lastIntendedDurationMMPosition = -1;
            intendedDurationMMSpinner.setSelection(0, true);

            nriTravelRadioGroup.clearCheck();
            // The travel and bank answers are cleared in the NRI model as well as in the UI, so a
            // stale answer cannot outlive the cleared radio group.
            proposerNRI.setTravelDetails("");
            nriTravelDetailsEdit.setText("");
            nriTravelDetailsTextInput.setErrorEnabled(false);
            nriTravelDetailsTextInput.setVisibility(View.GONE);
            nriTravelDetailsError.setVisibility(View.GONE);

            nriBankRadioGroup.clearCheck();
            proposerNRI.setBankType("");
            nriBankDetailsError.setVisibility(View.GONE);

            lastMailingStatePosition = -1;
            mailingStateSpinner.setSelection(0, true);
            lastMailingCountryPosition = -1;
            mailingCountrySpinner.setSelection(0, true);
            lastPermanentStatePosition = -1;
            permanentStateSpinner.setSelection(0, true);
            lastPermanentCountryPosition = -1;
            permanentCountrySpinner.setSelection(0, true);

            mailingStateErrorView.setVisibility(View.GONE);
            mailingCountryErrorView.setVisibility(View.GONE);
            permanentStateErrorView.setVisibility(View.GONE);
            permanentCountryErrorView.setVisibility(View.GONE);
            
            emailidEdit.setText("");
            emailidTextInput.setErrorEnabled(false);
        }
    }

    private void clearDependentNRIFields() {
        if(prepopulateDependentNRI){
            prepopulateDependentNRIDetails(dependentNRI);
            if(prepopulateDependentIntendedDuration){
                prepopulateDependentNRIIntendedDuration(dependentNRI);
            }
        } else {
            if(dependentRadioIndian.isChecked()) {
                if(dependentRadioResidentIndian.isChecked()) {
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("Resident Indian");
                    // This mirrors the proposer case. The shared disclaimer stays visible while
                    // the proposer still needs NRI validation.
                    if(!validateNRI) {
                        nriDisclaimerView.setVisibility(View.GONE);
                    }
                }
            } else if(dependentRadioNonIndian.isChecked()) {
                appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("PIO/OCI");
                nriDisclaimerView.setVisibility(View.VISIBLE);
            }

            lastResidenceDependentPosition = -1;
            dependentResidenceSpinner.setSelection(0, true);

            dependentPassportNumberEdit.setText("");
            dependentPassportNumberTextInput.setErrorEnabled(false);
            dependentPurposeOfStayEdit.setText("");
            dependentPurposeOfStayTextInput.setErrorEnabled(false);
            dependentEmployerEdit.setText("");
            dependentEmployerTextInput.setErrorEnabled(false);
            dependentDateOfArrivalEdit.setText("");
            dependentDateOfArrival.setErrorEnabled(false);
            dependentDateOfDepartureEdit.setText("");
            dependentDateOfDeparture.setErrorEnabled(false);
            dependentDurationYYEdit.setText("");
            dependentDurationYYTextInput.setErrorEnabled(false);
            lastDurationMMDependentPosition = -1;
            dependentDurationMMSpinner.setSelection(0, true);

            dependentIntendedDurationYYEdit.setText("");
            dependentIntendedDurationYYTextInput.setErrorEnabled(false);
            lastIntendedDurationMMDependentPosition = -1;
            dependentIntendedDurationMMSpinner.setSelection(0, true);

            dependentNriTravelRadioGroup.clearCheck();
            dependentNRI.setTravelDetails("");
            dependentNriTravelDetailsEdit.setText("");
            dependentNriTravelDetailsTextInput.setErrorEnabled(false);
            dependentNriTravelDetailsTextInput.setVisibility(View.GONE);
            dependentNriTravelDetailsError.setVisibility(View.GONE);

            dependentNriBankRadioGroup.clearCheck();
            dependentNRI.setBankType("");
            dependentNriBankDetailsError.setVisibility(View.GONE);
        }
    }

    /**
     * This does nothing unless validateNRI is set. The state and country spinners only replace the
     * fixed labels for NRI proposers.
     */
    private void enableStateAndCountryFields(){
        if(validateNRI) {
            mailingStateNostTextview.setVisibility(View.GONE);
            mailingStateSpinner.setVisibility(View.VISIBLE);
            mailingCountryIndiaTextview.setVisibility(View.GONE);
            mailingCountrySpinner.setVisibility(View.VISIBLE);

            permanentStateNostTextview.setVisibility(View.GONE);
            permanentStateSpinner.setVisibility(View.VISIBLE);
            permanentCountryIndiaTextview.setVisibility(View.GONE);
            permanentCountrySpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This runs regardless of validateNRI. It also hides the country errors, because their
     * spinners are hidden.
     */
    private void disableStateAndCountryFields(){
        mailingStateNostTextview.setVisibility(View.GONE);
        mailingStateSpinner.setVisibility(View.VISIBLE);
        mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
        mailingCountrySpinner.setVisibility(View.GONE);
        mailingCountryErrorView.setVisibility(View.GONE);

        permanentStateNostTextview.setVisibility(View.GONE);
        permanentStateSpinner.setVisibility(View.VISIBLE);
        permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
        permanentCountrySpinner.setVisibility(View.GONE);
        permanentCountryErrorView.setVisibility(View.GONE);
    }

    /**
     * When the tax-resident switch is checked, only the India TIN/PAN is required. When it is
     * unchecked, the second TIN and its country are also required. Because && stops at the first
     * failure, later errors appear only once earlier checks pass.
     */
    private boolean validateTaxSwitch() {
        return taxResidentSwitch.isChecked() ? validateTinpanIndia() : validateTinpanIndia() &&
                validateTinpanTwo() && isValidateTinpanCountryTwo();
    }

    /**
     * When the birth-country switch is unchecked, a valid birth country is needed on top of the
     * FATCA checkbox.
     */
    private boolean validateBirthSwitch() {
        return birthCountrySwitch.isChecked() ? validateFatcaCheckbox() :
                validateFatcaCheckbox() && isValidateBirthCountry();
    }

    /**
     * Place of birth is optional: an empty value passes with no error. A non-empty value must be 2
     * to 30 characters after trimming. For example, "A" fails as inadequate and "Pune" goes on to
     * the format check.
     */
    private boolean validateBirthPlaceDetails(){
        String placeOfBirth = placeOfBirthEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(placeOfBirth)){
            placeOfBirthTextInput.setErrorEnabled(false);
        } else if (placeOfBirth.length() >= 2 && placeOfBirth.length() <= 30) {
            if(!AppFormValidation.isBirthPlaceValid(placeOfBirth)){
                placeOfBirthTextInput.setError(getString(R.string.hint_place_of_birth_invalid));
                return false;
            } else {
                placeOfBirthTextInput.setErrorEnabled(false);
                // Only a trimmed value that passes validation is stored in proposerNRI.
                proposerNRI.setPlaceOfBirthNRI(placeOfBirth);
                IpruLogger.Log(TAG, "birthPlace: " + placeOfBirth);
            }
        } else {
            placeOfBirthTextInput.setError(getString(R.string.hint_place_of_birth_inadequate));
            return false;
        }
        return true;
    }

    private boolean isValidateBirthCountry() {
        boolean validBirthCountry = false;

        // When no choice is recorded, position 0 is validated. This also leaves
        // lastBirthCountryPosition at 0 afterwards.
        if (lastBirthCountryPosition == -1)
            lastBirthCountryPosition = 0;

        if (!AppFormValidation.validateCountry(getActivity(), lastBirthCountryPosition)) {
            birthCountryErrorView.setVisibility(View.VISIBLE);
        } else {
            validBirthCountry = true;
        }

        return validBirthCountry;
    }

    private boolean validateProposerNRIDetails() {
        boolean result = false;

        if(validateNRI){
            validateAllProposerNRIFields();
            // validateAllProposerNRIFields runs first so that every failing field shows its error
            // at once. The short-circuit chain below then decides the result. validateEmail
            // appears only in this chain, so its error shows only after every earlier check
            // passes.
            if (!isValidateNationality() || !isValidateResidenceCountry() || !validatePassportNumber() || !validatePurposeOfStayAbroad()
                    || !validateEmployerUniversityDetails() || !validateProposerDateOfArriving() || !validateProposerDateOfLeaving()
                    || !validateNriDurationYY() || !isValidateDurationOfStayMonths() || !validateNriTravelDetails()
                    || !validateNriBankDetails() || !validateEmail()) {
                return false;
            }

            // Both intended-duration checks run once on their own so that both errors appear. The
            // chain below would stop at the first failure.
            if(validateIntendedDuration){
                validateNriIntendedDurationYY();
                isValidateIntendedDurationOfStayMonths();
                if(!validateNriIntendedDurationYY() || !isValidateIntendedDurationOfStayMonths()){
                    return false;
                }
            }
        }
        // This is also reached when validateNRI is false, so the NRI checks are skipped entirely
        // and the section counts as valid.
        result = true;

        return result;
    }

    private void validateAllProposerNRIFields(){
        isValidateNationality();
        isValidateResidenceCountry();
        validatePassportNumber();
        validatePurposeOfStayAbroad();
        validateEmployerUniversityDetails();
        validateProposerDateOfArriving();
        validateProposerDateOfLeaving();
        validateNriDurationYY();
        isValidateDurationOfStayMonths();
        validateNriTravelDetails();
        validateNriBankDetails();
    }

    private boolean isValidateNationality() {
        boolean validnationality = false;

        // This updates the field as a side effect, as in isValidateBirthCountry.
        if(lastNationalityPosition == -1)
            lastNationalityPosition = 0;

        if(!AppFormValidation.validateCountry(getActivity(), lastNationalityPosition)){
            nationalityErrorView.setVisibility(View.VISIBLE);
        } else {
            validnationality = true;
        }
        return  validnationality;
    }

    private boolean isValidateResidenceCountry() {
        boolean validateResidence = false;
        if(lastResidencePosition==-1)
            lastResidencePosition=0;

        if(!AppFormValidation.validateCountry(getActivity(), lastResidencePosition)){
            residenceErrorView.setVisibility(View.VISIBLE);
        } else {
            validateResidence = true;
        }

        return validateResidence;
    }

    /**
     * The passport number is required and must be 6 to 15 characters after trimming. For example,
     * a 5-character value gets the inadequate error and a 9-character value goes on to the format
     * check. Only the valid path returns true and stores the value.
     */
    private boolean validatePassportNumber(){
        String passportNo = passportNumberEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(passportNo)){
            passportNumberTextInput.setErrorEnabled(true);
            passportNumberTextInput.setError(getString(R.string.hint_passport));
        } else if(passportNo.length()>=6 && passportNo.length()<=15) {
            if (!AppFormValidation.isPassportValid(passportNo)) {
                passportNumberTextInput.setError(getString(R.string.err_passport_invalid));
            } else {
                passportNumberTextInput.setErrorEnabled(false);
                proposerNRI.setPassportNo(passportNo);
                IpruLogger.Log(TAG, "passportNumber: " + passportNo);
                return true;
            }
        } else {
            passportNumberTextInput.setError(getString(R.string.hint_passport_inadequate));
        }

        return false;
    }

}
