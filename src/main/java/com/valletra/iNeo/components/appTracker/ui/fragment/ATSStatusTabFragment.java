/*
 * Shows the tracking status of one application. onCreate takes an ATSDetails object from the
 * arguments, onCreateView looks up the views, and onActivityCreated copies the policy number,
 * dates, underwriting decision, discrepancy count, policy status and welcome-kit data into fields,
 * then derives three flags from them. Those flags decide how the four-step progress list is drawn;
 * the list is built after a delayed Handler post, and this fragment is set as its click listener.
 * A tapped row sets headerText and opens a full-screen dialog whose content is chosen by comparing
 * headerText with the same string resources, so headerText is the state shared by onClickATSStatus
 * and showStatusSubview. The private helpers turn the stored codes into readable text for that
 * dialog.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.ATSStatusData;
import com.valletra.iNeo.components.appTracker.model.CSRDmsWelcomeKit;
import com.valletra.iNeo.components.appTracker.model.CategoryWiseDiscrepancyDetails;
import com.valletra.iNeo.components.appTracker.ui.adapter.ATSStatusRecyclerAdapter;

import java.util.ArrayList;

public class ATSStatusTabFragment extends Fragment implements ATSStatusRecyclerAdapter.OnClickListener{


    private String TAG = this.getClass().getSimpleName();
    private View statusTabView;
    private RecyclerView appTrackerStatusRecyclerView;

    /**
     * Raw underwriting decision text from ATSDetails; getUnderwritingDecisionFromKey pulls out the
     * code between parentheses only when the processing dialog is built.
     */
    private String underwritingDecisonKey;

    /**
     * The string fields start empty so updateATSStatus still has non-null values when no
     * ATSDetails was passed; in that case both dates are empty, so the first step is marked as a
     * discrepancy.
     */
    private String policyNumber = "";
    private String dateOfApplication = "";
    private String dateOfPayment = "";
    private String policyStatus = "";
    /**
     * Set in updateATSStatus to the no-pending or list-of-pending text, and shown later in bold in
     * the processing-status dialog.
     */
    private String documentStatus = "";
    private TextView policyNumberTextView;
    private TextView dateOfAppTextView;
    private TextView dateOfPaymentTextView;
    /**
     * Size of the first category's discrepancy list; zero fills the second progress step and
     * leaves the processing dialog's second icon unchanged.
     */
    private int countOfDiscrepancies;
    /**
     * Written by onClickATSStatus just before showStatusSubview reads it to pick which dialog
     * content to build.
     */
    private String headerText = "";

    /**
     * Filled only when the dispatch dialog is built, each as a label resource followed by the
     * welcome-kit value.
     */
    private String awbNumber = "";
    private String dispatchDate = "";
    private String dispatchMode = "";
    private String dispatchType = "";
    private ATSDetails atsDetails;
    /**
     * Null when there are no details or no welcome kit; a dispatch date of "NA" (in any case)
     * means dispatch has not started.
     */
    private CSRDmsWelcomeKit csrDmsWelcomeKit;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set instance
        atsDetails = (ATSDetails) getArguments().getSerializable(getString(R.string.intent_app_tracker_ats_details_object));
        // A missing arguments entry leaves atsDetails null and the screen shows empty values;
        // retaining the instance keeps atsDetails and the copied fields across configuration
        // changes.
        setRetainInstance(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        statusTabView = (View) inflater.inflate(R.layout.fragment_ats_status_tab, container, false);

        // Views must be found here, because onActivityCreated calls updateATSStatus next, and that
        // method writes into them.
        initialiseView();

        return statusTabView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the views found by initialiseView already exist.
        updateATSStatus();
    }

    /* Initialise Components */
    private void initialiseView(){

        policyNumberTextView = statusTabView.findViewById(R.id.policy_number);
        dateOfAppTextView = statusTabView.findViewById(R.id.date_of_app);
        dateOfPaymentTextView = statusTabView.findViewById(R.id.date_of_payment);
        appTrackerStatusRecyclerView = statusTabView.findViewById(R.id.app_tracker_status_recycler_view);

    }

    /* Update ATS Status */
    private void updateATSStatus(){

        if(atsDetails != null) {

            policyNumber = atsDetails.getPolicyNo();
            dateOfApplication = atsDetails.getDateOfApplication();
            dateOfPayment = atsDetails.getPaymentRcptDtTime();
            underwritingDecisonKey = atsDetails.getUnderwritingDecision();
            // Counts only the entries of the first category in getCategoryWiseDiscDtls; entries in
            // any other category are not added.
            countOfDiscrepancies = atsDetails.getCategoryWiseDiscDtls().get(0).getDiscDtlList().size();
            policyStatus = atsDetails.getPolicyStatus();

            csrDmsWelcomeKit = atsDetails.getCsrDmsWelcomeKit();

        }

        // Flags for the progress list: an app-status discrepancy when either date is empty, a
        // pending-documents discrepancy when the count is non-zero, and dispatch started when the
        // welcome kit's dispatch date is not "NA".
        boolean appStatusDiscrepancy = false;
        boolean pendingDocsDiscrepancy = false;
        boolean dispatchInit = false;

        /* Programatically change the app status color */
        if(dateOfApplication.isEmpty() || dateOfPayment.isEmpty()){

            //discrepancy
            appStatusDiscrepancy = true;
        }

        if(countOfDiscrepancies == 0){

            pendingDocsDiscrepancy = false;
            documentStatus = getString(R.string.app_tracker_no_pending_docs);
        }
        else{

            pendingDocsDiscrepancy = true;
            documentStatus = getString(R.string.app_tracker_list_of_pending_docs);
        }

        if(csrDmsWelcomeKit != null){

            if (!csrDmsWelcomeKit.getDispatchDate().equalsIgnoreCase("NA")) {
                dispatchInit = true;
            }
        }
        // The list is requested before the text views are filled, but its rows appear only after
        // the Handler delay.
        setATSStatusList(appStatusDiscrepancy,pendingDocsDiscrepancy,dispatchInit);

        policyNumberTextView.setText(policyNumber);
        dateOfAppTextView.setText(dateOfApplication);
        dateOfPaymentTextView.setText(dateOfPayment);

    }

    /* Set ATS Status RecyclerAdapter */
    private void setATSStatusList(final boolean appStatusDiscrepancy,
                                  final boolean pendingDocsDiscrepancy,
                                  final boolean isDispatch) {

        try {
            // The no-argument Handler binds to the calling thread's Looper, here the main thread,
            // so run() touches the views later on that thread; the try only covers posting the
            // Runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ArrayList<ATSStatusData> atsStatusDataArrayList = new ArrayList<>();

                    // One item per entry in Constants.ATS_STATUS_ITEM_NAME; indices 0 to 3 get the
                    // rules below, and any further item keeps the ATSStatusData defaults.
                    for (int i = 0; i < Constants.ATS_STATUS_ITEM_NAME.length; i++) {

                        ATSStatusData atsStatusData = new ATSStatusData();

                        // Step 0 gets a filled circle only when both dates are present; for
                        // example, an empty payment date sets appStatusDiscrepancy and leaves the
                        // circle unfilled.
                        if (i == 0) {
                            if (appStatusDiscrepancy) {
                                //no change in color
                            } else {
                                atsStatusData.setProgressCircle(true);
                            }
                        } else if (i == 1) {
                            if (pendingDocsDiscrepancy) {
                                //no change in color
                            } else {
                                atsStatusData.setProgressCircle(true);
                            }
                        } else if (i == 2) {
                            // Step 2 is always filled; without dispatch its second progress part
                            // is set false, matching step 3's first progress part, which is also
                            // set false below.
                            atsStatusData.setProgressCircle(true);
                            if (!isDispatch) {
                                atsStatusData.setSecondProgress(false);
                            }
                        } else if (i == 3) {
                            // Step 3 gets a filled circle only once dispatch has started.
                            if (isDispatch) {
                                atsStatusData.setProgressCircle(true);
                            } else {
                                atsStatusData.setFirstProgress(false);
                            }
                        }

                        atsStatusDataArrayList.add(atsStatusData);
                    }

                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    appTrackerStatusRecyclerView.setLayoutManager(layoutManager);
                    appTrackerStatusRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    ATSStatusRecyclerAdapter atsStatusRecyclerAdapter = new ATSStatusRecyclerAdapter(atsStatusDataArrayList);
                    // Row clicks come back to onClickATSStatus with the row position.
                    atsStatusRecyclerAdapter.setOnClickListener(ATSStatusTabFragment.this);
                    appTrackerStatusRecyclerView.setAdapter(atsStatusRecyclerAdapter);
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception e) {
            IpruLogger.e(TAG, "setATSStatusList:- " + e.getMessage());
        }

    }

    @Override
    public void onClickATSStatus(int position) {

        // Positions match the steps built in setATSStatusList; any other position does nothing.
        switch(position){

            case 0:
                headerText = getActivity().getString(R.string.app_tracker_app_status);
                showStatusSubview();
                break;

            case 1:
                headerText = getActivity().getString(R.string.app_tracker_processing_status);
                showStatusSubview();
                break;

            case 2:
                headerText = getActivity().getString(R.string.app_tracker_policy_status);
                showStatusSubview();
                break;

            case 3:
                // The dispatch row opens its dialog only under the same rule that set
                // dispatchInit, so the dispatch branch of showStatusSubview is reached only with a
                // non-null csrDmsWelcomeKit.
                if(csrDmsWelcomeKit != null){
                    if (!csrDmsWelcomeKit.getDispatchDate().equalsIgnoreCase("NA")) {
                        headerText = getActivity().getString(R.string.dispatch_status_text);
                        showStatusSubview();
                    }
                }
                break;

        }
    }

    /**
     * Builds a new translucent full-screen Dialog on each call and fills it from headerText and
     * the fields set by updateATSStatus; the branch is chosen by matching headerText against the
     * four status strings.
     */
    private void showStatusSubview(){

        //set dialog onTop of toolbar
        final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.app_tracker_ats_subview_dialog);

        //get references to views
        LinearLayout topLinearLayout = dialog.findViewById(R.id.top_linear_layout);
        TextView headerTextView = dialog.findViewById(R.id.header_text);
        TextView text1View = dialog.findViewById(R.id.text_1);
        TextView text2View = dialog.findViewById(R.id.text_2);
        ImageView statusIconView = dialog.findViewById(R.id.status_icon);
        ImageView checkIcon1View = dialog.findViewById(R.id.check_icon_1);
        ImageView checkIcon2View = dialog.findViewById(R.id.check_icon_2);
        ImageButton cancelButton = dialog.findViewById(R.id.cancel_btn);

        // Tapping the top area or the cancel button both just dismiss the dialog.
        topLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //set header text
        headerTextView.setText(headerText);

        //check text view for status
        if(headerText.equals(getString(R.string.app_tracker_app_status))){

            //set status icon
            statusIconView.setImageResource(R.drawable.app_status);

            //set text 1 view
            text1View.setText(getString(R.string.app_tracker_received_app_on) + " " + dateOfApplication);

            //set text 2 view
            text2View.setText(getString(R.string.app_tracker_received_payment_on) + " " + dateOfPayment);

            //set check_icon 1 icon as per condition
            if(dateOfApplication.equals("") || dateOfApplication.equals("-")){
                // An empty or "-" date replaces the check icon's background with the alert mark;
                // otherwise the icon from the layout stays.
                checkIcon1View.setBackgroundResource(R.drawable.ic_alert_exclamation_mark);
            }

            //set check_icon  2 icon as per condition
            if(dateOfPayment.equals("") || dateOfPayment.equals("-")){
                checkIcon2View.setBackgroundResource(R.drawable.ic_alert_exclamation_mark);
            }
        }
        else if(headerText.equals(getString(R.string.app_tracker_processing_status))){

            //set status icon
            statusIconView.setImageResource(R.drawable.processing_status);

            //set check_icon_2 as per condition
            if(countOfDiscrepancies != 0){
                checkIcon2View.setBackgroundResource(R.drawable.ic_alert_exclamation_mark);
            }

            //get underwriting decision from value
            String underWritingDecision = getUnderwritingDecisionFromKey(underwritingDecisonKey);

            //set text1 view
            text1View.setText(Html.fromHtml(getString(R.string.app_tracker_underwriting_decision) + "<br><b>" + underWritingDecision + "</b>"));

            //set text 2 view
            text2View.setText(Html.fromHtml(getString(R.string.app_tracker_received_document_pending) + "<br><b>" + documentStatus + "</b>"));
        }
        else if(headerText.equals(getString(R.string.app_tracker_policy_status))){

            // Both the policy description and the message fall back to the generic received texts
            // when their lookups return empty; for example, a code of "-" gives both defaults.
            statusIconView.setImageResource(R.drawable.policy_status);

            //hide dot icons
            checkIcon1View.setVisibility(View.GONE);
            checkIcon2View.setVisibility(View.GONE);

            //get policy status
            String policyStatusDesc = getPolicyStatusFromPolicyCode(policyStatus);
            String policyStatusMessage = getPolicyMessageFromPolicyCode(policyStatus);

            if(policyStatusDesc.equals("")){
                policyStatusDesc = getString(R.string.app_tracker_policy_received_text);
            }

            if(policyStatusMessage.equals("")){
                policyStatusMessage = getString(R.string.app_tracker_policy_is_received_text);
            }

            text1View.setText(getString(R.string.app_tracker_policy_is) + " " + policyStatusDesc);
            text2View.setText(policyStatusMessage);
        }else if(headerText.equals(getActivity().getString(R.string.dispatch_status_text))){
            // This branch is reached only through case 3, which has already checked
            // csrDmsWelcomeKit for null and its dispatch date for "NA".
            statusIconView.setImageResource(R.drawable.dispatch_status);

            //hide dot icons
            checkIcon1View.setVisibility(View.GONE);
            checkIcon2View.setVisibility(View.GONE);

            awbNumber = getString(R.string.app_tracker_awb)+csrDmsWelcomeKit.getAwbNumber();
            dispatchDate = getString(R.string.app_tracker_dispatch_date)+csrDmsWelcomeKit.getDispatchDate();
            dispatchMode = getString(R.string.app_tracker_dispatch_mode)+ csrDmsWelcomeKit.getDispatchMode();
            dispatchType = getString(R.string.app_tracker_dispatch_type)+csrDmsWelcomeKit.getDispatchType();

            // All four labelled values go into text1View, separated by blank lines; text2View
            // keeps the text from the layout.
            text1View.setText(awbNumber+" \n\n"+
                    dispatchDate+" \n\n"+dispatchMode+" \n\n"+dispatchType+" \n");
        }

        dialog.show();

    }

    /* Get underwriting decision from key */
    private String getUnderwritingDecisionFromKey(String underWritingDecisionKey){

        // Extracts the code between the first "(" and the first ")" and looks it up in
        // underwritingDecisionCodeMap; for "X (AB)", startIndex is 2 and endIndex is 5, so
        // substring(3, 5) gives "AB". Without parentheses, substring(0, -1) throws, and an unknown
        // code returns null from the map; in both cases the raw key is returned unchanged.
        String underWritingDecision = "";
        boolean exception = false;

        try{

            int startIndex = underWritingDecisionKey.indexOf("(");
            int endIndex = underWritingDecisionKey.indexOf(")");

            String decisionCode = underWritingDecisionKey.substring(startIndex + 1, endIndex);
            underWritingDecision = Constants.underwritingDecisionCodeMap.get(decisionCode);
            if(underWritingDecision == null){
                exception = true;
            }
        }
        catch (Exception e){
            exception = true;
        }

        if(exception){
            underWritingDecision = underWritingDecisionKey;
        }

        return underWritingDecision;
    }

    /* Get policy status from policy status code */
    private String getPolicyStatusFromPolicyCode(String policyStatusCode){

        // An empty code, "-" or a code missing from policyStatusCodeMap each give "", which
        // showStatusSubview replaces with a default description.
        String policyStatus = "";

        if(!policyStatusCode.equals("") && !policyStatusCode.equals("-")) {
            policyStatus = Constants.policyStatusCodeMap.get(policyStatusCode);
            if(policyStatus == null){
                policyStatus = "";
            }
        }

        return policyStatus;
    }

    /* Get policy message from policy status code */
    private String getPolicyMessageFromPolicyCode(String policyStatusCode){

        // Compares the code with six code strings held as resources and returns the matching
        // message resource; any other code gives "", which the caller replaces with a default
        // message.
        String policyStatusMessage = "";

        if(policyStatusCode.equals(getString(R.string.policy_status_code_FL))){
            policyStatusMessage = getString(R.string.policy_status_message_FL);
        }
        else if(policyStatusCode.equals(getString(R.string.policy_status_code_IF))){
            policyStatusMessage = getString(R.string.policy_status_message_IF);
        }
        else if(policyStatusCode.equals(getString(R.string.policy_status_code_DC))){
            policyStatusMessage = getString(R.string.policy_status_message_DC);
        }
        else if(policyStatusCode.equals(getString(R.string.policy_status_code_PO))){
            policyStatusMessage = getString(R.string.policy_status_message_PO);
        }
        else if(policyStatusCode.equals(getString(R.string.policy_status_code_WD))){
            policyStatusMessage = getString(R.string.policy_status_message_WD);
        }
        else if(policyStatusCode.equals(getString(R.string.policy_status_code_PS))){
            policyStatusMessage = getString(R.string.policy_status_message_PS);
        }

        return policyStatusMessage;

    }
}
