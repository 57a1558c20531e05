/*
 * Holds the proposer's contact page values as plain strings in a bean that Java serialization can
 * write as a whole. The fields come in two parallel groups of eight, mailing then permanent,
 * followed by mobile, e-mail, the TIN/PAN pair and birth country. Each accessor is a direct read
 * or write with no validation, trimming or format check, so any rule on pincode length or e-mail
 * shape has to live in the caller. No field depends on another, so the setters can be called in
 * any order.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Contact page data of the proposer: mailing and permanent address, mobile, e-mail, the India
 * TIN/PAN with its issuing country, and the country of birth. States hold the state code ("0"
 * outside India). Every value starts empty, so the DAO can compare them without null checks.
 */
public class ContactDetailsData implements Serializable {
    /**
     * These first eight fields are the mailing address; only state and country carry a mailing
     * prefix, while the permanent block mirrors all eight with a permanent prefix.
     */
    private String lineOne = "";
    private String lineTwo = "";
    private String lineThree = "";
    private String landmark = "";
    private String city = "";
    /**
     * The pincode is kept as text, so leading zeros survive exactly as entered.
     */
    private String pincode = "";
    private String mailingState = "";
    private String mailingCountry = "";
    /**
     * The permanent block is stored separately from the mailing block, so making the two addresses
     * equal means copying each of the eight fields one by one.
     */
    private String permanentLineOne = "";
    private String permanentLineTwo = "";
    private String permanentLineThree = "";
    private String permanentLandmark = "";
    private String permanentCity = "";
    private String permanentPincode = "";
    private String permanentMailingState = "";
    private String permanentMailingCountry = "";
    /**
     * The mobile number is text as well, so a leading plus sign or zero is kept.
     */
    private String mobNo = "";
    private String emailId = "";
    /**
     * tinpanIndia holds the number and tinpanCountryIndia its issuing country; they are set
     * separately and nothing here keeps the pair consistent.
     */
    private String tinpanIndia = "";
    private String tinpanCountryIndia = "";
    private String birthCountry = "";

    public String getLineOne() {
        return lineOne;
    }

    /**
     * Setters store the argument as given, so passing null replaces the empty default and the
     * no-null guarantee holds only while callers pass non-null values.
     */
    public void setLineOne(String lineOne) {
        this.lineOne = lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public void setLineTwo(String lineTwo) {
        this.lineTwo = lineTwo;
    }

    public String getLineThree() {
        return lineThree;
    }

    public void setLineThree(String lineThree) {
        this.lineThree = lineThree;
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

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Returns whatever code was stored; an India address and a non-India address differ only in
     * the value set here, not in any field layout.
     */
    public String getMailingState() {
        return mailingState;
    }

    public void setMailingState(String mailingState) {
        this.mailingState = mailingState;
    }

    public String getMailingCountry() {
        return mailingCountry;
    }

    public void setMailingCountry(String mailingCountry) {
        this.mailingCountry = mailingCountry;
    }

    public String getPermanentLineOne() {
        return permanentLineOne;
    }

    public void setPermanentLineOne(String permanentLineOne) {
        this.permanentLineOne = permanentLineOne;
    }

    public String getPermanentLineTwo() {
        return permanentLineTwo;
    }

    public void setPermanentLineTwo(String permanentLineTwo) {
        this.permanentLineTwo = permanentLineTwo;
    }

    public String getPermanentLineThree() {
        return permanentLineThree;
    }

    public void setPermanentLineThree(String permanentLineThree) {
        this.permanentLineThree = permanentLineThree;
    }

    public String getPermanentLandmark() {
        return permanentLandmark;
    }

    public void setPermanentLandmark(String permanentLandmark) {
        this.permanentLandmark = permanentLandmark;
    }

    public String getPermanentCity() {
        return permanentCity;
    }

    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }

    public String getPermanentPincode() {
        return permanentPincode;
    }

    public void setPermanentPincode(String permanentPincode) {
        this.permanentPincode = permanentPincode;
    }

    public String getPermanentMailingState() {
        return permanentMailingState;
    }

    public void setPermanentMailingState(String permanentMailingState) {
        this.permanentMailingState = permanentMailingState;
    }

    public String getPermanentMailingCountry() {
        return permanentMailingCountry;
    }

    public void setPermanentMailingCountry(String permanentMailingCountry) {
        this.permanentMailingCountry = permanentMailingCountry;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getTinpanIndia() {
        return tinpanIndia;
    }

    public void setTinpanIndia(String tinpanIndia) {
        this.tinpanIndia = tinpanIndia;
    }

    public String getTinpanCountryIndia() {
        return tinpanCountryIndia;
    }

    public void setTinpanCountryIndia(String tinpanCountryIndia) {
        this.tinpanCountryIndia = tinpanCountryIndia;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    /**
     * The birth country is stored apart from both address countries and is never derived from
     * either of them.
     */
    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }
}
