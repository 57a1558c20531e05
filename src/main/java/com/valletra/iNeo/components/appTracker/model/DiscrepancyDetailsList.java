/*
 * Serializable record of a single discrepancy entry, despite the List in its name. It holds an int
 * order id plus String fields for type, code, text, status, category, remarks, timestamps and
 * upload details. Every String starts empty, orderid starts at 0, and each accessor only reads or
 * writes its own field.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;

public class DiscrepancyDetailsList implements Serializable {

    /**
     * A primitive int, so an entry always has an order value; 0 is both the default and a valid
     * stored value, and nothing in this class sorts by it.
     */
    private int orderid;
    private String atsType = "";
    private String discrepancyCode = "";
    private String discrepancy = "";
    /**
     * The three date-time fields hold text exactly as set, with no parsing, so comparing them as
     * strings orders them by characters, not by time.
     */
    private String triggerDtTime = "";
    private String upldDtTime = "";
    private String clousreDtTime = "";
    private String status = "";
    private String remarks = "";
    private String category = "";
    private String subCategory = "";
    private String codedescription = "";
    private String doctype = "";
    private String uploadremarks = "";
    /**
     * Stored as a String rather than a boolean, as is secaction, so any check on it has to compare
     * against text values supplied by whoever sets it.
     */
    private String docupldbtn = "";
    private String secaction= "";

    public String getAtsType() {
        return atsType;
    }

    public void setAtsType(String atsType) {
        this.atsType = atsType;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getDiscrepancyCode() {
        return discrepancyCode;
    }

    public void setDiscrepancyCode(String discrepancyCode) {
        this.discrepancyCode = discrepancyCode;
    }

    public String getDiscrepancy() {
        return discrepancy;
    }

    public void setDiscrepancy(String discrepancy) {
        this.discrepancy = discrepancy;
    }

    public String getTriggerDtTime() {
        return triggerDtTime;
    }

    public void setTriggerDtTime(String triggerDtTime) {
        this.triggerDtTime = triggerDtTime;
    }

    public String getUpldDtTime() {
        return upldDtTime;
    }

    public void setUpldDtTime(String upldDtTime) {
        this.upldDtTime = upldDtTime;
    }

    public String getClousreDtTime() {
        return clousreDtTime;
    }

    public void setClousreDtTime(String clousreDtTime) {
        this.clousreDtTime = clousreDtTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCodedescription() {
        return codedescription;
    }

    public void setCodedescription(String codedescription) {
        this.codedescription = codedescription;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getUploadremarks() {
        return uploadremarks;
    }

    public void setUploadremarks(String uploadremarks) {
        this.uploadremarks = uploadremarks;
    }

    public String getDocupldbtn() {
        return docupldbtn;
    }

    public void setDocupldbtn(String docupldbtn) {
        this.docupldbtn = docupldbtn;
    }

    public String getSecaction() {
        return secaction;
    }

    public void setSecaction(String secaction) {
        this.secaction = secaction;
    }
}
