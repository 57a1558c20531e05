/*
 * Serializable bean that gathers one proposer's personal, contact, occupation, income, identity
 * and prior-insurance details for the application form. Almost every member is a text field with a
 * plain getter and setter that stores or returns the value without validation, so the formats of
 * dates, numbers and codes are left to callers. Nested objects and the two insurance lists are
 * held by reference: getters hand out the live object, and setters replace it without copying.
 * Some nested members are created up front while others start null, which decides whether callers
 * must create them before use.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also serializes the nested KYC, address, NRI, life-stage and
 * InsuranceInfo objects it holds, so each of those must itself be serializable for writeObject to
 * succeed.
 */
public class AppFormProposerInfo implements Serializable  
{
	/**
	 * String fields default to "" so a fresh instance reports empty text rather than null. Only
	 * isStaff and photoSubmitted start with other values.
	 */
	private String frstNm="";
	private String lstNm="";
	private String mrtlSts="";
	private String relationWithLa="";
	private String dob=""; 
	private String gender="";
	/**
	 * Starts as the string "0" rather than "", so a test for empty text will not treat an
	 * untouched instance as unset.
	 */
	private String isStaff="0"; 
	private String mobNo="";
	private String orgType=""; 
	private String nameOfOrgDesc=""; 
	private String orgTypeDesc="";
	private String sharePortfolio=""; 
	private String desig=""; 
	private String fathersName=""; 
	private String mothersName=""; 
	private String spouseName=""; 
	private String ckycNumber="";
	/**
	 * Created eagerly, so getKycDoc() returns an object on a fresh instance and callers can fill
	 * it without a null check unless setKycDoc(null) has been called.
	 */
	private KYCDocument kycDoc=new KYCDocument(); 
	/**
	 * Starts null: getComunctnAddress() returns null until setComunctnAddress is called, so
	 * callers must create and set it before reading its fields.
	 */
	private CommunicationAddress comunctnAddress; 
	/**
	 * Like the communication address, null until setNri is called.
	 */
	private NRI nri; 
	private String education=""; 
	private String yrInService="";
	/**
	 * prmntAddress and lifeStageDetails also start null, unlike kycDoc.
	 */
	private PermanentAddress prmntAddress;
	private LifeStageDetails lifeStageDetails;
	
	private String occ="";
	private String occDesc=""; 
	private String myProf=""; 
	private String indsType="";
	private String indsTypeQuestion="";
	private String indsTypeDesc="";
	
	private String nameOfOrg="";
	private String objective="";
	private String annIncme="";
	private String panNo="";
	private String aadharCardNo="";
	/**
	 * Defaults to the text "No". It is a string, not a boolean, so any yes/no test on it is a text
	 * comparison.
	 */
	private String photoSubmitted="No"; 
	private String nationality=""; 
	private String email=""; 
	private String pltclyExpsd=""; 
	private String objective_others=""; 
	
	private String landLnNo="";
	private String stdNo="";
	
	/**
	 * The rural_ fields keep underscores in both field and accessor names (getRural_lan and so
	 * on), so renaming them changes the property names that bean-style readers see.
	 */
	private String rural_lan="";
	private String rural_policyno="";
	private String rural_policyamt="";
	private String rstSts="";
	
	/**
	 * An empty list is created for each instance, and getInsuranceInfos() returns this same list,
	 * so adding to the returned list changes this object.
	 */
	private ArrayList<InsuranceInfo> insuranceInfos=new ArrayList<InsuranceInfo>();
	private String aadhaarOptionSelected = "";
	
