/*
 * Holds one beneficiary row of the form: five text values plus five boolean flags, one per value,
 * with plain getters and setters. The flags are stored beside the values and nothing here sets
 * them from the values, so a caller that edits a field must update its flag too.
 */
package com.valletra.iNeo.components.appForm.model;

public class BeneficiaryDataModel {


    private String befFirstName = "";
    private String befLastName = "";
    private String befRelation = "";
    /**
     * Kept as text, so any numeric share check or summing across rows happens outside this class.
     */
    private String befBenefitShare = "";
    /**
     * Date of birth as text, with no parsing or format check here.
     */
    private String befDOB = "";
    /**
     * The flags have no initializer and so start false, and they change only through their
     * setters.
     */
    private boolean validateFirstName;
    private boolean validateLastName;
    private boolean validateDOB;
    private boolean validateRelationToProposer;
    private boolean validateBenefitShare;

    public BeneficiaryDataModel() {
    }

    public String getBefFirstName() {
        return befFirstName;
    }

    public void setBefFirstName(String befFirstName) {
        this.befFirstName = befFirstName;
    }

    public String getBefLastName() {
        return befLastName;
    }

    public void setBefLastName(String befLastName) {
        this.befLastName = befLastName;
    }

    public String getBefBenefitShare() {
        return befBenefitShare;
    }

    public void setBefBenefitShare(String befBenefitShare) {
        this.befBenefitShare = befBenefitShare;
    }

    public String getBefRelation() {
        return befRelation;
    }

    public void setBefRelation(String befRelation) {
        this.befRelation = befRelation;
    }

    public String getBefDOB() {
        return befDOB;
    }

    public void setBefDOB(String befDOB) {
        this.befDOB = befDOB;
    }

    public boolean isValidateFirstName() {
        return validateFirstName;
    }

    public void setValidateFirstName(boolean validateFirstName) {
        this.validateFirstName = validateFirstName;
    }

    public boolean isValidateLastName() {
        return validateLastName;
    }

    public void setValidateLastName(boolean validateLastName) {
        this.validateLastName = validateLastName;
    }

    public boolean isValidateDOB() {
        return validateDOB;
    }

    public void setValidateDOB(boolean validateDOB) {
        this.validateDOB = validateDOB;
    }

    /**
     * This flag pairs with befRelation, even though the accessor names differ.
     */
    public boolean isValidateRelationToProposer() {
        return validateRelationToProposer;
    }

    public void setValidateRelationToProposer(boolean validateRelationToProposer) {
        this.validateRelationToProposer = validateRelationToProposer;
    }

    public boolean isValidateBenefitShare() {
        return validateBenefitShare;
    }

    public void setValidateBenefitShare(boolean validateBenefitShare) {
        this.validateBenefitShare = validateBenefitShare;
    }
}
