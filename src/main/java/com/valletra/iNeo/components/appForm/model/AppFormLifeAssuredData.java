/*
 * Holds the life-assured person's answers on an application form as a mutable bean: a no-argument
 * constructor plus one getter and setter per field, with no logic linking the fields. Every value
 * except the date of birth is kept as text, so numbers such as annual income are stored unparsed.
 * Most text fields start as empty strings and three start with preset choices. The three
 * description fields and the date start as null, so callers reading a fresh instance must handle
 * both cases.
 */
package com.valletra.iNeo.components.appForm.model;

import java.util.Date;

public class AppFormLifeAssuredData {
    private String laFirstName = "";
    private String laLastName = "";
    private String laGender = "";
    /**
     * Preset answer: a form that never calls setLaMarritalStatus reports "Married" rather than an
     * empty string, and the same holds for laAgeProof and laObjectiveOfPolicy below.
     */
    private String laMarritalStatus = "Married";
    private String laOccupation = "";
    /**
     * No initializer, so this is null until setLaDOB is called.
     */
    private Date laDOB;
    private String laEducation = "";
    private String laNmaeOfOrganisation = "";
    private String laOrganisationType = "";
    private String laIncometaxProof = "";
    private String laPAN = "";
    private String laAadharNo = "";
    /**
     * Kept as entered text, so any numeric check or conversion must happen in the caller.
     */
    private String laAnnualIncome = "";
    private String laAgeProof = "Passport";
    private String laObjectiveOfPolicy = "Protection";
    private String laMyProfession = "";
    private String laObjectiveDesciption = "";
    /**
     * Unlike the fields above, these three have no initializer and stay null until set, so calling
     * getLaOrganisationNameDescription().isEmpty() on a fresh instance throws a
     * NullPointerException.
     */
    private String laOrganisationNameDescription;
    private String laOccupationDescription;
    private String laOrganisationDescription;

    public AppFormLifeAssuredData() {
    }

    public String getLaObjectiveDesciption() {
        return laObjectiveDesciption;
    }

    /**
     * Setters store the argument as given, including null or blank values, with no trimming or
     * validation, and the same applies to every setter in this class.
     */
    public void setLaObjectiveDesciption(String laObjectiveDesciption) {
        this.laObjectiveDesciption = laObjectiveDesciption;
    }

    public String getLaFirstName() {
        return laFirstName;
    }

    public void setLaFirstName(String laFirstName) {
        this.laFirstName = laFirstName;
    }

    public String getLaLastName() {
        return laLastName;
    }

    public void setLaLastName(String laLastName) {
        this.laLastName = laLastName;
    }

    public String getLaGender() {
        return laGender;
    }

    public void setLaGender(String laGender) {
        this.laGender = laGender;
    }

    public String getLaMarritalStatus() {
        return laMarritalStatus;
    }

    public void setLaMarritalStatus(String laMarritalStatus) {
        this.laMarritalStatus = laMarritalStatus;
    }

    public String getLaOccupation() {
        return laOccupation;
    }

    public void setLaOccupation(String laOccupation) {
        this.laOccupation = laOccupation;
    }

    public String getLaEducation() {
        return laEducation;
    }

    public void setLaEducation(String laEducation) {
        this.laEducation = laEducation;
    }

    public String getLaNmaeOfOrganisation() {
        return laNmaeOfOrganisation;
    }

    public void setLaNmaeOfOrganisation(String laNmaeOfOrganisation) {
        this.laNmaeOfOrganisation = laNmaeOfOrganisation;
    }

    public String getLaOrganisationType() {
        return laOrganisationType;
    }

    public void setLaOrganisationType(String laOrganisationType) {
        this.laOrganisationType = laOrganisationType;
    }

    public String getLaIncometaxProof() {
        return laIncometaxProof;
    }

    public void setLaIncometaxProof(String laIncometaxProof) {
        this.laIncometaxProof = laIncometaxProof;
    }

    public String getLaPAN() {
        return laPAN;
    }

    public void setLaPAN(String laPAN) {
        this.laPAN = laPAN;
    }

    public String getLaAadharNo() {
        return laAadharNo;
    }

    public void setLaAadharNo(String laAadharNo) {
        this.laAadharNo = laAadharNo;
    }

    public String getLaAnnualIncome() {
        return laAnnualIncome;
    }

    public void setLaAnnualIncome(String laAnnualIncome) {
        this.laAnnualIncome = laAnnualIncome;
    }

    public String getLaAgeProof() {
        return laAgeProof;
    }

    public void setLaAgeProof(String laAgeProof) {
        this.laAgeProof = laAgeProof;
    }

    public String getLaObjectiveOfPolicy() {
        return laObjectiveOfPolicy;
    }

    public void setLaObjectiveOfPolicy(String laObjectiveOfPolicy) {
        this.laObjectiveOfPolicy = laObjectiveOfPolicy;
    }

    public String getLaMyProfession() {
        return laMyProfession;
    }

    public void setLaMyProfession(String laMyProfession) {
        this.laMyProfession = laMyProfession;
    }


    public String getLaOrganisationNameDescription() {
        return laOrganisationNameDescription;
    }

    public void setLaOrganisationNameDescription(String laOrganisationNameDescription) {
        this.laOrganisationNameDescription = laOrganisationNameDescription;
    }

    public String getLaOccupationDescription() {
        return laOccupationDescription;
    }

    public void setLaOccupationDescription(String laOccupationDescription) {
        this.laOccupationDescription = laOccupationDescription;
    }

    public String getLaOrganisationDescription() {
        return laOrganisationDescription;
    }

    public void setLaOrganisationDescription(String laOrganisationDescription) {
        this.laOrganisationDescription = laOrganisationDescription;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object with setTime also
     * changes the value held here.
     */
    public Date getLaDOB() {
        return laDOB;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that object show
     * through getLaDOB.
     */
    public void setLaDOB(Date laDOB) {
        this.laDOB = laDOB;
    }
}
