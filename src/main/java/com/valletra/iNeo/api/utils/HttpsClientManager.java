package com.valletra.iNeo.api.utils;

import android.content.Context;

import com.valletra.iNeo.api.https.client.BaseHttpsClient;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.common.logger.IpruLogger;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * Sends HttpRequests over BaseHttpsClient and returns their HttpResponse. Each instance keeps its
 * own client and so its own session cookies; the shared instance from getInstance carries the app
 * tracker session across screens until clearSession drops it.
 */
public class HttpsClientManager {

    private static final String TAG = "HttpsClientManager";
    private static HttpsClientManager httpsClientManager;
    private final BaseHttpsClient httpClient;

    public HttpsClientManager(Context context) {
        httpClient = new BaseHttpsClient(context.getApplicationContext());
    }

    public static synchronized HttpsClientManager getInstance(Context context) {
        if (httpsClientManager == null) {
            httpsClientManager = new HttpsClientManager(context);
        }
        return httpsClientManager;
    }

    /**
     * Form POST from the name-value pairs, JSON POST from the JSON object, plain POST or GET
     * otherwise. Any failure gives a "failed" response with code 0 and an empty body.
     */
    public synchronized HttpResponse execute(HttpRequest request) {
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.setResponseType(request.getResponseType());
        httpResponse.setOperationType(request.getOperationType());
        try {
            HttpUriRequest uriRequest;
            if ("POST".equalsIgnoreCase(request.getRequestMethod())) {
                HttpPost post = new HttpPost(request.getURL());
                if (request.getNameValuePairs() != null) {
                    post.setEntity(new UrlEncodedFormEntity(request.getNameValuePairs(), "UTF-8"));
                } else if (request.getRequestJsonObject() != null) {
                    StringEntity entity = new StringEntity(request.getRequestJsonObject().toString(), "UTF-8");
                    entity.setContentType("application/json");
                    post.setEntity(entity);
                }
                uriRequest = post;
            } else {
                uriRequest = new HttpGet(request.getURL());
            }
            org.apache.http.HttpResponse response = httpClient.execute(uriRequest);
            int code = response.getStatusLine().getStatusCode();
            httpResponse.setResponseCode(code);
            httpResponse.setResponse(response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8"));
            httpResponse.setHttpStatus(code >= 200 && code < 300 ? HttpResponse.SUCCESS : HttpResponse.FAILED);
        } catch (Exception e) {
            IpruLogger.e(TAG, "execute:- " + e.getMessage());
        }
        return httpResponse;
    }

    /**
     * Forgets the session cookies, so the next request starts a new server session.
     */
    public synchronized void clearSession() {
        httpClient.getCookieStore().clear();
    }
}
