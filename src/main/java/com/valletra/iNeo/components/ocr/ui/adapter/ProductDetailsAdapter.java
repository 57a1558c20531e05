package com.valletra.iNeo.components.ocr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.ocr.model.ProductDetails;

import java.util.ArrayList;

/**
 * One row per product of the chosen type, showing its name. Taps are caught by the RecyclerView's
 * touch listener in ProductDetalisPage, which reads the product from the same list by position.
 */
public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ProductViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<ProductDetails> products;

    public ProductDetailsAdapter(Context context, ArrayList<ProductDetails> products) {
        this.products = products;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(layoutInflater.inflate(R.layout.ocr_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.name.setText(products.get(position).getProductName());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ProductViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ocr_row_text);
        }
    }
}
