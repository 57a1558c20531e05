/*
 * Serializable holder for one application's tracking details, filled through setters and read
 * through getters, with no logic of its own. Most String fields start as empty strings, so their
 * getters return "" rather than null unless a setter stored null. The customer,
 * categoryWiseDiscDtls and csrDmsWelcomeKit fields start as null. Java serialization of an
 * instance succeeds only if the objects stored in those fields are serializable too.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ATSDetails implements Serializable {

    private String executionKey = "";

    private String token = "";

    private String appNo = "";

    private String policyNo = "";

    /**
     * This and the other date fields (latestDocUpldDateTime, dateOfApplication, laDob,
     * issuanceDate) are plain strings; no parsing or format is enforced here.
     */
    private String paymentRcptDtTime = "";

    private String paymentStatus = "";

    private String underwritingDecision = "";

    private String latestDocUpldDateTime = "";

    private String dateOfApplication = "";

    private String policyStatus = "";

    private String laDob = "";

    /**
     * Has no empty default, unlike the String fields, so getCustomer returns null until a customer
     * is set.
     */
    private Customer customer;

    /**
     * Starts null, so readers must check before iterating; the getter returns the stored list
     * itself, so changes made through it change this object.
     */
    private ArrayList<CategoryWiseDiscrepancyDetails> categoryWiseDiscDtls;

    private String instaUploadDocURL = "";

    private String oldHoneyBeeURL = "";

    private String issuanceDate = "";

    /**
     * A primitive, so it defaults to 0 and cannot be absent; a stored 0 cannot be told apart from
     * a count that was never set.
     */
    private int policyDocCount = 0;

    private boolean bre = false;

    private CSRDmsWelcomeKit csrDmsWelcomeKit;

    /**
     * The field keeps the is prefix while its accessors are isNonATS and setNonATS, so tools that
     * map by field name see isNonATS, while bean-style tools that map by accessor see nonATS.
     */
    private boolean isNonATS = false;

    public String getExecutionKey() {
        return executionKey;
    }

    public void setExecutionKey(String executionKey) {
        this.executionKey = executionKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPaymentRcptDtTime() {
        return paymentRcptDtTime;
    }

    public void setPaymentRcptDtTime(String paymentRcptDtTime) {
        this.paymentRcptDtTime = paymentRcptDtTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getUnderwritingDecision() {
        return underwritingDecision;
    }

    public void setUnderwritingDecision(String underwritingDecision) {
        this.underwritingDecision = underwritingDecision;
    }

    public String getLatestDocUpldDateTime() {
        return latestDocUpldDateTime;
    }

    public void setLatestDocUpldDateTime(String latestDocUpldDateTime) {
        this.latestDocUpldDateTime = latestDocUpldDateTime;
    }

    public String getDateOfApplication() {
        return dateOfApplication;
    }

    public void setDateOfApplication(String dateOfApplication) {
        this.dateOfApplication = dateOfApplication;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getLaDob() {
        return laDob;
    }

    public void setLaDob(String laDob) {
        this.laDob = laDob;
    }

    public ArrayList<CategoryWiseDiscrepancyDetails> getCategoryWiseDiscDtls() {
        return categoryWiseDiscDtls;
    }

    public void setCategoryWiseDiscDtls(ArrayList<CategoryWiseDiscrepancyDetails> categoryWiseDiscDtls) {
        this.categoryWiseDiscDtls = categoryWiseDiscDtls;
    }

    public String getInstaUploadDocURL() {
        return instaUploadDocURL;
    }

    public void setInstaUploadDocURL(String instaUploadDocURL) {
        this.instaUploadDocURL = instaUploadDocURL;
    }

    public String getOldHoneyBeeURL() {
        return oldHoneyBeeURL;
    }

    public void setOldHoneyBeeURL(String oldHoneyBeeURL) {
        this.oldHoneyBeeURL = oldHoneyBeeURL;
    }

    public String getIssuanceDate() {
        return issuanceDate;
    }

    public void setIssuanceDate(String issuanceDate) {
        this.issuanceDate = issuanceDate;
    }

    public int getPolicyDocCount() {
        return policyDocCount;
    }

    public void setPolicyDocCount(int policyDocCount) {
        this.policyDocCount = policyDocCount;
    }

    public boolean isBre() {
        return bre;
    }
    public void setBre(boolean bre) {
        this.bre = bre;
    }

    public CSRDmsWelcomeKit getCsrDmsWelcomeKit() {
        return csrDmsWelcomeKit;
    }

    public void setCsrDmsWelcomeKit(CSRDmsWelcomeKit csrDmsWelcomeKit) {
        this.csrDmsWelcomeKit = csrDmsWelcomeKit;
    }

    public boolean isNonATS() {
        return isNonATS;
    }

    public void setNonATS(boolean nonATS) {
        isNonATS = nonATS;
    }
}
