/*
 * Serializable summary of one application: number, status, created date, customer name and product
 * code, all as strings. None of the fields is initialized, so each getter returns null until its
 * setter is called, unlike the other tracker models, which default to empty strings.
 */
package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;

public class AppDetails implements Serializable {

    private String APPNUMBER;

    private String APPSTATUS;

    private String CREATEDDATE;

    private String CUSTOMERNAME;

    private String PRODUCTCODE;

    public String getAPPNUMBER() {
        return APPNUMBER;
    }

    public void setAPPNUMBER(String APPNUMBER) {
        this.APPNUMBER = APPNUMBER;
    }

    public String getAPPSTATUS() {
        return APPSTATUS;
    }

    public void setAPPSTATUS(String APPSTATUS) {
        this.APPSTATUS = APPSTATUS;
    }

    public String getCREATEDDATE() {
        return CREATEDDATE;
    }

    public void setCREATEDDATE(String CREATEDDATE) {
        this.CREATEDDATE = CREATEDDATE;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getPRODUCTCODE() {
        return PRODUCTCODE;
    }

    public void setPRODUCTCODE(String PRODUCTCODE) {
        this.PRODUCTCODE = PRODUCTCODE;
    }

}
