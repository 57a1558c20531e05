/*
 * Binds a list of product-type labels to RecyclerView rows, one text row per label. The list is
 * read on every bind and size call, so a change to it appears only after the adapter is notified.
 */
package com.valletra.iNeo.components.ocr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;

import java.util.List;

/**
 * One tile per product type (R.array.product_types). Taps are caught by the RecyclerView's touch
 * listener in ProductSelectionPage, so the rows have no click handling of their own.
 */
public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ProductTypeViewHolder> {
    /**
     * Built from the caller's context and used for every new row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list itself, so later edits to that list are what the rows show.
     */
    private List<String> productTypes;

    public ProductSelectionAdapter(Context context, List<String> productTypes) {
        this.productTypes = productTypes;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ProductTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        return new ProductTypeViewHolder(layoutInflater.inflate(R.layout.ocr_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductTypeViewHolder holder, int position) {
        holder.title.setText(productTypes.get(position));
    }

    @Override
    public int getItemCount() {
        return productTypes.size();
    }

    /**
     * Keeps the row's text view, so binding does not search the layout again for each reused row.
     */
    static class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ProductTypeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ocr_row_text);
        }
    }
}
