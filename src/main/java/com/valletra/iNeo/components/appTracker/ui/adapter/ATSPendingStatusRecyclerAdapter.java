/*
 * Shows pending discrepancy entries as striped rows with requirement, category, trigger time and
 * remark, plus action controls whose visibility depends on the entry. onBindViewHolder takes the
 * entry for a position, and bind sets the stripe color, texts and buttons, then wires the clicks
 * to the listener. The upload button passes the entry itself to the listener, after bind has
 * recorded its action type on it. Both Aadhaar controls call the no-argument callback instead. The
 * listener is captured per row at bind time, so it should be set before rows are shown.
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
import com.valletra.iNeo.components.appTracker.model.DiscrepancyDetailsList;

import java.util.List;

public class ATSPendingStatusRecyclerAdapter extends RecyclerView.Adapter<ATSPendingStatusRecyclerAdapter.ViewHolder> {

    private List<DiscrepancyDetailsList> atsPendingsStatusDataList;
    private ATSPendingStatusRecyclerAdapter.OnItemClickListener onItemClickListener;
    /**
     * The caller's context, which bind uses to resolve the stripe colors.
     */
    private final Context context;

    public ATSPendingStatusRecyclerAdapter(List<DiscrepancyDetailsList> atsPendingsStatusDataList, Context context) {
        this.atsPendingsStatusDataList = atsPendingsStatusDataList;
        this.context = context;
    }

    public void setOnClickListener(ATSPendingStatusRecyclerAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ATSPendingStatusRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_tracker_ats_pending_status_list_item, parent, false);
        return new ATSPendingStatusRecyclerAdapter.ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ATSPendingStatusRecyclerAdapter.ViewHolder holder, int position) {
        DiscrepancyDetailsList atsPendingsStatusData = atsPendingsStatusDataList.get(position);
        holder.bind(atsPendingsStatusData, onItemClickListener, position);
    }

    @Override
    public int getItemCount() {
        return atsPendingsStatusDataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Each position is its own view type, so a holder is reused only for its own position and
     * never moved to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView requirement_type_text_view,category_text_view,trigger_date_text_view,remark_text_view,upload_doc_text_view, provide_aadhaar_doc_text_view;
        private ImageButton upload_doc_button,aadhar_button;
        private View mainContainer;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            mainContainer = itemView.findViewById(R.id.main_container);
            requirement_type_text_view = itemView.findViewById(R.id.requirement_type_text_view);
            category_text_view = itemView.findViewById(R.id.category_text_view);
            trigger_date_text_view = itemView.findViewById(R.id.trigger_date_text_view);
            remark_text_view = itemView.findViewById(R.id.remark_text_view);
            upload_doc_button = itemView.findViewById(R.id.upload_doc_button);
            upload_doc_text_view = itemView.findViewById(R.id.upload_doc_text_view);
            provide_aadhaar_doc_text_view = itemView.findViewById(R.id.provide_aadhaar_doc_text_view);
            aadhar_button = itemView.findViewById(R.id.aadhar_button);

        }

        public void bind(DiscrepancyDetailsList atsDiscrepancyDetailsList, OnItemClickListener onItemClickListener, int position) {

            // Even rows, including row 0, get white and odd rows get light gray: rows 0, 2 and 4
            // are white and row 3 is gray. The modulo test alone already covers row 0.
            if (position == 0 || position %2 == 0){
                mainContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else {
                mainContainer.setBackgroundColor(context.getResources().getColor(R.color.light_gray_color));
            }

            requirement_type_text_view.setText(atsDiscrepancyDetailsList.getDiscrepancy());
            category_text_view.setText(atsDiscrepancyDetailsList.getCategory());
            trigger_date_text_view .setText(atsDiscrepancyDetailsList.getTriggerDtTime());

            // The comparison ignores case, so "Close" or "CLOSE" also replace the remark with
            // "Accepted". Any other status shows the remark from the entry.
            if (atsDiscrepancyDetailsList.getStatus().equalsIgnoreCase("close")){
                remark_text_view.setText("Accepted");
            }else {
                remark_text_view .setText(atsDiscrepancyDetailsList.getRemarks());
            }

            // The action field picks one of three layouts. "Upload" shows the button and the label
            // and keeps the label's current text. "Make payment" shows the button and uses the
            // field value as the label text, without changing the label's visibility. Anything
            // else hides the button and shows "--". The type is written on the entry so the upload
            // callback receives it with the chosen action.
            if (atsDiscrepancyDetailsList.getDocupldbtn().equalsIgnoreCase("Upload")){
                atsDiscrepancyDetailsList.setAtsType("Upload");
                upload_doc_button.setVisibility(View.VISIBLE);
                upload_doc_text_view.setVisibility(View.VISIBLE);
            }else if (atsDiscrepancyDetailsList.getDocupldbtn().equalsIgnoreCase("Make payment")){
                atsDiscrepancyDetailsList.setAtsType("Make payment");
                upload_doc_button.setVisibility(View.VISIBLE);
                upload_doc_text_view.setText(atsDiscrepancyDetailsList.getDocupldbtn());
            }else {
                upload_doc_button.setVisibility(View.GONE);
                upload_doc_text_view.setVisibility(View.VISIBLE);
                upload_doc_text_view.setText("--");
            }

            // Only a case-insensitive match on "Provide Aadhaar" shows the Aadhaar label and
            // button. Otherwise both are hidden together, so neither can be tapped.
            if (atsDiscrepancyDetailsList.getSecaction().equalsIgnoreCase("Provide Aadhaar")){
                provide_aadhaar_doc_text_view.setVisibility(View.VISIBLE);
                aadhar_button.setVisibility(View.VISIBLE);
            }else {
                provide_aadhaar_doc_text_view.setVisibility(View.GONE);
                aadhar_button.setVisibility(View.GONE);
            }

            // The callback gets the same entry object bound here, including the type set above, so
            // a listener can tell an upload from a payment.
            upload_doc_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClickATSPendingUpload(atsDiscrepancyDetailsList);
                }
            });

            // The label and the button share the same callback, so tapping either has the same
            // effect, and the listener is not told which row was tapped.
            provide_aadhaar_doc_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick();
                }
            });

            aadhar_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClickATSPendingUpload(DiscrepancyDetailsList atsPendingStatusData);

        void onItemClick();
    }
}
