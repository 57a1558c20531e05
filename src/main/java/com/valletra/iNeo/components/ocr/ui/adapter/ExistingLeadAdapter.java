/*
 * Binds each saved lead by parsing its stored JSON on every bind, then reading the document type
 * and the first non-empty name from it. The click handler looks up the row's current position at
 * tap time, so a row that moved after a removal still opens its own lead.
 */
package com.valletra.iNeo.components.ocr.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.ocr.model.OcrJsonDataMapping;
import com.valletra.iNeo.components.ocr.ui.activity.OcrDataPageActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists the saved OCR leads by document type and name. A tap opens the lead again in
 * OcrDataPageActivity through its "jsondata" extra. The adapter keeps the caller's list itself, so
 * removeItem also removes the lead from the fragment's list.
 */
public class ExistingLeadAdapter extends RecyclerView.Adapter<ExistingLeadAdapter.LeadViewHolder> {
    /** The keys the OCR responses use for the holder's name, depending on the document type. */
    private static final String[] NAME_KEYS = {"Name", "Name1", "Account Name", "AccountHolderName"};
    private Context context;
    /**
     * This list is shared with the caller, not copied, so any removal made outside removeItem
     * needs a matching notify call on this adapter.
     */
    private ArrayList<OcrJsonDataMapping> leads;

    public ExistingLeadAdapter(Context context, ArrayList<OcrJsonDataMapping> leads) {
        this.context = context;
        this.leads = leads;
    }

    @Override
    public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeadViewHolder(LayoutInflater.from(context).inflate(R.layout.ocr_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final LeadViewHolder holder, int position) {
        JSONObject json;
        try {
            json = new JSONObject(leads.get(position).getOcrJsonData());
        } catch (Exception e) {
            json = new JSONObject();
        }
        final String documentType = json.optString("DocumentType");
        String name = "";
        // Keys are tried in order and only while name is still empty, since optString returns ""
        // for a missing key. For example, with no "Name" but "Name1" set to "A B", the row shows
        // "A B" and the later keys are ignored.
        for (String key : NAME_KEYS) {
            if (name.isEmpty()) {
                name = json.optString(key);
            }
        }
        holder.text.setText(documentType + "\n" + name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
                // dropped instead of indexing the list with -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, OcrDataPageActivity.class);
                intent.putExtra("documentType", documentType);
                intent.putExtra("jsondata", leads.get(currentPosition).getOcrJsonData());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leads.size();
    }

    public void removeItem(int position) {
        leads.remove(position);
        notifyItemRemoved(position);
    }

    static class LeadViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        LeadViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.ocr_row_text);
        }
    }
}