	/**
	 * A second, independent list with its own accessors. Adding to insuranceInfo does not touch
	 * insuranceInfos, and both start empty.
	 */
	private  ArrayList<InsuranceInfo> insuranceInfo = new ArrayList<InsuranceInfo>();
	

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
	public String getMrtlSts() {
		return mrtlSts;
	}
	public void setMrtlSts(String mrtlSts) {
		this.mrtlSts = mrtlSts;
	}
	public String getRelationWithLa() {
		return relationWithLa;
	}
	public void setRelationWithLa(String relationWithLa) {
		this.relationWithLa = relationWithLa;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getIsStaff() {
		return isStaff;
	}
	public void setIsStaff(String isStaff) {
		this.isStaff = isStaff;
	}
	public String getMobNo() {
		return mobNo;
	}
	public void setMobNo(String mobNo) {
		this.mobNo = mobNo;
	}
	public String getOrgType() {
		return orgType;
	}
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}
	public String getNameOfOrgDesc() {
		return nameOfOrgDesc;
	}
	public void setNameOfOrgDesc(String nameOfOrgDesc) {
		this.nameOfOrgDesc = nameOfOrgDesc;
	}
	public String getOrgTypeDesc() {
		return orgTypeDesc;
	}
	public void setOrgTypeDesc(String orgTypeDesc) {
		this.orgTypeDesc = orgTypeDesc;
	}
	public String getSharePortfolio() {
		return sharePortfolio;
	}
	public void setSharePortfolio(String sharePortfolio) {
		this.sharePortfolio = sharePortfolio;
	}
	public String getDesig() {
		return desig;
	}
	public void setDesig(String desig) {
		this.desig = desig;
	}
	public String getFathersName() {
		return fathersName;
	}
	public void setFathersName(String fathersName) {
		this.fathersName = fathersName;
	}
	public String getMothersName() {
		return mothersName;
	}
	public void setMothersName(String mothersName) {
		this.mothersName = mothersName;
	}
	public String getSpouseName() {
		return spouseName;
	}
	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}
	public String getCkycNumber() {
		return ckycNumber;
	}
	public void setCkycNumber(String ckycNumber) {
		this.ckycNumber = ckycNumber;
	}
	public KYCDocument getKycDoc() {
		return kycDoc;
	}
	public void setKycDoc(KYCDocument kycDoc) {
		this.kycDoc = kycDoc;
	}
	public CommunicationAddress getComunctnAddress() {
		return comunctnAddress;
	}
	public void setComunctnAddress(CommunicationAddress comunctnAddress) {
		this.comunctnAddress = comunctnAddress;
	}
	public NRI getNri() {
		return nri;
	}
	public void setNri(NRI nri) {
		this.nri = nri;
	}
	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getYrInService() {
		return yrInService;
	}
	public void setYrInService(String yrInService) {
		this.yrInService = yrInService;
	}
	public PermanentAddress getPrmntAddress() {
		return prmntAddress;
	}
	public void setPrmntAddress(PermanentAddress prmntAddress) {
		this.prmntAddress = prmntAddress;
	}
	public LifeStageDetails getLifeStageDetails() {
		return lifeStageDetails;
	}
	public void setLifeStageDetails(LifeStageDetails lifeStageDetails) {
		this.lifeStageDetails = lifeStageDetails;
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
	public String getIndsType() {
		return indsType;
	}
	public void setIndsType(String indsType) {
		this.indsType = indsType;
	}
	public String getIndsTypeQuestion() {
		return indsTypeQuestion;
	}
	public void setIndsTypeQuestion(String indsTypeQuestion) {
		this.indsTypeQuestion = indsTypeQuestion;
	}
	public String getIndsTypeDesc() {
		return indsTypeDesc;
	}
	public void setIndsTypeDesc(String indsTypeDesc) {
		this.indsTypeDesc = indsTypeDesc;
	}
	public String getNameOfOrg() {
		return nameOfOrg;
	}
	public void setNameOfOrg(String nameOfOrg) {
		this.nameOfOrg = nameOfOrg;
	}
	public String getObjective() {
		return objective;
	}
	public void setObjective(String objective) {
		this.objective = objective;
	}
	public String getAnnIncme() {
		return annIncme;
	}
	public void setAnnIncme(String annIncme) {
		this.annIncme = annIncme;
	}
	public String getPanNo() {
		return panNo;
	}
	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}
	public String getAadharCardNo() {
		return aadharCardNo;
	}
	public void setAadharCardNo(String aadharCardNo) {
		this.aadharCardNo = aadharCardNo;
	}
	public String getPhotoSubmitted() {
		return photoSubmitted;
	}
	public void setPhotoSubmitted(String photoSubmitted) {
		this.photoSubmitted = photoSubmitted;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPltclyExpsd() {
		return pltclyExpsd;
	}
	public void setPltclyExpsd(String pltclyExpsd) {
		this.pltclyExpsd = pltclyExpsd;
	}
	public String getObjective_others() {
		return objective_others;
	}
	public void setObjective_others(String objective_others) {
		this.objective_others = objective_others;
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
	public String getRural_lan() {
		return rural_lan;
	}
	public void setRural_lan(String rural_lan) {
		this.rural_lan = rural_lan;
	}
	public String getRural_policyno() {
		return rural_policyno;
	}
	public void setRural_policyno(String rural_policyno) {
		this.rural_policyno = rural_policyno;
	}
	public String getRural_policyamt() {
		return rural_policyamt;
	}
	public void setRural_policyamt(String rural_policyamt) {
		this.rural_policyamt = rural_policyamt;
	}
	public String getRstSts() {
		return rstSts;
	}
	public void setRstSts(String rstSts) {
		this.rstSts = rstSts;
	}
	public ArrayList<InsuranceInfo> getInsuranceInfos() {
		return insuranceInfos;
	}
	/**
	 * Stores the given list by reference without copying, so later changes the caller makes to
	 * that list show up here. Passing null makes the getter return null.
	 */
	public void setInsuranceInfos(ArrayList<InsuranceInfo> insuranceInfos) {
		this.insuranceInfos = insuranceInfos;
	}
	public String getAadhaarOptionSelected() {
		return aadhaarOptionSelected;
	}
	public void setAadhaarOptionSelected(String aadhaarOptionSelected) {
		this.aadhaarOptionSelected = aadhaarOptionSelected;
	}
	public ArrayList<InsuranceInfo> getInsuranceInfo() {
		return insuranceInfo;
	}
	/**
	 * Same reference behaviour as setInsuranceInfos, but for the separate insuranceInfo list.
	 */
	public void setInsuranceInfo(ArrayList<InsuranceInfo> insuranceInfo) {
		this.insuranceInfo = insuranceInfo;
	}
	 
	
}
