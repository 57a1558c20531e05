/*
 * Mutable holder for one trustee's seven text fields and seven boolean flags, each with a plain
 * getter and setter. Text fields start as empty strings and flags start false. Nothing in the
 * class reads a flag, checks a value or links the two, so whatever sets a flag has to keep it
 * consistent with the matching text. Unlike several other models here, it does not implement
 * Serializable.
 */
package com.valletra.iNeo.components.appForm.model;

public class TrusteeDataModel {
	
	/**
	 * All seven start as "" so getters return an empty string rather than null on a fresh
	 * instance; the setters store whatever they are given, null included.
	 */
	private String trusteeType = "",trusteeName = "",trusteeAddress = "",trusteeCity = "",
				   trusteeState = "",trusteeDOB = "",trusteePinCode = "";
	
	/**
	 * Primitive booleans, so each defaults to false. Their names sit beside the text fields
	 * (validateAddress next to trusteeAddress, validatePincode next to trusteePinCode), but no
	 * code here derives or updates a flag from its text field.
	 */
	private boolean validateTrusteeName,validateAddress,validateCity,
	validateState,validatePincode,validateTrusteeType,validateTrusteeDOB;

	public String getTrusteeType() {
		return trusteeType;
	}

	public void setTrusteeType(String trusteeType) {
		this.trusteeType = trusteeType;
	}

	public String getTrusteeName() {
		return trusteeName;
	}

	public void setTrusteeName(String trusteeName) {
		this.trusteeName = trusteeName;
	}

	public String getTrusteeAddress() {
		return trusteeAddress;
	}

	public void setTrusteeAddress(String trusteeAddress) {
		this.trusteeAddress = trusteeAddress;
	}

	public String getTrusteeState() {
		return trusteeState;
	}

	public void setTrusteeState(String trusteeState) {
		this.trusteeState = trusteeState;
	}

	public String getTrusteeCity() {
		return trusteeCity;
	}

	public void setTrusteeCity(String trusteeCity) {
		this.trusteeCity = trusteeCity;
	}

	public String getTrusteeDOB() {
		return trusteeDOB;
	}

	public void setTrusteeDOB(String trusteeDOB) {
		this.trusteeDOB = trusteeDOB;
	}

	public String getTrusteePinCode() {
		return trusteePinCode;
	}

	public void setTrusteePinCode(String trusteePinCode) {
		this.trusteePinCode = trusteePinCode;
	}

	public boolean isValidateTrusteeName() {
		return validateTrusteeName;
	}

	public void setValidateTrusteeName(boolean validateTrusteeName) {
		this.validateTrusteeName = validateTrusteeName;
	}

	public boolean isValidateAddress() {
		return validateAddress;
	}

	public void setValidateAddress(boolean validateAddress) {
		this.validateAddress = validateAddress;
	}

	public boolean isValidateCity() {
		return validateCity;
	}

	public void setValidateCity(boolean validateCity) {
		this.validateCity = validateCity;
	}

	public boolean isValidateState() {
		return validateState;
	}

	public void setValidateState(boolean validateState) {
		this.validateState = validateState;
	}

	public boolean isValidatePincode() {
		return validatePincode;
	}

	public void setValidatePincode(boolean validatePincode) {
		this.validatePincode = validatePincode;
	}

	public boolean isValidateTrusteeType() {
		return validateTrusteeType;
	}

	public void setValidateTrusteeType(boolean validateTrusteeType) {
		this.validateTrusteeType = validateTrusteeType;
	}

	public boolean isValidateTrusteeDOB() {
		return validateTrusteeDOB;
	}

	public void setValidateTrusteeDOB(boolean validateTrusteeDOB) {
		this.validateTrusteeDOB = validateTrusteeDOB;
	}
}
