/*
 * Serializable group of discrepancies for one application, holding a total count, an open count
 * and the list of entries. The counts are stored as given and are not checked against each other
 * or against the list size. Both counts default to 0, and the list starts null.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryWiseDiscrepancyDetails implements Serializable {

    private String appNo = "";

    private int totalDiscCount;

    private int openDiscCount;

    private ArrayList<DiscrepancyDetailsList> discDtlList;

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public int getTotalDiscCount() {
        return totalDiscCount;
    }

    public void setTotalDiscCount(int totalDiscCount) {
        this.totalDiscCount = totalDiscCount;
    }

    public int getOpenDiscCount() {
        return openDiscCount;
    }

    public void setOpenDiscCount(int openDiscCount) {
        this.openDiscCount = openDiscCount;
    }

    public ArrayList<DiscrepancyDetailsList> getDiscDtlList() {
        return discDtlList;
    }

    public void setDiscDtlList(ArrayList<DiscrepancyDetailsList> discDtlList) {
        this.discDtlList = discDtlList;
    }
}
