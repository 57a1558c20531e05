package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * Appointee of a minor nominee in the partner JSON (field names are the wire keys). dob is
 * dd-MMM-yyyy text.
 */
public class AppointeeDetails implements Serializable {
    private String frstNm = "";
    private String lstNm = "";
    private String dob = "";
    private String gender = "";
    private String relationship = "";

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
}
