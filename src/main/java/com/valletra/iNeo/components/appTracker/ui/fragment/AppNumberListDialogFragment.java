/*
 * Shows a list of application entries in a dialog and passes the chosen application number to an
 * AppNumberListInterface. The host creates it with newInstance and calls setApplicationList before
 * show; after recreation, the list comes back from the saved state and the host activity itself is
 * cast to the listener. The showing flag is set in show and cleared in onDismiss, so a second show
 * call while the dialog is up does nothing. Both the cancel button and an item click cast the
 * listener to Activity to unlock screen orientation, so the listener must be an Activity.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.interfaces.AppNumberListInterface;
import com.valletra.iNeo.components.appTracker.model.AppDetails;
import com.valletra.iNeo.components.appTracker.ui.adapter.AppNumberDetailsAdapter;

import java.util.ArrayList;

public class AppNumberListDialogFragment extends DialogFragment implements
        AppNumberDetailsAdapter.OnItemClickListener {

    private RecyclerView appNumberListRecyclerView;
    /**
     * Starts empty so the adapter gets a list even if setApplicationList was never called;
     * setApplicationList replaces it by reference.
     */
    private ArrayList<AppDetails> appDetailsArrayList = new ArrayList<>();
    private AppNumberListInterface appNumberListInterface;
    private AppNumberDetailsAdapter appNumberDetailsAdapter;
    private View rootView;
    /**
     * True from a successful show until onDismiss, or until the host changes it through
     * setShowing.
     */
    private boolean showing;

    public AppNumberListDialogFragment() {
    }

    public static AppNumberListDialogFragment newInstance() {
        return new AppNumberListDialogFragment();
    }

    public void setApplicationList(AppNumberListInterface appNumberListInterface, ArrayList<AppDetails> appDetailsArrayList) {
        this.appNumberListInterface = appNumberListInterface;
        this.appDetailsArrayList = appDetailsArrayList;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under "app_details_list", the key onCreateDialog reads back, so every AppDetails
        // entry must be serializable.
        outState.putSerializable("app_details_list", appDetailsArrayList);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A recreated dialog gets its list back from the saved state, and the host activity as
        // its listener.
        if (savedInstanceState != null) {
            appDetailsArrayList = (ArrayList<AppDetails>) savedInstanceState.getSerializable("app_details_list");
            appNumberListInterface = (AppNumberListInterface) getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        builder.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.fragment_app_no_list,null);

        appNumberListRecyclerView = rootView.findViewById(R.id.app_tracker_app_no_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        appNumberListRecyclerView.setLayoutManager(layoutManager);

        appNumberDetailsAdapter = new AppNumberDetailsAdapter(appDetailsArrayList);
        appNumberDetailsAdapter.setOnClickListener(this);
        appNumberListRecyclerView.setAdapter(appNumberDetailsAdapter);

        ImageButton cancelButton = rootView.findViewById(R.id.cancel_btn);
        cancelButton.bringToFront();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //unlock screen orientation
                Utils.unlockScreenOrientation((Activity) appNumberListInterface);

                //dismiss screen
                dismiss();
            }
        });

        //set scroll to top fab
        final FloatingActionButton scrollToTopFloatingActionButton = rootView.findViewById(R.id.scrollToTopFab);

        appNumberListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // && binds tighter than ||, so scrolling down (dy > 0) always hides the button,
                // while scrolling up hides it only if it is shown.
                if (dy > 0 || dy < 0 && scrollToTopFloatingActionButton.isShown())
                    scrollToTopFloatingActionButton.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // These three constants are all of RecyclerView's scroll states, so on every state
                // change the button is shown unless item 0 is fully visible;
                // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is
                // fully visible, which also shows it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (((LinearLayoutManager) appNumberListRecyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition() != 0) {
                        scrollToTopFloatingActionButton.show();
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        scrollToTopFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinearLayoutManager) appNumberListRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(0, 0);
                // Jumps straight to item 0 with no offset, then hides the button until the next
                // scroll state change.
                scrollToTopFloatingActionButton.hide();
            }
        });

        AlertDialog dialog = builder.create();
        // Zero spacing on all four sides, so the custom layout fills the dialog without the
        // default padding around a set view.
        dialog.setView(rootView, 0, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onItemClick(String appNumber) {
        //unlock screen orientation
        Utils.unlockScreenOrientation((Activity) appNumberListInterface);
        // The dialog does not dismiss itself here; the listener must close it, for example through
        // dismissDialog.
        appNumberListInterface.onAppDetailsClick(appNumber);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Prevents the fragment from being added a second time when show is called again before it
        // is dismissed.
        if(showing){
            return;
        }

        super.show(manager, tag);
        showing = true;

    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Lets the host reset the flag directly; otherwise only onDismiss clears it.
     */
    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
