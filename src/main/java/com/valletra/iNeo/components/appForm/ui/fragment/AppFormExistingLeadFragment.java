/*
 * Lists saved leads from AppFormDAO in a RecyclerView and forwards a tapped lead to the host
 * activity. Each load waits Constants.DEFAULT_LOADING_DELAY_TIME, then reads the database, toggles
 * between the list and a "no records" text, and installs a new adapter. A load runs from
 * onActivityCreated and again whenever onResumeFragment is called. The host must implement
 * AppFormViewPagerFragmentListener, or onAttach throws.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.ui.adapter.AppFormExistingLeadRecyclerAdapter;

import java.util.ArrayList;

public class AppFormExistingLeadFragment extends Fragment implements AppFormExistingLeadRecyclerAdapter.OnClickListener , AppFormSyncNotSyncFragment.AppFormSyncNotSyncAction{

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Each delayed load replaces this list rather than changing it in place, and the new adapter
     * gets the list held at that moment.
     */
    private ArrayList<AppFormExistingLead> appFormExistingLeadArrayList = new ArrayList<>();

    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    private AppFormDAO appFormDAO;

    private RecyclerView app_form_existing_lead_recycler_view;

    private TextView noRecordsFoundTextView;


    public AppFormExistingLeadFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the DAO exists before onActivityCreated triggers the first load.
        appFormDAO = new AppFormDAO(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadAppFormExistingLead();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the host through getContext() after super.onAttach. A host that does not
        // implement the listener fails at once with a RuntimeException.
        if (getContext() instanceof AppFormViewPagerFragmentListener) {
            appFormViewPagerFragmentListener = (AppFormViewPagerFragmentListener) getContext();
        } else {
            throw new RuntimeException(TAG + " Must implement AppFormViewPagerFragmentListener Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps arriving after detach are ignored by onClickAppFormExistingLead.
        appFormViewPagerFragmentListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_form_existing_lead_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        app_form_existing_lead_recycler_view = view.findViewById(R.id.app_form_existing_lead_recycler_view);
        noRecordsFoundTextView = view.findViewById(R.id.no_records_text);
        RecyclerView.LayoutManager leadsLayoutManager = new LinearLayoutManager(getActivity());
        app_form_existing_lead_recycler_view.setLayoutManager(leadsLayoutManager);
        app_form_existing_lead_recycler_view.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Method to get existing list of APP Forms
     */
    private void loadAppFormExistingLead() {

        try {
            // Handler() binds to the calling thread's looper, which is the main thread here. The
            // surrounding catch only sees errors from posting, not from the delayed run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the load if the fragment was detached during the delay.
                    if (getActivity() == null) {
                        return;
                    }
                    appFormExistingLeadArrayList = appFormDAO.getAllExistingLeads();

                    if (appFormExistingLeadArrayList.isEmpty()) {
                        noRecordsFoundTextView.setVisibility(View.VISIBLE);
                        app_form_existing_lead_recycler_view.setVisibility(View.GONE);
                    }
                    else {
                        noRecordsFoundTextView.setVisibility(View.GONE);
                        app_form_existing_lead_recycler_view.setVisibility(View.VISIBLE);
                    }

                    // This runnable already runs on the main thread, so runOnUiThread runs the
                    // block at once. A fresh adapter is built on every load, with this fragment
                    // registered for taps.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppFormExistingLeadRecyclerAdapter recyclerAdapter = new AppFormExistingLeadRecyclerAdapter(appFormExistingLeadArrayList);
                            recyclerAdapter.setOnClickListener(AppFormExistingLeadFragment.this);
                            app_form_existing_lead_recycler_view.setAdapter(recyclerAdapter);
                        }
                    });
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception e) {
            IpruLogger.e(TAG, "loadAppFormExistingLead:- " + e.getMessage());
        }

        // Runs immediately, before the delayed query, using the list from the previous load. On
        // the first call the list is empty, so the no-records text shows until the delayed load
        // replaces it.
        if (appFormExistingLeadArrayList.isEmpty()) {
            noRecordsFoundTextView.setVisibility(View.VISIBLE);
            app_form_existing_lead_recycler_view.setVisibility(View.GONE);
        }
        else {
            noRecordsFoundTextView.setVisibility(View.GONE);
            app_form_existing_lead_recycler_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResumeFragment() {
        loadAppFormExistingLead();
    }

    @Override
    public void onPauseFragment() {

    }


    @Override
    public void onClickAppFormExistingLead(AppFormExistingLead appFormExistingLead) {
        if (appFormViewPagerFragmentListener != null) {
            appFormViewPagerFragmentListener.onSelectingLead(appFormExistingLead);
        }
    }
}
