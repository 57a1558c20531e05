package com.valletra.iNeo.api.model;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.util.List;

/**
 * One request for HttpsClientManager. A request with name-value pairs is sent as a form POST, one
 * with a JSON object as a JSON POST; the method is GET when none is set. The response type defaults
 * to "GET_RESPONSE", which callers compare against without setting it.
 */
public class HttpRequest {
    private String url = "";
    private String requestMethod = "GET";
    private String operationType = "";
    private String responseType = "GET_RESPONSE";
    private List<NameValuePair> nameValuePairs;
    private JSONObject requestJsonObject;

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public List<NameValuePair> getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(List<NameValuePair> nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public JSONObject getRequestJsonObject() {
        return requestJsonObject;
    }

    public void setRequestJsonObject(JSONObject requestJsonObject) {
        this.requestJsonObject = requestJsonObject;
    }
}
