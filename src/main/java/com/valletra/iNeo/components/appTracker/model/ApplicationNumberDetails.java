package com.valletra.iNeo.components.appTracker.model;

import java.util.ArrayList;

/**
 * Reply of the mobile number and date of birth search, filled by Gson from a JSON object whose
 * "results" array lists the matching applications. The execution key and token of the session are
 * set on it afterwards.
 */
public class ApplicationNumberDetails {

    /**
     * Starts empty, so a reply without "results" reads as no matching application.
     */
    private ArrayList<AppDetails> results = new ArrayList<>();

    private String executionKey = "";

    private String token = "";

    public ArrayList<AppDetails> getResults() {
        return results;
    }

    public void setExecutionKey(String executionKey) {
        this.executionKey = executionKey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
