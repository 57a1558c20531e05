/*
 * Groups a visit type, a default message and a list of medical centre entries. The list starts
 * empty rather than null, so a fresh instance iterates over no entries. setCentreList can replace
 * the list with any other list, including null.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.util.ArrayList;

public class MedicalCenterData {

    private String visitType = "";
    private String defaultMsg = "";

    private ArrayList<MedicalCentreListData> centreList = new ArrayList<>();

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getDefaultMsg() {
        return defaultMsg;
    }

    public void setDefaultMsg(String defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    public ArrayList<MedicalCentreListData> getCentreList() {
        return centreList;
    }

    public void setCentreList(ArrayList<MedicalCentreListData> centreList) {
        this.centreList = centreList;
    }
}
