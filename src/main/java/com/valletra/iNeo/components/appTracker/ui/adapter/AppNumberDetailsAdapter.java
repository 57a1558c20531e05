/*
 * Lists application records with number, customer name, product code, status and creation date,
 * and gives each row a next button. onBindViewHolder fetches the record for the position, and bind
 * copies its five fields into the text views and wires the button to report the application
 * number. The listener is passed into bind, so rows bound before setOnClickListener is called have
 * no listener until they are bound again.
 */
package com.valletra.iNeo.components.appTracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appTracker.model.AppDetails;

import java.util.ArrayList;

public class AppNumberDetailsAdapter extends RecyclerView.Adapter<AppNumberDetailsAdapter.ViewHolder> {

    private ArrayList<AppDetails> appDetailsArrayList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list reference, replacing the empty list from the field initializer.
     */
    public AppNumberDetailsAdapter(ArrayList<AppDetails> appDetailsArrayList) {
        this.appDetailsArrayList = appDetailsArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_tracker_app_no_list_item, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(AppNumberDetailsAdapter.ViewHolder holder, int position) {
        AppDetails appDetailsList = appDetailsArrayList.get(position);
        holder.bind(appDetailsList,onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return appDetailsArrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Each position is its own view type, so RecyclerView creates a holder per position and reuses
     * it only when that same position is bound again.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageButton nextButton;
        private TextView appNumberTextView, customerNameTextView, productCodeTextView, appStatusTextView, createdDateTextView;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            appNumberTextView = itemView.findViewById(R.id.app_number_text_view);
            customerNameTextView = itemView.findViewById(R.id.customer_name_text_view);
            productCodeTextView = itemView.findViewById(R.id.product_code_text_view);
            appStatusTextView = itemView.findViewById(R.id.app_status_text_view);
            createdDateTextView = itemView.findViewById(R.id.created_date_text_view);
            nextButton = itemView.findViewById(R.id.next_button);
        }

        /**
         * All five fields are written on every bind, so a reused holder never shows values from an
         * earlier bind.
         */
        public void bind(AppDetails appDetailsList, OnItemClickListener onItemClickListener) {
            appNumberTextView.setText(appDetailsList.getAPPNUMBER());
            customerNameTextView.setText(appDetailsList.getCUSTOMERNAME());
            productCodeTextView.setText(appDetailsList.getPRODUCTCODE());
            appStatusTextView.setText(appDetailsList.getAPPSTATUS());
            createdDateTextView.setText(appDetailsList.getCREATEDDATE());

            // Only the next button is clickable. The callback receives the application number read
            // from the record captured for this row, not the record itself.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(appDetailsList.getAPPNUMBER());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String appNumber);
    }
}
