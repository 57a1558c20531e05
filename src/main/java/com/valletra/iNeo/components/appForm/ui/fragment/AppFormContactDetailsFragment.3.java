package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.NRI;

/**
 * Contact details step of the application form. It fills the proposer's and life assured's
 * nationality, NRI, address and mobile fields from the saved AppFormData, and listens to the
 * checked, focus, click and touch events of those widgets.
 */
public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {

	private static final String TAG = "AppFormContactDetailsFragment";

	/**
	 * These three values are compared case-insensitively with the resident status in basic details
	 * to choose which non-Indian radio button gets checked.
	 */
	private static final String NON_INDIAN_OTHERS_PIO_OCI="PIO/OCI" ;
	private static final String NON_INDIAN_OTHERS_NRI="NRI" ;
	private static final String NON_INDIAN_OTHERS_Foreign_National="Foreign National" ;

	private LinearLayout dependentView;
	private View dependentNRIView;
	RadioButton radioIndian, radioNonIndian, dependentRadioIndian, dependentRadioNonIndian, radioNri, radioResidentIndian, dependentRadioNri, dependentRadioResidentIndian, radioPioOci,dependentRadioPioOci,radioForeignNational,dependentRadioForeignNational;
	private RadioButton nriBankNRE, nriBankNRO, nriTravelDetailsYes, nriTravelDetailsNo;
	private SwitchCompat taxResidentSwitch, birthCountrySwitch, permanentAddressSwitch;
	private AppSpinner nationalitySpinner, residenceSpinner, durationMMSpinner, mailingCountrySpinner,mailingStateSpinner, permanentStateSpinner, permanentCountrySpinner, intendedDurationMMSpinner;
	private LinearLayout permanentAddressLinearLayout;
	private TextView permanentCountryIndiaTextview,dependentHeader,mailingCountryIndiaTextview,mailingStateNostTextview, permanentStateNostTextview;
	private NoMenuEditText tinpanIndiaEdit, passportNumberEdit, employerEdit, permanentPincodeEdit, permanentCityEdit, permanentLandmarkEdit, permanentLineOneEdit, permanentLineTwoEdit, permanentLineThreeEdit,emailidEdit,nriTravelDetailsEdit,dependentMobileEditText;
	private NoMenuEditText purposeOfStayEdit, dateOfArrivalEdit, dateOfDepartureEdit, durationYYEdit, intendedDurationYYEdit;
	private ArrayAdapter<CharSequence> nationalityAdapter, residenceAdapter, durationMMAdapter,mailingAddStateNameAdapter, mailingCountryAdapter;
	private ArrayAdapter<CharSequence>  permanentCountryAdapter, intendedDurationMMAdapter;
	private View fatcaErrorView;

	private boolean prepopulatePan2 = false, prepopulateBirthCountry = false, prepopulateNRI = false, prepopulateDependentNRI = false, prepopulateIntendedDuration = false, prepopulateDependentIntendedDuration = false, prepopulatePermanentAddress = false, doNotClear = false;

	private TextInputLayout emailidTextInput,nriTravelDetailsTextInput;
	private CheckBox fatcaCheckbox;
	private AppFormData appFormData;
	private ContactDetailsData contactDetailsData;
	private NoMenuEditText lineOneEdit, lineTwoEdit, lineThreeEdit, landmarkEdit, pincodeEdit, cityEdit, mobileNoEdit;
	private NRI proposerNRI, dependentNRI;
	/**
	 * The whole body sits in one try block. Any exception, such as a null returned by a getter
	 * that is dereferenced directly, stops prepopulation at that step and is only logged. Every
	 * field after that step keeps its previous content.
	 */
	private void prepopulateContactDetails() {
		try {
			this.contactDetailsData = appFormData.getContactDetailsData();
			this.proposerNRI = appFormData.getAppFormBasicDetailData().getProposerNRI();
			this.dependentNRI = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getNri();

			// A PAN from basic details takes precedence over the TIN/PAN saved with the contact
			// details.
			if (!appFormData.getAppFormBasicDetailData().getPan().isEmpty()) {
				tinpanIndiaEdit.setText(appFormData.getAppFormBasicDetailData().getPan());
			} else {
				tinpanIndiaEdit.setText(this.contactDetailsData.getTinpanIndia());
			}

			// A second TIN or its issuing country means the proposer has another tax residency, so
			// the switch is turned off. The flags are raised before setChecked because setChecked
			// can fire onCheckedChanged synchronously.
			if (!this.proposerNRI.getNriTINIssuingCountry().isEmpty() || !this.proposerNRI.getTinNum2().isEmpty()) {
				this.prepopulatePan2 = true;
				this.doNotClear = true;
				this.taxResidentSwitch.setChecked(false);
			}

			if (!this.proposerNRI.getNriBirthCountry().isEmpty()) {
				this.prepopulateBirthCountry = true;
				this.doNotClear = true;
				this.birthCountrySwitch.setChecked(false);
			}

			// A null or empty nationality leaves the nationality radios and NRI fields untouched.
			if (this.proposerNRI.getCountryOfNationality() != null) {

				if (!this.proposerNRI.getCountryOfNationality().isEmpty()) {
					this.prepopulateNRI = true;

					if (this.proposerNRI.getCountryOfNationality().equalsIgnoreCase("India")) {
						this.radioIndian.setChecked(true);
						this.radioNonIndian.setChecked(false);
					} else {

						//Nationality is not India: check the radio buttons that match the proposer's resident status
						if(this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase(NON_INDIAN_OTHERS_NRI))
						{
							this.radioNri.setChecked(true);
							this.radioResidentIndian.setChecked(false);
							checkAllNRIDisclaimers();
							//Change  email mandatory if resident status is other than RI
							emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
						}
						else if(this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase(NON_INDIAN_OTHERS_PIO_OCI))
						{
							this.radioIndian.setChecked(false);
							this.radioNonIndian.setChecked(true);
							this.radioPioOci.setChecked(true);
							this.radioForeignNational.setChecked(false);
							checkAllNRIDisclaimers();
							//Change  email mandatory if resident status is other than RI
							emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
						}
						else if(this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase(NON_INDIAN_OTHERS_Foreign_National))
						{
							// Only a foreign national gets the intended-duration flag. The flag is
							// cleared again straight after the intended-duration fields are
							// filled.
							this.prepopulateIntendedDuration = true;
							this.radioIndian.setChecked(false);
							this.radioNonIndian.setChecked(true);
							this.radioPioOci.setChecked(false);
							this.radioForeignNational.setChecked(true);
							checkAllNRIDisclaimers();
							//Change  email mandatory if resident status is other than RI
							emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
						}

						// Both helpers run for every non-Indian nationality, whatever the resident
						// status. prepopulateNRI is true only while they run.
						this.prepopulateProposerNRIDetails(this.proposerNRI);
						this.prepopulateProposerNRIIntendedDuration(this.proposerNRI);
						this.prepopulateNRI = false;
						this.prepopulateIntendedDuration = false;
					}
				}
			}

			// For this product the life assured's NRI section is hidden and never prepopulated. A
			// joint policy also changes the heading above the life assured's mobile number.
			if (this.appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name))) {
				this.dependentNRIView.setVisibility(View.GONE);
				if(this.appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")){
					this.dependentHeader.setText(getString(R.string.la_joint_mobile_heading));
				}
			} else {
				if (this.dependentNRI.getCountryOfNationality() != null) {
					if (!this.dependentNRI.getCountryOfNationality().isEmpty()) {
						this.prepopulateDependentNRI = true;
						if (this.dependentNRI.getCountryOfNationality().equalsIgnoreCase("India")) {
							this.dependentRadioIndian.setChecked(true);
							this.dependentRadioNonIndian.setChecked(false);
						} else {

							//Nationality is not India: check the radio buttons that match the life assured's resident status
							if(this.appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getRstSts().equalsIgnoreCase(NON_INDIAN_OTHERS_NRI)) {
								this.dependentRadioNri.setChecked(true);
								this.dependentRadioResidentIndian.setChecked(false);
								checkAllNRIDisclaimers();
							}
							else if(this.appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getRstSts().equalsIgnoreCase(NON_INDIAN_OTHERS_PIO_OCI))
							{
								this.dependentRadioIndian.setChecked(false);
								this.dependentRadioNonIndian.setChecked(true);
								this.dependentRadioPioOci.setChecked(true);
								this.dependentRadioForeignNational.setChecked(false);
								checkAllNRIDisclaimers();
							}
							else if(this.appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getRstSts().equalsIgnoreCase(NON_INDIAN_OTHERS_Foreign_National))
							{
								this.prepopulateDependentIntendedDuration = true;
								this.dependentRadioIndian.setChecked(false);
								this.dependentRadioNonIndian.setChecked(true);
								this.dependentRadioPioOci.setChecked(false);
								this.dependentRadioForeignNational.setChecked(true);
								checkAllNRIDisclaimers();
							}

							this.prepopulateDependentNRIDetails(this.dependentNRI);
							this.prepopulateDependentNRIIntendedDuration(this.dependentNRI);
							this.prepopulateDependentNRI = false;
							this.prepopulateDependentIntendedDuration = false;
						}
					}
				}
			}

			// The FATCA checkbox is ticked exactly when address line one is non-empty. An empty
			// line one also hides the FATCA error.
			if (this.contactDetailsData.getLineOne().isEmpty()) {
				this.fatcaCheckbox.setChecked(false);
				this.fatcaErrorView.setVisibility(View.GONE);
			} else {
				this.fatcaCheckbox.setChecked(true);
				this.doNotClear = true;
			}

			lineOneEdit.setText(this.contactDetailsData.getLineOne());
			lineTwoEdit.setText(this.contactDetailsData.getLineTwo());
			lineThreeEdit.setText(this.contactDetailsData.getLineThree());
			landmarkEdit.setText(this.contactDetailsData.getLandmark());

			// A saved pincode wins. Otherwise the buyer's pincode from the pre-EBI data is used,
			// with the cursor moved to its end.
			if (this.contactDetailsData.getPincode().isEmpty()) {
				if (!this.appFormData.getPreEBIData().getBuyersPinCode().isEmpty()) {
					this.pincodeEdit.setText(this.appFormData.getPreEBIData().getBuyersPinCode());
					this.pincodeEdit.setSelection(this.pincodeEdit.getText().length());
				}
			} else {
				this.pincodeEdit.setText(this.contactDetailsData.getPincode());
			}

			cityEdit.setText(this.contactDetailsData.getCity());

			String mailingState= this.contactDetailsData.getMailingState();
			// This is a reverse lookup from the stored state code to the name the adapter lists.
			// String.valueOf gives the text "null" when no key maps to the code.
			String mailingStateName=String.valueOf(Utils.getKeyFromValue(Constants.appFormContactDetailsStateName, mailingState));

			//set mailing address country spinner
			String mailingCountry = this.contactDetailsData.getMailingCountry();
			if (mailingCountry != null && !mailingCountry.isEmpty()) {
				// India appears as fixed text, not a spinner, only when the proposer is a Resident
				// Indian. The "no state" text is hidden in that case.
				if(mailingCountry.equalsIgnoreCase("India") && this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase("Resident Indian"))
				{
					mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
					mailingCountrySpinner.setVisibility(View.GONE);
					mailingStateNostTextview.setVisibility(View.GONE);
				}
				else
				{
					int position = this.mailingCountryAdapter.getPosition(mailingCountry);
					// Passing false selects the item without animation. getPosition returns -1
					// when the country is not in the adapter.
					this.mailingCountrySpinner.setSelection(position, false);
					mailingCountrySpinner.setVisibility(View.VISIBLE);
					mailingCountryIndiaTextview.setVisibility(View.GONE);
				}
			}

			//set mailing address state spinner
			if (mailingState != null && !mailingState.isEmpty()) {
				// The state code "0" means no state applies, so the spinner is swapped for the "no
				// state" text.
				if (mailingState.equalsIgnoreCase("0")) {
					this.mailingStateNostTextview.setVisibility(View.VISIBLE);
					this.mailingStateSpinner.setVisibility(View.GONE);
				} else {
					int position = this.mailingAddStateNameAdapter.getPosition(mailingStateName);
					this.mailingStateSpinner.setSelection(position, false);
					this.mailingStateSpinner.setVisibility(View.VISIBLE);
					this.mailingStateNostTextview.setVisibility(View.GONE);
				}
			}

			// checking if permanent address and mailing address are same, if they are then setting permanent address switch checked
			boolean permanentAndMailingAddressSame = checkIfPermanentAndMailingAddressAreSame();

			if (permanentAndMailingAddressSame) {
				permanentAddressSwitch.setChecked(true);
			} else {
				// prepopulatePermanentAddress stays true only while the permanent fields are
				// filled, since the switch and spinners can fire listeners synchronously.
				this.prepopulatePermanentAddress = true;
				permanentAddressSwitch.setChecked(false);
				permanentAddressLinearLayout.setVisibility(View.VISIBLE );
				permanentLineOneEdit.setText(this.contactDetailsData.getPermanentLineOne());
				permanentLineTwoEdit.setText(this.contactDetailsData.getPermanentLineTwo());
				permanentLineThreeEdit.setText(this.contactDetailsData.getPermanentLineThree());
				permanentLandmarkEdit.setText(this.contactDetailsData.getPermanentLandmark());
				permanentPincodeEdit.setText(this.contactDetailsData.getPermanentPincode());
				permanentCityEdit.setText(this.contactDetailsData.getPermanentCity());

				String permanentMailingState= this.contactDetailsData.getPermanentMailingState();
				String permanentMailingStateName= String.valueOf(Utils.getKeyFromValue(Constants.appFormContactDetailsStateName, permanentMailingState));

				//set permanent address country spinner
				String permanentMailingCountry = this.contactDetailsData.getPermanentMailingCountry();
				if (permanentMailingCountry != null && !permanentMailingCountry.isEmpty()) {
					if(permanentMailingCountry.equalsIgnoreCase("India") && this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase("Resident Indian"))
					{
						permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
						permanentCountrySpinner.setVisibility(View.GONE);
					}
					else
					{
						int position = this.permanentCountryAdapter.getPosition(permanentMailingCountry);
						this.permanentCountrySpinner.setSelection(position, false);
						permanentCountrySpinner.setVisibility(View.VISIBLE);
						permanentCountryIndiaTextview.setVisibility(View.GONE);
					}
				}

				//set permanent address state spinner
				if (permanentMailingState != null && !permanentMailingState.isEmpty()) {
					if (permanentMailingState.equalsIgnoreCase("0")) {
						this.permanentStateNostTextview.setVisibility(View.VISIBLE);
						this.permanentStateSpinner.setVisibility(View.GONE);
					} else {
						// The permanent state spinner is positioned using the mailing state
						// adapter, so both spinners must list states in the same order.
						int position = this.mailingAddStateNameAdapter.getPosition(permanentMailingStateName);
						this.permanentStateSpinner.setSelection(position, false);
						this.permanentStateSpinner.setVisibility(View.VISIBLE);
						this.permanentStateNostTextview.setVisibility(View.GONE);
					}
				}

				this.prepopulatePermanentAddress = false;
			}
			// Cleared only after every address widget is set. An exception above skips this line
			// and leaves it true.
			this.doNotClear = false;

			if (!this.contactDetailsData.getMobNo().equals("")) {
				// The saved mobile number is stored without the leading zero. A 10-digit value is
				// shown as 11 characters.
				this.mobileNoEdit.setText("0" + this.contactDetailsData.getMobNo());
			}
			if (!this.contactDetailsData.getEmailId().equals("")) {
				this.emailidEdit.setText(this.contactDetailsData.getEmailId());
			}

			// The life assured's mobile block is shown only when the policy is not for the
			// proposer.
			if (!this.appFormData.isPolicyForSelf()){
				this.dependentView.setVisibility(View.VISIBLE);
				if (!appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo().isEmpty()){
					// Values shorter than 11 characters get a leading "0". For example, 10 digits
					// become 11. Values of 11 or more characters are shown as stored.
					if (appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo().length()<11){
						this.dependentMobileEditText.setText("0" +appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo());
					} else {
						this.dependentMobileEditText.setText(appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo());
					}
				}
			}

		} catch (Exception e) {
			IpruLogger.Log(TAG, " prepopulateContactDetails Exception: " + e.getMessage());
		}
	}


	/**
	 * Nationality, residence, passport, employer and travel details are null-checked. Purpose of
	 * stay, both dates, both durations and bank type are dereferenced directly and must be
	 * non-null.
	 */
	private void prepopulateProposerNRIDetails(NRI nri) {
		if (nri.getCountryOfNationality() != null) {
			if (!nri.getCountryOfNationality().isEmpty()){
				int position = this.nationalityAdapter.getPosition(nri.getCountryOfNationality());
				this.nationalitySpinner.setSelection(position, false);
			}
		}
		if (nri.getCountryOfResidence() != null) {
			if (!nri.getCountryOfResidence().isEmpty()) {
				int position = this.residenceAdapter.getPosition(nri.getCountryOfResidence());
				this.residenceSpinner.setSelection(position, false);
			}
		}
		if (nri.getPassportNo() != null && !nri.getPassportNo().isEmpty()) {
			this.passportNumberEdit.setText(nri.getPassportNo());
		}
		if (!nri.getPurposeOfStay().isEmpty()) {
			this.purposeOfStayEdit.setText(nri.getPurposeOfStay());
		}
		if (nri.getNameOfEmployer() != null && !nri.getNameOfEmployer().isEmpty()) {
			this.employerEdit.setText(nri.getNameOfEmployer());
		}
		if (!nri.getDateOfArrivingIndia().isEmpty()) {
			// Stored dates are month-first with slashes. They are shown as day, three-letter month
			// and four-digit year, joined by hyphens.
			String dateOfArrivalIndia=Utils.getStringFromDateString(nri.getDateOfArrivingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
			this.dateOfArrivalEdit.setText(dateOfArrivalIndia);
		}
		if (!nri.getDateOfLeavingIndia().isEmpty()) {
			String dateOfDepartureIndia=Utils.getStringFromDateString(nri.getDateOfLeavingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
			this.dateOfDepartureEdit.setText(dateOfDepartureIndia);
		}
		if (!nri.getDurationOfStayInYear().isEmpty()) {
			this.durationYYEdit.setText(nri.getDurationOfStayInYear());
		}
		if (!nri.getDurationOfStayInMonth().isEmpty()) {
			int position = this.durationMMAdapter.getPosition(nri.getDurationOfStayInMonth());
			this.durationMMSpinner.setSelection(position, false);
		}
		if (nri.getTravelDetails() != null) {
			if(!nri.getTravelDetails().isEmpty()){
				// a single space stands for the answer "No"
				if(nri.getTravelDetails().equalsIgnoreCase(" ")){
					this.nriTravelDetailsNo.setChecked(true);
					this.nriTravelDetailsYes.setChecked(false);
					this.nriTravelDetailsEdit.setText(" ");
					this.nriTravelDetailsTextInput.setVisibility(View.GONE);
				} else {
					this.nriTravelDetailsYes.setChecked(true);
					this.nriTravelDetailsNo.setChecked(false);
					this.nriTravelDetailsEdit.setText(nri.getTravelDetails());
				}
			} else {
				// An empty value means the question was never answered. Neither radio is checked
				// and the details input is hidden.
				this.nriTravelDetailsYes.setChecked(false);
				this.nriTravelDetailsNo.setChecked(false);
				this.nriTravelDetailsEdit.setText("");
				this.nriTravelDetailsTextInput.setVisibility(View.GONE);
			}
		}
		// A bank type other than NRE or NRO, in any case, leaves both radios as they were.
		if (!nri.getBankType().isEmpty()) {
			if (nri.getBankType().equalsIgnoreCase("NRE")) {
				this.nriBankNRE.setChecked(true);
				this.nriBankNRO.setChecked(false);
			} else if (nri.getBankType().equalsIgnoreCase("NRO")) {
				this.nriBankNRO.setChecked(true);
				this.nriBankNRE.setChecked(false);
			}
		} else {
			this.nriBankNRO.setChecked(false);
			this.nriBankNRE.setChecked(false);
		}
	}

	/**
	 * The intended duration is read from the same year and month fields as the duration of stay,
	 * so both sets of widgets show the same values.
	 */
	private void prepopulateProposerNRIIntendedDuration(NRI nri) {
		if (!nri.getDurationOfStayInYear().isEmpty()) {
			this.intendedDurationYYEdit.setText(nri.getDurationOfStayInYear());
		}
		if (!nri.getDurationOfStayInMonth().isEmpty()) {
			int position = this.intendedDurationMMAdapter.getPosition(nri.getDurationOfStayInMonth());
			this.intendedDurationMMSpinner.setSelection(position, false);
		}
	}
}
