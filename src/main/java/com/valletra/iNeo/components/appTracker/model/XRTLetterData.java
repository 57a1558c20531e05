package com.valletra.iNeo.components.appTracker.model;

/**
 * Reply of the xrtletter call, filled by Gson. Its values become the query of the letter's web
 * page URL.
 */
public class XRTLetterData {

    private String url;

    private String policyNumber;

    private String fromDate;

    private String toDate;

    private String reportType;

    private String userName;

    private String userType;

    public String getUrl() {
        return url;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getReportType() {
        return reportType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }
}
