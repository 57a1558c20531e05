/*
 * Carries the eight parts of a permanent address as strings that start empty, and each setter
 * replaces its part whole. There are setters only, so the values leave the object through
 * field-level access such as Java serialization, not through getters.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * Permanent address of the proposer in the partner JSON (field names are the wire keys).
 */
public class PermanentAddress implements Serializable {
    /**
     * line1 to line3 hold the address text in order; nothing here joins or splits them.
     */
    private String line1 = "";
    private String line2 = "";
    private String line3 = "";
    private String landmark = "";
    private String city = "";
    private String state = "";
    private String country = "";
    private String pincode = "";

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
