/*
 * Lists synced application forms in a RecyclerView, showing each entry's application number and
 * the proposer's date of birth. Only the app tracker text in a row is clickable, and a tap passes
 * that row's AppFormSyncedData to a single OnClickListener. The adapter keeps the list it is given
 * and reads it on each count and bind, so the caller must notify the adapter after changing that
 * list.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;

import java.util.ArrayList;
import java.util.Date;

public class AppFormSyncedFragmentRecyclerAdapter extends RecyclerView.Adapter<AppFormSyncedFragmentRecyclerAdapter.ViewHolder> {
    private ArrayList<AppFormSyncedData> appFormSyncedDataArrayList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * The passed list replaces the empty default, so a null argument would fail at getItemCount.
     */
    public AppFormSyncedFragmentRecyclerAdapter(ArrayList<AppFormSyncedData> appFormSyncedDataArrayList) {
        this.appFormSyncedDataArrayList = appFormSyncedDataArrayList;
    }

    public interface OnClickListener {
        public void onClickAppFormSyncedFragment(AppFormSyncedData appFormSyncedData);
    }

    /**
     * Rows bound before this call keep the listener they received at bind time until they are
     * bound again.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.synced_fragment_item_layout, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, onClickListener);
    }

    @Override
    public int getItemCount() {
        return appFormSyncedDataArrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView does not
     * reuse a holder from one row for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView appNo_text_view, aplication_number_text_view, dob_text_view, app_tracker_text;

        public ViewHolder(View itemView) {
            super(itemView);

            aplication_number_text_view = itemView.findViewById(R.id.aplication_number_text_view);
            dob_text_view = itemView.findViewById(R.id.dob_text_view);
            app_tracker_text = itemView.findViewById(R.id.app_tracker_text);
        }

        public void bind(int position, OnClickListener onClickListener) {
            // The position must be within the list as it currently stands; a list changed without
            // notifying the adapter can make this throw.
            AppFormSyncedData appFormSyncedData = appFormSyncedDataArrayList.get(position);

            aplication_number_text_view.setText(appFormSyncedData.getApplicationNumber());
            // The date of birth is passed to Date as a millisecond timestamp and printed with the
            // dd-MMM-yyyy pattern.
            dob_text_view.setText(Utils.getDateInStringFromDate(new Date(appFormSyncedData.getDateOfBirthOfProposer()), "dd-MMM-yyyy"));

            // The listener comes from the bind argument and the data from this bind's position,
            // and both stay fixed until the row is bound again.
            app_tracker_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the text do nothing.
                    if (onClickListener != null) {
                        onClickListener.onClickAppFormSyncedFragment(appFormSyncedData);
                    }
                }
            });
        }
    }
}
