/*
 * Shows one row per DocUploadModel in a RecyclerView, with the proof name and status text taken
 * from the model's remark fields. Each holder records its views' inflated colors, upload text and
 * upload icon when it is created. Binding then either applies the success styling or puts those
 * recorded values back. The adapter keeps the list it was given and reads it again for each bind
 * and for getItemCount.
 */
package com.valletra.iNeo.components.newAppTracker.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;

import java.util.ArrayList;

public class DocUploadListAdapter extends RecyclerView.Adapter<DocUploadListAdapter.MyViewHolder> {
    Context mContext;
    String tokenid, executionKey;
    /**
     * Assigned directly from the constructor argument, so the rows and the item count follow
     * whatever this list holds when the RecyclerView asks for them.
     */
    private ArrayList<DocUploadModel> docUploadlist;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView status_doc,proofName;
        ImageView addressicon,uploadicon;
        public TextView textviewsecond, textviewthird,uploadTv;
        public RelativeLayout mainsection;
        Button button;
        public View mLineOne;
        public View mLineTwo;
        /**
         * Captured once in the constructor, before any bind has changed the views, so they hold
         * the layout's own values and let a recycled row drop green styling left by an earlier
         * item.
         */
        ColorStateList defaultStatusColors, defaultProofColors, defaultUploadColors;
        CharSequence defaultUploadText;
        Drawable defaultUploadIcon;

        public MyViewHolder(View view) {
            super(view);
            status_doc = view.findViewById(R.id.status_doc);
            proofName = view.findViewById(R.id.proofName);


            addressicon = view.findViewById(R.id.addressicon);
            uploadTv = view.findViewById(R.id.uploadTv);
            uploadicon = view.findViewById(R.id.uploadicon);
            defaultStatusColors = status_doc.getTextColors();
            defaultProofColors = proofName.getTextColors();
            defaultUploadColors = uploadTv.getTextColors();
            defaultUploadText = uploadTv.getText();
            defaultUploadIcon = uploadicon.getBackground();

        }
    }

    public DocUploadListAdapter(Context mContext, ArrayList<DocUploadModel> _doclist) {
        this.mContext = mContext;
        this.docUploadlist = _doclist;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_docupload, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getSuccess() must not return null, because equals is called on it directly and a null
        // would throw during binding.
        DocUploadModel doclist = docUploadlist.get(position);
        holder.proofName.setText(doclist.getRemark2());
        holder.status_doc.setText(doclist.getRemark3());
        // Every row gets the same address icon, so this view needs no stored default to restore.
        holder.addressicon.setBackground(mContext.getResources().getDrawable(R.drawable.uploadicon));

        // The match is exact and case-sensitive. Only the string "Success" switches the texts to
        // green and the icon to ic_success. Any other value restores the row's inflated look.
        if (doclist.getSuccess().equals("Success")) {
            holder.status_doc.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.proofName.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.uploadTv.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.uploadTv.setText("Success");
            holder.uploadicon.setBackground(mContext.getResources().getDrawable(R.drawable.ic_success));
        } else {
            holder.status_doc.setTextColor(holder.defaultStatusColors);
            holder.proofName.setTextColor(holder.defaultProofColors);
            holder.uploadTv.setTextColor(holder.defaultUploadColors);
            holder.uploadTv.setText(holder.defaultUploadText);
            holder.uploadicon.setBackground(holder.defaultUploadIcon);
        }
    }


    @Override
    public int getItemCount() {
        return docUploadlist.size();
    }


}
