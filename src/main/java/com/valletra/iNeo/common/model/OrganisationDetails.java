package com.valletra.iNeo.common.model;

/**
 * One organisation of the "name of organisation" list that Utils.initialiseOrganisationList fills.
 */
public class OrganisationDetails {
    private String organisationName = "";

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }
}
