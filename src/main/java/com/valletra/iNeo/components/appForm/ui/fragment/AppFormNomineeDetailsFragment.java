/*
 * Collects nominee, appointee, beneficiary and trustee details for one form held in a shared
 * AppFormData, prefills the screen from that model and writes checked results back before asking
 * the parent fragment to move on. The caller hands the model in through
 * setAppFormNomineeDetailsFragment before the activity is created, because prePopulate reads it
 * from onActivityCreated, after onViewCreated has bound the widgets. A switch chooses between two
 * paths: with it off, nominee fields are validated, plus appointee fields when the nominee is
 * under 18; with it on, beneficiary and trustee lists edited in dialogs are checked instead. Both
 * save paths start an AppFormDatabaseInsertHandlerTask and call the parent's onContinueAction.
 * Listeners, validators and save routines share the validateNominee and validateAppointee flags,
 * the relation value arrays and the last-selected spinner positions.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormAppointeeData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormNomineeDetails;
import com.valletra.iNeo.components.appForm.model.BeneficiaryDataModel;
import com.valletra.iNeo.components.appForm.model.TrusteeDataModel;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;
import com.valletra.iNeo.components.appForm.ui.adapter.AppFormBeneficiaryAdapter;
import com.valletra.iNeo.components.appForm.ui.adapter.AppFormTrusteeAdapter;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.ArrayList;

/**
 * This class is used to show appformnomineedetails layout.
 * It extends {@link Fragment} class
 * and implements {@link CompoundButton.OnCheckedChangeListener} listener.
 * It is as a fragment for
 * Nominee details, Appointee
 * details,beneficiary and Trustee Details.
 */
