package com.valletra.iNeo.components.appForm.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * Collects NRI stay, travel and bank details for the proposer and, when the policy is for a
 * dependent, for the dependent too. Each validator shows errors on its own widgets and copies
 * accepted values into proposerNRI or dependentNRI.
 */
public class AppFormContactDetailsFragment extends Fragment implements View.OnFocusChangeListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener
{
    /**
     * getSimpleName is taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private AppFormData appFormData;
    private NoMenuEditText purposeOfStayEdit;
    private TextInputLayout purposeOfStayTextInput;
    private NoMenuEditText employerEdit;
    private TextInputLayout employerTextInput;
    private NoMenuEditText dateOfArrivalEdit;
    private TextInputLayout dateOfArrival;
    private NoMenuEditText dateOfDepartureEdit;
    private TextInputLayout dateOfDeparture;
    private NoMenuEditText durationYYEdit;
    private TextInputLayout durationYYTextInput;
    private TextView durationMMErrorView;
    /**
     * Position of the last month choice; -1 means nothing has been chosen yet.
     */
    private int lastDurationMMPosition = -1;
    private NoMenuEditText intendedDurationYYEdit;
    private TextInputLayout intendedDurationYYTextInput;
    private TextView intendedDurationMMErrorView;
    private int lastIntendedDurationMMPosition = -1;
    private RadioButton nriTravelDetailsYes;
    private RadioButton nriTravelDetailsNo;
    private NoMenuEditText nriTravelDetailsEdit;
    private TextInputLayout nriTravelDetailsTextInput;
    private TextView nriTravelDetailsError;
    private RadioButton nriBankNRE;
    private RadioButton nriBankNRO;
    private TextView nriBankDetailsError;

    private NoMenuEditText dependentPurposeOfStayEdit;
    private TextInputLayout dependentPurposeOfStayTextInput;
    private NoMenuEditText dependentPassportNumberEdit;
    private TextInputLayout dependentPassportNumberTextInput;
    private NoMenuEditText dependentEmployerEdit;
    private TextInputLayout dependentEmployerTextInput;
    private NoMenuEditText dependentDateOfArrivalEdit;
    private TextInputLayout dependentDateOfArrival;
    private NoMenuEditText dependentDateOfDepartureEdit;
    private TextInputLayout dependentDateOfDeparture;
    private NoMenuEditText dependentDurationYYEdit;
    private TextInputLayout dependentDurationYYTextInput;
    private TextView dependentDurationMMErrorView;
    private int lastResidenceDependentPosition = -1;
    private int lastDurationMMDependentPosition = -1;
    private NoMenuEditText dependentIntendedDurationYYEdit;
    private TextInputLayout dependentIntendedDurationYYTextInput;
    private TextView dependentIntendedDurationMMErrorView;
    private int lastIntendedDurationMMDependentPosition = -1;
    private RadioButton dependentNriTravelDetailsYes;
    private RadioButton dependentNriTravelDetailsNo;
    private NoMenuEditText dependentNriTravelDetailsEdit;
    private TextInputLayout dependentNriTravelDetailsTextInput;
    private TextView dependentNriTravelDetailsError;
    private TextView dependentResidenceErrorView;
    /**
     * When false, validateDependentNRIDetails passes without looking at any dependent field.
     */
    private boolean validateDependentNRI;
    private boolean validateDependentIntendedDuration;

    /**
     * Holders filled by the validators. Proposer checks write to proposerNRI and dependent checks
     * to dependentNRI.
     */
    private NRI proposerNRI;
    private NRI dependentNRI;


