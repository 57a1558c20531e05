/*
 * Shows an application's pending discrepancy items in a list and sends a tapped item either to a
 * payment web page or to a document upload screen. A host passes data to setATSDiscrepancyList,
 * which stores the application number and list; updateATSPendingStatusList then builds a new
 * adapter after a delay and registers this fragment as its click listener. On an upload tap,
 * getDocSubTypesAndDocNames fills two shared arrays from resources, and the size of the subtype
 * array decides between openSubTypesList and openMultipleDocUpload. onCreateView must run before
 * data arrives, because the update path writes to the recycler view it looks up. A floating
 * button, shown and hidden by scroll events, jumps back to the first row.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.model.CategoryWiseDiscrepancyDetails;
import com.valletra.iNeo.components.appTracker.model.DiscrepancyDetailsList;
import com.valletra.iNeo.components.appTracker.ui.adapter.ATSPendingStatusRecyclerAdapter;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocUploadTypeNamesListActivityType;
import com.valletra.iNeo.components.login.utils.LoginUtil;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's listener interface, and each new adapter is given this fragment, so row
 * taps come back to onItemClickATSPendingUpload or onItemClick.
 */
@SuppressWarnings("ALL")
public class ATSPendingTabFragment extends Fragment implements ATSPendingStatusRecyclerAdapter.OnItemClickListener {

