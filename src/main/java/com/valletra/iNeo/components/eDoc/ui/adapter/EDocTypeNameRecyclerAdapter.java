/*
 * Binds a list of document subtypes to rows that show each subtype's name plus scanned-count and
 * upload-count badges. Taps are passed to the registered callback as the row position. The adapter
 * keeps the caller's list by reference, so updateDataList and outside edits appear after a notify
 * call.
 */
package com.valletra.iNeo.components.eDoc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.eDoc.interfaces.EDocNameTypeRecyclerOnClickCallback;
import com.valletra.iNeo.components.eDoc.model.EDocSubTypes;

import java.util.ArrayList;

public class EDocTypeNameRecyclerAdapter extends RecyclerView.Adapter<EDocTypeNameRecyclerAdapter.DocNameViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Called from every row click without a null check, so setOnClickItemListener must run before
     * rows can be tapped.
     */
    private EDocNameTypeRecyclerOnClickCallback onItemClickListener;
    private ArrayList<EDocSubTypes> eDocSubTypesArrayList;
    private Context context;

    public EDocTypeNameRecyclerAdapter(Context context, ArrayList<EDocSubTypes> eDocSubTypesArrayList) {
        this.context = context;
        this.eDocSubTypesArrayList=eDocSubTypesArrayList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DocNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_row, parent, false);
        return new DocNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocNameViewHolder holder, final int position) {

         EDocSubTypes edocSubTypes=eDocSubTypesArrayList.get(position);
        holder.subTypeName.setText(edocSubTypes.getSubTypeName());
        int scannedCount = edocSubTypes.getScannedCount();
        // A count of 3 shows the text "3" with its icon; 0 or less hides both with GONE.
        if (scannedCount > 0) {
            holder.docScannedCount.setText(scannedCount + "");
            holder.docScannedCount.setVisibility(View.VISIBLE);
            holder.scannedStatusImage.setVisibility(View.VISIBLE);


        } else {
            // Clearing the text and hiding the views is needed because holders are recycled and
            // may still show an earlier row's count.
            holder.docScannedCount.setText("");
            holder.docScannedCount.setVisibility(View.GONE);
            holder.scannedStatusImage.setVisibility(View.GONE);
        }
        int uploadCount = edocSubTypes.getUploadCount();
        if (uploadCount > 0) {
            holder.docUploadCount.setText(uploadCount + "");
            holder.docUploadCount.setVisibility(View.VISIBLE);
            holder.uploadStatusImageView.setVisibility(View.VISIBLE);

        } else {
            holder.docUploadCount.setText("");
            holder.docUploadCount.setVisibility(View.GONE);
            holder.uploadStatusImageView.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and reports the position the row had when it was
        // bound.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return eDocSubTypesArrayList.size();
    }


    public void setOnClickItemListener(EDocNameTypeRecyclerOnClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class DocNameViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private TextView subTypeName, docScannedCount, docUploadCount;
        private ImageView scannedStatusImage, uploadStatusImageView;

        public DocNameViewHolder(View itemView) {
            super(itemView);
            this.rowView=itemView.findViewById(R.id.row_view);
            this.subTypeName = itemView.findViewById(R.id.doc_name);
            this.docScannedCount = itemView.findViewById(R.id.doc_scanned_count);
            this.scannedStatusImage = itemView.findViewById(R.id.scan_count_imageview);
            this.docUploadCount = itemView.findViewById(R.id.doc_upload_count);
            this.uploadStatusImageView = itemView.findViewById(R.id.upload_count_imageview);
        }

    }

    /**
     * Only replaces the entry; the caller must notify the adapter to redraw the row.
     */
    public void updateDataList(EDocSubTypes edocSubTypes, int position) {
        eDocSubTypesArrayList.set(position, edocSubTypes);
    }
}
