/*
 * Runs one HTTP request off the main thread and passes the response to a callback on the main
 * thread. When the response succeeds and its type is "GET_TOKEN", the task also scrapes the
 * returned HTML page with Jsoup for a token and a key. It marks the response as holding them only
 * when both are found.
 */
package com.valletra.iNeo.components.appForm.service;

import android.os.AsyncTask;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class AppTrackerTask extends AsyncTask<HttpRequest, Void, HttpResponse> {
    private HttpsClientManager httpsClientManager = null;
    private AppTrackerServiceCallback appTrackerServiceCallback = null;

    public AppTrackerTask(HttpsClientManager httpsClientManager, AppTrackerServiceCallback appTrackerServiceCallback) {
        this.httpsClientManager = httpsClientManager;
        this.appTrackerServiceCallback = appTrackerServiceCallback;
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequests) {
        // Only the first request is used; any further requests passed to execute are ignored.
        HttpResponse httpResponse = httpsClientManager.execute(httpRequests[0]);

        String responseType = httpRequests[0].getResponseType();

        // The response and operation types are copied from the request so the result carries them
        // through to the callback.
        httpResponse.setResponseType(responseType);

        httpResponse.setOperationType(httpRequests[0].getOperationType());

        if (httpResponse.getResponseCode() == 200 && responseType.equals("GET_TOKEN")) {
            Document doc = Jsoup.parse(httpResponse.getResponse());

            // first input of AppTracker is _tk i.e token
            String token = doc.select("input[name=_tk]").attr("value").trim();
            // An empty string stands for "not found", and the check below relies on it.
            String key = "";

            // key is the execution value of the apptrackerhome.htm link in the body text
            Element body = doc.body();
            List<Node> childNodes = body.childNodes();

            // Only direct children of body are scanned, so a link nested inside an element is not
            // found. For a text node "apptrackerhome.htm?execution=abc", splitting on "execution="
            // and taking element 1 gives "abc"; any text after a second "execution=" would be cut
            // off.
            for (Node childNode : childNodes) {
                if ((childNode instanceof TextNode) && childNode.toString().trim().contains("apptrackerhome.htm?execution=")) {
                    key = childNode.toString().split("execution=")[1].trim();
                    break;
                }
            }

            // If either value is missing, the response is returned without a token or key, and
            // hasToken is not set here.
            if (!token.isEmpty() && !key.isEmpty()) {
                httpResponse.setToken(token);
                httpResponse.setKey(key);
                httpResponse.setHasToken(true);

                return httpResponse;
            }
        }

        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);

        // onPostExecute runs on the UI thread; with a null callback the result is simply dropped.
        if (appTrackerServiceCallback != null) {
            appTrackerServiceCallback.onServiceResult(httpResponse);
        }
    }
}
