/*
 * Shows a bundled HTML calculator in a WebView and turns the result the page sends back into the
 * form's product selection. loadWebView passes the dependent-page date of birth and the proposer
 * gender to the page as a JSON query parameter and registers WebAppInterface under the name
 * "Android". When the page calls saveCalculateValue, setGoDBValue flattens the first
 * ProductDetails entry and maps it through Gson into GoDBCalculatorData and then
 * ProductSelectionInfo. It then saves the shared AppFormData and hands it to the listener.
 * setGoDBCalculatorFragment must run before onActivityCreated, because loadWebView reads
 * appFormData.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.GoDBCalculatorData;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppFormEBIFragment extends Fragment {

    private final String TAG = this.getClass().getSimpleName();

    private WebView godb_web_view;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    private AppFormData appFormData;

    /**
     * Replaced by a new dialog on every page start. Only the most recent one is referenced, and it
     * is dismissed when a page finishes.
     */
    private AppProgressDialog progressDialog;

    public AppFormEBIFragment() {
        // Required empty public constructor
    }

    /**
     * Supplies the listener and shared form data that the setGoDBValue and loadWebView calls
     * depend on. A null listener makes setGoDBValue skip both saving and navigation.
     */
    public void setGoDBCalculatorFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData){
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the listener and form data passed
        // through the setter survive; neither is kept in the arguments bundle.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onViewCreated has already found the WebView by this point, so godb_web_view is set
        // before its settings are applied.
        loadWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.godb_calculator_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        godb_web_view = view.findViewById(R.id.godb_web_view);
    }

    @SuppressWarnings("unused")
    public class WebAppInterface {

        @JavascriptInterface
        public void saveCalculateValue(String goDBValue) {
            try {

                // JavascriptInterface methods run on a WebView background thread, so hiding and
                // stopping the WebView is posted to the UI thread. setGoDBValue continues on the
                // bridge thread without waiting for that post.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        godb_web_view.setVisibility(View.GONE);
                        godb_web_view.stopLoading();
                    }
                });
                setGoDBValue(goDBValue);
            } catch (Exception e) {
                // If the fragment is detached, getActivity() returns null and the call throws; the
                // exception only gets logged here.
                IpruLogger.e(TAG, "saveCalculateValue:- " + e.getMessage());
            }
        }
    }

    private class GoDBWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressDialog = AppProgressDialog.show(getActivity(),null,false,false,null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Using this method javascript, android interface will loaded
     */
    private void loadWebView() {
        try {
            WebSettings webSettings = godb_web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setBuiltInZoomControls(false);
            // Serves cached copies of the bundled page when they exist and falls back to a normal
            // load otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            godb_web_view.setWebViewClient(new GoDBWebViewClient());
            // Registered before loadUrl so the bridge is already available to the page's scripts.
            godb_web_view.addJavascriptInterface(new WebAppInterface(), "Android");

            // Falls back to 1985-01-01 when the argument is absent. A null arguments bundle throws
            // instead, is only logged, and leaves the WebView unloaded.
            String dateOfBirth = getArguments().getString("dateOfBirth","1985-01-01");

            JSONObject goDBParams = new JSONObject();
            goDBParams.put("dob", dateOfBirth);
            goDBParams.put("sc", "1");
            goDBParams.put("isAndroid", true);
            goDBParams.put("gender", appFormData.getPreEBIData().getGenderOfProposer());

            // The JSON text is appended unencoded as the param value, for example
            // index.html?param={"dob":"1990-03-05","sc":"1","isAndroid":true,"gender":"Male"}.
            godb_web_view.loadUrl("file:///android_asset/www/goDB/IPS/index.html?param=" + goDBParams.toString());
        } catch (Exception e) {
            IpruLogger.e(TAG, "loadWebView:- " + e.getMessage());
        }
    }


    /**
     * Expects input shaped like {"ProductDetails":[{"ProductName":{"Value":"..."},...}]}. If
     * ProductDetails is missing, a JSONException is logged and nothing is saved and no navigation
     * happens.
     */
    private void setGoDBValue(String goDBValue) {
        try{
            IpruLogger.Log(TAG, "GoDB value:- " + goDBValue);
            JSONObject goDBValueJson = new JSONObject(goDBValue);
            JSONArray product = goDBValueJson.getJSONArray("ProductDetails");

            // isNull is true for an empty array or a JSON null first element. In that case product
            // selection is left as it was, but the form is still saved and passed on below.
            if (!product.isNull(0)) {
                // The first element is reparsed with Gson so its entries can be walked as
                // JsonElements.
                JsonElement je = new JsonParser().parse(product.getJSONObject(0).toString());
                JSONObject finalJsonObject = null;

                if (je.isJsonObject()) {
                    JsonObject jobj = je.getAsJsonObject();

                    // Flattened key -> "Value" pairs from the GoDB product details
                    finalJsonObject = new JSONObject();
                    Set<Map.Entry<String, JsonElement>> entries = jobj.entrySet();

                    for (Map.Entry<String, JsonElement> entry : entries)  // iterating through entry set
                    {
                        JsonElement value = entry.getValue();
                        // Only object-valued entries are kept; plain values at this level are
                        // dropped.
                        if (value.isJsonObject()) {
                            JsonObject innerObject = value.getAsJsonObject();
                            // Lowercases only the first letter so the key lines up with the Gson
                            // field names, for example ProductName becomes productName.
                            String jsonKey = entry.getKey().substring(0, 1).toLowerCase() + entry.getKey().substring(1);
                            // toString() yields JSON text, so every double quote is stripped:
                            // {"Value":"Life"} gives Life and {"Value":20} gives 20. If the Value
                            // key is missing, get returns null and the call throws into the
                            // general catch.
                            String jsonValue = innerObject.get("Value").toString().replace("\"","");
                            finalJsonObject.put(jsonKey,jsonValue);
                            IpruLogger.Log(TAG,"JsonKey:- "+jsonKey +", Value:- "+jsonValue);
                        }
                    }
                    GoDBCalculatorData goDBCalculatorData = new Gson().fromJson(finalJsonObject.toString(), GoDBCalculatorData.class);
                    // Set GoDB value in Product Selection Info class (appFormModule)
                    ProductSelectionInfo productSelectionInfo = new ProductSelectionInfo();

                    productSelectionInfo.setLifeCoverOption(goDBCalculatorData.getLifeCoverOption());
                    productSelectionInfo.setProductName(goDBCalculatorData.getProductName());
                    productSelectionInfo.setProductId(goDBCalculatorData.getProductCode());
                    productSelectionInfo.setProductType(goDBCalculatorData.getProductType());
                    productSelectionInfo.setPolicyTerm(goDBCalculatorData.getTerm());

                    // TP copies the policy term, SP becomes 1, and 5 stays 5. Any other value
                    // leaves the premium paying term unset.
                    if(goDBCalculatorData.getPremiumPaymentTerm().equalsIgnoreCase("TP")){
                        productSelectionInfo.setPremiumPayingTerm(goDBCalculatorData.getTerm());
                    }
                    else if(goDBCalculatorData.getPremiumPaymentTerm().equalsIgnoreCase("SP")){
                        productSelectionInfo.setPremiumPayingTerm("1");
                    }
                    else if(goDBCalculatorData.getPremiumPaymentTerm().equalsIgnoreCase("5")){
                        productSelectionInfo.setPremiumPayingTerm("5");
                    }
                    productSelectionInfo.setTobacco(goDBCalculatorData.getTobacco());

                    productSelectionInfo.setSumAssured(goDBCalculatorData.getDeathBenefit());
                    // The Life Plus and Life cover options force the CI benefit to 0; every other
                    // option copies it from the calculator.
                    if(goDBCalculatorData.getLifeCoverOption().equalsIgnoreCase("Life Plus") || goDBCalculatorData.getLifeCoverOption().equalsIgnoreCase("Life")) {
                        productSelectionInfo.setCIBenefit("0");
                    }
                    else{
                        productSelectionInfo.setCIBenefit(goDBCalculatorData.getCIBenefit());
                    }
                    // Replaces any earlier product selection on the shared form data.
                    appFormData.setProductSelectionInfo(productSelectionInfo);
                }
            }

            if (appFormViewPagerFragmentListener != null) {
                appFormData.setAppFormModule("ebi");
                // Runs as an asynchronous task, and the listener is called right after the task
                // starts, without waiting for the insert.
                new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                // In sync mode the form goes back through onSync; otherwise the pager moves on to
                // the proposer basic page.
                if (appFormData.isSync()) {
                    appFormViewPagerFragmentListener.onSync(appFormData);
                } else {
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getString(R.string.fragment_switch_proposer_basic_app_form_page), appFormData);
                }
            }
        }   catch (JSONException e) {
            IpruLogger.e(TAG, "setGoDBValue (JSON Parsing):- " + e.getMessage());
        } catch (Exception e) {
            IpruLogger.e(TAG, "setGoDBValue:- " + e.getMessage());
        }
    }
}
