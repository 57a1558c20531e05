/*
 * Shows saved application-form leads in a RecyclerView, one row per list entry, with the proposer
 * name, product, status and creation date. Each row has an edit button and a sync button; the sync
 * button is shown only for leads whose status is "Payout Details Done". Both buttons set the
 * lead's editable flag and then report the lead to a single OnClickListener. The adapter reads the
 * list passed to its constructor directly, so changes to that list appear only after the caller
 * notifies the adapter.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppFormExistingLeadRecyclerAdapter extends RecyclerView.Adapter<AppFormExistingLeadRecyclerAdapter.ViewHolder> {
    private List<AppFormExistingLead> appFormExistingLeadList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * The given list reference replaces the empty default, so a null argument would fail at
     * getItemCount.
     */
    public AppFormExistingLeadRecyclerAdapter(List<AppFormExistingLead> appFormExistingLeadList) {
        this.appFormExistingLeadList = appFormExistingLeadList;
    }

    public interface OnClickListener {
        public void onClickAppFormExistingLead(AppFormExistingLead appFormExistingLead);
    }

    /**
     * Each bind reads whichever listener is set at that moment, so rows bound before this call
     * keep the listener they captured until they are bound again.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.existing_lead_item_layout, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, onClickListener);
    }

    @Override
    public int getItemCount() {
        return appFormExistingLeadList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView does not reuse a
     * holder from one row for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView first_last_name_text_view, product_name_text_view, status_text_view, created_date_text_view;
        private ImageButton existing_lead_edit_btn, existing_lead_sync_btn;

        public ViewHolder(View itemView) {
            super(itemView);

            first_last_name_text_view = itemView.findViewById(R.id.first_last_name_text_view);
            product_name_text_view = itemView.findViewById(R.id.product_name_text_view);
            status_text_view = itemView.findViewById(R.id.status_text_view);
            created_date_text_view = itemView.findViewById(R.id.created_date_text_view);
            existing_lead_edit_btn = itemView.findViewById(R.id.existing_lead_edit_btn);
            existing_lead_sync_btn = itemView.findViewById(R.id.existing_lead_sync_btn);
        }

        public void bind(int position, OnClickListener onClickListener) {
            // The position indexes the list directly, so it must be within the list as it stood
            // when the adapter was last notified.
            AppFormExistingLead appFormExistingLead = appFormExistingLeadList.get(position);

            // String concatenation turns a null first or last name into the text "null".
            String proposerName = appFormExistingLead.getProposerFirstName() + " " + appFormExistingLead.getProposerLastName();

            first_last_name_text_view.setText(proposerName);
            product_name_text_view.setText(appFormExistingLead.getProductName());
            status_text_view.setText(appFormExistingLead.getStatus());
            // The created date is passed to Date as a millisecond timestamp and printed with the
            // dd-MMM-yyyy pattern.
            created_date_text_view.setText(Utils.getDateInStringFromDate(new Date(appFormExistingLead.getCreatedDate()), "dd-MMM-yyyy"));

            // The sync button is hidden first and shown again below only for the matching status,
            // so a rebound holder does not keep a stale visible button.
            existing_lead_sync_btn.setVisibility(View.GONE);

            existing_lead_edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The editable flag is set on the list's own lead object just before the
                        // callback. The listener sees true only when the status matches "Payout
                        // Details Done", ignoring case; any other status gives false.
                        if(appFormExistingLead.getStatus().equalsIgnoreCase("Payout Details Done")){
                            appFormExistingLead.setEditable(true);
                        }else {
                            appFormExistingLead.setEditable(false);
                        }

                        onClickListener.onClickAppFormExistingLead(appFormExistingLead);
                    }
                }
            });

            existing_lead_sync_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The sync path always passes the lead with the flag false, so the
                        // listener gets the same object as from edit but never marked editable.
                        appFormExistingLead.setEditable(false);

                        onClickListener.onClickAppFormExistingLead(appFormExistingLead);
                    }
                }
            });

            if(appFormExistingLead.getStatus().equalsIgnoreCase("Payout Details Done")) {
                existing_lead_sync_btn.setVisibility(View.VISIBLE);
            }
        }
    }
}
