/*
 * Carries one product selection as fourteen string fields. The no-argument constructor sets each
 * field to an empty string, so getters return "" rather than null until a setter stores something
 * else. Every accessor is a plain get/set pair with no validation or conversion, so
 * numeric-looking values such as the sum assured or the terms stay text, and any parsing is left
 * to the caller. The class is Serializable, so an instance can go through Java object
 * serialization as long as its fields remain strings.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class ProductSelectionInfo implements Serializable{

	/**
	 * Terms, sum assured and percentage are stored as strings rather than numbers, so "10" and
	 * "10.0" stay distinct values and nothing checks their format.
	 */
	private String LifeCoverOption, premiumPayingFrequency, policyTerm, premiumPayingTerm, sumAssured,
			productName, productType, productId, premiumpaymentoption, option, ADHB, CIBenefit, tobacco, lumpsumPercentage;

	/**
	 * Initialising all fourteen fields keeps a new instance free of nulls; a field added to the
	 * declaration above must also be added here, or it will start as null.
	 */
	public ProductSelectionInfo() {
		LifeCoverOption = "";
		premiumPayingFrequency = "";
		premiumPayingTerm = "";
		policyTerm = "";
		sumAssured = "";
		productName = "";
		productType = "";
		productId = "";
		lumpsumPercentage = "";
		premiumpaymentoption = "";
		option = "";
		ADHB = "";
		CIBenefit = "";
		tobacco = "";
	}

	public String getLifeCoverOption() {
		return LifeCoverOption;
	}

	/**
	 * The field name is capitalised, so the parameter differs from it only by case and the
	 * assignment needs no this prefix; giving the parameter the field's exact name would turn this
	 * line into a self-assignment.
	 */
	public void setLifeCoverOption(String lifeCoverOption) {
		LifeCoverOption = lifeCoverOption;
	}

	public String getPremiumPayingFrequency() {
		return premiumPayingFrequency;
	}

	public void setPremiumPayingFrequency(String premiumPayingFrequency) {
		this.premiumPayingFrequency = premiumPayingFrequency;
	}

	public String getPolicyTerm() {
		return policyTerm;
	}

	public void setPolicyTerm(String policyTerm) {
		this.policyTerm = policyTerm;
	}

	public String getPremiumPayingTerm() {
		return premiumPayingTerm;
	}

	public void setPremiumPayingTerm(String premiumPayingTerm) {
		this.premiumPayingTerm = premiumPayingTerm;
	}

	public String getSumAssured() {
		return sumAssured;
	}

	public void setSumAssured(String sumAssured) {
		this.sumAssured = sumAssured;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getPremiumpaymentoption() {
		return premiumpaymentoption;
	}

	public void setPremiumpaymentoption(String premiumpaymentoption) {
		this.premiumpaymentoption = premiumpaymentoption;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getADHB() {
		return ADHB;
	}

	public void setADHB(String ADHB) {
		this.ADHB = ADHB;
	}

	public String getCIBenefit() {
		return CIBenefit;
	}

	public void setCIBenefit(String CIBenefit) {
		this.CIBenefit = CIBenefit;
	}

	public String getTobacco() {
		return tobacco;
	}

	public void setTobacco(String tobacco) {
		this.tobacco = tobacco;
	}

	public String getLumpsumPercentage() {
		return lumpsumPercentage;
	}

	public void setLumpsumPercentage(String lumpsumPercentage) {
		this.lumpsumPercentage = lumpsumPercentage;
	}
}
