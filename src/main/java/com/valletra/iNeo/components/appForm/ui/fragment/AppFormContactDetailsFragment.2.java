package com.valletra.iNeo.components.appForm.ui.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * This fragment is the contact details step of the application form. One instance listens for
 * checked changes, focus changes, clicks and touches on most of its widgets. Each handler must
 * therefore branch on the view it receives.
 */
public class AppFormContactDetailsFragment extends Fragment implements
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener,
        View.OnTouchListener {

    /**
     * Every spinner owns its own ArrayAdapter, even when several are built from the same array
     * resource. Their selections are independent.
     */
    private ArrayAdapter<CharSequence> birthCountryAdapter;
    private TextView birthCountryErrorView;
    private View birthCountryNotIndiaView;
    private AppSpinner birthCountrySpinner;
    private SwitchCompat birthCountrySwitch;
    private NoMenuEditText cityEdit;
    private TextInputLayout cityTextInput;
    private TextInputLayout dateOfArrival;
    private NoMenuEditText dateOfArrivalEdit;
    private TextInputLayout dateOfDeparture;
    private NoMenuEditText dateOfDepartureEdit;
    private TextInputLayout dependentDateOfArrival;
    private NoMenuEditText dependentDateOfArrivalEdit;
    private TextInputLayout dependentDateOfDeparture;
    private NoMenuEditText dependentDateOfDepartureEdit;
    private ArrayAdapter<CharSequence> dependentDurationMMAdapter;
    private TextView dependentDurationMMErrorView;
    private AppSpinner dependentDurationMMSpinner;
    private NoMenuEditText dependentDurationYYEdit;
    private TextInputLayout dependentDurationYYTextInput;
    private NoMenuEditText dependentEmployerEdit;
    private TextInputLayout dependentEmployerTextInput;
    private TextView dependentHeader;
    private ArrayAdapter<CharSequence> dependentIntendedDurationMMAdapter;
    private TextView dependentIntendedDurationMMErrorView;
    private AppSpinner dependentIntendedDurationMMSpinner;
    private View dependentIntendedDurationView;
    private NoMenuEditText dependentIntendedDurationYYEdit;
    private TextInputLayout dependentIntendedDurationYYTextInput;
    private NoMenuEditText dependentMobileEditText;
    private TextInputLayout dependentMobileTextInputLayout;
    private View dependentNRIView;
    private TextView dependentNriBankDetailsError;
    private RadioButton dependentNriBankNRE;
    private RadioButton dependentNriBankNRO;
    private RadioGroup dependentNriBankRadioGroup;
    private View dependentNriDetailsView;
    private NoMenuEditText dependentNriTravelDetailsEdit;
    private TextView dependentNriTravelDetailsError;
    private RadioButton dependentNriTravelDetailsNo;
    private TextInputLayout dependentNriTravelDetailsTextInput;
    private RadioButton dependentNriTravelDetailsYes;
    private RadioGroup dependentNriTravelRadioGroup;
    private NoMenuEditText dependentPassportNumberEdit;
    private TextInputLayout dependentPassportNumberTextInput;
    private NoMenuEditText dependentPurposeOfStayEdit;
    private TextInputLayout dependentPurposeOfStayTextInput;
    RadioButton dependentRadioForeignNational;
    RadioButton dependentRadioIndian;
    RadioButton dependentRadioNonIndian;
    RadioGroup dependentRadioNonIndianGroup;
    RadioButton dependentRadioNri;
    RadioButton dependentRadioPioOci;
    RadioButton dependentRadioResidentIndian;
    RadioGroup dependentRadioResidentStatusGroup;
    private ArrayAdapter<CharSequence> dependentResidenceAdapter;
    private TextView dependentResidenceErrorView;
    private AppSpinner dependentResidenceSpinner;
    private LinearLayout dependentView;
    private ArrayAdapter<CharSequence> durationMMAdapter;
    private TextView durationMMErrorView;
    private AppSpinner durationMMSpinner;
    private NoMenuEditText durationYYEdit;
    private TextInputLayout durationYYTextInput;
    private NoMenuEditText emailidEdit;
    private TextInputLayout emailidTextInput;
    private NoMenuEditText employerEdit;
    private TextInputLayout employerTextInput;
    private View errorIpruDisclaimer;
    private View errorProhibitedDisclaimer;
    private View errorResidentDisclaimer;
    private View errorTaxDisclaimer;
    private CheckBox fatcaCheckbox;
    private View fatcaErrorView;
    private ArrayAdapter<CharSequence> intendedDurationMMAdapter;
    private TextView intendedDurationMMErrorView;
    private AppSpinner intendedDurationMMSpinner;
    private View intendedDurationView;
    private NoMenuEditText intendedDurationYYEdit;
    private TextInputLayout intendedDurationYYTextInput;
    private CheckBox ipruDisclaimerCheckbox;
    private NoMenuEditText landmarkEdit;
    private TextInputLayout landmarkTextInput;
    private NoMenuEditText lineOneEdit;
    private TextInputLayout lineOneTextInput;
    private NoMenuEditText lineThreeEdit;
    private TextInputLayout lineThreeTextInput;
    private NoMenuEditText lineTwoEdit;
    private TextInputLayout lineTwoTextInput;
    private ArrayAdapter<CharSequence> mailingAddStateNameAdapter;
    private ArrayAdapter<CharSequence> mailingCountryAdapter;
    private TextView mailingCountryErrorView;
    private TextView mailingCountryIndiaTextview;
    private AppSpinner mailingCountrySpinner;
    private TextView mailingStateErrorView;

    /**
     * This method binds every view of the contact details form. It wires this fragment in as the
     * shared check, focus, touch and click listener. It reads rootView and
     * appFormData.getPreEBIData() directly, so both must be set before it runs. It builds adapters
     * with getActivity(), so the fragment must be attached at that point. getProductName() and
     * getPolicyFor() are dereferenced without a null check, and a null value throws here.
     */
    private void initialiseView() {
        taxResidentSwitch = (SwitchCompat) rootView.findViewById(R.id.tax_switch);
        // For the product whose name matches R.string.hnc_name, compared ignoring case, the switch
        // is forced on and locked. No listener is ever attached, so onCheckedChanged never runs
        // for it. setChecked is called while no listener exists, so this forced value is not
        // reported as a change either. The same product test guards the birth country switch and
        // the dependent section, and the three tests must stay in step.
        if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
        {
            taxResidentSwitch.setChecked(true);
            taxResidentSwitch.setEnabled(false);
        }
        else {
            taxResidentSwitch.setOnCheckedChangeListener(this);
        }

        birthCountrySwitch = (SwitchCompat) rootView.findViewById(R.id.birth_country_india_switch);
        // This follows the same rule as the tax switch: locked on for the hnc_name product, and
        // listening only for other products. Attaching the listener before setChecked(true) would
        // deliver this forced value to onCheckedChanged as if the user had flipped it.
        if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
        {
            birthCountrySwitch.setChecked(true);
            birthCountrySwitch.setEnabled(false);
        }
        else {
            birthCountrySwitch.setOnCheckedChangeListener(this);
        }


        tinpanIndiaTextInput = (TextInputLayout) rootView.findViewById(R.id.tinpan_india_text_input);
        tinpanIndiaEdit = (NoMenuEditText) rootView.findViewById(R.id.tinpan_india_edit);
        // setFilters replaces the whole filter array already on the field, including any length
        // limit from the layout. A limit that must hold on this field has to be listed in this
        // array as well. AllCaps turns letters to upper case both when typed and when set with
        // setText.
        tinpanIndiaEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanIndiaEdit.setOnFocusChangeListener(this);

        // Every change clears the error, including a change that adds a leading space. This field
        // strips no spaces, unlike the other text fields here.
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
        // These views are looked up inside tinpanNriView, so the search covers only that layout.
        // An id that also exists elsewhere under rootView is not picked up here.
        tinpanTwoTextInput = (TextInputLayout) tinpanNriView.findViewById(R.id.tinpan2_text_input);
        tinpanTwoEdit = (NoMenuEditText) tinpanNriView.findViewById(R.id.tinpan2_edit);
        tinpanTwoEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanTwoEdit.setOnFocusChangeListener(this);

        tinpanTwoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // With empty text both branches are skipped. An error shown on this field
                // therefore stays when the user deletes everything, and it is cleared only once a
                // non-space character is typed.
                if (tinpanTwoEdit.getText().length() > 0) {
                    // Drop a leading space as soon as it is typed
                    if (charSequence.toString().startsWith(" ")) {

                        // Calling setText inside onTextChanged runs this watcher again with the
                        // new text. Each pass removes one space, so "  AB" becomes " AB" and then
                        // "AB" through two nested calls. The nesting stops once the text no longer
                        // starts with a space. startsWith guarantees that the first space is at
                        // index 0, so only leading spaces are removed and inner spaces are kept.
                        String noSpaces = charSequence.toString().replaceFirst(" ", "");
                        tinpanTwoEdit.setText(noSpaces);
                    } else {
                        // The error is cleared only for text that does not start with a space. A
                        // typed leading space is first stripped, and the nested call then clears
                        // the error.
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
        tinpanCountryTwoSpinner = (AppSpinner) tinpanNriView.findViewById(R.id.tinpan_country2_spinner);
        tinpanCountryTwoSpinner.setOnTouchListener(this);
        tinpanCountryTwoSpinner.setOnFocusChangeListener(this);
        // The tax country, birth country, nationality and residence spinners are built from
        // countryNames_array. The mailing and permanent country spinners use
        // countryNamesWithIndia_array instead. A position taken from one list must not be applied
        // to a spinner backed by the other.
        tinpanCountryTwoAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        tinpanCountryTwoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tinpanCountryTwoSpinner.setAdapter(tinpanCountryTwoAdapter);
        // The first entry is selected before the item-selected listener is attached, so this call
        // itself is never delivered to SpinnerSelection.
        tinpanCountryTwoSpinner.setSelection(0,false);
        // Each spinner gets its own SpinnerSelection bound to that spinner. One handler class can
        // then tell the spinners apart.
        tinpanCountryTwoSpinner.setOnItemSelectedListener(new SpinnerSelection(tinpanCountryTwoSpinner));

        tinpanThreeTextInput = (TextInputLayout) tinpanNriView.findViewById(R.id.tinpan3_text_input);
        tinpanThreeEdit = (NoMenuEditText) tinpanNriView.findViewById(R.id.tinpan3_edit);
        tinpanThreeEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        tinpanThreeEdit.setOnFocusChangeListener(this);

        tinpanThreeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This field follows the same rules as the second tax id: leading spaces are
                // stripped one per nested call, and an emptied field keeps its error.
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
        tinpanCountryThreeSpinner = (AppSpinner) tinpanNriView.findViewById(R.id.tinpan_country3_spinner);
        tinpanCountryThreeSpinner.setOnTouchListener(this);
        tinpanCountryThreeSpinner.setOnFocusChangeListener(this);
        // This adapter is built from the same array as the second tax country, but it is a
        // separate instance. Selecting in one spinner does not move the other.
        tinpanCountryThreeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        tinpanCountryThreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tinpanCountryThreeSpinner.setAdapter(tinpanCountryThreeAdapter);
        tinpanCountryThreeSpinner.setOnItemSelectedListener(new SpinnerSelection(tinpanCountryThreeSpinner));


        birthCountryNotIndiaView = rootView.findViewById(R.id.birth_country_not_india_layout);
        // The birth country spinner, its error view and the place of birth fields are all looked
        // up inside birthCountryNotIndiaView.
        birthCountrySpinner = (AppSpinner) birthCountryNotIndiaView.findViewById(R.id.birth_country_spinner);
        birthCountrySpinner.setOnTouchListener(this);
        birthCountrySpinner.setOnFocusChangeListener(this);
        birthCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        birthCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        birthCountrySpinner.setAdapter(birthCountryAdapter);
        birthCountrySpinner.setSelection(0,false);
        birthCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(birthCountrySpinner));
        birthCountryErrorView = (TextView) birthCountryNotIndiaView.findViewById(R.id.birth_country_error_textview);

        placeOfBirthTextInput = (TextInputLayout) birthCountryNotIndiaView.findViewById(R.id.place_of_birth_text_input);
        placeOfBirthEdit = (NoMenuEditText) birthCountryNotIndiaView.findViewById(R.id.place_of_birth_edit);

        placeOfBirthEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // Place of birth follows the same pattern: empty text keeps the error, and a
                // leading space is stripped through a nested setText call. It has no AllCaps
                // filter and no focus listener.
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


        fatcaErrorView = rootView.findViewById(R.id.fatca_error_view);


        radioIndian = (RadioButton) rootView.findViewById(R.id.radio_indian);
        // Each radio button reports to onCheckedChanged on its own. When two of these buttons
        // share a RadioGroup and the check moves, the handler runs twice: once with false for the
        // button that lost the check, and once with true for the new one. The handler must
        // therefore go by the isChecked argument, not only by the view.
        radioIndian.setOnCheckedChangeListener(this);

        radioNonIndian = (RadioButton) rootView.findViewById(R.id.radio_non_indian);
        radioNonIndian.setOnCheckedChangeListener(this);



        radioResidentStatusGroup = (RadioGroup) rootView.findViewById(R.id.radio_resident_status_group);
        radioResidentIndian = (RadioButton) rootView.findViewById(R.id.radio_resident_indian);
        radioResidentIndian.setOnCheckedChangeListener(this);

        radioNri = (RadioButton) rootView.findViewById(R.id.radio_nri);
        radioNri.setOnCheckedChangeListener(this);

        radioNonIndianGroup = (RadioGroup) rootView.findViewById(R.id.radio_non_indian_group);
        radioPioOci = (RadioButton) rootView.findViewById(R.id.pio_oci);
        radioPioOci.setOnCheckedChangeListener(this);

        radioForeignNational = (RadioButton) rootView.findViewById(R.id.radio_foreign_national);
        radioForeignNational.setOnCheckedChangeListener(this);

        // nriDetailsView holds the main NRI fields. Everything from the nationality spinner down
        // to the bank choice is looked up inside it.
        nriDetailsView = rootView.findViewById(R.id.nri_details);

        // The error view is a separate TextView next to the spinner. Spinners here have no
        // TextInputLayout to show an error on.
        nationalitySpinner = (AppSpinner) nriDetailsView.findViewById(R.id.nationality_spinner);
        nationalityErrorView = (TextView) nriDetailsView.findViewById(R.id.nationality_error_textview);
        nationalitySpinner.setOnTouchListener(this);
        nationalitySpinner.setOnFocusChangeListener(this);
        nationalityAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationalitySpinner.setAdapter(nationalityAdapter);
        nationalitySpinner.setSelection(0,false);
        nationalitySpinner.setOnItemSelectedListener(new SpinnerSelection(nationalitySpinner));


        residenceSpinner = (AppSpinner) nriDetailsView.findViewById(R.id.residence_spinner);
        residenceErrorView = (TextView) nriDetailsView.findViewById(R.id.residence_error_textview);
        residenceSpinner.setOnTouchListener(this);
        residenceSpinner.setOnFocusChangeListener(this);
        residenceAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        residenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        residenceSpinner.setAdapter(residenceAdapter);
        residenceSpinner.setSelection(0,false);
        residenceSpinner.setOnItemSelectedListener(new SpinnerSelection(residenceSpinner));

        passportNumberTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.passport_number_text_input);
        passportNumberEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.passport_number_edit);
        // The passport, purpose of stay and employer fields get only a focus listener and no text
        // watcher. An error shown on them is not cleared while the user types.
        passportNumberEdit.setOnFocusChangeListener(this);

        purposeOfStayTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.purpose_of_stay_text_input);
        purposeOfStayEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.purpose_of_stay_edit);
        purposeOfStayEdit.setOnFocusChangeListener(this);

        employerTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.employer_univ_text_input);
        employerEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.employer_univ_edit);
        employerEdit.setOnFocusChangeListener(this);

        dateOfArrival = (TextInputLayout) nriDetailsView.findViewById(R.id.arrival_date_text_input);
        dateOfArrivalEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.arrival_date_edit);
        // The arrival and departure dates get only a touch listener, with no focus or text
        // listener. All handling for these fields goes through onTouch in this fragment.
        dateOfArrivalEdit.setOnTouchListener(this);


        dateOfDeparture = (TextInputLayout) nriDetailsView.findViewById(R.id.departure_date_text_input);
        dateOfDepartureEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.departure_date_edit);
        dateOfDepartureEdit.setOnTouchListener(this);

        // The stay is split into typed years and months picked from a spinner over
        // nriDurationMM_array. The intended duration below uses the same split.
        durationYYTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.nri_duration_yy_text_input);
        durationYYEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.nri_duration_yy_edit);
        durationYYEdit.setOnFocusChangeListener(this);

        // The months spinners use nriDurationMM_array, not a country or state list. Their
        // positions index months.
        durationMMSpinner = (AppSpinner) nriDetailsView.findViewById(R.id.nri_duration_stay_mm_spinner);
        durationMMSpinner.setOnTouchListener(this);
        durationMMSpinner.setOnFocusChangeListener(this);
        durationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        durationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        durationMMSpinner.setAdapter(durationMMAdapter);
        durationMMSpinner.setSelection(0,false);
        durationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(durationMMSpinner));

        durationMMErrorView = (TextView) nriDetailsView.findViewById(R.id.error_duration_mm_textview);

        intendedDurationView = nriDetailsView.findViewById(R.id.intended_duration_layout);
        intendedDurationYYTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.nri_intended_duration_yy_text_input);
        intendedDurationYYEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.nri_intended_duration_yy_edit);
        intendedDurationYYEdit.setOnFocusChangeListener(this);

        intendedDurationMMSpinner = (AppSpinner) nriDetailsView.findViewById(R.id.nri_duration_stay_intended_mm_spinner);
        intendedDurationMMSpinner.setOnTouchListener(this);
        intendedDurationMMSpinner.setOnFocusChangeListener(this);
        intendedDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        intendedDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        intendedDurationMMSpinner.setAdapter(intendedDurationMMAdapter);
        intendedDurationMMSpinner.setSelection(0,false);
        intendedDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(intendedDurationMMSpinner));

        intendedDurationMMErrorView = (TextView) nriDetailsView.findViewById(R.id.error_intended_duration_mm_textview);


        nriTravelDetailsError = (TextView) nriDetailsView.findViewById(R.id.travel_details_error_textview);


        nriTravelDetailsTextInput = (TextInputLayout) nriDetailsView.findViewById(R.id.travel_details_text_input);
        nriTravelDetailsEdit = (NoMenuEditText) nriDetailsView.findViewById(R.id.travel_details_edit);
        nriTravelDetailsEdit.setOnFocusChangeListener(this);

        // The travel and bank questions each pair a RadioGroup with its two buttons. Only the
        // buttons get listeners, and the groups are kept for reading or clearing the choice.
        nriTravelRadioGroup = (RadioGroup) nriDetailsView.findViewById(R.id.travel_radio_group);
        nriTravelDetailsYes = (RadioButton) nriDetailsView.findViewById(R.id.travel_details_yes);
        nriTravelDetailsYes.setOnCheckedChangeListener(this);

        nriTravelDetailsNo = (RadioButton) nriDetailsView.findViewById(R.id.travel_details_no);
        nriTravelDetailsNo.setOnCheckedChangeListener(this);



        nriBankDetailsError = (TextView) nriDetailsView.findViewById(R.id.bank_details_error_textview);


        nriBankRadioGroup = (RadioGroup) nriDetailsView.findViewById(R.id.bank_radio_group);
        nriBankNRE = (RadioButton) nriDetailsView.findViewById(R.id.bank_nre);
        nriBankNRE.setOnCheckedChangeListener(this);

        nriBankNRO = (RadioButton) nriDetailsView.findViewById(R.id.bank_nro);
        nriBankNRO.setOnCheckedChangeListener(this);

        // The dependent section repeats the main NRI section with dependent-prefixed ids. Each
        // widget is looked up within dependentNRIView or dependentNriDetailsView, so the two
        // sections never share a widget.
        dependentNRIView = rootView.findViewById(R.id.app_form_contact_dependent_nri);

        dependentRadioIndian = (RadioButton) dependentNRIView.findViewById(R.id.radio_dependent_indian);
        dependentRadioIndian.setOnCheckedChangeListener(this);

        dependentRadioNonIndian = (RadioButton) dependentNRIView.findViewById(R.id.radio_dependent_non_indian);
        dependentRadioNonIndian.setOnCheckedChangeListener(this);

        dependentRadioResidentStatusGroup = (RadioGroup) dependentNRIView.findViewById(R.id.radio_dependent_resident_status_group);
        dependentRadioResidentIndian = (RadioButton) dependentNRIView.findViewById(R.id.radio_dependent_resident_indian);
        dependentRadioResidentIndian.setOnCheckedChangeListener(this);

        dependentRadioNri = (RadioButton) dependentNRIView.findViewById(R.id.radio_dependent_nri);
        dependentRadioNri.setOnCheckedChangeListener(this);

        dependentRadioNonIndianGroup = (RadioGroup) dependentNRIView.findViewById(R.id.radio_dependent_non_indian_group);
        dependentRadioPioOci = (RadioButton) dependentNRIView.findViewById(R.id.dependent_pio_oci);
        dependentRadioPioOci.setOnCheckedChangeListener(this);

        dependentRadioForeignNational = (RadioButton) dependentNRIView.findViewById(R.id.radio_dependent_foreign_national);
        dependentRadioForeignNational.setOnCheckedChangeListener(this);

        // This view is found from rootView, not from dependentNRIView. It is looked up the same
        // way whether or not the layout nests it there.
        dependentNriDetailsView = rootView.findViewById(R.id.dependent_nri_details);

        dependentResidenceSpinner = (AppSpinner) dependentNriDetailsView.findViewById(R.id.dependent_residence_spinner);
        dependentResidenceErrorView = (TextView) dependentNriDetailsView.findViewById(R.id.dependent_residence_error_textview);
        dependentResidenceSpinner.setOnTouchListener(this);
        dependentResidenceSpinner.setOnFocusChangeListener(this);
        dependentResidenceAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNames_array, android.R.layout.simple_spinner_item);
        dependentResidenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentResidenceSpinner.setAdapter(dependentResidenceAdapter);
        dependentResidenceSpinner.setSelection(0,false);
        dependentResidenceSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentResidenceSpinner));


        dependentPassportNumberTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_passport_number_text_input);
        dependentPassportNumberEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_passport_number_edit);
        dependentPassportNumberEdit.setOnFocusChangeListener(this);

        dependentPurposeOfStayTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_purpose_of_stay_text_input);
        dependentPurposeOfStayEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_purpose_of_stay_edit);
        dependentPurposeOfStayEdit.setOnFocusChangeListener(this);

        dependentEmployerTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_employer_univ_text_input);
        dependentEmployerEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_employer_univ_edit);
        dependentEmployerEdit.setOnFocusChangeListener(this);

        dependentDateOfArrival = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_arrival_date_text_input);
        dependentDateOfArrivalEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_arrival_date_edit);
        // This works like the main arrival and departure dates: touch only, with handling in
        // onTouch.
        dependentDateOfArrivalEdit.setOnTouchListener(this);


        dependentDateOfDeparture = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_departure_date_text_input);
        dependentDateOfDepartureEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_departure_date_edit);
        dependentDateOfDepartureEdit.setOnTouchListener(this);

        dependentDurationYYTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_yy_text_input);
        dependentDurationYYEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_yy_edit);
        dependentDurationYYEdit.setOnFocusChangeListener(this);

        dependentDurationMMSpinner = (AppSpinner) dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_stay_mm_spinner);
        dependentDurationMMSpinner.setOnTouchListener(this);
        dependentDurationMMSpinner.setOnFocusChangeListener(this);
        dependentDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        dependentDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentDurationMMSpinner.setAdapter(dependentDurationMMAdapter);
        dependentDurationMMSpinner.setSelection(0,false);
        dependentDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentDurationMMSpinner));

        dependentDurationMMErrorView = (TextView) dependentNriDetailsView.findViewById(R.id.dependent_error_duration_mm_textview);

        dependentIntendedDurationView = dependentNriDetailsView.findViewById(R.id.dependent_intended_duration_layout);
        dependentIntendedDurationYYTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.nri_dependent_intended_duration_yy_text_input);
        dependentIntendedDurationYYEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.nri_dependent_intended_duration_yy_edit);
        dependentIntendedDurationYYEdit.setOnFocusChangeListener(this);

        dependentIntendedDurationMMSpinner = (AppSpinner) dependentNriDetailsView.findViewById(R.id.nri_dependent_duration_stay_intended_mm_spinner);
        dependentIntendedDurationMMSpinner.setOnTouchListener(this);
        dependentIntendedDurationMMSpinner.setOnFocusChangeListener(this);
        dependentIntendedDurationMMAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nriDurationMM_array, android.R.layout.simple_spinner_item);
        dependentIntendedDurationMMAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dependentIntendedDurationMMSpinner.setAdapter(dependentIntendedDurationMMAdapter);
        dependentIntendedDurationMMSpinner.setSelection(0,false);
        dependentIntendedDurationMMSpinner.setOnItemSelectedListener(new SpinnerSelection(dependentIntendedDurationMMSpinner));

        dependentIntendedDurationMMErrorView = (TextView) dependentNriDetailsView.findViewById(R.id.dependent_error_intended_duration_mm_textview);


        dependentNriTravelDetailsError = (TextView) dependentNriDetailsView.findViewById(R.id.dependent_travel_details_error_textview);


        dependentNriTravelDetailsTextInput = (TextInputLayout) dependentNriDetailsView.findViewById(R.id.dependent_travel_details_text_input);
        dependentNriTravelDetailsEdit = (NoMenuEditText) dependentNriDetailsView.findViewById(R.id.dependent_travel_details_edit);
        dependentNriTravelDetailsEdit.setOnFocusChangeListener(this);

        dependentNriTravelRadioGroup = (RadioGroup) dependentNriDetailsView.findViewById(R.id.dependent_travel_radio_group);
        dependentNriTravelDetailsYes = (RadioButton) dependentNriDetailsView.findViewById(R.id.dependent_travel_details_yes);
        dependentNriTravelDetailsYes.setOnCheckedChangeListener(this);

        dependentNriTravelDetailsNo = (RadioButton) dependentNriDetailsView.findViewById(R.id.dependent_travel_details_no);
        dependentNriTravelDetailsNo.setOnCheckedChangeListener(this);



        dependentNriBankDetailsError = (TextView) dependentNriDetailsView.findViewById(R.id.dependent_bank_details_error_textview);


        dependentNriBankRadioGroup = (RadioGroup) dependentNriDetailsView.findViewById(R.id.dependent_bank_radio_group);
        dependentNriBankNRE = (RadioButton) dependentNriDetailsView.findViewById(R.id.dependent_bank_nre);
        dependentNriBankNRE.setOnCheckedChangeListener(this);

        dependentNriBankNRO = (RadioButton) dependentNriDetailsView.findViewById(R.id.dependent_bank_nro);
        dependentNriBankNRO.setOnCheckedChangeListener(this);


        // The permanent address fields below are bound whether or not they are shown. Their
        // visibility is left to the permanent address switch and the layout.
        permanentAddressLinearLayout = (LinearLayout) rootView.findViewById(R.id.permanent_address_layout);


        // The text input layouts are bound before their edits, because every watcher below closes
        // over its layout to clear the error.
        lineOneTextInput = (TextInputLayout) rootView.findViewById(R.id.line_one_text_input);
        lineTwoTextInput = (TextInputLayout) rootView.findViewById(R.id.line_two_text_input);
        lineThreeTextInput = (TextInputLayout) rootView.findViewById(R.id.line_three_text_input);
        landmarkTextInput = (TextInputLayout) rootView.findViewById(R.id.landmark_text_input);
        pinCodeTextInput = (TextInputLayout) rootView.findViewById(R.id.pincode_text_input);
        cityTextInput = (TextInputLayout) rootView.findViewById(R.id.city_text_input);
        mobileNoTextInput = (TextInputLayout) rootView.findViewById(R.id.mobile_no_text_input);
        emailidTextInput = (TextInputLayout) rootView.findViewById(R.id.email_id_text_input);

        permanentLineOneTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_line_one_text_input);
        permanentLineTwoTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_line_two_text_input);
        permanentLineThreeTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_line_three_text_input);
        permanentLandmarkTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_landmark_text_input);
        permanentPincodeTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_pincode_text_input);
        permanentCityTextInput = (TextInputLayout) rootView.findViewById(R.id.permanent_city_text_input);


        lineOneEdit = (NoMenuEditText) rootView.findViewById(R.id.line_one_edit);
        lineOneEdit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()});
        lineOneEdit.setOnFocusChangeListener(this);
        lineOneEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // This watcher has no length guard, so emptying the field also clears its error.
                // This differs from the tax id and place of birth fields, which keep the error
                // when emptied. Several leading spaces are removed one per nested setText call.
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
        lineTwoEdit = (NoMenuEditText) rootView.findViewById(R.id.line_two_edit);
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
        lineThreeEdit = (NoMenuEditText) rootView.findViewById(R.id.line_three_edit);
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
        landmarkEdit = (NoMenuEditText) rootView.findViewById(R.id.landmark_edit);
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

        // setFilters is never called on the pin code field. It therefore keeps whatever filters
        // the layout gives it and gets no AllCaps.
        pincodeEdit = (NoMenuEditText) rootView.findViewById(R.id.pincode_edit);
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


        cityEdit = (NoMenuEditText) rootView.findViewById(R.id.city_edit);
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

        // As with the pin code, the mobile field keeps its layout filters, because setFilters is
        // not called on it.
        mobileNoEdit = (NoMenuEditText) rootView.findViewById(R.id.mobile_no_edit);
        mobileNoEdit.setOnFocusChangeListener(this);
        mobileNoEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                if (cs.toString().startsWith(" ")) {
                    String noSpaces = cs.toString().replaceFirst(" ", "");
                    mobileNoEdit.setText(noSpaces);
                } else {
                    // Clear the field when the first digit cannot start a valid mobile number
                    if (cs.length() == 1) {
                        // Only a lone first character is checked. When it fails isValidMobileNo,
                        // the field is emptied. setText("") then runs this watcher again with
                        // empty text, which falls to the outer else and clears the error. While
                        // exactly one valid character is present, the error is left as it was. It
                        // is cleared again from the second character on, or when the field becomes
                        // empty.
                        if (!AppFormValidation.isValidMobileNo(cs.toString())) {
                            mobileNoEdit.setText("");
                        }
                    } else {
                        mobileNoTextInput.setErrorEnabled(false);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        emailidEdit = (NoMenuEditText) rootView.findViewById(R.id.email_id_edit);
        // AllCaps also applies to the email field. Whatever reads this field gets the address with
        // every letter in upper case.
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

        // The permanent address fields repeat the mailing address rules: AllCaps except on the pin
        // code, leading spaces stripped, and the error cleared on any other change, including an
        // empty field.
        permanentLineOneEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_line_one_edit);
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
        permanentLineTwoEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_line_two_edit);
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
        permanentLineThreeEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_line_three_edit);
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
        permanentLandmarkEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_landmark_edit);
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

        permanentPincodeEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_pincode_edit);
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

        permanentCityEdit = (NoMenuEditText) rootView.findViewById(R.id.permanent_city_edit);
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


        // The switch starts in whatever state the layout gives it. This fragment reacts only to
        // later changes.
        permanentAddressSwitch = (SwitchCompat) rootView.findViewById(R.id.permanent_add_switch);
        permanentAddressSwitch.setOnCheckedChangeListener(this);


        // The mailing and permanent state spinners both read stateNames_array through separate
        // adapters. Choosing a state in one does not change the other.
        mailingStateSpinner = (AppSpinner) rootView.findViewById(R.id.mailing_add_state_name_spinner);
        mailingStateSpinner.setOnTouchListener(this);
        mailingStateSpinner.setOnFocusChangeListener(this);
        mailingAddStateNameAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.stateNames_array, android.R.layout.simple_spinner_item);
        mailingAddStateNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mailingStateSpinner.setAdapter(mailingAddStateNameAdapter);
        mailingStateSpinner.setSelection(0,false);
        mailingStateSpinner.setOnItemSelectedListener(new SpinnerSelection(mailingStateSpinner));
        mailingStateErrorView = (TextView) rootView.findViewById(R.id.hint_select_state);
        // These text views sit next to the state spinners and are only bound here.
        mailingStateNostTextview = (TextView) rootView.findViewById(R.id.mailing_state_nos);


        mailingCountrySpinner = (AppSpinner) rootView.findViewById(R.id.mailing_country_spinner);
        mailingCountrySpinner.setOnTouchListener(this);
        mailingCountrySpinner.setOnFocusChangeListener(this);
        // This list comes from countryNamesWithIndia_array, not from the countryNames_array used
        // by the other country spinners, so the same position can name different entries.
        mailingCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNamesWithIndia_array, android.R.layout.simple_spinner_item);
        mailingCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mailingCountrySpinner.setAdapter(mailingCountryAdapter);
        mailingCountrySpinner.setSelection(0,false);
        mailingCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(mailingCountrySpinner));
        mailingCountryErrorView = (TextView) rootView.findViewById(R.id.hint_select_mailing_country);
        // This text view sits beside the mailing country spinner and is only bound here.
        mailingCountryIndiaTextview = (TextView) rootView.findViewById(R.id.mailing_country_india);

        permanentStateSpinner = (AppSpinner) rootView.findViewById(R.id.permanent_state_spinner);
        permanentStateSpinner.setOnTouchListener(this);
        permanentStateSpinner.setOnFocusChangeListener(this);
        permanentStateNameAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.stateNames_array, android.R.layout.simple_spinner_item);
        permanentStateNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        permanentStateSpinner.setAdapter(permanentStateNameAdapter);
        permanentStateSpinner.setSelection(0,false);
        permanentStateSpinner.setOnItemSelectedListener(new SpinnerSelection(permanentStateSpinner));
        permanentStateErrorView = (TextView) rootView.findViewById(R.id.hint_select_permanent_state);
        permanentStateNostTextview = (TextView) rootView.findViewById(R.id.permanent_state_nos);


        permanentCountrySpinner = (AppSpinner) rootView.findViewById(R.id.permanent_country_spinner);
        permanentCountrySpinner.setOnTouchListener(this);
        permanentCountrySpinner.setOnFocusChangeListener(this);
        permanentCountryAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.countryNamesWithIndia_array, android.R.layout.simple_spinner_item);
        permanentCountryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        permanentCountrySpinner.setAdapter(permanentCountryAdapter);
        permanentCountrySpinner.setSelection(0,false);
        permanentCountrySpinner.setOnItemSelectedListener(new SpinnerSelection(permanentCountrySpinner));
        permanentCountryErrorView = (TextView) rootView.findViewById(R.id.hint_select_permanent_country);
        permanentCountryIndiaTextview = (TextView) rootView.findViewById(R.id.permanent_country_india);

        // The FATCA checkbox reports to onCheckedChanged. Its error view is fatcaErrorView, bound
        // earlier from rootView.
        fatcaCheckbox = (CheckBox) rootView.findViewById(R.id.fatca_checkBox);
        fatcaCheckbox.setOnCheckedChangeListener(this);

        ((Button) rootView.findViewById(R.id.cd_continue_button)).setOnClickListener(this);

        dependentView = (LinearLayout) rootView.findViewById(R.id.dependent_view);
        dependentHeader = (TextView) rootView.findViewById(R.id.dependent_mobile_header);
        dependentMobileTextInputLayout = (TextInputLayout) rootView.findViewById(R.id.dependent_mobile_no_text_input);
        dependentMobileEditText = (NoMenuEditText) rootView.findViewById(R.id.dependent_mobile_no_edit);
        dependentMobileEditText.setOnFocusChangeListener(this);
        // The dependent mobile watcher is attached even when dependentView ends up hidden below.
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
                    // This applies the same first-character rule as the main mobile field. An
                    // invalid single character empties the field, and the nested call with empty
                    // text clears the error.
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

        // The dependent block is shown only when getPolicyFor() equals "policyForDependent" or
        // "policyForJoint", ignoring case. Any other value, including an empty one, hides it. For
        // the hnc_name product the dependent NRI questions are hidden. A joint policy on that
        // product also gets the joint heading and hint, while a dependent policy keeps the default
        // text. Every other product shows the dependent NRI questions with the default text.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent") ||
                appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
            dependentView.setVisibility(View.VISIBLE);
            if(appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)))
            {
                dependentNRIView.setVisibility(View.GONE);
                if(appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint"))
                {
                    // The heading and hint are only replaced here and never set back. The default
                    // text comes from the layout.
                    dependentHeader.setText(getString(R.string.la_joint_mobile_heading));
                    dependentMobileTextInputLayout.setHint(getString(R.string.mobile_no_joint_hint_text));
                }
            }else {
                dependentNRIView.setVisibility(View.VISIBLE);
            }
        }else {
            dependentView.setVisibility(View.GONE);
        }


        nriDisclaimerView = rootView.findViewById(R.id.nri_disclaimers);
        // The four disclaimer checkboxes are looked up inside nriDisclaimerView, while their error
        // views come from rootView. Each checkbox pairs with the error view bound just after it.
        taxDisclaimerCheckbox = (CheckBox) nriDisclaimerView.findViewById(R.id.tax_disclaimer_checkbox);
        taxDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorTaxDisclaimer = rootView.findViewById(R.id.error_tax_disclaimer);

        residentDisclaimerCheckbox = (CheckBox) nriDisclaimerView.findViewById(R.id.resident_disclaimer_checkbox);
        residentDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorResidentDisclaimer = rootView.findViewById(R.id.error_resident_disclaimer);

        ipruDisclaimerCheckbox = (CheckBox) nriDisclaimerView.findViewById(R.id.ipru_disclaimer_checkbox);
        ipruDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorIpruDisclaimer = rootView.findViewById(R.id.error_ipru_disclaimer);

        prohibitedDisclaimerCheckbox = (CheckBox) nriDisclaimerView.findViewById(R.id.prohibited_disclaimer_checkbox);
        prohibitedDisclaimerCheckbox.setOnCheckedChangeListener(this);
        errorProhibitedDisclaimer = rootView.findViewById(R.id.error_prohibited_disclaimer);

    }

}