    private final String TAG = getClass().getSimpleName();
    private View rootView;
    private View pendingView;
    private ATSPendingStatusRecyclerAdapter atsPendingStatusRecyclerAdapter;
    private RecyclerView app_tracker_pending_status_recycler_view;
    private FloatingActionButton scrollToTopFloatingActionButton;
    /**
     * Starts empty and is replaced on each setATSDiscrepancyList call; both launch methods forward
     * whatever value is current.
     */
    private String appNo = "";
    /**
     * docSubTypesList and documentNames are written by getDocSubTypesAndDocNames just before
     * either launch method reads them, so they always reflect the most recent tap.
     */
    private String[] docSubTypesList;
    private String[] documentNames;
    private List<DiscrepancyDetailsList> discrepancyDetailsLists = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public ATSPendingTabFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself; initialiseView must come after this line because it searches rootView.
        rootView = inflater.inflate(R.layout.fragment_ats_pending_layout, container, false);
        initialiseView();
        return rootView;
    }

    private void initialiseView() {
        pendingView = rootView.findViewById(R.id.pending_view);
        // The recycler view is looked up inside pendingView, not directly in rootView.
        app_tracker_pending_status_recycler_view = pendingView.findViewById(R.id.app_tracker_pending_status_recycler_view);
        scrollToTopFloatingActionButton = rootView.findViewById(R.id.scrollToTopFab);

        app_tracker_pending_status_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Since && binds tighter than ||, this reads as dy > 0 || (dy < 0 && shown), so
                // any downward scroll hides the button and an upward scroll hides it only if it is
                // showing.
                if (dy > 0 || dy < 0 && scrollToTopFloatingActionButton.isShown()) {
                    scrollToTopFloatingActionButton.hide();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The three states listed are all the states RecyclerView reports, so this check
                // runs on every state change. findFirstCompletelyVisibleItemPosition returns -1
                // when no row is fully visible, and that also counts as not at the top, so the
                // button appears.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The cast relies on the LinearLayoutManager installed by
                    // updateATSPendingStatusList.
                    if (((LinearLayoutManager) app_tracker_pending_status_recycler_view.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                        scrollToTopFloatingActionButton.show();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Tapping the button jumps straight to row 0 with zero offset, without a smooth scroll,
        // then hides the button. Later scroll-state changes can show it again.
        scrollToTopFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinearLayoutManager) app_tracker_pending_status_recycler_view.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                scrollToTopFloatingActionButton.hide();
            }
        });

    }

    public void setATSDiscrepancyList(CategoryWiseDiscrepancyDetails categoryWiseDiscrepancyDetails) {

        // The no-argument Handler is bound to the calling thread's Looper, so this method must be
        // called on a thread that has one, normally the main thread. getActivity() is read when
        // the runnable fires 300 ms later, not at call time, and the call happens again on every
        // data update.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HelpScreenUtil.showAppTrackerHelpScreen(getActivity(), 2);
            }
        }, 300);

        this.appNo = categoryWiseDiscrepancyDetails.getAppNo();
        if (!discrepancyDetailsLists.isEmpty()) {
            discrepancyDetailsLists = new ArrayList<>();
        }
        // The list must not be null, because updateATSPendingStatusList calls isEmpty on it. This
        // same list object is later passed to the adapter.
        discrepancyDetailsLists = categoryWiseDiscrepancyDetails.getDiscDtlList();
        updateATSPendingStatusList();
    }

    /**
     * An empty list detaches any adapter already attached, so rows from the previous data are
     * cleared.
     */
    private void updateATSPendingStatusList() {
        // A non-empty list is shown only after Constants.DEFAULT_LOADING_DELAY_TIME. The runnable
        // reads the field when it runs, so a newer list set before the delay ends is the one
        // displayed.
        if (!discrepancyDetailsLists.isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each update installs a new LinearLayoutManager and a new adapter, and the
                    // adapter is given this fragment as its click listener.
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                    app_tracker_pending_status_recycler_view.setItemAnimator(new DefaultItemAnimator());
                    atsPendingStatusRecyclerAdapter = new ATSPendingStatusRecyclerAdapter(discrepancyDetailsLists, getContext());
                    atsPendingStatusRecyclerAdapter.setOnClickListener(ATSPendingTabFragment.this);
                    app_tracker_pending_status_recycler_view.setAdapter(atsPendingStatusRecyclerAdapter);
                    app_tracker_pending_status_recycler_view.setLayoutManager(layoutmanager);
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);

        } else {
            atsPendingStatusRecyclerAdapter = null;
            app_tracker_pending_status_recycler_view.setAdapter(null);
        }
    }

    @Override
    public void onItemClickATSPendingUpload(DiscrepancyDetailsList discrepancyDetailsList) {

        // The match is exact and case-sensitive, and getAtsType() must not be null. Any other
        // value, including a payment label with different casing, takes the document upload
        // branch.
        if (discrepancyDetailsList.getAtsType().equals("Make payment")) {
            if (!checkForInternet()) {
                Utils.alertNetworkCheck(getContext());
            } else {
                // The payment page opens only after the connectivity check passes, with webLogin
                // set to false; otherwise only the network alert is shown.
                Intent proceedFurther = new Intent(getActivity(), WebPageActivity.class)
                        .putExtra("url", API.HOMEPAGE_URL.PAYMENT_URL)
                        .putExtra("webLogin", false);
                startActivity(proceedFurther);
            }
        } else {
            String doctype = discrepancyDetailsList.getDoctype();
            getDocSubTypesAndDocNames(doctype);

            // The category name is looked up by the exact doctype, whereas the arrays were chosen
            // by substring match, so a doctype can get arrays even when it has no category entry.
            String categoryName = Constants.appTrackerdocCategoryNameMap.get(doctype);
            // For example, a three-entry subtype array opens the picker screen with both arrays. A
            // one-entry array skips the picker and uploads directly, using documentNames[0].
            if (docSubTypesList.length > 1) {
                openSubTypesList(categoryName, doctype);
            } else {
                openMultipleDocUpload(doctype);
            }
        }
    }

    @Override
    public void onItemClick() {
        // Row taps that the adapter routes here only show a coming-soon dialog.
        LoginUtil.createLoginErrorDialog(getContext(), getString(R.string.coming_soon_text)).show();
    }


    private void openSubTypesList(String categoryAndDocTypeName, String doctype) {
        Intent subTypesListActivity = new Intent(getContext(), EDocUploadTypeNamesListActivityType.class);
        subTypesListActivity.putExtra(getString(R.string.intent_edoc_category_name), categoryAndDocTypeName);
        subTypesListActivity.putExtra(getString(R.string.intent_edoc_appNo), this.appNo);
        subTypesListActivity.putExtra(getString(R.string.intent_edoc_docType), doctype);
        // Both resource arrays are forwarded whole, and the app-tracker flag marks the launch as
        // coming from this screen rather than the eDoc flow.
        subTypesListActivity.putExtra(getString(R.string.intent_edoc_subType_array), docSubTypesList);
        subTypesListActivity.putExtra(getString(R.string.intent_edoc_docName_array), documentNames);
        subTypesListActivity.putExtra(getString(R.string.intent_is_app_tracker_flow), true);

        startActivity(subTypesListActivity);
    }


    private void getDocSubTypesAndDocNames(String doctype) {
        // The checks use contains and run top to bottom, so a doctype holding more than one key
        // string gets the arrays of the first match; reordering these branches changes which
        // arrays are picked. getActivity() must be non-null, so this only works while the fragment
        // is attached.
        if (doctype.contains(getString(R.string.edoc_filetype_customer_photo))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.customer_photo_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.customer_photo_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_age_proof))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.age_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.age_proof_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_address_proof))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.address_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.address_proof_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_id_proof))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.app_tracker_ckyc_id_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.app_tracker_ckyc_id_proof_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_customer_declaration))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.cdf_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.cdf_docNames_array);

        } else if (doctype.contains(getString(R.string.app_tracker_pan_doctype))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.pan_form_60_61_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.pan_form_60_61_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_payment_instruction))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.payment_instructions_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.payment_instructions_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_acr))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.acr_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.acr_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_income_proof))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.income_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.income_proof_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_sp_declaration))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.sp_declaration_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.sp_declaration_docNames_array);

        } else if (doctype.contains(getString(R.string.app_tracker_nri_doctype))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.nri_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.nri_proof_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_ecs))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.ecs_mandate_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.ecs_mandate_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_cancelled_cheque))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.cancelled_cheque_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.cancelled_cheque_docNames_array);

        } else if (doctype.contains(getString(R.string.edoc_filetype_banker_cert))) {
            docSubTypesList = getActivity().getResources().getStringArray(R.array.banker_certificate_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.banker_certificate_docNames_array);

        } else {
            // Any doctype matching none of the keys falls back to the other-documents arrays, so
            // both fields are always assigned.
            docSubTypesList = getActivity().getResources().getStringArray(R.array.other_docs_proof_subTypes_array);
            documentNames = getActivity().getResources().getStringArray(R.array.other_docs_proof_docNames_array);

        }
    }

    private void openMultipleDocUpload(String docType) {
        Intent docUpload = new Intent(getContext(), MultipleImageDocUploadActivity.class);
        // The document count is sent as an empty string, and the eDoc-flow flag is false for
        // launches from this screen.
        docUpload.putExtra(getString(R.string.intent_multiple_doc_upload_doc_count), "");
        docUpload.putExtra(getString(R.string.intent_multiple_doc_upload_app_no), this.appNo);
        docUpload.putExtra(getString(R.string.intent_multiple_doc_upload_doc_type), docType);
        // The chosen documentNames array must have at least one entry.
        docUpload.putExtra(getString(R.string.intent_multiple_doc_upload_doc_name), documentNames[0]);
        docUpload.putExtra(getString(R.string.intent_multiple_is_edoc_flow), false);
        startActivity(docUpload);
    }

    private boolean checkForInternet() {
        // Uses the fragment's current context, so the result depends on the fragment being
        // attached.
        return Utils.isInternetOn(getContext());
    }
}
