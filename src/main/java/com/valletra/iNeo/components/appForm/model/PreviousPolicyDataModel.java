/*
 * Carries one earlier policy's insurer name, life cover amount and parent or husband income as
 * strings, each paired with a boolean flag named for validating it; accessors only read and write
 * fields, with no checks or conversion.
 */
package com.valletra.iNeo.components.appForm.model;

public class PreviousPolicyDataModel {

	/**
	 * Text values start empty rather than null, so a fresh instance returns "" from each getter
	 * until a setter runs.
	 */
	private String insuranceCompanyName = "";
	/**
	 * Amount is kept as text, so any parsing or range check falls to the code that reads it.
	 */
	private String lifeCoveredAmount = "";
	private String parentHusbandIncome = "";
	/**
	 * All three flags start true; this class only stores and returns them.
	 */
	private boolean validateLifeCoverAmount = true;
	private boolean validateInsuranceCompany = true;
	private boolean validateParentHusbandIncome = true;


	public boolean isValidateLifeCoverAmount() {
		return validateLifeCoverAmount;
	}

	public void setValidateLifeCoverAmount(boolean validateLifeCoverAmount) {
		this.validateLifeCoverAmount = validateLifeCoverAmount;
	}

	public boolean isValidateInsuranceCompany() {
		return validateInsuranceCompany;
	}

	public void setValidateInsuranceCompany(boolean validateInsuranceCompany) {
		this.validateInsuranceCompany = validateInsuranceCompany;
	}

	/**
	 * @return the insuranceCompanyName
	 */
	public String getInsuranceCompanyName() {
		return insuranceCompanyName;
	}

	/**
	 * @param insuranceCompanyName
	 *            the insuranceCompanyName to set
	 */
	public void setInsuranceCompanyName(String insuranceCompanyName) {
		this.insuranceCompanyName = insuranceCompanyName;
	}

	/**
	 * @return the lifeCoveredAmount
	 */
	public String getLifeCoveredAmount() {
		return lifeCoveredAmount;
	}

	/**
	 * @param lifeCoveredAmount
	 *            the lifeCoveredAmount to set
	 */
	public void setLifeCoveredAmount(String lifeCoveredAmount) {
		this.lifeCoveredAmount = lifeCoveredAmount;
	}

	public String getParentHusbandIncome() {
		return parentHusbandIncome;
	}

	public void setParentHusbandIncome(String parentHusbandIncome) {
		this.parentHusbandIncome = parentHusbandIncome;
	}

	public boolean isValidateParentHusbandIncome() {
		return validateParentHusbandIncome;
	}

	public void setValidateParentHusbandIncome(boolean validateParentHusbandIncome) {
		this.validateParentHusbandIncome = validateParentHusbandIncome;
	}

}
