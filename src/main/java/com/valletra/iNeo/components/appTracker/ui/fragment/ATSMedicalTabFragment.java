/*
 * Drives a tab where a user schedules or reschedules a medical test appointment for an
 * application, or sees its current status. setMedicalData receives a MedicalData, and
 * populateMedicalData picks a layout from the application number, customer final status and visit
 * type in its MedicalPrePopMisData. When a six-digit pincode is typed while loadWebService is set,
 * a state/city GET runs; its reply triggers an eligibility POST, and that reply stores the visit
 * type, centre list and state list in MedicalData before the entry form is shown. Submitting
 * validates the form and sends a POST built from the same MedicalData; a reply starting with
 * success shows a result message. Every request runs through AppTrackerServiceAsyncTask with this
 * fragment as callback, and onServiceResult dispatches on the operation type set on the request.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.api.AppTrackerServiceAsyncTask;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.MedicalCenterData;
import com.valletra.iNeo.components.appTracker.model.MedicalCentreListData;
import com.valletra.iNeo.components.appTracker.model.MedicalCustomerFinalStatusData;
import com.valletra.iNeo.components.appTracker.model.MedicalData;
import com.valletra.iNeo.components.appTracker.model.MedicalPrePopMisData;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerATSNonATSActivity;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerMainActivity;
import com.valletra.iNeo.components.appTracker.ui.adapter.ATSMedicalCustomerFinalStatusAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for service replies, button clicks, date selection and touches
 * on the picker fields. Each handler therefore switches on a view id or an operation type. The
 * MedicalData field is the shared state that all of these handlers read and write.
 */
public class ATSMedicalTabFragment extends Fragment implements AppTrackerServiceCallback,View.OnClickListener,DatePickerDialog.OnDateSetListener,View.OnTouchListener{

    /**
     * Log tag taken from the runtime class name and used by every logger call in this class.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Shared client obtained in onCreate and handed to each AppTrackerServiceAsyncTask created
     * here.
     */
    private HttpsClientManager httpsClientManager;
    private View medicalTabView;
    /**
     * Device class flags set in onActivityCreated. isMobileDevice becomes true only when neither
     * the tablet check nor the extra-large check passes. Together they decide the status grid's
     * span count and whether the location input is toggled.
     */
    private boolean isXLargeTablet = false;
    private boolean isTablet = false;
    private boolean isMobileDevice = false;

    /**
     * Dialog opened by showProgressDialog. dismissProgressDialog closes it only while it is still
     * showing.
     */
    private AppProgressDialog progressDialog;
    /**
     * Holds the execution key, token and application number read from the fragment arguments.
     * Every request URL is built from it, and requests are skipped while it is null.
     */
    private ATSDetails atsDetails;
    /**
     * One-shot request for getMedicalEligibilityData to open a progress dialog. Only the
     * reschedule button sets it, and it is cleared when used, because on the pincode path
     * getStateCityDetails has already opened one.
     */
    private boolean showProgressDialog;

    /**
     * Operation types attached to each HttpRequest. onServiceResult compares the reply's operation
     * type against these values to pick a handler.
     */
    private static final String ATS_GET_STATE_CITY = "ATSGetStateCity";
    private static final String ATS_GET_MEDICAL_ELIGIBILITY = "ATSGetMedicalEligibility";
    private static final String ATS_MEDICAL_TEST_SUBMIT = "ATSMedicalTestSubmit";

    private View main_medical_detail_layout;
    private TextView medical_test_appointment_title_text;
    private TextView medical_test_description_text;
    /**
     * True while the entry form shows an existing home or center visit read-only.
     * prePopulateMedicalData then fills fields from the stored appointment instead of the
     * eligibility results, and the pincode watcher does not wipe the field.
     */
    private boolean isPrePopulated;
    /**
     * Gates the pincode watcher: a six-digit pincode starts the state/city lookup only while this
     * is true. It is set for first-time scheduling and by the reschedule button, and cleared in
     * onCreateView and for existing visits.
     */
    private boolean loadWebService;
    private NoMenuEditText pincode_edit_text;
    private Button medical_test_appointment_re_schedule_btn;

    private TextInputLayout medical_test_location_text_input;
    private NoMenuEditText medical_test_location_edit_text;

    private View medical_test_main_entry_layout;
    private View medical_test_address_entry_layout;
    private TextInputLayout appointment_date_text_input;
    private NoMenuEditText appointment_date_selected_edit_text;
    private TextInputLayout appointment_time_text_input;
    private NoMenuEditText appointment_time_selected_edit_text;

    private TextInputLayout city_text_input;
    private NoMenuEditText city_edit_text;
    private TextInputLayout state_text_input;
    private NoMenuEditText state_edit_text;

    private TextInputLayout address_1_text_input;
    private NoMenuEditText address_1_edit_text;
    private TextInputLayout address_2_text_input;
    private NoMenuEditText address_2_edit_text;
    private TextInputLayout address_3_text_input;
    private NoMenuEditText address_3_edit_text;
    private NoMenuEditText landmark_edit_text;
    private Button medical_test_appointment_submit_button;

    private View medical_test_center_layout;
    private TextView medical_test_center_name;
    private Button medical_test_edit_center_btn;

    /**
     * Index into MedicalData's state list that the state dialog opens with checked; -1 leaves no
     * item checked. It is set while the state list is built from the eligibility reply and again
     * when the user picks a state.
     */
    private int selectedStatePosition = -1;
    /**
     * Single model for this tab. setMedicalData keeps only the first instance it receives, and
     * later replies and dialog picks all write into it.
     */
    private MedicalData medicalData = null;

    // For Medical Customer Final Status
    private RecyclerView medical_customer_final_status_grid_recycler_view;
    private ATSMedicalCustomerFinalStatusAdapter atsMedicalCustomerFinalStatusAdapter;
    /**
     * Rows for the status grid. They are built once from the customer final status and reused
     * while the list is non-empty.
     */
    private List<MedicalCustomerFinalStatusData> medicalCustomerFinalStatusDataList;
    private View main_medical_customer_final_status_layout;
    private View main_medical_details_entry_layout;
    private TextInputLayout pincode_text_input;

