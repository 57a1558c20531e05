/*
 * Runs one HTTPS request off the main thread and hands the HttpResponse to a
 * NewAppTrackerServiceCallback on the main thread. The response is tagged with the request's
 * response and operation types. For a successful "GET_TOKEN" request it also scrapes a token and
 * an execution key from the returned HTML page.
 */
package com.valletra.iNeo.components.newAppTracker.api;

import android.os.AsyncTask;
import android.util.Log;

import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.components.newAppTracker.interfaces.NewAppTrackerServiceCallback;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class NewAppTrackerServiceAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {

    private HttpsClientManager httpsClientManager = null;

    private NewAppTrackerServiceCallback appTrackerServiceCallback = null;

    public NewAppTrackerServiceAsyncTask(HttpsClientManager httpsClientManager, NewAppTrackerServiceCallback appTrackerServiceCallback) {
        this.httpsClientManager = httpsClientManager;
        this.appTrackerServiceCallback = appTrackerServiceCallback;
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequests) {
        // Only the first request passed to execute() is used; any others are ignored.
        HttpResponse httpResponse = httpsClientManager.execute(httpRequests[0]);
        String responseType = httpRequests[0].getResponseType();
        httpResponse.setResponseType(responseType);
        httpResponse.setOperationType(httpRequests[0].getOperationType());
        if(httpResponse.getResponseCode()==200 && responseType.equals("GET_TOKEN")) {
            Document doc = Jsoup.parse(httpResponse.getResponse());
            // Jsoup's attr returns an empty string when no input named "_tk" exists, which leaves
            // hasToken unset below.
            String token = doc.select("input[name=_tk]").attr("value").trim();
            String key="";

            // The execution key is carried in a plain text node of the page body
            for (Node childElement : doc.body().childNodes()) {
                if(childElement instanceof TextNode){
                    String line = childElement.toString().trim();
                    if(line.contains("apptrackerhomeNew.htm?execution=")){
                        // Splits the untrimmed text, so for "x apptrackerhomeNew.htm?execution=abc
                        // " the key becomes "abc"; if "execution=" occurs twice, only the part
                        // between the two occurrences is kept.
                        String pKeyElements[] = childElement.toString().split("execution=");
                        key = pKeyElements[1].trim();
                        break;
                    }
                }
            }

            // Both values must be non-empty; otherwise the response goes back with no token, no
            // key and hasToken left as it was.
            if(!token.isEmpty() && !key.isEmpty()){
                httpResponse.setToken(token);
                httpResponse.setKey(key);
                httpResponse.setHasToken(true);
            }
        }
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);
        // The response is delivered only when a callback was supplied to the constructor.
        if( appTrackerServiceCallback!= null) {
            Log.e("httpResponse",httpResponse+"+++");
            appTrackerServiceCallback.onServiceResult(httpResponse);
        }
    }
}
