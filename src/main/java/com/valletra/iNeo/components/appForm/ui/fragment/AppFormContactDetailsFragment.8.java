package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {

    /**
     * The tag comes from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
	private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    /**
     * A value of -1 means no spinner position has been recorded yet.
     */
    private int lastPermanentStatePosition =-1;
     private int lastPermanentCountryPosition =-1;
     private boolean firstTimeEmail;
     private boolean firstTimeDependentMobileNo;
     private boolean permanentChange;
     private boolean setContactDetailsData;
     private boolean validateNRI;
     private boolean prepopulatePermanentAddress;
     private AppFormData appFormData;
     private ContactDetailsData contactDetailsData;
     private NRI proposerNRI;
     private NRI dependentNRI;

    private NoMenuEditText tinpanIndiaEdit;
    private NoMenuEditText lineOneEdit;
    private NoMenuEditText lineTwoEdit;
    private NoMenuEditText lineThreeEdit;
    private NoMenuEditText pincodeEdit;
    private NoMenuEditText cityEdit;
    private NoMenuEditText mobileNoEdit;
    private NoMenuEditText dependentMobileEditText;
    private NoMenuEditText emailidEdit;
    private NoMenuEditText landmarkEdit;
    private NoMenuEditText placeOfBirthEdit;
    private NoMenuEditText permanentLineOneEdit;
    private NoMenuEditText permanentLineTwoEdit;
    private NoMenuEditText permanentLineThreeEdit;
    private NoMenuEditText permanentPincodeEdit;
    private NoMenuEditText permanentCityEdit;
    private NoMenuEditText permanentLandmarkEdit;
    private SwitchCompat permanentAddressSwitch;
    private LinearLayout permanentAddressLinearLayout;
    private CheckBox fatcaCheckbox;
    private SwitchCompat birthCountrySwitch;
    private TextInputLayout dependentMobileTextInputLayout;
    private TextInputLayout emailidTextInput;
    private TextView permanentCountryErrorView;
    private TextView permanentStateErrorView;
    private TextView permanentCountryIndiaTextview;
    private TextView permanentStateNostTextview;
    private AppSpinner permanentStateSpinner, permanentCountrySpinner;
    private TextView mailingCountryIndiaTextview;
    private TextView mailingStateNostTextview;

        private void setAppFormContactDetailsData() {
            try {
                if (setContactDetailsData) {
                    String tanpanIndia = tinpanIndiaEdit.getText().toString().trim();
                    contactDetailsData.setTinpanIndia(tanpanIndia);
                    // The TIN/PAN country is always stored as "India", whatever the user picked
                    // elsewhere.
                    contactDetailsData.setTinpanCountryIndia("India");
                    // Place of Birth
                    if (!birthCountrySwitch.isChecked()) {
                        String placeOfBirth = placeOfBirthEdit.getText().toString().trim();
                        appFormData.getAppFormBasicDetailData().getProposerNRI().setPlaceOfBirthNRI(placeOfBirth);
                    }
                    // Address Details
                    String lineOne = lineOneEdit.getText().toString().trim();
                    String lineTwo = lineTwoEdit.getText().toString().trim();
                    String lineThree = lineThreeEdit.getText().toString().trim();
                    String landmark = landmarkEdit.getText().toString().trim();
                    String pincode = pincodeEdit.getText().toString().trim();
                    String city = cityEdit.getText().toString().trim();
                    // A visible India text view means the country is fixed and not taken from the
                    // spinner. A visible state text view stores the state as "0".
                    if (mailingCountryIndiaTextview.getVisibility() == View.VISIBLE) {
                        contactDetailsData.setMailingCountry("India");
                    }
                    if (mailingStateNostTextview.getVisibility() == View.VISIBLE) {
                        contactDetailsData.setMailingState("0");
                    }
                    String mobNo = mobileNoEdit.getText().toString().trim();
                    // An empty mobile number makes charAt(0) throw here; the catch below then
                    // skips every setter after this point, and the save and page switch still run.
                    // A single leading zero is stripped, so "09876543210" is stored as
                    // "9876543210". replaceFirst can only hit index 0, because the first character
                    // is the zero.
                    String removeZeroFromMobNo = String.valueOf(mobNo.charAt(0));
                    if (removeZeroFromMobNo.equals("0")) {
                        mobNo = mobNo.replaceFirst(removeZeroFromMobNo, "");
                    }
                    String emailId = emailidEdit.getText().toString().trim();
                    contactDetailsData.setLineOne(lineOne);
                    contactDetailsData.setLineTwo(lineTwo);
                    contactDetailsData.setLineThree(lineThree);
                    contactDetailsData.setLandmark(landmark);
                    contactDetailsData.setPincode(pincode);
                    contactDetailsData.setCity(city);
                    contactDetailsData.setMobNo(mobNo);
                    contactDetailsData.setEmailId(emailId);
                    // Permanent Address Details
                    if (!permanentAddressSwitch.isChecked()) {
                        String permanentLineOne = permanentLineOneEdit.getText().toString().trim();
                        String permanentLineTwo = permanentLineTwoEdit.getText().toString().trim();
                        String permanentLineThree = permanentLineThreeEdit.getText().toString().trim();
                        String permanentLandmark = permanentLandmarkEdit.getText().toString().trim();
                        String permanentPincode = permanentPincodeEdit.getText().toString().trim();
                        String permanentCity = permanentCityEdit.getText().toString().trim();
                        contactDetailsData.setPermanentLineOne(permanentLineOne);
                        contactDetailsData.setPermanentLineTwo(permanentLineTwo);
                        contactDetailsData.setPermanentLineThree(permanentLineThree);
                        contactDetailsData.setPermanentLandmark(permanentLandmark);
                        contactDetailsData.setPermanentPincode(permanentPincode);
                        contactDetailsData.setPermanentCity(permanentCity);
                        // This follows the same rule as the mailing address: visible text views
                        // fix the country to "India" and the state to "0".
                        if (permanentCountryIndiaTextview.getVisibility() == View.VISIBLE) {
                            contactDetailsData.setPermanentMailingCountry("India");
                        }
                        if (permanentStateNostTextview.getVisibility() == View.VISIBLE) {
                            contactDetailsData.setPermanentMailingState("0");
                        }
                    } else {
                        // The switch is checked, so the permanent address mirrors the mailing one.
                        // This branch must stay after the mailing setters above, or it would copy
                        // stale values.
                        contactDetailsData.setPermanentLineOne(contactDetailsData.getLineOne());
                        contactDetailsData.setPermanentLineTwo(contactDetailsData.getLineTwo());
                        contactDetailsData.setPermanentLineThree(contactDetailsData.getLineThree());
                        contactDetailsData.setPermanentLandmark(contactDetailsData.getLandmark());
                        contactDetailsData.setPermanentPincode(contactDetailsData.getPincode());
                        contactDetailsData.setPermanentCity(contactDetailsData.getCity());
                        contactDetailsData.setPermanentMailingState(contactDetailsData.getMailingState());
                        contactDetailsData.setPermanentMailingCountry(contactDetailsData.getMailingCountry());
                    }
                    // NRI Details
                    // Proposer NRI Details
                    if (validateNRI) {
                        // This replaces the proposer NRI object that received the place of birth
                        // above. That value survives only if proposerNRI is that same instance or
                        // already carries it.
                        appFormData.getAppFormBasicDetailData().setProposerNRI(proposerNRI);
                    }
                    // Dependent mobile number and NRI Details
                    if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")
                            || appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                        String dependentMobNo = dependentMobileEditText.getText().toString().trim();
                        // This has the same leading-zero rule as the proposer number. An empty
                        // dependent number throws here and skips the PAN copy and
                        // setContactDetailsData below.
                        String removeZeroFromDependentMobNo = String.valueOf(dependentMobNo.charAt(0));
                        if (removeZeroFromDependentMobNo.equals("0")) {
                            dependentMobNo = dependentMobNo.replaceFirst(removeZeroFromDependentMobNo, "");
                        }
                        appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setMobNo(dependentMobNo);
                        appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setNri(dependentNRI);
                    }
                    //Set Pan Number
                    appFormData.getAppFormBasicDetailData().setPan(contactDetailsData.getTinpanIndia());
                    appFormData.setContactDetailsData(contactDetailsData);
                }
            } catch (Exception ex) {
                IpruLogger.e(TAG, "setAppFormContactDetailsData: " + ex.getMessage());
            }
            // This runs after the try/catch even when setContactDetailsData is false or a setter
            // threw. It saves and moves to the health details page with whatever appFormData holds
            // at that moment, and only when a listener is attached.
            if (appFormViewPagerFragmentListener != null) {
                appFormData.setAppFormModule("contact-details");
                new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_health_details), appFormData);
            }
        }

     private boolean checkIfPermanentAndMailingAddressAreSame(){
            // Mailing and permanent values are compared ignoring case, and pincode is not
            // compared. A null mailing field throws before the comparison.
            return contactDetailsData.getLineOne().equalsIgnoreCase(contactDetailsData.getPermanentLineOne())
                    &&contactDetailsData.getLineTwo().equalsIgnoreCase(contactDetailsData.getPermanentLineTwo())
                    &&contactDetailsData.getLineThree().equalsIgnoreCase(contactDetailsData.getPermanentLineThree())
                    &&contactDetailsData.getCity().equalsIgnoreCase(contactDetailsData.getPermanentCity())
                    &&contactDetailsData.getLandmark().equalsIgnoreCase(contactDetailsData.getPermanentLandmark())
                    &&contactDetailsData.getMailingState().equalsIgnoreCase(contactDetailsData.getPermanentMailingState())
                    &&contactDetailsData.getMailingCountry().equalsIgnoreCase(contactDetailsData.getPermanentMailingCountry());
        }

     // Shows the errors of the permanent address fields; the result is always true
     private boolean validatePermanentSwitch() {
            // When the switch is checked, the permanent address is taken from the mailing one, so
            // no permanent field errors are shown.
            if (!permanentAddressSwitch.isChecked()) {
                validatePermanentLineOne();
                validatePermanentLineTwo();
                validatePermanentLineThree();
                validatePermanentLandmark();
                validatePermanentCity();
                validatePermanentPinCode();
                isValidatePermanentState();
                isValidatePermanentCountry();
            }
            return true;
        }

     private void clearAllPermanentAddressFields() {
            // When the permanent address is being prepopulated, this method leaves every field and
            // spinner untouched.
            if (!prepopulatePermanentAddress) {
                permanentAddressLinearLayout.setVisibility(View.VISIBLE);
                permanentLineOneEdit.setText("");
                permanentLineTwoEdit.setText("");
                permanentLineThreeEdit.setText("");
                permanentLandmarkEdit.setText("");
                permanentPincodeEdit.setText("");
                permanentCityEdit.setText("");
                permanentChange = true;
                permanentStateNostTextview.setVisibility(View.GONE);
                permanentStateSpinner.setVisibility(View.VISIBLE);
                // The stored positions go back to -1, a value no spinner position takes, before
                // the spinners are reset to the first entry.
                lastPermanentStatePosition = -1;
                permanentStateSpinner.setSelection(0,true);
                permanentStateErrorView.setVisibility(View.GONE);
                // NRI forms choose the permanent country from the spinner. Other forms show the
                // fixed India text view, which the save step turns into "India".
                if (validateNRI) {
                    permanentCountryIndiaTextview.setVisibility(View.GONE);
                    permanentCountrySpinner.setVisibility(View.VISIBLE);
                } else {
                    permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
                    permanentCountrySpinner.setVisibility(View.GONE);
                }
                lastPermanentCountryPosition = -1;
                permanentCountrySpinner.setSelection(0,true);
                permanentCountryErrorView.setVisibility(View.GONE);
            }
        }

     private boolean validateSwitchIndependentFields() {
            boolean valid = false;
            // The && chain stops at the first failing check, so the else branch calls every
            // validator again to show all errors at once. Email and address lines two and three
            // are not part of this gate.
            if (validateMobileNo() && validatePinCode() && validateCity() && validateLineOne() && isValidateMailingState() && isValidateMailingCountry() && fatcaCheckbox.isChecked()) {
                // A policyFor value other than these three leaves valid false even when every
                // field passed. Joint policies pass here without the dependent mobile check, but
                // the else branch runs that check for every policy type.
                if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")
                        || appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")
                        || (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")
                        && validateDependentMobileNo())) {
                    valid = true;
                }
            } else {
                validateFatcaCheckbox();
                validateLineOne();
                validatePinCode();
                validateCity();
                validateMobileNo();
                isValidateMailingState();
                isValidateMailingCountry();
                validateDependentMobileNo();
                valid = false;
            }
            return valid;
        }


     private boolean validateEmail() {
            boolean valid = true;
            String email = emailidEdit.getText().toString().trim();
            // The four patterns are tried together, and a match on any one of them accepts the
            // address.
            Matcher matcher = Pattern.compile("[A-Z0-9._-]+@[A-Z]+\\.+[A-Z]+").matcher(email);
            Matcher matcher1 = Pattern.compile("[A-Z0-9._-]+@[A-Z]+\\.+[A-Z]+\\.+[A-Z]+").matcher(email);
            Matcher matcher2 = Pattern.compile("^([A-Z0-9])+([_\\.]?[A-Z0-9]+)?([_\\.]?[A-Z0-9]+)?\\@([A-Z0-9\\-])+(\\.([A-Z]{2,12})){1,2}$").matcher(email);
            Matcher matcher3 = Pattern.compile("[A-Z0-9._-]+@[A-Z-._]+\\.+").matcher(email);
            // The first call after firstTimeEmail is set is accepted without checks. After that,
            // an empty email is an error only when validateNRI is set; otherwise empty is
            // accepted.
            if (!firstTimeEmail) {
                if (validateNRI) {
                    if (emailidEdit.getText().toString().trim().isEmpty()) {
                        emailidTextInput.setError(getString(R.string.hint_enter_email));
                        valid = false;
                    } else if (matcher.matches() || matcher1.matches() || matcher2.matches() || matcher3.matches()) {
                        emailidTextInput.setErrorEnabled(false);
                        valid = true;
                    } else {
                        emailidTextInput.setError(getString(R.string.hint_valid_email));
                        valid = false;
                    }
                } else if (emailidEdit.getText().toString().trim().isEmpty()) {
                    emailidTextInput.setErrorEnabled(false);
                    valid = true;
                } else if (matcher.matches() || matcher1.matches() || matcher2.matches() || matcher3.matches()) {
                    emailidTextInput.setErrorEnabled(false);
                    valid = true;
                } else {
                    emailidTextInput.setError(getString(R.string.hint_valid_email));
                    valid = false;
                }
            } else {
                emailidTextInput.setErrorEnabled(false);
                valid = true;
            }
            firstTimeEmail = false;
            return valid;
        }


     private boolean validateDependentMobileNo() {
            boolean valid = true;
            String mobile_number = dependentMobileEditText.getText().toString().trim();
            // The first call after firstTimeDependentMobileNo is set shows no error and returns
            // true. The flag is cleared on every call, so only that one call is skipped.
            if (!firstTimeDependentMobileNo) {
                if (AppFormValidation.isEmptyString(mobile_number)) {
                    dependentMobileTextInputLayout.setError(getString(R.string.hint_enter_mobile_no));
                    valid = false;
                } else if (mobile_number.startsWith("0") && mobile_number.length() == 11) {
                    String updatedMobNumber = mobile_number.substring(1, 11);
                    if (AppFormValidation.isMobileValid(updatedMobNumber)) {
                        dependentMobileTextInputLayout.setErrorEnabled(false);
                        valid = true;
                    } else {
                        dependentMobileTextInputLayout.setError(getString(R.string.hint_mobile_no_invalid));
                        valid = false;
                    }
                } else if (mobile_number.length() >= 10 && mobile_number.length() <= 11) {
                    if (mobile_number.startsWith("0") && (mobile_number.length() == 10)) {
                        dependentMobileTextInputLayout.setError(getString(R.string.hint_mobile_no_inadequate));
                        valid = false;
                    } else if (AppFormValidation.isMobileValid(mobile_number)) {
                        dependentMobileTextInputLayout.setErrorEnabled(false);
                        valid = true;
                    } else {
                        dependentMobileTextInputLayout.setError(getString(R.string.hint_mobile_no_invalid));
                        valid = false;
                    }
                } else {
                    dependentMobileTextInputLayout.setError(getString(R.string.hint_mobile_no_inadequate));
                    valid = false;
                }
            } else {
                dependentMobileTextInputLayout.setErrorEnabled(false);
                valid = true;
            }
            firstTimeDependentMobileNo = false;
            return valid;
        }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fields are validated only when they lose focus, never when they gain it.
        if (!hasFocus) {
            switch (view.getId()) {
                case R.id.place_of_birth_edit:
                    validateBirthPlaceDetails();
                    break;
                case R.id.birth_country_spinner:
                    isValidateBirthCountry();
                    break;
                case R.id.nationality_spinner:
                    isValidateNationality();
                    break;
                case R.id.residence_spinner:
                    isValidateResidenceCountry();
                    break;
                case R.id.passport_number_edit:
                    validatePassportNumber();
                    break;
                case R.id.purpose_of_stay_edit:
                    validatePurposeOfStayAbroad();
                    break;
                case R.id.travel_details_edit:
                    validateNriTravelDetails();
                    break;
                case R.id.employer_univ_edit:
                    validateEmployerUniversityDetails();
                    break;
                case R.id.arrival_date_edit:
                    validateProposerDateOfArriving();
                    break;
                case R.id.departure_date_edit:
                    validateProposerDateOfLeaving();
                    break;
                case R.id.nri_duration_yy_edit:
                    validateNriDurationYY();
                    break;
                case R.id.nri_duration_stay_mm_spinner:
                    isValidateDurationOfStayMonths();
                    break;
                case R.id.nri_intended_duration_yy_edit:
                    validateNriIntendedDurationYY();
                    break;
                case R.id.nri_duration_stay_intended_mm_spinner:
                    isValidateIntendedDurationOfStayMonths();
                    break;
                case R.id.dependent_residence_spinner:
                    isValidateDependentResidenceCountry();
                    break;
                case R.id.dependent_passport_number_edit:
                    validateDependentPassportNumber();
                    break;
                case R.id.dependent_purpose_of_stay_edit:
                    validateDependentPurposeOfStayAbroad();
                    break;
                case R.id.dependent_travel_details_edit:
                    validateDependentNriTravelDetails();
                    break;
                case R.id.dependent_employer_univ_edit:
                    validateDependentEmployerUniversityDetails();
                    break;
                case R.id.dependent_arrival_date_edit:
                    validateDependentDateOfArriving();
                    break;
                case R.id.dependent_departure_date_edit:
                    validateDependentDateOfLeaving();
                    break;
                case R.id.nri_dependent_duration_yy_edit:
                    validateDependentNriDurationYY();
                    break;
                case R.id.nri_dependent_duration_stay_mm_spinner:
                    isValidateDependentDurationOfStayMonths();
                    break;
                case R.id.nri_dependent_intended_duration_yy_edit:
                    validateDependentNriIntendedDurationYY();
                    break;
                case R.id.nri_dependent_duration_stay_intended_mm_spinner:
                    isValidateDependentIntendedDurationOfStayMonths();
                    break;
                case R.id.tinpan_india_edit:
                    validateTinpanIndia();
                    break;
                case R.id.line_one_edit:
                    validateLineOne();
                    break;
                case R.id.permanent_line_one_edit:
                    validatePermanentLineOne();
                    break;
                case R.id.line_two_edit:
                    validateLineTwo();
                    break;
                case R.id.permanent_line_two_edit:
                    validatePermanentLineTwo();
                    break;
                case R.id.line_three_edit:
                    validateLineThree();
                    break;
                case R.id.permanent_line_three_edit:
                    validatePermanentLineThree();
                    break;
                case R.id.landmark_edit:
                    validateLandmark();
                    break;
                case R.id.permanent_landmark_edit:
                    validatePermanentLandmark();
                    break;
                case R.id.pincode_edit:
                    validatePinCode();
                    break;
                case R.id.permanent_pincode_edit:
                    validatePermanentPinCode();
                    break;
                case R.id.city_edit:
                    validateCity();
                    break;
                case R.id.permanent_city_edit:
                    validatePermanentCity();
                    break;
                case R.id.mailing_country_spinner:
                    isValidateMailingCountry();
                    break;
                case R.id.mailing_add_state_name_spinner:
                    isValidateMailingState();
                    break;
                case R.id.permanent_country_spinner:
                    isValidatePermanentCountry();
                    break;
                case R.id.permanent_state_spinner:
                    isValidatePermanentState();
                    break;
                case R.id.mobile_no_edit:
                    validateMobileNo();
                    // The number is validated before this prefix is added. A 10-digit number
                    // starting with 7, 8 or 9, such as "9876543210", is then shown as
                    // "09876543210", and the save step strips the zero again. The length check
                    // uses the untrimmed text while startsWith uses the trimmed text.
                    if (mobileNoEdit.getText().toString().trim().startsWith("7") || mobileNoEdit.getText().toString().trim().startsWith("8") || mobileNoEdit.getText().toString().trim().startsWith("9")) {
                        if (mobileNoEdit.getText().length() == 10) {
                            String mobile_number = mobileNoEdit.getText().toString().trim();
                            mobileNoEdit.setText("0" + mobile_number);
                        }
                    }
                    break;
                case R.id.dependent_mobile_no_edit:
                    validateDependentMobileNo();
                    // This applies the same prefix rule to the dependent number. The 11-digit,
                    // zero-led form it produces takes the substring branch in
                    // validateDependentMobileNo on the next check.
                    if (dependentMobileEditText.getText().toString().trim().startsWith("7") || dependentMobileEditText.getText().toString().trim().startsWith("8") || dependentMobileEditText.getText().toString().trim().startsWith("9")) {
                        if (dependentMobileEditText.getText().length() == 10) {
                            String mobile_number = dependentMobileEditText.getText().toString().trim();
                            dependentMobileEditText.setText("0" + mobile_number);
                        }
                    }
                    break;
                case R.id.tinpan_country2_spinner:
                    isValidateTinpanCountryTwo();
                    break;
                case R.id.tinpan2_edit:
                    validateTinpanTwo();
                    break;
                case R.id.tinpan3_edit:
                    validateTinpanThree();
                    break;
                case R.id.email_id_edit:
                    validateEmail();
                    break;
            }
        }
    }



}
