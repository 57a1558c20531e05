/*
 * Serializable bean holding a set of form fields as strings plus two nested beans, a KYCDocLA and
 * an NRI, which are created with the object so their getters return a usable instance before any
 * setter runs. Most strings start empty; rstSts starts as "Resident Indian" and annIncme as "0".
 * Getters hand back the held references, so edits made to the returned KYCDocLA or NRI change this
 * object directly.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class LifeAssuredInfos implements Serializable{
	private String frstNm = "";
	private String lstNm = "";
	/**
	 * dob is kept as a plain string with no parsing or format check.
	 */
	private String dob = "";
	private String mrtlSts = "";
	private String gender = "";
	private String pinCode = "";
	private String mobNo = "";
	private String landLnNo = "";
	private String stdNo = "";
	private String nationality = "";
	/**
	 * aadharCardNo, like pinCode and mobNo, is a string, so leading zeros and whatever length the
	 * caller gives are kept unchanged.
	 */
	private String aadharCardNo = ""; 
	private String education = "";	
	private KYCDocLA kycDoc = new KYCDocLA();
	private NRI nri = new NRI();	
	private String desig = "";	
	private String occ = "";	
	private String occDesc = "";	
	private String myProf = "";
	private String nameOfOrg = "";
	private String nameOfOrgDesc = "";		// Description
	private String rstSts = "Resident Indian";
	/**
	 * annIncme is a String defaulting to "0", not a number; code that parses it has to handle
	 * values such as "" that setAnnIncme may store.
	 */
	private String annIncme = "0";
	
	public String getFrstNm() {
		return frstNm;
	}
	public void setFrstNm(String frstNm) {
		this.frstNm = frstNm;
	}
	public String getLstNm() {
		return lstNm;
	}
	public void setLstNm(String lstNm) {
		this.lstNm = lstNm;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getMrtlSts() {
		return mrtlSts;
	}
	public void setMrtlSts(String mrtlSts) {
		this.mrtlSts = mrtlSts;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getPinCode() {
		return pinCode;
	}
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}	
	public String getMobNo() {
		return mobNo;
	}
	public void setMobNo(String mobNo) {
		this.mobNo = mobNo;
	}
	public String getLandLnNo() {
		return landLnNo;
	}
	public void setLandLnNo(String landLnNo) {
		this.landLnNo = landLnNo;
	}
	public String getStdNo() {
		return stdNo;
	}
	public void setStdNo(String stdNo) {
		this.stdNo = stdNo;
	}
	
	public String getNationality() {
		return nationality;
	}
	
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	
	public String getAadharCardNo() {
		return aadharCardNo;
	}
	
	public void setAadharCardNo(String aadharCardNo) {
		this.aadharCardNo = aadharCardNo;
	}
	
	public String getEducation() {
		return education;
	}
	
	public void setEducation(String education) {
		this.education = education;
	}
	
	public KYCDocLA getKycDoc() {
		return kycDoc;
	}
	
	/**
	 * Replaces the nested object outright with no copy; passing null makes getKycDoc return null
	 * instead of the eagerly created default.
	 */
	public void setKycDoc(KYCDocLA kycDoc) {
		this.kycDoc = kycDoc;
	}
	
	public NRI getNri() {
		return nri;
	}
	
	/**
	 * Works like setKycDoc: the given NRI, or null, becomes the held instance.
	 */
	public void setNri(NRI nri) {
		this.nri = nri;
	}
	
	public String getDesig() {
		return desig;
	}
	
	public void setDesig(String desig) {
		this.desig = desig;
	}
	
	public String getOcc() {
		return occ;
	}
	
	public void setOcc(String occ) {
		this.occ = occ;
	}
	
	public String getOccDesc() {
		return occDesc;
	}
	
	public void setOccDesc(String occDesc) {
		this.occDesc = occDesc;
	}
	
	public String getMyProf() {
		return myProf;
	}
	
	public void setMyProf(String myProf) {
		this.myProf = myProf;
	}
	
	public String getNameOfOrg() {
		return nameOfOrg;
	}
	
	public void setNameOfOrg(String nameOfOrg) {
		this.nameOfOrg = nameOfOrg;
	}
	
	public String getNameOfOrgDesc() {
		return nameOfOrgDesc;
	}
	
	public void setNameOfOrgDesc(String nameOfOrgDesc) {
		this.nameOfOrgDesc = nameOfOrgDesc;
	}
	
	public String getRstSts() {
		return rstSts;
	}
	
	public void setRstSts(String rstSts) {
		this.rstSts = rstSts;
	}
	
	public String getAnnIncme() {
		return annIncme;
	}
	
	public void setAnnIncme(String annIncme) {
		this.annIncme = annIncme;
	}	
}
