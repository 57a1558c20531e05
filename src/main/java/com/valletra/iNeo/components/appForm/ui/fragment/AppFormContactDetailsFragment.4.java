package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.NRI;

// Contact details step of the application form: fills in the dependent NRI fields from saved data,
// and reacts to checkbox, radio and switch changes by toggling visibility and updating the model.
public class AppFormContactDetailsFragment extends Fragment implements
        View.OnClickListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    private SwitchCompat birthCountrySwitch, permanentAddressSwitch, taxResidentSwitch;
    private LinearLayout permanentAddressLinearLayout;
    private CheckBox fatcaCheckbox, ipruDisclaimerCheckbox, taxDisclaimerCheckbox, residentDisclaimerCheckbox, prohibitedDisclaimerCheckbox;
    private TextInputLayout nriTravelDetailsTextInput, dependentNriTravelDetailsTextInput;
    RadioButton radioResidentIndian, radioIndian, radioNri, radioPioOci, radioNonIndian,
            radioForeignNational,
            dependentRadioResidentIndian, dependentRadioIndian, dependentRadioNri, dependentRadioPioOci, dependentRadioNonIndian,
            dependentRadioForeignNational;
    private RadioButton nriTravelDetailsYes, nriTravelDetailsNo, nriBankNRO, nriBankNRE,
            dependentNriTravelDetailsYes, dependentNriTravelDetailsNo, dependentNriBankNRO, dependentNriBankNRE;
    RadioGroup radioResidentStatusGroup, radioNonIndianGroup, dependentRadioNonIndianGroup, dependentRadioResidentStatusGroup;
    private View intendedDurationView, nriDetailsView, dependentNriDetailsView, dependentIntendedDurationView, nriDisclaimerView, tinpanNriView, fatcaErrorView, errorTaxDisclaimer, errorResidentDisclaimer, errorProhibitedDisclaimer, errorIpruDisclaimer, birthCountryNotIndiaView;
    private NoMenuEditText nriTravelDetailsEdit, dependentNriTravelDetailsEdit, dependentEmployerEdit, dependentIntendedDurationYYEdit, dependentPurposeOfStayEdit, dependentPassportNumberEdit, dependentDateOfDepartureEdit, dependentDateOfArrivalEdit, dependentDurationYYEdit;
    private AppSpinner dependentDurationMMSpinner, dependentIntendedDurationMMSpinner, dependentResidenceSpinner;
    /**
     * These flags are set only by the resident status cases below. validateIntendedDuration and
     * validateDependentIntendedDuration are true only for Foreign National.
     */
    private boolean permanentChange, validateNRI, validateDependentNRI, validateIntendedDuration, validateDependentIntendedDuration;
    private ArrayAdapter<CharSequence> dependentDurationMMAdapter, dependentIntendedDurationMMAdapter, dependentResidenceAdapter;
    private TextView nriTravelDetailsError, dependentNriTravelDetailsError, nriBankDetailsError, dependentNriBankDetailsError;
    private AppFormData appFormData;
    private NRI proposerNRI, dependentNRI;

    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    /**
     * Restores the dependent's NRI views from saved data. Empty values are skipped, so any text
     * already in those views is left in place.
     */
    private void prepopulateDependentNRIDetails(NRI nri) {
        if (nri.getCountryOfResidence() != null && !nri.getCountryOfResidence().isEmpty()) {
            // getPosition matches with equals, so the saved country must equal an adapter entry
            // exactly. Otherwise it returns -1.
            int dependentResidencePos = dependentResidenceAdapter.getPosition(nri.getCountryOfResidence());
            dependentResidenceSpinner.setSelection(dependentResidencePos, false);
        }

        if (nri.getPassportNo() != null && !nri.getPassportNo().isEmpty()) {
            dependentPassportNumberEdit.setText(nri.getPassportNo());
        }

        // From here on the getters are called without a null check, so the NRI passed in must give
        // non-null values for these fields.
        if (!nri.getPurposeOfStay().isEmpty()) {
            dependentPurposeOfStayEdit.setText(nri.getPurposeOfStay());
        }

        if (nri.getNameOfEmployer() != null && !nri.getNameOfEmployer().isEmpty()) {
            dependentEmployerEdit.setText(nri.getNameOfEmployer());
        }

        if (!nri.getDateOfArrivingIndia().isEmpty()) {
            // Saved dates are in MM/dd/yyyy and the field shows dd-MMM-yyyy, so 03/15/2020 is
            // shown as 15-Mar-2020.
            String strDependentDateOfArrivingInd = Utils.getStringFromDateString(nri.getDateOfArrivingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
            dependentDateOfArrivalEdit.setText(strDependentDateOfArrivingInd);
        }

        if (!nri.getDateOfLeavingIndia().isEmpty()) {
            String strDependentDateOfLeavingInd = Utils.getStringFromDateString(nri.getDateOfLeavingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
            dependentDateOfDepartureEdit.setText(strDependentDateOfLeavingInd);
        }

        if (!nri.getDurationOfStayInYear().isEmpty()) {
            dependentDurationYYEdit.setText(nri.getDurationOfStayInYear());
        }

        if (!nri.getDurationOfStayInMonth().isEmpty()) {
            int dependentDurationMMPos = dependentDurationMMAdapter.getPosition(nri.getDurationOfStayInMonth());
            dependentDurationMMSpinner.setSelection(dependentDurationMMPos, false);
        }

        // A null value leaves the travel radios and text untouched.
        if (nri.getTravelDetails() != null) {
            if (!nri.getTravelDetails().isEmpty()) {
                // A single space is how a "No" answer is stored, the same value the
                // travel_details_no cases write. An empty string means the question was never
                // answered, so both radios are cleared. A null value leaves the radios as they
                // are.
                if (nri.getTravelDetails().equalsIgnoreCase(" ")) {
                    dependentNriTravelDetailsNo.setChecked(true);
                    dependentNriTravelDetailsYes.setChecked(false);
                    dependentNriTravelDetailsEdit.setText(" ");
                    dependentNriTravelDetailsTextInput.setVisibility(View.GONE);
                } else {
                    dependentNriTravelDetailsYes.setChecked(true);
                    dependentNriTravelDetailsNo.setChecked(false);
                    dependentNriTravelDetailsEdit.setText(nri.getTravelDetails());
                }
            } else {
                dependentNriTravelDetailsYes.setChecked(false);
                dependentNriTravelDetailsNo.setChecked(false);
                dependentNriTravelDetailsEdit.setText("");
                dependentNriTravelDetailsTextInput.setVisibility(View.GONE);
            }
        }

        // A bank type other than NRE or NRO, in any case, leaves both radios as they were. Only an
        // empty value clears them.
        if (!nri.getBankType().isEmpty()) {
            if (nri.getBankType().equalsIgnoreCase("NRE")) {
                dependentNriBankNRE.setChecked(true);
                dependentNriBankNRO.setChecked(false);
            } else if (nri.getBankType().equalsIgnoreCase("NRO")) {
                dependentNriBankNRO.setChecked(true);
                dependentNriBankNRE.setChecked(false);
            }
        } else {
            dependentNriBankNRO.setChecked(false);
            dependentNriBankNRE.setChecked(false);
        }
    }

    /**
     * The intended-duration fields are filled from the same year and month values as the duration
     * of stay in prepopulateDependentNRIDetails.
     */
    private void prepopulateDependentNRIIntendedDuration(NRI nri) {
        if (!nri.getDurationOfStayInYear().isEmpty()) {
            dependentIntendedDurationYYEdit.setText(nri.getDurationOfStayInYear());
        }
        if (!nri.getDurationOfStayInMonth().isEmpty()) {
            int dependentIntendedDurationMMPos = dependentIntendedDurationMMAdapter.getPosition(nri.getDurationOfStayInMonth());
            dependentIntendedDurationMMSpinner.setSelection(dependentIntendedDurationMMPos, false);
       }
    }

    /**
     * appFormData is used by the resident status cases of onCheckedChanged, so this must be called
     * before the user can change those radios.
     */
    public void setContactDetails(AppFormViewPagerFragmentListener listener, AppFormData appFormData) {
        appFormViewPagerFragmentListener = listener;
        this.appFormData = appFormData;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves every checkbox, switch and radio in this form. Cases pick by view id
        // and read the view's own isChecked, not the isChecked argument.
        switch (buttonView.getId()) {

            case R.id.ipru_disclaimer_checkbox:
                // A disclaimer's error message is shown for as long as it stays unchecked.
                if(ipruDisclaimerCheckbox.isChecked()) {
                    errorIpruDisclaimer.setVisibility(View.GONE);
                } else {
                    errorIpruDisclaimer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tax_disclaimer_checkbox:
                if (taxDisclaimerCheckbox.isChecked()) {
                    errorTaxDisclaimer.setVisibility(View.GONE);
                } else {
                    errorTaxDisclaimer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.resident_disclaimer_checkbox:
                if (residentDisclaimerCheckbox.isChecked()) {
                    errorResidentDisclaimer.setVisibility(View.GONE);
                } else {
                    errorResidentDisclaimer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.prohibited_disclaimer_checkbox:
                if (prohibitedDisclaimerCheckbox.isChecked()) {
                    errorProhibitedDisclaimer.setVisibility(View.GONE);
                } else {
                    errorProhibitedDisclaimer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.birth_country_india_switch:
                if (birthCountrySwitch.isChecked()) {
                    //hide country of birth
                    birthCountryNotIndiaView.setVisibility(View.GONE);
                    // Only the "born in India" state writes a birth country. Turning the switch
                    // off shows the country field but leaves the model value for
                    // clearBirthCountryNotIndia to handle.
                    proposerNRI.setNriBirthCountry("India");
                } else {
                    birthCountryNotIndiaView.setVisibility(View.VISIBLE);
                }
                showHideProposerNRI();
                clearBirthCountryNotIndia();
                break;

            case R.id.tax_switch:
                if (taxResidentSwitch.isChecked()) {
                    tinpanNriView.setVisibility(View.GONE);
                } else {
                    tinpanNriView.setVisibility(View.VISIBLE);
                }
                showHideProposerNRI();
                clearTinPanNriFields();
                // This is the last write in the case, after the TIN/PAN fields are cleared, so the
                // issuing country ends as India whichever way the switch is set.
                proposerNRI.setNriTINIssuingCountry("India");
                break;

            case R.id.fatca_checkBox:
                if (fatcaCheckbox.isChecked()) {
                    fatcaErrorView.setVisibility(View.GONE);
                } else {
                    fatcaErrorView.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.bank_nro:
                if (nriBankNRO.isChecked()) {
                    // setChecked(true) on a button that is already checked changes nothing.
                    // Unchecking the other button calls this listener again only if its state
                    // changes, and that pass skips the if and just hides the error.
                    nriBankNRO.setChecked(true);
                    proposerNRI.setBankType("NRO");
                    nriBankNRE.setChecked(false);
                }
                // The error is hidden on any change to either bank radio, checked or unchecked.
                nriBankDetailsError.setVisibility(View.GONE);
                break;
            case R.id.bank_nre:
                if (nriBankNRE.isChecked()) {
                    nriBankNRE.setChecked(true);
                    proposerNRI.setBankType("NRE");
                    nriBankNRO.setChecked(false);
                }
                nriBankDetailsError.setVisibility(View.GONE);
                break;
            case R.id.dependent_bank_nro:
                if (dependentNriBankNRO.isChecked()) {
                    dependentNriBankNRO.setChecked(true);
                    dependentNriBankNRE.setChecked(false);
                    dependentNRI.setBankType("NRO");
                }
                dependentNriBankDetailsError.setVisibility(View.GONE);
                break;
            case R.id.dependent_bank_nre:
                if (dependentNriBankNRE.isChecked()) {
                    dependentNriBankNRE.setChecked(true);
                    dependentNriBankNRO.setChecked(false);
                    dependentNRI.setBankType("NRE");
                }
                dependentNriBankDetailsError.setVisibility(View.GONE);
                break;
            case R.id.travel_details_yes:
                if (nriTravelDetailsYes.isChecked()) {
                    nriTravelDetailsYes.setChecked(true);
                    nriTravelDetailsNo.setChecked(false);
                    nriTravelDetailsTextInput.setVisibility(View.VISIBLE);
                }
                nriTravelDetailsError.setVisibility(View.GONE);
                break;
            case R.id.travel_details_no:
                if (nriTravelDetailsNo.isChecked()) {
                    nriTravelDetailsNo.setChecked(true);
                    nriTravelDetailsYes.setChecked(false);
                    nriTravelDetailsTextInput.setVisibility(View.GONE);
                    // Storing a single space instead of an empty string keeps "No" apart from "not
                    // answered". The prepopulate code relies on this to restore the No radio.
                    nriTravelDetailsEdit.setText(" ");
                    proposerNRI.setTravelDetails(" ");
                }
                nriTravelDetailsError.setVisibility(View.GONE);
                break;
            case R.id.radio_indian:
                if (radioIndian.isChecked()) {
                    radioIndian.setChecked(true);
                    // The proposer's nationality is only filled in when it is empty. A null or
                    // already set value is kept, unlike the dependent case, which always
                    // overwrites it.
                    if (proposerNRI.getCountryOfNationality() != null && proposerNRI.getCountryOfNationality().isEmpty()) {
                        proposerNRI.setCountryOfNationality("India");
                    }
                    radioResidentStatusGroup.setVisibility(View.VISIBLE);
                    radioNonIndianGroup.setVisibility(View.GONE);
                    // Choosing Indian also defaults the residence status to Resident Indian. If
                    // radio_resident_indian reaches this listener, that case then runs as well.
                    radioResidentIndian.setChecked(true);
                    radioNonIndian.setChecked(false);
                    // NRI fields are cleared only if the details view was showing. A proposer
                    // already marked Indian keeps whatever was entered.
                    if (nriDetailsView.getVisibility() == View.VISIBLE) {
                        nriDetailsView.setVisibility(View.GONE);
                        validateNRI = false;
                        clearProposerNRIFields();
                        validateIntendedDuration = false;
                    }
                    disableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.radio_non_indian:
                if (radioNonIndian.isChecked()) {
                    radioNonIndian.setChecked(true);
                    radioIndian.setChecked(false);
                    // Choosing Non Indian defaults the sub-status to PIO/OCI. That can also run
                    // the pio_oci case, which clears the NRI fields again.
                    radioPioOci.setChecked(true);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioResidentStatusGroup.setVisibility(View.GONE);
                    radioNonIndianGroup.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    if (proposerNRI.getCountryOfNationality() != null && proposerNRI.getCountryOfNationality().isEmpty()) {
                        proposerNRI.setCountryOfNationality("Non Indian");
                    }
                    validateNRI = true;
                    clearProposerNRIFields();
                    validateIntendedDuration = false;
                    enableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.radio_dependent_indian:
                if (dependentRadioIndian.isChecked()) {
                    dependentRadioIndian.setChecked(true);
                    dependentNRI.setCountryOfNationality("India");
                    dependentRadioResidentStatusGroup.setVisibility(View.VISIBLE);
                    dependentRadioNonIndianGroup.setVisibility(View.GONE);
                    dependentRadioResidentIndian.setChecked(true);
                    dependentRadioNonIndian.setChecked(false);
                    if (dependentNriDetailsView.getVisibility() == View.VISIBLE) {
                        dependentNriDetailsView.setVisibility(View.GONE);
                        validateDependentNRI = false;
                        clearDependentNRIFields();
                        validateDependentIntendedDuration = false;
                    }
                }
                break;
            case R.id.radio_dependent_non_indian:
                if (dependentRadioNonIndian.isChecked()) {
                    dependentRadioNonIndian.setChecked(true);
                    dependentRadioIndian.setChecked(false);
                    dependentRadioPioOci.setChecked(true);
                    dependentNriDetailsView.setVisibility(View.VISIBLE);
                    dependentRadioResidentStatusGroup.setVisibility(View.GONE);
                    dependentRadioNonIndianGroup.setVisibility(View.VISIBLE);
                    // The dependent cases show the same nriDisclaimerView as the proposer. None of
                    // the cases here ever hides it again.
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    dependentNRI.setCountryOfNationality("Non Indian");
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    validateDependentIntendedDuration = false;
                }
                break;
            case R.id.radio_resident_indian:
                if (radioResidentIndian.isChecked()) {
                    radioResidentIndian.setChecked(true);
                    radioNri.setChecked(false);
                    nriDetailsView.setVisibility(View.GONE);
                    radioNonIndianGroup.setVisibility(View.GONE);
                    proposerNRI.setCountryOfNationality("India");
                    proposerNRI.setCountryOfResidence("India");
                    // Proposer status goes to setProposerResidentStatus and dependent status to
                    // the life assured's setRstSts. Both use the labels "Resident Indian", "NRI",
                    // "PIO/OCI" and "Foreign National".
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Resident Indian");
                    // The fields are cleared only when NRI validation was active, i.e. when coming
                    // from a non-resident status. The flags are reset afterwards, so the order
                    // matters.
                    if (validateNRI) {
                        clearProposerNRIFields();
                    }
                    validateNRI = false;
                    validateIntendedDuration = false;
                    //Disable state and country fields
                    disableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.radio_dependent_resident_indian:
                if (dependentRadioResidentIndian.isChecked()) {
                    dependentRadioResidentIndian.setChecked(true);
                    dependentRadioNri.setChecked(false);
                    dependentNriDetailsView.setVisibility(View.GONE);
                    dependentRadioNonIndianGroup.setVisibility(View.GONE);
                    dependentNRI.setCountryOfNationality("India");
                    dependentNRI.setCountryOfResidence("India");
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("Resident Indian");
                    if (validateDependentNRI) {
                        clearDependentNRIFields();
                    }
                    validateDependentNRI = false;
                    validateDependentIntendedDuration = false;
                }
                break;
            case R.id.radio_nri:
                if (radioNri.isChecked()) {
                    radioNri.setChecked(true);
                    radioResidentIndian.setChecked(false);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioNonIndianGroup.setVisibility(View.GONE);
                    // Of the non-resident statuses, only Foreign National shows intended duration
                    // and turns on validateIntendedDuration.
                    intendedDurationView.setVisibility(View.GONE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("NRI");
                    validateNRI = true;
                    clearProposerNRIFields();
                    validateIntendedDuration = false;
                    enableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.radio_dependent_nri:
                if (dependentRadioNri.isChecked()) {
                    dependentRadioNri.setChecked(true);
                    validateDependentNRI = true;
                    dependentRadioResidentIndian.setChecked(false);
                    dependentNriDetailsView.setVisibility(View.VISIBLE);
                    dependentRadioNonIndianGroup.setVisibility(View.GONE);
                    dependentIntendedDurationView.setVisibility(View.GONE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("NRI");
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    validateDependentIntendedDuration = false;
                }
                break;
            case R.id.radio_foreign_national:
                if (radioForeignNational.isChecked()) {
                    radioForeignNational.setChecked(true);
                    radioPioOci.setChecked(false);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioResidentStatusGroup.setVisibility(View.GONE);
                    intendedDurationView.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Foreign National");
                    validateNRI = true;
                    clearProposerNRIFields();
                    // Foreign National is the only status that makes the intended duration
                    // required.
                    validateIntendedDuration = true;
                    enableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.radio_dependent_foreign_national:
                if (dependentRadioForeignNational.isChecked()) {
                    dependentRadioForeignNational.setChecked(true);
                    dependentRadioPioOci.setChecked(false);
                    dependentNriDetailsView.setVisibility(View.VISIBLE);
                    dependentRadioResidentStatusGroup.setVisibility(View.GONE);
                    dependentIntendedDurationView.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("Foreign National");
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    validateDependentIntendedDuration = true;
                }
                break;
            // PIO/OCI and Foreign National exclude each other through these explicit setChecked
            // calls, not through group logic.
            case R.id.pio_oci:
                if (radioPioOci.isChecked()) {
                    radioPioOci.setChecked(true);
                    radioForeignNational.setChecked(false);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioResidentStatusGroup.setVisibility(View.GONE);
                    intendedDurationView.setVisibility(View.GONE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("PIO/OCI");
                    validateNRI = true;
                    clearProposerNRIFields();
                    validateIntendedDuration = false;
                    enableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            case R.id.dependent_pio_oci:
                if (dependentRadioPioOci.isChecked()) {
                    dependentRadioPioOci.setChecked(true);
                    dependentRadioForeignNational.setChecked(false);
                    dependentNriDetailsView.setVisibility(View.VISIBLE);
                    dependentRadioResidentStatusGroup.setVisibility(View.GONE);
                    dependentIntendedDurationView.setVisibility(View.GONE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("PIO/OCI");
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    validateDependentIntendedDuration = false;
                }
                break;
            case R.id.permanent_add_switch:
                // With the switch on, the permanent address is taken as unchanged and its layout
                // is hidden. Turning it off clears the fields but does not change the layout's
                // visibility here.
                if (permanentAddressSwitch.isChecked()) {
                    permanentAddressLinearLayout.setVisibility(View.GONE);
                    permanentChange = false;
                } else {
                    clearAllPermanentAddressFields();
                }
                break;
            case R.id.dependent_travel_details_yes:
                if (dependentNriTravelDetailsYes.isChecked()) {
                    dependentNriTravelDetailsYes.setChecked(true);
                    dependentNriTravelDetailsNo.setChecked(false);
                    dependentNriTravelDetailsTextInput.setVisibility(View.VISIBLE);
                }
                dependentNriTravelDetailsError.setVisibility(View.GONE);
                break;
            case R.id.dependent_travel_details_no:
                if (dependentNriTravelDetailsNo.isChecked()) {
                    dependentNriTravelDetailsNo.setChecked(true);
                    dependentNriTravelDetailsYes.setChecked(false);
                    dependentNriTravelDetailsTextInput.setVisibility(View.GONE);
                    // Same single-space convention as the proposer's "No".
                    // prepopulateDependentNRIDetails reads it back as the No radio.
                    dependentNriTravelDetailsEdit.setText(" ");
                    dependentNRI.setTravelDetails(" ");
                }
                dependentNriTravelDetailsError.setVisibility(View.GONE);
                break;
        }
    }
}
