/*
 * Drives the contact-details page of an application form: it looks up and wires the views, fills
 * them from the AppFormData handed in by setContactDetails, checks the input and writes it back
 * into that data. Checks on single fields run when an input loses focus. Text watchers and
 * SpinnerSelection keep error views, ContactDetailsData and the NRI objects of the proposer and
 * dependent in step while the user types or picks. Switch and radio handlers show or hide the tax,
 * birth-country, NRI and permanent-address sections and reset their inputs; while a prepopulate
 * flag or doNotClear is raised they restore the stored values instead. setContactDetails must run
 * before the view is created, prepopulation runs in onActivityCreated, and the continue button
 * validates everything, saves through AppFormDatabaseInsertHandlerTask and asks the listener to
 * switch pages.
 */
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import java.util.Calendar;
import android.widget.AdapterView;

/**
 * Fragment that collects the contact details of an application form: addresses, residence,
 * nationality, tax details and NRI details of the proposer and the dependent.
 */
public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {

    public Context context;

    /**
     * Tag for the IpruLogger calls of this fragment; hideKeyBoard logs under its own literal tag
     * instead.
     */
    private final String TAG = getClass().getSimpleName();
    private View rootView;

    /**
     * Receives the page switch after a successful check. It is set only by setContactDetails, and
     * while it is null setAppFormContactDetailsData neither stores the form nor moves to the next
     * page.
     */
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
     * Last positions reported by SpinnerSelection, where -1 means nothing has been recorded since
     * the spinner was built or last reset. With -1, picking an empty entry hides the error view
     * instead of showing it, so resetting a spinner to its first entry does not flag it. The
     * validators read -1 as 0, the position an untouched spinner shows.
     */
    private int lastPermanentStatePosition = -1, lastPermanentCountryPosition = -1;

    /**
     * Both adapters are filled from string array resources, and SpinnerSelection reads the same
     * resources by position. An adapter and its case in onItemSelected must therefore use the same
     * array, or the positions point at different entries.
     */
    private ArrayAdapter<CharSequence> permanentStateNameAdapter, permanentCountryAdapter;


    //Mailing Address
    private NoMenuEditText lineOneEdit, lineTwoEdit, lineThreeEdit, landmarkEdit, cityEdit, pincodeEdit, mobileNoEdit, emailidEdit;
    private TextInputLayout lineOneTextInput, lineTwoTextInput, lineThreeTextInput, landmarkTextInput, cityTextInput, pinCodeTextInput, mobileNoTextInput, emailidTextInput;
    private AppSpinner mailingStateSpinner, mailingCountrySpinner;
    private TextView mailingStateNostTextview;
    private TextView mailingCountryIndiaTextview;

    private ArrayAdapter<CharSequence> mailingAddStateNameAdapter, mailingCountryAdapter;
    /**
     * Same -1 convention for the mailing state and country spinners; showHideProposerNRI,
     * clearProposerNRIFields and the country cases of SpinnerSelection set them back to -1 before
     * resetting a spinner.
     */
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
    /**
     * Same -1 convention for the proposer residence and month spinners; clearProposerNRIFields
     * resets each to -1 before moving its spinner back to the first entry.
     */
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

    /**
     * Position of the second TIN country spinner; clearTinPanNriFields sets it back to -1 when the
     * second and third TIN rows are emptied.
     */
    private int lastTinpanCountry2Position = -1;
    private ArrayAdapter<CharSequence> birthCountryAdapter, nationalityAdapter, tinpanCountryTwoAdapter, tinpanCountryThreeAdapter;
    private int lastBirthCountryPosition = -1, lastNationalityPosition = -1;

    //Date picker
    private ArrivalDepartureDateDialog arrivalDepartureDateDialog;
    /**
     * Dates the four pickers open on. They start at the moment this fragment instance is built,
     * and DateSetListener replaces one on each pick, so reopening a picker shows the last pick.
     * They are not filled from the stored NRI dates during prepopulation.
     */
    private Date arrivalDateProposer = new Date(), departureDateProposer = new Date(), arrivalDateDependent = new Date(), departureDateDependent = new Date();

    /**
     * Keys naming the four date inputs. onTouch, showDatePickerDialog and DateSetListener compare
     * against the same text written as literals, so a change to one of these values must be made
     * in those places as well.
     */
    private final String ARRIVAL_DATE_PROPOSER = "ARRIVAL_DATE_PROPOSER", DEPARTURE_DATE_PROPOSER = "DEPARTURE_DATE_PROPOSER", ARRIVAL_DATE_DEPENDENT = "ARRIVAL_DATE_DEPENDENT", DEPARTURE_DATE_DEPENDENT = "DEPARTURE_DATE_DEPENDENT";

    //first time
    private boolean firstTimeLineOne = true, firstTimeLineTwo = true, firstTimeLineThree = true, firstTimeLandmark = true, firstTimePinCode = true, firstTimeCity = true, firstTimeMobileNo = true, firstTimeEmail = true, permanentChange = false, firstTimePermanetLineOne = true, firstTimePermanetLineTwo = true, firstTimePermanetLineThree = true, firstTimePermanetLandmark = true, firstTimePermanentPinCode = true, firstTimePermanentCity = true, firstTimeDependentMobileNo = true;

    /**
     * Shared control flags. onClick raises setContactDetailsData only when every group passes, and
     * it gates the copy in setAppFormContactDetailsData. The prepopulate flags make the clear
     * methods restore stored values instead of wiping them while prepopulateContactDetails sets
     * radios and switches. doNotClear keeps showHideProposerNRI from resetting the address
     * spinners during that pass. validateNRI and validateDependentNRI mark that the NRI details of
     * the proposer or dependent are required, and the intended-duration flags add the
     * intended-duration checks for a foreign national.
     */
    private boolean setContactDetailsData = false, prepopulatePan2 = false, prepopulateBirthCountry = false, prepopulateNRI = false, prepopulateDependentNRI = false, prepopulateIntendedDuration = false, prepopulateDependentIntendedDuration = false,
            validateNRI = false, validateDependentNRI = false, validateIntendedDuration = false, validateDependentIntendedDuration = false, prepopulatePermanentAddress = false, doNotClear = false;


    //Data Model
    private AppFormData appFormData = new AppFormData();
    /**
     * Replaced in prepopulateContactDetails by the object appFormData returns, so SpinnerSelection
     * and setAppFormContactDetailsData write into the form's own contact data. The fresh instance
     * here only serves until that swap.
     */
    private ContactDetailsData contactDetailsData = new ContactDetailsData();

    //Nri//dependent
    private View nriDisclaimerView, nriDetailsView, dependentNRIView, dependentNriDetailsView, tinpanNriView, intendedDurationView, dependentIntendedDurationView;

    private TextView nriBankDetailsError, nriTravelDetailsError, dependentNriBankDetailsError, dependentNriTravelDetailsError, dependentHeader;

    /**
     * Dependent mobile block; initialiseView shows it for dependent and joint policies, and
     * prepopulateContactDetails shows it for any policy that is not for self.
     */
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
     * Start empty and are swapped in prepopulateContactDetails for the NRI objects that
     * appFormData returns for the proposer and the life assured. Setters called from handlers,
     * spinners and validators act on those objects, and setAppFormContactDetailsData sets them
     * back on appFormData explicitly.
     */
    private NRI proposerNRI = new NRI();
    private NRI dependentNRI = new NRI();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its flags, positions and data objects, across configuration
        // changes of the host activity; only the view is rebuilt through onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, then wired by initialiseView before it is
        // returned, so every later method can rely on the view fields being set.
        rootView = inflater.inflate(R.layout.contact_details_layout, container, false);
        initialiseView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the views looked up in initialiseView exist when the stored
        // data is written into them.
        prepopulateContactDetails();
    }

    /**
     * DatePickerDialog with no extra behaviour. showDatePickerDialog keeps the latest instance in
     * arrivalDepartureDateDialog so that DateSetListener can dismiss it.
     */
    private class ArrivalDepartureDateDialog extends DatePickerDialog {

        public ArrivalDepartureDateDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
            super(context, listener, year, month, dayOfMonth);
        }
    }

    /**
     * Looks up and wires the views in one pass. It reads the product name and policy type from
     * appFormData, so setContactDetails must have run before onCreateView. Inputs get this
     * fragment as focus, touch or checked-change listener, which routes their events by view id
     * into onFocusChange, onTouch and onCheckedChanged.
     */
    private void initialiseView() {
        taxResidentSwitch = rootView.findViewById(R.id.tax_switch);
        // For the product named by R.string.hnc_name the switch is fixed on and disabled and gets
        // no listener. Later setChecked calls on it, such as the one in prepopulateContactDetails,
        // therefore never reach onCheckedChanged for that product.
        if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
        {
            taxResidentSwitch.setChecked(true);
            taxResidentSwitch.setEnabled(false);
        }
        else {
            taxResidentSwitch.setOnCheckedChangeListener(this);
        }

        // Same rule for the birth-country switch: fixed on, disabled and without a listener for
        // that product, so the birth-country block is never opened by it.
        birthCountrySwitch = rootView.findViewById(R.id.birth_country_india_switch);
        if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
        {
            birthCountrySwitch.setChecked(true);
            birthCountrySwitch.setEnabled(false);
        }
        else {
            birthCountrySwitch.setOnCheckedChangeListener(this);
        }


        tinpanIndiaTextInput = rootView.findViewById(R.id.tinpan_india_text_input);
        tinpanIndiaEdit = rootView.findViewById(R.id.tinpan_india_edit);
        // AllCaps upper-cases typed and pasted text before it reaches the field, so
        // validateTinpanIndia and the stored TIN see capital letters only.
        tinpanIndiaEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanIndiaEdit.setOnFocusChangeListener(this);

        // Any edit hides the error left by validateTinpanIndia; the check itself runs again only
        // on focus loss or when continue is pressed.
        tinpanIndiaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tinpanIndiaTextInput.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


        tinpanNriView = rootView.findViewById(R.id.tinpan_nri_layout);
        tinpanTwoTextInput = tinpanNriView.findViewById(R.id.tinpan2_text_input);
        tinpanTwoEdit = tinpanNriView.findViewById(R.id.tinpan2_edit);
        tinpanTwoEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanTwoEdit.setOnFocusChangeListener(this);

        tinpanTwoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The length guard skips the callback fired when the field is emptied, for example
                // by setText("") in clearTinPanNriFields, so emptying leaves any error in place.
                if (tinpanTwoEdit.getText().length() > 0) {
                    // Drop a leading space as soon as it is typed
                    if (charSequence.toString().startsWith(" ")) {

                        // setText fires this watcher again with the shortened text, so leading
                        // spaces are removed one per call: a value typed with two leading spaces
                        // needs two passes, and only the pass with no leading space clears the
                        // error.
                        String noSpaces = charSequence.toString().replaceFirst(" ", "");
                        tinpanTwoEdit.setText(noSpaces);
                    } else {
                        tinpanTwoTextInput.setErrorEnabled(false);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        tinpanCountryTwoErrorView = tinpanNriView.findViewById(R.id.tinpan_country2_error);
        tinpanCountryTwoSpinner = tinpanNriView.findViewById(R.id.tinpan_country2_spinner);
        // Touching the spinner gives it focus in onTouch, so moving on to another input later runs
        // isValidateTinpanCountryTwo through onFocusChange.
        tinpanCountryTwoSpinner.setOnTouchListener(this);
        tinpanCountryTwoSpinner.setOnFocusChangeListener(this);
        tinpanCountryTwoAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        tinpanCountryTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tinpanCountryTwoSpinner.setAdapter(tinpanCountryTwoAdapter);
        // Position 0 is selected without animation before the listener is attached. A later
        // callback for that empty first entry finds lastTinpanCountry2Position at -1 and keeps the
        // country error hidden.
        tinpanCountryTwoSpinner.setSelection(0,false);
        tinpanCountryTwoSpinner.setOnItemSelectedListener(new SpinnerSelection(tinpanCountryTwoSpinner));

        tinpanThreeTextInput = tinpanNriView.findViewById(R.id.tinpan3_text_input);
        tinpanThreeEdit = tinpanNriView.findViewById(R.id.tinpan3_edit);
        tinpanThreeEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanThreeEdit.setOnFocusChangeListener(this);

        tinpanThreeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (tinpanThreeEdit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {

                        String noSpaces = charSequence.toString().replaceFirst(" ", "");
                        tinpanThreeEdit.setText(noSpaces);
                    } else {
                        tinpanThreeTextInput.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        tinpanCountryThreeSpinner = tinpanNriView.findViewById(R.id.tinpan_country3_spinner);
        tinpanCountryThreeSpinner.setOnTouchListener(this);
        tinpanCountryThreeSpinner.setOnFocusChangeListener(this);
        tinpanCountryThreeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        tinpanCountryThreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tinpanCountryThreeSpinner.setAdapter(tinpanCountryThreeAdapter);
        // The third TIN country has no error view and no position field; its case in
        // SpinnerSelection only copies the chosen name, or empty text, into proposerNRI.
        tinpanCountryThreeSpinner.setOnItemSelectedListener(new SpinnerSelection(tinpanCountryThreeSpinner));


        // Block shown only while the birth-country switch is off; the birth country spinner and
        // the place of birth input are looked up inside it.
        birthCountryNotIndiaView = rootView.findViewById(R.id.birth_country_not_india_layout);
        birthCountrySpinner = birthCountryNotIndiaView.findViewById(R.id.birth_country_spinner);
        birthCountrySpinner.setOnTouchListener(this);
        birthCountrySpinner.setOnFocusChangeListener(this);
        birthCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        birthCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        birthCountrySpinner.setAdapter(birthCountryAdapter);
        birthCountrySpinner.setSelection(0,false);
        birthCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(birthCountrySpinner));
        birthCountryErrorView = birthCountryNotIndiaView.findViewById(R.id.birth_country_error_textview);

        placeOfBirthTextInput = birthCountryNotIndiaView.findViewById(R.id.place_of_birth_text_input);
        placeOfBirthEdit = birthCountryNotIndiaView.findViewById(R.id.place_of_birth_edit);

        // Unlike the address watchers, the length guard leaves an emptied field alone, so deleting
        // the whole text does not hide a place-of-birth error.
        placeOfBirthEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (placeOfBirthEdit.getText().length() > 0) {
                    if (cs.toString().startsWith(" ")) {

                        String noSpaces = cs.toString().replaceFirst(" ", "");
                        placeOfBirthEdit.setText(noSpaces);
                    } else {
                        placeOfBirthTextInput.setErrorEnabled(false);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });


        // Error shown while the FATCA check box is unticked; the check-box case in
        // onCheckedChanged and validateFatcaCheckbox keep it in step with the box.
        fatcaErrorView = rootView.findViewById(R.id.fatca_error_view);


        // Nationality radios of the proposer. The cases in onCheckedChanged keep the pair
        // exclusive by unchecking the other button themselves.
        radioIndian = rootView.findViewById(R.id.radio_indian);
        radioIndian.setOnCheckedChangeListener(this);

        radioNonIndian = rootView.findViewById(R.id.radio_non_indian);
        radioNonIndian.setOnCheckedChangeListener(this);



        // The resident-status radios (Resident Indian or NRI) are shown under the Indian
        // nationality; radioNonIndianGroup holds the PIO/OCI and foreign national choice shown
        // under the non-Indian one.
        radioResidentStatusGroup = rootView.findViewById(R.id.radio_resident_status_group);
        radioResidentIndian = rootView.findViewById(R.id.radio_resident_indian);
        radioResidentIndian.setOnCheckedChangeListener(this);

        radioNri = rootView.findViewById(R.id.radio_nri);
        radioNri.setOnCheckedChangeListener(this);

        radioNonIndianGroup = rootView.findViewById(R.id.radio_non_indian_group);
        radioPioOci = rootView.findViewById(R.id.pio_oci);
        radioPioOci.setOnCheckedChangeListener(this);

        radioForeignNational = rootView.findViewById(R.id.radio_foreign_national);
        radioForeignNational.setOnCheckedChangeListener(this);

        // Proposer NRI details block; the nationality and resident-status cases show or hide it,
        // and clearProposerNRIFields resets everything inside it.
        nriDetailsView = rootView.findViewById(R.id.nri_details);

        nationalitySpinner = nriDetailsView.findViewById(R.id.nationality_spinner);
        nationalityErrorView = nriDetailsView.findViewById(R.id.nationality_error_textview);
        nationalitySpinner.setOnTouchListener(this);
        nationalitySpinner.setOnFocusChangeListener(this);
        // Nationality and residence use countryNames_array like the birth and TIN country
        // spinners, while the address country spinners use countryNamesWithIndia_array.
        nationalityAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationalitySpinner.setAdapter(nationalityAdapter);
        nationalitySpinner.setSelection(0,false);
        nationalitySpinner.setOnItemSelectedListener(new SpinnerSelection(nationalitySpinner));


        residenceSpinner = nriDetailsView.findViewById(R.id.residence_spinner);
        residenceErrorView = nriDetailsView.findViewById(R.id.residence_error_textview);
        residenceSpinner.setOnTouchListener(this);
        residenceSpinner.setOnFocusChangeListener(this);
        residenceAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        residenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        residenceSpinner.setAdapter(residenceAdapter);
        residenceSpinner.setSelection(0,false);
        residenceSpinner.setOnItemSelectedListener(new SpinnerSelection(residenceSpinner));

        passportNumberTextInput = nriDetailsView.findViewById(R.id.passport_number_text_input);
        passportNumberEdit = nriDetailsView.findViewById(R.id.passport_number_edit);
        passportNumberEdit.setOnFocusChangeListener(this);

        purposeOfStayTextInput = nriDetailsView.findViewById(R.id.purpose_of_stay_text_input);
        purposeOfStayEdit = nriDetailsView.findViewById(R.id.purpose_of_stay_edit);
        purposeOfStayEdit.setOnFocusChangeListener(this);

        employerTextInput = nriDetailsView.findViewById(R.id.employer_univ_text_input);
        employerEdit = nriDetailsView.findViewById(R.id.employer_univ_edit);
        employerEdit.setOnFocusChangeListener(this);

        // The date inputs get only a touch listener: onTouch opens a date picker instead of the
        // keyboard, and DateSetListener writes the chosen date into the input and into
        // proposerNRI.
        dateOfArrival = nriDetailsView.findViewById(R.id.arrival_date_text_input);
        dateOfArrivalEdit = nriDetailsView.findViewById(R.id.arrival_date_edit);
        dateOfArrivalEdit.setOnTouchListener(this);


        dateOfDeparture = nriDetailsView.findViewById(R.id.departure_date_text_input);
        dateOfDepartureEdit = nriDetailsView.findViewById(R.id.departure_date_edit);
        dateOfDepartureEdit.setOnTouchListener(this);

        durationYYTextInput = nriDetailsView.findViewById(R.id.nri_duration_yy_text_input);
        durationYYEdit = nriDetailsView.findViewById(R.id.nri_duration_yy_edit);
        durationYYEdit.setOnFocusChangeListener(this);

        // Months of stay come from nriDurationMM_array; the duration validators compare this
        // spinner's position with the years input.
        durationMMSpinner = nriDetailsView.findViewById(R.id.nri_duration_stay_mm_spinner);
        durationMMSpinner.setOnTouchListener(this);
        durationMMSpinner.setOnFocusChangeListener(this);
        durationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        durationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        durationMMSpinner.setAdapter(durationMMAdapter);
        durationMMSpinner.setSelection(0,false);
        durationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(durationMMSpinner));

        durationMMErrorView = nriDetailsView.findViewById(R.id.error_duration_mm_textview);

        // Intended-duration block; the radio_foreign_national case shows it, and the radio_nri and
        // pio_oci cases hide it again.
        intendedDurationView = nriDetailsView.findViewById(R.id.intended_duration_layout);
        intendedDurationYYTextInput = nriDetailsView.findViewById(R.id.nri_intended_duration_yy_text_input);
        intendedDurationYYEdit = nriDetailsView.findViewById(R.id.nri_intended_duration_yy_edit);
        intendedDurationYYEdit.setOnFocusChangeListener(this);

        intendedDurationMMSpinner = nriDetailsView.findViewById(R.id.nri_duration_stay_intended_mm_spinner);
        intendedDurationMMSpinner.setOnTouchListener(this);
        intendedDurationMMSpinner.setOnFocusChangeListener(this);
        intendedDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        intendedDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        intendedDurationMMSpinner.setAdapter(intendedDurationMMAdapter);
        intendedDurationMMSpinner.setSelection(0,false);
        intendedDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(intendedDurationMMSpinner));

        intendedDurationMMErrorView = nriDetailsView.findViewById(R.id.error_intended_duration_mm_textview);


        // Shown when neither travel radio is chosen; validateNriTravelDetails shows it and the
        // travel radio cases hide it.
        nriTravelDetailsError = nriDetailsView.findViewById(R.id.travel_details_error_textview);


        nriTravelDetailsTextInput = nriDetailsView.findViewById(R.id.travel_details_text_input);
        nriTravelDetailsEdit = nriDetailsView.findViewById(R.id.travel_details_edit);
        nriTravelDetailsEdit.setOnFocusChangeListener(this);

        // Travel question: Yes shows the details input, No stores a single space as the answer in
        // both the input and proposerNRI.
        nriTravelRadioGroup = nriDetailsView.findViewById(R.id.travel_radio_group);
        nriTravelDetailsYes = nriDetailsView.findViewById(R.id.travel_details_yes);
        nriTravelDetailsYes.setOnCheckedChangeListener(this);

        nriTravelDetailsNo = nriDetailsView.findViewById(R.id.travel_details_no);
        nriTravelDetailsNo.setOnCheckedChangeListener(this);



        // Shown by validateNriBankDetails when neither NRE nor NRO is chosen; picking either radio
        // hides it.
        nriBankDetailsError = nriDetailsView.findViewById(R.id.bank_details_error_textview);


        nriBankRadioGroup = nriDetailsView.findViewById(R.id.bank_radio_group);
        nriBankNRE = nriDetailsView.findViewById(R.id.bank_nre);
        nriBankNRE.setOnCheckedChangeListener(this);

        nriBankNRO = nriDetailsView.findViewById(R.id.bank_nro);
        nriBankNRO.setOnCheckedChangeListener(this);

        // Dependent NRI section, a copy of the proposer radios and details under dependent ids;
        // initialiseView shows it for dependent or joint policies of products other than
        // R.string.hnc_name.
        dependentNRIView = rootView.findViewById(R.id.app_form_contact_dependent_nri);

        dependentRadioIndian = dependentNRIView.findViewById(R.id.radio_dependent_indian);
        dependentRadioIndian.setOnCheckedChangeListener(this);

        dependentRadioNonIndian = dependentNRIView.findViewById(R.id.radio_dependent_non_indian);
        dependentRadioNonIndian.setOnCheckedChangeListener(this);

        dependentRadioResidentStatusGroup = dependentNRIView.findViewById(R.id.radio_dependent_resident_status_group);
        dependentRadioResidentIndian = dependentNRIView.findViewById(R.id.radio_dependent_resident_indian);
        dependentRadioResidentIndian.setOnCheckedChangeListener(this);

        dependentRadioNri = dependentNRIView.findViewById(R.id.radio_dependent_nri);
        dependentRadioNri.setOnCheckedChangeListener(this);

        dependentRadioNonIndianGroup = dependentNRIView.findViewById(R.id.radio_dependent_non_indian_group);
        dependentRadioPioOci = dependentNRIView.findViewById(R.id.dependent_pio_oci);
        dependentRadioPioOci.setOnCheckedChangeListener(this);

        dependentRadioForeignNational = dependentNRIView.findViewById(R.id.radio_dependent_foreign_national);
        dependentRadioForeignNational.setOnCheckedChangeListener(this);

        // Dependent details block; the dependent nationality and resident-status cases show or
        // hide it, and clearDependentNRIFields resets it.
        dependentNriDetailsView = rootView.findViewById(R.id.dependent_nri_details);

        dependentResidenceSpinner = dependentNriDetailsView.findViewById(R.id.dependent_residence_spinner);
        dependentResidenceErrorView = dependentNriDetailsView.findViewById(R.id.dependent_residence_error_textview);
        dependentResidenceSpinner.setOnTouchListener(this);
        dependentResidenceSpinner.setOnFocusChangeListener(this);
        dependentResidenceAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        dependentResidenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentResidenceSpinner.setAdapter(dependentResidenceAdapter);
        dependentResidenceSpinner.setSelection(0,false);
        dependentResidenceSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentResidenceSpinner));


        dependentPassportNumberTextInput = dependentNriDetailsView.findViewById(R.id.dependent_passport_number_text_input);
        dependentPassportNumberEdit = dependentNriDetailsView.findViewById(R.id.dependent_passport_number_edit);
        dependentPassportNumberEdit.setOnFocusChangeListener(this);

        dependentPurposeOfStayTextInput = dependentNriDetailsView.findViewById(R.id.dependent_purpose_of_stay_text_input);
        dependentPurposeOfStayEdit = dependentNriDetailsView.findViewById(R.id.dependent_purpose_of_stay_edit);
        dependentPurposeOfStayEdit.setOnFocusChangeListener(this);

        dependentEmployerTextInput = dependentNriDetailsView.findViewById(R.id.dependent_employer_univ_text_input);
        dependentEmployerEdit = dependentNriDetailsView.findViewById(R.id.dependent_employer_univ_edit);
        dependentEmployerEdit.setOnFocusChangeListener(this);

        dependentDateOfArrival = dependentNriDetailsView.findViewById(R.id.dependent_arrival_date_text_input);
        dependentDateOfArrivalEdit = dependentNriDetailsView.findViewById(R.id.dependent_arrival_date_edit);
        dependentDateOfArrivalEdit.setOnTouchListener(this);


        dependentDateOfDeparture = dependentNriDetailsView.findViewById(R.id.dependent_departure_date_text_input);
        dependentDateOfDepartureEdit = dependentNriDetailsView.findViewById(R.id.dependent_departure_date_edit);
        dependentDateOfDepartureEdit.setOnTouchListener(this);

        dependentDurationYYTextInput = dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_yy_text_input);
        dependentDurationYYEdit = dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_yy_edit);
        dependentDurationYYEdit.setOnFocusChangeListener(this);

        dependentDurationMMSpinner = dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_stay_mm_spinner);
        dependentDurationMMSpinner.setOnTouchListener(this);
        dependentDurationMMSpinner.setOnFocusChangeListener(this);
        dependentDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        dependentDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentDurationMMSpinner.setAdapter(dependentDurationMMAdapter);
        dependentDurationMMSpinner.setSelection(0,false);
        dependentDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentDurationMMSpinner));

        dependentDurationMMErrorView = dependentNriDetailsView.findViewById(R.id.dependent_error_duration_mm_textview);

        dependentIntendedDurationView = dependentNriDetailsView.findViewById(R.id.dependent_intended_duration_layout);
        dependentIntendedDurationYYTextInput = dependentNriDetailsView.findViewById(R.id.nri_dependent_intended_duration_yy_text_input);
        dependentIntendedDurationYYEdit = dependentNriDetailsView.findViewById(R.id.nri_dependent_intended_duration_yy_edit);
        dependentIntendedDurationYYEdit.setOnFocusChangeListener(this);

        dependentIntendedDurationMMSpinner = dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_stay_intended_mm_spinner);
        dependentIntendedDurationMMSpinner.setOnTouchListener(this);
        dependentIntendedDurationMMSpinner.setOnFocusChangeListener(this);
        dependentIntendedDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        dependentIntendedDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentIntendedDurationMMSpinner.setAdapter(dependentIntendedDurationMMAdapter);
        dependentIntendedDurationMMSpinner.setSelection(0,false);
        dependentIntendedDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentIntendedDurationMMSpinner));

        dependentIntendedDurationMMErrorView = dependentNriDetailsView.findViewById(R.id.dependent_error_intended_duration_mm_textview);


        dependentNriTravelDetailsError = dependentNriDetailsView.findViewById(R.id.dependent_travel_details_error_textview);


        dependentNriTravelDetailsTextInput = dependentNriDetailsView.findViewById(R.id.dependent_travel_details_text_input);
        dependentNriTravelDetailsEdit = dependentNriDetailsView.findViewById(R.id.dependent_travel_details_edit);
        dependentNriTravelDetailsEdit.setOnFocusChangeListener(this);

        dependentNriTravelRadioGroup = dependentNriDetailsView.findViewById(R.id.dependent_travel_radio_group);
        dependentNriTravelDetailsYes = dependentNriDetailsView.findViewById(R.id.dependent_travel_details_yes);
        dependentNriTravelDetailsYes.setOnCheckedChangeListener(this);

        dependentNriTravelDetailsNo = dependentNriDetailsView.findViewById(R.id.dependent_travel_details_no);
        dependentNriTravelDetailsNo.setOnCheckedChangeListener(this);



        dependentNriBankDetailsError = dependentNriDetailsView.findViewById(R.id.dependent_bank_details_error_textview);


        dependentNriBankRadioGroup = dependentNriDetailsView.findViewById(R.id.dependent_bank_radio_group);
        dependentNriBankNRE = dependentNriDetailsView.findViewById(R.id.dependent_bank_nre);
        dependentNriBankNRE.setOnCheckedChangeListener(this);

        dependentNriBankNRO = dependentNriDetailsView.findViewById(R.id.dependent_bank_nro);
        dependentNriBankNRO.setOnCheckedChangeListener(this);


        // Permanent address block, hidden while the permanent-address switch states that the
        // permanent address equals the mailing one.
        permanentAddressLinearLayout = rootView.findViewById(R.id.permanent_address_layout);


        lineOneTextInput = rootView.findViewById(R.id.line_one_text_input);
        lineTwoTextInput = rootView.findViewById(R.id.line_two_text_input);
        lineThreeTextInput = rootView.findViewById(R.id.line_three_text_input);
        landmarkTextInput = rootView.findViewById(R.id.landmark_text_input);
        pinCodeTextInput = rootView.findViewById(R.id.pincode_text_input);
        cityTextInput = rootView.findViewById(R.id.city_text_input);
        mobileNoTextInput = rootView.findViewById(R.id.mobile_no_text_input);
        emailidTextInput = rootView.findViewById(R.id.email_id_text_input);

        permanentLineOneTextInput = rootView.findViewById(R.id.permanent_line_one_text_input);
        permanentLineTwoTextInput = rootView.findViewById(R.id.permanent_line_two_text_input);
        permanentLineThreeTextInput = rootView.findViewById(R.id.permanent_line_three_text_input);
        permanentLandmarkTextInput = rootView.findViewById(R.id.permanent_landmark_text_input);
        permanentPincodeTextInput = rootView.findViewById(R.id.permanent_pincode_text_input);
        permanentCityTextInput = rootView.findViewById(R.id.permanent_city_text_input);


        lineOneEdit = rootView.findViewById(R.id.line_one_edit);
        lineOneEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        lineOneEdit.setOnFocusChangeListener(this);
        // The address watchers hide their error on any edit that does not start with a space,
        // including one that empties the field; a leading space is removed one per call, as in the
        // TIN watchers.
        lineOneEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    lineOneEdit.setText(noSpaces);
                } else {
                    lineOneTextInput.setErrorEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        lineTwoEdit = rootView.findViewById(R.id.line_two_edit);
        lineTwoEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        lineTwoEdit.setOnFocusChangeListener(this);
        lineTwoEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    lineTwoEdit.setText(noSpaces);
                } else {
                    lineTwoTextInput.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        lineThreeEdit = rootView.findViewById(R.id.line_three_edit);
        lineThreeEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        lineThreeEdit.setOnFocusChangeListener(this);
        lineThreeEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    lineThreeEdit.setText(noSpaces);
                } else {
                    lineThreeTextInput.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        landmarkEdit = rootView.findViewById(R.id.landmark_edit);
        landmarkEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        landmarkEdit.setOnFocusChangeListener(this);
        landmarkEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    landmarkEdit.setText(noSpaces);
                } else {
                    landmarkTextInput.setErrorEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        // No AllCaps filter here, since the pincode holds digits; the leading-space rule still
        // applies.
        pincodeEdit = rootView.findViewById(R.id.pincode_edit);
        pincodeEdit.setOnFocusChangeListener(this);
        pincodeEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    pincodeEdit.setText(noSpaces);
                } else {
                    pinCodeTextInput.setErrorEnabled(false);
                }


            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });


        cityEdit = rootView.findViewById(R.id.city_edit);
        cityEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        cityEdit.setOnFocusChangeListener(this);
        cityEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    cityEdit.setText(noSpaces);
                } else {
                    cityTextInput.setErrorEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        mobileNoEdit = rootView.findViewById(R.id.mobile_no_edit);
        mobileNoEdit.setOnFocusChangeListener(this);
        // A one-character entry that passes isValidMobileNo keeps an earlier error visible,
        // because the error is hidden only from the second character on. Wiping a failing first
        // character fires the watcher again with empty text, which takes the else branch.
        mobileNoEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    mobileNoEdit.setText(noSpaces);
                } else {
                    // Clear the field when the first digit cannot start a valid mobile number
                    if (cs.length() == 1) {
                        if (!AppFormValidation.isValidMobileNo(cs.toString())) {
                            mobileNoEdit.setText("");
                        }
                    } else {
                        // Reached for any length other than 1, including 0 after the wipe above,
                        // so emptying the field also hides the error.
                        mobileNoTextInput.setErrorEnabled(false);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Upper-casing matters for validateEmail, whose four patterns accept capital letters only;
        // lower-case input would fail every pattern.
        emailidEdit = rootView.findViewById(R.id.email_id_edit);
        emailidEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        emailidEdit.setOnFocusChangeListener(this);
        emailidEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    emailidEdit.setText(noSpaces);
                } else {
                    emailidTextInput.setErrorEnabled(false);
                }


            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        permanentLineOneEdit = rootView.findViewById(R.id.permanent_line_one_edit);
        permanentLineOneEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});

        permanentLineOneEdit.setOnFocusChangeListener(this);
        permanentLineOneEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentLineOneEdit.setText(noSpaces);
                } else {
                    permanentLineOneTextInput.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        permanentLineTwoEdit = rootView.findViewById(R.id.permanent_line_two_edit);
        permanentLineTwoEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        permanentLineTwoEdit.setOnFocusChangeListener(this);
        permanentLineTwoEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentLineTwoEdit.setText(noSpaces);
                } else {
                    permanentLineTwoTextInput.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        permanentLineThreeEdit = rootView.findViewById(R.id.permanent_line_three_edit);
        permanentLineThreeEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        permanentLineThreeEdit.setOnFocusChangeListener(this);
        permanentLineThreeEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentLineThreeEdit.setText(noSpaces);
                } else {
                    permanentLineThreeTextInput.setErrorEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        permanentLandmarkEdit = rootView.findViewById(R.id.permanent_landmark_edit);
        permanentLandmarkEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        permanentLandmarkEdit.setOnFocusChangeListener(this);
        permanentLandmarkEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentLandmarkEdit.setText(noSpaces);
                } else {
                    permanentLandmarkTextInput.setErrorEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        permanentPincodeEdit = rootView.findViewById(R.id.permanent_pincode_edit);
        permanentPincodeEdit.setOnFocusChangeListener(this);
        permanentPincodeEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentPincodeEdit.setText(noSpaces);
                } else {
                    permanentPincodeTextInput.setErrorEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        permanentCityEdit = rootView.findViewById(R.id.permanent_city_edit);
        permanentCityEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        permanentCityEdit.setOnFocusChangeListener(this);
        permanentCityEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    permanentCityEdit.setText(noSpaces);
                } else {
                    permanentCityTextInput.setErrorEnabled(false);
                }


            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });


        // Checked means the permanent address equals the mailing one. Its case hides the permanent
        // block, or empties and shows it when unchecked, and setAppFormContactDetailsData copies
        // the mailing address over when checked.
        permanentAddressSwitch = rootView.findViewById(R.id.permanent_add_switch);
        permanentAddressSwitch.setOnCheckedChangeListener(this);


        mailingStateSpinner = rootView.findViewById(R.id.mailing_add_state_name_spinner);
        mailingStateSpinner.setOnTouchListener(this);
        mailingStateSpinner.setOnFocusChangeListener(this);
        // State adapters hold display names. SpinnerSelection turns a chosen name into a state id
        // through Constants.appFormContactDetailsStateName, and prepopulateContactDetails turns a
        // stored id back into a name with Utils.getKeyFromValue.
        mailingAddStateNameAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.stateNames_array, android.R.layout.simple_spinner_item);
        mailingAddStateNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mailingStateSpinner.setAdapter(mailingAddStateNameAdapter);
        mailingStateSpinner.setSelection(0,false);
        mailingStateSpinner.setOnItemSelectedListener(new SpinnerSelection(mailingStateSpinner));
        // State and country error views are shown by the validators, and by SpinnerSelection when
        // an empty entry is picked after an earlier choice.
        mailingStateErrorView = rootView.findViewById(R.id.hint_select_state);
        // Text shown instead of the state spinner when the mailing country is not India.
        // isValidateMailingState skips the state check while it is visible, and
        // setAppFormContactDetailsData stores state "0" for it.
        mailingStateNostTextview = rootView.findViewById(R.id.mailing_state_nos);


        mailingCountrySpinner = rootView.findViewById(R.id.mailing_country_spinner);
        mailingCountrySpinner.setOnTouchListener(this);
        mailingCountrySpinner.setOnFocusChangeListener(this);
        mailingCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNamesWithIndia_array, android.R.layout.simple_spinner_item);
        mailingCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mailingCountrySpinner.setAdapter(mailingCountryAdapter);
        mailingCountrySpinner.setSelection(0,false);
        mailingCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(mailingCountrySpinner));
        mailingCountryErrorView = rootView.findViewById(R.id.hint_select_mailing_country);
        // Text shown instead of the country spinner when the country is fixed to India;
        // setAppFormContactDetailsData stores India whenever it is visible.
        mailingCountryIndiaTextview = rootView.findViewById(R.id.mailing_country_india);

        permanentStateSpinner = rootView.findViewById(R.id.permanent_state_spinner);
        permanentStateSpinner.setOnTouchListener(this);
        permanentStateSpinner.setOnFocusChangeListener(this);
        permanentStateNameAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.stateNames_array, android.R.layout.simple_spinner_item);
        permanentStateNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        permanentStateSpinner.setAdapter(permanentStateNameAdapter);
        permanentStateSpinner.setSelection(0,false);
        permanentStateSpinner.setOnItemSelectedListener(new SpinnerSelection(permanentStateSpinner));
        permanentStateErrorView = rootView.findViewById(R.id.hint_select_permanent_state);
        permanentStateNostTextview = rootView.findViewById(R.id.permanent_state_nos);


        permanentCountrySpinner = rootView.findViewById(R.id.permanent_country_spinner);
        permanentCountrySpinner.setOnTouchListener(this);
        permanentCountrySpinner.setOnFocusChangeListener(this);
        permanentCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNamesWithIndia_array, android.R.layout.simple_spinner_item);
        permanentCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        permanentCountrySpinner.setAdapter(permanentCountryAdapter);
        permanentCountrySpinner.setSelection(0,false);
        permanentCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(permanentCountrySpinner));
        permanentCountryErrorView = rootView.findViewById(R.id.hint_select_permanent_country);
        permanentCountryIndiaTextview = rootView.findViewById(R.id.permanent_country_india);

        // validateSwitchIndependentFields requires this box to be ticked;
        // prepopulateContactDetails ticks it when a first address line was saved before.
        fatcaCheckbox = rootView.findViewById(R.id.fatca_checkBox);
        fatcaCheckbox.setOnCheckedChangeListener(this);

        ((Button) rootView.findViewById(R.id.cd_continue_button)).setOnClickListener(this);

        dependentView = rootView.findViewById(R.id.dependent_view);
        dependentHeader = rootView.findViewById(R.id.dependent_mobile_header);
        dependentMobileTextInputLayout = rootView.findViewById(R.id.dependent_mobile_no_text_input);
        dependentMobileEditText = rootView.findViewById(R.id.dependent_mobile_no_edit);
        dependentMobileEditText.setOnFocusChangeListener(this);
        // Same rules as the proposer mobile watcher: leading spaces are stripped, a failing first
        // character is wiped, and longer input hides the error.
        dependentMobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    dependentMobileEditText.setText(noSpaces);
                } else {
                    if (cs.length() == 1) {
                        if (!AppFormValidation.isValidMobileNo(cs.toString())) {
                            dependentMobileEditText.setText("");
                        }
                    } else {
                        dependentMobileTextInputLayout.setErrorEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Dependent and joint policies show the dependent block. For the R.string.hnc_name product
        // the dependent NRI section is hidden, and a joint policy gets the joint wording for
        // header and hint; other products show the dependent NRI section.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent") ||
                appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
            dependentView.setVisibility(View.VISIBLE);
            if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
            {
                dependentNRIView.setVisibility(View.GONE);
                if(appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint"))
                {
                    dependentHeader.setText(getString(R.string.la_joint_mobile_heading));
                    dependentMobileTextInputLayout.setHint(getString(R.string.mobile_no_joint_hint_text));
                }
            }else {
                dependentNRIView.setVisibility(View.VISIBLE);
            }
        }else {
            dependentView.setVisibility(View.GONE);
        }


        // The four disclaimer boxes sit in one block shared by proposer and dependent, while their
        // error views are looked up on the root view. validateNRIDisclaimers requires all four
        // only while this block is visible.
        nriDisclaimerView = rootView.findViewById(R.id.nri_disclaimers);
        taxDisclaimerCheckbox = nriDisclaimerView.findViewById(R.id.tax_disclaimer_checkbox);
        taxDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorTaxDisclaimer = rootView.findViewById(R.id.error_tax_disclaimer);

        residentDisclaimerCheckbox = nriDisclaimerView.findViewById(R.id.resident_disclaimer_checkbox);
        residentDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorResidentDisclaimer = rootView.findViewById(R.id.error_resident_disclaimer);

        ipruDisclaimerCheckbox = nriDisclaimerView.findViewById(R.id.ipru_disclaimer_checkbox);
        ipruDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorIpruDisclaimer = rootView.findViewById(R.id.error_ipru_disclaimer);

        prohibitedDisclaimerCheckbox = nriDisclaimerView.findViewById(R.id.prohibited_disclaimer_checkbox);
        prohibitedDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorProhibitedDisclaimer = rootView.findViewById(R.id.error_prohibited_disclaimer);

    }

	/**
	 * Resident-status texts compared in prepopulateContactDetails; they are the same values the
	 * radio cases write with setProposerResidentStatus and setRstSts.
	 */
	private static final String NON_INDIAN_OTHERS_PIO_OCI="PIO/OCI" ;
	private static final String NON_INDIAN_OTHERS_NRI="NRI" ;
	private static final String NON_INDIAN_OTHERS_Foreign_National="Foreign National" ;
	/**
	 * Writes the stored data into the views. Radios and switches are set while the matching
	 * prepopulate flag is raised, so their cases restore stored values instead of wiping inputs.
	 * Each flag is lowered once the explicit fill for its part is done.
	 */
	private void prepopulateContactDetails() {
		try {
			// Swaps the fragment's data objects for the ones appFormData returns; the reads and
			// writes that follow in this fragment all go to those objects.
			this.contactDetailsData = appFormData.getContactDetailsData();
			this.proposerNRI = appFormData.getAppFormBasicDetailData().getProposerNRI();
			this.dependentNRI = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getNri();

			// A PAN from the basic details wins over the TIN saved on this page; the saved TIN is
			// used only when that PAN is empty.
			if (!appFormData.getAppFormBasicDetailData().getPan().isEmpty()) {
				tinpanIndiaEdit.setText(appFormData.getAppFormBasicDetailData().getPan());
			} else {
				tinpanIndiaEdit.setText(this.contactDetailsData.getTinpanIndia());
			}

			// A second TIN, or an issuing country other than India (the tax switch stores India
			// either way), means the proposer has another tax residency, so the switch is turned
			// off. The flags are raised before setChecked because setChecked can fire
			// onCheckedChanged synchronously.
			if ((!this.proposerNRI.getNriTINIssuingCountry().isEmpty() && !this.proposerNRI.getNriTINIssuingCountry().equalsIgnoreCase("India")) || !this.proposerNRI.getTinNum2().isEmpty()) {
				this.prepopulatePan2 = true;
				this.doNotClear = true;
				this.taxResidentSwitch.setChecked(false);
			}

			// A saved birth country other than India turns the birth switch off. Because
			// prepopulateBirthCountry is raised first, clearBirthCountryNotIndia restores the
			// saved country and place of birth instead of clearing them.
			if (!this.proposerNRI.getNriBirthCountry().isEmpty() && !this.proposerNRI.getNriBirthCountry().equalsIgnoreCase("India")) {
				this.prepopulateBirthCountry = true;
				this.doNotClear = true;
				this.birthCountrySwitch.setChecked(false);
			}

			// A null or empty nationality leaves the nationality radios and details as the layout
			// built them.
			if (this.proposerNRI.getCountryOfNationality() != null) {

				if (!this.proposerNRI.getCountryOfNationality().isEmpty()) {
					// Raised before any radio is set, so clearProposerNRIFields, called from the
					// radio cases, refills the details from proposerNRI instead of wiping them.
					this.prepopulateNRI = true;

					if (this.proposerNRI.getCountryOfNationality().equalsIgnoreCase("India")) {
						// For an Indian nationality the radio_indian case shows the
						// resident-status group and checks Resident Indian, which runs its own
						// case in turn.
						this.radioIndian.setChecked(true);
						this.radioNonIndian.setChecked(false);
					} else {

						//Nationality is not India: check the radio buttons that match the proposer's resident status
						if(this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase(NON_INDIAN_OTHERS_NRI))
						{
							this.radioNri.setChecked(true);
							this.radioResidentIndian.setChecked(false);
							// The disclaimers were accepted when these details were saved, so all
							// four are ticked again; their cases hide the error views.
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
							this.prepopulateIntendedDuration = true;
							this.radioIndian.setChecked(false);
							this.radioNonIndian.setChecked(true);
							this.radioPioOci.setChecked(false);
							this.radioForeignNational.setChecked(true);
							checkAllNRIDisclaimers();
							//Change  email mandatory if resident status is other than RI
							emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
						}

						// The radio cases above only refill while prepopulateNRI is raised. These
						// explicit calls put the stored details in place whichever branch ran,
						// including a status that matches none of the three texts, and lowering
						// both flags lets later user changes clear the fields normally.
						this.prepopulateProposerNRIDetails(this.proposerNRI);
						this.prepopulateProposerNRIIntendedDuration(this.proposerNRI);
						this.prepopulateNRI = false;
						this.prepopulateIntendedDuration = false;
					}
				}
			}

			// For the R.string.hnc_name product the dependent radios are left as they are and the
			// dependent NRI section stays hidden; the joint header wording is applied again.
			if (this.appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name))) {
				this.dependentNRIView.setVisibility(View.GONE);
				if(this.appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")){
					this.dependentHeader.setText(getString(R.string.la_joint_mobile_heading));
				}
			} else {
				if (this.dependentNRI.getCountryOfNationality() != null) {
					if (!this.dependentNRI.getCountryOfNationality().isEmpty()) {
						// Same pattern as for the proposer: raised so clearDependentNRIFields
						// refills from dependentNRI while the dependent radios are set.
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

							// Explicit fill of the dependent details after the radios, then both
							// dependent flags are lowered.
							this.prepopulateDependentNRIDetails(this.dependentNRI);
							this.prepopulateDependentNRIIntendedDuration(this.dependentNRI);
							this.prepopulateDependentNRI = false;
							this.prepopulateDependentIntendedDuration = false;
						}
					}
				}
			}

			// A saved first address line means the page was completed before, so the FATCA box is
			// ticked; doNotClear stays raised until the permanent address has been filled below.
			if (this.contactDetailsData.getLineOne().isEmpty()) {
				this.fatcaCheckbox.setChecked(false);
				this.fatcaErrorView.setVisibility(View.GONE);
			} else {
				this.fatcaCheckbox.setChecked(true);
				this.doNotClear = true;
			}

			// setText fires the address watchers, which strip a leading space and hide errors,
			// before any validation has run.
			lineOneEdit.setText(this.contactDetailsData.getLineOne());
			lineTwoEdit.setText(this.contactDetailsData.getLineTwo());
			lineThreeEdit.setText(this.contactDetailsData.getLineThree());
			landmarkEdit.setText(this.contactDetailsData.getLandmark());

			// With no saved pincode the buyer pincode from the PreEBIData is offered and the
			// cursor placed after it; a saved pincode takes precedence.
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
			// Stored states are ids, so the id is mapped back to its display name through the same
			// table SpinnerSelection uses, and the spinner position is then found by that name.
			String mailingStateName=String.valueOf(Utils.getKeyFromValue(Constants.appFormContactDetailsStateName, mailingState));

			//set mailing address country spinner
			String mailingCountry = this.contactDetailsData.getMailingCountry();
			if (mailingCountry != null && !mailingCountry.isEmpty()) {
				// India for a Resident Indian proposer shows the fixed India text instead of the
				// spinner and hides the not-applicable state text; any other case selects the
				// saved country in the spinner.
				if(mailingCountry.equalsIgnoreCase("India") && this.appFormData.getAppFormBasicDetailData().getProposerResidentStatus().equalsIgnoreCase("Resident Indian"))
				{
					mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
					mailingCountrySpinner.setVisibility(View.GONE);
					mailingStateNostTextview.setVisibility(View.GONE);
				}
				else
				{
					int position = this.mailingCountryAdapter.getPosition(mailingCountry);
					this.mailingCountrySpinner.setSelection(position, false);
					mailingCountrySpinner.setVisibility(View.VISIBLE);
					mailingCountryIndiaTextview.setVisibility(View.GONE);
				}
			}

			//set mailing address state spinner
			if (mailingState != null && !mailingState.isEmpty()) {
				// State "0" is the marker stored for a non-India address, so the not-applicable
				// text replaces the state spinner.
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

			// Equal addresses turn the switch on, and its case hides the permanent block.
			if (permanentAndMailingAddressSame) {
				permanentAddressSwitch.setChecked(true);
			} else {
				// Raised before the switch is turned off, so clearAllPermanentAddressFields, run
				// by the switch case, does not wipe the block that is filled right after.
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
						// The position comes from the mailing state adapter; both state adapters
						// are built from stateNames_array, so the positions agree.
						int position = this.mailingAddStateNameAdapter.getPosition(permanentMailingStateName);
						this.permanentStateSpinner.setSelection(position, false);
						this.permanentStateSpinner.setVisibility(View.VISIBLE);
						this.permanentStateNostTextview.setVisibility(View.GONE);
					}
				}

				this.prepopulatePermanentAddress = false;
			}
			// From here on showHideProposerNRI resets the address spinners again when the user
			// flips the tax or birth switch.
			this.doNotClear = false;

			if (!this.contactDetailsData.getMobNo().equals("")) {
				// Mobile numbers are stored without the leading 0 that
				// setAppFormContactDetailsData strips, so a 0 is put back for display: a stored
				// ten-digit number becomes eleven characters starting with 0.
				this.mobileNoEdit.setText("0" + this.contactDetailsData.getMobNo());
			}
			if (!this.contactDetailsData.getEmailId().equals("")) {
				this.emailidEdit.setText(this.contactDetailsData.getEmailId());
			}

			// A life-assured number shorter than 11 characters gets a 0 prefix, the form
			// validateDependentMobileNo checks digit-wise; an 11-character number is shown as
			// stored.
			if (!this.appFormData.isPolicyForSelf()){
				this.dependentView.setVisibility(View.VISIBLE);
				if (!appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo().isEmpty()){
					if (appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo().length()<11){
						this.dependentMobileEditText.setText("0" +appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo());
					} else {
						this.dependentMobileEditText.setText(appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getMobNo());
					}
				}
			}

		} catch (Exception e) {
			// Any exception ends the fill where it happened and is only logged; inputs filled up
			// to then keep their values.
			IpruLogger.Log(TAG, " prepopulateContactDetails Exception: " + e.getMessage());
		}
	}


	/**
	 * Writes a saved NRI object into the proposer details. Each value is written only when
	 * present, so missing ones leave the inputs unchanged, and spinner positions are found from
	 * the saved text with ArrayAdapter.getPosition.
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
			// Stored dates are MM/dd/yyyy and displayed as dd-MMM-yyyy; the date validators and
			// DateSetListener convert in the other direction.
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
				// An empty travel answer unchecks both radios and hides the details input, leaving
				// the question unanswered.
				this.nriTravelDetailsYes.setChecked(false);
				this.nriTravelDetailsNo.setChecked(false);
				this.nriTravelDetailsEdit.setText("");
				this.nriTravelDetailsTextInput.setVisibility(View.GONE);
			}
		}
		// Only NRE and NRO are recognised; any other non-empty text leaves both bank radios
		// unchanged.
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
	 * Fills the intended-duration inputs from the same year and month getters that
	 * prepopulateProposerNRIDetails uses for the duration of stay.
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

    /**
     * Dependent counterpart of prepopulateProposerNRIDetails; the dependent section has no
     * nationality spinner, so residence and the remaining details are written.
     */
    private void prepopulateDependentNRIDetails(NRI nri) {
        if (nri.getCountryOfResidence() != null && !nri.getCountryOfResidence().isEmpty()) {
            int dependentResidencePos = dependentResidenceAdapter.getPosition(nri.getCountryOfResidence());
            dependentResidenceSpinner.setSelection(dependentResidencePos, false);
        }

        if (nri.getPassportNo() != null && !nri.getPassportNo().isEmpty()) {
            dependentPassportNumberEdit.setText(nri.getPassportNo());
        }

        if (!nri.getPurposeOfStay().isEmpty()) {
            dependentPurposeOfStayEdit.setText(nri.getPurposeOfStay());
        }

        if (nri.getNameOfEmployer() != null && !nri.getNameOfEmployer().isEmpty()) {
            dependentEmployerEdit.setText(nri.getNameOfEmployer());
        }

        if (!nri.getDateOfArrivingIndia().isEmpty()) {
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

        if (nri.getTravelDetails() != null) {
            if (!nri.getTravelDetails().isEmpty()) {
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
     * Dependent counterpart of prepopulateProposerNRIIntendedDuration, reading the same year and
     * month values.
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
     * Hands in the listener and the shared form data; it must be called before the view is created
     * because initialiseView and prepopulateContactDetails read appFormData.
     */
    public void setContactDetails(AppFormViewPagerFragmentListener listener, AppFormData appFormData) {
        appFormViewPagerFragmentListener = listener;
        this.appFormData = appFormData;
    }

    /**
     * Single handler for the check boxes, switches and radios, keyed by view id. It runs for user
     * taps and for setChecked calls made here or in prepopulation. CompoundButton calls it only
     * when the state actually changes, so a case can set its own button checked again without
     * recursing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

            // Each disclaimer error view mirrors its check box: ticked hides it, unticked shows
            // it.
            case R.id.ipru_disclaimer_checkbox:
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

            // Checked means born in India: the other-country block is hidden and India stored. The
            // NRI section and address spinners are then re-evaluated, and the birth inputs are
            // cleared, or restored when prepopulateBirthCountry is raised.
            case R.id.birth_country_india_switch:
                if (birthCountrySwitch.isChecked()) {
                    //hide country of birth
                    birthCountryNotIndiaView.setVisibility(View.GONE);
                    proposerNRI.setNriBirthCountry("India");
                } else {
                    birthCountryNotIndiaView.setVisibility(View.VISIBLE);
                }
                showHideProposerNRI();
                clearBirthCountryNotIndia();
                break;

            // The second and third TIN rows are shown only when the switch is off. In both states
            // the rows are cleared or restored by clearTinPanNriFields before India is stored as
            // issuing country.
            case R.id.tax_switch:
                if (taxResidentSwitch.isChecked()) {
                    tinpanNriView.setVisibility(View.GONE);
                } else {
                    tinpanNriView.setVisibility(View.VISIBLE);
                }
                showHideProposerNRI();
                clearTinPanNriFields();
                proposerNRI.setNriTINIssuingCountry("India");
                break;

            // Keeps the FATCA error in step with the box; the box itself is what
            // validateSwitchIndependentFields requires.
            case R.id.fatca_checkBox:
                if (fatcaCheckbox.isChecked()) {
                    fatcaErrorView.setVisibility(View.GONE);
                } else {
                    fatcaErrorView.setVisibility(View.VISIBLE);
                }
                break;

            // NRE and NRO are kept exclusive by hand: a checked button unchecks the other and
            // stores its type, and the error view hides on any change of either.
            case R.id.bank_nro:
                if (nriBankNRO.isChecked()) {
                    nriBankNRO.setChecked(true);
                    proposerNRI.setBankType("NRO");
                    nriBankNRE.setChecked(false);
                }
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
            // Yes shows the details input; the text typed there is stored later by
            // validateNriTravelDetails.
            case R.id.travel_details_yes:
                if (nriTravelDetailsYes.isChecked()) {
                    nriTravelDetailsYes.setChecked(true);
                    nriTravelDetailsNo.setChecked(false);
                    nriTravelDetailsTextInput.setVisibility(View.VISIBLE);
                }
                nriTravelDetailsError.setVisibility(View.GONE);
                break;
            // No hides the input and stores a single space in both the input and proposerNRI, the
            // value prepopulation reads back as No.
            case R.id.travel_details_no:
                if (nriTravelDetailsNo.isChecked()) {
                    nriTravelDetailsNo.setChecked(true);
                    nriTravelDetailsYes.setChecked(false);
                    nriTravelDetailsTextInput.setVisibility(View.GONE);
                    nriTravelDetailsEdit.setText(" ");
                    proposerNRI.setTravelDetails(" ");
                }
                nriTravelDetailsError.setVisibility(View.GONE);
                break;
            // Indian nationality: shows the resident-status radios and checks Resident Indian,
            // whose case runs next; the details block is cleared only if it was visible.
            case R.id.radio_indian:
                if (radioIndian.isChecked()) {
                    radioIndian.setChecked(true);
                    // Only an empty nationality is replaced by India, so a country already stored
                    // is kept.
                    if (proposerNRI.getCountryOfNationality() != null && proposerNRI.getCountryOfNationality().isEmpty()) {
                        proposerNRI.setCountryOfNationality("India");
                    }
                    radioResidentStatusGroup.setVisibility(View.VISIBLE);
                    radioNonIndianGroup.setVisibility(View.GONE);
                    radioResidentIndian.setChecked(true);
                    radioNonIndian.setChecked(false);
                    // Leaving a visible details block drops the NRI requirement, clears the
                    // details and turns off the intended-duration checks.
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
            // Non-Indian nationality: checking PIO/OCI runs the pio_oci case at once, which sets
            // the status, hides the intended duration and clears the details; this case then shows
            // the block and clears once more.
            case R.id.radio_non_indian:
                if (radioNonIndian.isChecked()) {
                    radioNonIndian.setChecked(true);
                    radioIndian.setChecked(false);
                    radioPioOci.setChecked(true);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioResidentStatusGroup.setVisibility(View.GONE);
                    radioNonIndianGroup.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    if (proposerNRI.getCountryOfNationality() != null && proposerNRI.getCountryOfNationality().isEmpty()) {
                        // Placeholder for an empty nationality until the nationality spinner
                        // stores a country.
                        proposerNRI.setCountryOfNationality("Non Indian");
                    }
                    validateNRI = true;
                    clearProposerNRIFields();
                    validateIntendedDuration = false;
                    enableStateAndCountryFields();
                    checkForEmailValidation();
                }
                break;
            // Dependent counterpart of radio_indian; here India is stored as nationality whatever
            // was there before.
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
            // Dependent counterpart of radio_non_indian; checking dependent PIO/OCI runs the
            // dependent_pio_oci case first, and the shared disclaimer block is shown.
            case R.id.radio_dependent_non_indian:
                if (dependentRadioNonIndian.isChecked()) {
                    dependentRadioNonIndian.setChecked(true);
                    dependentRadioIndian.setChecked(false);
                    dependentRadioPioOci.setChecked(true);
                    dependentNriDetailsView.setVisibility(View.VISIBLE);
                    dependentRadioResidentStatusGroup.setVisibility(View.GONE);
                    dependentRadioNonIndianGroup.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    dependentNRI.setCountryOfNationality("Non Indian");
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    validateDependentIntendedDuration = false;
                }
                break;
            // Resident Indian proposer: hides the details, stores India for nationality and
            // residence plus the status text, and clears the details only if they were required
            // until now, that is if validateNRI was still raised.
            case R.id.radio_resident_indian:
                if (radioResidentIndian.isChecked()) {
                    radioResidentIndian.setChecked(true);
                    radioNri.setChecked(false);
                    nriDetailsView.setVisibility(View.GONE);
                    radioNonIndianGroup.setVisibility(View.GONE);
                    proposerNRI.setCountryOfNationality("India");
                    proposerNRI.setCountryOfResidence("India");
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Resident Indian");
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
            // NRI proposer: details are required without intended duration, the state and country
            // spinners become selectable and the email becomes mandatory.
            case R.id.radio_nri:
                if (radioNri.isChecked()) {
                    radioNri.setChecked(true);
                    radioResidentIndian.setChecked(false);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioNonIndianGroup.setVisibility(View.GONE);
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
            // Foreign national: the only proposer status that shows the intended-duration block
            // and raises validateIntendedDuration.
            case R.id.radio_foreign_national:
                if (radioForeignNational.isChecked()) {
                    radioForeignNational.setChecked(true);
                    radioPioOci.setChecked(false);
                    nriDetailsView.setVisibility(View.VISIBLE);
                    radioResidentStatusGroup.setVisibility(View.GONE);
                    intendedDurationView.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    nriDisclaimerView.setVisibility(View.VISIBLE);
                    validateNRI = true;
                    clearProposerNRIFields();
                    // Set after clearProposerNRIFields, which writes PIO/OCI for a non-Indian
                    // proposer, so Foreign National is the value that remains.
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Foreign National");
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
                    validateDependentNRI = true;
                    clearDependentNRIFields();
                    appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().setRstSts("Foreign National");
                    validateDependentIntendedDuration = true;
                }
                break;
            // PIO/OCI proposer: details required without intended duration; this case also runs
            // when radio_non_indian checks PIO/OCI as its default.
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
            // Checked hides the permanent block; unchecked empties and shows it unless
            // prepopulatePermanentAddress is raised.
            case R.id.permanent_add_switch:
                if (permanentAddressSwitch.isChecked()) {
                    permanentAddressLinearLayout.setVisibility(View.GONE);
                    permanentChange = false;
                } else {
                    clearAllPermanentAddressFields();
                }
                break;
            // Dependent counterpart of the travel Yes case; the text is stored later by
            // validateDependentNriTravelDetails.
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
                    dependentNriTravelDetailsEdit.setText(" ");
                    dependentNRI.setTravelDetails(" ");
                }
                dependentNriTravelDetailsError.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The email is mandatory, in the hint and in validateEmail, exactly while the proposer NRI
     * details are required.
     */
    private void checkForEmailValidation() {
        if(validateNRI){
            emailidTextInput.setHint(getString(R.string.email_id_hint_mandatory_text));
        } else {
            emailidTextInput.setHint(getString(R.string.email_id_hint_text));
        }
    }

    /**
     * Re-evaluates the proposer NRI section after the tax or birth switch changes. Both switches
     * on hide the section and its disclaimers; otherwise the section is shown and the proposer is
     * set back to Indian and Resident Indian. Unless doNotClear is raised, the address state and
     * country spinners and their errors are reset in both cases.
     */
    private void showHideProposerNRI(){
        // Looked up on each call because this container is not kept in a field.
        View proposerNriView = rootView.findViewById(R.id.app_form_contact_proposer_nri);

        if(taxResidentSwitch.isChecked() && birthCountrySwitch.isChecked()){
            proposerNriView.setVisibility(View.GONE);
            if(nriDisclaimerView.getVisibility()==View.VISIBLE) {
                nriDisclaimerView.setVisibility(View.GONE);
                errorTaxDisclaimer.setVisibility(View.GONE);
                errorResidentDisclaimer.setVisibility(View.GONE);
                errorIpruDisclaimer.setVisibility(View.GONE);
                errorProhibitedDisclaimer.setVisibility(View.GONE);
            }
            // Both on means an Indian address: state spinner shown, country fixed to India,
            // positions set to -1 before the spinners are reset.
            if(!doNotClear) {
                mailingStateSpinner.setVisibility(View.VISIBLE);
                mailingStateNostTextview.setVisibility(View.GONE);
                mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
                mailingCountrySpinner.setVisibility(View.GONE);

                permanentStateSpinner.setVisibility(View.VISIBLE);
                permanentStateNostTextview.setVisibility(View.GONE);
                permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
                permanentCountrySpinner.setVisibility(View.GONE);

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
            // Checking these runs the radio_indian and radio_resident_indian cases when they
            // change state, which can clear the proposer NRI details and address spinners.
            proposerNriView.setVisibility(View.VISIBLE);
            radioIndian.setChecked(true);
            radioResidentIndian.setChecked(true);
        }
    }

    /**
     * With prepopulatePan2 raised, restores the saved second and third TIN and their countries
     * once and lowers the flag; otherwise empties both rows and hides their errors.
     */
    private void clearTinPanNriFields(){
        if(prepopulatePan2){
            prepopulatePan2 = false;
            int position = tinpanCountryTwoAdapter.getPosition(proposerNRI.getCountryOfResidence2());
            tinpanCountryTwoSpinner.setSelection(position, false);
            tinpanTwoEdit.setText(proposerNRI.getTinNum2());

            if(!proposerNRI.getCountryOfResidence3().isEmpty()){
                position = tinpanCountryThreeAdapter.getPosition(proposerNRI.getCountryOfResidence3());
                tinpanCountryThreeSpinner.setSelection(position, false);
            }
            tinpanThreeEdit.setText(proposerNRI.getTinNum3());

        } else {
            lastTinpanCountry2Position = -1;
            tinpanCountryTwoSpinner.setSelection(0, false);
            tinpanTwoEdit.setText("");
            tinpanTwoTextInput.setErrorEnabled(false);
            tinpanCountryThreeSpinner.setSelection(0, false);
            tinpanThreeEdit.setText("");
            tinpanThreeTextInput.setErrorEnabled(false);
        }
    }

    /**
     * Same one-shot restore as clearTinPanNriFields, for the birth country and place of birth;
     * otherwise both are emptied and the position goes back to -1.
     */
    private void clearBirthCountryNotIndia(){
        if(prepopulateBirthCountry){
            prepopulateBirthCountry = false;
            int position = birthCountryAdapter.getPosition(proposerNRI.getNriBirthCountry());
            birthCountrySpinner.setSelection(position,true);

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
     * With prepopulateNRI raised, refills the proposer details from proposerNRI instead of
     * clearing. Otherwise it derives the resident status from the radios, empties the detail
     * inputs, resets the address spinners and the email, and hides their errors. Each position
     * field goes to -1 before its spinner is reset, so the reset does not raise an error.
     */
    private void clearProposerNRIFields(){
        if(prepopulateNRI){
            prepopulateProposerNRIDetails(proposerNRI);
            if(prepopulateIntendedDuration){
                prepopulateProposerNRIIntendedDuration(proposerNRI);
            }
        } else {
            if(radioIndian.isChecked()) {
                if(radioResidentIndian.isChecked()) {
                    appFormData.getAppFormBasicDetailData().setProposerResidentStatus("Resident Indian");
                    mailingCountryIndiaTextview.setVisibility(View.VISIBLE);
                    permanentCountryIndiaTextview.setVisibility(View.VISIBLE);
                    mailingCountrySpinner.setVisibility(View.GONE);
                    permanentCountrySpinner.setVisibility(View.GONE);
                    // The shared disclaimer block is hidden only when the dependent does not need
                    // NRI details either.
                    if(!validateDependentNRI) {
                        nriDisclaimerView.setVisibility(View.GONE);
                    }
                }
            } else if(radioNonIndian.isChecked()) {
                // A non-Indian proposer defaults to PIO/OCI here; the foreign national case
                // overwrites it afterwards.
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
            
            // The email is emptied together with the details, so a proposer who changes status
            // enters it again under the new requirement.
            emailidEdit.setText("");
            emailidTextInput.setErrorEnabled(false);
        }
    }

    /**
     * Dependent counterpart of clearProposerNRIFields; the address fields and email belong to the
     * proposer and are left alone.
     */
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
                    // The shared disclaimer block is hidden only when the proposer does not need
                    // NRI details either.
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
     * Shows the state and country spinners in place of the fixed texts, and only while validateNRI
     * is raised.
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
     * Back to an Indian address: state spinner shown, country fixed to India and the country
     * errors hidden.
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
     * Checked: only the India TIN is checked. Unchecked: the second TIN and its country are
     * required too; the third TIN is checked on focus loss only. The && stops at the first
     * failure.
     */
    private boolean validateTaxSwitch() {
        return taxResidentSwitch.isChecked() ? validateTinpanIndia() : validateTinpanIndia() &&
                validateTinpanTwo() && isValidateTinpanCountryTwo();
    }

    /**
     * validateFatcaCheckbox only refreshes its error and returns true, so the result depends on
     * the birth country alone, and only when the switch is off.
     */
    private boolean validateBirthSwitch() {
        return birthCountrySwitch.isChecked() ? validateFatcaCheckbox() :
                validateFatcaCheckbox() && isValidateBirthCountry();
    }

    /**
     * Optional place of birth: empty passes with no error; otherwise 2 to 30 characters passing
     * isBirthPlaceValid, and a valid value is stored in proposerNRI.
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
                proposerNRI.setPlaceOfBirthNRI(placeOfBirth);
                IpruLogger.Log(TAG, "birthPlace: " + placeOfBirth);
            }
        } else {
            placeOfBirthTextInput.setError(getString(R.string.hint_place_of_birth_inadequate));
            return false;
        }
        return true;
    }

    /**
     * -1, no choice recorded, is checked as position 0, the position an untouched spinner shows.
     */
    private boolean isValidateBirthCountry() {
        boolean validBirthCountry = false;

        if (lastBirthCountryPosition == -1)
            lastBirthCountryPosition = 0;

        if (!AppFormValidation.validateCountry(getActivity(), lastBirthCountryPosition)) {
            birthCountryErrorView.setVisibility(View.VISIBLE);
        } else {
            validBirthCountry = true;
        }

        return validBirthCountry;
    }

    /**
     * Applies only while validateNRI is raised. All proposer NRI checks run first so every error
     * shows, then the chain stops at the first failure; the chain adds validateEmail. For a
     * foreign national the intended duration is checked the same way.
     */
    private boolean validateProposerNRIDetails() {
        boolean result = false;

        if(validateNRI){
            validateAllProposerNRIFields();
            if (!isValidateNationality() || !isValidateResidenceCountry() || !validatePassportNumber() || !validatePurposeOfStayAbroad()
                    || !validateEmployerUniversityDetails() || !validateProposerDateOfArriving() || !validateProposerDateOfLeaving()
                    || !validateNriDurationYY() || !isValidateDurationOfStayMonths() || !validateNriTravelDetails()
                    || !validateNriBankDetails() || !validateEmail()) {
                return false;
            }

            // Each intended-duration check runs once to show its error and again to give the
            // result.
            if(validateIntendedDuration){
                validateNriIntendedDurationYY();
                isValidateIntendedDurationOfStayMonths();
                if(!validateNriIntendedDurationYY() || !isValidateIntendedDurationOfStayMonths()){
                    return false;
                }
            }
        }
        result = true;

        return result;
    }

    /**
     * Runs each proposer NRI check for its side effects, showing all errors at once; the results
     * are ignored.
     */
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
     * Required, 6 to 15 characters after trimming, passing isPassportValid; five characters give
     * the length message. A valid number is stored in proposerNRI.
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

    /**
     * Dependent spinner positions with the same -1 convention as the proposer ones;
     * clearDependentNRIFields and SpinnerSelection maintain them.
     */
    private int lastResidenceDependentPosition = -1;
    private int lastDurationMMDependentPosition = -1;
    private int lastIntendedDurationMMDependentPosition = -1;


    /**
     * Required, 2 to 30 characters after trimming and passing isPurposeOfStayValid; only a valid
     * value is stored in proposerNRI.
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
            if (purposeOfStayAbroad.length() < 2 || purposeOfStayAbroad.length() > 30)
            {
                this.purposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_inadequate));
            }
            else
            {
                if(!AppFormValidation.isPurposeOfStayValid(purposeOfStayAbroad))
                    this.purposeOfStayTextInput.setError(getString(R.string.hint_purpose_of_stay_invalid));
                else
                {
                    this.purposeOfStayTextInput.setErrorEnabled(false);
                    this.proposerNRI.setPurposeOfStay(purposeOfStayAbroad);
                    IpruLogger.Log(TAG, "purposeOfStayAbroad: " + purposeOfStayAbroad);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    /**
     * Same 2 to 30 character rule with isEmployerDetailsValid; only a valid value is stored.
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
     * Required; the displayed dd-MMM-yyyy text is converted to MM/dd/yyyy and stored. No range
     * check is done here because the picker limits the dates.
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
     * Required years of stay, stored as typed. Zero years with the month spinner at position 1
     * shows the month error yet still returns true; isValidateDurationOfStayMonths rejects that
     * pair.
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
    /**
     * Example: years "0" with position 1 returns false and shows the month error; years "2" with
     * position 1 is left to validateDurationOfStayMonths.
     */
    private boolean isValidateDurationOfStayMonths()
    {
        boolean isValid = false;

        if(this.lastDurationMMPosition == -1)
            this.lastDurationMMPosition = 0;

        String durationYears = this.durationYYEdit.getText().toString().trim();
        if(durationYears.equalsIgnoreCase("0") && this.lastDurationMMPosition == 1)
            this.durationMMErrorView.setVisibility(View.VISIBLE);
        else
        {
            if (AppFormValidation.validateDurationOfStayMonths(getActivity(), this.lastDurationMMPosition))
                isValid = true;
            else
                this.durationMMErrorView.setVisibility(View.VISIBLE);
        }
        return isValid;
    }
    /**
     * Like validateNriDurationYY for the intended duration; the value is checked but not written
     * into proposerNRI here.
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
    /**
     * With Yes checked, the details must be 2 to 30 characters and pass isNRITravelDetailsValid
     * before they are stored. With No checked, the single space stored by the radio case stands.
     */
    private boolean validateNriTravelDetails()
    {
        boolean isValid = false;
        String travelDetails = this.nriTravelDetailsEdit.getText().toString().trim();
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
    /**
     * Returns true whichever radio state; the error view and the emptied bank type are its only
     * effects.
     */
    private boolean validateNriBankDetails()
    {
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
     * Applies only to dependent policies with validateDependentNRI raised; self and joint policies
     * pass at once. The do-while(false) lets each failed check break out with isValid still false.
     */
    private boolean validateDependentNRIDetails()
    {
        boolean isValid = false;

        if(!appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent") || !this.validateDependentNRI)
            return true;

        this.validateAllDependentNRIFields();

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
            // The intended duration is checked only for a foreign national dependent, once to show
            // errors and again for the result.
            if(this.validateDependentIntendedDuration)
            {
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
     * -1 is checked as position 0, as for the proposer residence.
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
    /**
     * Same 6 to 15 character rule as validatePassportNumber; a valid number is stored in
     * dependentNRI.
     */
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
                    this.dependentNRI.setPassportNo(dependentPassportNumber);
                    IpruLogger.Log(TAG, "dependentPassportNumber: " + dependentPassportNumber);
                    isValid = true;
                }

            }
        }
        return isValid;
    }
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
     * Required; converted from dd-MMM-yyyy to MM/dd/yyyy and stored in dependentNRI, as for the
     * proposer.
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
     * Zero years with position 1 fails and shows the month error, as for the proposer.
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

    /**
     * Shows the error and empties the stored type when neither bank radio is checked; returns true
     * either way.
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

    //Disclaimers
    private boolean validateNRIDisclaimers() {
        // Starts true and turns false for each unticked box, so all four errors appear together.
        boolean result = true;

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

    /**
     * Ticks all four boxes; their cases in onCheckedChanged hide the error views.
     */
    private void checkAllNRIDisclaimers() {
        taxDisclaimerCheckbox.setChecked(true);
        residentDisclaimerCheckbox.setChecked(true);
        ipruDisclaimerCheckbox.setChecked(true);
        prohibitedDisclaimerCheckbox.setChecked(true);
    }

    /**
     * The India TIN is optional: empty passes with no error. Otherwise 2 to 30 characters passing
     * isPANvalid, stored as the first TIN of proposerNRI.
     */
    private boolean validateTinpanIndia() {
        String tinpanIndia = tinpanIndiaEdit.getText().toString().trim();

        if(AppFormValidation.isEmptyString(tinpanIndia)) {
            tinpanIndiaTextInput.setErrorEnabled(false);

        } else {
            if(tinpanIndia.length() < 2 || tinpanIndia.length() > 30) {
                tinpanIndiaTextInput.setError(getString(R.string.hint_tinpan_inadequate));
                return false;
            } else if(!AppFormValidation.isPANvalid(tinpanIndia)) {
                tinpanIndiaTextInput.setError(getString(R.string.err_pan_invalid));
                return false;
            } else {
                tinpanIndiaTextInput.setErrorEnabled(false);
                proposerNRI.setTinNum(tinpanIndia);
                IpruLogger.Log(TAG, "tinpanIndia: " + tinpanIndia);
            }
        }

        return true;
    }

    /**
     * The second TIN is required whenever this runs: 2 to 30 characters passing isNriTinPanValid,
     * stored as TIN 2.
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
     * -1 is checked as position 0; a failing country shows its error view.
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
     * Optional third TIN with the same length and format rule as the second; it runs on focus loss
     * only.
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
    /**
     * Refreshes the FATCA error only; the return value is true in both branches.
     */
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
        // Line one is required. The first call after the fragment is built only hides the error
        // and lowers firstTimeLineOne, so leaving the field on first focus loss is not flagged;
        // later calls check fully.
        String lineOne = lineOneEdit.getText().toString().trim();

        if(!firstTimeLineOne) {
            if(AppFormValidation.isEmptyString(lineOne)) {
                lineOneTextInput.setError(getString(R.string.hint_enter_line_one));
                return false;

            } else {
                // A failing line shorter than two characters gets the length message, a longer one
                // the format message.
                if(AppFormValidation.isAddressValid(lineOne)) {
                    lineOneTextInput.setErrorEnabled(false);

                } else {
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
        firstTimeLineOne = false;

        return true;
    }

    /**
     * Same rules as validateLineOne, with its own first-call flag.
     */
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

    /**
     * Lines two and three are optional: after the first call only a non-empty line is checked,
     * with the same length and format messages.
     */
    private boolean validateLineTwo() {
        String lineTwo = lineTwoEdit.getText().toString().trim();

        if(firstTimeLineTwo) {
            lineTwoTextInput.setErrorEnabled(false);

        } else {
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

    /**
     * Optional landmark; after the first call a non-empty value must pass isLandmarkValid.
     */
    private boolean validateLandmark() {
        String landmark = landmarkEdit.getText().toString().trim();

        if(firstTimeLandmark) {
            landmarkTextInput.setErrorEnabled(false);

        } else {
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

    /**
     * Optional permanent landmark; after the first call a non-empty value must pass
     * isAddressValid.
     */
    private boolean validatePermanentLandmark() {
        String permanentLandmark = permanentLandmarkEdit.getText().toString().trim();

        if(firstTimePermanetLandmark) {
            permanentLandmarkTextInput.setErrorEnabled(false);

        } else {
            if(!AppFormValidation.isEmptyString(permanentLandmark)) {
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

    /**
     * Required after the first call; "000000" is rejected, and fewer than six characters give the
     * length message, counted on the untrimmed text.
     */
    private boolean validatePinCode() {
        if(firstTimePinCode) {
            pinCodeTextInput.setErrorEnabled(false);

        } else {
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

    /**
     * Required after the first call, at least three characters after trimming and passing
     * isCityValid.
     */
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
     * The state is checked only while the state spinner is in use, that is while the
     * not-applicable text is hidden.
     */
    private boolean isValidateMailingState() {
        if(lastMailingStatePosition == -1) {
            lastMailingStatePosition = 0;
        }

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
     * The country is checked only when the proposer needs NRI details; otherwise it is fixed to
     * India.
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
     * Accepts 0 followed by ten digits, or 10 or 11 characters not starting with 0, each passing
     * isMobileValid on the digits after any leading 0. Example: 0 plus ten digits checks those ten
     * digits; 0 plus nine digits has length 10 and gets the length message.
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
                if(mobileNo.startsWith("0") && mobileNo.length() == 10) {
                    mobileNoTextInput.setError(getString(R.string.hint_mobile_no_inadequate));
                    return false;
                } else {
                    isMobileValid = AppFormValidation.isMobileValid(mobileNo);
                    if(isMobileValid) {
                        mobileNoTextInput.setErrorEnabled(false);
                    } else {
                        mobileNoTextInput.setError(getString(R.string.hint_mobile_no_invalid));
                        return false;
                    }
                }
            } else {
                mobileNoTextInput.setError(getString(R.string.hint_mobile_no_inadequate));
                return false;
            }
        }

        firstTimeMobileNo = false;

        return true;
    }

        /**
         * Copies the page into the data model when onClick raised setContactDetailsData, then, if
         * a listener is set, stores the form and switches pages. An exception during the copy is
         * logged, and the store and switch still run.
         */
        private void setAppFormContactDetailsData() {
            try {
                if (setContactDetailsData) {
                    String tanpanIndia = tinpanIndiaEdit.getText().toString().trim();
                    contactDetailsData.setTinpanIndia(tanpanIndia);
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
                    // The visible fixed texts decide these values whatever the spinner callbacks
                    // left in the model: India for a fixed country and "0" for a not-applicable
                    // state.
                    if (mailingCountryIndiaTextview.getVisibility() == View.VISIBLE) {
                        contactDetailsData.setMailingCountry("India");
                    }
                    if (mailingStateNostTextview.getVisibility() == View.VISIBLE) {
                        contactDetailsData.setMailingState("0");
                    }
                    String mobNo = mobileNoEdit.getText().toString().trim();
                    // Strips one leading 0 added for display: 0 plus ten digits is saved as the
                    // ten digits. charAt(0) needs a non-empty number, which validateMobileNo has
                    // ensured before setContactDetailsData was raised.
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
                        if (permanentCountryIndiaTextview.getVisibility() == View.VISIBLE) {
                            contactDetailsData.setPermanentMailingCountry("India");
                        }
                        if (permanentStateNostTextview.getVisibility() == View.VISIBLE) {
                            contactDetailsData.setPermanentMailingState("0");
                        }
                    } else {
                        // Switch on: the permanent address is a copy of the mailing address, state
                        // and country included.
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
                        // Proposer NRI data is written back only while it is required; otherwise
                        // appFormData keeps what it held.
                        appFormData.getAppFormBasicDetailData().setProposerNRI(proposerNRI);
                    }
                    // Dependent mobile number and NRI Details
                    if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")
                            || appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                        // The dependent number follows the same leading-zero rule as the
                        // proposer's and is stored with dependentNRI on the life-assured data.
                        String dependentMobNo = dependentMobileEditText.getText().toString().trim();
                        // This has the same leading-zero rule as the proposer number. An empty
                        // dependent number is stored as it is.
                        String removeZeroFromDependentMobNo = dependentMobNo.isEmpty() ? "" : String.valueOf(dependentMobNo.charAt(0));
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
            if (appFormViewPagerFragmentListener != null) {
                appFormData.setAppFormModule("contact-details");
                // Stores the form under the module name contact-details, then hands the same
                // appFormData to the page named by R.string.fragment_switch_health_details.
                new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_health_details), appFormData);
            }
        }

     /**
      * Case-insensitive comparison of lines one to three, city, landmark, state and country;
      * prepopulateContactDetails uses it to decide the permanent switch.
      */
     private boolean checkIfPermanentAndMailingAddressAreSame(){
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
            // Runs the checks only while the switch is off; with it on, the permanent address is
            // copied from the mailing one on save.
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

     /**
      * Skipped while prepopulatePermanentAddress is raised. Otherwise empties the permanent block,
      * shows the state spinner, shows the country spinner or the fixed India text depending on
      * validateNRI, and hides the errors; positions go to -1 before each reset.
      */
     private void clearAllPermanentAddressFields() {
            if (!prepopulatePermanentAddress) {
                permanentAddressLinearLayout.setVisibility(View.VISIBLE);
                permanentLineOneEdit.setText("");
                permanentLineTwoEdit.setText("");
                permanentLineThreeEdit.setText("");
                permanentLandmarkEdit.setText("");
                permanentPincodeEdit.setText("");
                permanentCityEdit.setText("");
                // Marks that the block was reset; the switch case lowers it again when the switch
                // is turned on.
                permanentChange = true;
                permanentStateNostTextview.setVisibility(View.GONE);
                permanentStateSpinner.setVisibility(View.VISIBLE);
                lastPermanentStatePosition = -1;
                permanentStateSpinner.setSelection(0,true);
                permanentStateErrorView.setVisibility(View.GONE);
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

     /**
      * Mailing address, mobile and FATCA box must all pass, and a dependent policy also needs a
      * valid dependent mobile; self and joint policies do not. On failure each check runs again so
      * that all errors show, and false is returned.
      */
     private boolean validateSwitchIndependentFields() {
            boolean valid = false;
            if (validateMobileNo() && validatePinCode() && validateCity() && validateLineOne() && isValidateMailingState() && isValidateMailingCountry() && fatcaCheckbox.isChecked()) {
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


     /**
      * The email is required while validateNRI is raised and optional otherwise; the first call
      * only hides the error. Matching any one of the four patterns is enough.
      */
     private boolean validateEmail() {
            boolean valid = true;
            String email = emailidEdit.getText().toString().trim();
            // Local part of letters, digits, dots, underscores or hyphens, an @, a letters-only
            // domain and one dotted ending; the next pattern allows a second dotted ending.
            Matcher matcher = Pattern.compile("[A-Z0-9._-]+@[A-Z]+\\.+[A-Z]+").matcher(email);
            Matcher matcher1 = Pattern.compile("[A-Z0-9._-]+@[A-Z]+\\.+[A-Z]+\\.+[A-Z]+").matcher(email);
            // Stricter form: up to three dot- or underscore-joined segments before the @, a domain
            // of letters, digits or hyphens, and one or two endings of 2 to 12 letters.
            Matcher matcher2 = Pattern.compile("^([A-Z0-9])+([_\\.]?[A-Z0-9]+)?([_\\.]?[A-Z0-9]+)?\\@([A-Z0-9\\-])+(\\.([A-Z]{2,12})){1,2}$").matcher(email);
            // Loosest pattern: after the @ any run of letters, hyphens, dots or underscores
            // followed by one or more dots.
            Matcher matcher3 = Pattern.compile("[A-Z0-9._-]+@[A-Z-._]+\\.+").matcher(email);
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


     /**
      * Same rules as validateMobileNo for the dependent number, with its own first-call flag; it
      * returns a result through one variable instead of early returns.
      */
     private boolean validateDependentMobileNo() {
            boolean valid = true;
            String mobile_number = dependentMobileEditText.getText().toString().trim();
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

    /**
     * Field checks run when an input loses focus, chosen by view id; gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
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
                    // After the check, a ten-character number starting with 7, 8 or 9 gets a 0
                    // prefix, the display form the prefill uses and the 0-plus-ten form
                    // validateMobileNo checks digit-wise.
                    if (mobileNoEdit.getText().toString().trim().startsWith("7") || mobileNoEdit.getText().toString().trim().startsWith("8") || mobileNoEdit.getText().toString().trim().startsWith("9")) {
                        if (mobileNoEdit.getText().length() == 10) {
                            String mobile_number = mobileNoEdit.getText().toString().trim();
                            mobileNoEdit.setText("0" + mobile_number);
                        }
                    }
                    break;
                case R.id.dependent_mobile_no_edit:
                    validateDependentMobileNo();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cd_continue_button:
                hideKeyBoard();
                // The first pass runs each group for its side effects: all errors show and each
                // validator's first-call flag is lowered, so the pass below checks every field for
                // real even on the first press.
                validateTaxSwitch();
                validateBirthSwitch();
                validatePermanentSwitch();
                validateSwitchIndependentFields();
                validateProposerNRIDetails();
                validateDependentNRIDetails();
                validateNRIDisclaimers();

                setContactDetailsData = false;
                // Decisive pass; && stops at the first failing group, and only a full pass raises
                // setContactDetailsData.
                if (validateTaxSwitch() &&
                        validateBirthSwitch() &&
                        validatePermanentSwitch() &&
                        validateSwitchIndependentFields() &&
                        validateProposerNRIDetails() &&
                        validateDependentNRIDetails() &&
                        validateNRIDisclaimers()
                )
                    setContactDetailsData = true;

                if (setContactDetailsData) {
                    setAppFormContactDetailsData();
                } else {
                    // Populating the popup title.
                    String fatcaPageName = getString(R.string.fatca_heading);
                    // The alert uses the FATCA heading as title and a fixed message, and its OK
                    // button only dismisses it.
                    String message;
                    message = "Contact Details are incorrect/not entered";
                    DialogInterface.OnClickListener okButtonClickListener =
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            };

                    // Calling alert dialog.
                    Utils.createAlertDialog(fatcaPageName, message, null, null,
                            getString(R.string.ok),
                            null, null, okButtonClickListener, getActivity());
                }
                break;

            default:
                break;
        }
    }

    /**
     * On touch-down the view takes focus, so the input left behind loses focus and is checked by
     * onFocusChange.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setFocusableInTouchMode(true);
            v.requestFocus();

            if (v instanceof Spinner || v instanceof AppSpinner || v instanceof EditText) {
                hideKeyBoard();
            }


            // Date inputs open the picker and consume the touch, so the edit text never receives
            // it and no keyboard or cursor appears there.
            if (v.getId() == R.id.arrival_date_edit) {
                showDatePickerDialog("ARRIVAL_DATE_PROPOSER");
                hideKeyBoard();
                return true;
            } else if (v.getId() == R.id.departure_date_edit) {
                showDatePickerDialog("DEPARTURE_DATE_PROPOSER");
                hideKeyBoard();
                return true;
            } else if (v.getId() == R.id.dependent_arrival_date_edit) {
                showDatePickerDialog("ARRIVAL_DATE_DEPENDENT");
                hideKeyBoard();
                return true;
            } else if (v.getId() == R.id.dependent_departure_date_edit) {
                showDatePickerDialog("DEPARTURE_DATE_DEPENDENT");
                hideKeyBoard();
                return true;
            }

        }
        // Other touches, including those on spinners, pass through so the view handles them as
        // usual.
        return false;
    }


    // Arrival dates may range up to today, departure dates from today onwards.
    private void showDatePickerDialog(String dateCondition) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so these values go to the
        // dialog unchanged; the date strings below add 1 for the M/d/yyyy text.
        Calendar calendar = Calendar.getInstance();
        int monthInterval = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        long minDateValue = 0, maxDateValue = 0;

        // The picker opens on the date last picked for this input, or on the fragment's creation
        // time before any pick.
        if (dateCondition.equals("ARRIVAL_DATE_PROPOSER")) {
            if (arrivalDateProposer != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(arrivalDateProposer);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            minDateValue = Utils.getLongValueFromDate("1/1/1910");
            // Today as M/d/yyyy: the latest date allowed for an arrival, and for a departure the
            // earliest.
            String maxDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            maxDateValue = Utils.getLongValueFromDate(maxDate);

        } else if (dateCondition.equals("DEPARTURE_DATE_PROPOSER")) {
            if (departureDateProposer != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(departureDateProposer);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            String maxDate = "11/31/2100";
            maxDateValue = Utils.getLongValueFromDate(maxDate);

            String minDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            minDateValue = Utils.getLongValueFromDate(minDate);

        } else if (dateCondition.equals("ARRIVAL_DATE_DEPENDENT")) {
            if (arrivalDateDependent != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(arrivalDateDependent);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            minDateValue = Utils.getLongValueFromDate("1/1/1910");
            String maxDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            maxDateValue = Utils.getLongValueFromDate(maxDate);

        } else if (dateCondition.equals("DEPARTURE_DATE_DEPENDENT")) {
            if (departureDateDependent != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(departureDateDependent);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            String maxDate = "11/31/2100";
            maxDateValue = Utils.getLongValueFromDate(maxDate);


            String minDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            minDateValue = Utils.getLongValueFromDate(minDate);
        }


        // A new dialog on each call; the field keeps it so DateSetListener can dismiss it.
        arrivalDepartureDateDialog = new ArrivalDepartureDateDialog(getActivity(), new DateSetListener(dateCondition),
                year, monthInterval, day);

        arrivalDepartureDateDialog.getDatePicker().setMinDate(minDateValue);
        arrivalDepartureDateDialog.getDatePicker().setMaxDate(maxDateValue);

        arrivalDepartureDateDialog.show();


    }

    /**
     * Remembers which of the four date inputs opened the picker and routes the chosen date there.
     */
    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        private String dateCondition;

        public DateSetListener(String dateCondition) {
            this.dateCondition = dateCondition;
        }


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Populating the date.
            if (dateCondition.equals("ARRIVAL_DATE_PROPOSER")) {
                // The picker month is zero-based: the display text comes from
                // Utils.getDateInRequiredFormat, and the Date field from an M/d/yyyy string built
                // with monthOfYear + 1, so picking March passes 2 and builds a string starting
                // with 3.
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dateOfArrivalEdit.setText(date);
                dateOfArrivalEdit.setSelection(date.length());

                arrivalDateProposer = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "arrivalDateProposer: " + arrivalDateProposer);

                // This local String shadows the Date field for the rest of the branch; the field
                // was already assigned above.
                String arrivalDateProposer = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                proposerNRI.setDateOfArrivingIndia(arrivalDateProposer);
                dateOfArrival.setErrorEnabled(false);
            } else if (dateCondition.equals("DEPARTURE_DATE_PROPOSER")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dateOfDepartureEdit.setText(date);
                dateOfDepartureEdit.setSelection(date.length());

                departureDateProposer = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "departureDateProposer: " + departureDateProposer);

                String departureDateProposer = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                proposerNRI.setDateOfLeavingIndia(departureDateProposer);
                dateOfDeparture.setErrorEnabled(false);
            } else if (dateCondition.equals("ARRIVAL_DATE_DEPENDENT")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dependentDateOfArrivalEdit.setText(date);
                dependentDateOfArrivalEdit.setSelection(date.length());

                arrivalDateDependent = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "arrivalDateDependent: " + arrivalDateDependent);

                String arrivalDateDependent = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                dependentNRI.setDateOfArrivingIndia(arrivalDateDependent);
                dependentDateOfArrival.setErrorEnabled(false);
            } else if (dateCondition.equals("DEPARTURE_DATE_DEPENDENT")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dependentDateOfDepartureEdit.setText(date);
                dependentDateOfDepartureEdit.setSelection(date.length());

                departureDateDependent = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "departureDateDependent: " + departureDateDependent);

                String departureDateDependent = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                dependentNRI.setDateOfLeavingIndia(departureDateDependent);
                dependentDateOfDeparture.setErrorEnabled(false);
            }

            // Dismisses the dialog kept by showDatePickerDialog and hides the keyboard that the
            // touched input may have raised.
            arrivalDepartureDateDialog.dismiss();
            hideKeyBoard();
        }
    }

    /**
     * Hides the soft keyboard of the focused window; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     * With no focused view getCurrentFocus returns null, and the resulting exception is caught and
     * logged.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            IpruLogger.e("Contact Details", "hideKeyBoard:-" + e.getMessage());
        }
    }

    /**
     * Item listener for the spinners; the spinner passed in selects the case. Most cases read the
     * same array resource as the spinner's adapter, store the chosen text or empty text in the
     * model, and record the position.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {
        private final View spinnerView;

        public SpinnerSelection(View spinnerView) {
            this.spinnerView = spinnerView;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
            switch (spinnerView.getId()) {
                case R.id.nri_duration_stay_mm_spinner:
                    String[] durationMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    // An empty entry clears the stored month; the error shows only if a choice was
                    // recorded before.
                    if (!durationMM[position].equals("")) {
                        proposerNRI.setDurationOfStayInMonth(durationMM[position]);
                        IpruLogger.Log(TAG, "nriDurationMM: " + durationMM[position]);
                        if (durationMMErrorView.getVisibility() == View.VISIBLE)
                            durationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastDurationMMPosition != -1) {
                            durationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            durationMMErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setDurationOfStayInMonth("");
                    }
                    lastDurationMMPosition = position;
                    break;
                case R.id.nri_duration_stay_intended_mm_spinner:
                    // The intended months only drive the error view here; the chosen value is not
                    // written into proposerNRI.
                    String[] intendedDurationMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!intendedDurationMM[position].equals("")) {
                        IpruLogger.Log(TAG, "nriIntendedDurationMM: " + intendedDurationMM[position]);
                        if (intendedDurationMMErrorView.getVisibility() == View.VISIBLE)
                            intendedDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastIntendedDurationMMPosition != -1) {
                            intendedDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            intendedDurationMMErrorView.setVisibility(View.GONE);
                        }
                    }
                    lastIntendedDurationMMPosition = position;
                    break;
                case R.id.birth_country_spinner:
                    String[] birthCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!birthCountry[position].equals("")) {
                        proposerNRI.setNriBirthCountry(birthCountry[position]);
                        IpruLogger.Log(TAG, "birthCountry: " + birthCountry[position]);
                        if (birthCountryErrorView.getVisibility() == View.VISIBLE)
                            birthCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastBirthCountryPosition != -1) {
                            birthCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            birthCountryErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setNriBirthCountry("");
                    }
                    lastBirthCountryPosition = position;
                    break;
                case R.id.tinpan_country2_spinner:
                    String[] tinpanCountry2 = getResources().getStringArray(R.array.countryNames_array);
                    if (!tinpanCountry2[position].equals("")) {
                        proposerNRI.setCountryOfResidence2(tinpanCountry2[position]);
                        IpruLogger.Log(TAG, "Tin/PANCountryTwo: " + tinpanCountry2[position]);
                        if (tinpanCountryTwoErrorView.getVisibility() == View.VISIBLE)
                            tinpanCountryTwoErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastTinpanCountry2Position != -1) {
                            tinpanCountryTwoErrorView.setVisibility(View.VISIBLE);
                        } else {
                            tinpanCountryTwoErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfResidence2("");
                    }
                    lastTinpanCountry2Position = position;
                    break;
                // The third TIN country has no error view or position, so only the chosen name or
                // empty text is stored.
                case R.id.tinpan_country3_spinner:
                    String[] tinpanCountry3 = getResources().getStringArray(R.array.countryNames_array);
                    if (!tinpanCountry3[position].equals("")) {
                        proposerNRI.setCountryOfResidence3(tinpanCountry3[position]);
                        IpruLogger.Log(TAG, "Tin/PANCountryThree: " + tinpanCountry3[position]);
                    } else {
                        proposerNRI.setCountryOfResidence3("");
                    }
                    break;
                case R.id.nationality_spinner:
                    String[] nationalityCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!nationalityCountry[position].equals("")) {
                        proposerNRI.setCountryOfNationality(nationalityCountry[position]);
                        IpruLogger.Log(TAG, "Nationality: " + nationalityCountry[position]);
                        if (nationalityErrorView.getVisibility() == View.VISIBLE)
                            nationalityErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastNationalityPosition != -1) {
                            nationalityErrorView.setVisibility(View.VISIBLE);
                        } else {
                            nationalityErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfNationality("");
                    }
                    lastNationalityPosition = position;
                    break;
                case R.id.residence_spinner:
                    String[] residenceCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!residenceCountry[position].equals("")) {
                        proposerNRI.setCountryOfResidence(residenceCountry[position]);
                        IpruLogger.Log(TAG, "Residence: " + residenceCountry[position]);
                        if (residenceErrorView.getVisibility() == View.VISIBLE)
                            residenceErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastResidencePosition != -1) {
                            residenceErrorView.setVisibility(View.VISIBLE);
                        } else {
                            residenceErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfResidence("");
                    }
                    lastResidencePosition = position;
                    break;
                case R.id.nri_dependent_duration_stay_mm_spinner:
                    String[] durationDependentMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!durationDependentMM[position].equals("")) {
                        dependentNRI.setDurationOfStayInMonth(durationDependentMM[position]);
                        IpruLogger.Log(TAG, "dependentNriDurationMM: " + durationDependentMM[position]);
                        if (dependentDurationMMErrorView.getVisibility() == View.VISIBLE)
                            dependentDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastDurationMMDependentPosition != -1) {
                            dependentDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentDurationMMErrorView.setVisibility(View.GONE);
                        }
                        dependentNRI.setDurationOfStayInMonth("");
                    }
                    lastDurationMMDependentPosition = position;
                    break;
                case R.id.nri_dependent_duration_stay_intended_mm_spinner:
                    String[] intendedDurationDependentMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!intendedDurationDependentMM[position].equals("")) {
                        IpruLogger.Log(TAG, "dependentNriIntendedDurationMM: " + intendedDurationDependentMM[position]);
                        if (dependentIntendedDurationMMErrorView.getVisibility() == View.VISIBLE)
                            dependentIntendedDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastIntendedDurationMMDependentPosition != -1) {
                            dependentIntendedDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentIntendedDurationMMErrorView.setVisibility(View.GONE);
                        }
                    }
                    lastIntendedDurationMMDependentPosition = position;
                    break;
                case R.id.dependent_residence_spinner:
                    String[] dependentResidence = getResources().getStringArray(R.array.countryNames_array);
                    if (!dependentResidence[position].equals("")) {
                        dependentNRI.setCountryOfResidence(dependentResidence[position]);
                        IpruLogger.Log(TAG, "dependentResidence: " + dependentResidence[position]);
                        if (dependentResidenceErrorView.getVisibility() == View.VISIBLE)
                            dependentResidenceErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastResidenceDependentPosition != -1) {
                            dependentResidenceErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentResidenceErrorView.setVisibility(View.GONE);
                        }
                        dependentNRI.setCountryOfResidence("");
                    }
                    lastResidenceDependentPosition = position;
                    break;
                // Picking India brings the state spinner back; a stored "0" state is emptied and
                // checked, which flags the state until one is chosen. Any other country hides the
                // spinner, resets it and stores "0".
                case R.id.permanent_country_spinner:
                    String[] permanentCountry = getResources().getStringArray(R.array.countryNamesWithIndia_array);
                    if (!permanentCountry[position].equals("")) {
                        contactDetailsData.setPermanentMailingCountry(permanentCountry[position]);
                        IpruLogger.Log(TAG, "Permanent country: " + permanentCountry[position]);
                        if (permanentCountry[position].equalsIgnoreCase("India")) {
                            permanentStateNostTextview.setVisibility(View.GONE);
                            permanentStateSpinner.setVisibility(View.VISIBLE);

                            if (contactDetailsData.getPermanentMailingState().equalsIgnoreCase("0")) {
                                contactDetailsData.setPermanentMailingState("");
                                isValidatePermanentState();
                            }
                        } else {
                            permanentStateNostTextview.setVisibility(View.VISIBLE);
                            permanentStateSpinner.setVisibility(View.GONE);
                            permanentStateErrorView.setVisibility(View.GONE);
                            // The position goes to -1 before the reset, so the callback for the
                            // empty first entry does not show the state error.
                            lastPermanentStatePosition = -1;
                            permanentStateSpinner.setSelection(0, true);
                            contactDetailsData.setPermanentMailingState("0");
                        }
                        if (permanentCountryErrorView.getVisibility() == View.VISIBLE)
                            permanentCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastPermanentCountryPosition != -1) {
                            permanentCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            permanentCountryErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setPermanentMailingCountry("");
                    }
                    lastPermanentCountryPosition = position;
                    break;
                case R.id.permanent_state_spinner:
                    String[] permanentState = getResources().getStringArray(R.array.stateNames_array);
                    if (!permanentState[position].equals("")) {
                        // Display name to state id through the shared table; the id is what is
                        // stored.
                        String permanentStateId = Constants.appFormContactDetailsStateName.get(permanentState[position]);
                        contactDetailsData.setPermanentMailingState(permanentStateId);
                        IpruLogger.Log(TAG, "Permanent state: " + permanentState[position] + permanentStateId);
                        if (permanentStateErrorView.getVisibility() == View.VISIBLE)
                            permanentStateErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastPermanentStatePosition != -1) {
                            permanentStateErrorView.setVisibility(View.VISIBLE);
                        } else {
                            permanentStateErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setPermanentMailingState("");
                    }
                    lastPermanentStatePosition = position;
                    break;
                // Same rules as the permanent country case, for the mailing country and state.
                case R.id.mailing_country_spinner:
                    String[] mailingCountry = getResources().getStringArray(R.array.countryNamesWithIndia_array);
                    if (!mailingCountry[position].equals("")) {
                        contactDetailsData.setMailingCountry(mailingCountry[position]);
                        IpruLogger.Log(TAG, "Mailing Country: " + mailingCountry[position]);
                        if (mailingCountry[position].equalsIgnoreCase("India")) {
                            mailingStateNostTextview.setVisibility(View.GONE);
                            mailingStateSpinner.setVisibility(View.VISIBLE);

                            if (contactDetailsData.getMailingState().equalsIgnoreCase("0")) {
                                contactDetailsData.setMailingState("");
                                isValidateMailingState();
                            }
                        } else {
                            mailingStateNostTextview.setVisibility(View.VISIBLE);
                            mailingStateSpinner.setVisibility(View.GONE);
                            mailingStateErrorView.setVisibility(View.GONE);
                            lastMailingStatePosition = -1;
                            mailingStateSpinner.setSelection(0, true);
                            contactDetailsData.setMailingState("0");
                        }
                        if (mailingCountryErrorView.getVisibility() == View.VISIBLE)
                            mailingCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastMailingCountryPosition != -1) {
                            mailingCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            mailingCountryErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setMailingCountry("");
                    }
                    lastMailingCountryPosition = position;
                    break;
                case R.id.mailing_add_state_name_spinner:
                    String[] mailingState = getResources().getStringArray(R.array.stateNames_array);
                    if (!mailingState[position].equals("")) {
                        String mailingStateId = Constants.appFormContactDetailsStateName.get(mailingState[position]);
                        contactDetailsData.setMailingState(mailingStateId);
                        IpruLogger.Log(TAG, "Mailing state: " + mailingState[position] + mailingStateId);
                        if (mailingStateErrorView.getVisibility() == View.VISIBLE)
                            mailingStateErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastMailingStatePosition != -1) {
                            mailingStateErrorView.setVisibility(View.VISIBLE);
                        } else {
                            mailingStateErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setMailingState("");
                    }
                    lastMailingStatePosition = position;
                    break;
            }
        }

        /**
         * Nothing happens when the selection disappears; the stored values stay as they were.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
