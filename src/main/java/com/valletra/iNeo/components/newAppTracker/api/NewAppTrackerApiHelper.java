/*
 * Supplies the data shown by the app tracker screens: a fixed list of six status stages, and a
 * list of document-upload rows rebuilt from a JSON response stored in the "MyPrefs" shared
 * preferences under "Response". getDocUploadServiceList first turns each "docTransDiscr" entry
 * into a DocUploadModel, then marks the rows whose remark2 appears in "uploadSuccess". That second
 * pass only sees rows the first pass has already built.
 */
package com.valletra.iNeo.components.newAppTracker.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAppTrackerApiHelper {


    /**
     * Name of the private shared-preferences file that the saved "Response" JSON is read from.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    Context mContext;
    public NewAppTrackerApiHelper() {
    }

    /**
     * Builds a new list on each call, with the stage names in display order and empty strings for
     * the two middle fields.
     */
    public ArrayList<Statusmodel> getStatusList() {
        ArrayList<Statusmodel> arrayList = new ArrayList<>();
        arrayList.add(new Statusmodel("Application Form", "", "", "The option 'android.enableAapt2' is deprecated and should not be used anymore."));
        arrayList.add(new Statusmodel("Payment", "", "", "The option 'android.enableAapt2' is deprecated and should not be used anymore. The option 'android.enableAapt2' is deprecated and should not be used anymore"));
        arrayList.add(new Statusmodel("Document Upload", "", "", "The option 'android.enableAapt2'"));
        arrayList.add(new Statusmodel("Helath Check Up !", "", "", "It will be removed at the end of 2018.."));
        arrayList.add(new Statusmodel("Ploicy Status", "", "", "Is deprecated and should not be used anymore."));
        arrayList.add(new Statusmodel("Dispatch", "", "", "It will be removed at the end of 2018.."));
        return arrayList;
    }

    /**
     * Returns an empty list when no "Response" is stored; on a parse failure it returns whatever
     * rows were built before the exception.
     */
    public ArrayList<DocUploadModel> getDocUploadServiceList(Context context) {

        // The context is kept in the field as well as used here, so the preferences lookup depends
        // on this call having supplied it.
        mContext=context;
        SharedPreferences sharedpreferences=mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        ArrayList<DocUploadModel> arrayList = new ArrayList<>();
        DocUploadModel docRow;
        String lvTaskContent=null;
        lvTaskContent=sharedpreferences.getString("Response", null);

        if(lvTaskContent!=null) {

            try {
                // Reads the same key again; it is already known to be non-null here, so the
                // default text is not the value that gets parsed.
                String savedResponse = sharedpreferences.getString("Response", "No name defined");

                JSONObject jParentObjectResponse = new JSONObject(savedResponse);
                // getJSONArray throws JSONException if the key is missing, which skips the success
                // marking below and returns an empty list.
                JSONArray jParentArrayResponse = jParentObjectResponse.getJSONArray("docTransDiscr");
                Log.e("Lenght",""+jParentArrayResponse.length());

                if (jParentArrayResponse.length()>0) {

                    for (int j = 0; j < jParentArrayResponse.length(); j++) {
                        JSONObject docEntry = jParentArrayResponse.getJSONObject(j);
                        // Every listed key must be present, or getString throws and the loop stops
                        // with the rows added so far; the last argument is always an empty string.
                        docRow = new DocUploadModel(docEntry.getString("id"), docEntry.getString("transcationName"),
                                docEntry.getString("appTrackerSection"), docEntry.getString("transactionDate"),
                                docEntry.getString("appNumber"), docEntry.getString("remark1"), docEntry.getString("remark2"),
                                docEntry.getString("remark3"), docEntry.getString("remark4"), docEntry.getString("remark5"),docEntry.getString("system"),"");
                        arrayList.add(docRow);
                    }

                }
                // Each entry is compared with the rows' remark2 values; for example "a12" in this
                // array marks a row whose remark2 is "A12", and it marks every row that matches,
                // not just the first.
                JSONArray jParentArraySuccess=jParentObjectResponse.getJSONArray("uploadSuccess");
                for (int k = 0; k < jParentArraySuccess.length(); k++) {
                    String appNumberSuccess=jParentArraySuccess.getString(k);
                   for (DocUploadModel docModel : arrayList) {
                       if (docModel.getRemark2().equalsIgnoreCase(appNumberSuccess)){
                           docModel.setSuccess("Success");
                           docModel.setRemark3("Pending for verfication");
                       }
                   }
                }

            } catch (JSONException je) {
                je.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
        return arrayList;
    }
}
