/*
 * Holds paired text values for an application and its revised offer: heart and cancer values for
 * joint life one and two, and the premium. Alongside these it stores the two joint lives' names, a
 * policy type and a coverage option. Each pair has matching getters and setters, and nothing here
 * compares, parses or computes the values, so all of them are stored as the strings given. Every
 * field defaults to an empty string except policyFor.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

public class AppFormHNCRevisedOfferData implements Serializable {

    /**
     * These values are strings, so any amount or decision set here keeps the caller's formatting,
     * and any comparison between the application and revised-offer values must be done by callers.
     */
    private String heartJointLifeOneApplication = "";
    private String heartJointLifeOneRevisedOffer = "";

    private String cancerJointLifeOneApplication = "";
    private String cancerJointLifeOneRevisedOffer = "";

    /**
     * The joint life two fields exist whatever policyFor holds. With the default "policyForSelf"
     * they stay empty unless a caller sets them.
     */
    private String heartJointLifeTwoApplication = "";
    private String heartJointLifeTwoRevisedOffer = "";

    private String cancerJointLifeTwoApplication = "";
    private String cancerJointLifeTwoRevisedOffer = "";

    /**
     * The premium pair is also text, so a value such as "12,500" and "12500" are different strings
     * here, and a caller comparing them must normalise first.
     */
    private String premiumApplication = "";
    private String premiumRevisedOffer = "";

    private String jointLifeOneName = "";
    private String jointLifeTwoName = "";

    /**
     * Defaults to "policyForSelf", the same literal that AppFormData.isPolicyForSelf matches.
     * AppFormData reads its own policy type from preEBIData, and nothing links that value to this
     * field.
     */
    private String policyFor = "policyForSelf";

    /**
     * The coverage option is empty by default and unchecked, so any string is accepted.
     */
    private String coverageOption = "";

    public String getHeartJointLifeOneApplication() {
        return heartJointLifeOneApplication;
    }

    public void setHeartJointLifeOneApplication(String heartJointLifeOneApplication) {
        this.heartJointLifeOneApplication = heartJointLifeOneApplication;
    }

    public String getHeartJointLifeOneRevisedOffer() {
        return heartJointLifeOneRevisedOffer;
    }

    public void setHeartJointLifeOneRevisedOffer(String heartJointLifeOneRevisedOffer) {
        this.heartJointLifeOneRevisedOffer = heartJointLifeOneRevisedOffer;
    }

    public String getCancerJointLifeOneApplication() {
        return cancerJointLifeOneApplication;
    }

    public void setCancerJointLifeOneApplication(String cancerJointLifeOneApplication) {
        this.cancerJointLifeOneApplication = cancerJointLifeOneApplication;
    }

    public String getCancerJointLifeOneRevisedOffer() {
        return cancerJointLifeOneRevisedOffer;
    }

    public void setCancerJointLifeOneRevisedOffer(String cancerJointLifeOneRevisedOffer) {
        this.cancerJointLifeOneRevisedOffer = cancerJointLifeOneRevisedOffer;
    }

    public String getHeartJointLifeTwoApplication() {
        return heartJointLifeTwoApplication;
    }

    public void setHeartJointLifeTwoApplication(String heartJointLifeTwoApplication) {
        this.heartJointLifeTwoApplication = heartJointLifeTwoApplication;
    }

    public String getHeartJointLifeTwoRevisedOffer() {
        return heartJointLifeTwoRevisedOffer;
    }

    public void setHeartJointLifeTwoRevisedOffer(String heartJointLifeTwoRevisedOffer) {
        this.heartJointLifeTwoRevisedOffer = heartJointLifeTwoRevisedOffer;
    }

    public String getCancerJointLifeTwoApplication() {
        return cancerJointLifeTwoApplication;
    }

    public void setCancerJointLifeTwoApplication(String cancerJointLifeTwoApplication) {
        this.cancerJointLifeTwoApplication = cancerJointLifeTwoApplication;
    }

    public String getCancerJointLifeTwoRevisedOffer() {
        return cancerJointLifeTwoRevisedOffer;
    }

    public void setCancerJointLifeTwoRevisedOffer(String cancerJointLifeTwoRevisedOffer) {
        this.cancerJointLifeTwoRevisedOffer = cancerJointLifeTwoRevisedOffer;
    }

    public String getPremiumApplication() {
        return premiumApplication;
    }

    public void setPremiumApplication(String premiumApplication) {
        this.premiumApplication = premiumApplication;
    }

    public String getPremiumRevisedOffer() {
        return premiumRevisedOffer;
    }

    public void setPremiumRevisedOffer(String premiumRevisedOffer) {
        this.premiumRevisedOffer = premiumRevisedOffer;
    }

    public String getJointLifeOneName() {
        return jointLifeOneName;
    }

    public void setJointLifeOneName(String jointLifeOneName) {
        this.jointLifeOneName = jointLifeOneName;
    }

    public String getJointLifeTwoName() {
        return jointLifeTwoName;
    }

    public void setJointLifeTwoName(String jointLifeTwoName) {
        this.jointLifeTwoName = jointLifeTwoName;
    }

    public String getPolicyFor() {
        return policyFor;
    }

    /**
     * Any string is accepted. Only "policyForSelf", "policyForDependent" or "policyForJoint" in
     * some letter case match the checks in AppFormData, and case is not normalised here.
     */
    public void setPolicyFor(String policyFor) {
        this.policyFor = policyFor;
    }

    public String getCoverageOption() {
        return coverageOption;
    }

    public void setCoverageOption(String coverageOption) {
        this.coverageOption = coverageOption;
    }
}
