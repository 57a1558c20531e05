/*
 * Shows a grid of app form products built from parallel resource arrays and forwards item clicks
 * to the AppFormProductListener given through setAppFormProductListFragment. onCreateView binds
 * the RecyclerView and onActivityCreated fills it, so the listener must be set before
 * onActivityCreated to reach the adapter.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.interfaces.AppFormProductListener;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;
import com.valletra.iNeo.components.appForm.ui.adapter.AppFormProductListAdapter;

import java.util.ArrayList;

public class AppFormProductListFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();
    private View productListView;
    private RecyclerView recyclerView;
    private AppFormProductListener appFormProductListener;

    public void setAppFormProductListFragment(AppFormProductListener appFormCallbackListener) {
        this.appFormProductListener = appFormCallbackListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the listener set through the setter
        // survives recreation of the host activity.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialiseProductList();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productListView = inflater.inflate(R.layout.app_form_product_list_layout, container, false);
        initialiseView();
        return productListView;
    }

    private void initialiseView() {
        recyclerView = productListView.findViewById(R.id.productList);
    }

    /**
     * Builds one AppFormProduct for each entry of the names array, taking the code, features and
     * age limits at the same index. Each of the other arrays must have at least as many entries; a
     * shorter one throws ArrayIndexOutOfBoundsException, which is logged and leaves the grid
     * without an adapter.
     */
    private void initialiseProductList() {
        try {
            ArrayList<AppFormProduct> appFormProducts = new ArrayList<>();
            String[] productNames = getResources().getStringArray(R.array.app_form_product_names_array);
            String[] productCodes = getResources().getStringArray(R.array.app_form_product_code_array);
            String[] productFeatures = getResources().getStringArray(R.array.app_form_product_features_array);
            int[] minAgeLimit = getResources().getIntArray(R.array.app_form_product_min_age);
            int[] maxAgeLimit = getResources().getIntArray(R.array.app_form_product_max_age);
            for (int i = 0; i < productNames.length; i++) {
                AppFormProduct appFormProduct = new AppFormProduct();
                appFormProduct.setProductName(productNames[i]);
                appFormProduct.setProductCode(productCodes[i]);
                appFormProduct.setProductFeatures(productFeatures[i]);
                appFormProduct.setMinAgeLimit(minAgeLimit[i]);
                appFormProduct.setMaxAgeLimit(maxAgeLimit[i]);

                appFormProducts.add(appFormProduct);
            }

            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            int columns = getResources().getInteger(R.integer.product_column);
            GridLayoutManager productGridLayoutManager = new GridLayoutManager(getContext(), columns);
            recyclerView.setLayoutManager(productGridLayoutManager);
            // Tells RecyclerView that adapter changes do not alter the view's own size.
            recyclerView.setHasFixedSize(true);

            AppFormProductListAdapter appFormProductListAdapter = new AppFormProductListAdapter(appFormProducts);
            appFormProductListAdapter.setOnClickItemListener(appFormProductListener);
            recyclerView.setAdapter(appFormProductListAdapter);
        } catch (Exception e) {
            IpruLogger.e(TAG, "initialiseProductList:- " + e.getMessage());
        }
    }
}