    /**
     * Visit type values, compared case-insensitively against server data. Any other value counts
     * as neither a home nor a center visit.
     */
    private static final String HOME_VISIT = "Home Visit";
    private static final String CENTER_VISIT = "Center Visit";




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must hold the details object under this key, otherwise this line throws
        // before any other setup runs.
        atsDetails = (ATSDetails) getArguments().getSerializable(getString(R.string.intent_app_tracker_ats_details_object));
        httpsClientManager = HttpsClientManager.getInstance(getContext());
        // Keeps this instance, and with it medicalData and the mode flags, across activity
        // recreation.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view starts with lookups off, so a pincode typed before populateMedicalData
        // chooses a mode starts no request.
        medicalTabView = layoutInflater.inflate(R.layout.fragment_ats_medical_tab, container, false);
        loadWebService = false;
        initialiseView();
        return medicalTabView;
    }

    /**
     * Binds every view and attaches its listeners. A failure is only logged, which leaves later
     * fields unbound. Date, time and state fields get touch listeners so they act as pickers. City
     * and address fields get focus listeners that flag blank input when focus leaves.
     */
    private void initialiseView() {
        try {
            // Main View
            main_medical_detail_layout = medicalTabView.findViewById(R.id.main_medical_detail_layout);
            main_medical_customer_final_status_layout = medicalTabView.findViewById(R.id.main_medical_customer_final_status_layout);
            main_medical_details_entry_layout = medicalTabView.findViewById(R.id.main_medical_details_entry_layout);
            medical_test_center_layout = medicalTabView.findViewById(R.id.medical_test_center_layout);

            // For Medical Customer Final Status
            medical_customer_final_status_grid_recycler_view = medicalTabView.findViewById(R.id.medical_customer_final_status_grid_recycler_view);
            medical_test_appointment_title_text = medicalTabView.findViewById(R.id.medical_test_appointment_title_text);
            medical_test_description_text = medicalTabView.findViewById(R.id.medical_test_description_text);
            medical_test_center_name = medicalTabView.findViewById(R.id.medical_test_center_name);
            pincode_text_input = medicalTabView.findViewById(R.id.pincode_text_input);
            pincode_edit_text = medicalTabView.findViewById(R.id.pincode_edit_text);
            // The pincode watcher does more than clear errors: it starts the state/city lookup and
            // hides the form when the length is not six.
            pincode_edit_text.addTextChangedListener(new EditTextWatcher(pincode_edit_text));

            medical_test_appointment_re_schedule_btn = medicalTabView.findViewById(R.id.medical_test_appointment_re_schedule_btn);
            medical_test_appointment_re_schedule_btn.setOnClickListener(this);

            medical_test_location_text_input = medicalTabView.findViewById(R.id.medical_test_location_text_input);
            medical_test_location_edit_text = medicalTabView.findViewById(R.id.medical_test_location_edit_text);
            medical_test_main_entry_layout = medicalTabView.findViewById(R.id.medical_test_main_entry_layout);
            medical_test_address_entry_layout = medicalTabView.findViewById(R.id.medical_test_address_entry_layout);

            appointment_date_text_input = medicalTabView.findViewById(R.id.appointment_date_text_input);
            appointment_date_selected_edit_text = medicalTabView.findViewById(R.id.appointment_date_selected_edit_text);
            appointment_date_selected_edit_text.addTextChangedListener(new EditTextWatcher(appointment_date_selected_edit_text));
            appointment_date_selected_edit_text.setOnTouchListener(this);

            appointment_time_text_input = medicalTabView.findViewById(R.id.appointment_time_text_input);
            appointment_time_selected_edit_text = medicalTabView.findViewById(R.id.appointment_time_selected_edit_text);
            appointment_time_selected_edit_text.addTextChangedListener(new EditTextWatcher(appointment_time_selected_edit_text));
            appointment_time_selected_edit_text.setOnTouchListener(this);

            city_text_input = medicalTabView.findViewById(R.id.city_text_input);
            city_edit_text = medicalTabView.findViewById(R.id.city_edit_text);
            city_edit_text.addTextChangedListener(new EditTextWatcher(city_edit_text));
            // City accepts only letters and whitespace, up to 30 characters. The letter filter
            // runs first, and a chunk containing any other character is dropped whole; for
            // example, pasting ab1 inserts nothing.
            InputFilter [] filters = new InputFilter[2];
            filters [0] = new EditTextInputFilter("ACCEPT_ONLY_ALPHABETS");
            filters [1] = new InputFilter.LengthFilter(30);
            city_edit_text.setFilters(filters);
            city_edit_text.setOnFocusChangeListener(new EditTextFocusChange());

            state_text_input = medicalTabView.findViewById(R.id.state_text_input);
            state_edit_text = medicalTabView.findViewById(R.id.state_edit_text);
            state_edit_text.addTextChangedListener(new EditTextWatcher(state_edit_text));
            // State is never typed: a touch opens the state list dialog, which fills the field.
            state_edit_text.setOnTouchListener(this);

            address_1_text_input = medicalTabView.findViewById(R.id.address_1_text_input);
            address_1_edit_text = medicalTabView.findViewById(R.id.address_1_edit_text);
            address_1_edit_text.addTextChangedListener(new EditTextWatcher(address_1_edit_text));
            address_1_edit_text.setOnFocusChangeListener(new EditTextFocusChange());


            address_2_text_input = medicalTabView.findViewById(R.id.address_2_text_input);
            address_2_edit_text = medicalTabView.findViewById(R.id.address_2_edit_text);
            address_2_edit_text.addTextChangedListener(new EditTextWatcher(address_2_edit_text));
            address_2_edit_text.setOnFocusChangeListener(new EditTextFocusChange());

            address_3_text_input = medicalTabView.findViewById(R.id.address_3_text_input);
            address_3_edit_text = medicalTabView.findViewById(R.id.address_3_edit_text);
            address_3_edit_text.addTextChangedListener(new EditTextWatcher(address_3_edit_text));
            address_3_edit_text.setOnFocusChangeListener(new EditTextFocusChange());
            landmark_edit_text = medicalTabView.findViewById(R.id.landmark_edit_text);
            landmark_edit_text.addTextChangedListener(new EditTextWatcher(landmark_edit_text));
            landmark_edit_text.setOnFocusChangeListener(new EditTextFocusChange());

            medical_test_edit_center_btn = medicalTabView.findViewById(R.id.medical_test_edit_center_btn);
            // Visible only for a center visit that is still editable, where it reopens the centre
            // list.
            medical_test_edit_center_btn.setOnClickListener(this);

            medical_test_appointment_submit_button = medicalTabView.findViewById(R.id.medical_test_appointment_submit_button);
            medical_test_appointment_submit_button.setOnClickListener(this);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initialiseView:- " + e.getMessage());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //checking tablet and mobile
        isTablet = Utils.isTabletDevice(getActivity());
        // Device flags are computed once the activity exists. The delayed status grid and the
        // location toggle read them later.
        isXLargeTablet = Utils.isXLargeDevice(getActivity());
        if (!isTablet && !isXLargeTablet)
            isMobileDevice = true;
    }


    // Setting Medical Data
    public void setMedicalData(MedicalData medicalData) {
        if (this.medicalData == null)
            this.medicalData = medicalData;
        populateMedicalData();
    }

    /**
     * Chooses the layout in stages. An empty application number opens a blank form with an
     * editable pincode. Otherwise the customer final status decides whether the entry layout is
     * needed, and the visit type decides whether the existing appointment is shown read-only. Any
     * exception is logged and leaves the views as they were.
     */
    private void populateMedicalData() {
        try {
            if (medicalData != null) {
                main_medical_detail_layout.setVisibility(View.VISIBLE);
                boolean load_Medical_Base_Entry_Layout = false;
                // Reschedule flag 1 is the default and is sent as rescheduleFlag on submit. It
                // drops to 0 only on the first-time branch below.
                medicalData.setRescheduleFlag(1);
                String application_Number = medicalData.getMedicalPrePopMisData().getApplicationNumber();
                // The literal text null counts as no application number, the same as an empty
                // string.
                if (application_Number.equals("") || application_Number.equals("null")) {
                    // Medical Schedule First Time through ATS
                    medicalData.setRescheduleFlag(0);
                    // Turns lookups on, so the first six-digit pincode typed starts the state/city
                    // request.
                    loadWebService = true;
                    medical_test_appointment_title_text.setText(getString(R.string.schedule_medical_test_appoinment_text));
                    medical_test_description_text.setText(getString(R.string.schedule_medical_test_appoinment_description_text));
                    main_medical_details_entry_layout.setVisibility(View.VISIBLE);
                    medical_test_appointment_re_schedule_btn.setVisibility(View.GONE);
                    pincode_edit_text.setEnabled(true);
                    pincode_edit_text.requestFocus();
                } else {
                    // Medical Reschedule Already done
                    String visit_Type = medicalData.getMedicalPrePopMisData().getVisitType();
                    IpruLogger.Log(TAG, "ATS Medical:- VisitType:- " + visit_Type);
                    String customer_final_status = medicalData.getMedicalPrePopMisData().getCustomer_Final_Status();
                    IpruLogger.Log(TAG, "ATS Medical:- Customer Final Status:- " + customer_final_status);

                    // setting up customer final status view
                    prePopulateMedicalCustomerFinalStatus(customer_final_status);

                    // The two medical done statuses show the entry layout only when the additional
                    // medical flag is YES. Otherwise a home or center visit shows just the status
                    // grid.
                    if (customer_final_status.equalsIgnoreCase("MEDICAL DONE-REPORT PENDING")||customer_final_status.equalsIgnoreCase("Medical Done-Report Received")) {
                        // Already Done Medical Schedule
                        String additional_medical_flag = medicalData.getMedicalPrePopMisData().getAdditional_Medical_Flag();
                        if (additional_medical_flag.equalsIgnoreCase("YES")) {

                            // if done medical then this option enable for schedule additional medical
                            load_Medical_Base_Entry_Layout = true;

                        }

                    } else if (customer_final_status.equalsIgnoreCase("APPOINTMENT CONFIRMED")
                            || customer_final_status.equalsIgnoreCase("APPOINTMENT RESCHEDULED")
                            || customer_final_status.equalsIgnoreCase("NO SHOW") || customer_final_status.equalsIgnoreCase("PARTIAL MEDICAL DONE")
                            || customer_final_status.equalsIgnoreCase("MEDICAL PENDING")) {
                        // Already Scheduled For Medical on Home Visit or Center Visit
                        load_Medical_Base_Entry_Layout = true;

                    } else if (customer_final_status.equalsIgnoreCase("MEDICAL ALREADY DONE")) {
                        // Already Done Medical Schedule
                        showHideMedicalCustomerFinalStatus(true);
                        return;

                    } else {
                        // Unrecognised statuses also show the entry layout.
                        load_Medical_Base_Entry_Layout = true;
                    }

                    // Home and center visits take identical steps here. The difference between
                    // them is applied in prePopulateMedicalData's read-only branch, which checks
                    // the visit type itself.
                    if (visit_Type.equalsIgnoreCase(HOME_VISIT)) {
                        // Medical Home Visit
                        showHideMedicalCustomerFinalStatus(true);
                        isPrePopulated = true;
                        loadWebService = false;
                        if (load_Medical_Base_Entry_Layout)
                            prePopulateMedicalData();
                    } else if (visit_Type.equalsIgnoreCase(CENTER_VISIT)) {
                        // Medical Center Visit
                        showHideMedicalCustomerFinalStatus(true);
                        isPrePopulated = true;
                        loadWebService = false;
                        if (load_Medical_Base_Entry_Layout)
                            prePopulateMedicalData();
                    } else {
                        // A visit type that is neither value hides the status grid and location
                        // block, locks the pincode and shows the reschedule button. The entry
                        // layout is still shown.
                        setMedicalReSchedule(false);
                        load_Medical_Base_Entry_Layout = true;
                    }
                }

                if (load_Medical_Base_Entry_Layout) {
                    // Load Medical Base Entry Layout
                    main_medical_details_entry_layout.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "populateMedicalData:- "+e.getMessage());
        }
    }

    /**
     * Puts the tab into a waiting state that the user leaves by pressing reschedule: pincode
     * disabled, reschedule button visible, location and main entry hidden. The argument only
     * chooses whether the status grid stays visible.
     */
    private void setMedicalReSchedule(boolean isMedicalAlreadyDone) {
        showHideMedicalCustomerFinalStatus(isMedicalAlreadyDone);
        pincode_edit_text.setEnabled(false);
        medical_test_appointment_title_text.setText(getString(R.string.schedule_medical_test_appoinment_text));
        medical_test_description_text.setText(getString(R.string.schedule_medical_test_appoinment_description_text));
        medical_test_appointment_re_schedule_btn.setVisibility(View.VISIBLE);
        showHideMedicalTestLocation(false);
    }

    /**
     * Posts to the UI thread, so it can be called from whichever thread delivers a service result.
     * With isPrePopulated false it shows the eligibility result held in medicalData. With it true
     * it copies the stored appointment into the fields and locks them. The submit button is shown
     * for a fresh home visit, hidden for pre-populated data, and left unchanged for a fresh center
     * list.
     */
    private void prePopulateMedicalData() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isPrePopulated) {
                    // An error recorded from an empty visit type in the eligibility reply hides
                    // the location and main entry instead.
                    if (!medicalData.isError()) {
                        medical_test_location_edit_text.setText(medicalData.getVisitType());
                        // The visit type comes from the server, so the user cannot edit it.
                        medical_test_location_edit_text.setEnabled(false);
                        showHideMedicalTestLocation(true);

                        // Home visit: the centre block is hidden and the address block is shown,
                        // cleared and editable.
                        if (!medicalData.isCenterList()) {
                            showHideMedicalCenterEntry(false, false);
                            showHideMedicalAddressEntry(true, true);

                            // The state name is looked up by the master value stored from the
                            // state/city reply. For example, master value 5 maps to the name of
                            // the permstates entry whose paramValue was 5. A value of -1 skips the
                            // lookup.
                            if (!medicalData.getStateHashMap().isEmpty()) {
                                int selectedStateMasterValue = medicalData.getStateMasterValue();
                                if (selectedStateMasterValue != -1) {
                                    String stateName = medicalData.getStateHashMap().get(selectedStateMasterValue);
                                    state_edit_text.setText(stateName);
                                }
                            }

                            medical_test_appointment_submit_button.setVisibility(View.VISIBLE);

                        } else {
                            showHideMedicalCenterEntry(true, true);
                            showHideMedicalAddressEntry(false, false);

                            // The selected centre index is set to 0 when the centre list arrives,
                            // so the first centre is shown by default.
                            if (medicalData.getSelectedCenterValue() != -1) {
                                String center_Name = medicalData.getCenterList().get(medicalData.getSelectedCenterValue());
                                medical_test_center_name.setText(center_Name);
                            }

                        }
                    } else {
                        showHideMedicalTestLocation(false);
                    }
                } else {
                    // Pre - Populate Already Scheduled Medical Reschedule Home Visit or Center Visit Data
                    MedicalPrePopMisData medicalPrePopMisData = medicalData.getMedicalPrePopMisData();
                    String visit_Type = medicalPrePopMisData.getVisitType();

                    pincode_edit_text.setText(medicalPrePopMisData.getCustPinCode().toString().trim());
                    pincode_edit_text.setEnabled(false);
                    medical_test_location_edit_text.setText(medicalPrePopMisData.getVisitType().toString());
                    medical_test_location_edit_text.setEnabled(false);
                    showHideMedicalTestLocation(true);

                    // The stored date is converted from MM/dd/yyyy to dd-MMM-yyyy for display. An
                    // empty or single-space value leaves the field untouched. Only the date is
                    // trimmed before the check; the time is compared as stored.
                    String appointment_date = medicalPrePopMisData.getCustomer_appointment_date().trim();
                    if (!appointment_date.equals("") && !appointment_date.equals(" ")) {
                        String message_date = Utils.getStringFromDateString(appointment_date, "MM/dd/yyyy", "dd-MMM-yyyy");
                        appointment_date_selected_edit_text.setText(message_date);
                    }

                    String appointment_time = medicalPrePopMisData.getCustomer_appointment_time();
                    if (!appointment_time.equals("") && !appointment_time.equals(" ")) {
                        appointment_time_selected_edit_text.setText(appointment_time);
                    }

                    // Any visit type other than Center Visit is shown as a home address.
                    if (!visit_Type.equalsIgnoreCase(CENTER_VISIT)) {
                        // Home Visit
                        city_edit_text.setText(medicalPrePopMisData.getCustCity());
                        state_edit_text.setText(medicalPrePopMisData.getCustState());
                        address_1_edit_text.setText(medicalPrePopMisData.getCustAddLine1());
                        address_2_edit_text.setText(medicalPrePopMisData.getCustAddLine2());
                        address_3_edit_text.setText(medicalPrePopMisData.getCustAddLine3());
                        landmark_edit_text.setText(medicalPrePopMisData.getCustAddLandmark());
                        showHideMedicalAddressEntry(true, false);
                    } else {
                        // Center Visit
                        String center_Contact_No = medicalPrePopMisData.getCenterContactNo();
                        // An empty, single-space or NA contact number is replaced by one space
                        // after the label. The centre text joins details, address, city and
                        // contact number with spaces.
                        if (center_Contact_No.equals("") || center_Contact_No.equals(" ") || medicalPrePopMisData.getCenterContactNo().equalsIgnoreCase("NA")) {
                            center_Contact_No = " ";
                        }else{
                            center_Contact_No = medicalPrePopMisData.getCenterContactNo();
                        }
                        String prePopulateAddress = medicalPrePopMisData.getCenterDetails()+" "+medicalPrePopMisData.getCenterAddress()+" "+medicalPrePopMisData.getCenterCity()+" Contact No. :- "+center_Contact_No;
                        medical_test_center_name.setText(prePopulateAddress);
                        showHideMedicalCenterEntry(true, false);
                        showHideMedicalAddressEntry(false, false);
                    }

                    // Pre-populated data cannot be submitted until the reschedule button
                    // re-enables the flow.
                    medical_test_appointment_submit_button.setVisibility(View.GONE);

                }

            }
        });

    }

    /**
     * Builds the status grid after Constants.DEFAULT_LOADING_DELAY_TIME, on a Handler bound to the
     * calling thread's looper. Rows come from Utils only when the current list is empty, so a
     * later call with another status keeps the old rows. The delayed task has its own try because
     * the outer one only covers posting it.
     */
    private void prePopulateMedicalCustomerFinalStatus(final String customer_Final_Status) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        medical_customer_final_status_grid_recycler_view.setHasFixedSize(true);
                        boolean medicalAlreadyDone = false;

                        if (medicalCustomerFinalStatusDataList == null)
                            medicalCustomerFinalStatusDataList = new ArrayList<>();

                        if (medicalCustomerFinalStatusDataList.isEmpty())
                            medicalCustomerFinalStatusDataList = Utils.getMedicalCustomerFinalStatusList(customer_Final_Status,medicalData);

                        if (customer_Final_Status.equalsIgnoreCase("MEDICAL ALREADY DONE")) {
                            medicalAlreadyDone = true;
                        }

                        // Column count: phones and tablets get 2, or 1 when the status is MEDICAL
                        // ALREADY DONE; extra-large tablets always get 3; anything else keeps 1.
                        // For example, a phone with APPOINTMENT CONFIRMED gets 2 columns.
                        int span_Count = 1;

                        if (isMobileDevice||isTablet) {
                            if (!medicalAlreadyDone) {
                                span_Count = 2;
                            } else {
                                span_Count = 1;
                            }
                        } else if (isXLargeTablet) {
                            span_Count = 3;
                        }

                        GridLayoutManager grid_Layout_Manager = new GridLayoutManager(getActivity(), span_Count);
                        medical_customer_final_status_grid_recycler_view.setLayoutManager(grid_Layout_Manager);

                        // A new adapter is attached on every call and shares the same row list.
                        atsMedicalCustomerFinalStatusAdapter = new ATSMedicalCustomerFinalStatusAdapter(medicalCustomerFinalStatusDataList);
                        medical_customer_final_status_grid_recycler_view.setAdapter(atsMedicalCustomerFinalStatusAdapter);

                    } catch (Exception he) {
                        IpruLogger.e(TAG, "popluateMedicalCustomerFinalStatus (Handler):- " + he.getMessage());
                    }
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception e) {
            IpruLogger.e(TAG, "prePopulateMedicalCustomerFinalStatus:- "+e.getMessage());
        }
    }

    /**
     * Reads the form, validates it, and sends the submit POST only when no field failed and
     * atsDetails exists. Each failing field gets its own error, so every problem is shown at once.
     * Text is made URL-ready by hand, with whitespace runs turned into plus signs. The centre id
     * and centre text go through URLEncoder with UTF-8.
     */
    private void submitScheduleMedicalTestAppointmentDetails() {
        try {
            boolean hasError = false;
            boolean isCenterList = medicalData.isCenterList();
            // Each space in the visit type becomes a plus; for example, Home Visit becomes
            // Home+Visit.
            String medical_location = medical_test_location_edit_text.getText().toString().replace(" ", "+");
            String appointment_date = appointment_date_selected_edit_text.getText().toString();
            String appointment_time = appointment_time_selected_edit_text.getText().toString();

            String city = "";
            String state = "";
            String address_line_1 = "";
            String address_line_2 = "";
            String address_line_3 = "";
            String landmark = "";
            String center_Visit_ID = "";
            String center_Visit_Address = "";

            if (!isCenterList) {
                // Home Visit
                city = city_edit_text.getText().toString().trim();
                state = state_edit_text.getText().toString().trim();
                address_line_1 = address_1_edit_text.getText().toString().trim();
                address_line_2 = address_2_edit_text.getText().toString().trim();
                address_line_3 = address_3_edit_text.getText().toString().trim();
                // Whitespace runs in the landmark become a single plus. The landmark has no
                // validation and may be empty.
                landmark = landmark_edit_text.getText().toString().trim().replaceAll("\\s+", "+");

            } else {
                // Center Visit

                int selectedCenterValue = medicalData.getSelectedCenterValue();
                center_Visit_ID = URLEncoder.encode(medicalData.getCenterListHashMap().get(selectedCenterValue), "UTF-8");
                center_Visit_Address = medicalData.getCenterList().get(selectedCenterValue);
                // Whitespace runs collapse to one space first, and URLEncoder then turns each
                // space into a plus.
                center_Visit_Address = URLEncoder.encode(center_Visit_Address.replaceAll("\\s+", " "), "UTF-8");

            }

            // A non-empty date field means a date was picked. The value sent is the URL-ready form
            // that onDateSet stored in medicalData, not the displayed text.
            if (appointment_date.equals("")) {
                appointment_date_text_input.setError(getString(R.string.please_select_date_error));
                hasError = true;
            } else {
                appointment_date = medicalData.getAppointmentDate();
            }

            if (appointment_time.equals("")) {
                appointment_time_text_input.setError(getString(R.string.please_select_appointment_time_error));
                hasError = true;
            } else {
                // The time sent is the one stored by the time dialog, with whitespace runs
                // replaced by plus signs.
                appointment_time = medicalData.getAppointmentTime().replaceAll("\\s+", "+");
            }

            // City must be non-empty, at least 3 characters long, and not blank according to
            // Utils.isBlank. For example, ab fails the length rule.
            if (!isCenterList) {
                if (city.equals("")) {
                    city_text_input.setError(getString(R.string.please_enter_city_error));
                    hasError = true;
                } else if (city.length() < 3) {
                    city_text_input.setError(getString(R.string.city_limit_error));
                    hasError = true;
                } else {
                    if (Utils.isBlank(city_edit_text.getText().toString().trim())) {
                        city_text_input.setError(getString(R.string.please_enter_vaild_city_error));
                        hasError = true;
                    }
                }

                // State is only checked for presence, because the state dialog or the eligibility
                // reply fills it.
                if (state.equals("")) {
                    state_text_input.setError(getString(R.string.please_enter_state_error));
                    hasError = true;
                }

                if (address_line_1.equals("")) {
                    address_1_text_input.setError(getString(R.string.please_address_line_1_error));
                    hasError = true;
                } else if (address_line_1.length() < 2) {
                    address_1_text_input.setError(getString(R.string.address_line_1_limit_error));
                    hasError = true;
                } else {
                    if (!Utils.isBlank(address_line_1)) {
                        address_line_1 = address_line_1.replaceAll("\\s+", "+");
                    } else {
                        address_1_text_input.setError(getString(R.string.please_enter_vaild_address_line_1_error));
                        hasError = true;
                    }
                }

                if(address_line_2.length() > 0){
                    if (Utils.isBlank(address_line_2)) {
                        address_2_text_input.setError(getString(R.string.please_enter_vaild_address_line_2_error));
                        hasError = true;
                    }  else {
                        address_line_2 = address_line_2.replaceAll("\\s+", "+");
                    }
                }

                if(address_line_3.length() > 0){
                    if (Utils.isBlank(address_line_3)) {
                        address_3_text_input.setError(getString(R.string.please_enter_vaild_address_line_3_error));
                        hasError = true;
                    }  else {
                        address_line_3 = address_line_3.replaceAll("\\s+", "+");
                    }
                }
            }

            // Web Service Call
            if (!hasError && atsDetails != null) {
                // Connectivity is checked again here. Going offline after the click shows the
                // network alert instead of sending.
                if (checkForInternet()) {
                    // Every parameter goes in the query string even though the method is POST.
                    // Parameters for the other visit type are sent empty; for example,
                    // centreDetails is empty for a home visit. pinCode comes from medicalData, not
                    // from the pincode field.
                    String requestURL = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=okMedicalCheck" + "&dateOfAppointment=" + appointment_date + "&timeOfAppointment=" + appointment_time + "&visitType=" + medical_location + "&centreDetails=" + center_Visit_Address + "&line1=" + address_line_1 + "&line2=" + address_line_2 + "&line3=" + address_line_3 + "&landmark=" + landmark + "&city=" + city + "&state=" + state + "&pinCode=" + medicalData.getPincode() + "&buttonPress=submit" + "&centreId=" + center_Visit_ID + "&rescheduleFlag=" + medicalData.getRescheduleFlag() + "&isTU=false" + "&_tk=" + atsDetails.getToken();
                    HttpRequest httpRequest = new HttpRequest();
                    httpRequest.setURL(requestURL);
                    httpRequest.setRequestMethod("POST");
                    httpRequest.setOperationType(ATS_MEDICAL_TEST_SUBMIT);
                    // The task takes this fragment as its callback, so the reply arrives in
                    // onServiceResult under ATS_MEDICAL_TEST_SUBMIT.
                    AppTrackerServiceAsyncTask appTrackerServiceAsyncTask = new AppTrackerServiceAsyncTask(httpsClientManager, ATSMedicalTabFragment.this);
                    appTrackerServiceAsyncTask.execute(httpRequest);
                    showProgressDialog();
                } else {
                    Utils.alertNetworkCheck(getContext());
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "submitScheduleMedicalTestAppointmentDetails:- "+e.getMessage());
        }
    }

    /**
     * Replaces the form with the result layout after a successful submit. The message is built
     * with bold tags and rendered by Html.fromHtml. For a center visit it names the centre at the
     * selected index, the result text from the reply and the time slot.
     */
    private void showMedicalTestStatusResult() {
        showHideMedicalCustomerFinalStatus(false);
        medical_test_appointment_title_text.setText(getString(R.string.schedule_medical_test_appoinment_text));
        medicalTabView.findViewById(R.id.medical_test_content_layout).setVisibility(View.GONE);
        medicalTabView.findViewById(R.id.medical_test_status_result_layout).setVisibility(View.VISIBLE);

        // Checking center visit to get center name and time
        String message = "";
        TextView medical_test_result_text = medicalTabView.findViewById(R.id.medical_test_result_text);
        if(medicalData.getVisitType().equalsIgnoreCase(CENTER_VISIT)){
            // Center Visit
            int selectedCenterValue = medicalData.getSelectedCenterValue();
            String center_Name = medicalData.getCenterList().get(selectedCenterValue);
            message = getString(R.string.center_visit_result) + " <b>" + center_Name + "</b> on <b>" + medicalData.getTestResult() + "</b> between <b>" +medicalData.getAppointmentTime()+"</b>";
        }else{
            // Home Visit
            MedicalPrePopMisData medicalPrePopMisData = medicalData.getMedicalPrePopMisData();
            String visit_Type = medicalData.getVisitType();
            // For a non-center visit, the message is set only when the current visit type is Home
            // Visit; otherwise the result text is empty.
            if(visit_Type.equalsIgnoreCase(HOME_VISIT)){
                message = getString(R.string.home_visit_result) + " <b>" + medicalData.getTestResult()+"</b>" + " between <b>" +medicalData.getAppointmentTime()+"</b>";
            }
        }
        medical_test_result_text.setText(Html.fromHtml(message));
    }

    /**
     * Only switches between VISIBLE and GONE. A layout that is INVISIBLE is left as it is in both
     * directions.
     */
    private void showHideMedicalCustomerFinalStatus(boolean showHideMedicalCustomerFinalStatus) {
        if (showHideMedicalCustomerFinalStatus) {
            // show medical customer final status with Home Visit and Center Visit status
            if(main_medical_customer_final_status_layout.getVisibility()== View.GONE)
                main_medical_customer_final_status_layout.setVisibility(View.VISIBLE);
        }else{
            // hide medical customer final status
            if(main_medical_customer_final_status_layout.getVisibility()== View.VISIBLE)
                main_medical_customer_final_status_layout.setVisibility(View.GONE);
        }
    }

    /**
     * On phones only the main entry layout is toggled, never the location input. On larger devices
     * both follow the argument. The work is posted to the UI thread because the pincode watcher
     * and the eligibility path both call this.
     */
    private void showHideMedicalTestLocation(final boolean showMedicalTest) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showMedicalTest) {
                    if (!isMobileDevice) {
                        if (medical_test_location_text_input.getVisibility() == View.GONE)
                            medical_test_location_text_input.setVisibility(View.VISIBLE);
                    }
                    if (medical_test_main_entry_layout.getVisibility() == View.GONE)
                        medical_test_main_entry_layout.setVisibility(View.VISIBLE);
                } else {
                    if (!isMobileDevice) {
                        if (medical_test_location_text_input.getVisibility() == View.VISIBLE)
                            medical_test_location_text_input.setVisibility(View.GONE);
                    }
                    if (medical_test_main_entry_layout.getVisibility() == View.VISIBLE)
                        medical_test_main_entry_layout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * The first argument shows or hides the address block. When showing, the second argument
     * chooses between an empty editable form and locked fields that keep their pre-populated text.
     * Hiding leaves the fields' text and enabled state unchanged.
     */
    private void showHideMedicalAddressEntry(boolean showAddressEntry, boolean showHintText) {

        if (showAddressEntry) {
            if (medical_test_address_entry_layout.getVisibility() == View.GONE)
                medical_test_address_entry_layout.setVisibility(View.VISIBLE);

            if (showHintText) {
                appointment_date_text_input.setHint(getString(R.string.appointment_date_hint_text));
                appointment_date_selected_edit_text.setText("");
                appointment_date_selected_edit_text.setEnabled(true);

                appointment_time_text_input.setHint(getString(R.string.appointment_time_hint_text));
                appointment_time_selected_edit_text.setText("");
                appointment_time_selected_edit_text.setEnabled(true);

                city_edit_text.setText("");
                city_edit_text.setEnabled(true);

                state_edit_text.setText("");
                state_edit_text.setEnabled(true);

                address_1_edit_text.setText("");
                address_1_edit_text.setEnabled(true);
                // Filters are set only when the field has none yet, so repeated calls do not
                // replace them. The allowed set is letters, digits, whitespace, comma, period,
                // slash and hyphen, with a 30-character cap.
                if(address_1_edit_text.getFilters().length == 0){
                    InputFilter [] filters1 = new InputFilter[2];
                    filters1 [0] = new EditTextInputFilter("BLOCK_CHARACTERS_AND_WHITE_SPACE");
                    filters1 [1] = new InputFilter.LengthFilter(30);
                    address_1_edit_text.setFilters(filters1);
                }

                address_2_edit_text.setText("");
                address_2_edit_text.setEnabled(true);
                if(address_2_edit_text.getFilters().length == 0){
                    InputFilter [] filters2 = new InputFilter[2];
                    filters2 [0] = new EditTextInputFilter("BLOCK_CHARACTERS_AND_WHITE_SPACE");
                    filters2 [1] = new InputFilter.LengthFilter(30);
                    address_2_edit_text.setFilters(filters2);
                }

                address_3_edit_text.setText("");
                address_3_edit_text.setEnabled(true);
                if(address_3_edit_text.getFilters().length == 0){
                    InputFilter [] filters3 = new InputFilter[2];
                    filters3 [0] = new EditTextInputFilter("BLOCK_CHARACTERS_AND_WHITE_SPACE");
                    filters3 [1] = new InputFilter.LengthFilter(30);
                    address_3_edit_text.setFilters(filters3);
                }

                landmark_edit_text.setText("");
                landmark_edit_text.setEnabled(true);
                if(landmark_edit_text.getFilters().length == 0){
                    InputFilter [] landmark = new InputFilter[2];
                    landmark [0] = new EditTextInputFilter("BLOCK_CHARACTERS_AND_WHITE_SPACE");
                    landmark [1] = new InputFilter.LengthFilter(30);
                    landmark_edit_text.setFilters(landmark);
                }
            } else {
                // pre-populated data is shown read-only
                appointment_date_text_input.setHint(getString(R.string.appointment_date_selected_hint_text));
                // Read-only mode changes hints and disables fields but keeps their text.
                appointment_date_selected_edit_text.setEnabled(false);

                appointment_time_text_input.setHint(getString(R.string.appointment_time_selected_hint_text));
                appointment_time_selected_edit_text.setEnabled(false);

                city_edit_text.setEnabled(false);

                state_edit_text.setEnabled(false);
                address_1_edit_text.setEnabled(false);
                address_2_edit_text.setEnabled(false);
                address_3_edit_text.setEnabled(false);
                landmark_edit_text.setEnabled(false);
            }
        } else {
            if (medical_test_address_entry_layout.getVisibility() == View.VISIBLE)
                medical_test_address_entry_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Center mode hides the city and state inputs, and leaving it shows them again. showCenterText
     * chooses between editable date and time with the change-centre button, and locked fields
     * without it.
     */
    private void showHideMedicalCenterEntry(boolean showCenterEntry, boolean showCenterText) {
        if (showCenterEntry) {
            if (medical_test_center_layout.getVisibility() == View.GONE)
                medical_test_center_layout.setVisibility(View.VISIBLE);

            city_text_input.setVisibility(View.GONE);
            state_text_input.setVisibility(View.GONE);

            if (showCenterText) {
                appointment_date_text_input.setHint(getString(R.string.appointment_date_hint_text));
                appointment_date_selected_edit_text.setText("");
                appointment_date_selected_edit_text.setEnabled(true);

                appointment_time_text_input.setHint(getString(R.string.appointment_time_hint_text));
                appointment_time_selected_edit_text.setText("");
                appointment_time_selected_edit_text.setEnabled(true);
                medical_test_edit_center_btn.setVisibility(View.VISIBLE);
            } else {
                // pre-populated data is shown read-only
                appointment_date_text_input.setHint(getString(R.string.appointment_date_selected_hint_text));
                appointment_date_selected_edit_text.setEnabled(false);

                appointment_time_text_input.setHint(getString(R.string.appointment_time_selected_hint_text));
                appointment_time_selected_edit_text.setEnabled(false);
                medical_test_edit_center_btn.setVisibility(View.GONE);
            }
        } else {
            if (medical_test_center_layout.getVisibility() == View.VISIBLE)
                medical_test_center_layout.setVisibility(View.GONE);
            city_text_input.setVisibility(View.VISIBLE);
            state_text_input.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reschedule button unlocks the pincode and turns lookups back on. If the form was
     * pre-populated, a stored pincode is reused to fetch eligibility at once, with a progress
     * dialog. An empty pincode hides the location, centre and address blocks so the user can type
     * one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.medical_test_appointment_re_schedule_btn:
                showHideMedicalCustomerFinalStatus(true);
                medical_test_appointment_title_text.setText(getString(R.string.schedule_medical_test_appoinment_text));
                medical_test_description_text.setText(getString(R.string.schedule_medical_test_appoinment_description_text));
                loadWebService = true;
                pincode_edit_text.setEnabled(true);
                pincode_edit_text.requestFocus();
                medical_test_appointment_re_schedule_btn.setVisibility(View.GONE);
                if (isPrePopulated) {
                    isPrePopulated = false;

                    String pincode = pincode_edit_text.getText().toString().trim();
                    // Puts the cursor after the existing digits before the pincode is checked.
                    pincode_edit_text.setSelection(pincode.length());
                    if (!pincode.isEmpty()) {
                        medicalData.setPincode(pincode);
                        medical_test_appointment_submit_button.setVisibility(View.VISIBLE);
                        // Asks getMedicalEligibilityData to open its own progress dialog, because
                        // this path skips the state/city request that would normally open one.
                        showProgressDialog = true;
                        getMedicalEligibilityData();
                    } else {
                        showHideMedicalTestLocation(false);
                        showHideMedicalCenterEntry(false,false);
                        showHideMedicalAddressEntry(false,false);
                    }

                }
                break;

            case R.id.medical_test_appointment_submit_button:
                // Connectivity is checked here and again inside the submit method before sending.
                if (checkForInternet()) {
                    hideKeyboard(medical_test_appointment_submit_button);
                    submitScheduleMedicalTestAppointmentDetails();
                } else {
                    Utils.alertNetworkCheck(getContext());
                }
                break;

            case R.id.medical_test_edit_center_btn:
                showMedicalTestCenterListDialog();
                break;
        }
    }

    /**
     * Date, time and state fields open their dialogs on the first press. Returning true for each
     * ACTION_DOWN consumes the press, so the field's own touch handling does not run for it. Other
     * actions return false and pass through.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.appointment_date_selected_edit_text:
                    hideKeyboard(appointment_date_selected_edit_text);
                    showAppointmentDatePickerDialog();
                    break;
                case R.id.appointment_time_selected_edit_text:
                    hideKeyboard(appointment_time_selected_edit_text);
                    showAvaliableTimeListDialog();
                    break;

                case R.id.state_edit_text:
                    hideKeyboard(state_edit_text);
                    showStateCityListDialog();
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * First step of the lookup chain: a GET carrying the pincode from medicalData. The reply
     * stores the state name and master value and then calls getMedicalEligibilityData. The
     * progress dialog opened here stays up until the eligibility reply dismisses it.
     */
    private void getStateCityDetails() {
        if (checkForInternet()) {
            if (atsDetails != null) {
                String requestURL = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=getStateandCity" + "&_tk=" + atsDetails.getToken() + "&pincode=" + medicalData.getPincode();
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.setURL(requestURL);
                httpRequest.setRequestMethod("GET");
                httpRequest.setOperationType(ATS_GET_STATE_CITY);
                AppTrackerServiceAsyncTask appTrackerServiceAsyncTask = new AppTrackerServiceAsyncTask(httpsClientManager, ATSMedicalTabFragment.this);
                appTrackerServiceAsyncTask.execute(httpRequest);
                showProgressDialog();
            }

        } else {
            Utils.alertNetworkCheck(getContext());
        }
    }

    /**
     * Second step of the chain: a POST carrying the same pincode. It opens a progress dialog only
     * when the reschedule button asked for one.
     */
    private void getMedicalEligibilityData() {
        if (checkForInternet()) {
            if (atsDetails != null) {
                String requestURL = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() +
                        "&_eventId=MedicalEligibility" + "&pinCode=" + medicalData.getPincode() +
                        "&_tk=" + atsDetails.getToken();
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.setURL(requestURL);
                httpRequest.setRequestMethod("POST");
                httpRequest.setOperationType(ATS_GET_MEDICAL_ELIGIBILITY);
                AppTrackerServiceAsyncTask appTrackerServiceAsyncTask = new AppTrackerServiceAsyncTask(httpsClientManager, ATSMedicalTabFragment.this);
                appTrackerServiceAsyncTask.execute(httpRequest);
                if (showProgressDialog) {
                    showProgressDialog = false;
                    showProgressDialog();
                }
            }

        } else {
            Utils.alertNetworkCheck(getContext());
        }
    }


    /**
     * Handles only responses of type GET_RESPONSE; any other type is ignored and the progress
     * dialog is left open. A non-success status shows the error dialog that returns to the main
     * activity. Exceptions anywhere in the body, such as a reply whose exception object is not
     * valid JSON, are only logged.
     */
    @Override
    public void onServiceResult(HttpResponse httpResponse) {
        try {
        if (httpResponse.getResponseType().equals("GET_RESPONSE")) {
            if (httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                String responseString = httpResponse.getResponse();
                IpruLogger.Log(TAG, "ATS Response:- " + responseString);

                if (httpResponse.getOperationType().equals(ATS_GET_STATE_CITY)) {
                    // A usable reply is non-empty, is not the text null, carries no exception
                    // object and contains no HTML tags. The field named state is stored as the
                    // state name. stateMasterValue becomes 0 when missing, because optInt defaults
                    // to 0.
                    if (!responseString.equals("") && !responseString.equals("null") && !responseString.contains("IPruException") && !Utils.hasHTMLTags(responseString)) {
                        try {
                            JSONObject responseJSONObject = new JSONObject(responseString);
                            String city = responseJSONObject.optString("state");
                            int stateMasterValue = responseJSONObject.optInt("stateMasterValue");
                            medicalData.setState(city);
                            medicalData.setStateMasterValue(stateMasterValue);
                            getMedicalEligibilityData();

                        } catch (JSONException je) {
                            IpruLogger.e(TAG, "onServiceResult (set city and details):- "+je.getMessage());
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    } else if(responseString.contains("IPruException")){
                        // An exception object produces a dialog titled with its exceptionType.
                        // This overload only closes the dialog and keeps the user on this screen.
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONObject jsonObjectException = jsonObject.getJSONObject("IPruException");
                        String exceptionType = jsonObjectException.optString("exceptionType");
                        String message = jsonObjectException.optString("message");
                        showAppTrackerErrorDialog(exceptionType, message);
                    } else {
                        showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                    }

                } else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_ELIGIBILITY)) {
                    // Unlike the state/city check, HTML tags are not screened here. Such a reply
                    // fails JSON parsing and ends in the error dialog.
                    if (!responseString.equals("") && !responseString.equals("null") && !responseString.contains("IPruException")) {

                        boolean hasError = false;
                        try {
                            JSONObject medicalEligibilityResponseJSONObject = new JSONObject(responseString);
                            String visitType = medicalEligibilityResponseJSONObject.optString("visitType");

                            // An empty visitType is treated as a pincode error. The flag and the
                            // default message are stored in medicalData and shown on the pincode
                            // input. Parsing then continues through the state list, and
                            // prePopulateMedicalData hides the location block.
                            if (visitType.equals("")) {
                                // pin code error
                                String defaultMessage = medicalEligibilityResponseJSONObject.optString("defaultMsg");
                                medicalData.setError(true);
                                medicalData.setError(defaultMessage);
                                showPincodeError(defaultMessage);
                            } else if (visitType.equalsIgnoreCase("Center Visit")) {

                                medicalData.setError(false);
                                Gson notificationDetailsGSON = new Gson();
                                // Gson maps the whole reply into MedicalCenterData; only its
                                // centre list is read here.
                                MedicalCenterData medicalCenterData = notificationDetailsGSON.fromJson(responseString, MedicalCenterData.class);
                                medicalData.setMedicalCenterData(medicalCenterData);

                                //visitType
                                medicalData.setVisitType(visitType);
                                medicalData.setCenterList(true);

                                // Centre lists are rebuilt on every reply. Index i in the list and
                                // key i in the map refer to the same centre; for example, the
                                // third centre's text and serial number both sit under 2. An empty
                                // centre list leaves the previous lists in medicalData.
                                if (!medicalCenterData.getCentreList().isEmpty()) {
                                    medicalData.setSelectedCenterValue(0);
                                    int centresListSize = medicalCenterData.getCentreList().size();

                                    ArrayList<String> centerList = new ArrayList<>();
                                    HashMap<Integer, String> centerListHashMap = new HashMap<>();

                                    for (int i = 0; i < centresListSize; i++) {
                                        String cenrerId = medicalCenterData.getCentreList().get(i).getCNTRMASTER_SRNO();

                                        String centerDetails = medicalCenterData.getCentreList().get(i).getCNTRMASTER_DIAGNOSTIC_CENTER() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_ADDRESS1() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_ADDRESS2() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_CITY() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_PINCODE() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_STATE() + " " + medicalCenterData.getCentreList().get(i).getCNTRMASTER_DC_MOBILENO();

                                        // collapse runs of whitespace into a single space
                                        centerDetails = centerDetails.replaceAll("\\s+", " ");
                                        centerList.add(centerDetails);

                                        centerListHashMap.put(i, cenrerId);
                                    }
                                    medicalData.setCenterList(centerList);
                                    medicalData.setCenterListHashMap(centerListHashMap);
                                }

                            } else {
                                medicalData.setError(false);
                                // Any other visitType is handled as a home visit.
                                medicalData.setVisitType(visitType);
                                medicalData.setCenterList(false);
                            }

                            // getJSONObject and getJSONArray throw when the key is missing. A
                            // reply without businessParametersJson or permstates therefore ends in
                            // the error dialog.
                            JSONObject businessParametersJsonJSON = medicalEligibilityResponseJSONObject.getJSONObject("businessParametersJson");
                            if (businessParametersJsonJSON != null) {
                                JSONArray permstatesArray = businessParametersJsonJSON.getJSONArray("permstates");
                                if (permstatesArray != null) {
                                    ArrayList<String> stateList = new ArrayList<>();
                                    HashMap<Integer, String> stateHashMap = new HashMap<>();

                                    // The state list is built only once per medicalData. Later
                                    // replies keep the first list and do not update
                                    // selectedStatePosition.
                                    if (medicalData.getStateHashMap().isEmpty() || medicalData.getStateList().isEmpty()) {
                                        for (int i = 0; i < permstatesArray.length(); i++) {

                                            JSONObject statesJSONObject = permstatesArray.getJSONObject(i);
                                            // paramValue arrives as a string and is parsed into
                                            // the map key. A non-numeric value throws, and only
                                            // the outer handler catches and logs it.
                                            Integer paramValue = Integer.parseInt(statesJSONObject.getString("paramValue"));
                                            String paramName = statesJSONObject.getString("paramName");

                                            // Records the list position of the state named in the
                                            // state/city response. The state dialog opens with
                                            // this value as its checked item.
                                            if (paramName.equals(medicalData.getState()))
                                                selectedStatePosition = stateList.size();

                                            stateHashMap.put(paramValue, paramName);
                                            stateList.add(paramName);
                                        }
                                        medicalData.setStateHashMap(stateHashMap);
                                        medicalData.setStateList(stateList);
                                    }
                                }
                            }
                        } catch (JSONException je) {
                            IpruLogger.e(TAG, "AtsMedicalEligibility (JSON):- "+je.getMessage());
                            hasError = true;
                        }
                        if (!hasError) {
                            // Dismisses the dialog opened earlier in the chain before the form is
                            // shown.
                            dismissProgressDialog();
                            prePopulateMedicalData();
                        } else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    } else if(responseString.contains("IPruException")){
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONObject jsonObjectException = jsonObject.getJSONObject("IPruException");
                        String exceptionType = jsonObjectException.optString("exceptionType");
                        String message = jsonObjectException.optString("message");
                        showAppTrackerErrorDialog(exceptionType,message);
                    } else {
                        showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                    }
                } else if (httpResponse.getOperationType().equals(ATS_MEDICAL_TEST_SUBMIT)) {
                    // Dismisses the dialog first, because every branch below ends this request.
                    dismissProgressDialog();

                    if (!responseString.equals("") && !responseString.equals("null") && !Utils.hasHTMLTags(responseString)) {
                        // The reply is split on #. The first part must be success, and the second
                        // part, when present, is the result text. For example, success#slot booked
                        // gives status success and result slot booked, and success alone gives an
                        // empty result. Any other status opens the titled error dialog.
                        String[] splitMessage = responseString.split("#");
                        if (splitMessage != null) {
                            String status = splitMessage[0];
                            String resultMessage = splitMessage.length > 1 ? splitMessage[1] : "";
                            if (!status.equals("") && status.equals("success")) {
                                medicalData.setSuccess(true);
                                medicalData.setTestResult(resultMessage);
                                showMedicalTestStatusResult();
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert), getString(R.string.alert_verify_app_tracker));
                            }
                        }
                    } else {
                        showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                    }
                }
            } else {
                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
            }
        }

    } catch (Exception e) {
        IpruLogger.e(TAG, "onServiceResult:- "+e.getMessage());
    }
    }



    /**
     * Posts to the UI thread and sets the error only when both pincode views were bound.
     */
    private void showPincodeError(final String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(pincode_text_input != null && pincode_edit_text != null)
                    pincode_text_input.setError(errorMessage);
            }
        });
    }

    /**
     * Titled dialog that just closes on OK. It is used for errors reported inside a reply's
     * exception object.
     */
    private void showAppTrackerErrorDialog(String exceptionType, String errorMessage) {
        dismissProgressDialog();
        DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        Utils.createAlertDialog(exceptionType, errorMessage, null, null, getString(R.string.Ok), null, null, okClickListener, getActivity());
    }

    /**
     * Generic alert whose OK button leaves this screen through openAppTrackerLoginActivity. It is
     * used for unreadable or failed replies.
     */
    private void showAppTrackerErrorDialog(String message) {
        dismissProgressDialog();
        DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openAppTrackerLoginActivity();
            }
        };
        Utils.createAlertDialog(getString(R.string.alert), message, null, null, getString(R.string.Ok), null, null, okClickListener, getActivity());
    }

    /**
     * Posts to the UI thread and keeps the returned dialog so dismissProgressDialog can close it
     * later.
     */
    private void showProgressDialog() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = AppProgressDialog.show(getActivity(), null, false, false, null);
            }
        });
    }

    /**
     * Posts the dismissal to the UI thread. If the fragment has no activity, the resulting
     * exception is caught and logged.
     */
    private void dismissProgressDialog() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    /**
     * Opens at today's date. When medicalData exists, the allowed range comes from its min and max
     * dates, which must then be non-null. The calendar view is turned off.
     */
    private void showAppointmentDatePickerDialog() {
        try {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            if(medicalData!=null) {
                datePickerDialog.getDatePicker().setMinDate(medicalData.getMinDate().getTime());
                datePickerDialog.getDatePicker().setMaxDate(medicalData.getMaxDate().getTime());
            }
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            datePickerDialog.show();
        } catch (Exception e) {
            IpruLogger.e(TAG, "showAppointmentDateDialog:- "+e.getMessage());
        }
    }

    /**
     * Stores two forms of the date: a display string from Utils, and a month/day/year string for
     * the request with %2F as the encoded slash. DatePicker months start at 0, hence the +1; for
     * example, month index 0 and day 9 give 1%2F9%2F followed by the year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            String selectedDate = Utils.getDateInRequiredFormat(year, monthOfYear, dayOfMonth, "-");
            medicalData.setAppointmentDate((monthOfYear+1)+"%2F"+dayOfMonth+"%2F"+year);
            appointment_date_selected_edit_text.setText(selectedDate);
            appointment_date_selected_edit_text.setSelection(selectedDate.length());
        } catch (Exception e) {
            IpruLogger.e(TAG, "onDateSet:- "+e.getMessage());
        }
    }

    /**
     * Lists the available times from medicalData with the first item checked. Choosing a non-empty
     * entry fills the field and stores the time for submit. Choosing an empty entry keeps the
     * dialog open.
     */
    private void showAvaliableTimeListDialog() {
        try {
            if (medicalData != null) {
                final ArrayList<String> timeList = medicalData.getAvailableTimeList();
                final String[] timeArray = timeList.toArray(new String[timeList.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.select_appointment_time_title_text);
                builder.setSingleChoiceItems(timeArray, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String time = timeList.get(which);
                        if (!time.equals("")) {
                            dialog.dismiss();
                            appointment_time_selected_edit_text.setText(time);
                            appointment_time_selected_edit_text.setSelection(time.length());
                            medicalData.setAppointmentTime(time);
                        }
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "showAvaliableTimeListDialog:- "+e.getMessage());
        }

    }

    /**
     * Lists the states from the eligibility reply, opening on selectedStatePosition. A non-empty
     * pick fills the state field and becomes the checked item the next time the dialog opens.
     */
    private void showStateCityListDialog() {
        try {
            if (medicalData != null) {
                final ArrayList<String> stateCityList = medicalData.getStateList();
                final String[] stateCityArray = stateCityList.toArray(new String[stateCityList.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.select_state_title_text);
                builder.setSingleChoiceItems(stateCityArray, selectedStatePosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String stateCity = stateCityList.get(which);
                        if (!stateCity.equals("")) {
                            dialog.dismiss();
                            selectedStatePosition = which;
                            state_edit_text.setText(stateCity);
                            state_edit_text.setSelection(stateCity.length());
                        }
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "showStateListDialog:- "+e.getMessage());
        }


    }

    /**
     * Themed dialog that opens on the current centre index. A pick updates selectedCenterValue,
     * which submit uses to look up both the centre id and the centre text.
     */
    private void showMedicalTestCenterListDialog() {
        try {
            if (medicalData != null) {
                final ArrayList<String> centerList = medicalData.getCenterList();
                final String[] centerListArray = centerList.toArray(new String[centerList.size()]);
                ContextThemeWrapper dialogWrapper = new ContextThemeWrapper(getActivity(), R.style.CenterListDialogTheme);
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogWrapper);
                builder.setTitle(R.string.select_center_dialog_title);
                int selectedPosition = medicalData.getSelectedCenterValue();
                builder.setSingleChoiceItems(centerListArray, selectedPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String selectedCenterName = centerList.get(which);
                        if (selectedCenterName != null && !selectedCenterName.equals("")) {
                            dialog.dismiss();
                            medicalData.setSelectedCenterValue(which);
                            medical_test_center_name.setText(selectedCenterName);
                        }
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "showMedicalTestCenterListDialog:- "+e.getMessage());
        }


    }



    /**
     * hideKeyboard is used to hide soft Keypad
     *
     * @param editText editText to request its hidden.
     */
    private void hideKeyboard(View editText) {
        // Hides the keyboard using the window token of the given view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Also closes any open progress dialog when offline, so callers only need to show the network
     * alert.
     */
    private boolean checkForInternet() {
        if (!Utils.isInternetOn(getContext())) {
            dismissProgressDialog();
            return false;
        }
        return true;
    }


    /**
     * One watcher class serves several fields and branches on the view it was created for. Most
     * branches only clear that field's error once enough text exists. The pincode branch also
     * drives the lookup.
     */
    private class EditTextWatcher implements TextWatcher {
        private View editTextView;

        public EditTextWatcher(View view) {
            this.editTextView = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String characterString = s.toString();
            int lenght = characterString.length();

            // Exactly six characters clear any pincode error and start the lookup while
            // loadWebService is set; the request is posted 100 ms later. When lookups are off and
            // the form is not pre-populated, the text is wiped instead. That re-enters this
            // watcher with length 0, which hides the location block.
            if (editTextView.getId() == R.id.pincode_edit_text) {
                if (characterString.length() == 6) {
                    if(pincode_text_input.getError()!=null && !pincode_text_input.getError().toString().equals(""))
                        pincode_text_input.setError("");
                    if (loadWebService) {
                        medicalData.setPincode(characterString);
                        hideKeyboard(pincode_edit_text);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Actions to do after 0.1 second
                                getStateCityDetails();
                            }
                        }, 100);

                    } else {
                        if (!isPrePopulated) {
                            pincode_edit_text.setText("");
                            medicalData.setPincode("");
                        }
                    }
                } else {
                    // Any length other than six hides the location and main entry. For example,
                    // deleting one digit of a valid pincode hides the form until six digits are
                    // typed again.
                    showHideMedicalTestLocation(false);
                }
            } else if (editTextView.getId() == R.id.appointment_date_selected_edit_text) {
                if(lenght!=0) {
                    // hide error message when appointment date text changed
                    appointment_date_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.appointment_time_selected_edit_text) {
                if(lenght!=0) {
                    // hide error message when appointment time text changed
                    appointment_time_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.city_edit_text) {
                if (lenght > 3) {
                    // hide error message when city text changed
                    city_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.state_edit_text) {
                if (lenght != 0) {
                    // hide error message when state text changed
                    state_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.address_1_edit_text) {
                if(lenght>2) {
                    // hide error message when address line 1 text changed
                    address_1_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.address_2_edit_text) {
                if(lenght!=0) {
                    // hide error message when address line 2 text changed
                    address_2_text_input.setError("");
                }
            } else if (editTextView.getId() == R.id.address_3_edit_text) {
                if(lenght!=0) {
                    // hide error message when address line 3 text changed
                    address_3_text_input.setError("");
                }
            }
        }
    }

    /**
     * Returns empty text to reject an inserted chunk and null to accept it, following the
     * InputFilter contract. The pattern must match the whole chunk, so one bad character rejects
     * all of it. A deletion passes an empty source, which fails the pattern and returns empty
     * text, so the deletion still goes through. Any other validation type accepts everything.
     */
    private class EditTextInputFilter implements InputFilter {
        private String validationType = "BLOCK_CHARACTERS";

        public EditTextInputFilter(String validationType) {
            super();
            this.validationType = validationType;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            /**
             * source--> it is new input character
             */

            if (validationType.equals("ACCEPT_ONLY_ALPHABETS")) {
                if (source != null) {
                    String characterString = source.toString();
                    Pattern numberPattern = Pattern.compile("^[a-zA-Z\\s]+$");
                    Matcher matcher = numberPattern.matcher(characterString);
                    boolean hasMatch = matcher.find();
                    if (!hasMatch) {
                        return "";
                    }
                }
            } else if (validationType.equals("BLOCK_CHARACTERS_AND_WHITE_SPACE")) {
                if (source != null) {
                    String characterString = source.toString();
                    Pattern numberPattern = Pattern.compile("^[a-zA-Z0-9\\s,./-]+$");
                    Matcher matcher = numberPattern.matcher(characterString);
                    boolean hasMatch = matcher.find();
                    if (!hasMatch) {
                        return "";
                    }
                }
            }
            return null;
        }
    }

    /**
     * When focus leaves a city or address field that Utils.isBlank reports as blank, the matching
     * error is set. The landmark field never gets an error.
     */
    private class EditTextFocusChange implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View editTextView, boolean hasFocus) {
            switch (editTextView.getId()) {
                case R.id.address_1_edit_text:
                    if (!hasFocus) {
                        if (Utils.isBlank(address_1_edit_text.getText().toString().trim())) {
                            address_1_text_input.setError(getString(R.string.please_enter_vaild_address_line_1_error));
                        }
                    }
                    break;
                case R.id.address_2_edit_text:
                    if (!hasFocus) {
                        if (Utils.isBlank(address_2_edit_text.getText().toString().trim())) {
                            address_2_text_input.setError(getString(R.string.please_enter_vaild_address_line_2_error));
                        }
                    }
                    break;
                case R.id.address_3_edit_text:
                    if (!hasFocus) {
                        if (Utils.isBlank(address_3_edit_text.getText().toString().trim())) {
                            address_3_text_input.setError(getString(R.string.please_enter_vaild_address_line_3_error));
                        }
                    }
                    break;
                case R.id.landmark_edit_text:
                    if (!hasFocus) {
                        if (Utils.isBlank(landmark_edit_text.getText().toString().trim())) {
                            // no error is shown for landmark
                        }
                    }
                    break;
                case R.id.city_edit_text:
                    if (!hasFocus) {
                        if (Utils.isBlank(city_edit_text.getText().toString().trim())) {
                            city_text_input.setError(getString(R.string.please_enter_vaild_city_error));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Returns to AppTrackerMainActivity with CLEAR_TOP and passes the application number. The
     * current activity is finished only when it is an AppTrackerATSNonATSActivity.
     */
    private void openAppTrackerLoginActivity(){
        Intent appTrackerLoginIntent = new Intent(getActivity(), AppTrackerMainActivity.class);
        appTrackerLoginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appTrackerLoginIntent.putExtra(getString(R.string.intent_app_tracker_appNo_from_edit), atsDetails.getAppNo());
        startActivity(appTrackerLoginIntent);
        if (getActivity() instanceof AppTrackerATSNonATSActivity) {
            getActivity().finish();
        }
    }

}
