/*
 * Plain record of one diagnostic centre: serial number, name, two address lines, city, pincode,
 * state, STD code, telephone, mobile, working hours and Sunday opening. All of these are Strings
 * that start empty. The class has no logic and, unlike the discrepancy models, is not
 * Serializable.
 */
package com.valletra.iNeo.components.appTracker.model;

public class MedicalCentreListData {

    /**
     * The accessors reuse the upper-case field names unchanged, e.g. getCNTRMASTER_SRNO; any
     * mapping that goes by field name needs these exact spellings.
     */
    private String CNTRMASTER_SRNO = "";
    private String CNTRMASTER_DIAGNOSTIC_CENTER = "";
    private String CNTRMASTER_DC_ADDRESS1 = "";
    private String CNTRMASTER_DC_ADDRESS2 = "";
    private String CNTRMASTER_DC_CITY = "";
    /**
     * The pincode is text, not a number, so any leading zero is kept exactly as supplied.
     */
    private String CNTRMASTER_DC_PINCODE = "";
    private String CNTRMASTER_DC_STATE = "";
    /**
     * Numeric-looking values stay text, so leading zeros survive: an STD code of 022 stays 022,
     * while parsing it to an int would give 22.
     */
    private String CNTRMASTER_STDCODE = "";
    /**
     * The telephone number, STD code and mobile number are kept apart with no format check;
     * nothing here joins the STD code and telephone number into one dialable string.
     */
    private String CNTRMASTER_TELEPHONENO = "";
    private String CNTRMASTER_DC_MOBILENO = "";
    /**
     * Free text, stored as set; nothing here parses opening or closing times from it.
     */
    private String CNTRMASTER_WORKING_HOURS = "";
    /**
     * Held as text rather than a boolean, so its meaning depends on the values the source
     * supplies; nothing in this class interprets it.
     */
    private String CNTRMASTER_OPEN_ON_SUNDAYS = "";

    public String getCNTRMASTER_SRNO() {
        return CNTRMASTER_SRNO;
    }

    public void setCNTRMASTER_SRNO(String CNTRMASTER_SRNO) {
        this.CNTRMASTER_SRNO = CNTRMASTER_SRNO;
    }

    public String getCNTRMASTER_DIAGNOSTIC_CENTER() {
        return CNTRMASTER_DIAGNOSTIC_CENTER;
    }

    public void setCNTRMASTER_DIAGNOSTIC_CENTER(String CNTRMASTER_DIAGNOSTIC_CENTER) {
        this.CNTRMASTER_DIAGNOSTIC_CENTER = CNTRMASTER_DIAGNOSTIC_CENTER;
    }

    public String getCNTRMASTER_DC_ADDRESS1() {
        return CNTRMASTER_DC_ADDRESS1;
    }

    public void setCNTRMASTER_DC_ADDRESS1(String CNTRMASTER_DC_ADDRESS1) {
        this.CNTRMASTER_DC_ADDRESS1 = CNTRMASTER_DC_ADDRESS1;
    }

    public String getCNTRMASTER_DC_ADDRESS2() {
        return CNTRMASTER_DC_ADDRESS2;
    }

    public void setCNTRMASTER_DC_ADDRESS2(String CNTRMASTER_DC_ADDRESS2) {
        this.CNTRMASTER_DC_ADDRESS2 = CNTRMASTER_DC_ADDRESS2;
    }

    public String getCNTRMASTER_DC_CITY() {
        return CNTRMASTER_DC_CITY;
    }

    public void setCNTRMASTER_DC_CITY(String CNTRMASTER_DC_CITY) {
        this.CNTRMASTER_DC_CITY = CNTRMASTER_DC_CITY;
    }

    public String getCNTRMASTER_DC_PINCODE() {
        return CNTRMASTER_DC_PINCODE;
    }

    public void setCNTRMASTER_DC_PINCODE(String CNTRMASTER_DC_PINCODE) {
        this.CNTRMASTER_DC_PINCODE = CNTRMASTER_DC_PINCODE;
    }

    public String getCNTRMASTER_DC_STATE() {
        return CNTRMASTER_DC_STATE;
    }

    public void setCNTRMASTER_DC_STATE(String CNTRMASTER_DC_STATE) {
        this.CNTRMASTER_DC_STATE = CNTRMASTER_DC_STATE;
    }

    public String getCNTRMASTER_STDCODE() {
        return CNTRMASTER_STDCODE;
    }

    public void setCNTRMASTER_STDCODE(String CNTRMASTER_STDCODE) {
        this.CNTRMASTER_STDCODE = CNTRMASTER_STDCODE;
    }

    public String getCNTRMASTER_TELEPHONENO() {
        return CNTRMASTER_TELEPHONENO;
    }

    public void setCNTRMASTER_TELEPHONENO(String CNTRMASTER_TELEPHONENO) {
        this.CNTRMASTER_TELEPHONENO = CNTRMASTER_TELEPHONENO;
    }

    public String getCNTRMASTER_DC_MOBILENO() {
        return CNTRMASTER_DC_MOBILENO;
    }

    public void setCNTRMASTER_DC_MOBILENO(String CNTRMASTER_DC_MOBILENO) {
        this.CNTRMASTER_DC_MOBILENO = CNTRMASTER_DC_MOBILENO;
    }

    public String getCNTRMASTER_WORKING_HOURS() {
        return CNTRMASTER_WORKING_HOURS;
    }

    public void setCNTRMASTER_WORKING_HOURS(String CNTRMASTER_WORKING_HOURS) {
        this.CNTRMASTER_WORKING_HOURS = CNTRMASTER_WORKING_HOURS;
    }

    public String getCNTRMASTER_OPEN_ON_SUNDAYS() {
        return CNTRMASTER_OPEN_ON_SUNDAYS;
    }

    public void setCNTRMASTER_OPEN_ON_SUNDAYS(String CNTRMASTER_OPEN_ON_SUNDAYS) {
        this.CNTRMASTER_OPEN_ON_SUNDAYS = CNTRMASTER_OPEN_ON_SUNDAYS;
    }
}
