/*
 * Carries two text values, an application number and the proposer's date of birth, as a
 * Serializable bean. Both start as empty strings, and the setters store any value given, null
 * included.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

public class AppFormSyncedData implements Serializable {
    private String applicationNumber = "";
    private String dateOfBirthOfProposer = "";

    public AppFormSyncedData() {
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public String getDateOfBirthOfProposer() {
        return dateOfBirthOfProposer;
    }

    public void setDateOfBirthOfProposer(String dateOfBirthOfProposer) {
        this.dateOfBirthOfProposer = dateOfBirthOfProposer;
    }
}
