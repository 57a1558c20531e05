/*
 * Lists medical customer final status entries as title and value pairs. onBindViewHolder looks up
 * the entry for the position and passes it to the holder, which fills both text views only when
 * the value is not empty.
 */
package com.valletra.iNeo.components.appTracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appTracker.model.MedicalCustomerFinalStatusData;

import java.util.List;

public class ATSMedicalCustomerFinalStatusAdapter extends RecyclerView.Adapter<ATSMedicalCustomerFinalStatusAdapter.ViewHolder> {
    private List<MedicalCustomerFinalStatusData> medicalCustomerFinalStatusData;

    /**
     * Keeps the caller's list reference. Positions passed to onBindViewHolder index straight into
     * it, so it must not shrink without a notify call.
     */
    public ATSMedicalCustomerFinalStatusAdapter(List<MedicalCustomerFinalStatusData> medicalCustomerFinalStatusData) {
        this.medicalCustomerFinalStatusData = medicalCustomerFinalStatusData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medical_customer_final_status_item_layout, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ATSMedicalCustomerFinalStatusAdapter.ViewHolder holder, int position) {
        MedicalCustomerFinalStatusData medicalCustomerFinalStatusDataList = medicalCustomerFinalStatusData.get(position);
        holder.bind(medicalCustomerFinalStatusDataList);
    }

    @Override
    public int getItemCount() {
        return medicalCustomerFinalStatusData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for that same position and builds a new holder for every other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView customer_final_status_title, customer_final_status_text;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            customer_final_status_title = itemView.findViewById(R.id.customer_final_status_title);
            customer_final_status_text = itemView.findViewById(R.id.customer_final_status_text);
        }

        /**
         * An entry whose value equals "" leaves both views untouched, so the row shows whatever
         * text the views already hold. The title is skipped in that case as well, even when it is
         * set.
         */
        public void bind(MedicalCustomerFinalStatusData medicalCustomerFinalStatusData) {
            if (!medicalCustomerFinalStatusData.getCustomerStatusValue().equals("")) {
                customer_final_status_title.setText(medicalCustomerFinalStatusData.getCustomerStatusTitle());
                customer_final_status_text.setText(medicalCustomerFinalStatusData.getCustomerStatusValue());
            }
        }
    }

}
