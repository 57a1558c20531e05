/*
 * Shows a list of ATS document entries as rows of document names and reports a tapped row to a
 * listener. The adapter keeps the caller's list, inflates one row layout per holder, and passes
 * each position to the holder's bind. Bind reads the entry, records its index on it and wires the
 * row click. The listener should be set before rows are bound, because each row captures the
 * listener value that is current when it is bound.
 */
package com.valletra.iNeo.components.appTracker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.appTracker.model.ATSDocumentListData;

import java.util.ArrayList;
import java.util.List;

public class ATSDocumentRecyclerAdapter extends RecyclerView.Adapter<ATSDocumentRecyclerAdapter.ViewHolder> {

    private List<ATSDocumentListData> ATSDocumentListData = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up once the
     * adapter is notified.
     */
    public ATSDocumentRecyclerAdapter(List<com.valletra.iNeo.components.appTracker.model.ATSDocumentListData> ATSDocumentListData) {
        this.ATSDocumentListData = ATSDocumentListData;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_tracker_ats_document_list_item, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ATSDocumentRecyclerAdapter.ViewHolder holder, int position) {
        holder.bind(position, onClickListener);
    }

    @Override
    public int getItemCount() {
        return ATSDocumentListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ats_doc_item_view;
        private TextView ats_doc_text_view;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            ats_doc_item_view = itemView.findViewById(R.id.ats_doc_item_view);
            ats_doc_text_view = itemView.findViewById(R.id.ats_doc_text_view);
        }

        public void bind(int position, OnClickListener onClickListener) {
            // Writing the position into the entry lets the listener learn which row was tapped
            // from the object alone. The index is written again on every rebind.
            ATSDocumentListData atsDocumentListData = ATSDocumentListData.get(position);
            atsDocumentListData.setPosition(position);

            ats_doc_text_view.setText(atsDocumentListData.getDocumentName());

            ats_doc_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onClickATSDocument(atsDocumentListData);
                }
            });
        }
    }

    public interface OnClickListener {
        void onClickATSDocument(ATSDocumentListData obj);
    }
}
