/*
 * Sends one HttpRequest on a background thread through an HttpsClientManager built from the
 * context, and delivers the HttpResponse to an optional listener on the main thread. execute must
 * be given at least one request, and only the first is used. The response carries the request's
 * response type, set before it is returned, so onPostExecute can pass on a self-describing result.
 */
package com.valletra.iNeo.components.appForm.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;

public class AppFormPartnerJSONServiceAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {
    private HttpsClientManager httpsClientManager = null;
    private AppFormPartnerJSONResult appFormPartnerJSONResult;

    public interface AppFormPartnerJSONResult {
        void onPartnerJSONResult(HttpResponse response);
    }

    public AppFormPartnerJSONServiceAsyncTask(Context context, AppFormPartnerJSONResult appFormPartnerJSONResult) {
        this.appFormPartnerJSONResult = appFormPartnerJSONResult;
        httpsClientManager = new HttpsClientManager(context);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequests) {
        HttpResponse response = httpsClientManager.execute(httpRequests[0]);
        // Setting the type here, before returning, means the listener can branch on the response
        // without holding the request.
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
