/*
 * Holds one trustee's type, name, one-line address, city, state, pincode and date of birth as
 * strings, each starting empty and each read and written through a matching getter and setter. No
 * setter checks or reformats its value, so whatever text the caller passes, null included, is what
 * the getter later returns.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

/**
 * One MWPA trustee in the partner JSON (field names are the wire keys).
 */
public class TrusteeDtls implements Serializable {
    private String trusteeType = "";
    private String name = "";
    /**
     * Unlike the address classes, which split the street address over three lines, this class
     * keeps it in one field.
     */
    private String address = "";
    private String city = "";
    private String state = "";
    private String pincode = "";
    private String dob = "";

    public String getTrusteeType() {
        return trusteeType;
    }

    public void setTrusteeType(String trusteeType) {
        this.trusteeType = trusteeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
