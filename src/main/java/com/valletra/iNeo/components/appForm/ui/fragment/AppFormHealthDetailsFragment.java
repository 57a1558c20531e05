/*
 * Runs one page of an application form that collects height, weight, tobacco and alcohol use, and
 * a set of yes/no health answers through switches, spinners and text fields. The host must call
 * setHealthDetails first to hand over the listener and the shared AppFormData. Then onCreateView
 * inflates and wires the views and adapters, and onActivityCreated refills them from the saved
 * HealthInfo rows. Switch and spinner changes are copied into one AppFormHealthData as they
 * happen, and a counter of checked switches decides whether the remarks field is shown. On
 * Continue the page is validated, flattened into sixteen HealthInfo rows, handed to an insert task
 * and passed to the listener to open the next page.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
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
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormHealthData;
import com.valletra.iNeo.components.appForm.model.json.HealthInfo;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.ArrayList;

/**
 * One instance is the listener for switch changes, the Continue click, focus changes and spinner
 * touches, so each callback tells its sources apart by switching on the view id.
 */
public class AppFormHealthDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    private Button continueButton;
    /**
     * Each of these spinners gets its own SpinnerSelection, which copies the chosen entry into
     * appFormHealthData and records its position in the matching last*Position field.
     */
    private AppSpinner tobaccoQtySpinner, tobaccoConsumedSpinner, alcoholConsumedSpinner, alcoholQtySpinner;
    /**
     * Number of remark-triggering switches that are currently on: the fourteen disease switches,
     * armed forces, handicap, family health, surgery, injury, occupation, lost weight, pregnancy
     * and gynaec complications. It goes up on each check and down on each uncheck, and the remarks
     * view shows while it is above zero. Narcotics, tobacco, alcohol and the diagnose switch do
     * not change it.
     */
    private int countOfFieldsToShowHideRemarksView = 0;
    private SwitchCompat narcoticsSwitch, tobaccoSwitch, alcoholSwitch, armedForcesSwitch,
            handicapSwitch, familyHealthSwitch, surgerySwitch, injurySwitch, occupationHazardSwitch,
            highBpSwitch, heartDiseaseSwitch, heartSurgerySwitch, diabetesSwitch, asthmaSwitch,
            strokeSwitch, gastroDiseaseSwitch, liverDiseaseSwitch, kidneyDiseaseSwitch, cancerSwitch,
            hivSwitch, bloodDiseaseSwitch, psychDiseaseSwitch, otherDiseaseSwitch, lostWeightSwitch, gynaecComplicationSwitch;
    private SwitchCompat currentlyPregnantSwitch, healthDiagnoseSwitch;
    private NoMenuEditText heightInCmEditText, weightInKgEditText, tobaccoYearsEditText, alcoholYearsEditText, pregnancyDuration;
    private TextView tobaccoTypeError, tobaccoQtyError, alcoholTypeError, alcoholQtyError, diagnosedDiseaseError, heightInFtError;
    /**
     * Section containers whose visibility follows their switches: tobaccoView, alcoholView and
     * pregnancyDurationView open and close with them, and remarksView follows the counter.
     */
    private View healthDetailsView, remarksView, tobaccoView, alcoholView, diagnosedDiseaseView, selfProposerFemaleView, pregnancyDurationView;
    private AutoCompleteTextView heightInFtAutoCompleteTextView;
    private TextInputLayout remarksTextInputLayout, heightTextInputLayout, weightTextInputLayout, tobaccoDurationTextInputLayout, alcoholDurationTextInputLayout, pregnancyDurationTextInputLayout;
    private NoMenuEditText remarksEditText;
    /**
     * Receives the finished AppFormData on Continue; when it is null, Continue validates and
     * builds the rows but saves nothing and does not change page.
     */
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    private ArrayAdapter<CharSequence> tobaccoTypeAdapter, tobaccoQtyAdapter, alcoholTypeAdapter, alcoholQtyAdapter;
    private ArrayAdapter<String> heightAdapter;
    /**
     * Starts as an empty object and is replaced by the one passed to setHealthDetails;
     * initialiseView reads the proposer's gender from it, and prepopulateData reads the saved rows
     * and the product tobacco flag.
     */
    private AppFormData appFormData = new AppFormData();
    /**
     * prepopulateData points this at the list held by appFormData, and getAppFormHealthInfo builds
     * a fresh list here before storing it back into appFormData.
     */
    private ArrayList<HealthInfo> appFormHealthDataArrayList = new ArrayList<>();
    /**
     * Working copy of every answer on the page: switch and spinner listeners write it at once,
     * while text fields are parsed into it only during validation.
     */
    private AppFormHealthData appFormHealthData = new AppFormHealthData();
    /**
     * A value of -1 means the spinner has reported no selection since the page was built or its
     * section was cleared. SpinnerSelection shows no error for an empty entry while the value is
     * -1, and the isValidate* methods treat -1 as position 0.
     */
    private int lastTobaccoTypePosition = -1;
    private int lastTobaccoQuantityPosition = -1;
    private int lastAlcoholTypePosition = -1;
    private int lastAlcoholQuantityPosition = -1;
    /**
     * The 72 height labels from createHeightAdapter; a typed height counts only if it equals one
     * of them exactly.
     */
    private ArrayList<String> heightList;

    /**
     * Empty public constructor, so the framework can recreate the fragment by reflection.
     */
    public AppFormHealthDetailsFragment() {
    }

    /**
     * Must run before the view is created, because initialiseView and prepopulateData read
     * appFormData. Only the reference is stored, so the rows and module name set on Continue land
     * in the host's own object.
     */
    public void setHealthDetails(AppFormViewPagerFragmentListener listener, AppFormData appFormData) {
        appFormViewPagerFragmentListener = listener;
        this.appFormData = appFormData;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the listener and the AppFormData reference from
        // setHealthDetails across configuration changes. A freshly constructed fragment would only
        // have the empty AppFormData from the field initializer.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Refilling runs here because onCreateView has already finished, so the views, the height
        // adapter and the spinner adapters that prepopulateData uses are all in place.
        prepopulateData();
    }

    /**
     * Walks the saved rows by index, and each index must match the row order that
     * getAppFormHealthInfo writes. Switches are set through setChecked, so onCheckedChanged runs
     * for each real change and updates appFormHealthData, the section views and the remarks
     * counter as if the user had tapped them. A switch that already has the requested state fires
     * no event, so the counter stays balanced.
     */
    private void prepopulateData() {
        appFormHealthDataArrayList = appFormData.getAppFormHealthInfoList();
        for (int i = 0; i < appFormHealthDataArrayList.size(); i++) {
            HealthInfo healthInfo = appFormHealthDataArrayList.get(i);
            if (i == 0) {
                // Row 0 keeps the full height label in answer2 (for example "5 feet 7 inches"), so
                // its position in the height adapter gives the same string back for the text
                // field.
                int heightSelectedPosition=heightAdapter.getPosition(healthInfo.getAnswer2());
                heightInFtAutoCompleteTextView.setText(heightAdapter.getItem(heightSelectedPosition));
                appFormHealthData.setHeightInFeet(healthInfo.getAnswer2());
                // Splits the label into the feet and inch parts that row 0 and row 1 store in
                // answer1.
                setFtIches(healthInfo.getAnswer2());
                appFormHealthData.setHeightCm(String.valueOf(heightInCmEditText.getText().toString().trim()));
            } else if (i == 1) {
                // Row 1 keeps the height in centimetres in answer2.
                heightInCmEditText.setText(healthInfo.getAnswer2());
            } else if (i == 2) {
                weightInKgEditText.setText(healthInfo.getAnswer1());
            } else if (i == 3) {
                // Saved yes/no answers are compared ignoring case, so "YES" and "yes" both count
                // as checked.
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    tobaccoSwitch.setChecked(true);
                    tobaccoYearsEditText.setText(healthInfo.getAnswer4());

                    // When the product selection marks tobacco as "1", the switch stays on and
                    // cannot be changed by the user.
                    if (appFormData.getProductSelectionInfo().getTobacco().equalsIgnoreCase("1")) {
                        tobaccoSwitch.setEnabled(false);
                    }

                    String tobaccoQtySelected = healthInfo.getAnswer3();
                    if (!tobaccoQtySelected.isEmpty()) {
                        // The row stores the mapped value from Constants.appFormTobaccoQtyData,
                        // while the adapter holds the display keys, so the value is turned back
                        // into its key before the position lookup.
                        tobaccoQtySelected = String.valueOf(Utils.getKeyFromValue(Constants.appFormTobaccoQtyData, tobaccoQtySelected));
                        int tobaccoQtyPosition = tobaccoQtyAdapter.getPosition(tobaccoQtySelected);
                        // Selecting with animation triggers SpinnerSelection, which writes the
                        // mapped value back into appFormHealthData and records the position, as a
                        // user choice would.
                        tobaccoQtySpinner.setSelection(tobaccoQtyPosition, true);
                    }

                    String tobaccoTypeSelected = healthInfo.getAnswer2();
                    if (!tobaccoTypeSelected.isEmpty()) {
                        tobaccoTypeSelected = String.valueOf(Utils.getKeyFromValue(Constants.appFormTobaccoTypeData, tobaccoTypeSelected));
                        int tobaccoTypePosition = tobaccoTypeAdapter.getPosition(tobaccoTypeSelected);
                        tobaccoConsumedSpinner.setSelection(tobaccoTypePosition, true);
                    }

                } else {
                    tobaccoSwitch.setChecked(false);
                    // A product flag of "0" locks the switch in the off state.
                    if (appFormData.getProductSelectionInfo().getTobacco().equalsIgnoreCase("0")) {
                        tobaccoSwitch.setEnabled(false);
                    }
                }
            } else if (i == 4) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    alcoholSwitch.setChecked(true);
                    alcoholYearsEditText.setText(healthInfo.getAnswer4());
                    String alcoholQtySelected = healthInfo.getAnswer3();
                    if (!alcoholQtySelected.isEmpty()) {
                        alcoholQtySelected = String.valueOf(Utils.getKeyFromValue(Constants.appFormAlcoholQtyData, alcoholQtySelected));
                        int alcoholQtyPosition = alcoholQtyAdapter.getPosition(alcoholQtySelected);
                        alcoholQtySpinner.setSelection(alcoholQtyPosition, true);
                    }

                    // Alcohol type is saved as the display text itself (SpinnerSelection stores
                    // the array entry unmapped), so its position is looked up directly without a
                    // key conversion.
                    if (!healthInfo.getAnswer2().isEmpty()) {
                        int alcoholTypePosition = alcoholTypeAdapter.getPosition(healthInfo.getAnswer2());
                        alcoholConsumedSpinner.setSelection(alcoholTypePosition, true);
                    }
                } else
                    alcoholSwitch.setChecked(false);

            } else if (i == 5) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    narcoticsSwitch.setChecked(true);
                } else
                    narcoticsSwitch.setChecked(false);
            } else if (i == 6) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    armedForcesSwitch.setChecked(true);
                } else
                    armedForcesSwitch.setChecked(false);
            } else if (i == 7) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    handicapSwitch.setChecked(true);
                } else
                    handicapSwitch.setChecked(false);

                // Remarks are carried in answer2 of row 7, so any saved remark reopens the remarks
                // view with its text.
                if (!healthInfo.getAnswer2().isEmpty()) {
                    remarksView.setVisibility(View.VISIBLE);
                    remarksEditText.setText(healthInfo.getAnswer2());
                }
            } else if (i == 8) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    familyHealthSwitch.setChecked(true);
                } else
                    familyHealthSwitch.setChecked(false);
            } else if (i == 9) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    surgerySwitch.setChecked(true);
                } else
                    surgerySwitch.setChecked(false);
            } else if (i == 10) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    injurySwitch.setChecked(true);
                } else
                    injurySwitch.setChecked(false);
            } else if (i == 11) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    occupationHazardSwitch.setChecked(true);
                } else
                    occupationHazardSwitch.setChecked(false);
            } else if (i == 12) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    lostWeightSwitch.setChecked(true);
                } else
                    lostWeightSwitch.setChecked(false);
            } else if (i == 13) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    currentlyPregnantSwitch.setChecked(true);
                    // Pregnancy duration was saved as text in answer2 and goes back into the field
                    // unchanged.
                    pregnancyDuration.setText(healthInfo.getAnswer2());
                } else
                    currentlyPregnantSwitch.setChecked(false);
            } else if (i == 14) {
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    gynaecComplicationSwitch.setChecked(true);
                } else
                    gynaecComplicationSwitch.setChecked(false);
            } else if (i == 15) {
                // Row 15 packs the diagnose answer into answer1 and the fourteen disease answers
                // into answer2 to answer15, in the order getAppFormHealthInfo writes them.
                if (healthInfo.getAnswer1().equalsIgnoreCase("Yes")) {
                    healthDiagnoseSwitch.setChecked(true);
                } else
                    healthDiagnoseSwitch.setChecked(false);

                if (healthInfo.getAnswer2().equalsIgnoreCase("Yes")) {
                    highBpSwitch.setChecked(true);
                } else
                    highBpSwitch.setChecked(false);

                if (healthInfo.getAnswer3().equalsIgnoreCase("Yes")) {
                    heartDiseaseSwitch.setChecked(true);
                } else
                    heartDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer4().equalsIgnoreCase("Yes")) {
                    heartSurgerySwitch.setChecked(true);
                } else
                    heartSurgerySwitch.setChecked(false);

                if (healthInfo.getAnswer5().equalsIgnoreCase("Yes")) {
                    diabetesSwitch.setChecked(true);
                } else
                    diabetesSwitch.setChecked(false);

                if (healthInfo.getAnswer6().equalsIgnoreCase("Yes")) {
                    asthmaSwitch.setChecked(true);
                } else
                    asthmaSwitch.setChecked(false);

                if (healthInfo.getAnswer7().equalsIgnoreCase("Yes")) {
                    strokeSwitch.setChecked(true);
                } else
                    strokeSwitch.setChecked(false);

                if (healthInfo.getAnswer8().equalsIgnoreCase("Yes")) {
                    gastroDiseaseSwitch.setChecked(true);
                } else
                    gastroDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer9().equalsIgnoreCase("Yes")) {
                    liverDiseaseSwitch.setChecked(true);
                } else
                    liverDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer10().equalsIgnoreCase("Yes")) {
                    kidneyDiseaseSwitch.setChecked(true);
                } else
                    kidneyDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer11().equalsIgnoreCase("Yes")) {
                    cancerSwitch.setChecked(true);
                } else
                    cancerSwitch.setChecked(false);

                if (healthInfo.getAnswer12().equalsIgnoreCase("Yes")) {
                    hivSwitch.setChecked(true);
                } else
                    hivSwitch.setChecked(false);

                if (healthInfo.getAnswer13().equalsIgnoreCase("Yes")) {
                    bloodDiseaseSwitch.setChecked(true);
                } else
                    bloodDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer14().equalsIgnoreCase("Yes")) {
                    psychDiseaseSwitch.setChecked(true);
                } else
                    psychDiseaseSwitch.setChecked(false);

                if (healthInfo.getAnswer15().equalsIgnoreCase("Yes")) {
                    otherDiseaseSwitch.setChecked(true);
                } else
                    otherDiseaseSwitch.setChecked(false);
            }
        }
        // No saved rows means a new form. The tobacco switch is then set from the product flag and
        // locked either way. Visibility is set here directly, because setChecked(false) on a
        // switch that is already off fires no listener to hide the section.
        if (appFormHealthDataArrayList.isEmpty()) {
            if (appFormData.getProductSelectionInfo().getTobacco().equalsIgnoreCase("1")) {
                tobaccoSwitch.setChecked(true);
                tobaccoSwitch.setEnabled(false);
                tobaccoView.setVisibility(View.VISIBLE);
            } else {
                tobaccoSwitch.setChecked(false);
                tobaccoSwitch.setEnabled(false);
                tobaccoView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is added to the container by the
        // framework.
        healthDetailsView = inflater.inflate(R.layout.app_form_health_details, container, false);
        // A new view starts with every switch off, so the count starts again from zero.
        countOfFieldsToShowHideRemarksView = 0;
        // Must run before any spinner setup below, because it assigns the spinner fields and wires
        // the switches and text watchers.
        initialiseView();

        // Spinner For Tobacco
        tobaccoConsumedSpinner.setOnTouchListener(this);
        // Focus changes on the spinner run its validator, which can show the type error straight
        // away.
        tobaccoConsumedSpinner.setOnFocusChangeListener(this);
        // The adapter is built from the same string array that SpinnerSelection reads, so a
        // position picks the same entry in both.
        tobaccoTypeAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_tobacco_consumption_array, android.R.layout.simple_spinner_item);
        tobaccoTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tobaccoConsumedSpinner.setAdapter(tobaccoTypeAdapter);
        // The listener keeps the spinner it belongs to, which is how it knows which field to
        // update.
        tobaccoConsumedSpinner.setOnItemSelectedListener(new SpinnerSelection(tobaccoConsumedSpinner));

        // Spinner For Tobacco Quantity
        tobaccoQtySpinner.setOnTouchListener(this);
        tobaccoQtySpinner.setOnFocusChangeListener(this);
        tobaccoQtyAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_tobacco_consumption_qty_array, android.R.layout.simple_spinner_item);
        tobaccoQtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tobaccoQtySpinner.setAdapter(tobaccoQtyAdapter);
        tobaccoQtySpinner.setOnItemSelectedListener(new SpinnerSelection(tobaccoQtySpinner));

        //AutoCompleteTextView for Height

        createHeightAdapter();

        heightInFtAutoCompleteTextView.setAdapter(heightAdapter);
        // Suggestions appear after one typed character.
        heightInFtAutoCompleteTextView.setThreshold(1);
        // Picking a suggestion fills the height fields at once; typed text is checked only when
        // the field loses focus or on Continue.
        heightInFtAutoCompleteTextView.setOnItemClickListener(heightSelected);
        heightInFtAutoCompleteTextView.setOnFocusChangeListener(this);

        // Spinner For Alcohol
        alcoholConsumedSpinner.setOnTouchListener(this);
        alcoholConsumedSpinner.setOnFocusChangeListener(this);
        alcoholTypeAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_alcohol_consumption_array, android.R.layout.simple_spinner_item);
        alcoholTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        alcoholConsumedSpinner.setAdapter(alcoholTypeAdapter);
        alcoholConsumedSpinner.setOnItemSelectedListener(new SpinnerSelection(alcoholConsumedSpinner));

        // Spinner For Alcohol Quantity
        alcoholQtySpinner.setOnTouchListener(this);
        alcoholQtySpinner.setOnFocusChangeListener(this);
        alcoholQtyAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_alcohol_consumption_qty_array, android.R.layout.simple_spinner_item);
        alcoholQtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        alcoholQtySpinner.setAdapter(alcoholQtyAdapter);
        alcoholQtySpinner.setOnItemSelectedListener(new SpinnerSelection(alcoholQtySpinner));
        // The diagnosed flag starts as true while its switch is still off. Until the diagnose
        // switch is turned off, validation and showOrHideRemarksView therefore require at least
        // one disease to be selected.
        appFormHealthData.setHasBeenDiagnosed(true);

        // Stops remarks from starting with a space: once one character is typed into the empty
        // field and Utils.isStartingWithSpace accepts it, the field is emptied.
        remarksEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText("") inside this callback runs the watcher again with empty text; this
                // non-empty check ends that second pass.
                if (!remarksEditText.getText().toString().isEmpty()) {
                    if (s.length() == 1) {
                        if (Utils.isStartingWithSpace(s.toString())) {
                            remarksEditText.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return healthDetailsView;
    }

    /**
     * Finds every view of the page and registers this fragment as the checked listener of each
     * switch. The disease switches are looked up inside diagnosedDiseaseView, so they must be
     * children of that container in the layout.
     */
    private void initialiseView() {
        heightInFtAutoCompleteTextView = healthDetailsView.findViewById(R.id.height_in_ft);
        heightInFtError = healthDetailsView.findViewById(R.id.height_error);
        heightTextInputLayout = healthDetailsView.findViewById(R.id.height_text_input_layout);
        heightInCmEditText = healthDetailsView.findViewById(R.id.height_in_cm);

        weightTextInputLayout = healthDetailsView.findViewById(R.id.weight_text_input_layout);
        weightInKgEditText = healthDetailsView.findViewById(R.id.weight_in_kg);

        narcoticsSwitch = healthDetailsView.findViewById(R.id.narcotics_switch);
        narcoticsSwitch.setOnCheckedChangeListener(this);

        tobaccoSwitch = healthDetailsView.findViewById(R.id.tobacco_switch);
        tobaccoSwitch.setOnCheckedChangeListener(this);

        tobaccoView = healthDetailsView.findViewById(R.id.tobacco_view);
        tobaccoConsumedSpinner = healthDetailsView.findViewById(R.id.tobacco_type_spinner);
        tobaccoTypeError = healthDetailsView.findViewById(R.id.tobacco_type_error);
        tobaccoQtySpinner = healthDetailsView.findViewById(R.id.tobacco_qty_spinner);
        tobaccoQtyError = healthDetailsView.findViewById(R.id.tobacco_qty_error);
        tobaccoDurationTextInputLayout = healthDetailsView.findViewById(R.id.tobacco_duration_text_input_layout);
        tobaccoYearsEditText = healthDetailsView.findViewById(R.id.tobacco_consumed_years);

        alcoholSwitch = healthDetailsView.findViewById(R.id.alcohol_switch);
        alcoholSwitch.setOnCheckedChangeListener(this);

        alcoholView = healthDetailsView.findViewById(R.id.alcohol_view);
        alcoholConsumedSpinner = healthDetailsView.findViewById(R.id.alcohol_type_spinner);
        alcoholTypeError = healthDetailsView.findViewById(R.id.alcohol_type_error);
        alcoholQtySpinner = healthDetailsView.findViewById(R.id.alcohol_qty_spinner);
        alcoholQtyError = healthDetailsView.findViewById(R.id.alcohol_qty_error);
        alcoholDurationTextInputLayout = healthDetailsView.findViewById(R.id.alcohol_duration_text_input_layout);
        alcoholYearsEditText = healthDetailsView.findViewById(R.id.alcohol_consumed_years);

        healthDiagnoseSwitch = healthDetailsView.findViewById(R.id.health_diagnose_switch);
        healthDiagnoseSwitch.setOnCheckedChangeListener(this);

        diagnosedDiseaseView = healthDetailsView.findViewById(R.id.diagnose_disease_view);
        diagnosedDiseaseError = healthDetailsView.findViewById(R.id.diagnosed_disease_list_error);

        highBpSwitch = diagnosedDiseaseView.findViewById(R.id.disease_bp_switch);
        highBpSwitch.setOnCheckedChangeListener(this);

        heartDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_heart_switch);
        heartDiseaseSwitch.setOnCheckedChangeListener(this);

        heartSurgerySwitch = diagnosedDiseaseView.findViewById(R.id.disease_heart_surgery_switch);
        heartSurgerySwitch.setOnCheckedChangeListener(this);

        diabetesSwitch = diagnosedDiseaseView.findViewById(R.id.disease_diabetes_switch);
        diabetesSwitch.setOnCheckedChangeListener(this);

        asthmaSwitch = diagnosedDiseaseView.findViewById(R.id.disease_asthma_switch);
        asthmaSwitch.setOnCheckedChangeListener(this);

        strokeSwitch = diagnosedDiseaseView.findViewById(R.id.disease_stroke_switch);
        strokeSwitch.setOnCheckedChangeListener(this);

        gastroDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_gastro_switch);
        gastroDiseaseSwitch.setOnCheckedChangeListener(this);

        liverDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_liver_switch);
        liverDiseaseSwitch.setOnCheckedChangeListener(this);

        kidneyDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_kidney_switch);
        kidneyDiseaseSwitch.setOnCheckedChangeListener(this);

        cancerSwitch = diagnosedDiseaseView.findViewById(R.id.disease_cancer_switch);
        cancerSwitch.setOnCheckedChangeListener(this);

        hivSwitch = diagnosedDiseaseView.findViewById(R.id.disease_hiv_switch);
        hivSwitch.setOnCheckedChangeListener(this);

        bloodDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_blood_switch);
        bloodDiseaseSwitch.setOnCheckedChangeListener(this);

        psychDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_psych_switch);
        psychDiseaseSwitch.setOnCheckedChangeListener(this);

        otherDiseaseSwitch = diagnosedDiseaseView.findViewById(R.id.disease_others_switch);
        otherDiseaseSwitch.setOnCheckedChangeListener(this);

        armedForcesSwitch = healthDetailsView.findViewById(R.id.armed_forces_switch);
        armedForcesSwitch.setOnCheckedChangeListener(this);

        handicapSwitch = healthDetailsView.findViewById(R.id.health_handicap_switch);
        handicapSwitch.setOnCheckedChangeListener(this);

        familyHealthSwitch = healthDetailsView.findViewById(R.id.health_family_switch);
        familyHealthSwitch.setOnCheckedChangeListener(this);

        surgerySwitch = healthDetailsView.findViewById(R.id.surgery_switch);
        surgerySwitch.setOnCheckedChangeListener(this);

        injurySwitch = healthDetailsView.findViewById(R.id.injury_switch);
        injurySwitch.setOnCheckedChangeListener(this);

        occupationHazardSwitch = healthDetailsView.findViewById(R.id.health_occupation_switch);
        occupationHazardSwitch.setOnCheckedChangeListener(this);

        lostWeightSwitch = healthDetailsView.findViewById(R.id.lost_weight_switch);
        lostWeightSwitch.setOnCheckedChangeListener(this);

        remarksView = healthDetailsView.findViewById(R.id.remarks_view);
        remarksTextInputLayout = healthDetailsView.findViewById(R.id.remarks_text_input_layout);
        remarksEditText = healthDetailsView.findViewById(R.id.remarks_text);
        // Typed remarks are turned into capitals as they are entered.
        remarksEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        selfProposerFemaleView = healthDetailsView.findViewById(R.id.self_female_view);
        currentlyPregnantSwitch = healthDetailsView.findViewById(R.id.pregnancy_switch);
        currentlyPregnantSwitch.setOnCheckedChangeListener(this);
        pregnancyDurationView = healthDetailsView.findViewById(R.id.pregnancy_duration_view);
        pregnancyDurationTextInputLayout = healthDetailsView.findViewById(R.id.pregnancy_duration_text_input_layout);
        pregnancyDuration = healthDetailsView.findViewById(R.id.pregnancy_duration);

        gynaecComplicationSwitch = healthDetailsView.findViewById(R.id.gynaec_complications_switch);
        gynaecComplicationSwitch.setOnCheckedChangeListener(this);

        // The pregnancy and gynaec questions appear only when the proposer's gender matches the
        // female string resource, ignoring case; isHealthDataValid uses the same test before it
        // requires a pregnancy duration.
        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getContext().getString(R.string.gender_female))) {
            selfProposerFemaleView.setVisibility(View.VISIBLE);
        } else {
            selfProposerFemaleView.setVisibility(View.GONE);
        }

        continueButton = healthDetailsView.findViewById(R.id.health_continue);
        continueButton.setOnClickListener(this);

        // Each of these watchers clears its field's error as soon as the user edits the field, so
        // a message from the last Continue does not stay on screen.
        weightInKgEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                weightTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tobaccoYearsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tobaccoDurationTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        alcoholYearsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                alcoholDurationTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pregnancyDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pregnancyDurationTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A second watcher on the remarks field; it runs together with the space watcher added in
        // onCreateView and only clears the error.
        remarksEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarksTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies each switch into its flag in appFormHealthData. For remark-triggering switches it
     * also moves the counter and re-evaluates the remarks view, and for the section switches it
     * opens or closes their inputs.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.narcotics_switch:
                if (isChecked)
                    appFormHealthData.setHasNarcotics(true);
                else
                    appFormHealthData.setHasNarcotics(false);
                break;
            case R.id.tobacco_switch:
                if (isChecked) {
                    appFormHealthData.setHasTobacco(true);
                    tobaccoView.setVisibility(View.VISIBLE);
                } else {
                    appFormHealthData.setHasTobacco(false);
                    tobaccoView.setVisibility(View.GONE);
                    // Turning tobacco off resets its type, quantity and years.
                    // getAppFormHealthInfo writes type and quantity into row 3 even when the
                    // answer is "No", so this keeps earlier choices out of the saved data.
                    clearTobaccoViewFields();
                }
                break;
            case R.id.alcohol_switch:
                if (isChecked) {
                    appFormHealthData.setHasAlcohol(true);
                    alcoholView.setVisibility(View.VISIBLE);
                } else {
                    appFormHealthData.setHasAlcohol(false);
                    alcoholView.setVisibility(View.GONE);
                    // Same reset for alcohol, for the same reason with row 4.
                    clearAlcoholViewFields();
                }
                break;
            case R.id.health_diagnose_switch:
                if (isChecked) {
                    // Clearing the flag comes before deselectDiseases. Each disease switch turned
                    // off there calls showOrHideRemarksView, and with the flag already false those
                    // calls do not show the missing-disease error again.
                    appFormHealthData.setHasBeenDiagnosed(true);
                    enableDiseaseSwitches();
                } else {
                    appFormHealthData.setHasBeenDiagnosed(false);
                    deselectDiseases();
                    // This call still matters when no disease switch was on: no switch event
                    // fires, so nothing else recomputes the remarks view.
                    showOrHideRemarksView();
                    disableDiseaseSwitches();
                }
                break;
            case R.id.disease_bp_switch:
                if (isChecked) {
                    // Worked example: turning on high BP and cancer raises the counter to 2 and
                    // shows remarks. Turning high BP off leaves 1, so remarks stay. Turning cancer
                    // off gives 0, which hides the view and wipes the remarks text.
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasHighBP(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasHighBP(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_heart_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasHeartDisease(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasHeartDisease(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_heart_surgery_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHadHeartSurgery(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHadHeartSurgery(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_diabetes_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasDiabetes(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasDiabetes(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_asthma_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasAsthma(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasAsthma(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_stroke_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHadStroke(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHadStroke(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_gastro_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasGastroDisorders(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasGastroDisorders(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_liver_switch:
                if (isChecked) {
                    appFormHealthData.setHasLiverDisorder(true);
                    countOfFieldsToShowHideRemarksView++;
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasLiverDisorder(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_kidney_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasKidneyDisorder(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasKidneyDisorder(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_cancer_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasCancer(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasCancer(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_hiv_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasHIV(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasHIV(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_blood_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasBloodDisorder(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasBloodDisorder(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_psych_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasPsychDisorder(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasPsychDisorder(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.disease_others_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasOtherDisorder(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasOtherDisorder(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.armed_forces_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setArmedForces(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setArmedForces(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.health_handicap_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasHandicap(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasHandicap(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.health_family_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setFamilyHealth(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setFamilyHealth(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.surgery_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHadSurgery(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHadSurgery(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.injury_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHadInjury(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHadInjury(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.health_occupation_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasOccupationalHazard(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasOccupationalHazard(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.lost_weight_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasLostWeight(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasLostWeight(false);
                }
                showOrHideRemarksView();
                break;
            case R.id.pregnancy_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setPregnant(true);
                    pregnancyDurationView.setVisibility(View.VISIBLE);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setPregnant(false);
                    pregnancyDurationView.setVisibility(View.GONE);
                    pregnancyDuration.setText("");
                    // Turning pregnancy off empties the duration field and resets the stored
                    // duration to 0, so a hidden value is never saved.
                    appFormHealthData.setPregnancyDuration(0);
                }
                showOrHideRemarksView();
                break;
            case R.id.gynaec_complications_switch:
                if (isChecked) {
                    countOfFieldsToShowHideRemarksView++;
                    appFormHealthData.setHasGynaecComplications(true);
                } else {
                    countOfFieldsToShowHideRemarksView--;
                    appFormHealthData.setHasGynaecComplications(false);
                }
                showOrHideRemarksView();
                break;
            default:
                break;

        }
    }

    /**
     * Makes the fourteen disease switches usable again after the diagnose switch is turned on;
     * their checked states are not changed.
     */
    private void enableDiseaseSwitches() {
        highBpSwitch.setEnabled(true);
        heartDiseaseSwitch.setEnabled(true);
        heartSurgerySwitch.setEnabled(true);
        diabetesSwitch.setEnabled(true);
        asthmaSwitch.setEnabled(true);
        strokeSwitch.setEnabled(true);
        gastroDiseaseSwitch.setEnabled(true);
        liverDiseaseSwitch.setEnabled(true);
        kidneyDiseaseSwitch.setEnabled(true);
        cancerSwitch.setEnabled(true);
        hivSwitch.setEnabled(true);
        bloodDiseaseSwitch.setEnabled(true);
        psychDiseaseSwitch.setEnabled(true);
        otherDiseaseSwitch.setEnabled(true);
    }

    /**
     * Called after deselectDiseases, so the switches are already off when they are locked.
     */
    private void disableDiseaseSwitches() {
        highBpSwitch.setEnabled(false);
        heartDiseaseSwitch.setEnabled(false);
        heartSurgerySwitch.setEnabled(false);
        diabetesSwitch.setEnabled(false);
        asthmaSwitch.setEnabled(false);
        strokeSwitch.setEnabled(false);
        gastroDiseaseSwitch.setEnabled(false);
        liverDiseaseSwitch.setEnabled(false);
        kidneyDiseaseSwitch.setEnabled(false);
        cancerSwitch.setEnabled(false);
        hivSwitch.setEnabled(false);
        bloodDiseaseSwitch.setEnabled(false);
        psychDiseaseSwitch.setEnabled(false);
        otherDiseaseSwitch.setEnabled(false);
    }

    /**
     * Shows remarks while the counter is above zero. At zero it hides them and wipes both the
     * field and the stored remarks, so remarks are only kept while some switch that needs them is
     * on.
     */
    private void showOrHideRemarksView() {
        if (countOfFieldsToShowHideRemarksView > 0)
            remarksView.setVisibility(View.VISIBLE);
        else {
            remarksView.setVisibility(View.GONE);
            remarksEditText.setText("");
            appFormHealthData.setRemarks("");
        }
        // The missing-disease message is only recomputed while the diagnosed flag is true; when
        // the flag is false it is left as it is, and deselectDiseases hides it.
        if (appFormHealthData.isHasBeenDiagnosed()) {
            if (!isAnyDiseaseSelected()) {
                diagnosedDiseaseError.setVisibility(View.VISIBLE);
            } else {
                diagnosedDiseaseError.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any branch, so it does not cover the error dialog.
        hideKeyBoard();
        switch (view.getId()) {
            case R.id.health_continue:
                // Validation also writes the parsed weight, years and duration into
                // appFormHealthData, so it must come before the rows are built.
                if (isHealthDataValid()) {
                    // The rows are stored into appFormData even when there is no listener to
                    // receive them.
                    appFormData.setAppFormHealthInfoList(getAppFormHealthInfo(appFormHealthData));

                    if (appFormViewPagerFragmentListener != null) {
                        // Tags the record with this page's module name before it is handed to the
                        // insert task.
                        appFormData.setAppFormModule("health-details");
                        new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                        // Moves to the payout page with the same AppFormData object that was just
                        // given to the insert task.
                        appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_payout_details), appFormData);
                    }
                } else {
                    // The dialog's only button just dismisses it, so the user stays on the page
                    // with the field errors that validation set.
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };

                    Utils.createAlertDialog(getString(R.string.health_details_header), "Health Details are incorrect/not entered", null, null,
                            getString(R.string.ok), null, null, listener, getActivity());
                }
                break;
        }
    }

    /**
     * Always returns sixteen rows in a fixed order, each with its question code. The
     * index-to-field layout here must match prepopulateData, which reads the rows back by
     * position. The parameter shadows the field but refers to the same object at the only call
     * site.
     */
    private ArrayList<HealthInfo> getAppFormHealthInfo(AppFormHealthData appFormHealthData) {
        // A new list is started instead of adding to the old one, so the result never holds more
        // than the sixteen rows built below.
        if (!appFormHealthDataArrayList.isEmpty())
            appFormHealthDataArrayList = new ArrayList<>();

        for (int i = 0; i < 16; i++) {
            HealthInfo appFormHealthInfo = new HealthInfo();
            if (i == 0) {
                appFormHealthInfo.setCode("HQ01");
                // Row 0 takes the feet part from setFtIches in answer1 and the full label in
                // answer2; for "5 feet 7 inches" that is "5" and "5 feet 7 inches".
                appFormHealthInfo.setAnswer1(appFormHealthData.getHeightFt());
                appFormHealthInfo.setAnswer2(appFormHealthData.getHeightInFeet());
            } else if (i == 1) {
                appFormHealthInfo.setCode("HQ02");
                // Row 1 takes the inch part and the centimetre value; for the same label that is
                // "7" and "170".
                appFormHealthInfo.setAnswer1(appFormHealthData.getHeightIn());
                appFormHealthInfo.setAnswer2(appFormHealthData.getHeightCm());
            } else if (i == 2) {
                appFormHealthInfo.setCode("HQ03");
                // Weight is written as its decimal text, so 72 becomes "72".
                appFormHealthInfo.setAnswer1(String.valueOf(appFormHealthData.getWeightInKg()));
            } else if (i == 3) {
                appFormHealthInfo.setCode("HQ05");
                if (appFormHealthData.isHasTobacco()) {
                    appFormHealthInfo.setAnswer1("Yes");
                    // Years are only written for "Yes". Type and quantity are written in both
                    // cases and are empty strings after the tobacco section was cleared.
                    appFormHealthInfo.setAnswer4(String.valueOf(appFormHealthData.getTobaccoConsumptionYears()));
                } else
                    appFormHealthInfo.setAnswer1("No");
                appFormHealthInfo.setAnswer2(appFormHealthData.getTobaccoConsumedAs());
                appFormHealthInfo.setAnswer3(appFormHealthData.getTobaccoQuantity());
            } else if (i == 4) {
                appFormHealthInfo.setCode("HQ06");
                if (appFormHealthData.isHasAlcohol()) {
                    appFormHealthInfo.setAnswer1("Yes");
                    appFormHealthInfo.setAnswer4(String.valueOf(appFormHealthData.getAlcoholConsumptionYears()));
                } else
                    appFormHealthInfo.setAnswer1("No");
                appFormHealthInfo.setAnswer2(appFormHealthData.getAlcoholConsumedAs());
                appFormHealthInfo.setAnswer3(appFormHealthData.getAlcoholQuantity());
            } else if (i == 5) {
                appFormHealthInfo.setCode("HQ07");
                if (appFormHealthData.isHasNarcotics())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 6) {
                appFormHealthInfo.setCode("HQ125");
                if (appFormHealthData.isArmedForces())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 7) {
                appFormHealthInfo.setCode("HQ21");
                if (appFormHealthData.isHasHandicap())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");

                // Remarks ride on the handicap row as answer2, and only when there are any.
                if (!appFormHealthData.getRemarks().isEmpty())
                    appFormHealthInfo.setAnswer2(appFormHealthData.getRemarks());
            } else if (i == 8) {
                appFormHealthInfo.setCode("HQ165");
                if (appFormHealthData.isFamilyHealth())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 9) {
                appFormHealthInfo.setCode("HQ166");
                if (appFormHealthData.isHadSurgery())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 10) {
                appFormHealthInfo.setCode("HQ24");
                if (appFormHealthData.isHadInjury())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 11) {
                appFormHealthInfo.setCode("HQ09");
                if (appFormHealthData.isHasOccupationalHazard())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 12) {
                appFormHealthInfo.setCode("HQ144");
                if (appFormHealthData.isHasLostWeight())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 13) {
                appFormHealthInfo.setCode("HQ61");
                if (appFormHealthData.isPregnant()) {
                    appFormHealthInfo.setAnswer1("Yes");
                    // The duration parsed during validation is written as text, for example 6
                    // becomes "6".
                    appFormHealthInfo.setAnswer2(String.valueOf(appFormHealthData.getPregnancyDuration()));
                } else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 14) {
                appFormHealthInfo.setCode("HQ168");
                if (appFormHealthData.isHasGynaecComplications())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");
            } else if (i == 15) {
                appFormHealthInfo.setCode("HQ167");

                // Row 15 holds the diagnose answer and all fourteen disease answers; each disease
                // is written as "Yes" or "No" whether or not the diagnose answer is "Yes".
                if (appFormHealthData.isHasBeenDiagnosed())
                    appFormHealthInfo.setAnswer1("Yes");
                else
                    appFormHealthInfo.setAnswer1("No");

                if (appFormHealthData.isHasHighBP())
                    appFormHealthInfo.setAnswer2("Yes");
                else
                    appFormHealthInfo.setAnswer2("No");

                if (appFormHealthData.isHasHeartDisease())
                    appFormHealthInfo.setAnswer3("Yes");
                else
                    appFormHealthInfo.setAnswer3("No");

                if (appFormHealthData.isHadHeartSurgery())
                    appFormHealthInfo.setAnswer4("Yes");
                else
                    appFormHealthInfo.setAnswer4("No");


                if (appFormHealthData.isHasDiabetes())
                    appFormHealthInfo.setAnswer5("Yes");
                else
                    appFormHealthInfo.setAnswer5("No");

                if (appFormHealthData.isHasAsthma())
                    appFormHealthInfo.setAnswer6("Yes");
                else
                    appFormHealthInfo.setAnswer6("No");

                if (appFormHealthData.isHadStroke())
                    appFormHealthInfo.setAnswer7("Yes");
                else
                    appFormHealthInfo.setAnswer7("No");

                if (appFormHealthData.isHasGastroDisorders())
                    appFormHealthInfo.setAnswer8("Yes");
                else
                    appFormHealthInfo.setAnswer8("No");

                if (appFormHealthData.isHasLiverDisorder())
                    appFormHealthInfo.setAnswer9("Yes");
                else
                    appFormHealthInfo.setAnswer9("No");

                if (appFormHealthData.isHasKidneyDisorder())
                    appFormHealthInfo.setAnswer10("Yes");
                else
                    appFormHealthInfo.setAnswer10("No");

                if (appFormHealthData.isHasCancer())
                    appFormHealthInfo.setAnswer11("Yes");
                else
                    appFormHealthInfo.setAnswer11("No");

                if (appFormHealthData.isHasHIV())
                    appFormHealthInfo.setAnswer12("Yes");
                else
                    appFormHealthInfo.setAnswer12("No");

                if (appFormHealthData.isHasBloodDisorder())
                    appFormHealthInfo.setAnswer13("Yes");
                else
                    appFormHealthInfo.setAnswer13("No");

                if (appFormHealthData.isHasPsychDisorder())
                    appFormHealthInfo.setAnswer14("Yes");
                else
                    appFormHealthInfo.setAnswer14("No");

                if (appFormHealthData.isHasOtherDisorder())
                    appFormHealthInfo.setAnswer15("Yes");
                else
                    appFormHealthInfo.setAnswer15("No");
            }
            appFormHealthDataArrayList.add(appFormHealthInfo);
        }
        return appFormHealthDataArrayList;
    }

    /**
     * Accepts the typed height only if, after trimming, it equals one of the 72 labels. A match
     * stores the label, its feet and inch parts and the converted centimetres, and fills the
     * centimetre field. No match empties all four height values and the centimetre field, so no
     * stale height survives.
     */
    private boolean isEnteredHeightValid() {
        boolean isValid = false;
        String enteredHeight = heightInFtAutoCompleteTextView.getText().toString().trim();
        for (int i = 0; i < heightList.size(); i++) {
            String item = heightList.get(i);
            if (enteredHeight.equals(item)) {
                isValid = true;
                appFormHealthData.setHeightInFeet(item);
                // For "6 feet 0 inches": 72 inches times 2.54 is 182.88, which is truncated to
                // 182.
                int heightInCms = inchesToCms(item);
                setFtIches(item);

                appFormHealthData.setHeightCm(String.valueOf(heightInCms));
                heightInCmEditText.setText(String.valueOf(heightInCms));
                break;
            }
        }
        if (!isValid) {
            appFormHealthData.setHeightCm("");
            appFormHealthData.setHeightFt("");
            appFormHealthData.setHeightIn("");
            appFormHealthData.setHeightInFeet("");
            heightInCmEditText.setText("");
        }

        return isValid;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Spinner validators run on both gaining and losing focus, while the height text is only
        // checked when focus leaves it.
        switch (view.getId()) {
            case R.id.tobacco_type_spinner:
                isValidateTobaccoType();
                break;
            case R.id.tobacco_qty_spinner:
                isValidateTobaccoQty();
                break;
            case R.id.alcohol_type_spinner:
                isValidateAlcoholType();
                break;
            case R.id.alcohol_qty_spinner:
                isValidateAlcoholQty();
                break;
            case R.id.height_in_ft:
                if (!hasFocus) {
                    if(!isEnteredHeightValid()){
                        heightInFtError.setVisibility(View.VISIBLE);
                    } else {
                        heightInFtError.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Runs when a height suggestion is tapped. The clicked row is the TextView from
     * simple_list_item_1, so its text is always one of the generated labels and can be parsed
     * without a match check.
     */
    private final AdapterView.OnItemClickListener heightSelected = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            String heightSelected = ((TextView) itemView).getText().toString();
            appFormHealthData.setHeightInFeet(heightSelected);

            if (heightSelected != null) {
                int heightInCms = inchesToCms(heightSelected);
                setFtIches(heightSelected);

                appFormHealthData.setHeightCm(String.valueOf(heightInCms));
                heightInCmEditText.setText(String.valueOf(heightInCms));
                // A picked suggestion is always valid, so any earlier height error is hidden.
                heightInFtError.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Reads the flags in appFormHealthData rather than the switches, and is true when at least one
     * of the fourteen disease flags is set.
     */
    private boolean isAnyDiseaseSelected() {
        return appFormHealthData.isHasHighBP() || appFormHealthData.isHasHeartDisease() || appFormHealthData.isHadHeartSurgery() ||
                appFormHealthData.isHasDiabetes() || appFormHealthData.isHasAsthma() || appFormHealthData.isHadStroke() || appFormHealthData.isHasGastroDisorders()
                || appFormHealthData.isHasLiverDisorder() || appFormHealthData.isHasKidneyDisorder() ||
                appFormHealthData.isHasCancer() || appFormHealthData.isHasHIV() || appFormHealthData.isHasBloodDisorder() || appFormHealthData.isHasPsychDisorder() ||
                appFormHealthData.isHasOtherDisorder();
    }

    /**
     * Only switches that are on are turned off, and each setChecked(false) fires onCheckedChanged,
     * which lowers the counter once and clears the flag. The counter therefore drops by exactly
     * the number of diseases that were selected, and the explicit setter calls only repeat what
     * the listener already did.
     */
    private void deselectDiseases() {
        diagnosedDiseaseError.setVisibility(View.GONE);

        if (highBpSwitch.isChecked()) {
            highBpSwitch.setChecked(false);
            appFormHealthData.setHasHighBP(false);
        }
        if (heartDiseaseSwitch.isChecked()) {
            heartDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasHeartDisease(false);
        }
        if (heartSurgerySwitch.isChecked()) {
            heartSurgerySwitch.setChecked(false);
            appFormHealthData.setHadHeartSurgery(false);
        }
        if (diabetesSwitch.isChecked()) {
            diabetesSwitch.setChecked(false);
            appFormHealthData.setHasDiabetes(false);
        }
        if (asthmaSwitch.isChecked()) {
            asthmaSwitch.setChecked(false);
            appFormHealthData.setHasAsthma(false);
        }
        if (strokeSwitch.isChecked()) {
            strokeSwitch.setChecked(false);
            appFormHealthData.setHadStroke(false);
        }
        if (gastroDiseaseSwitch.isChecked()) {
            gastroDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasGastroDisorders(false);
        }
        if (liverDiseaseSwitch.isChecked()) {
            liverDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasLiverDisorder(false);
        }
        if (kidneyDiseaseSwitch.isChecked()) {
            kidneyDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasKidneyDisorder(false);
        }
        if (cancerSwitch.isChecked()) {
            cancerSwitch.setChecked(false);
            appFormHealthData.setHasCancer(false);
        }
        if (hivSwitch.isChecked()) {
            hivSwitch.setChecked(false);
            appFormHealthData.setHasHIV(false);
        }
        if (bloodDiseaseSwitch.isChecked()) {
            bloodDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasBloodDisorder(false);
        }
        if (psychDiseaseSwitch.isChecked()) {
            psychDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasPsychDisorder(false);
        }
        if (otherDiseaseSwitch.isChecked()) {
            otherDiseaseSwitch.setChecked(false);
            appFormHealthData.setHasOtherDisorder(false);
        }
    }

    /**
     * The positions go back to -1 before the spinners move to position 0, so any onItemSelected
     * this triggers for an empty entry shows no error. Both errors are then hidden explicitly.
     */
    private void clearTobaccoViewFields() {
        tobaccoYearsEditText.setText("");
        appFormHealthData.setTobaccoConsumedAs("");
        appFormHealthData.setTobaccoQuantity("");
        appFormHealthData.setTobaccoConsumptionYears(0);
        lastTobaccoTypePosition = -1;
        lastTobaccoQuantityPosition = -1;
        tobaccoConsumedSpinner.setSelection(0, true);
        tobaccoQtySpinner.setSelection(0, true);
        tobaccoTypeError.setVisibility(View.GONE);
        tobaccoQtyError.setVisibility(View.GONE);
    }

    /**
     * Alcohol version of the same reset, in the same order for the same reason.
     */
    private void clearAlcoholViewFields() {
        alcoholYearsEditText.setText("");
        appFormHealthData.setAlcoholConsumedAs("");
        appFormHealthData.setAlcoholQuantity("");
        appFormHealthData.setAlcoholConsumptionYears(0);
        lastAlcoholTypePosition = -1;
        lastAlcoholQuantityPosition = -1;
        alcoholConsumedSpinner.setSelection(0, true);
        alcoholQtySpinner.setSelection(0, true);
        alcoholTypeError.setVisibility(View.GONE);
        alcoholQtyError.setVisibility(View.GONE);
    }

    /**
     * Builds the labels feet by feet from 2 to 7 and inches from 0 to 11, giving 6 × 12 = 72
     * labels from "2 feet 0 inches" to "7 feet 11 inches". inchesToCms and setFtIches parse
     * exactly this "N feet M inches" format, so the text must not change.
     */
    private void createHeightAdapter() {
        heightList = new ArrayList<>();

        for (int i = 2; i < 8; i++) {
            for (int j = 0; j <= 11; j++) {
                String heightValue = i + " feet " + j + " inches";
                heightList.add(heightValue);
            }
        }

        heightAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, heightList);
    }

    /**
     * Removes " inches", splits on "feet" and trims both parts, then converts total inches to
     * centimetres and truncates. Example: "5 feet 7 inches" becomes "5 feet 7", which splits into
     * "5 " and " 7", giving 5 × 12 + 7 = 67 inches; 67 × 2.54 = 170.18, which becomes 170.
     */
    private int inchesToCms(String heightSelected) {
        heightSelected = heightSelected.replace(" inches", "");
        String[] heightInSeperateInchesArray = heightSelected.split("feet");
        int height = (12 * Integer.valueOf(heightInSeperateInchesArray[0].trim()) + Integer.valueOf(heightInSeperateInchesArray[1].trim()));
        return ((int) (height * 2.54));
    }

    /**
     * Splits on " feet " with its spaces, so "5 feet 7 inches" gives the parts "5" and "7", which
     * become the stored feet and inch strings.
     */
    private void setFtIches(String heightSelected) {
        heightSelected = heightSelected.replace(" inches", "");
        String[] heightInSeperateInchesArray = heightSelected.split(" feet ");
        String ft = heightInSeperateInchesArray[0].trim();
        String in = heightInSeperateInchesArray[1].trim();
        appFormHealthData.setHeightFt(ft);
        appFormHealthData.setHeightIn(in);
    }


    /**
     * Any failure, for example when no view currently has focus and getCurrentFocus returns null,
     * is logged and ignored, so a click or touch is never stopped by it.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e("HealthDetails", "hideKeyBoard:-" + e.getMessage());
        }
    }

    /**
     * Hides the keyboard when a spinner is pressed. Returning false leaves the touch to the
     * spinner, so it still opens its list.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if ((v instanceof Spinner) || (v instanceof AppSpinner)) {
                hideKeyBoard();
            }
        }
        return false;
    }

    /**
     * Every check runs even after one fails, so all field errors appear together. The method also
     * parses the text fields into appFormHealthData, which getAppFormHealthInfo relies on
     * afterwards.
     */
    private boolean isHealthDataValid() {
        boolean isValid = true;

        // An empty label with no matching typed text means no height was accepted. Otherwise the
        // current text is checked again, since it may have been edited after the last accepted value.
        if (appFormHealthData.getHeightInFeet().isEmpty() && !isEnteredHeightValid()) {
            isValid = false;
            heightInFtError.setVisibility(View.VISIBLE);
            appFormHealthData.setHeightInFeet("");
            appFormHealthData.setHeightFt("");
        } else {
            if (isEnteredHeightValid()) {
                isValid = true;
            } else {
                isValid = false;
                heightInFtError.setVisibility(View.VISIBLE);
                appFormHealthData.setHeightInFeet("");
                appFormHealthData.setHeightFt("");
            }
        }

        // Weight must be a whole number from 1 to 500 inclusive; an empty field gets the same
        // error as an out-of-range value.
        if (weightInKgEditText.getText().toString().trim().length() > 0) {
            int weight = Integer.parseInt(weightInKgEditText.getText().toString().trim());
            if (weight < 1 || weight > 500) {
                isValid = false;
                weightTextInputLayout.setError(getContext().getString(R.string.error_weight));
            } else
                appFormHealthData.setWeightInKg(weight);
        } else {
            isValid = false;
            weightTextInputLayout.setError(getContext().getString(R.string.error_weight));
        }

        // Tobacco is gated on the switch state and alcohol on the stored flag; onCheckedChanged
        // keeps the two in step for both.
        if (tobaccoSwitch.isChecked()) {
            appFormHealthData.setHasTobacco(true);
            if (tobaccoYearsEditText.getText().toString().trim().length() > 0) {
                int yearsOfConsumption = Integer.parseInt(tobaccoYearsEditText.getText().toString().trim());
                appFormHealthData.setTobaccoConsumptionYears(yearsOfConsumption);
            } else {
                isValid = false;
                tobaccoDurationTextInputLayout.setError(getContext().getString(R.string.error_tobacco_alcohol_duration));
            }

            // Both tobacco validators run even if the first fails, so both errors can show at
            // once.
            if (!isValidateTobaccoType())
                isValid = false;

            if (!isValidateTobaccoQty())
                isValid = false;
        }

        if (appFormHealthData.isHasAlcohol()) {
            if (alcoholYearsEditText.getText().toString().trim().length() > 0) {
                int yearsOfConsumption = Integer.parseInt(alcoholYearsEditText.getText().toString().trim());
                appFormHealthData.setAlcoholConsumptionYears(yearsOfConsumption);
            } else {
                isValid = false;
                alcoholDurationTextInputLayout.setError(getContext().getString(R.string.error_tobacco_alcohol_duration));
            }

            if (!isValidateAlcoholType())
                isValid = false;

            if (!isValidateAlcoholQty())
                isValid = false;
        }

        if (appFormHealthData.isHasBeenDiagnosed()) {
            if (!isAnyDiseaseSelected()) {
                isValid = false;
                diagnosedDiseaseError.setVisibility(View.VISIBLE);
            }
        }

        // The pregnancy duration is only required for a female proposer who has said yes to
        // pregnancy.
        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getContext().getString(R.string.gender_female))) {
            if (appFormHealthData.isPregnant()) {
                if (pregnancyDuration.getText().toString().trim().length() > 0) {
                    int pregnancyDurationAsInt = Integer.parseInt(pregnancyDuration.getText().toString().trim());
                    appFormHealthData.setPregnancyDuration(pregnancyDurationAsInt);
                } else {
                    isValid = false;
                    pregnancyDurationTextInputLayout.setError(getContext().getString(R.string.error_pregnancy_duration));
                }
            }
        }

        // Remarks are required whenever any remark-triggering switch is on. The trimmed text must
        // also pass AppFormValidation.isRemarksValid before it is stored.
        if (countOfFieldsToShowHideRemarksView > 0) {
            if (remarksEditText.getText().toString().trim().length() > 0) {
                String remarks = remarksEditText.getText().toString().trim();
                if (AppFormValidation.isRemarksValid(remarks)) {
                    appFormHealthData.setRemarks(remarks);
                    remarksTextInputLayout.setErrorEnabled(false);
                } else {
                    isValid = false;
                    remarksTextInputLayout.setError(getContext().getString(R.string.error_valid_remarks));
                }
            } else {
                isValid = false;
                remarksTextInputLayout.setError(getContext().getString(R.string.error_remarks));
            }
        }

        return isValid;
    }

    /**
     * A spinner that never reported a selection is treated as position 0, and that 0 is stored. A
     * later empty selection from it therefore shows the error, since the position is no longer -1.
     * Whether the position passes is decided by AppFormValidation.
     */
    private boolean isValidateTobaccoType() {
        if (lastTobaccoTypePosition == -1) {
            lastTobaccoTypePosition = 0;
        }
        if (!AppFormValidation.validateTobaccoType(getActivity(), lastTobaccoTypePosition)) {
            tobaccoTypeError.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    /**
     * Same rule for tobacco quantity: -1 becomes 0 before the check, and a failed check shows the
     * quantity error.
     */
    private boolean isValidateTobaccoQty() {
        if (lastTobaccoQuantityPosition == -1) {
            lastTobaccoQuantityPosition = 0;
        }
        if (!AppFormValidation.validateTobaccoQty(getActivity(), lastTobaccoQuantityPosition)) {
            tobaccoQtyError.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    /**
     * Same rule for alcohol type.
     */
    private boolean isValidateAlcoholType() {
        if (lastAlcoholTypePosition == -1) {
            lastAlcoholTypePosition = 0;
        }
        if (!AppFormValidation.validateAlcoholType(getActivity(), lastAlcoholTypePosition)) {
            alcoholTypeError.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    /**
     * Same rule for alcohol quantity.
     */
    private boolean isValidateAlcoholQty() {
        if (lastAlcoholQuantityPosition == -1) {
            lastAlcoholQuantityPosition = 0;
        }
        if (!AppFormValidation.validateAlcoholQty(getActivity(), lastAlcoholQuantityPosition)) {
            alcoholQtyError.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }


    /**
     * One instance per spinner; it keeps the spinner so onItemSelected can branch on that
     * spinner's id instead of the id of the row view passed in.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {

        private final View spinnerView;

        public SpinnerSelection(View inputSpinner) {
            spinnerView = inputSpinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
            switch (spinnerView.getId()) {
                case R.id.tobacco_type_spinner:
                    // Reads the same resource array the adapter was built from, so position
                    // indexes the entry the user sees.
                    String[] tobaccoTypeArray = getResources().getStringArray(R.array.app_form_health_tobacco_consumption_array);
                    // An empty entry counts as no choice and clears the stored value.
                    if (!tobaccoTypeArray[position].equals("")) {
                        // The display text is mapped through Constants.appFormTobaccoTypeData, and
                        // the mapped value is what gets stored and saved.
                        String tobaccoTypeSelected = Constants.appFormTobaccoTypeData.get(tobaccoTypeArray[position]);
                        appFormHealthData.setTobaccoConsumedAs(tobaccoTypeSelected);
                        if (tobaccoTypeError.getVisibility() == View.VISIBLE) {
                            tobaccoTypeError.setVisibility(View.GONE);
                        }
                    } else {
                        // The error is shown only if the spinner reported a selection before, so a
                        // callback that arrives while the position is still -1 leaves the page
                        // without an error.
                        if (lastTobaccoTypePosition != -1) {
                            tobaccoTypeError.setVisibility(View.VISIBLE);
                        }
                        appFormHealthData.setTobaccoConsumedAs("");
                    }
                    lastTobaccoTypePosition = position;
                    break;
                case R.id.tobacco_qty_spinner:
                    String[] tobaccoQtyArray = getResources().getStringArray(R.array.app_form_health_tobacco_consumption_qty_array);
                    if (!tobaccoQtyArray[position].equals("")) {
                        String qtyOfTobaccoConsumed = Constants.appFormTobaccoQtyData.get(tobaccoQtyArray[position]);
                        appFormHealthData.setTobaccoQuantity(qtyOfTobaccoConsumed);
                        if (tobaccoQtyError.getVisibility() == View.VISIBLE) {
                            tobaccoQtyError.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastTobaccoQuantityPosition != -1) {
                            tobaccoQtyError.setVisibility(View.VISIBLE);
                        }
                        appFormHealthData.setTobaccoQuantity("");
                    }
                    lastTobaccoQuantityPosition = position;
                    break;
                case R.id.alcohol_type_spinner:
                    String[] alcoholTypeArray = getResources().getStringArray(R.array.app_form_health_alcohol_consumption_array);
                    if (!alcoholTypeArray[position].equals("")) {
                        // Unlike the other three spinners, alcohol type is stored as the display
                        // text with no mapping; prepopulateData relies on this when it looks the
                        // saved value up directly.
                        String typeOfAlcoholConsumed = alcoholTypeArray[position];
                        appFormHealthData.setAlcoholConsumedAs(typeOfAlcoholConsumed);
                        if (alcoholTypeError.getVisibility() == View.VISIBLE) {
                            alcoholTypeError.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastAlcoholTypePosition != -1) {
                            alcoholTypeError.setVisibility(View.VISIBLE);
                        }
                        appFormHealthData.setAlcoholConsumedAs("");
                    }
                    lastAlcoholTypePosition = position;
                    break;
                case R.id.alcohol_qty_spinner:
                    String[] alcoholQtyArray = getResources().getStringArray(R.array.app_form_health_alcohol_consumption_qty_array);
                    if (!alcoholQtyArray[position].equals("")) {
                        // The quantity text is mapped through Constants.appFormAlcoholQtyData
                        // before it is stored, and prepopulateData reverses this mapping with
                        // Utils.getKeyFromValue.
                        String qtyOfAlcoholConsumed = Constants.appFormAlcoholQtyData.get(alcoholQtyArray[position]);
                        appFormHealthData.setAlcoholQuantity(qtyOfAlcoholConsumed);
                        if (alcoholQtyError.getVisibility() == View.VISIBLE) {
                            alcoholQtyError.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastAlcoholQuantityPosition != -1) {
                            alcoholQtyError.setVisibility(View.VISIBLE);
                        }
                        appFormHealthData.setAlcoholQuantity("");
                    }
                    lastAlcoholQuantityPosition = position;
                    break;
                default:
                    break;
            }
        }

        /**
         * Losing the selection changes nothing; the stored value and recorded position stay as
         * they were.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }
}
