package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * Nominee block of the partner JSON (field names are the wire keys), with its appointee.
 * dob is dd-MMM-yyyy text.
 */
public class AppFormNomineeInfo implements Serializable {
    private String frstNm = "";
    private String lstNm = "";
    private String dob = "";
    private String gender = "";
    private String relationship = "";
    private AppointeeDetails apnteDtls;

    public void setFrstNm(String frstNm) {
        this.frstNm = frstNm;
    }

    public void setLstNm(String lstNm) {
        this.lstNm = lstNm;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setApnteDtls(AppointeeDetails apnteDtls) {
        this.apnteDtls = apnteDtls;
    }
}
