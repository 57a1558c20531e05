/*
 * Holds an email id and a mobile number as plain bean properties with no validation. The same two
 * values also appear as public fields on LoginMapping.
 */
package com.valletra.iNeo.components.login.model;

public class FSCDetails {

    private String fsc_email_id;
    private String fsc_mobilenum;

    public String getFsc_email_id() {
        return fsc_email_id;
    }

    public void setFsc_email_id(String fsc_email_id) {
        this.fsc_email_id = fsc_email_id;
    }

    public String getFsc_mobilenum() {
        return fsc_mobilenum;
    }

    public void setFsc_mobilenum(String fsc_mobilenum) {
        this.fsc_mobilenum = fsc_mobilenum;
    }
}
