/*
 * Shows one card per upload-status item, each with an application number and its uploaded and
 * scanned counts. The list is kept as given and its size sets the number of cards.
 */
package com.valletra.iNeo.components.eDoc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.eDoc.model.UploadStatusCardItems;

import java.util.List;

public class EDocUploadStatusAdapter extends RecyclerView.Adapter<EDocUploadStatusAdapter.CardViewHolder> {

    private List<UploadStatusCardItems> uploadStatusCardItems;

    public EDocUploadStatusAdapter(List<UploadStatusCardItems> uploadStatusCardItems) {
        this.uploadStatusCardItems = uploadStatusCardItems;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edoc_upload_status_cardview, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.appNumberTextView.setText(uploadStatusCardItems.get(position).getApplicationNumber());
        // Appending "" turns the int into text, so setText takes it as characters rather than as a
        // string resource ID.
        holder.uploadedCountTextView.setText(uploadStatusCardItems.get(position).getUploadedCount() + "");
        holder.scannedCountTextView.setText(uploadStatusCardItems.get(position).getScannedCount() + "");

    }

    @Override
    public int getItemCount() {
        return uploadStatusCardItems.size();
    }


    /**
     * Being static, the holder keeps no reference to the adapter and only caches the card's views,
     * found once when it is created.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView uploadedCountTextView, scannedCountTextView, appNumberTextView;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.edoc_cardview);
            uploadedCountTextView = itemView.findViewById(R.id.uploaded_count);
            scannedCountTextView = itemView.findViewById(R.id.scanned_count);
            appNumberTextView = itemView.findViewById(R.id.edoc_card_app_no);
        }

    }
}
