/*
 * Lists the products of one plan category and, on a tap, opens a web page with an encrypted
 * description of the chosen product. The category arrives as the "productType" intent extra and
 * picks a hardcoded list of name and code pairs. The list feeds a vertical RecyclerView. The tap
 * handler merges the tapped product and the DocumentModel passed in as "ocrProcessedJson" into an
 * OCRPartnerJSON. It serialises that object with Gson, encrypts it, and posts it as a form body to
 * the partner JSON service URL.
 */
package com.valletra.iNeo.components.ocr.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.security.EncryptionBlowfish;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.ocr.model.DocumentModel;
import com.valletra.iNeo.components.ocr.model.OCRPartnerJSON;
import com.valletra.iNeo.components.ocr.model.ProductDetails;
import com.valletra.iNeo.components.ocr.ui.adapter.ProductDetailsAdapter;
import com.valletra.iNeo.components.ocr.utils.OcrPartnerJSONBuilder;
import com.valletra.iNeo.components.utility.RecyclerviewTouchListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetalisPage extends BaseActivityWithIpruBackLogo {

    List<String> input = new ArrayList<>();
    List<String> input_product_code = new ArrayList<>();

    private static final String TAG = "ProductDetalisPage";
    ProductDetailsAdapter mAdapter;
    private RecyclerView mRecyclerview;
    private DocumentModel documentModel;
    private OCRPartnerJSON partnerJSON;

    /**
     * Built once in onCreate and given to the adapter as is. Tap positions index into this same
     * list, so its order must match what the adapter shows.
     */
    private ArrayList<ProductDetails> productdetail = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_details_page, true, "", false);
        Intent intent=getIntent();
        // getSerializableExtra returns null when the extra is absent. documentModel is not used
        // until a tap, where it is passed on to the JSON builder.
        documentModel = (DocumentModel)getIntent().getSerializableExtra("ocrProcessedJson");
        Log.e("documentModel",""+documentModel);

        // getStringExtra returns null when "productType" is missing, and calling equals on it then
        // throws. The values are compared exactly and case-sensitively, so any other string
        // matches no branch and leaves the list empty.
        if (intent.getStringExtra("productType").equals("Protection Plans")){
            productdetail.add(new ProductDetails("ICICI Prulife iProtect Smart", "T50"));
            productdetail.add(new ProductDetails("ICICI Pru Immediate Annuity", "I06"));
            productdetail.add(new ProductDetails("ICICI Pru iCare II RP Option I", "T38"));
            productdetail.add(new ProductDetails("ICICI Pru Life Raksha", "T43"));
            productdetail.add(new ProductDetails("ICICI Pru POS - iProtect Smart", "T52"));
            productdetail.add(new ProductDetails("ICICI Pru Life Time Classic", "UB5"));
            productdetail.add(new ProductDetails("ICICI Pru Smart Life", "ULA8"));
        }
        else if (intent.getStringExtra("productType").equals("Health Plans")){
            productdetail.add(new ProductDetails("ICICI Pru Heart/Cancer Protect", "T48"));
            productdetail.add(new ProductDetails("ICICI Prudential Future Perfect", "E21"));
            productdetail.add(new ProductDetails("ICICI Pru Elite Life Super", "UB1"));
        }
        else if (intent.getStringExtra("productType").equals("Wealth Plans")) {
            productdetail.add(new ProductDetails("ICICI Cash Advantage", "E10"));
            productdetail.add(new ProductDetails("ICICI Pru Loan Protect", "T82"));
            productdetail.add(new ProductDetails("ICICI Pru Loan Protect Plus", "T44"));
            productdetail.add(new ProductDetails("ICICI Pru Guaranteed Wealth Protector", "U98"));
            productdetail.add(new ProductDetails("ICICI Pru Elite Wealth Super", "UB3"));
        }

        else if (intent.getStringExtra("productType").equals("Retirement Plans")) {
            productdetail.add(new ProductDetails("ICICI Pru Savings Suraksha", "E11"));
            productdetail.add(new ProductDetails("ICICI Pru Assured Savings Insurance Plan", "E18"));
            productdetail.add(new ProductDetails("ICICI Pru Anmol Bachat", "E19"));
            productdetail.add(new ProductDetails("ICICI Pru Easy Retirement", "U96"));
        }

        else if (intent.getStringExtra("productType").equals("Child Plans")) {
            productdetail.add(new ProductDetails("Smart Kid", "ULA8_SK"));
        }

        mRecyclerview = findViewById(R.id.mRecyclerview);
        // A default LinearLayoutManager lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ProductDetailsAdapter(this,productdetail);
        mRecyclerview.setAdapter(mAdapter);


        mRecyclerview.addOnItemTouchListener(new RecyclerviewTouchListener(getApplicationContext(), mRecyclerview, new RecyclerviewTouchListener.OnTouchActionListener() {
            @Override
            public void onClick(View view, int position) {

                // The position comes from the touch listener and indexes productdetail directly,
                // which works because the adapter was built from this same list.
                ProductDetails productDetail = productdetail.get(position);

                // The builder supplies the OCRPartnerJSON, and setDataToPartnerJSON then writes
                // the product and document fields into it before serialisation.
                partnerJSON=OcrPartnerJSONBuilder.getOcrPartnerJSON();

                OcrPartnerJSONBuilder.setDataToPartnerJSON(partnerJSON,productDetail,documentModel);

                String jsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(partnerJSON);
                // Encryption happens before URL encoding, so the percent-encoding below protects
                // the encrypted characters in the form body rather than the JSON.
                jsonString = EncryptionBlowfish.encrypt(jsonString);

                String url = API.WebService.OCR_PARTNER_JSON_SERVICE_URL;
                // Uri.encode percent-encodes characters such as + and =, which would otherwise be
                // read as form separators. For example, encrypted text "a+b=" gives
                // "selectedVal=encodedData&encodedData=a%2Bb%3D".
                String postData = "selectedVal=" + "encodedData" + "&encodedData=" + Uri.encode(jsonString);
                // Logs the complete form body, including the encrypted payload.
                IpruLogger.Log(TAG,"postData:-"+postData);
                Utils.startWebPageActivity(ProductDetalisPage.this, url, postData);



            }

            // Swipes are ignored, and only taps open a product.
            @Override
            public void onLeftSwipe(View view, int position) {

            }

            @Override
            public void onRightSwipe(View view, int position) {


            }
        }));
    }
}
