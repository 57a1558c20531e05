/*
 * Shows product cards in a RecyclerView from a list of AppFormProduct, each card with an image and
 * feature text, and reports the tapped card's product to an AppFormProductListener. The image
 * comes from a constant array indexed by row position, not from the product itself, so the array
 * order must match the list order.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appForm.interfaces.AppFormProductListener;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;

import java.util.ArrayList;

public class AppFormProductListAdapter extends RecyclerView.Adapter<AppFormProductListAdapter.CardViewHolder> {
    private AppFormProductListener appFormProductListener;
    /**
     * This list is held by reference from the constructor, and getItemCount and every bind read it
     * directly.
     */
    private ArrayList<AppFormProduct> appFormProductList;

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private TextView productFeatures;
        private TextView product_key_text_view;
        private ImageView productImage;

        public CardViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.product_cardview);
            productImage = itemView.findViewById(R.id.product_image);
            productFeatures = itemView.findViewById(R.id.product_features_text);
            product_key_text_view = itemView.findViewById(R.id.product_key_text_view);
        }

        public void bind(final int position) {
            // Constants.PRODUCT_ITEM_IMAGE must have at least as many entries as the list; for
            // example, a fifth product with a four-entry array would throw
            // ArrayIndexOutOfBoundsException here.
            productImage.setImageResource(Constants.PRODUCT_ITEM_IMAGE[position]);

            // Concatenating with "" turns a null features value into the text "null" instead of
            // failing.
            productFeatures.setText(""+appFormProductList.get(position).getProductFeatures());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appFormProductListener != null) {
                        // The product is looked up by the position captured at bind time, so if
                        // the list changes without a rebind, a click may report a different
                        // product or go out of range.
                        appFormProductListener.onProductClick(appFormProductList.get(position));
                    }
                }
            });
        }
    }

    public AppFormProductListAdapter(ArrayList<AppFormProduct> appFormProductList) {
        this.appFormProductList = appFormProductList;
    }


    /**
     * A null listener is allowed, and taps on cards are then ignored.
     */
    public void setOnClickItemListener(AppFormProductListener appFormProductListener) {
        this.appFormProductListener = appFormProductListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_form_product_item, viewGroup, false);

        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int position) {
        cardViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return appFormProductList.size();
    }
}
