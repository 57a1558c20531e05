package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * Mailing address of the proposer in the partner JSON (field names are the wire keys). The OCR
 * flow also fills it from a scanned document, appending to line1 and line2, so they start empty.
 */
public class CommunicationAddress implements Serializable {
    private String line1 = "";
    private String line2 = "";
    private String line3 = "";
    private String landmark = "";
    private String city = "";
    private String state = "";
    private String country = "";
    private String pincode = "";

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
