package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Pre-illustration data with non-null defaults. A fresh instance describes an individual, male
 * proposer buying for self, with leadId -1 and every date and age 0. Because the class is
 * Serializable, changing field names or types changes the serialized form.
 */
public class PreEBIData implements Serializable {

    // LEAD ID
    private int leadId = -1;

    //PRODUCT
    private String productName = "";
    private String productCode = "";

	// DATA COLLECTION
    private String typeOfProposer = "individual";
    /**
     * These string defaults are returned as they are until a setter replaces them. Comparisons
     * against them must use the exact spelling and case, "Male" and "policyForSelf".
     */
    private String genderOfProposer = "Male";
    /**
     * Dates are long values that default to 0L. A date that was never set and a date set to 0 read
     * the same.
     */
    private long dateOfBirthOfProposer = 0L;
    private String policyFor = "policyForSelf";
    /**
     * The getter is isIciciEmployee() and the setter is setIciciEmployee. JavaBeans naming
     * therefore gives the property "iciciEmployee", not the field name.
     */
    private boolean isIciciEmployee = false;
    private String typeOfOrganization = "";
    private long dateOfIncorporationOfOrganization = 0L;
    /**
     * Dependent and joint-self fields carry defaults whether or not policyFor refers to them.
     * Nothing here ties the two together.
     */
    private String genderOfDependent = "Male";
    private long dateOfBirthOfDependent = 0L;
    private String genderOfJointSelf = "Male";
    private long dateOfBirthOfJointSelf = 0L;
    /**
     * Ages are stored apart from the dates of birth. Setting a date never updates the matching
     * age, or the reverse.
     */
    private int ageOfProposer = 0;
    private int ageOfDependent = 0;
    private int ageOfJointSelf = 0;
    private long createdDate = 0;
    /**
     * Kept as a String, so a pin code with leading zeros keeps them.
     */
    private String buyersPinCode = "";

    /**
     * @return the leadId
     */
    public int getLeadId() {
	return leadId;
    }

    /**
     * @param leadId
     *            the leadId to set
     */
    public void setLeadId(int leadId) {
	// leadId starts at -1 until this runs, so -1 is the value seen when no id has been assigned.
	// It is an int here but a String in S2SSDData.
	this.leadId = leadId;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
	return productName;
    }

    /**
     * @param productName
     *            the productName to set
     */
    public void setProductName(String productName) {
	this.productName = productName;
    }

    /**
     * @return the productCode
     */
    public String getProductCode() {
	return productCode;
    }

    /**
     * @param productCode
     *            the productCode to set
     */
    public void setProductCode(String productCode) {
	this.productCode = productCode;
    }

    /**
     * @return the dateOfBirthOfDependent
     */
    public long getDateOfBirthOfDependent() {
	return dateOfBirthOfDependent;
    }

    /**
     * @param dateOfBirthOfDependent
     *            the dateOfBirthOfDependent to set
     */
    public void setDateOfBirthOfDependent(long dateOfBirthOfDependent) {
	this.dateOfBirthOfDependent = dateOfBirthOfDependent;
    }

    /**
     * @return the dateOfBirthOfProposer
     */
    public long getDateOfBirthOfProposer() {
	return dateOfBirthOfProposer;
    }

    /**
     * @param dateOfBirthOfProposer
     *            the dateOfBirthOfProposer to set
     */
    public void setDateOfBirthOfProposer(long dateOfBirthOfProposer) {
	this.dateOfBirthOfProposer = dateOfBirthOfProposer;
    }

    /**
     * @return the dateOfIncorporationOfOrganization
     */
    public long getDateOfIncorporationOfOrganization() {
	return dateOfIncorporationOfOrganization;
    }

    /**
     * @param dateOfIncorporationOfOrganization
     *            the dateOfIncorporationOfOrganization to set
     */
    public void setDateOfIncorporationOfOrganization(long dateOfIncorporationOfOrganization) {
	this.dateOfIncorporationOfOrganization = dateOfIncorporationOfOrganization;
    }

