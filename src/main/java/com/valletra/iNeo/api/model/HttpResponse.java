package com.valletra.iNeo.api.model;

/**
 * Result of HttpsClientManager.execute: the HTTP code, the body and "success" (2xx) or "failed".
 * Token and key are filled by the app tracker tasks from a GET_TOKEN page; object carries parsed
 * data such as the menu from a task to its callback.
 */
public class HttpResponse {
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";

    private int responseCode;
    private String response = "";
    private String httpStatus = FAILED;
    private String responseType = "GET_RESPONSE";
    private String operationType = "";
    private String token = "";
    private String key = "";
    private boolean hasToken;
    private Object object;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(String httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasToken() {
        return hasToken;
    }

    public void setHasToken(boolean hasToken) {
        this.hasToken = hasToken;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
