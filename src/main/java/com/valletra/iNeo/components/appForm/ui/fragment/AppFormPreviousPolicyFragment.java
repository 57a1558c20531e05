/*
 * Collects the applicant's existing life insurance policies for the app form and writes them back
 * into the shared AppFormData before moving on. The parent fragment supplies navigation through
 * AppFormNestedFragmentListener. setAppFormPreviousPolicyFragment must supply the AppFormData
 * before onActivityCreated, where prePopulate reads it. There are two switch-controlled sections,
 * and each has its own RecyclerView, adapter and list of PreviousPolicyDataModel rows; the second
 * section is shown only for joint forms or when the insured's occupation is STDN or HSWF. The
 * switches build or clear their lists through onCheckedChanged, the add links grow the adapters,
 * and the continue button turns the adapter rows into InsuranceInfo lists, saves them and hands
 * off to the contact details page.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.SmoothLinearLayoutManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.PreviousPolicyDataModel;
import com.valletra.iNeo.components.appForm.model.json.InsuranceInfo;
import com.valletra.iNeo.components.appForm.ui.adapter.PreviousPolicyRecyclerViewAdapter;

import java.util.ArrayList;

public class AppFormPreviousPolicyFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, PreviousPolicyRecyclerViewAdapter.PreviousPolicyAction {

    private final String TAG = getClass().getSimpleName();
    private View rootView;
    private AppFormData appFormData;
    private SmoothLinearLayoutManager smoothLinearLayoutManager;
    private SwitchCompat question_life_insurance_policy_switch;
    private SwitchCompat question_life_insurance_policy_switch_second;
    private TextView add_previous_policy_text, add_previous_policy_text_second;
    private RecyclerView previous_policy_recycler_view;
    private RecyclerView previous_policy_recycler_view_second;
    private PreviousPolicyRecyclerViewAdapter previousPolicyRecyclerViewAdapter;
    private PreviousPolicyRecyclerViewAdapter previousPolicyRecyclerViewAdapterSecond;
    /**
     * Rows for the first section. prePopulate fills it from stored data, savePreviousPolicyData
     * replaces it with the adapter's rows, and unchecking its switch clears it.
     */
    private ArrayList<PreviousPolicyDataModel> previousPolicyList = new ArrayList<>();
    /**
     * Rows for the second section: the parent/husband-income rows for an STDN or HSWF insured, or
     * the joint life's policies when the form is joint.
     */
    private ArrayList<PreviousPolicyDataModel> previousPolicyListSecond = new ArrayList<>();
    private AppFormNestedFragmentListener appFormNestedFragmentListener;
    private View secondPolicyView;
    /**
     * True only when the second section is shown because of an STDN or HSWF occupation.
     * prePopulate uses it to decide whether stored entries with a non-zero parent/husband income
     * go to the second list or are dropped.
     */
    private boolean prepopulateStudentHusband = false;

    /**
     * Must be called before onActivityCreated, since prePopulate, the click handlers and the save
     * path read appFormData without a null check.
     */
    public void setAppFormPreviousPolicyFragment(AppFormData appFormData) {
        this.appFormData = appFormData;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound the switches and section views that prePopulate
        // touches.
        prePopulate();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener must be the parent fragment, not the activity; attaching under any other
        // parent throws at once.
        if (getParentFragment() instanceof AppFormNestedFragmentListener) {
            appFormNestedFragmentListener = (AppFormNestedFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException(TAG + " Must implement AppFormNestedFragment Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detach skip navigation; onClick and
        // savePreviousPolicyData test it for null.
        appFormNestedFragmentListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_form_previous_policy_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        secondPolicyView = rootView.findViewById(R.id.life_insurance_policy_layout_second);
        question_life_insurance_policy_switch = rootView.findViewById(R.id.question_life_insurance_policy_switch);
        question_life_insurance_policy_switch.setOnCheckedChangeListener(this);
        // Starts unchecked; prePopulate checks it later only when stored policies exist for this
        // section.
        question_life_insurance_policy_switch.setChecked(false);
        add_previous_policy_text = rootView.findViewById(R.id.add_previous_policy_text);
        add_previous_policy_text.setOnClickListener(this);

        question_life_insurance_policy_switch_second = rootView.findViewById(R.id.question_life_insurance_policy_switch_second);
        question_life_insurance_policy_switch_second.setOnCheckedChangeListener(this);
        question_life_insurance_policy_switch_second.setChecked(false);
        add_previous_policy_text_second = rootView.findViewById(R.id.add_previous_policy_text_second);
        add_previous_policy_text_second.setOnClickListener(this);

        // The buttons are kept as locals because only their click routing in onClick is needed.
        Button previous_policy_continue_btn = rootView.findViewById(R.id.previous_policy_continue_btn);
        previous_policy_continue_btn.setOnClickListener(this);
        Button previous_policy_back_btn = rootView.findViewById(R.id.previous_policy_back_btn);
        previous_policy_back_btn.setOnClickListener(this);
    }

    /**
     * Picks which sections and labels to show from the policy-for value and the occupation, then
     * turns stored InsuranceInfo entries back into rows. Any exception, such as a null field in
     * appFormData, is logged and leaves the page partly populated.
     */
    private void prePopulate() {
        try {
            question_life_insurance_policy_switch.setText(getString(R.string.life_insurance_policy));
            // Hidden by default. Each branch below shows it again, and a self or dependent form
            // whose occupation is neither STDN nor HSWF keeps it hidden.
            secondPolicyView.setVisibility(View.GONE);

            // For a self form the proposer's own occupation decides; the dependent branch uses the
            // life assured's occupation instead.
            if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf") && (appFormData.getAppFormBasicDetailData().getOccupation().equalsIgnoreCase("STDN") || appFormData.getAppFormBasicDetailData().getOccupation().equalsIgnoreCase("HSWF"))) {
                secondPolicyView.setVisibility(View.VISIBLE);
                question_life_insurance_policy_switch_second.setText(getString(R.string.life_insurance_policy_student));
                prepopulateStudentHusband = true;
            } else if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent") && (appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getOcc().equalsIgnoreCase("STDN") || appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getOcc().equalsIgnoreCase("HSWF"))) {
                secondPolicyView.setVisibility(View.VISIBLE);
                question_life_insurance_policy_switch_second.setText(getString(R.string.life_insurance_policy_student));
                prepopulateStudentHusband = true;
            } else if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                secondPolicyView.setVisibility(View.VISIBLE);
                question_life_insurance_policy_switch.setText(getString(R.string.life_insurance_policy_primary));
                question_life_insurance_policy_switch_second.setText(getString(R.string.life_insurance_policy_joint));
                prepopulateStudentHusband = false;
            }

            ArrayList<InsuranceInfo> insuranceInfoArrayList = appFormData.getAppFormBasicDetailData().getInsuranceInfo();
            if (!insuranceInfoArrayList.isEmpty()) {
                // Fresh lists, so that rows from an earlier population are not appended a second
                // time.
                previousPolicyList = new ArrayList<>();
                previousPolicyListSecond = new ArrayList<>();

                for (int i = 0; i < insuranceInfoArrayList.size(); i++) {
                    PreviousPolicyDataModel previousPolicyDataModel = new PreviousPolicyDataModel();
                    previousPolicyDataModel.setInsuranceCompanyName(insuranceInfoArrayList.get(i).getCmpany());
                    previousPolicyDataModel.setLifeCoveredAmount(String.valueOf(insuranceInfoArrayList.get(i).getSum()));
                    previousPolicyDataModel.setParentHusbandIncome(String.valueOf(insuranceInfoArrayList.get(i).getParentHusbandIncm()));
                    // Entries with zero parent/husband income belong to the first section. A
                    // non-zero entry goes to the second section only when the flag is set;
                    // otherwise it is removed from appFormData's own list, and i steps back so the
                    // entry that shifts into slot i is not skipped. Example with incomes [0, 5000,
                    // 0] and the flag false: index 0 is kept, index 1 is removed, i goes back to 0
                    // and then to 1, and the third entry is read from index 1.
                    if (insuranceInfoArrayList.get(i).getParentHusbandIncm() == 0)
                        previousPolicyList.add(previousPolicyDataModel);
                    else if (!prepopulateStudentHusband) {
                        insuranceInfoArrayList.remove(i);
                        i--;
                    } else
                        previousPolicyListSecond.add(previousPolicyDataModel);
                }

                // setChecked(true) fires onCheckedChanged, which shows the add link and builds the
                // adapter over previousPolicyList; the call after it builds the adapter again over
                // the same list.
                if (!previousPolicyList.isEmpty()) {
                    question_life_insurance_policy_switch.setChecked(true);
                    initializePreviousPolicyRecyclerView();
                }
                // The flag test keeps this section closed for joint forms, whose second list comes
                // from insuranceInfoSecond instead.
                if (!previousPolicyListSecond.isEmpty() && prepopulateStudentHusband) {
                    question_life_insurance_policy_switch_second.setChecked(true);
                    initializeSecondRecyclerView();
                }
            }

            // A joint form overwrites the second list with the joint life's stored policies. Only
            // company name and sum are copied, so these rows carry no parent/husband income.
            if (appFormData.isPolicyForJoint()) {
                ArrayList<InsuranceInfo> insuranceInfoArrayListSecond = appFormData.getAppFormBasicDetailData().getInsuranceInfoSecond();
                if (!insuranceInfoArrayListSecond.isEmpty()) {
                    previousPolicyListSecond = new ArrayList<>();
                    for (int i = 0; i < insuranceInfoArrayListSecond.size(); i++) {
                        PreviousPolicyDataModel previousPolicyDataModel = new PreviousPolicyDataModel();
                        previousPolicyDataModel.setInsuranceCompanyName(insuranceInfoArrayListSecond.get(i).getCmpany());
                        previousPolicyDataModel.setLifeCoveredAmount(String.valueOf(insuranceInfoArrayListSecond.get(i).getSum()));
                        previousPolicyListSecond.add(previousPolicyDataModel);
                    }
                    if (!previousPolicyListSecond.isEmpty()) {
                        question_life_insurance_policy_switch_second.setChecked(true);
                        initializeSecondRecyclerView();
                    }
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        try {
            switch (compoundButton.getId()) {
                case R.id.question_life_insurance_policy_switch:
                    if (checked) {
                        add_previous_policy_text.setVisibility(View.VISIBLE);
                        initializePreviousPolicyRecyclerView();
                    } else {
                        add_previous_policy_text.setVisibility(View.GONE);
                        previous_policy_recycler_view.setVisibility(View.GONE);
                        previousPolicyList.clear();
                    }
                    break;
                case R.id.question_life_insurance_policy_switch_second:
                    if (checked) {
                        add_previous_policy_text_second.setVisibility(View.VISIBLE);
                        initializeSecondRecyclerView();
                    } else {
                        add_previous_policy_text_second.setVisibility(View.GONE);
                        previous_policy_recycler_view_second.setVisibility(View.GONE);
                        previousPolicyListSecond.clear();
                    }
                    break;
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "onCheckedChanged:- " + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard on every click, before the action runs.
        hideKeyboard(view);
        switch (view.getId()) {
            case R.id.previous_policy_continue_btn:
                savePreviousPolicyData();
                break;
            case R.id.previous_policy_back_btn:
                if (appFormNestedFragmentListener != null) {
                    // Back goes to the nominee page for self forms and to the dependent basic page
                    // for every other policy-for value, joint included.
                    if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf"))
                        appFormNestedFragmentListener.onBackAction(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page));
                    else
                        appFormNestedFragmentListener.onBackAction(getString(R.string.fragment_switch_dependent_basic_app_form_page));
                }
                break;
            case R.id.add_previous_policy_text:
                // Nothing happens until the switch has built an adapter. With zero items the
                // adapter is rebuilt, which seeds one blank row; otherwise the adapter appends a
                // row itself.
                if (previousPolicyRecyclerViewAdapter != null) {
                    if (previousPolicyRecyclerViewAdapter.getItemCount() == 0) {
                        initializePreviousPolicyRecyclerView();
                    } else {
                        previousPolicyRecyclerViewAdapter.addPreviousPolicy();
                    }
                }
                break;
            case R.id.add_previous_policy_text_second:
                if (previousPolicyRecyclerViewAdapterSecond != null) {
                    if (previousPolicyRecyclerViewAdapterSecond.getItemCount() == 0) {
                        initializeSecondRecyclerView();
                    } else {
                        previousPolicyRecyclerViewAdapterSecond.addPreviousPolicy();
                    }
                }
                break;
        }
    }

    /**
     * Finds and configures the first RecyclerView only once, makes it visible, and attaches a new
     * adapter on every call. stackFromEnd lays rows out from the bottom, and nested scrolling is
     * turned off.
     */
    private void initializePreviousPolicyRecyclerView() {
        try {
            if (previous_policy_recycler_view == null) {
                previous_policy_recycler_view = rootView.findViewById(R.id.previous_policy_recycler_view);
                smoothLinearLayoutManager = new SmoothLinearLayoutManager(getContext());
                smoothLinearLayoutManager.setStackFromEnd(true);
                previous_policy_recycler_view.setLayoutManager(smoothLinearLayoutManager);
                previous_policy_recycler_view.setNestedScrollingEnabled(false);
            }

            if (previous_policy_recycler_view.getVisibility() == View.GONE) {
                previous_policy_recycler_view.setVisibility(View.VISIBLE);
            }

            ArrayList<PreviousPolicyDataModel> tempPreviousPolicyList = new ArrayList<>();
            // An empty list gets one blank row in a separate list, so previousPolicyList itself
            // stays empty until save. A non-empty list is handed to the adapter as the same
            // object.
            if (previousPolicyList.isEmpty()) {
                PreviousPolicyDataModel previousPolicyDataModel = new PreviousPolicyDataModel();
                tempPreviousPolicyList.add(previousPolicyDataModel);
            } else {
                tempPreviousPolicyList = previousPolicyList;
            }
            // The third argument is false for the first section, and savePreviousPolicyData passes
            // the same value to getPreviousPolicyList.
            previousPolicyRecyclerViewAdapter = new PreviousPolicyRecyclerViewAdapter(getActivity(), tempPreviousPolicyList, false);
            previousPolicyRecyclerViewAdapter.setPreviousPolicyAction(this);
            previous_policy_recycler_view.setAdapter(previousPolicyRecyclerViewAdapter);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initializePreviousPolicyRecyclerView:- " + e.getMessage());
        }
    }

    /**
     * Same steps as the first section, for the second RecyclerView, with its own local layout
     * manager rather than the field.
     */
    private void initializeSecondRecyclerView() {
        try {
            if (previous_policy_recycler_view_second == null) {
                previous_policy_recycler_view_second = rootView.findViewById(R.id.previous_policy_recycler_view_second);
                SmoothLinearLayoutManager smoothLinearLayoutManager = new SmoothLinearLayoutManager(getContext());
                smoothLinearLayoutManager.setStackFromEnd(true);
                previous_policy_recycler_view_second.setLayoutManager(smoothLinearLayoutManager);
                previous_policy_recycler_view_second.setNestedScrollingEnabled(false);
            }

            if (previous_policy_recycler_view_second.getVisibility() == View.GONE) {
                previous_policy_recycler_view_second.setVisibility(View.VISIBLE);
            }

            ArrayList<PreviousPolicyDataModel> tempPreviousPolicyListSecond = new ArrayList<>();

            if (previousPolicyListSecond.isEmpty()) {
                PreviousPolicyDataModel previousPolicyDataModel = new PreviousPolicyDataModel();
                tempPreviousPolicyListSecond.add(previousPolicyDataModel);
            } else {
                tempPreviousPolicyListSecond = previousPolicyListSecond;
            }

            // Joint forms build the second adapter with false, like the first section; all other
            // forms use true. savePreviousPolicyData reads the rows back with the matching flag.
            if (appFormData.isPolicyForJoint())
                previousPolicyRecyclerViewAdapterSecond = new PreviousPolicyRecyclerViewAdapter(getActivity(), tempPreviousPolicyListSecond, false);
            else
                previousPolicyRecyclerViewAdapterSecond = new PreviousPolicyRecyclerViewAdapter(getActivity(), tempPreviousPolicyListSecond, true);
            previousPolicyRecyclerViewAdapterSecond.setPreviousPolicyAction(this);
            previous_policy_recycler_view_second.setAdapter(previousPolicyRecyclerViewAdapterSecond);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initializeSecondRecRecyclerView:- " + e.getMessage());
        }
    }

    /**
     * Reads the rows from each checked section's adapter. If no checked section comes back empty,
     * it converts the rows to InsuranceInfo, stores them on appFormData, runs the database insert
     * task and continues to contact details; otherwise it shows an alert.
     */
    private void savePreviousPolicyData() {
        try {
            // A checked section whose adapter returns an empty list marks the data invalid. A
            // checked switch with no adapter passes and keeps its current list.
            boolean isDataCorrect = true;

            if (question_life_insurance_policy_switch.isChecked()) {
                if (previousPolicyRecyclerViewAdapter != null) {
                    previousPolicyList = previousPolicyRecyclerViewAdapter.getPreviousPolicyList(false);
                    if (previousPolicyList.isEmpty())
                        isDataCorrect = false;
                }
            } else {
                // Unchecked sections are cleared, so saving writes an empty list for them.
                previousPolicyList.clear();
            }

            if (question_life_insurance_policy_switch_second.isChecked()) {
                if (previousPolicyRecyclerViewAdapterSecond != null) {
                    if (appFormData.isPolicyForJoint()) {
                        previousPolicyListSecond = previousPolicyRecyclerViewAdapterSecond.getPreviousPolicyList(false);
                        if (previousPolicyListSecond.isEmpty())
                            isDataCorrect = false;
                    } else {
                        previousPolicyListSecond = previousPolicyRecyclerViewAdapterSecond.getPreviousPolicyList(true);
                        if (previousPolicyListSecond.isEmpty())
                            isDataCorrect = false;
                    }

                }
            } else {
                previousPolicyListSecond.clear();
            }

            if (isDataCorrect) {
                ArrayList<InsuranceInfo> insuranceInfoArrayList = new ArrayList<>();
                if (!previousPolicyList.isEmpty()) {
                    for (int i = 0; i < previousPolicyList.size(); i++) {
                        InsuranceInfo insuranceInfo = new InsuranceInfo();
                        insuranceInfo.setCmpany(previousPolicyList.get(i).getInsuranceCompanyName());
                        // Integer.valueOf throws NumberFormatException for an amount that is not
                        // numeric or does not fit an int; the outer catch logs it, and the page
                        // neither saves nor moves on. An empty parent/husband income is stored as
                        // 0: "" becomes 0 and "25000" becomes 25000. An entry stored with 0 is
                        // read back by prePopulate as a first-section row.
                        insuranceInfo.setSum(Integer.valueOf(previousPolicyList.get(i).getLifeCoveredAmount()));
                        if (previousPolicyList.get(i).getParentHusbandIncome().isEmpty())
                            insuranceInfo.setParentHusbandIncm(0);
                        else
                            insuranceInfo.setParentHusbandIncm(Integer.valueOf(previousPolicyList.get(i).getParentHusbandIncome()));
                        insuranceInfoArrayList.add(insuranceInfo);
                    }
                }

                ArrayList<InsuranceInfo> insuranceInfoArrayListSecond = new ArrayList<>();
                if (!previousPolicyListSecond.isEmpty()) {
                    for (int i = 0; i < previousPolicyListSecond.size(); i++) {
                        InsuranceInfo insuranceInfo = new InsuranceInfo();
                        insuranceInfo.setCmpany(previousPolicyListSecond.get(i).getInsuranceCompanyName());
                        insuranceInfo.setSum(Integer.valueOf(previousPolicyListSecond.get(i).getLifeCoveredAmount()));
                        if (previousPolicyListSecond.get(i).getParentHusbandIncome().isEmpty())
                            insuranceInfo.setParentHusbandIncm(0);
                        else
                            insuranceInfo.setParentHusbandIncm(Integer.valueOf(previousPolicyListSecond.get(i).getParentHusbandIncome()));
                        insuranceInfoArrayListSecond.add(insuranceInfo);
                    }
                }

                // Both lists replace the stored ones, even when empty, before the listener check.
                appFormData.getAppFormBasicDetailData().setInsuranceInfo(insuranceInfoArrayList);
                appFormData.getAppFormBasicDetailData().setInsuranceInfoSecond(insuranceInfoArrayListSecond);

                if (appFormNestedFragmentListener != null) {
                    // The module tag is set before the insert task receives appFormData, and the
                    // same object is then passed to the next page.
                    appFormData.setAppFormModule("previous-policy-details");
                    new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                    appFormNestedFragmentListener.onContinueAction(getString(R.string.fragment_switch_contact_details), appFormData);
                }
            } else {
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                // Only the OK button is wired; its listener just dismisses the dialog, and the
                // user stays on this page.
                Utils.createAlertDialog("Previous Policy(ies)", "Previous Policy(ies) Details are incorrect/not entered", null, null, getString(R.string.ok), null, null, onClickListener, getActivity());
            }
        } catch (Exception e) {
            // Logs only the method name, without the exception message.
            IpruLogger.e(TAG, "savePreviousPolicy");
        }
    }

    @Override
    public void hidePreviousPolicyList(boolean isSecond) {
        if (!isSecond) {
            if (previousPolicyRecyclerViewAdapter == null || previousPolicyRecyclerViewAdapter.getItemCount() == 0)
                question_life_insurance_policy_switch.setChecked(false);
            if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                if (previousPolicyRecyclerViewAdapterSecond == null || previousPolicyRecyclerViewAdapterSecond.getItemCount() == 0)
                    question_life_insurance_policy_switch_second.setChecked(false);
            }
        } else {
            if (previousPolicyListSecond.isEmpty())
                question_life_insurance_policy_switch_second.setChecked(false);
        }
    }

    private void hideKeyboard(View view) {
        try {
            // getContext() returns null once the fragment is detached; the exception that follows
            // is caught and logged.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }
}
