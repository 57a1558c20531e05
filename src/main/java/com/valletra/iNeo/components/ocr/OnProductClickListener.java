/*
 * Callback for a product tap that passes the product's details and the tapped view.
 */
package com.valletra.iNeo.components.ocr;

import android.view.View;

import com.valletra.iNeo.components.ocr.model.ProductDetails;

public interface OnProductClickListener {
    void onProductClick(ProductDetails productDetails, View view);
}
