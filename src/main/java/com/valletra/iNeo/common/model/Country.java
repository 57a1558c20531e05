package com.valletra.iNeo.common.model;

/**
 * One country of the country list that Utils.initialiseCountryList fills.
 */
public class Country {
    private String countryName = "";

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
