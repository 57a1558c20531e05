/*
 * Runs one HTTP request off the main thread and hands the response to a callback when it finishes.
 * For a GET_TOKEN response with code 200, it parses the returned HTML to pull out a token and an
 * execution key. The response is marked as holding a token only when both were found.
 */
package com.valletra.iNeo.components.appTracker.api;

import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class AppTrackerServiceAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {

    private HttpsClientManager httpsClientManager = null;

    private AppTrackerServiceCallback appTrackerServiceCallback = null;

    public AppTrackerServiceAsyncTask(HttpsClientManager httpsClientManager, AppTrackerServiceCallback appTrackerServiceCallback) {
        this.httpsClientManager = httpsClientManager;
        this.appTrackerServiceCallback = appTrackerServiceCallback;
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... params) {

        // Only the first request passed to execute is used; its response type and operation type
        // are copied onto the response so the callback can tell which call it answers.
        HttpResponse httpResponse = httpsClientManager.execute(params[0]);

        String responseType = params[0].getResponseType();

        httpResponse.setResponseType(responseType);
        httpResponse.setOperationType(params[0].getOperationType());

        if (httpResponse.getResponseCode() == 200) {

            if (responseType.equals("GET_TOKEN")) {

                Document doc = Jsoup.parse(httpResponse.getResponse());

                // Reads the value attribute of the input named _tk; if no such element exists,
                // jsoup yields an empty string.
                String token = doc.select("input[name=_tk]").attr("value").trim();

                String key = "";
                // Scans only the direct text children of body; e.g. a text node ending in
                // apptrackerhome.htm?execution=abc gives the key abc.
                for (Node node : doc.body().childNodes()) {
                    if (node instanceof TextNode
                            && node.toString().trim().contains("apptrackerhome.htm?execution=")) {
                        // this node is what we want
                        key = node.toString().split("execution=")[1].trim();
                        break;
                    }
                }

                if (!token.isEmpty() && !key.isEmpty()) {
                    httpResponse.setToken(token);
                    httpResponse.setKey(key);
                    httpResponse.setHasToken(true);
                }
            }
        }

        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);
        // onPostExecute runs on the UI thread, so the callback may update views; with a null
        // callback the result is dropped.
        if (appTrackerServiceCallback != null) appTrackerServiceCallback.onServiceResult(httpResponse);
    }
}
