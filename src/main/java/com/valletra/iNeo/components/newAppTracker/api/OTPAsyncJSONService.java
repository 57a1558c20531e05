/*
 * Executes one HTTPS request in the background, tags the response with the request's response
 * type, and passes it to a partner JSON result listener if that field is set.
 */
package com.valletra.iNeo.components.newAppTracker.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.components.appForm.api.AppFormPartnerJSONService;

public class OTPAsyncJSONService extends AsyncTask<HttpRequest, Void, HttpResponse> {

    private HttpsClientManager httpsClientManager = null;

    private AppFormPartnerJSONService.AppFormPartnerJSONResult appFormPartnerJSONResult;


    public OTPAsyncJSONService(Context context) {
        this.appFormPartnerJSONResult = appFormPartnerJSONResult;
        // A new HttpsClientManager is built from the given context for each task instance.
        httpsClientManager = new HttpsClientManager(context);
    }
    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequests) {

        // Only the first request argument is executed.
        HttpResponse httpResponse = httpsClientManager.execute(httpRequests[0]);
        httpResponse.setResponseType(httpRequests[0].getResponseType());
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {

        super.onPostExecute(httpResponse);

        // The listener is called on the main thread, and only when the field holds a value.
        if(appFormPartnerJSONResult!=null){

            appFormPartnerJSONResult.onPartnerJSONResult(httpResponse);

        }
    }

}
