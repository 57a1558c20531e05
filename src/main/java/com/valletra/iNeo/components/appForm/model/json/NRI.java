/*
 * Serializable bean of string fields that all start empty; LifeAssuredInfos creates one eagerly as
 * its nri. Each field is reached only through its own getter and setter, which return and store
 * the string as given. Nothing here parses the dates or durations or relates any field to another,
 * so consistency between them is left to callers.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class NRI implements Serializable{
	private String passportNo = "";
	/**
	 * The arrival and leaving dates are separate strings; nothing here compares them or checks
	 * that one comes before the other.
	 */
	private String dateOfArrivingIndia = "";
	private String dateOfLeavingIndia = "";
	/**
	 * Stay length is split across durationOfStayInYear and durationOfStayInMonth; nothing here
	 * combines them or limits the month part, so a value like "14" is kept as given.
	 */
	private String durationOfStayInYear = "";
	private String durationOfStayInMonth = "";
	private String nameOfEmployer = "";
	private String travelDetails = "";
	private String bankType = "";
	
	private String countryOfResidence = "";
	private String nriTINIssuingCountry = "";
	/**
	 * tinNum, tinNum2 and tinNum3 are independent fields; setting tinNum2 does not require tinNum
	 * to be set, and none is tied to nriTINIssuingCountry by the code.
	 */
	private String tinNum = "";
	private String tinNum2 = "";
	private String tinNum3 = "";
	private String nriBirthCountry = "";
	private String placeOfBirthNRI = "";
	/**
	 * countryOfResidence2 and countryOfResidence3 sit beside countryOfResidence with no ordering
	 * or duplicate check, so the same country may be stored in more than one.
	 */
	private String countryOfResidence2 = "";
	private String countryOfResidence3 = "";
	private String nriOtherResCountry = "";
	private String countryOfNationality = "";
	/**
	 * nriTaxResidentUS is a string, not a boolean, so any text is kept and the empty default stays
	 * distinct from any stored answer.
	 */
	private String nriTaxResidentUS = "";
	private String purposeOfStay = "";

	
	
	public String getPassportNo() {
		return passportNo;
	}
	
	public void setPassportNo(String passportNo) {
		this.passportNo = passportNo;
	}
	
	public String getDateOfArrivingIndia() {
		return dateOfArrivingIndia;
	}
	
	public void setDateOfArrivingIndia(String dateOfArrivingIndia) {
		this.dateOfArrivingIndia = dateOfArrivingIndia;
	}
	
	public String getDateOfLeavingIndia() {
		return dateOfLeavingIndia;
	}
	
	public void setDateOfLeavingIndia(String dateOfLeavingIndia) {
		this.dateOfLeavingIndia = dateOfLeavingIndia;
	}
	
	public String getDurationOfStayInYear() {
		return durationOfStayInYear;
	}
	
	public void setDurationOfStayInYear(String durationOfStayInYear) {
		this.durationOfStayInYear = durationOfStayInYear;
	}
	
	public String getDurationOfStayInMonth() {
		return durationOfStayInMonth;
	}
	
	public void setDurationOfStayInMonth(String durationOfStayInMonth) {
		this.durationOfStayInMonth = durationOfStayInMonth;
	}
	
	public String getNameOfEmployer() {
		return nameOfEmployer;
	}
	
	public void setNameOfEmployer(String nameOfEmployer) {
		this.nameOfEmployer = nameOfEmployer;
	}
	
	public String getTravelDetails() {
		return travelDetails;
	}
	
	public void setTravelDetails(String travelDetails) {
		this.travelDetails = travelDetails;
	}
	
	public String getBankType() {
		return bankType;
	}
	
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
	
	public String getCountryOfResidence() {
		return countryOfResidence;
	}
	
	public void setCountryOfResidence(String countryOfResidence) {
		this.countryOfResidence = countryOfResidence;
	}
	
	public String getNriTINIssuingCountry() {
		return nriTINIssuingCountry;
	}
	
	public void setNriTINIssuingCountry(String nriTINIssuingCountry) {
		this.nriTINIssuingCountry = nriTINIssuingCountry;
	}
	
	public String getTinNum() {
		return tinNum;
	}
	
	public void setTinNum(String tinNum) {
		this.tinNum = tinNum;
	}
	
	public String getTinNum2() {
		return tinNum2;
	}
	
	public void setTinNum2(String tinNum2) {
		this.tinNum2 = tinNum2;
	}
	
	public String getTinNum3() {
		return tinNum3;
	}
	
	public void setTinNum3(String tinNum3) {
		this.tinNum3 = tinNum3;
	}
	
	public String getNriBirthCountry() {
		return nriBirthCountry;
	}
	
	public void setNriBirthCountry(String nriBirthCountry) {
		this.nriBirthCountry = nriBirthCountry;
	}
	
	public String getPlaceOfBirthNRI() {
		return placeOfBirthNRI;
	}
	
	public void setPlaceOfBirthNRI(String placeOfBirthNRI) {
		this.placeOfBirthNRI = placeOfBirthNRI;
	}
	
	public String getCountryOfResidence2() {
		return countryOfResidence2;
	}
	
	public void setCountryOfResidence2(String countryOfResidence2) {
		this.countryOfResidence2 = countryOfResidence2;
	}
	
	public String getCountryOfResidence3() {
		return countryOfResidence3;
	}
	
	public void setCountryOfResidence3(String countryOfResidence3) {
		this.countryOfResidence3 = countryOfResidence3;
	}
	
	public String getNriOtherResCountry() {
		return nriOtherResCountry;
	}
	
	public void setNriOtherResCountry(String nriOtherResCountry) {
		this.nriOtherResCountry = nriOtherResCountry;
	}
	
	public String getCountryOfNationality() {
		return countryOfNationality;
	}
	
	public void setCountryOfNationality(String countryOfNationality) {
		this.countryOfNationality = countryOfNationality;
	}
	
	public String getNriTaxResidentUS() {
		return nriTaxResidentUS;
	}
	
	public void setNriTaxResidentUS(String nriTaxResidentUS) {
		this.nriTaxResidentUS = nriTaxResidentUS;
	}
	
	public String getPurposeOfStay() {
		return purposeOfStay;
	}
	
	/**
	 * Like every setter here, stores the argument unchanged, including null.
	 */
	public void setPurposeOfStay(String purposeOfStay) {
		this.purposeOfStay = purposeOfStay;
	}
}
