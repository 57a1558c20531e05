package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import java.util.Date;

/**
 * Fragment that collects the contact details of an application form: addresses, residence,
 * nationality, tax details and NRI details of the proposer and the dependent.
 */
public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {

    public Context context;

    /**
     * getClass() gives the runtime class, so a subclass would log under its own simple name
     * instead of this one.
     */
    private final String TAG = getClass().getSimpleName();
    private View rootView;

    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    private LinearLayout hintSelectStateLinearLayout;
    //Permanent Address
    private LinearLayout permanentAddressLinearLayout;

    private SwitchCompat permanentAddressSwitch;
    private NoMenuEditText permanentLineOneEdit, permanentLineTwoEdit, permanentLineThreeEdit, permanentLandmarkEdit, permanentCityEdit, permanentPincodeEdit;
    private TextInputLayout permanentLineOneTextInput, permanentLineTwoTextInput, permanentLineThreeTextInput, permanentLandmarkTextInput, permanentCityTextInput, permanentPincodeTextInput;
    private TextView permanentCountryIndiaTextview;
    private TextView permanentStateNostTextview;
    private AppSpinner permanentStateSpinner, permanentCountrySpinner;
    private TextView permanentCountryErrorView;
    private TextView permanentStateErrorView;

    /**
     * -1 lies outside any adapter position, which starts at 0, so it stands for no position
     * recorded yet; the other last*Position fields follow the same rule.
     */
    private int lastPermanentStatePosition = -1, lastPermanentCountryPosition = -1;

    private ArrayAdapter<CharSequence> permanentStateNameAdapter, permanentCountryAdapter;


    //Mailing Address
    private NoMenuEditText lineOneEdit, lineTwoEdit, lineThreeEdit, landmarkEdit, cityEdit, pincodeEdit, mobileNoEdit, emailidEdit;
    private TextInputLayout lineOneTextInput, lineTwoTextInput, lineThreeTextInput, landmarkTextInput, cityTextInput, pinCodeTextInput, mobileNoTextInput, emailidTextInput;
    private AppSpinner mailingStateSpinner, mailingCountrySpinner;
    private TextView mailingStateNostTextview;
    private TextView mailingCountryIndiaTextview;

    private ArrayAdapter<CharSequence> mailingAddStateNameAdapter, mailingCountryAdapter;
    private int lastMailingStatePosition = -1, lastMailingCountryPosition = -1;
    private TextView mailingCountryErrorView;
    private TextView mailingStateErrorView;


    //Duration of Stay
    private NoMenuEditText employerEdit, purposeOfStayEdit, passportNumberEdit, durationYYEdit, intendedDurationYYEdit, dateOfArrivalEdit, dateOfDepartureEdit;
    private TextInputLayout employerTextInput, purposeOfStayTextInput, passportNumberTextInput, durationYYTextInput, intendedDurationYYTextInput, dateOfArrival, dateOfDeparture;
    private AppSpinner durationMMSpinner, intendedDurationMMSpinner, residenceSpinner;

    private TextView durationMMErrorView;
    private TextView residenceErrorView;
    private TextView intendedDurationMMErrorView;
    private ArrayAdapter<CharSequence> residenceAdapter, durationMMAdapter, intendedDurationMMAdapter;
    private int lastResidencePosition = -1, lastDurationMMPosition = -1, lastIntendedDurationMMPosition = -1;

    //Nationality,place of birth and Tinpan
    private NoMenuEditText placeOfBirthEdit, tinpanIndiaEdit, tinpanTwoEdit, tinpanThreeEdit;
    private TextInputLayout placeOfBirthTextInput, tinpanIndiaTextInput, tinpanTwoTextInput, tinpanThreeTextInput;
    private AppSpinner birthCountrySpinner, nationalitySpinner, tinpanCountryTwoSpinner, tinpanCountryThreeSpinner;
    private SwitchCompat birthCountrySwitch, taxResidentSwitch;
    private CheckBox taxDisclaimerCheckbox, residentDisclaimerCheckbox, fatcaCheckbox, ipruDisclaimerCheckbox, prohibitedDisclaimerCheckbox;
    private View birthCountryNotIndiaView, errorTaxDisclaimer, errorResidentDisclaimer, fatcaErrorView, errorIpruDisclaimer, errorProhibitedDisclaimer;
    private TextView nationalityErrorView;
    private TextView birthCountryErrorView;
    private View tinpanCountryTwoErrorView;

    private int lastTinpanCountry2Position = -1;
    private ArrayAdapter<CharSequence> birthCountryAdapter, nationalityAdapter, tinpanCountryTwoAdapter, tinpanCountryThreeAdapter;
    private int lastBirthCountryPosition = -1, lastNationalityPosition = -1;

    //Date picker
    private ArrivalDepartureDateDialog arrivalDepartureDateDialog;
    /**
     * All four dates start at the moment the fragment is created, so they are never null before a
     * date is picked, and retention keeps them across rotation.
     */
    private Date arrivalDateProposer = new Date(), departureDateProposer = new Date(), arrivalDateDependent = new Date(), departureDateDependent = new Date();

    /**
     * Each constant holds a distinct value, so the four arrival and departure fields of the
     * proposer and the dependent can be told apart.
     */
    private final String ARRIVAL_DATE_PROPOSER = "ARRIVAL_DATE_PROPOSER", DEPARTURE_DATE_PROPOSER = "DEPARTURE_DATE_PROPOSER", ARRIVAL_DATE_DEPENDENT = "ARRIVAL_DATE_DEPENDENT", DEPARTURE_DATE_DEPENDENT = "DEPARTURE_DATE_DEPENDENT";

    //first time
    private boolean firstTimeLineOne = true, firstTimeLineTwo = true, firstTimeLineThree = true, firstTimeLandmark = true, firstTimePinCode = true, firstTimeCity = true, firstTimeMobileNo = true, firstTimeEmail = true, permanentChange = false, firstTimePermanetLineOne = true, firstTimePermanetLineTwo = true, firstTimePermanetLineThree = true, firstTimePermanetLandmark = true, firstTimePermanentPinCode = true, firstTimePermanentCity = true, firstTimeDependentMobileNo = true;

    private boolean setContactDetailsData = false, prepopulatePan2 = false, prepopulateBirthCountry = false, prepopulateNRI = false, prepopulateDependentNRI = false, prepopulateIntendedDuration = false, prepopulateDependentIntendedDuration = false,
            validateNRI = false, validateDependentNRI = false, validateIntendedDuration = false, validateDependentIntendedDuration = false, prepopulatePermanentAddress = false, doNotClear = false;


    //Data Model
    private AppFormData appFormData = new AppFormData();
    private ContactDetailsData contactDetailsData = new ContactDetailsData();

    //Nri//dependent
    private View nriDisclaimerView, nriDetailsView, dependentNRIView, dependentNriDetailsView, tinpanNriView, intendedDurationView, dependentIntendedDurationView;

    private TextView nriBankDetailsError, nriTravelDetailsError, dependentNriBankDetailsError, dependentNriTravelDetailsError, dependentHeader;

    private LinearLayout dependentView;

    private RadioGroup nriTravelRadioGroup, dependentNriTravelRadioGroup, nriBankRadioGroup, dependentNriBankRadioGroup;

    RadioGroup radioResidentStatusGroup, dependentRadioResidentStatusGroup, radioNonIndianGroup, dependentRadioNonIndianGroup;


    private ArrayAdapter<CharSequence> dependentResidenceAdapter, dependentDurationMMAdapter, dependentIntendedDurationMMAdapter;
    private AppSpinner dependentResidenceSpinner, dependentDurationMMSpinner, dependentIntendedDurationMMSpinner;
    private TextView dependentResidenceErrorView, dependentDurationMMErrorView, dependentIntendedDurationMMErrorView;

    private NoMenuEditText nriTravelDetailsEdit, dependentNriTravelDetailsEdit;

    private TextInputLayout nriTravelDetailsTextInput, dependentNriTravelDetailsTextInput, dependentDurationYYTextInput, dependentIntendedDurationYYTextInput,
            dependentMobileTextInputLayout, dependentPassportNumberTextInput, dependentPurposeOfStayTextInput, dependentEmployerTextInput,
            dependentDateOfArrival, dependentDateOfDeparture;

    private NoMenuEditText dependentMobileEditText, dependentPassportNumberEdit, dependentPurposeOfStayEdit, dependentEmployerEdit,
            dependentDurationYYEdit, dependentIntendedDurationYYEdit, dependentDateOfArrivalEdit, dependentDateOfDepartureEdit;

    RadioButton radioIndian, radioNri, radioNonIndian, radioResidentIndian, radioPioOci, radioForeignNational,
            dependentRadioIndian, dependentRadioNri, dependentRadioNonIndian, dependentRadioResidentIndian, dependentRadioPioOci, dependentRadioForeignNational;

    private RadioButton nriTravelDetailsYes, nriTravelDetailsNo, nriBankNRE, nriBankNRO,
            dependentNriTravelDetailsYes, dependentNriTravelDetailsNo, dependentNriBankNRE, dependentNriBankNRO;

    /**
     * The proposer and the dependent each get a separate NRI object, so changes to one never show
     * up in the other.
     */
    private NRI proposerNRI = new NRI();
    private NRI dependentNRI = new NRI();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so onCreate is not called again but
        // onCreateView is: the data models, NRI objects, dates and flags outlive rotation while
        // every view field is rebound to a newly inflated layout.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would give the view a parent twice.
        rootView = inflater.inflate(R.layout.contact_details_layout, container, false);
        initialiseView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Prepopulation runs after onCreateView, so the views exist by then, and it runs again on
        // every view recreation, which puts the retained data back into the new widgets.
        prepopulateContactDetails();
    }

    /**
     * As a non-static inner class it holds a reference to this fragment; it adds nothing to
     * DatePickerDialog beyond passing its arguments through.
     */
    private class ArrivalDepartureDateDialog extends DatePickerDialog {

        /**
         * The month is zero-based, as in Calendar, so January is 0 and December is 11, while
         * dayOfMonth starts at 1.
         */
        public ArrivalDepartureDateDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
            super(context, listener, year, month, dayOfMonth);
        }
    }
}
