/*
 * Runs a two-part habits and health questionnaire, with one panel for the primary life and one for
 * the joint life. Each panel has height, weight, tobacco quantity, remarks and many Yes/No
 * switches. The host first passes in the pager listener and the shared AppFormData through
 * setHNCHealthDetails. After onViewCreated binds the views, prepopulateData restores earlier
 * answers from a positional list of HealthInfo records, and every switch change flows through
 * onCheckedChanged into two model objects. Validators run on focus loss and again on Continue, and
 * each adds its message to a shared error map or removes it. When all checks pass, Continue
 * rebuilds the HealthInfo list in the same positional order, saves it through the database insert
 * task and asks the listener for the next page; otherwise one dialog lists every queued message.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormHealthHncJointData;
import com.valletra.iNeo.components.appForm.model.AppFormHealthHncPrimaryData;
import com.valletra.iNeo.components.appForm.model.json.HealthInfo;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.common.logger.IpruLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own listener for switch changes, clicks, focus loss and touches, so each
 * callback decides what to do from the view id. A new view needs a case in the matching switch
 * statement, or its events are silently ignored.
 */
public class AppFormHealthHNCDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Root of the inflated layout; onViewCreated starts every view lookup from it or from a
     * container found inside it.
     */
    private View hncHealthView;
    private TextInputLayout weightTextInputLayout, hncRemarksTextInputLayout, jointWeightTextInputLayout, hncRemarksTextInputLayoutJoint;
    private NoMenuEditText heightInCmEditText, weightInKgEditText, hncRemarksEditText, jointHeightInCmEditText, jointWeightInKgEditText, hncRemarksEditTextJoint;
    private AutoCompleteTextView heightInFtAutoCompleteTextView, jointHeightInFtAutoCompleteTextView;
    private View hncHeartView, hncCancerView, hncHeartFemaleView, hncCancerFemaleView, tobaccoView, hncHeartViewJoint, hncCancerViewJoint, hncHeartFemaleViewJoint, hncCancerFemaleViewJoint, tobaccoViewJoint;
    private SwitchCompat hncLostWeightSwitch, hncNarcoticsSwitch, hncTobaccoSwitch, hncHivSwitch, hncInsuranceDeclinedSwitch, hncRelativeHeartSwitch, hncHeartFemaleSwitch, hncHeartListSwitch, hncHeartBPSwitch, hncHeartAttackSwitch, hncHeartValveSwitch, hncHeartEcgSwitch, hncRelativeCancerSwitch, hncCancerOccupationSwitch, hncCancerFemaleSwitch, hncCancerListSwitch, hncCancerCoughSwitch, hncCancerBloodLossSwitch, hncCancerTumourSwitch, hncCancerHepatitisSwitch, hncCancerCtScanSwitch;
    private SwitchCompat hncLostWeightSwitchJoint, hncNarcoticsSwitchJoint, hncTobaccoSwitchJoint, hncHivSwitchJoint, hncInsuranceDeclinedSwitchJoint, hncRelativeHeartSwitchJoint, hncHeartFemaleSwitchJoint, hncHeartListSwitchJoint, hncHeartBPSwitchJoint, hncHeartAttackSwitchJoint, hncHeartValveSwitchJoint, hncHeartEcgSwitchJoint, hncRelativeCancerSwitchJoint, hncCancerOccupationSwitchJoint, hncCancerFemaleSwitchJoint, hncCancerListSwitchJoint, hncCancerCoughSwitchJoint, hncCancerBloodLossSwitchJoint, hncCancerTumourSwitchJoint, hncCancerHepatitisSwitchJoint, hncCancerCtScanSwitchJoint;
    private AppSpinner tobaccoQtySpinner, tobaccoQtySpinnerJoint;
    private TextView tobaccoQtyError, heightInFtError, hncHeartListError, hncCancerListError, tobaccoQtyErrorJoint, jointHeightInFtError, hncHeartListErrorJoint, hncCancerListErrorJoint, accordionPrimaryHeader, accordionJointHeader;
    private ImageView dropdownPrimaryIcon, dropdownJointIcon;
    private View hncPrimaryExpandableView, hncJointExpandableView, hncPrimaryHeaderLayout, hncJointHeaderLayout, hncPrimaryViewLayout, hncJointViewLayout;
    private ArrayAdapter<CharSequence> tobaccoQtyAdapter, tobaccoQtyAdapterJoint;
    private Button continueButton;
    /**
     * Positional list of HealthInfo records. prepopulateData reads the saved list by index, and
     * getAppFormHealthHNCInfo replaces it with a newly built list. In that list the first 17
     * entries belong to the primary life and, for a joint policy, the next 17 belong to the joint
     * life.
     */
    private ArrayList<HealthInfo> appFormHNCHealthDataArrayList = new ArrayList<>();

    /**
     * Last tobacco quantity position seen on each spinner. -1 means no selection callback has
     * arrived yet: SpinnerSelection uses this to avoid flagging a blank entry on the first
     * callback, and the tobacco validators treat it as position 0.
     */
    private int lastTobaccoQuantityPosition = -1, lastTobaccoQuantityPositionJoint = -1;

    /**
     * True when at least one primary health switch is on, which makes an empty remarks field an
     * error in isValidateHNCRemarks; it is refreshed after every switch change and once at the end
     * of prepopulateData.
     */
    private boolean isPrimaryRemarksMandatory = false;
    /**
     * Joint counterpart of the flag above, read by isValidateHNCRemarksJoint; onCheckedChanged
     * refreshes it only for a joint policy.
     */
    private boolean isJointRemarksMandatory = false;
    /**
     * Primary answers. Switch listeners set its booleans, the validators set height, weight and
     * remarks, and the spinner listener sets the tobacco quantity, so typed text reaches this
     * object only after its validator has run.
     */
    private AppFormHealthHncPrimaryData appFormHealthHncPrimaryData = new AppFormHealthHncPrimaryData();
    /**
     * Joint answers, filled in the same way. On a successful Continue this object is attached to
     * the primary one, and getAppFormHealthHNCInfo reads the joint values back through that link.
     */
    private AppFormHealthHncJointData appFormHealthHncJointData = new AppFormHealthHncJointData();

    /**
     * AppForm data used to store and retrieve screen data
     */
    private AppFormData appFormData = new AppFormData();

    /**
     * Null until setHNCHealthDetails runs; Continue saves the data and moves to the next page only
     * when it is set.
     */
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    /**
     * Height suggestion adapters and their feet/inches lists
     */
    private ArrayAdapter<CharSequence> heightAdapter, heightAdapterJoint;
    /**
     * Both lists hold the same 72 strings, from 2 feet 0 inches to 7 feet 11 inches. heightList is
     * also the set of accepted entries for both height validators.
     */
    private ArrayList<String> heightList, jointHeightList;

    /*Error maps*/
    private HashMap<String, String> appFormHealthErrorMap = new HashMap<>();

    /**
     * Sets the pager listener and the AppForm data for this screen
     */
    public void setHNCHealthDetails(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {
        // Replaces the default empty AppFormData. This must happen before onActivityCreated,
        // because prepopulateData reads proposer, policy and product details from it there.
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the model objects, the
        // error map and the stored spinner positions survive while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound every view and attached the listeners. Switches
        // restored with setChecked therefore call onCheckedChanged and fill the model objects as
        // if the user had tapped them.
        prepopulateData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because onViewCreated looks views up through it rather than
        // through its view argument; attachToRoot is false because the fragment manager adds the
        // view to the container itself.
        hncHealthView = inflater.inflate(R.layout.app_form_health_details_hnc_fragment_layout, container, false);
        return hncHealthView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each expandable container holds a header and a panel. Ids inside the joint container end
        // in _joint, and each lookup below is scoped to the container it belongs to.
        hncPrimaryExpandableView = hncHealthView.findViewById(R.id.primary_layout_view);
        hncJointExpandableView = hncHealthView.findViewById(R.id.joint_layout_view);

        accordionPrimaryHeader = hncPrimaryExpandableView.findViewById(R.id.accordion_title_primary);
        accordionJointHeader = hncJointExpandableView.findViewById(R.id.accordion_title_joint);

        hncPrimaryViewLayout = hncPrimaryExpandableView.findViewById(R.id.panel_self);
        // The primary panel starts open. The joint panel keeps its layout visibility until
        // prepopulateData decides whether the joint section is shown at all.
        hncPrimaryViewLayout.setVisibility(View.VISIBLE);

        hncJointViewLayout = hncJointExpandableView.findViewById(R.id.panel_joint);

        hncPrimaryHeaderLayout = hncPrimaryExpandableView.findViewById(R.id.primary_header_layout);
        hncJointHeaderLayout = hncJointExpandableView.findViewById(R.id.joint_header_layout);
        // Gives the joint header its closed colour; primaryAccordion and jointAccordion switch the
        // header colours as panels open and close.
        hncJointHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));

        heightInFtAutoCompleteTextView = hncPrimaryViewLayout.findViewById(R.id.height_in_ft);
        heightInFtError = hncPrimaryViewLayout.findViewById(R.id.height_error);
        heightInCmEditText = hncPrimaryViewLayout.findViewById(R.id.height_in_cm);
        weightTextInputLayout = hncPrimaryViewLayout.findViewById(R.id.weight_text_input_layout);
        weightInKgEditText = hncPrimaryViewLayout.findViewById(R.id.weight_in_kg);
        hncLostWeightSwitch = hncPrimaryViewLayout.findViewById(R.id.hnc_lost_weight_switch);
        hncLostWeightSwitch.setOnCheckedChangeListener(this);
        hncNarcoticsSwitch = hncPrimaryViewLayout.findViewById(R.id.hnc_narcotics_switch);
        hncNarcoticsSwitch.setOnCheckedChangeListener(this);

        hncTobaccoSwitch = hncPrimaryViewLayout.findViewById(R.id.hnc_tobacco_switch);
        // The tobacco switch cannot be toggled and has no checked listener. prepopulateData sets
        // it from the product selection and writes the matching flag straight into the model,
        // because onCheckedChanged never sees this switch.
        hncTobaccoSwitch.setEnabled(false);
        tobaccoView = hncPrimaryViewLayout.findViewById(R.id.tobacco_qty_view);
        tobaccoQtySpinner = tobaccoView.findViewById(R.id.tobacco_qty_spinner);
        // A touch hides the keyboard before the list opens, and losing focus runs the tobacco
        // quantity check through onFocusChange.
        tobaccoQtySpinner.setOnTouchListener(this);
        tobaccoQtySpinner.setOnFocusChangeListener(this);
        // Built from the same array resource that SpinnerSelection reads, so a spinner position
        // points to the same entry in both places.
        tobaccoQtyAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_tobacco_consumption_qty_array, android.R.layout.simple_spinner_item);
        tobaccoQtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tobaccoQtySpinner.setAdapter(tobaccoQtyAdapter);
        // Each spinner gets its own SpinnerSelection holding that spinner, and the listener uses
        // the spinner's id to decide whether primary or joint data is updated.
        tobaccoQtySpinner.setOnItemSelectedListener(new SpinnerSelection(tobaccoQtySpinner));
        tobaccoQtyError = tobaccoView.findViewById(R.id.tobacco_qty_error);
        hncHivSwitch = hncPrimaryViewLayout.findViewById(R.id.hnc_hiv_switch);
        hncHivSwitch.setOnCheckedChangeListener(this);

        hncInsuranceDeclinedSwitch = hncPrimaryViewLayout.findViewById(R.id.hnc_insurance_declined_switch);
        hncInsuranceDeclinedSwitch.setOnCheckedChangeListener(this);

        // Heart questions sit in their own container, and checkForSelectedHeartDiseasePrimary
        // checks them only while that container is visible.
        hncHeartView = hncPrimaryViewLayout.findViewById(R.id.hnc_heart_layout);
        hncRelativeHeartSwitch = hncHeartView.findViewById(R.id.hnc_relative_heart_switch);
        hncRelativeHeartSwitch.setOnCheckedChangeListener(this);
        hncHeartListSwitch = hncHeartView.findViewById(R.id.hnc_heart_disease_list_switch);
        hncHeartListSwitch.setOnCheckedChangeListener(this);
        // Shown when the heart list switch is on but none of its three disease switches is.
        hncHeartListError = hncHeartView.findViewById(R.id.hnc_heart_disease_list_error);
        hncHeartBPSwitch = hncHeartView.findViewById(R.id.hnc_heart_bp_switch);
        hncHeartBPSwitch.setOnCheckedChangeListener(this);
        hncHeartAttackSwitch = hncHeartView.findViewById(R.id.hnc_heart_attack_switch);
        hncHeartAttackSwitch.setOnCheckedChangeListener(this);
        hncHeartValveSwitch = hncHeartView.findViewById(R.id.hnc_heart_valve_switch);
        hncHeartValveSwitch.setOnCheckedChangeListener(this);
        hncHeartEcgSwitch = hncHeartView.findViewById(R.id.hnc_ecg_switch);
        hncHeartEcgSwitch.setOnCheckedChangeListener(this);

        hncCancerView = hncPrimaryViewLayout.findViewById(R.id.hnc_cancer_layout);
        hncRelativeCancerSwitch = hncCancerView.findViewById(R.id.hnc_relative_cancer_switch);
        hncRelativeCancerSwitch.setOnCheckedChangeListener(this);
        hncCancerOccupationSwitch = hncCancerView.findViewById(R.id.hnc_cancer_occupation_switch);
        hncCancerOccupationSwitch.setOnCheckedChangeListener(this);
        hncCancerListSwitch = hncCancerView.findViewById(R.id.hnc_cancer_disease_list_switch);
        hncCancerListSwitch.setOnCheckedChangeListener(this);
        hncCancerListError = hncCancerView.findViewById(R.id.hnc_cancer_disease_list_error);
        hncCancerCoughSwitch = hncCancerView.findViewById(R.id.hnc_cancer_cough_switch);
        hncCancerCoughSwitch.setOnCheckedChangeListener(this);
        hncCancerBloodLossSwitch = hncCancerView.findViewById(R.id.hnc_cancer_blood_loss_switch);
        hncCancerBloodLossSwitch.setOnCheckedChangeListener(this);
        hncCancerTumourSwitch = hncCancerView.findViewById(R.id.hnc_cancer_tumour_switch);
        hncCancerTumourSwitch.setOnCheckedChangeListener(this);
        hncCancerHepatitisSwitch = hncCancerView.findViewById(R.id.hnc_cancer_hepatitis_switch);
        hncCancerHepatitisSwitch.setOnCheckedChangeListener(this);
        hncCancerCtScanSwitch = hncCancerView.findViewById(R.id.hnc_ct_scan_switch);
        hncCancerCtScanSwitch.setOnCheckedChangeListener(this);

        // Female-only questions sit in separate containers. Depending on the proposer gender,
        // prepopulateData hides them for one of the two lives.
        hncHeartFemaleView = hncPrimaryViewLayout.findViewById(R.id.hnc_heart_female);
        hncHeartFemaleSwitch = hncHeartFemaleView.findViewById(R.id.hnc_heart_female_switch);
        hncHeartFemaleSwitch.setOnCheckedChangeListener(this);

        hncCancerFemaleView = hncPrimaryViewLayout.findViewById(R.id.hnc_cancer_female);
        hncCancerFemaleSwitch = hncCancerFemaleView.findViewById(R.id.hnc_cancer_female_switch);
        hncCancerFemaleSwitch.setOnCheckedChangeListener(this);
        hncRemarksTextInputLayout = hncPrimaryViewLayout.findViewById(R.id.hnc_remarks_text_input_layout);
        hncRemarksEditText = hncPrimaryViewLayout.findViewById(R.id.hnc_remarks_edittext);
        // Losing focus validates the remarks; whether an empty value is allowed depends on
        // isPrimaryRemarksMandatory.
        hncRemarksEditText.setOnFocusChangeListener(this);

        dropdownPrimaryIcon = hncPrimaryExpandableView.findViewById(R.id.dropdown_primary);

        // One Continue button serves both panels, and it validates the joint side only for a joint
        // policy.
        continueButton = hncHealthView.findViewById(R.id.health_hnc_continue);
        continueButton.setOnClickListener(this);

        // From here the joint panel is bound exactly like the primary one, with every id carrying
        // the _joint suffix.
        jointHeightInFtAutoCompleteTextView = hncJointViewLayout.findViewById(R.id.height_in_ft_joint);
        jointHeightInFtError = hncJointViewLayout.findViewById(R.id.height_error_joint);
        jointHeightInCmEditText = hncJointViewLayout.findViewById(R.id.height_in_cm_joint);
        jointWeightTextInputLayout = hncJointViewLayout.findViewById(R.id.weight_text_input_layout_joint);
        jointWeightInKgEditText = hncJointViewLayout.findViewById(R.id.weight_in_kg_joint);
        hncLostWeightSwitchJoint = hncJointViewLayout.findViewById(R.id.hnc_lost_weight_switch_joint);
        hncLostWeightSwitchJoint.setOnCheckedChangeListener(this);
        hncNarcoticsSwitchJoint = hncJointViewLayout.findViewById(R.id.hnc_narcotics_switch_joint);
        hncNarcoticsSwitchJoint.setOnCheckedChangeListener(this);
        hncTobaccoSwitchJoint = hncJointViewLayout.findViewById(R.id.hnc_tobacco_switch_joint);
        // The joint tobacco switch is disabled like the primary one, and prepopulateData always
        // turns it on.
        hncTobaccoSwitchJoint.setEnabled(false);
        tobaccoViewJoint = hncJointViewLayout.findViewById(R.id.tobacco_qty_view_joint);
        tobaccoQtySpinnerJoint = tobaccoViewJoint.findViewById(R.id.tobacco_qty_spinner_joint);
        tobaccoQtySpinnerJoint.setOnTouchListener(this);
        tobaccoQtySpinnerJoint.setOnFocusChangeListener(this);
        tobaccoQtyAdapterJoint = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_health_tobacco_consumption_qty_array, android.R.layout.simple_spinner_item);
        tobaccoQtyAdapterJoint.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tobaccoQtySpinnerJoint.setAdapter(tobaccoQtyAdapterJoint);
        tobaccoQtySpinnerJoint.setOnItemSelectedListener(new SpinnerSelection(tobaccoQtySpinnerJoint));
        tobaccoQtyErrorJoint = tobaccoViewJoint.findViewById(R.id.tobacco_qty_error_joint);
        hncHivSwitchJoint = hncJointViewLayout.findViewById(R.id.hnc_hiv_switch_joint);
        hncHivSwitchJoint.setOnCheckedChangeListener(this);

        hncInsuranceDeclinedSwitchJoint = hncJointViewLayout.findViewById(R.id.hnc_insurance_declined_switch_joint);
        hncInsuranceDeclinedSwitchJoint.setOnCheckedChangeListener(this);

        hncHeartViewJoint = hncJointViewLayout.findViewById(R.id.hnc_heart_layout_joint);
        hncRelativeHeartSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_relative_heart_switch_joint);
        hncRelativeHeartSwitchJoint.setOnCheckedChangeListener(this);
        hncHeartListSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_heart_disease_list_switch_joint);
        hncHeartListSwitchJoint.setOnCheckedChangeListener(this);
        hncHeartListErrorJoint = hncHeartViewJoint.findViewById(R.id.hnc_heart_disease_list_error_joint);
        hncHeartBPSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_heart_bp_switch_joint);
        hncHeartBPSwitchJoint.setOnCheckedChangeListener(this);
        hncHeartAttackSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_heart_attack_switch_joint);
        hncHeartAttackSwitchJoint.setOnCheckedChangeListener(this);
        hncHeartValveSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_heart_valve_switch_joint);
        hncHeartValveSwitchJoint.setOnCheckedChangeListener(this);
        hncHeartEcgSwitchJoint = hncHeartViewJoint.findViewById(R.id.hnc_ecg_switch_joint);
        hncHeartEcgSwitchJoint.setOnCheckedChangeListener(this);

        hncCancerViewJoint = hncJointViewLayout.findViewById(R.id.hnc_cancer_layout_joint);
        hncRelativeCancerSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_relative_cancer_switch_joint);
        hncRelativeCancerSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerOccupationSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_occupation_switch_joint);
        hncCancerOccupationSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerListSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_disease_list_switch_joint);
        hncCancerListSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerListErrorJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_disease_list_error_joint);
        hncCancerCoughSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_cough_switch_joint);
        hncCancerCoughSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerBloodLossSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_blood_loss_switch_joint);
        hncCancerBloodLossSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerTumourSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_tumour_switch_joint);
        hncCancerTumourSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerHepatitisSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_cancer_hepatitis_switch_joint);
        hncCancerHepatitisSwitchJoint.setOnCheckedChangeListener(this);
        hncCancerCtScanSwitchJoint = hncCancerViewJoint.findViewById(R.id.hnc_ct_scan_switch_joint);
        hncCancerCtScanSwitchJoint.setOnCheckedChangeListener(this);

        hncHeartFemaleViewJoint = hncJointViewLayout.findViewById(R.id.hnc_heart_female_joint);
        hncHeartFemaleSwitchJoint = hncHeartFemaleViewJoint.findViewById(R.id.hnc_heart_female_switch_joint);
        hncHeartFemaleSwitchJoint.setOnCheckedChangeListener(this);

        hncCancerFemaleViewJoint = hncJointViewLayout.findViewById(R.id.hnc_cancer_female_joint);
        hncCancerFemaleSwitchJoint = hncCancerFemaleViewJoint.findViewById(R.id.hnc_cancer_female_switch_joint);
        hncCancerFemaleSwitchJoint.setOnCheckedChangeListener(this);

        hncRemarksTextInputLayoutJoint = hncJointViewLayout.findViewById(R.id.hnc_remarks_text_input_layout_joint);
        hncRemarksEditTextJoint = hncJointViewLayout.findViewById(R.id.hnc_remarks_edittext_joint);
        hncRemarksEditTextJoint.setOnFocusChangeListener(this);

        dropdownJointIcon = hncJointExpandableView.findViewById(R.id.dropdown_joint);

        // The adapters must exist before they are attached below; each one builds its own copy of
        // the 72 height strings.
        createHeightAdapter();
        createHeightAdapterJoint();
        heightInFtAutoCompleteTextView.setAdapter(heightAdapter);
        // A threshold of 1 shows matching suggestions as soon as one character is typed.
        heightInFtAutoCompleteTextView.setThreshold(1);
        // Choosing a suggestion fills the centimetre field at once. Free text that is never picked
        // from the list is checked only when the field loses focus or on Continue.
        heightInFtAutoCompleteTextView.setOnItemClickListener(heightSelected);
        heightInFtAutoCompleteTextView.setOnFocusChangeListener(this);

        jointHeightInFtAutoCompleteTextView.setAdapter(heightAdapterJoint);
        jointHeightInFtAutoCompleteTextView.setThreshold(1);
        jointHeightInFtAutoCompleteTextView.setOnItemClickListener(heightSelectedJoint);
        jointHeightInFtAutoCompleteTextView.setOnFocusChangeListener(this);

        // Every keystroke clears the weight error; isValidateWeight sets it again on Continue if
        // the value is still empty or out of range.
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
        // Editing the remarks clears their error in the same way; the remarks validator sets it
        // again on focus loss or on Continue.
        hncRemarksEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hncRemarksTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The joint weight and remarks watchers mirror the primary ones and clear only the joint
        // errors.
        jointWeightInKgEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jointWeightTextInputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        hncRemarksEditTextJoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hncRemarksTextInputLayoutJoint.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Header taps open or close the panels, and opening one panel always closes the other.
        hncPrimaryHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                primaryAccordion();
            }
        });
        hncJointHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jointAccordion();
            }
        });
    }

    /**
     * Restores the screen from appFormData in this order: header names, gender-specific and
     * tobacco sections, which panels show, every saved answer by its list index, and finally the
     * remarks hints. setChecked fires onCheckedChanged, so the boolean model fields are filled
     * through that callback. Height, weight and remarks text reach the models only when their
     * validators run.
     */
    private void prepopulateData() {
        try {
            // An empty list means nothing has been saved yet. Otherwise entries 0 to 16 belong to
            // the primary life and entries 17 to 33 to the joint life, in the order
            // getAppFormHealthHNCInfo writes them.
            appFormHNCHealthDataArrayList = appFormData.getAppFormHealthInfoList();

            String proposerFirstName = appFormData.getAppFormBasicDetailData().getFirstName();
            String proposerLastName = appFormData.getAppFormBasicDetailData().getLastName();
            // The leading space separates the name from the header string it is appended to.
            String proposerNameTxt = " " + proposerFirstName + " " + proposerLastName;
            String jointFirstName = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getFrstNm();
            String jointLastName = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getLstNm();
            String jointNameTxt = " " + jointFirstName + " " + jointLastName;

            // For a dependent policy the primary panel is headed with the life assured's name
            // instead of the proposer's; the joint header always uses the life assured's name.
            if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")) {
                accordionPrimaryHeader.setText(getString(R.string.hnc_health_details_header_primary) + jointNameTxt);
            } else {
                accordionPrimaryHeader.setText(getString(R.string.hnc_health_details_header_primary) + proposerNameTxt);
            }
            accordionJointHeader.setText(getString(R.string.hnc_health_details_header_joint) + jointNameTxt);

            // When the proposer gender matches the female string resource, the joint panel's
            // female questions are hidden; otherwise the primary panel's are hidden. Only one life
            // ever shows them.
            if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.gender_female))) {
                hncHeartFemaleViewJoint.setVisibility(View.GONE);
                hncCancerFemaleViewJoint.setVisibility(View.GONE);
            } else {
                hncHeartFemaleView.setVisibility(View.GONE);
                hncCancerFemaleView.setVisibility(View.GONE);
            }

            // A product tobacco value of "0" hides the primary quantity picker and records
            // non-use. Any other value shows the picker and records use, which makes the quantity
            // required in isValidateTobaccoQty.
            if (appFormData.getProductSelectionInfo().getTobacco().equalsIgnoreCase("0")) {
                hncTobaccoSwitch.setChecked(false);
                appFormHealthHncPrimaryData.setConsumeTobacco(false);
                tobaccoView.setVisibility(View.GONE);
            } else {
                hncTobaccoSwitch.setChecked(true);
                appFormHealthHncPrimaryData.setConsumeTobacco(true);
                tobaccoView.setVisibility(View.VISIBLE);
            }
            // The joint life is always treated as a tobacco user here, so its quantity picker is
            // shown and validated.
            hncTobaccoSwitchJoint.setChecked(true);
            appFormHealthHncJointData.setConsumeTobaccoJoint(true);
            tobaccoViewJoint.setVisibility(View.VISIBLE);

            // With no saved answers, the joint section appears only for a joint policy; otherwise
            // it is hidden together with its panel.
            if (appFormHNCHealthDataArrayList.isEmpty()) {
                if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                    hncJointExpandableView.setVisibility(View.VISIBLE);
                } else {
                    hncJointViewLayout.setVisibility(View.GONE);
                    hncJointExpandableView.setVisibility(View.GONE);
                }
            } else {
                // More than 18 saved entries means joint records were written, because a
                // primary-only save holds exactly 17. For example, a joint save of 34 entries
                // shows the section.
                if (appFormHNCHealthDataArrayList.size() > 18) {
                    hncJointExpandableView.setVisibility(View.VISIBLE);
                }
                // Each index maps to one question record, so any reordering of records in
                // getAppFormHealthHNCInfo needs the same change here.
                for (int i = 0; i < appFormHNCHealthDataArrayList.size(); i++) {
                    HealthInfo tempHealthDataModel = appFormHNCHealthDataArrayList.get(i);
                    if (i == 0) {
                        // answer2 of the first record is the full text, such as 5 feet 6 inches.
                        // Its adapter position finds the suggestion to display, and setFtIches
                        // splits it into 5 and 6.
                        int itemPosition = heightAdapter.getPosition(tempHealthDataModel.getAnswer2());
                        heightInFtAutoCompleteTextView.setText(heightAdapter.getItem(itemPosition));
                        appFormHealthHncPrimaryData.setHeightInFeet(tempHealthDataModel.getAnswer2());
                        setFtIches(tempHealthDataModel.getAnswer2());
                        appFormHealthHncPrimaryData.setHeightCm(String.valueOf(heightInCmEditText.getText().toString().trim()));
                    } else if (i == 1) {
                        // Record 1 keeps the centimetre value in answer2; its answer1, the inches
                        // part, is not read back.
                        heightInCmEditText.setText(tempHealthDataModel.getAnswer2());
                    } else if (i == 2) {
                        // Only the field is filled here; the weight reaches the model when
                        // isValidateWeight runs.
                        weightInKgEditText.setText(tempHealthDataModel.getAnswer1());
                    } else if (i == 3) {
                        // Each Yes/No record restores its switch from answer1, compared without
                        // regard to case; any value other than Yes turns the switch off.
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncLostWeightSwitch.setChecked(true);
                        } else {
                            hncLostWeightSwitch.setChecked(false);
                        }
                    } else if (i == 4) {
                        // The stored answer is a quantity value, so it is mapped back to its
                        // display key and then to a spinner position. setSelection fires
                        // SpinnerSelection, which writes the quantity into the model and records
                        // the position.
                        if (hncTobaccoSwitch.isChecked()) {
                            String tobaccoValue = tempHealthDataModel.getAnswer2();
                            if (tobaccoValue != null && !(tobaccoValue.isEmpty())) {
                                String tobaccoKey = String.valueOf(Utils.getKeyFromValue(Constants.appFormTobaccoQtyData, tobaccoValue));
                                int selectedTobaccoQtyPosition = tobaccoQtyAdapter.getPosition(tobaccoKey);
                                tobaccoQtySpinner.setSelection(selectedTobaccoQtyPosition, true);
                            }
                        }
                    } else if (i == 5) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncNarcoticsSwitch.setChecked(true);
                        } else {
                            hncNarcoticsSwitch.setChecked(false);
                        }
                    } else if (i == 6) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHivSwitch.setChecked(true);
                        } else {
                            hncHivSwitch.setChecked(false);
                        }
                    } else if (i == 7) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncInsuranceDeclinedSwitch.setChecked(true);
                        } else {
                            hncInsuranceDeclinedSwitch.setChecked(false);
                        }
                        // Remarks travel in answer2 of record 7, the insurance declined record,
                        // for each life.
                        if (tempHealthDataModel.getAnswer2() != null && !tempHealthDataModel.getAnswer2().isEmpty()) {
                            hncRemarksEditText.setText(tempHealthDataModel.getAnswer2());
                        }
                    } else if (i == 8) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncRelativeHeartSwitch.setChecked(true);
                        } else {
                            hncRelativeHeartSwitch.setChecked(false);
                        }
                    } else if (i == 9) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartFemaleSwitch.setChecked(true);
                        } else {
                            hncHeartFemaleSwitch.setChecked(false);
                        }
                    } else if (i == 10) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartEcgSwitch.setChecked(true);
                        } else {
                            hncHeartEcgSwitch.setChecked(false);
                        }
                    } else if (i == 11) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncRelativeCancerSwitch.setChecked(true);
                        } else {
                            hncRelativeCancerSwitch.setChecked(false);
                        }
                    } else if (i == 12) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerOccupationSwitch.setChecked(true);
                        } else {
                            hncCancerOccupationSwitch.setChecked(false);
                        }
                    } else if (i == 13) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerFemaleSwitch.setChecked(true);
                        } else {
                            hncCancerFemaleSwitch.setChecked(false);
                        }
                    } else if (i == 14) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerCtScanSwitch.setChecked(true);
                        } else {
                            hncCancerCtScanSwitch.setChecked(false);
                        }
                    } else if (i == 15) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerCoughSwitch.setChecked(true);
                        } else {
                            hncCancerCoughSwitch.setChecked(false);
                        }
                        // Record 15 packs four answers: cough, blood loss, tumour and hepatitis in
                        // answer1 to answer4. Its answer5 summary is not read back.
                        if (tempHealthDataModel.getAnswer2().equalsIgnoreCase("Yes")) {
                            hncCancerBloodLossSwitch.setChecked(true);
                        } else {
                            hncCancerBloodLossSwitch.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer3().equalsIgnoreCase("Yes")) {
                            hncCancerTumourSwitch.setChecked(true);
                        } else {
                            hncCancerTumourSwitch.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer4().equalsIgnoreCase("Yes")) {
                            hncCancerHepatitisSwitch.setChecked(true);
                        } else {
                            hncCancerHepatitisSwitch.setChecked(false);
                        }
                        // The parent cancer list switch is turned off only when all four of its
                        // answers are No; a Yes answer leaves the parent as it is.
                        if (!hncCancerCoughSwitch.isChecked() && !hncCancerBloodLossSwitch.isChecked() && !hncCancerTumourSwitch.isChecked() && !hncCancerHepatitisSwitch.isChecked()) {
                            hncCancerListSwitch.setChecked(false);
                        }
                    } else if (i == 16) {
                        // Record 16 packs the BP, attack and valve answers in answer1 to answer3.
                        // Its answer4 summary is not read back.
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartBPSwitch.setChecked(true);
                        } else {
                            hncHeartBPSwitch.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer2().equalsIgnoreCase("Yes")) {
                            hncHeartAttackSwitch.setChecked(true);
                        } else {
                            hncHeartAttackSwitch.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer3().equalsIgnoreCase("Yes")) {
                            hncHeartValveSwitch.setChecked(true);
                        } else {
                            hncHeartValveSwitch.setChecked(false);
                        }
                        // Same rule for the heart list switch: it is turned off only when all
                        // three heart answers are No.
                        if (!hncHeartBPSwitch.isChecked() && !hncHeartAttackSwitch.isChecked() && !hncHeartValveSwitch.isChecked()) {
                            hncHeartListSwitch.setChecked(false);
                        }
                    } else if (i == 17) {
                        // Joint records start at 17 and mirror records 0 to 16, so each branch
                        // below repeats one above for the joint widgets.
                        int itemPosition = heightAdapterJoint.getPosition(tempHealthDataModel.getAnswer2());
                        jointHeightInFtAutoCompleteTextView.setText(heightAdapterJoint.getItem(itemPosition));
                        appFormHealthHncJointData.setHeightInFeetJoint(tempHealthDataModel.getAnswer2());
                        setFtIchesJoint(tempHealthDataModel.getAnswer2());
                        appFormHealthHncJointData.setHeightCmJoint(String.valueOf(jointHeightInCmEditText.getText().toString().trim()));
                    } else if (i == 18) {
                        jointHeightInCmEditText.setText(tempHealthDataModel.getAnswer2());
                    } else if (i == 19) {
                        jointWeightInKgEditText.setText(tempHealthDataModel.getAnswer1());
                    } else if (i == 20) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncLostWeightSwitchJoint.setChecked(true);
                        } else {
                            hncLostWeightSwitchJoint.setChecked(false);
                        }
                    } else if (i == 21) {
                        tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes");
                        // The joint tobacco switch is always on at this point, so a stored joint
                        // quantity is restored whenever one is present.
                        if (hncTobaccoSwitchJoint.isChecked()) {
                            String tobaccoValue = tempHealthDataModel.getAnswer2();
                            if (tobaccoValue != null && !(tobaccoValue.isEmpty())) {
                                String tobaccoKey = String.valueOf(Utils.getKeyFromValue(Constants.appFormTobaccoQtyData, tobaccoValue));
                                int selectedTobaccoQtyPosition = tobaccoQtyAdapterJoint.getPosition(tobaccoKey);
                                tobaccoQtySpinnerJoint.setSelection(selectedTobaccoQtyPosition, true);
                            }
                        }
                    } else if (i == 22) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncNarcoticsSwitchJoint.setChecked(true);
                        } else {
                            hncNarcoticsSwitchJoint.setChecked(false);
                        }
                    } else if (i == 23) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHivSwitchJoint.setChecked(true);
                        } else {
                            hncHivSwitchJoint.setChecked(false);
                        }
                    } else if (i == 24) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncInsuranceDeclinedSwitchJoint.setChecked(true);
                        } else {
                            hncInsuranceDeclinedSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer2() != null && !tempHealthDataModel.getAnswer2().isEmpty()) {
                            hncRemarksEditTextJoint.setText(tempHealthDataModel.getAnswer2());
                        }
                    } else if (i == 25) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncRelativeHeartSwitchJoint.setChecked(true);
                        } else {
                            hncRelativeHeartSwitchJoint.setChecked(false);
                        }
                    } else if (i == 26) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartFemaleSwitchJoint.setChecked(true);
                        } else {
                            hncHeartFemaleSwitchJoint.setChecked(false);
                        }
                    } else if (i == 27) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartEcgSwitchJoint.setChecked(true);
                        } else {
                            hncHeartEcgSwitchJoint.setChecked(false);
                        }
                    } else if (i == 28) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncRelativeCancerSwitchJoint.setChecked(true);
                        } else {
                            hncRelativeCancerSwitchJoint.setChecked(false);
                        }
                    } else if (i == 29) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerOccupationSwitchJoint.setChecked(true);
                        } else {
                            hncCancerOccupationSwitchJoint.setChecked(false);
                        }
                    } else if (i == 30) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerFemaleSwitchJoint.setChecked(true);
                        } else {
                            hncCancerFemaleSwitchJoint.setChecked(false);
                        }
                    } else if (i == 31) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerCtScanSwitchJoint.setChecked(true);
                        } else {
                            hncCancerCtScanSwitchJoint.setChecked(false);
                        }
                    } else if (i == 32) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncCancerCoughSwitchJoint.setChecked(true);
                        } else {
                            hncCancerCoughSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer2().equalsIgnoreCase("Yes")) {
                            hncCancerBloodLossSwitchJoint.setChecked(true);
                        } else {
                            hncCancerBloodLossSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer3().equalsIgnoreCase("Yes")) {
                            hncCancerTumourSwitchJoint.setChecked(true);
                        } else {
                            hncCancerTumourSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer4().equalsIgnoreCase("Yes")) {
                            hncCancerHepatitisSwitchJoint.setChecked(true);
                        } else {
                            hncCancerHepatitisSwitchJoint.setChecked(false);
                        }
                        if (!hncCancerCoughSwitchJoint.isChecked() && !hncCancerBloodLossSwitchJoint.isChecked() && !hncCancerTumourSwitchJoint.isChecked() && !hncCancerHepatitisSwitchJoint.isChecked()) {
                            hncCancerListSwitchJoint.setChecked(false);
                        }
                    } else if (i == 33) {
                        if (tempHealthDataModel.getAnswer1().equalsIgnoreCase("Yes")) {
                            hncHeartBPSwitchJoint.setChecked(true);
                        } else {
                            hncHeartBPSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer2().equalsIgnoreCase("Yes")) {
                            hncHeartAttackSwitchJoint.setChecked(true);
                        } else {
                            hncHeartAttackSwitchJoint.setChecked(false);
                        }
                        if (tempHealthDataModel.getAnswer3().equalsIgnoreCase("Yes")) {
                            hncHeartValveSwitchJoint.setChecked(true);
                        } else {
                            hncHeartValveSwitchJoint.setChecked(false);
                        }
                        if (!hncHeartBPSwitchJoint.isChecked() && !hncHeartAttackSwitchJoint.isChecked() && !hncHeartValveSwitchJoint.isChecked()) {
                            hncHeartListSwitchJoint.setChecked(false);
                        }
                    }
                }
            }

            // Remarks become mandatory when any health question is answered Yes
            isPrimaryRemarksMandatory = isPrimaryRemarksMandatory();
            // The hint gains an asterisk when any health switch is on, and the validator runs at
            // once, so a missing remark is flagged as soon as the screen loads.
            if (isPrimaryRemarksMandatory) {
                hncRemarksTextInputLayout.setHint("Remarks*");
                isValidateHNCRemarks();
            } else {
                hncRemarksTextInputLayout.setHint("Remarks");
            }
            isJointRemarksMandatory = isJointRemarksMandatory();
            if (isJointRemarksMandatory) {
                hncRemarksTextInputLayoutJoint.setHint("Remarks*");
                isValidateHNCRemarksJoint();
            } else {
                hncRemarksTextInputLayoutJoint.setHint("Remarks");
            }
        } catch (Exception e) {
            // Any exception in the data lookups or the list reads stops the rest of the restore
            // and is only logged, leaving the screen filled up to that point.
            IpruLogger.e("HealthDetailsHNC", "prepopulateData: " + e.getMessage());
        }
    }

    /**
     * Toggles the primary panel. Opening it closes the joint panel, turns its own arrow to 180 and
     * the other to 360 (which looks the same as 0), and colours its header red. Closing it hides
     * both panels and resets both header colours.
     */
    public void primaryAccordion() {
        if (hncPrimaryViewLayout.getVisibility() == View.GONE) {
            hncPrimaryViewLayout.setVisibility(View.VISIBLE);
            hncJointViewLayout.setVisibility(View.GONE);
            dropdownPrimaryIcon.setRotation(180);
            dropdownJointIcon.setRotation(360);
            hncPrimaryHeaderLayout.setBackgroundColor(getResources().getColor(R.color.red_color));
            hncJointHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            hncPrimaryViewLayout.setVisibility(View.GONE);
            hncJointViewLayout.setVisibility(View.GONE);
            dropdownPrimaryIcon.setRotation(0);
            hncPrimaryHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            hncJointHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * Mirror of primaryAccordion for the joint panel. Closing it also hides the primary panel, so
     * after a close neither panel is open.
     */
    public void jointAccordion() {
        if (hncJointViewLayout.getVisibility() == View.GONE) {
            hncPrimaryViewLayout.setVisibility(View.GONE);
            hncJointViewLayout.setVisibility(View.VISIBLE);
            dropdownJointIcon.setRotation(180);
            dropdownPrimaryIcon.setRotation(360);
            hncJointHeaderLayout.setBackgroundColor(getResources().getColor(R.color.red_color));
            hncPrimaryHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            hncPrimaryViewLayout.setVisibility(View.GONE);
            hncJointViewLayout.setVisibility(View.GONE);
            dropdownJointIcon.setRotation(0);
            hncJointHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            hncPrimaryHeaderLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * Runs a field's validator when the field loses focus, choosing it by view id for both lives;
     * gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.height_in_ft:
                    isEnteredHeightValid();
                    break;
                case R.id.weight_in_kg:
                    isValidateWeight();
                    break;
                case R.id.tobacco_qty_spinner:
                    isValidateTobaccoQty();
                    break;
                case R.id.hnc_remarks_edittext:
                    isValidateHNCRemarks();
                    break;
                case R.id.height_in_ft_joint:
                    isEnteredHeightValidJoint();
                    break;
                case R.id.weight_in_kg_joint:
                    isValidateWeightJoint();
                    break;
                case R.id.tobacco_qty_spinner_joint:
                    isValidateTobaccoQtyJoint();
                    break;
                case R.id.hnc_remarks_edittext_joint:
                    isValidateHNCRemarksJoint();
                    break;
            }
        }
    }

    /*Remarks text field validation*/
    private boolean isValidateHNCRemarks() {
        // Non-empty text must pass AppFormValidation.isRemarksValid before it is stored. Empty
        // text is an error only when remarks are mandatory; otherwise an empty string is stored.
        // The remarks_primary map entry is added or removed to match. For example, one Yes switch
        // with empty remarks returns false and queues the required-remarks message.
        boolean isHNCRemarksValid = false;

        String hncRemarks = hncRemarksEditText.getText().toString().trim();
        if (!AppFormValidation.isEmptyString(hncRemarks)) {
            if (AppFormValidation.isRemarksValid(hncRemarks)) {
                hncRemarksTextInputLayout.setError("");
                appFormHealthHncPrimaryData.setHncRemarks(hncRemarks);
                isHNCRemarksValid = true;
                appFormHealthErrorMap.remove("remarks_primary");
            } else {
                isHNCRemarksValid = false;
                hncRemarksTextInputLayout.setError(getContext().getString(R.string.error_valid_remarks));
                appFormHealthErrorMap.put("remarks_primary", getString(R.string.error_valid_remarks) + " for Primary Life");
            }
        } else {
            if (isPrimaryRemarksMandatory) {
                isHNCRemarksValid = false;
                hncRemarksTextInputLayout.setError(getContext().getString(R.string.error_remarks));
                appFormHealthErrorMap.put("remarks_primary", getString(R.string.error_remarks) + " for Primary Life");
            } else {
                hncRemarksTextInputLayout.setError("");
                // An empty string is stored rather than leaving the value unset, because
                // getAppFormHealthHNCInfo calls isEmpty on it when building record 7.
                appFormHealthHncPrimaryData.setHncRemarks("");
                isHNCRemarksValid = true;
                appFormHealthErrorMap.remove("remarks_primary");
            }
        }
        return isHNCRemarksValid;
    }

    private boolean isValidateHNCRemarksJoint() {
        // Same rules as isValidateHNCRemarks, using the joint field, the joint mandatory flag and
        // the remarks_jnt key.
        boolean isHNCRemarksValid = false;

        String hncRemarksJoint = hncRemarksEditTextJoint.getText().toString().trim();
        if (!AppFormValidation.isEmptyString(hncRemarksJoint)) {
            if (AppFormValidation.isRemarksValid(hncRemarksJoint)) {
                hncRemarksTextInputLayoutJoint.setError("");
                appFormHealthHncJointData.setHncRemarksJoint(hncRemarksJoint);
                isHNCRemarksValid = true;
                appFormHealthErrorMap.remove("remarks_jnt");
            } else {
                isHNCRemarksValid = false;
                hncRemarksTextInputLayoutJoint.setError(getContext().getString(R.string.error_valid_remarks));
                appFormHealthErrorMap.put("remarks_jnt", getString(R.string.error_valid_remarks) + " for Joint Life");
            }
        } else {
            if (isJointRemarksMandatory) {
                isHNCRemarksValid = false;
                hncRemarksTextInputLayoutJoint.setError(getContext().getString(R.string.error_remarks));
                appFormHealthErrorMap.put("remarks_jnt", getString(R.string.error_remarks) + " for Joint Life");
            } else {
                hncRemarksTextInputLayoutJoint.setError("");
                appFormHealthHncJointData.setHncRemarksJoint("");
                isHNCRemarksValid = true;
                appFormHealthErrorMap.remove("remarks_jnt");
            }
        }
        return isHNCRemarksValid;
    }

    /**
     * Copies each switch into its model flag, keeps each parent list switch in step with its
     * children, then refreshes the remarks hints. Both lives share this one callback and tell
     * their switches apart by id.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.hnc_lost_weight_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setLostWeight(true);
                } else {
                    appFormHealthHncPrimaryData.setLostWeight(false);
                }
                break;
            }
            case R.id.hnc_narcotics_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setConsumeNarcotics(true);
                } else {
                    appFormHealthHncPrimaryData.setConsumeNarcotics(false);
                }
                break;
            }
            case R.id.hnc_hiv_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHasHiv(true);
                } else {
                    appFormHealthHncPrimaryData.setHasHiv(false);
                }
                break;
            }
            case R.id.hnc_insurance_declined_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setInsuranceDeclined(true);
                } else {
                    appFormHealthHncPrimaryData.setInsuranceDeclined(false);
                }
                break;
            }
            case R.id.hnc_relative_heart_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartRelative(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartRelative(false);
                }
                break;
            }
            case R.id.hnc_heart_disease_list_switch: {
                // Turning the heart list on only enables its three children. The user must then
                // pick at least one, or checkForSelectedHeartDiseasePrimary reports an error.
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartDiseaseList(true);
                    hncHeartBPSwitch.setEnabled(true);
                    hncHeartAttackSwitch.setEnabled(true);
                    hncHeartValveSwitch.setEnabled(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartDiseaseList(false);
                    // Unchecking each child calls back into this method for that child. The
                    // children are then disabled and their flags cleared, so no disabled Yes
                    // answer survives in the model.
                    hncHeartBPSwitch.setChecked(false);
                    hncHeartAttackSwitch.setChecked(false);
                    hncHeartValveSwitch.setChecked(false);
                    hncHeartBPSwitch.setEnabled(false);
                    hncHeartAttackSwitch.setEnabled(false);
                    hncHeartValveSwitch.setEnabled(false);
                    appFormHealthHncPrimaryData.setHeartBP(false);
                    appFormHealthHncPrimaryData.setHeartAttack(false);
                    appFormHealthHncPrimaryData.setHeartValve(false);
                }
                // Refreshes the heart list error and its map entry after every change to the
                // parent or to a child.
                checkForSelectedHeartDiseasePrimary();
                break;
            }
            case R.id.hnc_heart_female_switch: {
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartFemaleDisease(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartFemaleDisease(false);
                }
                break;
            }
            case R.id.hnc_heart_bp_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartBP(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartBP(false);
                }
                checkForSelectedHeartDiseasePrimary();
                break;
            case R.id.hnc_heart_attack_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartAttack(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartAttack(false);
                }
                checkForSelectedHeartDiseasePrimary();
                break;
            case R.id.hnc_heart_valve_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartValve(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartValve(false);
                }
                checkForSelectedHeartDiseasePrimary();
                break;
            case R.id.hnc_ecg_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setHeartEcg(true);
                } else {
                    appFormHealthHncPrimaryData.setHeartEcg(false);
                }
                break;
            case R.id.hnc_relative_cancer_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerRelative(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerRelative(false);
                }
                break;
            case R.id.hnc_cancer_occupation_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerOccupationHazard(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerOccupationHazard(false);
                }
                break;
            case R.id.hnc_cancer_disease_list_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerDiseaseList(true);
                    hncCancerCoughSwitch.setEnabled(true);
                    hncCancerBloodLossSwitch.setEnabled(true);
                    hncCancerTumourSwitch.setEnabled(true);
                    hncCancerHepatitisSwitch.setEnabled(true);
                } else {
                    // Clears the cancer children the same way as the heart ones: unchecking,
                    // disabling and resetting all four flags.
                    appFormHealthHncPrimaryData.setCancerDiseaseList(false);

                    hncCancerCoughSwitch.setChecked(false);
                    hncCancerBloodLossSwitch.setChecked(false);
                    hncCancerTumourSwitch.setChecked(false);
                    hncCancerHepatitisSwitch.setChecked(false);

                    hncCancerCoughSwitch.setEnabled(false);
                    hncCancerBloodLossSwitch.setEnabled(false);
                    hncCancerTumourSwitch.setEnabled(false);
                    hncCancerHepatitisSwitch.setEnabled(false);

                    appFormHealthHncPrimaryData.setCancerCough(false);
                    appFormHealthHncPrimaryData.setCancerBloodLoss(false);
                    appFormHealthHncPrimaryData.setCancerTumour(false);
                    appFormHealthHncPrimaryData.setCancerHepatitis(false);
                }
                // Refreshes the cancer list error and its map entry after every change to the
                // parent or to a child.
                checkForSelectedCancerDiseasePrimary();
                break;
            case R.id.hnc_cancer_cough_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerCough(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerCough(false);
                }
                checkForSelectedCancerDiseasePrimary();
                break;
            case R.id.hnc_cancer_blood_loss_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerBloodLoss(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerBloodLoss(false);
                }
                checkForSelectedCancerDiseasePrimary();
                break;
            case R.id.hnc_cancer_tumour_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerTumour(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerTumour(false);
                }
                checkForSelectedCancerDiseasePrimary();
                break;
            case R.id.hnc_cancer_hepatitis_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerHepatitis(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerHepatitis(false);
                }
                checkForSelectedCancerDiseasePrimary();
                break;
            case R.id.hnc_ct_scan_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerCtScan(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerCtScan(false);
                }
                break;
            case R.id.hnc_cancer_female_switch:
                if (isChecked) {
                    appFormHealthHncPrimaryData.setCancerFemaleDisease(true);
                } else {
                    appFormHealthHncPrimaryData.setCancerFemaleDisease(false);
                }
                break;


            // The joint cases below repeat the primary ones, using the joint widgets and the joint
            // model.
            case R.id.hnc_relative_heart_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartRelativeJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartRelativeJoint(false);
                }
                break;
            case R.id.hnc_heart_disease_list_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartDiseaseListJoint(true);
                    hncHeartBPSwitchJoint.setEnabled(true);
                    hncHeartAttackSwitchJoint.setEnabled(true);
                    hncHeartValveSwitchJoint.setEnabled(true);
                } else {
                    appFormHealthHncJointData.setHeartDiseaseListJoint(false);
                    hncHeartBPSwitchJoint.setChecked(false);
                    hncHeartAttackSwitchJoint.setChecked(false);
                    hncHeartValveSwitchJoint.setChecked(false);
                    hncHeartBPSwitchJoint.setEnabled(false);
                    hncHeartAttackSwitchJoint.setEnabled(false);
                    hncHeartValveSwitchJoint.setEnabled(false);
                    appFormHealthHncJointData.setHeartBPJoint(false);
                    appFormHealthHncJointData.setHeartAttackJoint(false);
                    appFormHealthHncJointData.setHeartValveJoint(false);
                }
                checkForSelectedHeartDiseaseJoint();
                break;
            case R.id.hnc_heart_bp_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartBPJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartBPJoint(false);
                }
                checkForSelectedHeartDiseaseJoint();
                break;
            case R.id.hnc_heart_attack_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartAttackJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartAttackJoint(false);
                }
                checkForSelectedHeartDiseaseJoint();
                break;
            case R.id.hnc_heart_valve_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartValveJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartValveJoint(false);
                }
                checkForSelectedHeartDiseaseJoint();
                break;
            case R.id.hnc_ecg_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartEcgJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartEcgJoint(false);
                }
                break;
            case R.id.hnc_relative_cancer_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerRelativeJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerRelativeJoint(false);
                }
                break;
            case R.id.hnc_cancer_occupation_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerOccupationHazardJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerOccupationHazardJoint(false);
                }
                break;
            case R.id.hnc_cancer_disease_list_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerDiseaseListJoint(true);
                    hncCancerCoughSwitchJoint.setEnabled(true);
                    hncCancerBloodLossSwitchJoint.setEnabled(true);
                    hncCancerTumourSwitchJoint.setEnabled(true);
                    hncCancerHepatitisSwitchJoint.setEnabled(true);
                } else {
                    appFormHealthHncJointData.setCancerDiseaseListJoint(false);
                    hncCancerCoughSwitchJoint.setChecked(false);
                    hncCancerBloodLossSwitchJoint.setChecked(false);
                    hncCancerTumourSwitchJoint.setChecked(false);
                    hncCancerHepatitisSwitchJoint.setChecked(false);
                    hncCancerCoughSwitchJoint.setEnabled(false);
                    hncCancerBloodLossSwitchJoint.setEnabled(false);
                    hncCancerTumourSwitchJoint.setEnabled(false);
                    hncCancerHepatitisSwitchJoint.setEnabled(false);
                    appFormHealthHncJointData.setCancerCoughJoint(false);
                    appFormHealthHncJointData.setCancerBloodLossJoint(false);
                    appFormHealthHncJointData.setCancerTumourJoint(false);
                    appFormHealthHncJointData.setCancerHepatitisJoint(false);
                }
                checkForSelectedCancerDiseaseJoint();
                break;
            case R.id.hnc_cancer_cough_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerCoughJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerCoughJoint(false);
                }
                checkForSelectedCancerDiseaseJoint();
                break;
            case R.id.hnc_cancer_blood_loss_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerBloodLossJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerBloodLossJoint(false);
                }
                checkForSelectedCancerDiseaseJoint();
                break;
            case R.id.hnc_cancer_tumour_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerTumourJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerTumourJoint(false);
                }
                checkForSelectedCancerDiseaseJoint();
                break;
            case R.id.hnc_cancer_hepatitis_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerHepatitisJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerHepatitisJoint(false);
                }
                checkForSelectedCancerDiseaseJoint();
                break;
            case R.id.hnc_ct_scan_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerCtScanJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerCtScanJoint(false);
                }
                break;
            case R.id.hnc_heart_female_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHeartFemaleDiseaseJoint(true);
                } else {
                    appFormHealthHncJointData.setHeartFemaleDiseaseJoint(false);
                }
                break;
            case R.id.hnc_cancer_female_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setCancerFemaleDiseaseJoint(true);
                } else {
                    appFormHealthHncJointData.setCancerFemaleDiseaseJoint(false);
                }
                break;
            case R.id.hnc_lost_weight_switch_joint: {
                if (isChecked) {
                    appFormHealthHncJointData.setLostWeightJoint(true);
                } else {
                    appFormHealthHncJointData.setLostWeightJoint(false);
                }
                break;
            }
            case R.id.hnc_narcotics_switch_joint: {
                if (isChecked) {
                    appFormHealthHncJointData.setConsumeNarcoticsJoint(true);
                } else {
                    appFormHealthHncJointData.setConsumeNarcoticsJoint(false);
                }
                break;
            }
            case R.id.hnc_hiv_switch_joint:
                if (isChecked) {
                    appFormHealthHncJointData.setHasHivJoint(true);
                } else {
                    appFormHealthHncJointData.setHasHivJoint(false);
                }
                break;
            case R.id.hnc_insurance_declined_switch_joint: {
                if (isChecked) {
                    appFormHealthHncJointData.setInsuranceDeclinedJoint(true);
                } else {
                    appFormHealthHncJointData.setInsuranceDeclinedJoint(false);
                }
                break;
            }
        }

        // The hint is recomputed after every switch change. The remarks error and its map entry
        // change only when the remarks validator next runs, which Continue always does.
        isPrimaryRemarksMandatory = isPrimaryRemarksMandatory();
        if (isPrimaryRemarksMandatory) {
            hncRemarksTextInputLayout.setHint("Remarks*");
        } else {
            hncRemarksTextInputLayout.setHint("Remarks");
        }
        // The joint flag is refreshed only for a joint policy; for other policies it keeps its
        // last value.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
            isJointRemarksMandatory = isJointRemarksMandatory();
            if (isJointRemarksMandatory) {
                hncRemarksTextInputLayoutJoint.setHint("Remarks*");
            } else {
                hncRemarksTextInputLayoutJoint.setHint("Remarks");
            }
        }
    }

    /**
     * Returns true unless the heart section is visible, its list switch is on and none of the BP,
     * attack or valve switches is on. For example, list on with only valve on passes; list on with
     * all three off shows the error and adds heart_list to the map.
     */
    private boolean checkForSelectedHeartDiseasePrimary() {
        boolean isCheckedHeartDisease = true;
        if (hncHeartView.getVisibility() == View.VISIBLE) {
            if (hncHeartListSwitch.isChecked()) {
                if (hncHeartBPSwitch.isChecked() || hncHeartAttackSwitch.isChecked() || hncHeartValveSwitch.isChecked()) {
                    hncHeartListError.setVisibility(View.GONE);
                    isCheckedHeartDisease = true;
                    appFormHealthErrorMap.remove("heart_list");
                } else {
                    hncHeartListError.setVisibility(View.VISIBLE);
                    isCheckedHeartDisease = false;
                    appFormHealthErrorMap.put("heart_list", "Please select any one of the following Heart diseases for Primary Life");
                }
            } else {
                // With the list switch off the section passes, and any earlier heart_list message
                // is withdrawn.
                hncHeartListError.setVisibility(View.GONE);
                isCheckedHeartDisease = true;
                appFormHealthErrorMap.remove("heart_list");
            }
        }
        return isCheckedHeartDisease;
    }

    /**
     * Same rule for the cancer list and its four switches, under the cancer_list key. A hidden
     * section always passes and leaves the error view and the map untouched.
     */
    private boolean checkForSelectedCancerDiseasePrimary() {
        boolean isCheckedCancerDisease = true;
        if (hncCancerView.getVisibility() == View.VISIBLE) {
            if (hncCancerListSwitch.isChecked()) {
                if (hncCancerCoughSwitch.isChecked() || hncCancerBloodLossSwitch.isChecked() || hncCancerTumourSwitch.isChecked() || hncCancerHepatitisSwitch.isChecked()) {
                    hncCancerListError.setVisibility(View.GONE);
                    isCheckedCancerDisease = true;
                    appFormHealthErrorMap.remove("cancer_list");
                } else {
                    hncCancerListError.setVisibility(View.VISIBLE);
                    isCheckedCancerDisease = false;
                    appFormHealthErrorMap.put("cancer_list", "Please select any one of the following Cancer diseases for Primary Life");
                }
            } else {
                hncCancerListError.setVisibility(View.GONE);
                isCheckedCancerDisease = true;
                appFormHealthErrorMap.remove("cancer_list");
            }
        }
        return isCheckedCancerDisease;
    }

    /**
     * Joint heart check, using the joint switches and the heart_list_jnt key.
     */
    private boolean checkForSelectedHeartDiseaseJoint() {
        boolean isCheckedHeartDisease = true;
        if (hncHeartViewJoint.getVisibility() == View.VISIBLE) {
            if (hncHeartListSwitchJoint.isChecked()) {
                if (hncHeartBPSwitchJoint.isChecked() || hncHeartAttackSwitchJoint.isChecked() || hncHeartValveSwitchJoint.isChecked()) {
                    hncHeartListErrorJoint.setVisibility(View.GONE);
                    isCheckedHeartDisease = true;
                    appFormHealthErrorMap.remove("heart_list_jnt");
                } else {
                    hncHeartListErrorJoint.setVisibility(View.VISIBLE);
                    isCheckedHeartDisease = false;
                    appFormHealthErrorMap.put("heart_list_jnt", "Please select any one of the following Heart diseases for Joint Life");
                }
            } else {
                hncHeartListErrorJoint.setVisibility(View.GONE);
                isCheckedHeartDisease = true;
                appFormHealthErrorMap.remove("heart_list_jnt");
            }
        }
        return isCheckedHeartDisease;
    }

    /**
     * Joint cancer check, using the joint switches and the cancer_list_jnt key.
     */
    private boolean checkForSelectedCancerDiseaseJoint() {
        boolean isCheckedCancerDisease = true;
        if (hncCancerViewJoint.getVisibility() == View.VISIBLE) {
            if (hncCancerListSwitchJoint.isChecked()) {
                if (hncCancerCoughSwitchJoint.isChecked() || hncCancerBloodLossSwitchJoint.isChecked() || hncCancerTumourSwitchJoint.isChecked() || hncCancerHepatitisSwitchJoint.isChecked()) {
                    hncCancerListErrorJoint.setVisibility(View.GONE);
                    isCheckedCancerDisease = true;
                    appFormHealthErrorMap.remove("cancer_list_jnt");
                } else {
                    hncCancerListErrorJoint.setVisibility(View.VISIBLE);
                    isCheckedCancerDisease = false;
                    appFormHealthErrorMap.put("cancer_list_jnt", "Please select any one of the following Cancer diseases for Joint Life");
                }
            } else {
                hncCancerListErrorJoint.setVisibility(View.GONE);
                isCheckedCancerDisease = true;
                appFormHealthErrorMap.remove("cancer_list_jnt");
            }
        }
        return isCheckedCancerDisease;
    }

    /**
     * Remarks become required when any one of 18 answers is Yes. The tobacco switch and the two
     * parent list switches are not counted, so turning a list on without choosing a child does not
     * by itself require remarks. Hidden female switches still count if they are checked.
     */
    private boolean isPrimaryRemarksMandatory() {
        boolean isMandatoryRemarks = false;
        if (hncLostWeightSwitch.isChecked() || hncNarcoticsSwitch.isChecked() || hncHivSwitch.isChecked() ||
                hncInsuranceDeclinedSwitch.isChecked() || hncRelativeHeartSwitch.isChecked() || hncHeartBPSwitch.isChecked() ||
                hncHeartAttackSwitch.isChecked() || hncHeartValveSwitch.isChecked() || hncHeartEcgSwitch.isChecked() ||
                hncRelativeCancerSwitch.isChecked() || hncCancerOccupationSwitch.isChecked() || hncCancerCoughSwitch.isChecked() || hncCancerBloodLossSwitch.isChecked() || hncCancerTumourSwitch.isChecked() || hncCancerHepatitisSwitch.isChecked() ||
                hncCancerCtScanSwitch.isChecked() ||
                hncHeartFemaleSwitch.isChecked() || hncCancerFemaleSwitch.isChecked()) {
            isMandatoryRemarks = true;
        }
        return isMandatoryRemarks;
    }

    /**
     * Joint version of the rule above, over the same 18 switches on the joint panel.
     */
    private boolean isJointRemarksMandatory() {
        boolean isJointMandatoryRemarks = false;
        if (hncLostWeightSwitchJoint.isChecked() || hncNarcoticsSwitchJoint.isChecked() || hncHivSwitchJoint.isChecked() ||
                hncInsuranceDeclinedSwitchJoint.isChecked() || hncRelativeHeartSwitchJoint.isChecked() || hncHeartBPSwitchJoint.isChecked() ||
                hncHeartAttackSwitchJoint.isChecked() || hncHeartValveSwitchJoint.isChecked() || hncHeartEcgSwitchJoint.isChecked() ||
                hncRelativeCancerSwitchJoint.isChecked() || hncCancerOccupationSwitchJoint.isChecked() || hncCancerCoughSwitchJoint.isChecked()
                || hncCancerBloodLossSwitchJoint.isChecked() || hncCancerTumourSwitchJoint.isChecked() || hncCancerHepatitisSwitchJoint.isChecked() ||
                hncCancerCtScanSwitchJoint.isChecked() ||
                hncHeartFemaleSwitchJoint.isChecked() || hncCancerFemaleSwitchJoint.isChecked()) {
            isJointMandatoryRemarks = true;
        }
        return isJointMandatoryRemarks;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before validation starts, whatever the outcome.
        hideKeyBoard();
        switch (v.getId()) {
            case R.id.health_hnc_continue: {
                boolean isHealthDetailsValid = false;
                if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                    // Each side is validated once on its own, so both panels show their errors and
                    // fill the map. Without this, the && below would skip the joint checks
                    // whenever the primary side fails.
                    isHealthHNCDataValid();
                    isHealthHNCJointDataValid();
                    isHealthDetailsValid = isHealthHNCDataValid() && isHealthHNCJointDataValid();
                } else {
                    isHealthDetailsValid = isHealthHNCDataValid();
                }

                if (isHealthDetailsValid) {
                    // Links the joint data to the primary object, because getAppFormHealthHNCInfo
                    // reads joint answers only through that link.
                    appFormHealthHncPrimaryData.setAppFormHealthHncJointData(appFormHealthHncJointData);
                    // The built list replaces the form's health list even when no listener is set.
                    appFormData.setAppFormHealthInfoList(getAppFormHealthHNCInfo(appFormHealthHncPrimaryData));

                    if (appFormViewPagerFragmentListener != null) {
                        // The module name is set before the insert task receives appFormData. The
                        // listener is then asked for the payout details page with the same data
                        // object.
                        appFormData.setAppFormModule("health-hnc-details");
                        AppFormDatabaseInsertHandlerTask appFormDatabaseInsertHandlerTask = new AppFormDatabaseInsertHandlerTask(getContext());
                        appFormDatabaseInsertHandlerTask.execute(appFormData);
                        appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_payout_details), appFormData);
                    }
                } else {
                    // Joins every queued message, one per line, in HashMap iteration order, which
                    // is not fixed. Entries are keyed per field, so each problem appears only
                    // once.
                    if (!appFormHealthErrorMap.isEmpty()) {
                        Iterator healthErrorMapIterator = appFormHealthErrorMap.entrySet().iterator();
                        String healthErrorMessage = "";
                        while (healthErrorMapIterator.hasNext()) {
                            Map.Entry mapElement = (Map.Entry) healthErrorMapIterator.next();
                            String errorMessage = (String) mapElement.getValue();
                            String errorMessageNewLine = errorMessage + "\n";
                            healthErrorMessage = healthErrorMessage + errorMessageNewLine;
                        }
                        DialogInterface.OnClickListener onClickListenerForErrorPopup = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        };
                        // The dialog has only an OK button, and its listener dismisses the dialog.
                        Utils.createAlertDialog("Habits and Health Details", healthErrorMessage, null, null, getString(R.string.ok), null, null, onClickListenerForErrorPopup, getActivity());
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs every primary check once for its side effects, so each field shows its error even after
     * an earlier check fails. The checks then run again under && for the result; the second pass
     * sees the same input and repeats the same state changes.
     */
    private boolean isHealthHNCDataValid() {
        isEnteredHeightValid();
        isValidateWeight();
        isValidateTobaccoQty();
        isValidateHNCRemarks();
        checkForSelectedHeartDiseasePrimary();
        checkForSelectedCancerDiseasePrimary();
        return isEnteredHeightValid() && isValidateWeight() && isValidateTobaccoQty() && isValidateHNCRemarks() &&
                checkForSelectedHeartDiseasePrimary() && checkForSelectedCancerDiseasePrimary();
    }

    /**
     * Joint counterpart, using the same two-pass pattern.
     */
    private boolean isHealthHNCJointDataValid() {
        isEnteredHeightValidJoint();
        isValidateWeightJoint();
        isValidateTobaccoQtyJoint();
        isValidateHNCRemarksJoint();
        checkForSelectedHeartDiseaseJoint();
        checkForSelectedCancerDiseaseJoint();
        return isEnteredHeightValidJoint() && isValidateWeightJoint() && isValidateTobaccoQtyJoint() && isValidateHNCRemarksJoint() &&
                checkForSelectedHeartDiseaseJoint() && checkForSelectedCancerDiseaseJoint();
    }

    /**
     * Builds 17 primary records and, for a joint policy, 17 more for the joint life, 34 in all.
     * Each record gets a question code and a life type, and its answers are Yes/No strings or
     * values. The record order is the contract with prepopulateData, which reads the records back
     * by index.
     */
    private ArrayList<HealthInfo> getAppFormHealthHNCInfo(AppFormHealthHncPrimaryData appFormHealthHncPrimaryData) {
        // A non-empty list is replaced rather than cleared, so the earlier list object keeps its
        // contents.
        if (!appFormHNCHealthDataArrayList.isEmpty()) {
            appFormHNCHealthDataArrayList = new ArrayList<>();
        }
        // q runs from 0 to 16, and a fresh record is created for each question.
        for (int q = 0; q < 17; q++) {
            HealthInfo hncHealthInfoList = new HealthInfo();

            if (q == 0) {
                hncHealthInfoList.setCode("HQ01");
                hncHealthInfoList.setLifeType("primary");
                // answer1 takes the feet number and answer2 the full height text, for example 5
                // and 5 feet 6 inches.
                hncHealthInfoList.setAnswer1(appFormHealthHncPrimaryData.getHeightFt());
                hncHealthInfoList.setAnswer2(appFormHealthHncPrimaryData.getHeightInFeet());
            } else if (q == 1) {
                hncHealthInfoList.setCode("HQ02");
                hncHealthInfoList.setLifeType("primary");
                hncHealthInfoList.setAnswer1(appFormHealthHncPrimaryData.getHeightIn());
                // answer1 is the inches part and answer2 the centimetres, for example 6 and 167.
                hncHealthInfoList.setAnswer2(appFormHealthHncPrimaryData.getHeightCm());
            } else if (q == 2) {
                hncHealthInfoList.setCode("HQ03");
                hncHealthInfoList.setLifeType("primary");
                // The whole-number weight becomes text, for example 72 becomes "72".
                hncHealthInfoList.setAnswer1(String.valueOf(appFormHealthHncPrimaryData.getWeightInKg()));
            } else if (q == 3) {
                hncHealthInfoList.setCode("HQ174");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isLostWeight()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 4) {
                hncHealthInfoList.setCode("HQ186");
                hncHealthInfoList.setLifeType("primary");
                // Tobacco use is taken from the switch rather than the model. The quantity goes
                // into answer2 only for a user, so a non-user record has no answer2.
                if (hncTobaccoSwitch.isChecked()) {
                    hncHealthInfoList.setAnswer1("Yes");
                    hncHealthInfoList.setAnswer2(appFormHealthHncPrimaryData.getTobaccoQuantity());
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 5) {
                hncHealthInfoList.setCode("HQ187");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isConsumeNarcotics()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 6) {
                hncHealthInfoList.setCode("HQ175");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isHasHiv()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 7) {
                hncHealthInfoList.setCode("HQ176");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isInsuranceDeclined()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
                // Remarks share a record with the insurance declined answer. On the success path
                // isValidateHNCRemarks has just stored a string here, either the text or an empty
                // one.
                if (!appFormHealthHncPrimaryData.getHncRemarks().isEmpty()) {
                    hncHealthInfoList.setAnswer2(appFormHealthHncPrimaryData.getHncRemarks());
                }
            } else if (q == 8) {
                hncHealthInfoList.setCode("HQ177");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isHeartRelative()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 9) {
                hncHealthInfoList.setCode("HQ179");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isHeartFemaleDisease()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 10) {
                hncHealthInfoList.setCode("HQ180");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isHeartEcg()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 11) {
                hncHealthInfoList.setCode("HQ181");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isCancerRelative()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 12) {
                hncHealthInfoList.setCode("HQ182");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isCancerOccupationHazard()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 13) {
                hncHealthInfoList.setCode("HQ184");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isCancerFemaleDisease()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 14) {
                hncHealthInfoList.setCode("HQ185");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isCancerCtScan()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
            } else if (q == 15) {
                hncHealthInfoList.setCode("HQ183");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isCancerCough()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
                if (appFormHealthHncPrimaryData.isCancerBloodLoss()) {
                    hncHealthInfoList.setAnswer2("Yes");
                } else {
                    hncHealthInfoList.setAnswer2("No");
                }
                if (appFormHealthHncPrimaryData.isCancerTumour()) {
                    hncHealthInfoList.setAnswer3("Yes");
                } else {
                    hncHealthInfoList.setAnswer3("No");
                }
                if (appFormHealthHncPrimaryData.isCancerHepatitis()) {
                    hncHealthInfoList.setAnswer4("Yes");
                } else {
                    hncHealthInfoList.setAnswer4("No");
                }
                // answer5 summarises the four cancer answers and is Yes if any one of them is Yes.
                // For example, tumour alone gives No, No, Yes, No and then Yes.
                if (!appFormHealthHncPrimaryData.isCancerCough() && !appFormHealthHncPrimaryData.isCancerBloodLoss() && !appFormHealthHncPrimaryData.isCancerTumour() && !appFormHealthHncPrimaryData.isCancerHepatitis()) {
                    hncHealthInfoList.setAnswer5("No");
                } else {
                    hncHealthInfoList.setAnswer5("Yes");
                }
            } else if (q == 16) {
                hncHealthInfoList.setCode("HQ178");
                hncHealthInfoList.setLifeType("primary");
                if (appFormHealthHncPrimaryData.isHeartBP()) {
                    hncHealthInfoList.setAnswer1("Yes");
                } else {
                    hncHealthInfoList.setAnswer1("No");
                }
                if (appFormHealthHncPrimaryData.isHeartAttack()) {
                    hncHealthInfoList.setAnswer2("Yes");
                } else {
                    hncHealthInfoList.setAnswer2("No");
                }
                if (appFormHealthHncPrimaryData.isHeartValve()) {
                    hncHealthInfoList.setAnswer3("Yes");
                } else {
                    hncHealthInfoList.setAnswer3("No");
                }
                // answer4 summarises the three heart answers the same way; for example, all No
                // gives No.
                if (!appFormHealthHncPrimaryData.isHeartBP() && !appFormHealthHncPrimaryData.isHeartAttack() && !appFormHealthHncPrimaryData.isHeartValve()) {
                    hncHealthInfoList.setAnswer4("No");
                } else {
                    hncHealthInfoList.setAnswer4("Yes");
                }
            }

            // Each pass adds exactly one record, so the primary part always has 17 entries, the
            // count that prepopulateData's test for more than 18 depends on.
            appFormHNCHealthDataArrayList.add(hncHealthInfoList);
        }

        // Joint records are added only for a joint policy, with life type secondary and the same
        // codes in the same order.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
            for (int w = 0; w < 17; w++) {
                HealthInfo hncHealthInfoListJoint = new HealthInfo();

                if (w == 0) {
                    hncHealthInfoListJoint.setCode("HQ01");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    // Joint values are read through the link that Continue set on the primary
                    // object.
                    hncHealthInfoListJoint.setAnswer1(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHeightFtJoint());
                    hncHealthInfoListJoint.setAnswer2(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHeightInFeetJoint());
                } else if (w == 1) {
                    hncHealthInfoListJoint.setCode("HQ02");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    hncHealthInfoListJoint.setAnswer1(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHeightInJoint());
                    hncHealthInfoListJoint.setAnswer2(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHeightCmJoint());
                } else if (w == 2) {
                    hncHealthInfoListJoint.setCode("HQ03");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    hncHealthInfoListJoint.setAnswer1(String.valueOf(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getWeightInKgJoint()));
                } else if (w == 3) {
                    hncHealthInfoListJoint.setCode("HQ174");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isLostWeightJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 4) {
                    hncHealthInfoListJoint.setCode("HQ186");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    // Joint tobacco use again comes from its switch, which prepopulateData always
                    // turns on.
                    if (hncTobaccoSwitchJoint.isChecked()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                        hncHealthInfoListJoint.setAnswer2(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getTobaccoQuantityJoint());
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 5) {
                    hncHealthInfoListJoint.setCode("HQ187");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isConsumeNarcoticsJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 6) {
                    hncHealthInfoListJoint.setCode("HQ175");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHasHivJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 7) {
                    hncHealthInfoListJoint.setCode("HQ176");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isInsuranceDeclinedJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                    if (!appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHncRemarksJoint().isEmpty()) {
                        hncHealthInfoListJoint.setAnswer2(appFormHealthHncPrimaryData.getAppFormHealthHncJointData().getHncRemarksJoint());
                    }
                } else if (w == 8) {
                    hncHealthInfoListJoint.setCode("HQ177");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartRelativeJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 9) {
                    hncHealthInfoListJoint.setCode("HQ179");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartFemaleDiseaseJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 10) {
                    hncHealthInfoListJoint.setCode("HQ180");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartEcgJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 11) {
                    hncHealthInfoListJoint.setCode("HQ181");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerRelativeJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 12) {
                    hncHealthInfoListJoint.setCode("HQ182");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerOccupationHazardJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 13) {
                    hncHealthInfoListJoint.setCode("HQ184");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerFemaleDiseaseJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 14) {
                    hncHealthInfoListJoint.setCode("HQ185");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerCtScanJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                } else if (w == 15) {
                    hncHealthInfoListJoint.setCode("HQ183");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerCoughJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerBloodLossJoint()) {
                        hncHealthInfoListJoint.setAnswer2("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer2("No");
                    }
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerTumourJoint()) {
                        hncHealthInfoListJoint.setAnswer3("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer3("No");
                    }
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerHepatitisJoint()) {
                        hncHealthInfoListJoint.setAnswer4("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer4("No");
                    }
                    if (!appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerCoughJoint() && !appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerBloodLossJoint() && !appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerTumourJoint() && !appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isCancerHepatitisJoint()) {
                        hncHealthInfoListJoint.setAnswer5("No");
                    } else {
                        hncHealthInfoListJoint.setAnswer5("Yes");
                    }
                } else if (w == 16) {
                    hncHealthInfoListJoint.setCode("HQ178");
                    hncHealthInfoListJoint.setLifeType("secondary");
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartBPJoint()) {
                        hncHealthInfoListJoint.setAnswer1("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer1("No");
                    }
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartAttackJoint()) {
                        hncHealthInfoListJoint.setAnswer2("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer2("No");
                    }
                    if (appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartValveJoint()) {
                        hncHealthInfoListJoint.setAnswer3("Yes");
                    } else {
                        hncHealthInfoListJoint.setAnswer3("No");
                    }
                    if (!appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartBPJoint() && !appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartAttackJoint() && !appFormHealthHncPrimaryData.getAppFormHealthHncJointData().isHeartValveJoint()) {
                        hncHealthInfoListJoint.setAnswer4("No");
                    } else {
                        hncHealthInfoListJoint.setAnswer4("Yes");
                    }
                }

                // One record per pass again, so a joint save totals 34 entries.
                appFormHNCHealthDataArrayList.add(hncHealthInfoListJoint);
            }
        }

        // Returns the same list object that the field now holds.
        return appFormHNCHealthDataArrayList;
    }

    /*Builds the feet/inches height suggestions adapter*/
    private void createHeightAdapter() {
        // The outer loop runs feet 2 to 7 and the inner loop inches 0 to 11, giving 6 × 12 = 72
        // entries in ascending order, from 2 feet 0 inches to 7 feet 11 inches.
        heightList = new ArrayList<>();
        for (int i = 2; i < 8; ++i) {
            for (int j = 0; j <= 11; ++j) {
                String height = i + " feet " + j + " inches";
                heightList.add(height);
            }
        }

        // The raw List cast lets the String list back an adapter typed for CharSequence.
        heightAdapter = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_list_item_1, (List) heightList);
    }

    /**
     * Separate copy of the list for the joint field; isEnteredHeightValidJoint still checks
     * against heightList, which has the same contents.
     */
    private void createHeightAdapterJoint() {
        jointHeightList = new ArrayList<>();
        for (int i = 2; i < 8; ++i) {
            for (int j = 0; j <= 11; ++j) {
                String height = i + " feet " + j + " inches";
                jointHeightList.add(height);
            }
        }

        heightAdapterJoint = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_list_item_1, (List) jointHeightList);
    }

    /**
     * Handles a picked suggestion for the primary height: it stores the text, splits it into feet
     * and inches, and fills the centimetre field. For example, 5 feet 6 inches gives 66 inches and
     * 167 cm.
     */
    private final AdapterView.OnItemClickListener heightSelected = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked row is a simple_list_item_1 TextView, so its text is the chosen entry.
            TextView textView = (TextView) view;
            String heightSelected = textView.getText().toString();
            appFormHealthHncPrimaryData.setHeightInFeet(heightSelected);
            //calculate cms
            if (heightSelected != null) {
                int heightToCms = inchesToCms(heightSelected);
                setFtIches(heightSelected);
                appFormHealthHncPrimaryData.setHeightCm(String.valueOf(heightToCms));
                heightInCmEditText.setText(String.valueOf(heightToCms));
                heightInFtError.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Same handling for the joint height field, writing into the joint data.
     */
    private final AdapterView.OnItemClickListener heightSelectedJoint = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView textView = (TextView) view;
            String heightSelectedJoint = textView.getText().toString();
            appFormHealthHncJointData.setHeightInFeetJoint(heightSelectedJoint);
            //calculate cms
            if (heightSelectedJoint != null) {
                int heightToCmsJoint = inchesToCms(heightSelectedJoint);
                setFtIchesJoint(heightSelectedJoint);
                appFormHealthHncJointData.setHeightCmJoint(String.valueOf(heightToCmsJoint));
                jointHeightInCmEditText.setText(String.valueOf(heightToCmsJoint));
                jointHeightInFtError.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Removes " inches", splits on "feet" and converts to centimetres. For example, 6 feet 1
     * inches becomes the parts 6 and 1, giving 6 × 12 + 1 = 73 inches and 73 × 2.54 = 185.42,
     * which the int cast truncates to 185. Input that does not follow the list format makes
     * Integer.valueOf throw.
     */
    private int inchesToCms(String heightSelected) {
        String htIncInft = heightSelected.replace(" inches", "");
        String[] height_calc = htIncInft.split("feet");
        int heightIns = (Integer.valueOf(height_calc[0].trim()) * 12) + (Integer.valueOf(height_calc[1].trim()));
        return (int) (heightIns * 2.54);
    }

    /**
     * Splits the same text on " feet " into its two numbers and stores them as strings; for
     * example, 5 feet 10 inches gives 5 and 10.
     */
    private void setFtIches(String heightSelected) {
        String htIncInft = heightSelected.replace(" inches", "");
        String[] height_calc = htIncInft.split(" feet ");
        String htInFt = height_calc[0].trim();
        String htInIn = height_calc[1].trim();
        appFormHealthHncPrimaryData.setHeightFt(htInFt);
        appFormHealthHncPrimaryData.setHeightIn(htInIn);
    }

    /**
     * Joint version, storing the two parts in the joint data.
     */
    private void setFtIchesJoint(String heightSelectedJoint) {
        String htIncInftJoint = heightSelectedJoint.replace(" inches", "");
        String[] height_calcJoint = htIncInftJoint.split(" feet ");
        String htInFtJoint = height_calcJoint[0].trim();
        String htInInJoint = height_calcJoint[1].trim();
        appFormHealthHncJointData.setHeightFtJoint(htInFtJoint);
        appFormHealthHncJointData.setHeightInJoint(htInInJoint);
    }

    /*Validating height text field*/
    private boolean isEnteredHeightValid() {
        // Accepts the typed text only if, after trimming, it exactly equals one of the 72 list
        // entries; for example, 5 feet 6 inches passes but 5 ft 6 in fails. A match stores the
        // height, its parts and its centimetres, and clears the error. No match clears all four
        // stored height values and the centimetre field, shows the error and queues the height
        // message.
        boolean isEnteredHeightValid = false;
        String enteredHeight = heightInFtAutoCompleteTextView.getText().toString().trim();
        for (int h = 0; h < heightList.size(); h++) {
            String height = heightList.get(h);
            // The comparison is case-sensitive, so the same words with capital letters fail.
            if (enteredHeight.equals(height)) {
                isEnteredHeightValid = true;
                heightInFtError.setVisibility(View.GONE);
                appFormHealthHncPrimaryData.setHeightInFeet(height);
                int heightToCms = inchesToCms(height);
                setFtIches(height);
                appFormHealthHncPrimaryData.setHeightCm(String.valueOf(heightToCms));
                // Writing the centimetres here keeps the cm field in step even when the height was
                // typed rather than picked from the list.
                heightInCmEditText.setText(String.valueOf(heightToCms));
                appFormHealthErrorMap.remove("height");
                break;
            } else {
                isEnteredHeightValid = false;
            }
        }
        // Every stored height part is cleared on failure, so an earlier accepted height cannot be
        // saved alongside an invalid entry.
        if (!isEnteredHeightValid) {
            heightInFtError.setVisibility(View.VISIBLE);
            appFormHealthHncPrimaryData.setHeightCm("");
            appFormHealthHncPrimaryData.setHeightFt("");
            appFormHealthHncPrimaryData.setHeightIn("");
            appFormHealthHncPrimaryData.setHeightInFeet("");
            heightInCmEditText.setText("");
            appFormHealthErrorMap.put("height", getString(R.string.error_height) + " for Primary Life");
        }
        return isEnteredHeightValid;
    }

    /**
     * Joint version; it checks against heightList, whose contents equal jointHeightList.
     */
    private boolean isEnteredHeightValidJoint() {
        boolean isEnteredHeightValidJoint = false;
        String enteredHeightJoint = jointHeightInFtAutoCompleteTextView.getText().toString().trim();
        for (int h = 0; h < heightList.size(); h++) {
            String heightJoint = heightList.get(h);
            if (enteredHeightJoint.equals(heightJoint)) {
                isEnteredHeightValidJoint = true;
                jointHeightInFtError.setVisibility(View.GONE);
                appFormHealthHncJointData.setHeightInFeetJoint(heightJoint);
                int heightToCmsJoint = inchesToCms(heightJoint);
                setFtIchesJoint(heightJoint);
                appFormHealthHncJointData.setHeightCmJoint(String.valueOf(heightToCmsJoint));
                jointHeightInCmEditText.setText(String.valueOf(heightToCmsJoint));
                appFormHealthErrorMap.remove("height_jnt");
                break;
            } else {
                isEnteredHeightValidJoint = false;
            }
        }
        if (!isEnteredHeightValidJoint) {
            jointHeightInFtError.setVisibility(View.VISIBLE);
            appFormHealthHncJointData.setHeightCmJoint("");
            appFormHealthHncJointData.setHeightFtJoint("");
            appFormHealthHncJointData.setHeightInJoint("");
            appFormHealthHncJointData.setHeightInFeetJoint("");
            jointHeightInCmEditText.setText("");
            appFormHealthErrorMap.put("height_jnt", getString(R.string.error_height) + " for Joint Life");
        }
        return isEnteredHeightValidJoint;
    }

    /*Validating weight text field*/
    private boolean isValidateWeight() {
        // Accepts whole kilograms from 1 to 500 inclusive: 0 and 501 fail, 500 passes. An empty
        // field also fails. Only a passing value is stored. On success the weight map entry is
        // removed, but the field error is left for the text watcher to clear.
        boolean isWeightValid = false;
        String weight = weightInKgEditText.getText().toString().trim();
        if (weight.length() > 0) {
            int weightText = Integer.parseInt(weight);
            if (weightText >= 1 && weightText <= 500) {
                isWeightValid = true;
                appFormHealthHncPrimaryData.setWeightInKg(weightText);
                appFormHealthErrorMap.remove("weight");
            } else {
                isWeightValid = false;
                weightTextInputLayout.setError(getContext().getString(R.string.error_weight));
                appFormHealthErrorMap.put("weight", getString(R.string.error_weight) + " for Primary Life");
            }
        } else {
            weightTextInputLayout.setError(getContext().getString(R.string.error_weight));
            appFormHealthErrorMap.put("weight", getString(R.string.error_weight) + " for Primary Life");
        }
        return isWeightValid;
    }

    /**
     * Joint version, under the weight_jnt key, with the same 1 to 500 range.
     */
    private boolean isValidateWeightJoint() {
        boolean isWeightValidJoint = false;
        String weightJoint = jointWeightInKgEditText.getText().toString().trim();
        if (weightJoint.length() > 0) {
            int weightTextJoint = Integer.parseInt(weightJoint);
            if (weightTextJoint >= 1 && weightTextJoint <= 500) {
                isWeightValidJoint = true;
                appFormHealthHncJointData.setWeightInKgJoint(weightTextJoint);
                appFormHealthErrorMap.remove("weight_jnt");
            } else {
                isWeightValidJoint = false;
                jointWeightTextInputLayout.setError(getContext().getString(R.string.error_weight));
                appFormHealthErrorMap.put("weight_jnt", getString(R.string.error_weight) + " for Joint Life");
            }
        } else {
            jointWeightTextInputLayout.setError(getContext().getString(R.string.error_weight));
            appFormHealthErrorMap.put("weight_jnt", getString(R.string.error_weight) + " for Joint Life");
        }
        return isWeightValidJoint;
    }

    /*Validating Tobacco Quantity*/
    private boolean isValidateTobaccoQty() {
        // A quantity is required only while the tobacco switch is on, and with no selection
        // callback yet the position is taken as 0. AppFormValidation.validateTobaccoQty does the
        // position check. Failure shows the error and queues the message; success removes the map
        // entry and leaves hiding the error view to SpinnerSelection.
        boolean isValidTobaccoQty = false;
        if (hncTobaccoSwitch.isChecked()) {
            if (lastTobaccoQuantityPosition == -1) {
                lastTobaccoQuantityPosition = 0;
            }
            isValidTobaccoQty = AppFormValidation.validateTobaccoQty(getActivity(), lastTobaccoQuantityPosition);
            if (!isValidTobaccoQty) {
                tobaccoQtyError.setVisibility(View.VISIBLE);
                appFormHealthErrorMap.put("tobacco_qty", getString(R.string.error_tobacco_qty) + " for Primary Life");
            } else {
                appFormHealthErrorMap.remove("tobacco_qty");
            }
        } else {
            isValidTobaccoQty = true;
        }
        return isValidTobaccoQty;
    }

    /**
     * Joint version, under the tobacco_qty_jnt key; the joint switch is always on, so the check
     * always applies.
     */
    private boolean isValidateTobaccoQtyJoint() {
        boolean isValidTobaccoQtyJoint = false;
        if (hncTobaccoSwitchJoint.isChecked()) {
            if (lastTobaccoQuantityPositionJoint == -1) {
                lastTobaccoQuantityPositionJoint = 0;
            }
            isValidTobaccoQtyJoint = AppFormValidation.validateTobaccoQty(getActivity(), lastTobaccoQuantityPositionJoint);
            if (!isValidTobaccoQtyJoint) {
                tobaccoQtyErrorJoint.setVisibility(View.VISIBLE);
                appFormHealthErrorMap.put("tobacco_qty_jnt", getString(R.string.error_tobacco_qty) + " for Joint Life");
            } else {
                appFormHealthErrorMap.remove("tobacco_qty_jnt");
            }
        } else {
            isValidTobaccoQtyJoint = true;
        }
        return isValidTobaccoQtyJoint;
    }

    /**
     * Asks the input method manager to hide the soft keyboard from the focused view's window. When
     * no view has focus, getCurrentFocus returns null, and the resulting exception is caught and
     * only logged.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e("HealthHNCDetails", "hideKeyBoard:-" + e.getMessage());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v instanceof Spinner || v instanceof AppSpinner) {
                switch (v.getId()) {
                    case R.id.tobacco_qty_spinner:
                        break;
                    case R.id.tobacco_qty_spinner_joint:
                        break;
                }
                // A touch-down on either spinner hides the keyboard.
                hideKeyBoard();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.tobacco_qty_spinner:
                    break;
                case R.id.tobacco_qty_spinner_joint:
                    break;
            }
        }

        // Returning false leaves the event unconsumed, so the spinner still opens its list.
        return false;
    }

    /*Handles tobacco quantity spinner selections*/
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {

        /**
         * The spinner this listener was created for; its id, not the callback arguments, decides
         * which life is updated.
         */
        private final View spinnerView;

        public SpinnerSelection(View view) {
            this.spinnerView = view;
        }

        /**
         * Maps the chosen display entry through Constants.appFormTobaccoQtyData to the stored
         * quantity and saves it. A blank entry stores an empty quantity and shows the error,
         * except on the first callback, when the stored position is still -1, so an untouched
         * spinner is not flagged. The position is then saved for the tobacco validators.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (spinnerView.getId()) {
                case R.id.tobacco_qty_spinner:
                    String[] selectedItemTobaccoQty = getResources().getStringArray(R.array.app_form_health_tobacco_consumption_qty_array);
                    int selectedItemTobaccoQtyPosition = position;
                    // An empty string entry counts as no selection.
                    if (!selectedItemTobaccoQty[selectedItemTobaccoQtyPosition].equals("")) {
                        // The display entry is the map key, and the mapped value is what the
                        // record stores and what prepopulateData later looks up in reverse.
                        String tobaccoQty = Constants.appFormTobaccoQtyData.get(selectedItemTobaccoQty[selectedItemTobaccoQtyPosition]);
                        appFormHealthHncPrimaryData.setTobaccoQuantity(tobaccoQty);

                        if (tobaccoQtyError.getVisibility() == View.VISIBLE) {
                            tobaccoQtyError.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastTobaccoQuantityPosition != -1) {
                            tobaccoQtyError.setVisibility(View.VISIBLE);
                        }
                        appFormHealthHncPrimaryData.setTobaccoQuantity("");
                    }

                    // The position is stored after the check above, so the -1 test sees the
                    // previous position.
                    lastTobaccoQuantityPosition = position;
                    break;
                // Joint branch, using the same array and map with the joint model and joint error
                // view.
                case R.id.tobacco_qty_spinner_joint:
                    String[] selectedItemTobaccoQtyJoint = getResources().getStringArray(R.array.app_form_health_tobacco_consumption_qty_array);
                    int selectedItemTobaccoQtyPositionJoint = position;
                    if (!selectedItemTobaccoQtyJoint[selectedItemTobaccoQtyPositionJoint].equals("")) {
                        String tobaccoQtyJoint = Constants.appFormTobaccoQtyData.get(selectedItemTobaccoQtyJoint[selectedItemTobaccoQtyPositionJoint]);
                        appFormHealthHncJointData.setTobaccoQuantityJoint(tobaccoQtyJoint);
                        if (tobaccoQtyErrorJoint.getVisibility() == View.VISIBLE) {
                            tobaccoQtyErrorJoint.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastTobaccoQuantityPositionJoint != -1) {
                            tobaccoQtyErrorJoint.setVisibility(View.VISIBLE);
                        }
                        appFormHealthHncJointData.setTobaccoQuantityJoint("");
                    }

                    lastTobaccoQuantityPositionJoint = position;
                    break;
            }
        }

        /**
         * Does nothing here, so the stored quantity and position keep their last values.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
