/*
 * Runs one HTTP request off the main thread through HttpsClientManager and passes the response
 * back on the main thread. The caller builds the task with a context and an optional listener,
 * then calls execute with the request. doInBackground sends the request and tags the response with
 * the request's response type, and onPostExecute then hands that response to the listener if one
 * was given.
 */
package com.valletra.iNeo.components.appForm.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;

public class AppFormPartnerJSONService extends AsyncTask<HttpRequest, Void, HttpResponse> {
    private HttpsClientManager httpsClientManager = null;
    private AppFormPartnerJSONResult appFormPartnerJSONResult;

    public interface AppFormPartnerJSONResult {
        void onPartnerJSONResult(HttpResponse response);
    }

    public AppFormPartnerJSONService(Context context, AppFormPartnerJSONResult appFormPartnerJSONResult) {
        this.appFormPartnerJSONResult = appFormPartnerJSONResult;
        httpsClientManager = new HttpsClientManager(context);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequests) {
        // Only the first request is sent; calling execute with no arguments makes this index throw
        // ArrayIndexOutOfBoundsException.
        HttpResponse response = httpsClientManager.execute(httpRequests[0]);
        // Copies the response type from the request so the listener can read it from the response
        // alone.
        response.setResponseType(httpRequests[0].getResponseType());
        return response;
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        super.onPostExecute(response);

        if (appFormPartnerJSONResult != null) {
            appFormPartnerJSONResult.onPartnerJSONResult(response);
        }
    }
}
