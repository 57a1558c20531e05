/*
 * Shows the plan categories as a two-column grid and opens ProductDetalisPage for the tapped one.
 * The category titles come from a string resource array, and the tapped title is sent as the
 * "productType" extra. The DocumentModel received as "ocrProcessedJson" is passed along unchanged
 * under the same key. ProductDetalisPage compares the title against fixed strings, so the resource
 * text must match them exactly or the next screen lists nothing.
 */
package com.valletra.iNeo.components.ocr.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.ocr.model.DocumentModel;
import com.valletra.iNeo.components.ocr.model.OCRPartnerJSON;
import com.valletra.iNeo.components.ocr.model.ProductDetails;
import com.valletra.iNeo.components.ocr.ui.adapter.ExpandableProductListAdapter;
import com.valletra.iNeo.components.ocr.ui.adapter.ProductSelectionAdapter;
import com.valletra.iNeo.components.utility.RecyclerviewTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ProductSelectionPage extends BaseActivityWithIpruBackLogo {

    List<String> prodictlist = new ArrayList<>();
    private static final String TAG = "ProductSelectionPage";
    private ProductSelectionAdapter mAdapter;
    private RecyclerView mRecyclerview;
    private EditText finalJsonResponse;
    private ScrollView scrollView;
    private ExpandableProductListAdapter expandableProductListAdapter;
    private List<String> productHeaderTitles;
    private HashMap<String, List<ProductDetails>> _mapProductData;
    private DocumentModel documentModel;
    private JSONObject productJson;
    private String strProductJson;
    private AppProgressDialog progressDialog;
    private String productCode;
    private OCRPartnerJSON partnerJSON;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_selection_page, true, "", false);

        // The model is not read here; it is only kept so that each tap can forward it to the
        // details screen.
        documentModel = (DocumentModel) getIntent().getSerializableExtra("ocrProcessedJson");

        // These titles serve as both the grid labels and the productType keys sent on, so their
        // order sets the tap positions used below.
        prodictlist = Arrays.asList(getResources().getStringArray(R.array.product_types));
        mRecyclerview = findViewById(R.id.mRecyclerview);
        // The span count of 2 places items row by row, two per row, so position 3 is the second
        // item of the second row.
        GridLayoutManager grid = new GridLayoutManager(this, 2);
        mRecyclerview.setLayoutManager(grid);
        mAdapter = new ProductSelectionAdapter(this, prodictlist);
        mRecyclerview.setAdapter(mAdapter);
        progressDialog = AppProgressDialog.show(this, null, false, false, null);
        progressDialog.dismiss();

        mRecyclerview.addOnItemTouchListener(new RecyclerviewTouchListener(getApplicationContext(), mRecyclerview, new RecyclerviewTouchListener.OnTouchActionListener() {
            @Override
            public void onClick(View view, int position) {
                // The tap position indexes prodictlist, the same list the adapter shows. For
                // example, tapping position 1 sends prodictlist.get(1) as productType, together
                // with the unchanged documentModel.
                startActivity(new Intent(getApplicationContext(), ProductDetalisPage.class).putExtra("productType", prodictlist.get(position).toString()).putExtra("ocrProcessedJson", documentModel));

            }

            // Swipe callbacks are left empty, so only a tap starts the details screen.
            @Override
            public void onLeftSwipe(View view, int position) {

            }

            @Override
            public void onRightSwipe(View view, int position) {


            }
        }));


    }

}