    /**
     * @return the genderOfDependent
     */
    public String getGenderOfDependent() {
	return genderOfDependent;
    }

    /**
     * @param genderOfDependent
     *            the genderOfDependent to set
     */
    public void setGenderOfDependent(String genderOfDependent) {
	this.genderOfDependent = genderOfDependent;
    }

    /**
     * @return the genderOfProposer
     */
    public String getGenderOfProposer() {
	return genderOfProposer;
    }

    /**
     * @param genderOfProposer
     *            the genderOfProposer to set
     */
    public void setGenderOfProposer(String genderOfProposer) {
	this.genderOfProposer = genderOfProposer;
    }

    /**
     * @return the policyFor
     */
    public String getPolicyFor() {
	return policyFor;
    }

    /**
     * @param policyFor
     *            the policyFor to set
     */
    public void setPolicyFor(String policyFor) {
	this.policyFor = policyFor;
    }

    /**
     * @return the isIciciEmployee
     */
    public boolean isIciciEmployee() {
	return isIciciEmployee;
    }

    /**
     * @param isIciciEmployee
     *            the isIciciEmployee to set
     */
    public void setIciciEmployee(boolean isIciciEmployee) {
	this.isIciciEmployee = isIciciEmployee;
    }

    /**
     * @return the typeOfOrganization
     */
    public String getTypeOfOrganization() {
	return typeOfOrganization;
    }

    /**
     * @param typeOfOrganization
     *            the typeOfOrganization to set
     */
    public void setTypeOfOrganization(String typeOfOrganization) {
	this.typeOfOrganization = typeOfOrganization;
    }

    /**
     * @return the typeOfProposer
     */
    public String getTypeOfProposer() {
	return typeOfProposer;
    }

    /**
     * @param typeOfProposer
     *            the typeOfProposer to set
     */
    public void setTypeOfProposer(String typeOfProposer) {
	this.typeOfProposer = typeOfProposer;
    }

    public int getAgeOfProposer() {
	return ageOfProposer;
    }

    /**
     * @param ageOfProposer the ageOfProposer to set
     */
    public void setAgeOfProposer(int ageOfProposer) {
	this.ageOfProposer = ageOfProposer;
    }

    /**
     * @return the ageOfDependent
     */
    public int getAgeOfDependent() {
	return ageOfDependent;
    }

    /**
     * @param ageOfDependent the ageOfDependent to set
     */
    public void setAgeOfDependent(int ageOfDependent) {
	this.ageOfDependent = ageOfDependent;
    }

    /**
     * @return the genderOfJointSelf
     */
    public String getGenderOfJointSelf() {
	return genderOfJointSelf;
    }

    /**
     * @param genderOfJointSelf the genderOfJointSelf to set
     */
    public void setGenderOfJointSelf(String genderOfJointSelf) {
	this.genderOfJointSelf = genderOfJointSelf;
    }

    /**
     * @return the dateOfBirthOfJointSelf
     */
    public long getDateOfBirthOfJointSelf() {
	return dateOfBirthOfJointSelf;
    }

    /**
     * @param dateOfBirthOfJointSelf the dateOfBirthOfJointSelf to set
     */
    public void setDateOfBirthOfJointSelf(long dateOfBirthOfJointSelf) {
	this.dateOfBirthOfJointSelf = dateOfBirthOfJointSelf;
    }

    /**
     * @return the ageOfJointSelf
     */
    public int getAgeOfJointSelf() {
	return ageOfJointSelf;
    }

    /**
     * @param ageOfJointSelf the ageOfJointSelf to set
     */
    public void setAgeOfJointSelf(int ageOfJointSelf) {
	this.ageOfJointSelf = ageOfJointSelf;
    }

    /**
     * @return the createdDate
     */
    public long getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return the buyersPinCode
     */
    public String getBuyersPinCode() {
        return buyersPinCode;
    }

    /**
     * @param buyersPinCode the buyersPinCode to set
     */
    public void setBuyersPinCode(String buyersPinCode) {
        this.buyersPinCode = buyersPinCode;
    }

}
