/*
 * Runs one HTTP request off the main thread through HttpsClientManager and passes the response
 * back to the SendFCMTokenResult callback given at construction.
 */
package com.valletra.iNeo.application.google.firebase.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;

public class RegisterFCMTokenAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {

    private SendFCMTokenResult sendFCMTokenResult = null;
    private HttpsClientManager httpsClientManager = null;

    public interface SendFCMTokenResult {
        void onSendFCMTokenResult(HttpResponse responseObject);
    }

    public RegisterFCMTokenAsyncTask(Context context, SendFCMTokenResult sendFcmTokenResult) {
        sendFCMTokenResult = sendFcmTokenResult;
        httpsClientManager = new HttpsClientManager(context);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... params) {
        // Only the first request is sent; copying its response type onto the response lets the
        // callback tell which request this answers.
        HttpResponse httpResponse = httpsClientManager.execute(params[0]);
        httpResponse.setResponseType(params[0].getResponseType());
        return httpResponse;
    }

    /**
     * Runs on the main thread after doInBackground; a null callback simply drops the response.
     */
    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);
        if (sendFCMTokenResult != null) {
            sendFCMTokenResult.onSendFCMTokenResult(httpResponse);
        }
    }
}