public class AppFormNomineeDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener,
        Utils.NomineeDatePickerFragment.NomineeDateSetAction {
    /**
     * Log tag taken from the runtime class name; it prefixes the IpruLogger messages and the
     * exception text thrown from onAttach.
     */
    private final String TAG = getClass().getSimpleName();

    private Button nominee_gender_male, nominee_gender_female, appointee_gender_male, appointee_gender_female;
    /**
     * Nominee gender held as the localized male or female string;
     * initializeNomineeRelationListSpinner reads it to choose between the nominee-male and
     * nominee-female relation arrays, so it has to be set before that method runs.
     */
    private String nomineeGender = "";
    private AppSpinner your_nominee_is_your_spinner, your_appointee_is_your_spinner;
    private TextView nominee_relation_spinner_error;
    private TextView nominee_date_of_birth;
    private TextView nominee_date_of_birth_error;
    //appointee
    private TextView appointee_relation_err;
    private TextView appointee_date_of_birth;
    private TextView appointee_dob_of_birth_err;
    //nominee & appointee
    private NoMenuEditText nominee_first_name_edit, nominee_last_name_edit,
            appointee_first_name_edit, appointee_last_name_edit;
    private TextInputLayout nominee_first_name_text_input, nominee_last_name_text_input,
            appointee_first_name_text_input, appointee_last_name_text_input;

    /**
     * Index last chosen in the nominee relation spinner, or -1 when nothing has been recorded
     * since a reset; SpinnerSelection uses -1 to keep the error hidden on the first programmatic
     * selection, and the validator turns -1 into index 0.
     */
    private int lastNomineeRelationPosition = -1;
    private int lastAppointeeRelationPosition = -1;
    /**
     * Working beneficiary list: filled from saved data in prePopulate, replaced by the dialog
     * adapter's list on save, emptied by clearAllFields, and converted to BeneficiaryDtls only
     * inside saveBeneficiaryTrusteeDetails.
     */
    private ArrayList<BeneficiaryDataModel> beneficiaryList = new ArrayList<>();
    /**
     * Trustee counterpart of beneficiaryList, with the same life cycle through prePopulate, the
     * trustee dialog, clearAllFields and saveBeneficiaryTrusteeDetails.
     */
    private ArrayList<TrusteeDataModel> trusteeList = new ArrayList<>();
    private TextView no_of_beneficiary, no_of_trustee;

    private Button beneficiary_add_button, trustee_add_button;

    /**
     * When true, saveNomineeDetailsData checks the nominee names, relation and date of birth; the
     * switch handler turns it off for the beneficiary/trustee path and back on when the switch is
     * cleared.
     */
    private boolean validateNominee;
    /**
     * When true, appointee fields are checked on save and the minor variants of the nominee
     * relation arrays are chosen; it becomes true only when a nominee age under 18 is picked or
     * restored.
     */
    private boolean validateAppointee;

    /**
     * Shared form model read by prePopulate and written back by the back button and both save
     * routines; it stays null until setAppFormNomineeDetailsFragment is called.
     */
    private AppFormData appFormData;
    private AppFormNestedFragmentListener appFormNestedFragmentListener;

    /**
     * Stored values that run parallel to the displayed appointee relation list: entry i is saved
     * when display item i is picked, and an empty entry marks a choice that fails validation.
     */
    private String[] appointeeRelationMapList;
    /**
     * Stored values that run parallel to the displayed nominee relation list, filled in the same
     * branch as the display array so the two keep the same length and order.
     */
    private String[] nomineeRelationMapList;

    /**
     * Default objects give the text watchers a target before prefill; prePopulate swaps both for
     * the objects held inside appFormData, so later edits land in the shared model.
     */
    private AppFormNomineeDetails appFormNomineeDetails = new AppFormNomineeDetails();
    private AppFormAppointeeData appFormAppointeeData = new AppFormAppointeeData();

    private SwitchCompat nominee_question_engaged_in_industries_switch;
    private View mwpa_switch_layout, mwpa_no_layout, appointee_layout, mwpa_yes_layout;

    /**
     * Starts with nominee validation on and appointee validation at its default of false, matching
     * the layout shown while the switch is off.
     */
    public AppFormNomineeDetailsFragment() {
        validateNominee = true;
    }

    /**
     * Has to run before onActivityCreated; otherwise prePopulate dereferences a null model and its
     * catch block only logs the failure, leaving the screen unfilled.
     */
    public void setAppFormNomineeDetailsFragment(AppFormData appFormData) {
        this.appFormData = appFormData;
    }

    /**
     * Method to prepopulate the saved nominee data once the activity is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated comes after onViewCreated, so every widget field prePopulate touches
        // is already bound.
        super.onActivityCreated(savedInstanceState);
        prePopulate();
    }

    /**
     * Casting parent fragment as listener.
     * If the parent fragment does not implement the listener, this method throws an exception.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getParentFragment is used because this fragment is nested; a host activity implementing
        // the listener is not accepted.
        if (getParentFragment() instanceof AppFormNestedFragmentListener) {
            appFormNestedFragmentListener = (AppFormNestedFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException(TAG + " Must implement AppFormNestedFragment Listener.");
        }
    }

    /**
     * Method to release the listener when the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // With the reference cleared, the back button and both save routines skip navigation,
        // since each tests the listener for null first.
        appFormNestedFragmentListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method to create inflate view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.app_form_nominee_details_fragment_layout,
                viewGroup, false);
        return view;
    }

    /**
     * Initialization of AppSpinner and Text View along with
     * their associated Listeners are done in this
     * method.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        nominee_question_engaged_in_industries_switch = view.findViewById(R.id.nominee_question_engaged_in_industries_switch);
        // The four switches share this fragment as their listener, and onCheckedChanged tells them
        // apart by view id.
        nominee_question_engaged_in_industries_switch.setOnCheckedChangeListener(this);

        SwitchCompat question_beneficiary_switch = view.findViewById(R.id.question_beneficiary_switch);
        question_beneficiary_switch.setOnCheckedChangeListener(this);

        SwitchCompat question_trustee_switch = view.findViewById(R.id.question_trustee_switch);
        question_trustee_switch.setOnCheckedChangeListener(this);

        SwitchCompat question_special_trustee_loan_switch = view.findViewById(R.id.question_special_trustee_loan_switch);
        question_special_trustee_loan_switch.setOnCheckedChangeListener(this);

        // These four containers are shown and hidden by the switch handler and by prePopulate to
        // swap between the nominee and beneficiary/trustee sections.
        mwpa_switch_layout = view.findViewById(R.id.mwpa_switch_layout);
        mwpa_no_layout = view.findViewById(R.id.mwpa_no_layout);
        //appointee Layout
        appointee_layout = view.findViewById(R.id.appointee_layout);

        mwpa_yes_layout = view.findViewById(R.id.mwpa_yes_layout);

        //NOMINEE WIDGET
        nominee_first_name_text_input = view.findViewById(R.id.nominee_first_name_text_input);
        // The AllCaps filter upper-cases typed or pasted text before the watcher below sees it, so
        // stored names are upper case.
        nominee_first_name_edit = view.findViewById(R.id.nominee_first_name_edit);
        //uppercase input
        nominee_first_name_edit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        // Losing focus runs isValidateNomineeFirstName through onFocusChange, which shows any
        // error under the field.
        nominee_first_name_edit.setOnFocusChangeListener(this);
        //remove space from first of the Text Watcher
        nominee_first_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text decides whether anything real was typed; a field holding only
                // spaces is not stripped because the branch below needs non-blank text. Trace: "
                // AB" trims to "AB", the raw text starts with a space, so setText("AB") runs and
                // this watcher fires again to clear the error and store "AB".
                String firstName = nominee_first_name_edit.getText().toString().trim();
                if (firstName.length() > 0) {
                    // Text starts with a space
                    if (s.toString().startsWith(" ")) {
                        String afterReplace = s.toString().replaceFirst(" ", "");
                        // setText fires onTextChanged again, so each pass drops one leading space
                        // until none remain; "  AB" becomes " AB" and then "AB".
                        nominee_first_name_edit.setText(afterReplace);
                    } else {
                        nominee_first_name_text_input.setErrorEnabled(false);
                    }
                }
                // The model receives the trimmed value on every change, so it already holds the
                // latest text even if the field never loses focus.
                appFormNomineeDetails.setNomineeFirstName(firstName);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nominee_last_name_text_input = view.findViewById(R.id.nominee_last_name_text_input);
        // Last-name field wired the same way as the first name: upper-case filter, focus
        // validation and leading-space stripping.
        nominee_last_name_edit = view.findViewById(R.id.nominee_last_name_edit);
        //uppercase input
        nominee_last_name_edit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        nominee_last_name_edit.setOnFocusChangeListener(this);

        nominee_last_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimming and leading-space removal as the first-name watcher, writing into
                // the nominee last name.
                String lastName = nominee_last_name_edit.getText().toString().trim();
                if (lastName.length() > 0) {
                    // Text starts with a space
                    if (s.toString().startsWith(" ")) {
                        String afterReplace = s.toString().replaceFirst(" ", "");
                        nominee_last_name_edit.setText(afterReplace);
                    } else {
                        nominee_last_name_text_input.setErrorEnabled(false);
                    }
                }
                // Stored trimmed on every change, including the proposer's last name that
                // prePopulate or clearAllFields puts in as a default.
                appFormNomineeDetails.setNomineeLastName(lastName);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //Nominee Last Name end

        //Appointee First Name
        appointee_first_name_text_input = view.findViewById(R.id.appointee_first_name_text_input);
        // Appointee first-name field, set up like the nominee fields but writing into
        // appFormAppointeeData.
        appointee_first_name_edit = view.findViewById(R.id.appointee_first_name_edit);

        //uppercase input
        appointee_first_name_edit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        appointee_first_name_edit.setOnFocusChangeListener(this);

        appointee_first_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed value decides whether a leading space is stripped; a space-only entry
                // stays as typed and stores an empty name.
                String firstName = appointee_first_name_edit.getText().toString().trim();
                if (firstName.length() > 0) {
                    // Text starts with a space
                    if (s.toString().startsWith(" ")) {
                        String afterReplace = s.toString().replaceFirst(" ", "");
                        appointee_first_name_edit.setText(afterReplace);
                    } else {
                        appointee_first_name_text_input.setErrorEnabled(false);
                    }
                }
                // Writes to whichever appointee object is current; onDateSet and
                // saveNomineeDetailsData can replace that object with an empty one.
                appFormAppointeeData.setAppointeeFirstName(firstName);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //Appointee First Name of end

        //Appointee Last Name Start
        appointee_last_name_text_input = view.findViewById(R.id.appointee_last_name_text_input);
        // Appointee last-name field, wired like the appointee first name.
        appointee_last_name_edit = view.findViewById(R.id.appointee_last_name_edit);

        //uppercase input
        appointee_last_name_edit.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });
        appointee_last_name_edit.setOnFocusChangeListener(this);
        appointee_last_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String lastName = appointee_last_name_edit.getText().toString().trim();
                if (lastName.length() > 0) {
                    // Text starts with a space
                    if (s.toString().startsWith(" ")) {
                        String afterReplace = s.toString().replaceFirst(" ", "");
                        appointee_last_name_edit.setText(afterReplace);
                    } else {
                        appointee_last_name_text_input.setErrorEnabled(false);
                    }
                }
                // Stored trimmed on each change into the current appointee object.
                appFormAppointeeData.setAppointeeLastName(lastName);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Appointee Last Name End
        your_nominee_is_your_spinner = view.findViewById(R.id.your_nominee_is_your_spinner);
        // Touching the spinner gives it focus (see onTouch), so the previously focused name field
        // loses focus and validates.
        your_nominee_is_your_spinner.setOnTouchListener(this);
        your_nominee_is_your_spinner.setOnFocusChangeListener(this);
        // Each spinner gets its own SpinnerSelection that holds the spinner view, letting one
        // listener class switch on the id.
        your_nominee_is_your_spinner.setOnItemSelectedListener(new SpinnerSelection(your_nominee_is_your_spinner));


        your_appointee_is_your_spinner = view.findViewById(R.id.your_appointee_is_your_spinner);
        your_appointee_is_your_spinner.setOnTouchListener(this);
        your_appointee_is_your_spinner.setOnFocusChangeListener(this);
        // Appointee spinner gets the same touch, focus and selection wiring as the nominee
        // spinner.
        your_appointee_is_your_spinner.setOnItemSelectedListener(new SpinnerSelection(your_appointee_is_your_spinner));

        nominee_relation_spinner_error = view.findViewById(R.id.nominee_relation_spinner_error);
        nominee_date_of_birth = view.findViewById(R.id.nominee_date_of_birth);
        // Date fields open a picker through onClick; the touch listener only moves focus and hides
        // the keyboard.
        nominee_date_of_birth.setOnTouchListener(this);
        nominee_date_of_birth.setOnClickListener(this);
        nominee_date_of_birth_error = view.findViewById(R.id.nominee_date_of_birth_error);
        // Error labels for the relation spinners and date fields start hidden in the layout and
        // are shown by validation or by the age display.
        appointee_relation_err = view.findViewById(R.id.appointee_relation_err);
        appointee_date_of_birth = view.findViewById(R.id.appointee_date_of_birth);
        appointee_date_of_birth.setOnTouchListener(this);
        appointee_date_of_birth.setOnClickListener(this);

        appointee_dob_of_birth_err = view.findViewById(R.id.appointee_dob_of_birth_err);
        no_of_beneficiary = view.findViewById(R.id.no_of_beneficiary);
        no_of_trustee = view.findViewById(R.id.no_of_trustee);
        nominee_gender_male = view.findViewById(R.id.nominee_gender_male);
        nominee_gender_male.setOnClickListener(this);
        nominee_gender_female = view.findViewById(R.id.nominee_gender_female);
        nominee_gender_female.setOnClickListener(this);
        appointee_gender_male = view.findViewById(R.id.appointee_gender_male);
        appointee_gender_male.setOnClickListener(this);
        appointee_gender_female = view.findViewById(R.id.appointee_gender_female);
        appointee_gender_female.setOnClickListener(this);
        // Add buttons open the list dialogs; their label turns to edit once the list holds
        // entries.
        beneficiary_add_button = view.findViewById(R.id.beneficiary_add_button);
        beneficiary_add_button.setOnClickListener(this);
        trustee_add_button = view.findViewById(R.id.trustee_add_button);
        trustee_add_button.setOnClickListener(this);
        // Continue and back buttons stay local because only the id switch in onClick needs them.
        Button nominee_continue_btn = view.findViewById(R.id.nominee_continue_btn);
        nominee_continue_btn.setOnClickListener(this);
        Button nominee_back_btn = view.findViewById(R.id.nominee_back_btn);
        nominee_back_btn.setOnClickListener(this);
    }

    /**
     * @method this will be used to prepopulate
     */
    @SuppressWarnings("Duplicates")
    private void prePopulate() {
        // Any exception during prefill, such as a null model or a missing nested object, is caught
        // at the end and logged, and the remaining prefill steps are skipped.
        try {

            // From here on appFormNomineeDetails refers to the object inside the shared model
            // rather than the default created with the field.
            appFormNomineeDetails = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails();
            appFormAppointeeData = appFormNomineeDetails.getAppFormAppointeeData();
            ArrayList<BeneficiaryDtls> beneficiaryDatalist = appFormData.getAppFormBasicDetailData().getBeneficiaryDataList();
            ArrayList<TrusteeDtls> trusteeDtlsList = appFormData.getAppFormBasicDetailData().getTrusteeDataList();
            BeneficiaryDataModel beneficiaryDataModel;
            TrusteeDataModel trusteeDataModel;
            boolean isMwpaYes = false;
            // Saved beneficiaries or trustees mean the beneficiary/trustee path was used last;
            // with both lists empty the nominee path is restored instead.
            if (beneficiaryDatalist.isEmpty() && trusteeDtlsList.isEmpty()) {
                isMwpaYes = false;


            } else {
                // The switch listener is already attached, so a change to checked here runs
                // onCheckedChanged, which clears all fields and both working lists; this is why
                // the lists are filled only after this call.
                nominee_question_engaged_in_industries_switch.setChecked(true);
                appFormNomineeDetails.setNomineemwpaSwitch(true);
                mwpa_switch_layout.setVisibility(View.VISIBLE);
                mwpa_no_layout.setVisibility(View.GONE);
                appointee_layout.setVisibility(View.GONE);
                mwpa_yes_layout.setVisibility(View.VISIBLE);
                isMwpaYes = true;

                // Each saved BeneficiaryDtls becomes a BeneficiaryDataModel, the type the dialog
                // adapter edits; saveBeneficiaryTrusteeDetails maps them back.
                for (int i = 0; i < beneficiaryDatalist.size(); i++) {
                    beneficiaryDataModel = new BeneficiaryDataModel();
                    beneficiaryDataModel.setBefFirstName(beneficiaryDatalist.get(i).getFrstNm());
                    beneficiaryDataModel.setBefLastName(beneficiaryDatalist.get(i).getLstNm());
                    beneficiaryDataModel.setBefRelation(beneficiaryDatalist.get(i).getRelationship());
                    beneficiaryDataModel.setBefDOB(beneficiaryDatalist.get(i).getDob());
                    beneficiaryDataModel.setBefBenefitShare(beneficiaryDatalist.get(i).getShareOfBenefit());
                    beneficiaryList.add(beneficiaryDataModel);
                }
                // Two saved beneficiaries show "2 beneficiary added already" and turn the add
                // button into an edit button.
                if (!beneficiaryList.isEmpty()) {
                    no_of_beneficiary.setText(beneficiaryList.size() + " beneficiary added already");
                    no_of_beneficiary.setVisibility(View.VISIBLE);
                    beneficiary_add_button.setText(R.string.edit_text);
                }

                // Each saved TrusteeDtls becomes a TrusteeDataModel, field by field, for the
                // trustee dialog.
                for (int i = 0; i < trusteeDtlsList.size(); i++) {
                    trusteeDataModel = new TrusteeDataModel();
                    trusteeDataModel.setTrusteeType(trusteeDtlsList.get(i).getTrusteeType());
                    trusteeDataModel.setTrusteeName(trusteeDtlsList.get(i).getName());
                    trusteeDataModel.setTrusteeAddress(trusteeDtlsList.get(i).getAddress());
                    trusteeDataModel.setTrusteeCity(trusteeDtlsList.get(i).getCity());
                    trusteeDataModel.setTrusteeState(trusteeDtlsList.get(i).getState());
                    trusteeDataModel.setTrusteeDOB(trusteeDtlsList.get(i).getDob());
                    trusteeDataModel.setTrusteePinCode(trusteeDtlsList.get(i).getPincode());
                    trusteeList.add(trusteeDataModel);
                }

                if (!trusteeList.isEmpty()) {
                    no_of_trustee.setText(trusteeList.size() + " trustee added already");
                    no_of_trustee.setVisibility(View.VISIBLE);
                    trustee_add_button.setText(R.string.edit_text);
                }
            }
            // Reached when no beneficiary or trustee data was saved, so the nominee and appointee
            // fields are rebuilt from the model.
            if (!isMwpaYes) {

                // The switch row is offered only when the proposer gender equals the male string
                // and the marital status equals the literal code compared here; otherwise the row
                // is hidden. Both branches store the switch as off.
                if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))
                        && appFormData.getAppFormBasicDetailData().getMaritalStatus().equalsIgnoreCase("696")) {
                    mwpa_switch_layout.setVisibility(View.VISIBLE);
                    appFormNomineeDetails.setNomineemwpaSwitch(false);
                } else {
                    mwpa_switch_layout.setVisibility(View.GONE);
                    appFormNomineeDetails.setNomineemwpaSwitch(false);
                }

                //nominee first name
                if (!appFormNomineeDetails.getNomineeFirstName().isEmpty()) {
                    // An empty saved first name leaves the field blank, while an empty last name
                    // falls back to the proposer's last name.
                    nominee_first_name_edit.setText(appFormNomineeDetails.getNomineeFirstName());
                }
                //nominee last name
                if (!appFormNomineeDetails.getNomineeLastName().isEmpty()) {
                    nominee_last_name_edit.setText(appFormNomineeDetails.getNomineeLastName());
                } else {
                    // Filling the field runs its watcher, which also writes this default into the
                    // nominee model.
                    nominee_last_name_edit.setText(appFormData.getAppFormBasicDetailData().getLastName());
                }
                //Nominee Gender
                if (!appFormNomineeDetails.getNomineeGender().isEmpty()) {
                    // A saved gender is restored as is; with none saved, initializeNomineeGender
                    // picks the gender opposite to the proposer's.
                    if (appFormNomineeDetails.getNomineeGender().equalsIgnoreCase(getString(R.string.male))) {
                        nominee_gender_male.setSelected(true);
                        nomineeGender = getString(R.string.male);
                        initializeNomineeRelationListSpinner();
                    } else {
                        nominee_gender_female.setSelected(true);
                        nomineeGender = getString(R.string.female);
                        initializeNomineeRelationListSpinner();
                    }
                } else {
                    initializeNomineeGender();
                }

                // validateAppointee is set only below, where the nominee relation spinner is built
                // again for a minor nominee.
                boolean showHideAppointee = false;
                // The saved date is in dd/MM/yyyy; it is shown as dd-MMM-yyyy and turned into
                // whole years, and the age text goes into the date error label.
                if (!appFormNomineeDetails.getNomineedob().isEmpty()) {
                    String dateInddMMMyyyy = Utils.getStringFromDateString(appFormNomineeDetails.getNomineedob(),
                            "dd/MM/yyyy", "dd-MMM-yyyy");
                    nominee_date_of_birth.setText(dateInddMMMyyyy);
                    int diffenceofY = Utils.getAgeFromDate(Utils.getDateFromString(appFormNomineeDetails.getNomineedob(),
                            "dd/MM/yyyy"));
                    nominee_date_of_birth_error.setText(diffenceofY + " years");
                    nominee_date_of_birth_error.setVisibility(View.VISIBLE);

                    // An age of 17 or less marks a minor and brings back the appointee section; 18
                    // or more leaves it hidden.
                    if (diffenceofY < 18) {
                        showHideAppointee = true;
                    }
                }
                if (showHideAppointee) {
                    appointee_layout.setVisibility(View.VISIBLE);
                    validateAppointee = true;
                    initializeNomineeRelationListSpinner();
                    // Empty saved appointee names leave the fields blank rather than borrowing any
                    // default.
                    if (!appFormAppointeeData.getAppointeeFirstName().isEmpty()) {
                        appointee_first_name_edit.setText(appFormAppointeeData.getAppointeeFirstName());
                    }
                    if (!appFormAppointeeData.getAppointeeLastName().isEmpty()) {
                        appointee_last_name_edit.setText(appFormAppointeeData.getAppointeeLastName());
                    }
                    //appointee gender
                    if (appFormAppointeeData.getAppointeeGender().equalsIgnoreCase(getString(R.string.male))) {
                        // Any saved appointee gender other than the male string, including an
                        // empty one, selects female and builds the female appointee list.
                        appointee_gender_male.setSelected(true);
                        initializeAppointeeRelationListSpinner(getString(R.string.male));
                    } else {
                        appointee_gender_female.setSelected(true);
                        initializeAppointeeRelationListSpinner(getString(R.string.female));
                    }

                    //Date of birth
                    if (!appFormAppointeeData.getAppointeedob().isEmpty()) {
                        // Appointee date is converted and aged like the nominee date, but no age
                        // limit is applied to it.
                        String dateInddMMMyyyy = Utils.getStringFromDateString(appFormAppointeeData.getAppointeedob(),
                                "dd/MM/yyyy", "dd-MMM-yyyy");
                        appointee_date_of_birth.setText(dateInddMMMyyyy);
                        int diffenceofY = Utils.getAgeFromDate(Utils.getDateFromString(appFormAppointeeData.getAppointeedob(),
                                "dd/MM/yyyy"));
                        appointee_dob_of_birth_err.setText(diffenceofY + " years");
                        appointee_dob_of_birth_err.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    /**
     * Reacts to all four switches by id; only the first changes layout and validation flags, the
     * others just record their state in the nominee model.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.nominee_question_engaged_in_industries_switch:
                // Checked shows the beneficiary/trustee section and turns off both nominee and
                // appointee validation; unchecked brings back nominee validation. Appointee
                // validation stays off either way until a minor's date is picked again.
                if (isChecked) {
                    appFormNomineeDetails.setNomineemwpaSwitch(true);
                    validateNominee = false;
                    validateAppointee = false;
                    mwpa_no_layout.setVisibility(View.GONE);
                    appointee_layout.setVisibility(View.GONE);
                    mwpa_yes_layout.setVisibility(View.VISIBLE);
                } else {
                    appFormNomineeDetails.setNomineemwpaSwitch(false);
                    validateNominee = true;
                    validateAppointee = false;
                    appointee_layout.setVisibility(View.GONE);
                    mwpa_yes_layout.setVisibility(View.GONE);
                    mwpa_no_layout.setVisibility(View.VISIBLE);
                }
                // Runs for both directions, so flipping the switch discards what was entered on
                // either path, including both working lists.
                clearAllFields();
                break;
            // These three switches set flags in the nominee model only; nothing in this class
            // reads them back.
            case R.id.question_beneficiary_switch:
                appFormNomineeDetails.setNomineeBeneficiarySwitch(isChecked);
                break;
            case R.id.question_trustee_switch:
                appFormNomineeDetails.setNomineeTrusteeSwitch(isChecked);
                break;
            case R.id.question_special_trustee_loan_switch:
                appFormNomineeDetails.setNomineeSperTrusteeSwitch(isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Routes clicks by view id to gender selection, the list dialogs, the date pickers, back
     * navigation and save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The stored relation is cleared before rebuilding because a relation from the other
            // gender's list would not match; with it empty the rebuilt spinner selects index 1.
            case R.id.nominee_gender_male:
                nominee_gender_male.setSelected(true);
                nominee_gender_female.setSelected(false);
                nomineeGender = getString(R.string.male);
                appFormNomineeDetails.setNomineeGender(nomineeGender);
                appFormNomineeDetails.setNomineeRelation("");
                //nominee Relation Clear data
                initializeNomineeRelationListSpinner();
                break;
            case R.id.nominee_gender_female:
                nominee_gender_male.setSelected(false);
                nominee_gender_female.setSelected(true);
                nomineeGender = getString(R.string.female);
                appFormNomineeDetails.setNomineeGender(nomineeGender);
                appFormNomineeDetails.setNomineeRelation("");
                //nominee Relation Clear data
                initializeNomineeRelationListSpinner();
                break;
            // The appointee relation is cleared first so the rebuilt spinner falls back to index
            // 2; the stored gender is updated after the rebuild.
            case R.id.appointee_gender_male:
                appointee_gender_male.setSelected(true);
                appointee_gender_female.setSelected(false);
                appFormAppointeeData.setAppointeeRelation("");
                initializeAppointeeRelationListSpinner(getString(R.string.male));
                appFormAppointeeData.setAppointeeGender(getString(R.string.male));
                break;
            case R.id.appointee_gender_female:
                appointee_gender_male.setSelected(false);
                appointee_gender_female.setSelected(true);
                appFormAppointeeData.setAppointeeRelation("");
                initializeAppointeeRelationListSpinner(getString(R.string.female));
                appFormAppointeeData.setAppointeeGender(getString(R.string.female));
                break;
            // Dialogs edit the working lists; nothing is written to appFormData until continue is
            // pressed.
            case R.id.beneficiary_add_button:
                showAddBeneficiaryDialog();
                break;
            case R.id.trustee_add_button:
                showAddTrusteeDialog();
                break;
            // The type string tells onDateSet which person's date to update.
            case R.id.nominee_date_of_birth:
                showDatePickerDialog("nominee");
                break;
            case R.id.appointee_date_of_birth:
                showDatePickerDialog("appointee");
                break;
            // Back stores the current nominee details in the shared model without validation and
            // without a database insert, then asks the parent for the proposer page.
            case R.id.nominee_back_btn:
                appFormData.getAppFormBasicDetailData().setAppFormNomineeDetails(appFormNomineeDetails);
                if (appFormNestedFragmentListener != null) {
                    appFormNestedFragmentListener.onBackAction(this.getString(R.string.fragment_switch_proposer_basic_app_form_page));
                }
                break;


            // Continue chooses the save path from the switch state stored in the nominee model.
            case R.id.nominee_continue_btn:
                saveNomineeDetailsData();
                break;

            default:
                break;
        }
    }

    /**
     * Method to validate a field when it loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field validates only when it loses focus; the validators show errors and, for valid
        // names, copy the value into the model.
        switch (v.getId()) {

            case R.id.nominee_first_name_edit:
                if (!hasFocus)
                    isValidateNomineeFirstName();
                break;

            case R.id.nominee_last_name_edit:
                if (!hasFocus)
                    isValidateNomineeLastName();
                break;

            case R.id.your_nominee_is_your_spinner:
                if (!hasFocus)
                    isValidateNomineeRelationSpinner();
                break;

            case R.id.appointee_first_name_edit:
                if (!hasFocus)
                    isValidateAppointeeFirstName();
                break;

            case R.id.appointee_last_name_edit:
                if (!hasFocus)
                    isValidateAppointeeLastName();
                break;
            case R.id.your_appointee_is_your_spinner:
                if (!hasFocus)
                    isValidateAppointeeRelationSpinner();
                break;
            default:
                break;
        }
    }

    /**
     * Method to clear all spinner and errors.
     */
    private void clearAllFields() {
        // Nominee last name resets to the proposer's last name rather than blank, the same default
        // prePopulate uses.
        nominee_first_name_edit.setText("");
        nominee_first_name_text_input.setErrorEnabled(false);
        nominee_last_name_edit.setText(appFormData.getAppFormBasicDetailData().getLastName());
        nominee_last_name_text_input.setErrorEnabled(false);
        appFormNomineeDetails.setNomineeRelation("");
        // Reset to -1 so the programmatic spinner selection that follows does not show the
        // relation error.
        lastNomineeRelationPosition = -1;
        // initializeNomineeGender also rebuilds the nominee relation spinner, which selects index
        // 1 because the stored relation was just cleared.
        initializeNomineeGender();
        nominee_date_of_birth.setText("");
        nominee_date_of_birth_error.setText("");
        nominee_date_of_birth_error.setVisibility(View.GONE);

        //appointee
        appointee_first_name_edit.setText("");
        appointee_first_name_text_input.setErrorEnabled(false);
        appointee_last_name_edit.setText("");
        appointee_last_name_text_input.setErrorEnabled(false);

        // Clears the relation on the appointee object held by the nominee details.
        appFormNomineeDetails.getAppFormAppointeeData().setAppointeeRelation("");

        lastAppointeeRelationPosition = -1;
        // Only the button states are reset; the appointee spinner and stored appointee gender are
        // set again in onDateSet when a minor's date is picked.
        appointee_gender_male.setSelected(true);
        appointee_gender_female.setSelected(false);

        appointee_date_of_birth.setText("");
        appointee_dob_of_birth_err.setText("");
        appointee_dob_of_birth_err.setVisibility(View.GONE);
        //beneficiary and trustee
        beneficiaryList.clear();
        trusteeList.clear();
        no_of_beneficiary.setVisibility(View.GONE);
        no_of_trustee.setVisibility(View.GONE);

        beneficiary_add_button.setText(R.string.add);
        trustee_add_button.setText(R.string.add);

        // Hides the keyboard using the first-name field's window token.
        hideKeyboard(nominee_first_name_edit);
    }

    /**
     * Method to initialize gender
     * when clear all fields executes.
     */
    private void initializeNomineeGender() {
        // Defaults the nominee to the gender opposite the proposer's: a male proposer gets a
        // female nominee and any other value gets male. It stores that gender and rebuilds the
        // relation list.
        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))) {
            nominee_gender_female.setSelected(true);
            nominee_gender_male.setSelected(false);
            nomineeGender = getString(R.string.female);
            appFormNomineeDetails.setNomineeGender(nomineeGender);
            initializeNomineeRelationListSpinner();
        } else {
            nominee_gender_male.setSelected(true);
            nominee_gender_female.setSelected(false);
            nomineeGender = getString(R.string.male);
            appFormNomineeDetails.setNomineeGender(nomineeGender);
            initializeNomineeRelationListSpinner();
        }
    }

    /**
     * Method to initialize gender spinner when clear all fields executes or change gender executes.
     */
    private void initializeNomineeRelationListSpinner() {
        // Picks one of sixteen display and value array pairs from nominee gender, proposer gender,
        // marital status and validateAppointee, installs the display list and selects the saved
        // relation or index 1. An exception is logged and the spinner keeps its previous adapter.
        try {
            String[] nomineeRelList;

            if (nomineeGender.equalsIgnoreCase(getString(R.string.male))) {
                // In this male-nominee branch only an exact male proposer match takes the
                // male-proposer arrays; the female-nominee branch tests for the female string
                // instead, so a proposer gender matching neither string lands on different sides
                // in the two branches.
                if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))) {
                    if (appFormData.getAppFormBasicDetailData().getMaritalStatus().equalsIgnoreCase(getString(R.string.married))) {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_male_married_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_male_married_nominee_male_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_male_married_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_male_married_nominee_male_map);
                        }
                    } else {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_male_single_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_male_single_nominee_male_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_male_single_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_male_single_nominee_male_map);
                        }
                    }
                } else {
                    if (appFormData.getAppFormBasicDetailData().getMaritalStatus().equalsIgnoreCase(getString(R.string.married))) {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_female_married_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_female_married_nominee_male_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_female_married_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_female_married_nominee_male_map);
                        }
                    } else {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_female_single_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_female_single_nominee_male_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_female_single_nominee_male);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_female_single_nominee_male_map);
                        }
                    }
                }
            } else {
                if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.female))) {
                    if (appFormData.getAppFormBasicDetailData().getMaritalStatus().equalsIgnoreCase(getString(R.string.married))) {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_female_married_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_female_married_nominee_female_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_female_married_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_female_married_nominee_female_map);
                        }
                    } else {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_female_single_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_female_single_nominee_female_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_female_single_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_female_single_nominee_female_map);
                        }
                    }
                } else {
                    if (appFormData.getAppFormBasicDetailData().getMaritalStatus().equalsIgnoreCase(getString(R.string.married))) {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_male_married_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_male_married_nominee_female_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_male_married_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_male_married_nominee_female_map);
                        }
                    } else {
                        if (validateAppointee) {
                            nomineeRelList = getResources().getStringArray(R.array.minor_male_single_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.minor_male_single_nominee_female_map);
                        } else {
                            nomineeRelList = getResources().getStringArray(R.array.major_male_single_nominee_female);
                            nomineeRelationMapList = getResources().getStringArray(R.array.major_male_single_nominee_female_map);
                        }
                    }
                }
            }

            // The display array backs the adapter while nomineeRelationMapList, set in the same
            // branch, holds the value stored for each index.
            ArrayAdapter<String> adapterRel = new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, nomineeRelList);
            your_nominee_is_your_spinner.setAdapter(adapterRel);
            int position;
            // A saved relation is looked up by its upper-cased text in the display list and
            // remembered as the last position; with nothing saved index 1 is selected.
            if (!appFormNomineeDetails.getNomineeRelation().isEmpty()) {
                position = adapterRel.getPosition(appFormNomineeDetails.getNomineeRelation().toUpperCase());
                lastNomineeRelationPosition = position;
            } else {
                position = 1;
            }
            // The new selection reaches SpinnerSelection.onItemSelected, which records the
            // position and stores the mapped relation when it is not empty.
            your_nominee_is_your_spinner.setSelection(position, true);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initializeNomineeRelation:- " + e.getMessage());
        }

    }//initializeNomineeRelationSpinner end

    /**
     * The appointee list depends only on the gender passed in; a saved relation is looked up by
     * upper-cased text, otherwise index 2 is selected.
     */
    private void initializeAppointeeRelationListSpinner(String gender) {
        try {
            String[] appointeeRelList;

            if (gender.equalsIgnoreCase(getString(R.string.male))) {
                appointeeRelList = getResources().getStringArray(R.array.appointee_male_relationship);
                appointeeRelationMapList = getResources().getStringArray(R.array.appointee_male_relationship_map);
            } else {
                appointeeRelList = getResources().getStringArray(R.array.appointee_female_relationship);
                appointeeRelationMapList = getResources().getStringArray(R.array.appointee_female_relationship_map);
            }

            ArrayAdapter<String> adapterRel = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, appointeeRelList);
            your_appointee_is_your_spinner.setAdapter(adapterRel);
            // Index 2 is the default selection when no appointee relation is stored.
            int position = 2;
            if (!appFormAppointeeData.getAppointeeRelation().isEmpty()) {
                position = adapterRel.getPosition(appFormAppointeeData.getAppointeeRelation().toUpperCase());
                lastAppointeeRelationPosition = position;
            }
            your_appointee_is_your_spinner.setSelection(position, true);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initializeAppointeeRelationListSpinner:- " + e.getMessage());
        }

    }

    /**
     * Returns true only for a non-empty name that passes isNameValid, and only then copies it into
     * the model; on failure it chooses between the empty, consecutive-whitespace and generic
     * invalid messages.
     */
    private boolean isValidateNomineeFirstName() {
        boolean isValidNomineeFirstName = false;
        String nomineeFirstNameStr = nominee_first_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(nomineeFirstNameStr)) {
            nominee_first_name_text_input.setError(getString(R.string.err_enter_nominee_first_name));
        } else {
            if (AppFormValidation.isNameValid(nomineeFirstNameStr)) {
                nominee_first_name_text_input.setErrorEnabled(false);
                appFormNomineeDetails.setNomineeFirstName(nomineeFirstNameStr);
                isValidNomineeFirstName = true;
                IpruLogger.Log(TAG, "First Name:- " + nomineeFirstNameStr);
            } else {
                // More than one consecutive whitespace, or any consecutive-character hit, gives
                // the specific message; a count of 2 shows it, while a count of 1 with no repeated
                // characters falls to the generic message.
                int count = AppFormValidation.getConsecutiveWhitespacesCount(nomineeFirstNameStr);
                if (count > 1 || AppFormValidation.isConsecutiveCharacter(nomineeFirstNameStr)) {
                    nominee_first_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    nominee_first_name_text_input.setError(getString(R.string.err_nominee_invalid_first_name));
                }
            }
        }//else
        return isValidNomineeFirstName;
    }

    /**
     * Same rules as the first-name check, applied to the nominee last name and its own messages.
     */
    private boolean isValidateNomineeLastName() {
        boolean isValidNomineeLastName = false;
        String nomineeLastNameStr = nominee_last_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(nomineeLastNameStr)) {
            nominee_last_name_text_input.setError(getString(R.string.err_enter_nominee_last_name));
        } else {
            if (AppFormValidation.isNameValid(nomineeLastNameStr)) {
                nominee_last_name_text_input.setErrorEnabled(false);
                appFormNomineeDetails.setNomineeLastName(nomineeLastNameStr);
                isValidNomineeLastName = true;
                IpruLogger.Log(TAG, "Last Name:- " + nomineeLastNameStr);
            } else {
                int count = AppFormValidation.getConsecutiveWhitespacesCount(nomineeLastNameStr);
                if (count > 1 || AppFormValidation.isConsecutiveCharacter(nomineeLastNameStr)) {
                    nominee_last_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    nominee_last_name_text_input.setError(getString(R.string.err_nominee_invalid_last_name));
                }
            }
        }//else
        return isValidNomineeLastName;
    }

    /**
     * Judges the value mapped to the last recorded index and returns true when no list has been
     * built yet; a failure only shows the error label.
     */
    private boolean isValidateNomineeRelationSpinner() {
        boolean isValidateNomineeRelationSpinner = false;
        if (nomineeRelationMapList == null) {
            return true;
        }
        // With nothing recorded, index 0 decides the result.
        if (lastNomineeRelationPosition == -1) {
            lastNomineeRelationPosition = 0;
        }
        if (nomineeRelationMapList[lastNomineeRelationPosition].isEmpty()) {
            nominee_relation_spinner_error.setVisibility(View.VISIBLE);
        } else {
            isValidateNomineeRelationSpinner = true;
        }
        return isValidateNomineeRelationSpinner;
    }

    /**
     * Same rules as the nominee first-name check, writing into appFormAppointeeData on success.
     */
    private boolean isValidateAppointeeFirstName() {
        boolean isValidAppointeeFirstName = false;
        String appointeeFirstNameStr = appointee_first_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(appointeeFirstNameStr)) {
            appointee_first_name_text_input.setError(getString(R.string.err_appointee_please_enter_first_name));
        } else {
            if (AppFormValidation.isNameValid(appointeeFirstNameStr)) {
                appointee_first_name_text_input.setErrorEnabled(false);
                appFormAppointeeData.setAppointeeFirstName(appointeeFirstNameStr);
                isValidAppointeeFirstName = true;
                IpruLogger.Log(TAG, "First Name:- " + appointeeFirstNameStr);
            } else {
                int count = AppFormValidation.getConsecutiveWhitespacesCount(appointeeFirstNameStr);
                if (count > 1 || AppFormValidation.isConsecutiveCharacter(appointeeFirstNameStr)) {
                    appointee_first_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    appointee_first_name_text_input.setError(getString(R.string.err_appointee_invalid_first_name));
                }
            }
        }//else
        return isValidAppointeeFirstName;
    }

    /**
     * Same rules again for the appointee last name.
     */
    private boolean isValidateAppointeeLastName() {
        boolean isValidAppointeeLastName = false;
        String appointeeLastNameStr = appointee_last_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(appointeeLastNameStr))

        {
            appointee_last_name_text_input.setError(getString(R.string.err_appointee_please_enter_last_name));
        } else {
            if (AppFormValidation.isNameValid(appointeeLastNameStr)) {
                appointee_last_name_text_input.setErrorEnabled(false);
                appFormAppointeeData.setAppointeeLastName(appointeeLastNameStr);
                isValidAppointeeLastName = true;
                IpruLogger.Log(TAG, "Last Name:- " + appointeeLastNameStr);
            } else {
                int count = AppFormValidation.getConsecutiveWhitespacesCount(appointeeLastNameStr);
                if (count > 1 || AppFormValidation.isConsecutiveCharacter(appointeeLastNameStr)) {
                    appointee_last_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    appointee_last_name_text_input.setError(getString(R.string.err_appointee_invalid_last_name));
                }
            }
        }//else
        return isValidAppointeeLastName;
    }

    /**
     * Appointee counterpart of the nominee relation check, using appointeeRelationMapList and
     * lastAppointeeRelationPosition.
     */
    private boolean isValidateAppointeeRelationSpinner() {
        boolean isValidateAppointeeRelationSpinner = false;
        if (appointeeRelationMapList == null) {
            return true;
        }
        if (lastAppointeeRelationPosition == -1) {
            lastAppointeeRelationPosition = 0;
        }
        if (appointeeRelationMapList[lastAppointeeRelationPosition].isEmpty()) {
            appointee_relation_err.setVisibility(View.VISIBLE);
        } else {
            isValidateAppointeeRelationSpinner = true;
        }
        return isValidateAppointeeRelationSpinner;
    }

    /**
     * With the switch on, hands off to the beneficiary/trustee save; otherwise every enabled check
     * runs without stopping at the first failure, so all field errors appear together.
     */
    private void saveNomineeDetailsData() {
        try {
            if (appFormNomineeDetails.isNomineemwpaSwitch()) {
                saveBeneficiaryTrusteeDetails();
            } else {
                boolean isNomineeValid = true;
                if (validateNominee) {
                    if (!isValidateNomineeFirstName()) {
                        isNomineeValid = false;
                    }
                    if (!isValidateNomineeLastName()) {
                        isNomineeValid = false;
                    }
                    if (!isValidateNomineeRelationSpinner()) {
                        isNomineeValid = false;
                    }
                    // The date is judged only by the field's text being empty; a failure shows the
                    // label with the date error message.
                    if (nominee_date_of_birth.getText().toString().isEmpty()) {
                        nominee_date_of_birth_error.setVisibility(View.VISIBLE);
                        nominee_date_of_birth_error.setText(R.string.err_nominee_date_of_birth);
                        isNomineeValid = false;
                    }
                }//if
                if (validateAppointee) {
                    if (!isValidateAppointeeFirstName()) {
                        isNomineeValid = false;
                    }
                    if (!isValidateAppointeeLastName()) {
                        isNomineeValid = false;
                    }
                    if (!isValidateAppointeeRelationSpinner()) {
                        isNomineeValid = false;
                    }
                    // An empty appointee date shows the label with whatever text it already holds.
                    if (appointee_date_of_birth.getText().toString().isEmpty()) {
                        appointee_dob_of_birth_err.setVisibility(View.VISIBLE);
                        isNomineeValid = false;
                    }
                } else {
                    // With no minor nominee, an empty appointee object replaces any earlier
                    // appointee data before saving.
                    appFormAppointeeData = new AppFormAppointeeData();
                    appFormNomineeDetails.setAppFormAppointeeData(appFormAppointeeData);
                }
                // On success the beneficiary and trustee lists in the model are emptied so only
                // the nominee path's data is kept.
                if (isNomineeValid) {
                    appFormData.getAppFormBasicDetailData().setAppFormNomineeDetails(appFormNomineeDetails);
                    appFormData.getAppFormBasicDetailData().setBeneficiaryDataList(new ArrayList<BeneficiaryDtls>());
                    appFormData.getAppFormBasicDetailData().setTrusteeDataList(new ArrayList<TrusteeDtls>());
                    // The model is saved, the insert task started and navigation requested only
                    // while a parent listener is attached.
                    if (appFormNestedFragmentListener != null) {
                        appFormData.setAppFormModule("nominee-details");
                        // The module label set just before tells the insert task which section is
                        // being stored.
                        new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                        appFormNestedFragmentListener.onContinueAction(this.
                                getString(R.string.fragment_switch_basic_app_form_policy_page), appFormData);
                    }
                } else {
                    // Any failed check ends in one generic alert; its OK button just dismisses it.
                    DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    Utils.createAlertDialog(getString(R.string.nominee_details_text),
                            "Nominee Details are incorrect/not entered", null, null, getString(R.string.ok), null,
                            null, positiveClickListener, getActivity());
                }

            }//main else

        } catch (Exception e) {
            IpruLogger.e(TAG, "saveNomineeDetailsData:- " + e.getMessage());
        }
    }

    /**
     * @method this will be used to save Beneficiary
     * and Trustee details.
     */
    private void saveBeneficiaryTrusteeDetails() {
        // Checks run in order and stop at the first problem with a dialog: no beneficiaries, a
        // share that is not an integer, shares not totalling exactly 100, then no trustees.
        // Nothing is written to appFormData until every check passes.
        try {
            int sumOfBenefitShare = 0;
            ArrayList<BeneficiaryDtls> beneficiaryDataList = new ArrayList<>();
            ArrayList<TrusteeDtls> trusteeDataList = new ArrayList<>();
            if (beneficiaryList.size() == 0) {
                showBeneficiaryErrorDialog();
                return;
            }
            for (int i = 0; i < beneficiaryList.size(); i++) {
                BeneficiaryDataModel beneficiaryDataModel = beneficiaryList.get(i);
                // Integer.parseInt throws NumberFormatException on an empty or non-numeric share.
                // The share error dialog is then shown and nothing is saved.
                int sumOfBenef;
                try {
                    // Shares are strings in the model, so each is parsed here before being added
                    // to the running total.
                    sumOfBenef = Integer.parseInt(beneficiaryDataModel.getBefBenefitShare());
                } catch (NumberFormatException nfe) {
                    showBeneficiarySumBenefitShareErrorDialog();
                    return;
                }
                // Running total of shares. Trace: shares "40" and "60" — the first pass sees a
                // total of 0, keeps 40 and sets the total to 40; the second adds 40 and 60 for
                // 100. Shares "30", "30", "30" end at 90 and fail.
                if (sumOfBenefitShare != 0) {
                    sumOfBenef = sumOfBenefitShare + sumOfBenef;
                }
                sumOfBenefitShare = sumOfBenef;
                BeneficiaryDtls dataModel = new BeneficiaryDtls();
                dataModel.setFrstNm(beneficiaryDataModel.getBefFirstName());
                dataModel.setLstNm(beneficiaryDataModel.getBefLastName());
                dataModel.setDob(beneficiaryDataModel.getBefDOB());
                dataModel.setRelationship(beneficiaryDataModel.getBefRelation());
                dataModel.setShareOfBenefit(beneficiaryDataModel.getBefBenefitShare());
                beneficiaryDataList.add(dataModel);
            }
            // Only a total of exactly 100 passes; 90 and 110 both show the share error.
            if (sumOfBenefitShare > 100 || sumOfBenefitShare < 100) {
                showBeneficiarySumBenefitShareErrorDialog();
                return;
            }
            // Trustees are checked only after the beneficiary shares pass, so a form with both
            // problems reports the beneficiary one first.
            if (trusteeList.size() == 0) {
                showTrusteeErrorDialog();
                return;
            }
            // Each TrusteeDataModel is copied field by field into a TrusteeDtls for the model.
            for (int i = 0; i < trusteeList.size(); i++) {
                TrusteeDataModel trusteeDataModel = trusteeList.get(i);
                TrusteeDtls dataModel1 = new TrusteeDtls();
                dataModel1.setName(trusteeDataModel.getTrusteeName());
                dataModel1.setDob(trusteeDataModel.getTrusteeDOB());
                dataModel1.setAddress(trusteeDataModel.getTrusteeAddress());
                dataModel1.setCity(trusteeDataModel.getTrusteeCity());
                dataModel1.setState(trusteeDataModel.getTrusteeState());
                dataModel1.setPincode(trusteeDataModel.getTrusteePinCode());
                dataModel1.setTrusteeType(trusteeDataModel.getTrusteeType());
                trusteeDataList.add(dataModel1);
            }//For Loop End


            // An empty AppFormNomineeDetails replaces the nominee data so that only beneficiary
            // and trustee data is kept on this path.
            appFormData.getAppFormBasicDetailData().setAppFormNomineeDetails(new AppFormNomineeDetails());
            appFormData.getAppFormBasicDetailData().setBeneficiaryDataList(beneficiaryDataList);
            appFormData.getAppFormBasicDetailData().setTrusteeDataList(trusteeDataList);
            // As in the nominee path, the model is written and navigation requested only while a
            // parent listener is attached.
            if (appFormNestedFragmentListener != null) {
                appFormData.setAppFormModule("beneficiary-trustee-details");
                new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                appFormNestedFragmentListener.onContinueAction(this.
                        getString(R.string.fragment_switch_basic_app_form_policy_page), appFormData);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveBeneficiaryTrusteeDetails:- " + e.getMessage());
        }
    }

    /**
     * Method to call Beneficiary Dialog
     */
    private void showAddBeneficiaryDialog() {

        // Exceptions while building the dialog are logged and no dialog appears.
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.beneficiary_dialog);

            // Copies the dialog window's current attributes, then sets full width, wrapped height
            // and centered gravity; this runs after setContentView so it applies to the inflated
            // layout.
            WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
            windowManager.copyFrom(dialog.getWindow().getAttributes());
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(windowManager);


            final Button add_beneficiary = dialog.findViewById(R.id.add_beneficiary);
            add_beneficiary.setFocusable(true);
            final Button save_beneficiary = dialog.findViewById(R.id.save_beneficiary);
            save_beneficiary.setFocusable(true);
            Button cancel_beneficiary = dialog.findViewById(R.id.cancel_beneficiary);

            final RecyclerView beneficiary_recycler_view = dialog.findViewById(R.id.beneficiary_recycler_view);
            beneficiary_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));


            ArrayList<BeneficiaryDataModel> beneficiaryItemList;

            // With no beneficiaries yet, the adapter starts with one blank entry; otherwise the
            // fragment's own list object, not a copy, is handed to the adapter.
            if (beneficiaryList.isEmpty()) {
                beneficiaryItemList = new ArrayList<BeneficiaryDataModel>();
                beneficiaryItemList.add(new BeneficiaryDataModel());
            } else {
                beneficiaryItemList = beneficiaryList;
            }

            final AppFormBeneficiaryAdapter beneficiaryAdapter = new AppFormBeneficiaryAdapter(getActivity(),
                    beneficiaryItemList);

            beneficiary_recycler_view.setAdapter(beneficiaryAdapter);

            //Add
            add_beneficiary.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    beneficiaryAdapter.addBeneficiary();
                }
            });
            //Save
            save_beneficiary.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    // An empty adapter list leaves the dialog open and the working list untouched;
                    // otherwise the fragment takes the adapter's list and updates the count label
                    // and button text.
                    if (!beneficiaryAdapter.getBeneficiaryList().isEmpty()) {
                        beneficiaryList = beneficiaryAdapter.getBeneficiaryList();
                        dialog.dismiss();
                        int sizeofBeneficiary = beneficiaryList.size();
                        try {
                            if (sizeofBeneficiary > 0) {
                                no_of_beneficiary.setText(sizeofBeneficiary + " beneficiary added already");
                                no_of_beneficiary.setVisibility(View.VISIBLE);
                                beneficiary_add_button.setText(R.string.edit_text);
                            } else {
                                no_of_beneficiary.setText("");
                                no_of_beneficiary.setVisibility(View.GONE);
                                beneficiary_add_button.setText(R.string.add);
                            }
                        } catch (Exception e) {
                            IpruLogger.Log(TAG, "saveBeneficiary Button:- " + e.getMessage());
                        }
                    }
                }
            }); //END of save button

            //Cancel
            cancel_beneficiary.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel only dismisses the dialog; the working list reference is not
                    // reassigned.
                    hideKeyboard(v);
                    dialog.dismiss();
                }
            }); //END of cancel button

            // Cancelling with back or an outside touch does nothing beyond closing the dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {

                }
            });

            dialog.show();
        } catch (Exception e) {
            IpruLogger.e(TAG, "showAddBeneficiaryDialog:- " + e.getMessage());
        }
    }

    /**
     * Method to call Trustee Dialog
     */
    private void showAddTrusteeDialog() {
        // Built the same way as the beneficiary dialog, with the trustee layout and adapter.
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.trustee_dialog);

            WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
            windowManager.copyFrom(dialog.getWindow().getAttributes());
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(windowManager);


            final Button add_trustee = dialog.findViewById(R.id.add_trustee);
            add_trustee.setFocusable(true);
            final Button save_trustee = dialog.findViewById(R.id.save_trustee);
            save_trustee.setFocusable(true);
            Button cancel_trustee = dialog.findViewById(R.id.cancel_trustee);

            final RecyclerView trustee_recycler_view = dialog.findViewById(R.id.trustee_recycler_view);
            trustee_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));


            ArrayList<TrusteeDataModel> trusteeItemList;

            // With no trustees yet, the adapter starts with one blank entry; otherwise the
            // fragment's own list object is handed over.
            if (trusteeList.isEmpty()) {
                trusteeItemList = new ArrayList<TrusteeDataModel>();
                trusteeItemList.add(new TrusteeDataModel());
            } else {
                trusteeItemList = trusteeList;
            }

            final AppFormTrusteeAdapter trusteeAdapter = new AppFormTrusteeAdapter(getActivity(),
                    trusteeItemList);

            trustee_recycler_view.setAdapter(trusteeAdapter);

            //Add
            add_trustee.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    trusteeAdapter.addTrustee();

                }
            });
            //Save
            save_trustee.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    // An empty adapter list leaves the dialog open; otherwise the fragment takes
                    // the adapter's list and updates the trustee count label and button.
                    if (!trusteeAdapter.getTrusteeList().isEmpty()) {
                        trusteeList = trusteeAdapter.getTrusteeList();
                        dialog.dismiss();
                        int sizeofTrustee = trusteeList.size();
                        try {
                            if (sizeofTrustee > 0) {
                                no_of_trustee.setText(sizeofTrustee + " trustee added already");
                                no_of_trustee.setVisibility(View.VISIBLE);
                                trustee_add_button.setText(R.string.edit_text);
                            } else {
                                no_of_trustee.setText("");
                                no_of_trustee.setVisibility(View.GONE);
                                trustee_add_button.setText(R.string.add);
                            }
                        } catch (Exception e) {
                            IpruLogger.Log(TAG, "cancelTrustee  :-" + e.getMessage());
                        }
                    }
                }
            });

            // Cancel only closes the dialog and hides the keyboard.
            cancel_trustee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    dialog.dismiss();
                }
            }); //END of cancel button

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                }
            });

            dialog.show();
        } catch (Exception e) {
            IpruLogger.e(TAG, "showAddTrusteeDialog:- " + e.getMessage());
        }
    }

    /*AlertDailog Method Implementation*/

    /**
     * @method this will be used
     * to inflate error dialog for
     * Beneficiary details.
     */

    private void showBeneficiaryErrorDialog() {
        // Shown when continue is pressed on the beneficiary/trustee path with no beneficiaries;
        // the OK button has no listener, so it only closes the alert.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.err_empty_beneficiarylist));
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown for a share that is not an integer or shares not totalling 100.
     */
    private void showBeneficiarySumBenefitShareErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.err_sum_of_benefit_share));
        builder.setPositiveButton("OK", null);
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * @method this will be used
     * to inflate error dialog for
     * Trustee details.
     */
    private void showTrusteeErrorDialog() {
        // Shown when beneficiaries pass but the trustee list is empty.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.err_empty_trusteelist));
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Method which shows the date picker for the given type
     * ("nominee" or "appointee").
     */
    private void showDatePickerDialog(String type) {
        // The picker calls back into onDateSet with the type passed here; setCondition hands it
        // both the type and this fragment.
        Utils.NomineeDatePickerFragment newFragment =
                new Utils.NomineeDatePickerFragment();
        newFragment.setCondition(type, this);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Method to display the selected date of birth
     * of the nominee or the appointee.
     */
    @Override
    public void onDateSet(DatePicker userDob, String type, int year, int month, int day) {
        try {
            // The picked date is built with "-" separators and parsed as dd-MMM-yyyy, then
            // re-formatted as dd/MM/yyyy for storage, while the field shows the dd-MMM-yyyy text.
            String mDate = Utils.getDateInRequiredFormat(year, month, day, "-");
            String selected_date = Utils.getStringFromDateString(mDate, "dd-MMM-yyyy", "dd/MM/yyyy");

            if (type.equalsIgnoreCase("nominee")) {
                appFormNomineeDetails.setNomineedob(selected_date);
                nominee_date_of_birth.setText(mDate);
                if (nominee_date_of_birth_error.getVisibility() == View.GONE) {
                    nominee_date_of_birth_error.setVisibility(View.VISIBLE);
                }

                // Age in whole years from the picked date, shown in the error label and stored on
                // the nominee model.
                int diffenceofY = Utils.getAge(year, month, day);
                nominee_date_of_birth_error.setText(diffenceofY + " years");
                appFormNomineeDetails.setDifferenceinYear(diffenceofY);
                // Under 18 shows the appointee section, resets appointee gender to male and builds
                // the male appointee list; 18 or more hides it and clears the appointee fields and
                // data.
                if (diffenceofY < 18) {
                    appointee_layout.setVisibility(View.VISIBLE);
                    appointee_gender_male.setSelected(true);
                    appointee_gender_female.setSelected(false);
                    appFormAppointeeData.setAppointeeGender(getString(R.string.male));
                    initializeAppointeeRelationListSpinner(getString(R.string.male));
                    validateAppointee = true;

                } else {
                    // Hiding the section also turns off appointee validation so save does not
                    // check the cleared fields.
                    appointee_layout.setVisibility(View.GONE);
                    validateAppointee = false;
                    //appointee clear data
                    appointee_first_name_edit.setText("");
                    appointee_first_name_text_input.setErrorEnabled(false);
                    appointee_last_name_edit.setText("");
                    appointee_last_name_text_input.setErrorEnabled(false);

                    lastAppointeeRelationPosition = -1;


                    appointee_date_of_birth.setText("");

                    // A fresh appointee object, attached to the nominee details, so no earlier
                    // appointee entries are saved.
                    appFormAppointeeData = new AppFormAppointeeData();
                    appFormNomineeDetails.setAppFormAppointeeData(appFormAppointeeData);
                }//else
                //nominee REL. Clear data
                appFormNomineeDetails.setNomineeRelation("");
                // validateAppointee is already updated above, so this rebuild picks the minor or
                // major arrays matching the new age; the relation was cleared first, so index 1 is
                // selected.
                initializeNomineeRelationListSpinner();
            } else {
                // Only the appointee date and displayed age change; no age limit is applied to the
                // appointee.
                appFormAppointeeData.setAppointeedob(selected_date);
                appointee_date_of_birth.setText(mDate);
                if (appointee_dob_of_birth_err.getVisibility() == View.GONE) {
                    appointee_dob_of_birth_err.setVisibility(View.VISIBLE);
                }
                int diffenceofY = Utils.getAge(year, month, day);
                appointee_dob_of_birth_err.setText(diffenceofY + " years");
            }

        } catch (Exception e) {
            // Failures in formatting or list rebuilding are logged; fields already updated keep
            // their new values.
            IpruLogger.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Method to hide keyboard.
     */
    private void hideKeyboard(View view) {
        // A null view falls back to the currently focused view; if nothing has focus that call
        // fails and the catch logs it.
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view == null) {
                //No view given, use the currently focused view
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }

    /**
     * Method to hide key board on touch
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On press the touched view takes focus, so the previously focused field's onFocusChange
        // runs its validation.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // The keyboard is hidden only for spinners and the two date fields; other touched
            // views keep it as it is.
            if (!(view instanceof Spinner) && !(view instanceof AppSpinner)
                    && view.getId() != R.id.nominee_date_of_birth
                    && view.getId() != R.id.appointee_date_of_birth) {

            } else {
                hideKeyboard(view);
            }
        }
        // Returning false lets the view handle the touch normally, so spinners still open and date
        // fields still receive clicks.
        return false;
    }

    /**
     * Spinner selection class.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {
        /**
         * The spinner this listener was created for; its id selects which value array and model
         * field are updated.
         */
        private final View spinnerView;

        public SpinnerSelection(View spinnerView) {
            this.spinnerView = spinnerView;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A non-empty mapped value is stored and hides the error; an empty one shows the error
            // only when a previous selection was recorded, so the first programmatic selection
            // after a reset stays quiet.
            switch (spinnerView.getId()) {
                case R.id.your_nominee_is_your_spinner:
                    if (!nomineeRelationMapList[position].isEmpty()) {
                        appFormNomineeDetails.setNomineeRelation(nomineeRelationMapList[position].toString());
                        if (nominee_relation_spinner_error.getVisibility() == View.VISIBLE) {
                            nominee_relation_spinner_error.setVisibility(View.GONE);
                        }
                    } else if (lastNomineeRelationPosition != -1) {
                        // The error is shown but the previously stored relation is left in the
                        // model.
                        if (nominee_relation_spinner_error.getVisibility() == View.GONE) {
                            nominee_relation_spinner_error.setVisibility(View.VISIBLE);
                        }
                    }
                    // The position is recorded in every case so the validator judges the latest
                    // choice.
                    lastNomineeRelationPosition = position;
                    break;
                case R.id.your_appointee_is_your_spinner:
                    // Same handling for the appointee spinner, writing into appFormAppointeeData
                    // and the appointee error label.
                    if (!appointeeRelationMapList[position].isEmpty()) {
                        appFormAppointeeData.setAppointeeRelation(appointeeRelationMapList[position].toString());
                        if (appointee_relation_err.getVisibility() == View.VISIBLE) {
                            appointee_relation_err.setVisibility(View.GONE);
                        }
                    } else if (lastAppointeeRelationPosition != -1) {
                        if (appointee_relation_err.getVisibility() == View.GONE) {
                            appointee_relation_err.setVisibility(View.VISIBLE);
                        }
                    }
                    // Recorded for isValidateAppointeeRelationSpinner.
                    lastAppointeeRelationPosition = position;
                    break;

            }
        }

        /**
         * Nothing is changed when the selection is cleared; the last recorded position stays.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

}
