/*
 * Mutable holder for appointee fields with fixed defaults. Unlike AdvisorSDData, it does not
 * implement Serializable. The PRSN id starts at 0, the gender at "Male", and the names, relation
 * and appointeedob at the empty string. Setters store values as given, with no checks.
 */
package com.valletra.iNeo.components.appForm.model;

public class AppFormAppointeeData {
    /**
     * Stays 0 until setAppointee_PRSN_ID is called, so 0 is what a fresh instance reports.
     */
    private int appointee_PRSN_ID = 0;
    /**
     * A new instance reports "Male" even if no gender was ever set.
     */
    private String appointeeGender = "Male";
    private String appointeeFirstName = "";
    private String appointeeLastName = "";
    private String appointeeRelation = "";
    /**
     * Held as a raw String; nothing in this class parses it or checks its format.
     */
    private String appointeedob = "";

    public int getAppointee_PRSN_ID() {
        return appointee_PRSN_ID;
    }

    public void setAppointee_PRSN_ID(int appointee_PRSN_ID) {
        this.appointee_PRSN_ID = appointee_PRSN_ID;
    }

    public String getAppointeeGender() {
        return appointeeGender;
    }

    public void setAppointeeGender(String appointeeGender) {
        this.appointeeGender = appointeeGender;
    }

    public String getAppointeeFirstName() {
        return appointeeFirstName;
    }

    public void setAppointeeFirstName(String appointeeFirstName) {
        this.appointeeFirstName = appointeeFirstName;
    }

    public String getAppointeeLastName() {
        return appointeeLastName;
    }

    public void setAppointeeLastName(String appointeeLastName) {
        this.appointeeLastName = appointeeLastName;
    }

    public String getAppointeeRelation() {
        return appointeeRelation;
    }

    public void setAppointeeRelation(String appointeeRelation) {
        this.appointeeRelation = appointeeRelation;
    }

    public String getAppointeedob() {
        return appointeedob;
    }

    public void setAppointeedob(String appointeedob) {
        this.appointeedob = appointeedob;
    }
}
