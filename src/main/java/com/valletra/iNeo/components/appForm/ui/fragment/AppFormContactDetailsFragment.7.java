package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * Contact-details step of the application form. Each validate method checks one field, shows or
 * clears that field's error, and returns false only for the failures it reports. Several fields
 * get a one-time pass controlled by the firstTime flags.
 */
public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener
{
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG                                = this.getClass().getSimpleName();

    //tinpan (Proposer)
    private int lastTinpanCountry2Position                  = -1;

    //mailing address
    private int lastMailingStatePosition                    = -1;
    private int lastMailingCountryPosition                  = -1;

    //permanent address
    private int lastPermanentStatePosition                  = -1;
    private int lastPermanentCountryPosition                = -1;

    //flags
    private boolean firstTimeLineOne;
    private boolean firstTimeLineTwo;
    private boolean firstTimeLineThree;
    private boolean firstTimeLandmark;
    private boolean firstTimePinCode;
    private boolean firstTimeCity;
    private boolean firstTimeMobileNo;

    // permanent flags
    private boolean firstTimePermanetLineOne;
    private boolean firstTimePermanetLineTwo;
    private boolean firstTimePermanetLineThree;
    private boolean firstTimePermanetLandmark;
    private boolean firstTimePermanentPinCode;
    private boolean firstTimePermanentCity;

    private boolean validateNRI;

    private NRI proposerNRI;
    private NRI dependentNRI;

    private RadioButton dependentNriBankNRE;
    private RadioButton dependentNriBankNRO;
    private TextView dependentNriBankDetailsError;

    /**
     * Shows the error line when neither NRE nor NRO is checked and clears the bank type on the
     * dependent NRI. Otherwise it hides the error.
     */
    private boolean validateDependentNriBankDetails() {
        if (!dependentNriBankNRE.isChecked() && !dependentNriBankNRO.isChecked()) {
            dependentNRI.setBankType("");
            dependentNriBankDetailsError.setVisibility(View.VISIBLE);
        } else {
            dependentNriBankDetailsError.setVisibility(View.GONE);
        }

        return true;
    }

    // Disclaimers
    private View nriDisclaimerView;
    private CheckBox taxDisclaimerCheckbox;
    private CheckBox residentDisclaimerCheckbox;
    private CheckBox ipruDisclaimerCheckbox;
    private CheckBox prohibitedDisclaimerCheckbox;
    private View errorTaxDisclaimer;
    private View errorResidentDisclaimer;
    private View errorIpruDisclaimer;
    private View errorProhibitedDisclaimer;

    private View tinpanCountryTwoErrorView,fatcaErrorView;
    private TextView mailingStateErrorView,permanentStateErrorView,mailingStateNostTextview,permanentStateNostTextview;
    private TextView mailingCountryErrorView, permanentCountryErrorView;
    private CheckBox fatcaCheckbox;

    //Disclaimers
    private boolean validateNRIDisclaimers() {
        // Every box is checked without stopping at the first failure, so all unchecked disclaimers
        // show their errors together.
        boolean result = true;

        // If the disclaimer block is not visible, no disclaimer is checked and the result stays
        // true.
        if(nriDisclaimerView.getVisibility() == View.VISIBLE) {
            if(!taxDisclaimerCheckbox.isChecked()) {
                errorTaxDisclaimer.setVisibility(View.VISIBLE);
                result = false;
            }
            if(!residentDisclaimerCheckbox.isChecked()) {
                errorResidentDisclaimer.setVisibility(View.VISIBLE);
                result = false;
            }
            if(!ipruDisclaimerCheckbox.isChecked()) {
                errorIpruDisclaimer.setVisibility(View.VISIBLE);
                result = false;
            }
            if(!prohibitedDisclaimerCheckbox.isChecked()) {
                errorProhibitedDisclaimer.setVisibility(View.VISIBLE);
                result = false;
            }
        }

        return result;
    }

    //TINPAN
    private NoMenuEditText tinpanIndiaEdit;
    private NoMenuEditText tinpanTwoEdit;
    private NoMenuEditText tinpanThreeEdit;

    private TextInputLayout tinpanIndiaTextInput;
    private TextInputLayout tinpanTwoTextInput;
    private TextInputLayout tinpanThreeTextInput;

    //Address
    private NoMenuEditText lineOneEdit;
    private NoMenuEditText lineTwoEdit;
    private NoMenuEditText lineThreeEdit;
    private NoMenuEditText permanentLineTwoEdit;
    private NoMenuEditText permanentLineThreeEdit;
    private NoMenuEditText landmarkEdit;
    private NoMenuEditText pincodeEdit;
    private NoMenuEditText cityEdit;
    private NoMenuEditText mobileNoEdit;
    private TextInputLayout lineOneTextInput;
    private TextInputLayout lineTwoTextInput;
    private TextInputLayout lineThreeTextInput;
    private TextInputLayout mobileNoTextInput;
    private TextInputLayout landmarkTextInput;
    private TextInputLayout pinCodeTextInput;
    private TextInputLayout cityTextInput;

    private NoMenuEditText permanentLineOneEdit;
    private NoMenuEditText permanentLandmarkEdit;
    private NoMenuEditText permanentPincodeEdit;
    private NoMenuEditText permanentCityEdit;
    private TextInputLayout permanentLineOneTextInput;
    private TextInputLayout permanentLineTwoTextInput;
    private TextInputLayout permanentLineThreeTextInput;
    private TextInputLayout permanentLandmarkTextInput;
    private TextInputLayout permanentPincodeTextInput;
    private TextInputLayout permanentCityTextInput;

    /**
     * Ticks all four disclaimers. The checks in validateNRIDisclaimers then pass, although the
     * error views they already showed are not hidden here.
     */
    private void checkAllNRIDisclaimers() {
        taxDisclaimerCheckbox.setChecked(true);
        residentDisclaimerCheckbox.setChecked(true);
        ipruDisclaimerCheckbox.setChecked(true);
        prohibitedDisclaimerCheckbox.setChecked(true);
    }

    /**
     * The India TIN/PAN is optional. An empty field passes and leaves proposerNRI as it was.
     */
    private boolean validateTinpanIndia() {
        String tinpanIndia = tinpanIndiaEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(tinpanIndia)) {
            tinpanIndiaTextInput.setErrorEnabled(false);

        } else {
            // Length has to be 2 to 30 characters after trimming before the PAN format is checked.
            // A 1-character entry gets the "inadequate" message, not the "invalid" one.
            if(tinpanIndia.length() < 2 || tinpanIndia.length() > 30) {
                tinpanIndiaTextInput.setError(getString(R.string.hint_tinpan_inadequate));
                return false;
            } else if(!AppFormValidation.isPANvalid(tinpanIndia)) {
                tinpanIndiaTextInput.setError(getString(R.string.err_pan_invalid));
                return false;
            } else {
                tinpanIndiaTextInput.setErrorEnabled(false);
                // The value is stored on proposerNRI only after it passes every check.
                proposerNRI.setTinNum(tinpanIndia);
                IpruLogger.Log(TAG, "tinpanIndia: " + tinpanIndia);
            }
        }

        return true;
    }

    /**
     * The second TIN/PAN is mandatory, unlike the first and third. An empty field fails with its
     * own hint.
     */
    private boolean validateTinpanTwo() {
        String tinpanTwo = tinpanTwoEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(tinpanTwo)) {
            tinpanTwoTextInput.setErrorEnabled(true);
            tinpanTwoTextInput.setError(getString(R.string.hint_tinpan2));
            return false;

        } else if(tinpanTwo.length() < 2 || tinpanTwo.length() > 30) {
            tinpanTwoTextInput.setError(getString(R.string.hint_tinpan2_inadequate));
            return false;

        } else if (!AppFormValidation.isNriTinPanValid(tinpanTwo)) {
            tinpanTwoTextInput.setError(getString(R.string.err_tinpan_invalid));
            return false;

        } else {
            tinpanTwoTextInput.setErrorEnabled(false);
            proposerNRI.setTinNum2(tinpanTwo);
            IpruLogger.Log(TAG, "tinpanTwo: " + tinpanTwo);
        }

        return true;
    }

    /**
     * An untouched country spinner is validated as position 0. A failure only makes the error view
     * visible. This method never hides it.
     */
    private boolean isValidateTinpanCountryTwo() {
        if(lastTinpanCountry2Position == -1) {
            lastTinpanCountry2Position = 0;
        }
        if(!AppFormValidation.validateCountry(getActivity(), lastTinpanCountry2Position)) {
            tinpanCountryTwoErrorView.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * The third TIN/PAN is optional like the first, but uses the NRI format rule. It is stored on
     * proposerNRI only when valid.
     */
    private boolean validateTinpanThree() {
        String tinpanThree = tinpanThreeEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(tinpanThree)) {
            tinpanThreeTextInput.setErrorEnabled(false);

        } else {
            if(tinpanThree.length() < 2 || tinpanThree.length() > 30) {
                tinpanThreeTextInput.setError(getString(R.string.hint_tinpan3_inadequate));
                return false;
            } else if (!AppFormValidation.isNriTinPanValid(tinpanThree)) {
                tinpanThreeTextInput.setError(getString(R.string.err_tinpan_invalid));
                return false;
            } else {
                tinpanThreeTextInput.setErrorEnabled(false);
                proposerNRI.setTinNum3(tinpanThree);
                IpruLogger.Log(TAG, "tinpanThree: " + tinpanThree);
            }
        }

        return true;
    }
    private boolean validateFatcaCheckbox() {
        if(fatcaCheckbox.isChecked()) {
            fatcaErrorView.setVisibility(View.GONE);
        } else {
            fatcaErrorView.setVisibility(View.VISIBLE);
        }

        return true;
    }

    //Address

    private boolean validateLineOne() {
        // Address line one is mandatory once the first-time pass is used up. Lines two and three
        // are optional.
        String lineOne = lineOneEdit.getText().toString().trim();

        if(!firstTimeLineOne) {
            if(AppFormValidation.isEmptyString(lineOne)) {
                lineOneTextInput.setError(getString(R.string.hint_enter_line_one));
                return false;

            } else {
                if(AppFormValidation.isAddressValid(lineOne)) {
                    lineOneTextInput.setErrorEnabled(false);

                } else {
                    // The length test runs only after isAddressValid has rejected the text. It
                    // only picks which message to show: under 2 characters gets "inadequate",
                    // anything else "invalid".
                    if(lineOne.length() < 2) {
                        lineOneTextInput.setError(getString(R.string.hint_line_one_inadequate));
                    } else {
                        lineOneTextInput.setError(getString(R.string.hint_line_one_invalid));
                    }
                    return false;
                }
            }
        } else {
            lineOneTextInput.setErrorEnabled(false);
        }
        // Reached only on success or on the first-time pass, so a failed check leaves the flag as
        // it was.
        firstTimeLineOne = false;

        return true;
    }

    private boolean validatePermanentLineOne() {
        String permanentLineOne = permanentLineOneEdit.getText().toString().trim();

        if(!firstTimePermanetLineOne) {
            if(AppFormValidation.isEmptyString(permanentLineOne)) {
                permanentLineOneTextInput.setError(getString(R.string.hint_enter_line_one));
                return false;

            } else {
                if(AppFormValidation.isAddressValid(permanentLineOne)) {
                    permanentLineOneTextInput.setErrorEnabled(false);

                } else {
                    if(permanentLineOne.length() < 2) {
                        permanentLineOneTextInput.setError(getString(R.string.hint_line_one_inadequate));
                    } else {
                        permanentLineOneTextInput.setError(getString(R.string.hint_line_one_invalid));
                    }
                    return false;
                }
            }
        } else {
            permanentLineOneTextInput.setErrorEnabled(false);
        }
        firstTimePermanetLineOne = false;

        return true;
    }

    private boolean validateLineTwo() {
        String lineTwo = lineTwoEdit.getText().toString().trim();

        if(firstTimeLineTwo) {
            lineTwoTextInput.setErrorEnabled(false);

        } else {
            // An empty optional line passes but does not clear an error already shown on the
            // layout.
            if(!AppFormValidation.isEmptyString(lineTwo)) {
                if(AppFormValidation.isAddressValid(lineTwo)) {
                    lineTwoTextInput.setErrorEnabled(false);

                } else {
                    if(lineTwo.length() < 2) {
                        lineTwoTextInput.setError(getString(R.string.hint_line_two_inadequate));
                    } else {
                        lineTwoTextInput.setError(getString(R.string.hint_line_two_invalid));
                    }
                    return false;
                }
            }
        }
        firstTimeLineTwo = false;

        return true;
    }

    private boolean validatePermanentLineTwo() {
        String permanentLineTwo = permanentLineTwoEdit.getText().toString().trim();

        if(firstTimePermanetLineTwo) {
            permanentLineTwoTextInput.setErrorEnabled(false);

        } else {
            if(!AppFormValidation.isEmptyString(permanentLineTwo)) {
                if(AppFormValidation.isAddressValid(permanentLineTwo)) {
                    permanentLineTwoTextInput.setErrorEnabled(false);

                } else {
                    if(permanentLineTwo.length() < 2) {
                        permanentLineTwoTextInput.setError(getString(R.string.hint_line_two_inadequate));
                    } else {
                        permanentLineTwoTextInput.setError(getString(R.string.hint_line_two_invalid));
                    }
                    return false;
                }
            }
        }
        firstTimePermanetLineTwo = false;

        return true;
    }

    private boolean validateLineThree() {
        String lineThree = lineThreeEdit.getText().toString().trim();

        if(firstTimeLineThree) {
            lineThreeTextInput.setErrorEnabled(false);

        } else {
            if(!AppFormValidation.isEmptyString(lineThree)) {

                if(AppFormValidation.isAddressValid(lineThree)) {
                    lineThreeTextInput.setErrorEnabled(false);

                } else {
                    if(lineThree.length() < 2) {
                        lineThreeTextInput.setError(getString(R.string.hint_line_three_inadequate));
                    } else {
                        lineThreeTextInput.setError(getString(R.string.hint_line_three_invalid));
                    }
                    return false;
                }
            }
        }
        firstTimeLineThree = false;

        return true;
    }

    private boolean validatePermanentLineThree() {
        String permanentLineThree = permanentLineThreeEdit.getText().toString().trim();

        if(firstTimePermanetLineThree) {
            permanentLineThreeTextInput.setErrorEnabled(false);

        } else {
            if(!AppFormValidation.isEmptyString(permanentLineThree)) {

                if(AppFormValidation.isAddressValid(permanentLineThree)) {
                    permanentLineThreeTextInput.setErrorEnabled(false);

                } else {
                    if(permanentLineThree.length() < 2) {
                        permanentLineThreeTextInput.setError(getString(R.string.hint_line_three_inadequate));
                    } else {
                        permanentLineThreeTextInput.setError(getString(R.string.hint_line_three_invalid));
                    }
                    return false;
                }
            }
        }
        firstTimePermanetLineThree = false;

        return true;
    }

    private boolean validateLandmark() {
        String landmark = landmarkEdit.getText().toString().trim();

        if(firstTimeLandmark) {
            landmarkTextInput.setErrorEnabled(false);

        } else {
            // An empty landmark passes. A non-empty one must satisfy isLandmarkValid.
            if(!AppFormValidation.isEmptyString(landmark)) {
                if(!AppFormValidation.isLandmarkValid(landmark)) {
                    landmarkTextInput.setError(getString(R.string.hint_landmark_invalid));
                    return false;

                } else {
                    landmarkTextInput.setErrorEnabled(false);
                }
            }
        }
        firstTimeLandmark = false;

        return true;
    }

    private boolean validatePermanentLandmark() {
        String permanentLandmark = permanentLandmarkEdit.getText().toString().trim();

        if(firstTimePermanetLandmark) {
            permanentLandmarkTextInput.setErrorEnabled(false);

        } else {
            if(!AppFormValidation.isEmptyString(permanentLandmark)) {
                // The permanent landmark is checked with isAddressValid, not isLandmarkValid, so
                // the two landmark fields can accept different text.
                if(!AppFormValidation.isAddressValid(permanentLandmark)) {
                    permanentLandmarkTextInput.setError(getString(R.string.hint_landmark_invalid));
                    return false;

                } else {
                    permanentLandmarkTextInput.setErrorEnabled(false);
                }
            }
        }
        firstTimePermanetLandmark = false;

        return true;
    }

    private boolean validatePinCode() {
        if(firstTimePinCode) {
            pinCodeTextInput.setErrorEnabled(false);

        } else {
            // The order of checks decides the message. Empty comes first, then the all-zero code
            // "000000", then fewer than 6 characters.
            if(pincodeEdit.getText().toString().trim().isEmpty()) {
                pinCodeTextInput.setError(getString(R.string.hint_enter_pincode));
                return false;

            } else if(pincodeEdit.getText().toString().trim().equals("000000")) {
                pinCodeTextInput.setError(getString(R.string.hint_pincode_invalid));
                return false;

            } else if(pincodeEdit.getText().length() < 6) {
                pinCodeTextInput.setError(getString(R.string.hint_pincode_inadequate));
                return false;

            } else {
                pinCodeTextInput.setErrorEnabled(false);
            }
        }
        firstTimePinCode = false;

        return true;
    }

    private boolean validatePermanentPinCode() {
        if(firstTimePermanentPinCode) {
            permanentPincodeTextInput.setErrorEnabled(false);

        } else {
            if(permanentPincodeEdit.getText().toString().trim().isEmpty()) {
                permanentPincodeTextInput.setError(getString(R.string.hint_enter_pincode));
                return false;

            } else if(permanentPincodeEdit.getText().toString().trim().equals("000000")) {
                permanentPincodeTextInput.setError(getString(R.string.hint_pincode_invalid));
                return false;

            } else if(permanentPincodeEdit.getText().length() < 6) {
                permanentPincodeTextInput.setError(getString(R.string.hint_pincode_inadequate));
                return false;

            } else {
                permanentPincodeTextInput.setErrorEnabled(false);
            }
        }
        firstTimePermanentPinCode = false;

        return true;
    }

    private boolean validateCity() {
        String city = cityEdit.getText().toString().trim();

        if(!firstTimeCity) {
            if(AppFormValidation.isEmptyString(city)) {
                cityTextInput.setError(getString(R.string.hint_enter_city));
                return false;

            } else if(city.length() < 3) {
                cityTextInput.setError(getString(R.string.hint_city_inadequate));
                return false;

            } else {
                if(AppFormValidation.isCityValid(city)) {
                    cityTextInput.setErrorEnabled(false);

                } else {
                    cityTextInput.setError(getString(R.string.hint_city_invalid));
                    return false;
                }
            }
        } else {
            cityTextInput.setErrorEnabled(false);
        }
        firstTimeCity = false;

        return true;
    }

    private boolean validatePermanentCity() {
        String permanentCity = permanentCityEdit.getText().toString().trim();

        if(!firstTimePermanentCity) {
            if(AppFormValidation.isEmptyString(permanentCity)) {
                permanentCityTextInput.setError(getString(R.string.hint_enter_city));
                return false;

            } else if(permanentCity.length() < 3) {
                permanentCityTextInput.setError(getString(R.string.hint_city_inadequate));
                return false;

            } else {
                if(AppFormValidation.isCityValid(permanentCity)) {
                    permanentCityTextInput.setErrorEnabled(false);

                } else {
                    permanentCityTextInput.setError(getString(R.string.hint_city_invalid));
                    return false;
                }
            }
        } else {
            permanentCityTextInput.setErrorEnabled(false);
        }
        firstTimePermanentCity = false;

        return true;
    }
    /**
     * A state is only validated while mailingStateNostTextview is GONE. While that view is shown,
     * the state always passes.
     */
    private boolean isValidateMailingState() {
        if(lastMailingStatePosition == -1) {
            lastMailingStatePosition = 0;
        }

        // A failure only shows the state error. Hiding it again is left to other code.
        if(mailingStateNostTextview.getVisibility()==View.GONE) {
            if (!AppFormValidation.validateState(getActivity(), lastMailingStatePosition)) {
                mailingStateErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }

        return true;
    }

    private boolean isValidatePermanentState() {
        if(lastPermanentStatePosition == -1) {
            lastPermanentStatePosition = 0;
        }

        if(permanentStateNostTextview.getVisibility()==View.GONE) {
            if (!AppFormValidation.validateState(getActivity(), lastPermanentStatePosition)) {
                permanentStateErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }

        return true;
    }

    /**
     * The mailing country is checked only when validateNRI is set. Otherwise it always passes,
     * whatever the spinner holds.
     */
    private boolean isValidateMailingCountry() {
        if(validateNRI) {
            if(lastMailingCountryPosition == -1) {
                lastMailingCountryPosition = 0;
            }
            if(!AppFormValidation.validateCountryWithIndia(getActivity(), lastMailingCountryPosition)) {
                mailingCountryErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }

        return true;
    }

    private boolean isValidatePermanentCountry() {
        if(validateNRI) {
            if(lastPermanentCountryPosition == -1) {
                lastPermanentCountryPosition = 0;
            }
            if(!AppFormValidation.validateCountryWithIndia(getActivity(), lastPermanentCountryPosition)) {
                permanentCountryErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }

        return true;
    }

    /**
     * Accepted shapes: a leading "0" followed by ten characters, or 10 to 11 characters without
     * that leading-zero form. For example, "0" plus ten digits is checked as the ten digits alone.
     */
    private boolean validateMobileNo() {
        String mobileNo = mobileNoEdit.getText().toString().trim();
        boolean isMobileValid;

        if(firstTimeMobileNo) {
            mobileNoTextInput.setErrorEnabled(false);
        } else {
            if(AppFormValidation.isEmptyString(mobileNo)) {
                mobileNoTextInput.setError(getString(R.string.hint_enter_mobile_no));
                return false;
            } else if(mobileNo.startsWith("0") && mobileNo.length() == 11) {
                isMobileValid = AppFormValidation.isMobileValid(mobileNo.substring(1, 11));

                if(isMobileValid) {
                    mobileNoTextInput.setErrorEnabled(false);
                } else {
                    mobileNoTextInput.setError(getString(R.string.hint_mobile_no_invalid));
                    return false;
                }
            } else if(mobileNo.length() >= 10 && mobileNo.length() <= 11) {
                // A 10-character number that starts with "0" counts as too short, because it holds
                // only nine characters after the zero.
                if(mobileNo.startsWith("0") && mobileNo.length() == 10) {
                    mobileNoTextInput.setError(getString(R.string.hint_mobile_no_inadequate));
                    return false;
                } else {
                    // An 11-character number without a leading "0" goes to isMobileValid whole.
                    isMobileValid = AppFormValidation.isMobileValid(mobileNo);
                    if(isMobileValid) {
                        mobileNoTextInput.setErrorEnabled(false);
                    } else {
                        mobileNoTextInput.setError(getString(R.string.hint_mobile_no_invalid));
                        return false;
                    }
                }
            } else {
                // Fewer than 10 or more than 11 characters after trimming is reported as
                // inadequate.
                mobileNoTextInput.setError(getString(R.string.hint_mobile_no_inadequate));
                return false;
            }
        }

        firstTimeMobileNo = false;

        return true;
    }
}
