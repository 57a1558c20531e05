/*
 * Mutable response model holding an application number, status and decision strings, premium
 * amounts kept as text, several benefit values and a popup flag. Most members are plain accessors.
 * The exception is isMedical(), which turns the stored text into a boolean. The class does not
 * implement Serializable, unlike several sibling models.
 */
package com.valletra.iNeo.components.appForm.model.json;

public class AppFormPartnerJSONResponse 
{
	private String appNo="";
	private String responseCode="";
	private String BREDecision="";
	private String transID="";
	private String responseRemarks="";
	private String modalPremium="";
	/**
	 * Premium amounts are strings, so any formatting or parsing to numbers happens outside this
	 * class.
	 */
	private String annualPremiumWithTax="" ;
	private String URL="";
	private String isMedical="";
	
	/**
	 * Primitive flag, false until setShowHncPopUp is called.
	 */
	private boolean ShowHncPopUp = false;
	private String DeathBenefitHeart="";
	private String DeathBenefitHeartJL="";
	private String DeathBenefitCancer="";
	private String DeathBenefitCancerJL="";
	private String totalOldPremium="";
	
	public String getAppNo() {
		return appNo;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getBREDecision() {
		return BREDecision;
	}
	public void setBREDecision(String bREDecision) {
		BREDecision = bREDecision;
	}
	public String getTransID() {
		return transID;
	}
	public void setTransID(String transID) {
		this.transID = transID;
	}
	public String getResponseRemarks() {
		return responseRemarks;
	}
	public void setResponseRemarks(String responseRemarks) {
		this.responseRemarks = responseRemarks;
	}
	public String getModalPremium() {
		return modalPremium;
	}
	public void setModalPremium(String modalPremium) {
		this.modalPremium = modalPremium;
	}
	public String getAnnualPremiumWithTax() {
		return annualPremiumWithTax;
	}
	public void setAnnualPremiumWithTax(String annualPremiumWithTax) {
		this.annualPremiumWithTax = annualPremiumWithTax;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	/**
	 * Maps the stored text to a boolean without regard to case. "" or "false"/"FALSE" gives false,
	 * and "true"/"True" gives true. Any other text, such as "yes" or "1", also ends at the final
	 * return false. If null was stored through setIsMedical, the first equals call throws
	 * NullPointerException, so callers must pass a non-null string.
	 */
	public boolean isMedical() {
		
		if(isMedical.equals("") || isMedical.equalsIgnoreCase("false")){
			return false;
		}
		else if(!isMedical.equals("") && isMedical.equalsIgnoreCase("True")){
			return true;
		}
		return false;
	}
	/**
	 * Stores the raw text unchecked; it is interpreted only when isMedical() is called.
	 */
	public void setIsMedical(String isMedical) {
		this.isMedical = isMedical;
	}
	public boolean isShowHncPopUp() {
		return ShowHncPopUp;
	}
	public void setShowHncPopUp(boolean showHncPopUp) {
		ShowHncPopUp = showHncPopUp;
	}
	public String getDeathBenefitHeart() {
		return DeathBenefitHeart;
	}
	public void setDeathBenefitHeart(String deathBenefitHeart) {
		DeathBenefitHeart = deathBenefitHeart;
	}
	public String getDeathBenefitHeartJL() {
		return DeathBenefitHeartJL;
	}
	public void setDeathBenefitHeartJL(String deathBenefitHeartJL) {
		DeathBenefitHeartJL = deathBenefitHeartJL;
	}
	public String getDeathBenefitCancer() {
		return DeathBenefitCancer;
	}
	public void setDeathBenefitCancer(String deathBenefitCancer) {
		DeathBenefitCancer = deathBenefitCancer;
	}
	public String getDeathBenefitCancerJL() {
		return DeathBenefitCancerJL;
	}
	public void setDeathBenefitCancerJL(String deathBenefitCancerJL) {
		DeathBenefitCancerJL = deathBenefitCancerJL;
	}
	public String getTotalOldPremium() {
		return totalOldPremium;
	}
	public void setTotalOldPremium(String totalOldPremium) {
		this.totalOldPremium = totalOldPremium;
	}
	
}
