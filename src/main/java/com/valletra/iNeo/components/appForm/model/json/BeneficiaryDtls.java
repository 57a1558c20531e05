package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * One MWPA beneficiary in the partner JSON (field names are the wire keys). shareOfBenefit is
 * the percentage as text; the shares of all beneficiaries add up to 100.
 */
public class BeneficiaryDtls implements Serializable {
    private String frstNm = "";
    private String lstNm = "";
    private String dob = "";
    private String relationship = "";
    private String shareOfBenefit = "";

    public String getFrstNm() {
        return frstNm;
    }

    public void setFrstNm(String frstNm) {
        this.frstNm = frstNm;
    }

    public String getLstNm() {
        return lstNm;
    }

    public void setLstNm(String lstNm) {
        this.lstNm = lstNm;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getShareOfBenefit() {
        return shareOfBenefit;
    }

    public void setShareOfBenefit(String shareOfBenefit) {
        this.shareOfBenefit = shareOfBenefit;
    }
}
