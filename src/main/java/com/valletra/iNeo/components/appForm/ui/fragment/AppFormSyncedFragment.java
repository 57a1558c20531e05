/*
 * Shows the applications that the DAO reports as synced, as a list, or shows a "no records" text
 * when there are none. Nothing loads at creation: the list fills only when the parent pager calls
 * onResumeFragment, which posts a delayed load that queries the DAO and installs a fresh adapter.
 * The host context must implement AppFormViewPagerFragmentListener. Clicks on a list item go
 * through this fragment to that listener's onSync.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.ui.adapter.AppFormSyncedFragmentRecyclerAdapter;

import java.util.ArrayList;

/**
 * Serves as the click target for its list adapter and as page 1 of the sync/not-sync pager.
 */
public class AppFormSyncedFragment extends Fragment implements AppFormSyncedFragmentRecyclerAdapter.OnClickListener, AppFormSyncNotSyncFragment.AppFormSyncNotSyncAction {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Created in onCreate with the activity as its context; it must exist before onResumeFragment
     * triggers a load.
     */
    private AppFormDAO appFormDAO;
    /**
     * Replaced as a whole on each load with the list the DAO returns; the adapter gets that same
     * reference.
     */
    private ArrayList<AppFormSyncedData> appFormSyncedDataArrayList = new ArrayList<>();
    private RecyclerView app_form_synced_fragment_recycler_view;
    private TextView noRecordsFoundTextView;
    /**
     * Set in onAttach and cleared in onDetach, so click forwarding happens only while the fragment
     * is attached.
     */
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appFormDAO = new AppFormDAO(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails right away with a
        // RuntimeException, not later at the first click.
        if (getContext() instanceof AppFormViewPagerFragmentListener) {
            appFormViewPagerFragmentListener = (AppFormViewPagerFragmentListener) getContext();
        } else {
            throw new RuntimeException(TAG + " Must implement AppFormViewPagerFragmentListener Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        appFormViewPagerFragmentListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_form_synced_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the views are wired up here; the adapter is set later, on each load.
        app_form_synced_fragment_recycler_view = view.findViewById(R.id.app_form_synced_fragment_recycler_view);
        noRecordsFoundTextView = view.findViewById(R.id.no_records_text);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        app_form_synced_fragment_recycler_view.setLayoutManager(linearLayoutManager);
        app_form_synced_fragment_recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    private void loadAppFormSyncedList() {
        try {
            // A no-argument Handler posts to the looper of the calling thread; onResumeFragment is
            // reached from the pager's page callback, so the DAO query and the view updates run on
            // that thread after Constants.DEFAULT_LOADING_DELAY_TIME. The catch covers only the
            // posting; exceptions thrown inside run are not caught here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delay means the fragment may have been detached in the meantime; if
                    // getActivity() is null, the load stops before it touches the DAO or the
                    // views.
                    if (getActivity() == null) {
                        return;
                    }
                    appFormSyncedDataArrayList = appFormDAO.getAllSyncedApplications();
                    // An empty result shows the no-records text and hides the list; any row
                    // reverses this, so exactly one of the two is visible after each load.
                    if (appFormSyncedDataArrayList.isEmpty()) {
                        noRecordsFoundTextView.setVisibility(View.VISIBLE);
                        app_form_synced_fragment_recycler_view.setVisibility(View.GONE);
                    } else {
                        noRecordsFoundTextView.setVisibility(View.GONE);
                        app_form_synced_fragment_recycler_view.setVisibility(View.VISIBLE);
                    }
                    // When the handler already runs on the main looper, runOnUiThread runs this
                    // block at once. A new adapter is built on every load, so repeated tab
                    // selections replace the list instead of adding to it.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppFormSyncedFragmentRecyclerAdapter appFormSyncedFragmentRecyclerAdapter = new AppFormSyncedFragmentRecyclerAdapter(appFormSyncedDataArrayList);
                            appFormSyncedFragmentRecyclerAdapter.setOnClickListener(AppFormSyncedFragment.this);
                            app_form_synced_fragment_recycler_view.setAdapter(appFormSyncedFragmentRecyclerAdapter);
                        }
                    });
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);

        } catch (Exception e) {
            IpruLogger.e(TAG, "loadAppFormSyncedFragment:- " + e.getMessage());
        }
    }

    @Override
    public void onClickAppFormSyncedFragment(AppFormSyncedData appFormSyncedData) {
        // If the fragment is detached, the listener is null and the click is dropped.
        if (appFormViewPagerFragmentListener != null) {
            appFormViewPagerFragmentListener.onSync(appFormSyncedData);
        }
    }

    @Override
    public void onResumeFragment() {
        // Each time this page becomes the current tab, its data is read again from the DAO.
        loadAppFormSyncedList();
    }

    @Override
    public void onPauseFragment() {

    }
}
