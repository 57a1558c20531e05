package com.valletra.iNeo.common.model;

/**
 * One Indian state: its display name and the code the servers expect. Both start empty, so the
 * placeholder entries of the state lists read as "" rather than null.
 */
public class IndianStates {
    private String stateName = "";
    private String stateCode = "";

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