    /**
     * Returns true only when the purpose text is non-empty, within length and accepted by
     * isPurposeOfStayValid.
     */
    private boolean validatePurposeOfStayAbroad()
    {
        boolean isValid = false;

        String purposeOfStayAbroad = this.purposeOfStayEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(purposeOfStayAbroad))
        {
            this.purposeOfStayTextInput.setErrorEnabled(true);
            this.purposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay));
        }
        else
        {
            // Bounds apply after trimming and are 2 to 30 characters inclusive, so "A" or a
            // 31-character entry is rejected. setError with a message also turns the error display
            // on, so no setErrorEnabled(true) is needed here.
            if (purposeOfStayAbroad.length() < 2 || purposeOfStayAbroad.length() > 30)
            {
                this.purposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_inadequate));
            }
            else
            {
                // The format check runs only after the length bounds pass, so at most one of the
                // three messages is shown.
                if(!AppFormValidation.isPurposeOfStayValid(purposeOfStayAbroad))
                    this.purposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_invalid));
                else
                {
                    this.purposeOfStayTextInput.setErrorEnabled(false);
                    // proposerNRI is updated only on success. A failed check leaves the previously
                    // stored value in place.
                    this.proposerNRI.setPurposeOfStay(purposeOfStayAbroad);
                    IpruLogger.Log(TAG, "purposeOfStayAbroad: " + purposeOfStayAbroad);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    /**
     * Same three-step rule as validatePurposeOfStayAbroad, using isEmployerDetailsValid and
     * storing the employer name.
     */
    private boolean validateEmployerUniversityDetails()
    {
        boolean isValid = false;

        String employerUniversityDetails = this.employerEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(employerUniversityDetails))
        {
            this.employerTextInput.setErrorEnabled(true);
            this.employerTextInput.setError(getString(R.string.hint_employer_university));
        }
        else
        {
            if (employerUniversityDetails.length() < 2 || employerUniversityDetails.length() > 30)
            {
                this.employerTextInput.setError(getString(R.string.hint_employer_university_inadequate));
            }
            else
            {
                if(!AppFormValidation.isEmployerDetailsValid(employerUniversityDetails))
                    this.employerTextInput.setError(getString(R.string.hint_employer_university_invalid));
                else {
                    this.employerTextInput.setErrorEnabled(false);
                    this.proposerNRI.setNameOfEmployer(employerUniversityDetails);
                    IpruLogger.Log(TAG, "employerUniversityDetails: " + employerUniversityDetails);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    /**
     * Any non-empty text passes. No range or ordering check against the leaving date is made here.
     */
    private boolean validateProposerDateOfArriving()
    {
        boolean isValid = false;

        String dateOfArrivingIndia = this.dateOfArrivalEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dateOfArrivingIndia))
        {
            this.dateOfArrival.setErrorEnabled(true);
            this.dateOfArrival.setError(getString(R.string.error_date_of_arriving));
        } else {
            this.dateOfArrival.setErrorEnabled(false);
            // The text is read in dd-MMM-yyyy form and stored as MM/dd/yyyy. All four date fields
            // use these same two patterns.
            dateOfArrivingIndia = Utils.getStringFromDateString(dateOfArrivingIndia, "dd-MMM-yyyy", "MM/dd/yyyy");
            this.proposerNRI.setDateOfArrivingIndia(dateOfArrivingIndia);
            isValid = true;
        }
        return isValid;
    }
    private boolean validateProposerDateOfLeaving()
    {
        boolean isValid = false;

        String dateOfLeaving = this.dateOfDepartureEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dateOfLeaving))
        {
            this.dateOfDeparture.setErrorEnabled(true);
            this.dateOfDeparture.setError(getString(R.string.error_date_of_leaving));
        } else {
            this.dateOfDeparture.setErrorEnabled(false);
            dateOfLeaving = Utils.getStringFromDateString(dateOfLeaving, "dd-MMM-yyyy", "MM/dd/yyyy");
            this.proposerNRI.setDateOfLeavingIndia(dateOfLeaving);
            isValid = true;
        }
        return isValid;
    }
    /**
     * Accepts any non-empty years text and stores it in proposerNRI. Its only cross-field effect
     * is the month error view.
     */
    private boolean validateNriDurationYY()
    {
        boolean isValid = false;

        String durationYY = this.durationYYEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(durationYY))
        {
            this.durationYYTextInput.setErrorEnabled(true);
            this.durationYYTextInput.setError(getString(R.string.error_duration_years));
        }
        else
        {
            // The zero-years-with-position-1 combination only toggles the month error here. This
            // method still stores the years and returns true.
            if (durationYY.equalsIgnoreCase("0") && this.lastDurationMMPosition == 1)
                this.durationMMErrorView.setVisibility(View.VISIBLE);
            else
                this.durationMMErrorView.setVisibility(View.GONE);

            this.proposerNRI.setDurationOfStayInYear(durationYY);
            this.durationYYTextInput.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }
    private boolean isValidateDurationOfStayMonths()
    {
        boolean isValid = false;

        // -1 means no month has been picked yet. From here on it is treated as position 0, and the
        // field keeps 0 afterwards.
        if(this.lastDurationMMPosition == -1)
            this.lastDurationMMPosition = 0;

        String durationYears = this.durationYYEdit.getText().toString().trim();
        // Zero years with month position 1 is rejected before the general month check runs. For
        // example, "0" years at position 1 returns false and shows the month error.
        if(durationYears.equalsIgnoreCase("0") && this.lastDurationMMPosition == 1)
            this.durationMMErrorView.setVisibility(View.VISIBLE);
        else
        {
            // This method only ever shows durationMMErrorView. Hiding it again is left to
            // validateNriDurationYY.
            if (AppFormValidation.validateDurationOfStayMonths(getActivity(), this.lastDurationMMPosition))
                isValid = true;
            else
                this.durationMMErrorView.setVisibility(View.VISIBLE);
        }
        return isValid;
    }
    /**
     * Same rules as validateNriDurationYY, but nothing is written to proposerNRI.
     */
    private boolean validateNriIntendedDurationYY()
    {
        boolean isValid = false;

        String intendedDurationYY = this.intendedDurationYYEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(intendedDurationYY))
        {
            this.intendedDurationYYTextInput.setErrorEnabled(true);
            this.intendedDurationYYTextInput.setError(getString(R.string.error_duration_years));
        }
        else
        {
            if (intendedDurationYY.equalsIgnoreCase("0") && this.lastIntendedDurationMMPosition == 1)
                this.intendedDurationMMErrorView.setVisibility(View.VISIBLE);
            else
                this.intendedDurationMMErrorView.setVisibility(View.GONE);

            this.intendedDurationYYTextInput.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }
    private boolean isValidateIntendedDurationOfStayMonths()
    {
        boolean isValid = false;

        // Same -1-to-0 rule as isValidateDurationOfStayMonths, applied to the intended-duration
        // month position.
        if(this.lastIntendedDurationMMPosition == -1)
            this.lastIntendedDurationMMPosition = 0;

        String intendedDurationYears = this.intendedDurationYYEdit.getText().toString().trim();
        if(intendedDurationYears.equalsIgnoreCase("0") && this.lastIntendedDurationMMPosition == 1)
            this.intendedDurationMMErrorView.setVisibility(View.VISIBLE);
        else
        {
            if (AppFormValidation.validateDurationOfStayMonths(getActivity(), this.lastIntendedDurationMMPosition))
                isValid = true;
            else
                this.intendedDurationMMErrorView.setVisibility(View.VISIBLE);
        }
        return isValid;
    }
    private boolean validateNriTravelDetails()
    {
        boolean isValid = false;
        String travelDetails = this.nriTravelDetailsEdit.getText().toString().trim();
        // Only a Yes answer requires travel text. With No checked the check passes and leaves both
        // the text and the stored travel details untouched.
        if(this.nriTravelDetailsYes.isChecked())
        {
            if (AppFormValidation.isEmptyString(travelDetails))
            {
                this.nriTravelDetailsTextInput.setErrorEnabled(true);
                this.nriTravelDetailsTextInput.setError(getString(R.string.hint_travel_details));
            }
            else
            {
                if (travelDetails.length() < 2 || travelDetails.length() > 30)
                {
                    this.nriTravelDetailsTextInput.setError(getString(R.string.hint_travel_details_inadequate));
                }
                else
                {
                    if(!AppFormValidation.isNRITravelDetailsValid(travelDetails))
                        this.nriTravelDetailsTextInput.setError(getString(R.string.err_travel_details_invalid));
                    else {
                        this.nriTravelDetailsTextInput.setErrorEnabled(false);
                        this.proposerNRI.setTravelDetails(travelDetails);
                        IpruLogger.Log(TAG, "travelDetails: " + travelDetails);
                        isValid = true;
                    }
                }
            }
            // The Yes/No error view is hidden whether or not the text itself passed.
            this.nriTravelDetailsError.setVisibility(View.GONE);
        }
        else if(!this.nriTravelDetailsYes.isChecked() && !this.nriTravelDetailsNo.isChecked()) {
            // No choice made: the error view is shown, but the check still passes
            this.proposerNRI.setTravelDetails("");
            this.nriTravelDetailsError.setVisibility(View.VISIBLE);
            isValid = true;
        } else
            isValid = true;
        return isValid;
    }
    private boolean validateNriBankDetails()
    {
        // With NRE or NRO checked, the stored bank type is left as it is. Only the case with
        // neither checked clears it.
        if(this.nriBankNRE.isChecked() || this.nriBankNRO.isChecked())
        {
            this.nriBankDetailsError.setVisibility(View.GONE);
        }
        else
        {
            this.proposerNRI.setBankType("");
            this.nriBankDetailsError.setVisibility(View.VISIBLE);
        }
        // Always passes; a missing bank type only shows the error view
        return true;
    }

    /**
     * Acts as a gate. It returns true at once unless the policy is for a dependent and
     * validateDependentNRI is set. Otherwise it returns true only when every dependent check
     * passes.
     */
    private boolean validateDependentNRIDetails()
    {
        boolean isValid = false;

        if(!appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent") || !this.validateDependentNRI)
            return true;

        // Every field is checked once up front so all error messages appear together. The loop
        // below re-runs the checks only to find the first failure.
        this.validateAllDependentNRIFields();

        // The do/while(false) body runs once. Each break skips the final isValid = true, so the
        // first failing check decides the result.
        do
        {
            if(!isValidateDependentResidenceCountry())
                break;
            if(!validateDependentPassportNumber())
                break;
            if(!validateDependentPurposeOfStayAbroad())
                break;
            if(!validateDependentEmployerUniversityDetails())
                break;
            if(!validateDependentDateOfArriving())
                break;
            if(!validateDependentDateOfLeaving())
                break;
            if(!validateDependentNriDurationYY())
                break;
            if(!isValidateDependentDurationOfStayMonths())
                break;
            if(!validateDependentNriTravelDetails())
                break;
            if(!validateDependentNriBankDetails())
                break;
            // The intended-duration pair is not part of validateAllDependentNRIFields. Its errors
            // appear only here, and only when validateDependentIntendedDuration is set.
            if(this.validateDependentIntendedDuration)
            {
                // Both checks run before the short-circuit below, so both error displays are
                // refreshed even when the years check fails.
                this.validateDependentNriIntendedDurationYY();
                this.isValidateDependentIntendedDurationOfStayMonths();
                if(!validateDependentNriIntendedDurationYY())
                    break;
                if(!isValidateDependentIntendedDurationOfStayMonths())
                    break;
            }
            isValid = true;
        } while(false);

        return isValid;
    }

    /**
     * Results are ignored. These calls only put every dependent field's error on screen at once.
     */
    private void validateAllDependentNRIFields()
    {
        this.isValidateDependentResidenceCountry();
        this.validateDependentPassportNumber();
        this.validateDependentPurposeOfStayAbroad();
        this.validateDependentEmployerUniversityDetails();
        this.validateDependentDateOfArriving();
        this.validateDependentDateOfLeaving();
        this.validateDependentNriDurationYY();
        this.isValidateDependentDurationOfStayMonths();
        this.validateDependentNriTravelDetails();
        this.validateDependentNriBankDetails();
    }
    /**
     * Uses the same -1-to-0 rule as the month positions. On failure the error view is shown, and
     * nothing in this method hides it again.
     */
    private boolean isValidateDependentResidenceCountry()
    {
        boolean isValid = false;

        if(this.lastResidenceDependentPosition == -1)
            this.lastResidenceDependentPosition = 0;

        if(AppFormValidation.validateCountry(getActivity(), this.lastResidenceDependentPosition))
                isValid = true;
        else
            this.dependentResidenceErrorView.setVisibility(View.VISIBLE);

        return isValid;
    }
    private boolean validateDependentPassportNumber()
    {
        boolean isValid = false;

        String dependentPassportNumber = this.dependentPassportNumberEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentPassportNumber))
        {
            this.dependentPassportNumberTextInput.setErrorEnabled(true);
            this.dependentPassportNumberTextInput.setError(getString(R.string.hint_passport));
        }
        else
        {
            // Passport bounds are 6 to 15 characters after trimming. A 5-character entry gets the
            // inadequate message before the format check runs.
            if (dependentPassportNumber.length() < 6 || dependentPassportNumber.length() > 15)
            {
                this.dependentPassportNumberTextInput.setError(getString(R.string.hint_passport_inadequate));
            }
            else
            {
                if(!AppFormValidation.isPassportValid(dependentPassportNumber))
                    this.dependentPassportNumberTextInput.setError(getString(R.string.err_passport_invalid));
                else
                {
                    this.dependentPassportNumberTextInput.setErrorEnabled(false);
                    // Only the dependent holder receives the passport number; no proposer check
                    // stores one.
                    this.dependentNRI.setPassportNo(dependentPassportNumber);
                    IpruLogger.Log(TAG, "dependentPassportNumber: " + dependentPassportNumber);
                    isValid = true;
                }

            }
        }
        return isValid;
    }
    /**
     * Same bounds and format check as validatePurposeOfStayAbroad, storing into dependentNRI.
     */
    private boolean validateDependentPurposeOfStayAbroad()
    {
        boolean isValid = false;

        String dependentPurposeOfStayAbroad = this.dependentPurposeOfStayEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentPurposeOfStayAbroad))
        {
            this.dependentPurposeOfStayTextInput.setErrorEnabled(true);
            this.dependentPurposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay));
        }
        else
        {
            if (dependentPurposeOfStayAbroad.length() < 2 || dependentPurposeOfStayAbroad.length() > 30)
            {
                this.dependentPurposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_inadequate));
            }
            else
            {

                if(!AppFormValidation.isPurposeOfStayValid(dependentPurposeOfStayAbroad))
                    this.dependentPurposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_invalid));
                else
                {
                    this.dependentPurposeOfStayTextInput.setErrorEnabled(false);
                    this.dependentNRI.setPurposeOfStay(dependentPurposeOfStayAbroad);
                    IpruLogger.Log(TAG, "dependentPurposeOfStayAbroad: " + dependentPurposeOfStayAbroad);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    private boolean validateDependentEmployerUniversityDetails()
    {
        boolean isValid = false;

        String dependentEmployerUniversityDetails = this.dependentEmployerEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentEmployerUniversityDetails))
        {
            this.dependentEmployerTextInput.setErrorEnabled(true);
            this.dependentEmployerTextInput.setError(getString(R.string.hint_employer_university));
        }
        else
        {
            if (dependentEmployerUniversityDetails.length() < 2 || dependentEmployerUniversityDetails.length() > 30)
            {
                this.dependentEmployerTextInput.setError(getString(R.string.hint_employer_university_inadequate));
            }
            else
            {
                if(!AppFormValidation.isEmployerDetailsValid(dependentEmployerUniversityDetails))
                    this.dependentEmployerTextInput.setError(getString(R.string.hint_employer_university_invalid));
                else {
                    this.dependentEmployerTextInput.setErrorEnabled(false);
                    this.dependentNRI.setNameOfEmployer(dependentEmployerUniversityDetails);
                    IpruLogger.Log(TAG, "dependentEmployerUniversityDetails: " + dependentEmployerUniversityDetails);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    /**
     * Same pattern conversion as the proposer's arrival date, storing into dependentNRI.
     */
    private boolean validateDependentDateOfArriving()
    {
        boolean isValid = false;

        String dependentDateOfArrivingIndia = this.dependentDateOfArrivalEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentDateOfArrivingIndia))
        {
            this.dependentDateOfArrival.setErrorEnabled(true);
            this.dependentDateOfArrival.setError(getString(R.string.error_date_of_arriving));
        } else {
            this.dependentDateOfArrival.setErrorEnabled(false);
            dependentDateOfArrivingIndia = Utils.getStringFromDateString(dependentDateOfArrivingIndia, "dd-MMM-yyyy", "MM/dd/yyyy");
            this.dependentNRI.setDateOfArrivingIndia(dependentDateOfArrivingIndia);
            isValid = true;
        }
        return isValid;
    }
    private boolean validateDependentDateOfLeaving()
    {
        boolean isValid = false;

        String dependentDateOfLeaving = this.dependentDateOfDepartureEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentDateOfLeaving))
        {
            this.dependentDateOfDeparture.setErrorEnabled(true);
            this.dependentDateOfDeparture.setError(getString(R.string.error_date_of_leaving));
        } else {
            this.dependentDateOfDeparture.setErrorEnabled(false);
            dependentDateOfLeaving = Utils.getStringFromDateString(dependentDateOfLeaving, "dd-MMM-yyyy", "MM/dd/yyyy");
            this.dependentNRI.setDateOfLeavingIndia(dependentDateOfLeaving);
            isValid = true;
        }
        return isValid;
    }
    /**
     * Same rules as validateNriDurationYY, storing the years in dependentNRI.
     */
    private boolean validateDependentNriDurationYY()
    {
        boolean isValid = false;

        String dependentInIndiaDurationYY = this.dependentDurationYYEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentInIndiaDurationYY))
        {
            this.dependentDurationYYTextInput.setErrorEnabled(true);
            this.dependentDurationYYTextInput.setError(getString(R.string.error_duration_years));
        }
        else
        {
            if (dependentInIndiaDurationYY.equalsIgnoreCase("0") && this.lastDurationMMDependentPosition == 1)
                this.dependentDurationMMErrorView.setVisibility(View.VISIBLE);
            else
                this.dependentDurationMMErrorView.setVisibility(View.GONE);

            this.dependentNRI.setDurationOfStayInYear(dependentInIndiaDurationYY);
            this.dependentDurationYYTextInput.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }
    /**
     * Same rules as isValidateDurationOfStayMonths, using the dependent's month position and error
     * view.
     */
    private boolean isValidateDependentDurationOfStayMonths()
    {
        boolean isValid = false;

        if(this.lastDurationMMDependentPosition == -1)
            this.lastDurationMMDependentPosition = 0;

        String dependentDurationYears = this.dependentDurationYYEdit.getText().toString().trim();
        if(dependentDurationYears.equalsIgnoreCase("0") && this.lastDurationMMDependentPosition == 1)
            this.dependentDurationMMErrorView.setVisibility(View.VISIBLE);
        else
        {
            if (AppFormValidation.validateDurationOfStayMonths(getActivity(), this.lastDurationMMDependentPosition))
                isValid = true;
            else
                this.dependentDurationMMErrorView.setVisibility(View.VISIBLE);
        }
        return isValid;
    }
    /**
     * Like the proposer's intended-duration check, this stores nothing and only toggles the month
     * error view.
     */
    private boolean validateDependentNriIntendedDurationYY()
    {
        boolean isValid = false;

        String dependentIntendedDurationYY = this.dependentIntendedDurationYYEdit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(dependentIntendedDurationYY))
        {
            this.dependentIntendedDurationYYTextInput.setErrorEnabled(true);
            this.dependentIntendedDurationYYTextInput.setError(getString(R.string.error_duration_years));
        }
        else
        {
            if (dependentIntendedDurationYY.equalsIgnoreCase("0") && this.lastIntendedDurationMMDependentPosition == 1)
                this.dependentIntendedDurationMMErrorView.setVisibility(View.VISIBLE);
            else
                this.dependentIntendedDurationMMErrorView.setVisibility(View.GONE);

            this.dependentIntendedDurationYYTextInput.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }
    private boolean isValidateDependentIntendedDurationOfStayMonths()
    {
        boolean isValid = false;

        if(this.lastIntendedDurationMMDependentPosition == -1)
            this.lastIntendedDurationMMDependentPosition = 0;

        String dependentIntendedDurationYears = this.dependentIntendedDurationYYEdit.getText().toString().trim();
        if(dependentIntendedDurationYears.equalsIgnoreCase("0") && this.lastIntendedDurationMMDependentPosition == 1)
            this.dependentIntendedDurationMMErrorView.setVisibility(View.VISIBLE);
        else
        {
            if (AppFormValidation.validateDurationOfStayMonths(getActivity(), this.lastIntendedDurationMMDependentPosition))
                isValid = true;
            else
                this.dependentIntendedDurationMMErrorView.setVisibility(View.VISIBLE);
        }

        return isValid;
    }
    /**
     * Same rules as validateNriTravelDetails, writing to dependentNRI and the dependent error
     * views.
     */
    private boolean validateDependentNriTravelDetails()
    {
        boolean isValid = false;
        String dependentTravelDetails = this.dependentNriTravelDetailsEdit.getText().toString().trim();
        if (this.dependentNriTravelDetailsYes.isChecked())
        {
            if (AppFormValidation.isEmptyString(dependentTravelDetails))
            {
                this.dependentNriTravelDetailsTextInput.setErrorEnabled(true);
                this.dependentNriTravelDetailsTextInput.setError(getString(R.string.hint_travel_details));
            }
            else
            {
                if (dependentTravelDetails.length() < 2 || dependentTravelDetails.length() > 30)
                {
                    this.dependentNriTravelDetailsTextInput.setError(getString(R.string.hint_travel_details_inadequate));
                }
                else
                {
                    if(!AppFormValidation.isNRITravelDetailsValid(dependentTravelDetails))
                        this.dependentNriTravelDetailsTextInput.setError(getString(R.string.err_travel_details_invalid));
                    else {
                        this.dependentNriTravelDetailsTextInput.setErrorEnabled(false);
                        this.dependentNRI.setTravelDetails(dependentTravelDetails);
                        IpruLogger.Log(TAG, "dependentTravelDetails: " + dependentTravelDetails);
                        isValid = true;
                    }
                }
            }
            this.dependentNriTravelDetailsError.setVisibility(View.GONE);
        }
        else if(!this.dependentNriTravelDetailsYes.isChecked() && !this.dependentNriTravelDetailsNo.isChecked()) {
            // No choice made: the error view is shown, but the check still passes
            this.dependentNRI.setTravelDetails("");
            this.dependentNriTravelDetailsError.setVisibility(View.VISIBLE);
            isValid = true;
        } else
            isValid = true;
        return isValid;
    }

}
