/*
 * Shows one plan category's products in an expandable list. onCreate fills two parallel string
 * resource arrays, product titles and product codes, into an ordered title list and a
 * title-to-ProductDetails map. It then hands both to OurPlansChildExpandableAdapter, with the
 * activity registered as its OnProductClickListener. The title list sets the row order, and the
 * map supplies each row's details by title.
 */
package com.valletra.iNeo.components.ocr.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.ocr.OnProductClickListener;
import com.valletra.iNeo.components.ocr.model.ProductDetails;
import com.valletra.iNeo.components.ocr.ui.adapter.OurPlansChildExpandableAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class OurPlansChildActivity extends BaseActivityWithIpruBackLogo implements OnProductClickListener {
    private static final String TAG = "ProductSelectionPage";
    private ExpandableListView expProductList;
    private List<String> productHeaderTitles;
    private HashMap<String, ProductDetails> _mapProductData;
    private String productType;
    private OurPlansChildExpandableAdapter expandableProductListAdapter;
    private AppProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_our_plans_child, true, true, false, "");
        progressDialog = AppProgressDialog.show(this, null, false, false, null);
        progressDialog.dismiss();
        expProductList = findViewById(R.id.exp_product_list);

        // The category is fixed here, so on this path only the "Protection Plans" branch of the
        // switch below runs; the other branches are reached only if this assignment changes.
        productType =   "Protection Plans";
        // The map is keyed by display title, so it has to exist before any branch fills it and
        // before the adapter reads it.
        this._mapProductData = new HashMap<String, ProductDetails>();


        // Product titles and codes are parallel resource arrays per plan category
        switch (productType) {
            case "Protection Plans":
                // Arrays.asList returns a fixed-size list backed by the resource array, so
                // productHeaderTitles cannot be added to or removed from later.
                productHeaderTitles = Arrays.asList(getResources().getStringArray(R.array.protection_plan_products));
                List<String> codes = Arrays.asList(getResources().getStringArray(R.array.protection_plan_products_code));
                // The loop runs over the code array's length and reads titles at the same index,
                // so the title array must be at least as long as the code array or get throws
                // IndexOutOfBoundsException. For example, titles [A, B] and codes [x, y] give A ->
                // (A, x) and B -> (B, y).
                for (int n = 0; n < codes.size(); n++) {
                    ProductDetails detail = new ProductDetails(productHeaderTitles.get(n), codes.get(n));
                    // If two titles are the same, the later put replaces the earlier entry. The
                    // title list still shows both rows, but both resolve to the later code.
                    this._mapProductData.put(productHeaderTitles.get(n), detail);

                }
                break;
            case "Health Plans":
                productHeaderTitles = Arrays.asList(getResources().getStringArray(R.array.health_plan_products));
                List <String> codeList = Arrays.asList(getResources().getStringArray(R.array.health_plan_products_code));

                for (int n = 0; n < codeList.size(); n++) {
                    ProductDetails detail = new ProductDetails(productHeaderTitles.get(n), codeList.get(n));
                    this._mapProductData.put(productHeaderTitles.get(n), detail);

                }
                break;
            case "Wealth Plans":
                productHeaderTitles = Arrays.asList(getResources().getStringArray(R.array.wealth_plan_products));
                List <String> codeslist = Arrays.asList(getResources().getStringArray(R.array.wealth_plan_products_code));


                for (int n = 0; n < codeslist.size(); n++) {
                    ProductDetails detail = new ProductDetails(productHeaderTitles.get(n), codeslist.get(n));
                    this._mapProductData.put(productHeaderTitles.get(n), detail);

                }

                break;
            case "Retirement Plans":

                productHeaderTitles = Arrays.asList(getResources().getStringArray(R.array.retirement_plan_products));
                List <String> codelist = Arrays.asList(getResources().getStringArray(R.array.retirement_plan_products_code));


                for (int n = 0; n < codelist.size(); n++) {
                    ProductDetails detail = new ProductDetails(productHeaderTitles.get(n), codelist.get(n));
                    this._mapProductData.put(productHeaderTitles.get(n), detail);

                }

                break;
            case "Child Plans":

                productHeaderTitles = Arrays.asList(getResources().getStringArray(R.array.child_plan_products));
                List <String> code = Arrays.asList(getResources().getStringArray(R.array.child_plan_products_code));
                for (int n = 0; n < code.size(); n++) {
                    ProductDetails detail = new ProductDetails(productHeaderTitles.get(n), code.get(n));
                    this._mapProductData.put(productHeaderTitles.get(n), detail);

                }

                break;
        }

        // The adapter receives the title list for ordering and the map for lookup, so every title
        // in the list should be a key in the map.
        expandableProductListAdapter = new OurPlansChildExpandableAdapter(this, productHeaderTitles, _mapProductData, this);
        expProductList.setAdapter(expandableProductListAdapter);

    }

    @Override
    public void onProductClick(ProductDetails productDetail, View view) {
        // The handler reads the tapped view's id and does nothing further with the product or the
        // view.
        view.getId();
    }
}
