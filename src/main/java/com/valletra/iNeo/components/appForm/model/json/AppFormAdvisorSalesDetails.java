/*
 * Serializable bean carrying fourteen text fields about a sale's channel, bank and codes, each
 * exposed through a plain getter and setter with no validation or conversion. Every field starts
 * as an empty string, so a new instance reports "" rather than null for any property until a
 * setter changes it. Setters store whatever reference they receive, including null.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class AppFormAdvisorSalesDetails implements Serializable 
{
	/**
	 * Account numbers and codes are held as strings, so leading zeros are kept and no numeric
	 * range or format is checked here.
	 */
	private String channelType= "";
	private String cusBankAccNo= "";
	private String bankName= "";
	private String needRiskProfile= "";
	private String csrLimCode= "";
	private String cafosCode= "";
	private String oppId= "";
	private String fscCode= "";
	private String spCode= "";
	private String bankBrnch= "";
	private String source= "";
	private String lanNo="";
	/**
	 * selectedTab and subChannel follow the same empty-string default; the class does not limit
	 * them to any fixed set of values.
	 */
	private String selectedTab="";
	private String subChannel="";
	
	public String getChannelType() {
		return channelType;
	}
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	public String getCusBankAccNo() {
		return cusBankAccNo;
	}
	public void setCusBankAccNo(String cusBankAccNo) {
		this.cusBankAccNo = cusBankAccNo;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getNeedRiskProfile() {
		return needRiskProfile;
	}
	public void setNeedRiskProfile(String needRiskProfile) {
		this.needRiskProfile = needRiskProfile;
	}
	public String getCsrLimCode() {
		return csrLimCode;
	}
	public void setCsrLimCode(String csrLimCode) {
		this.csrLimCode = csrLimCode;
	}
	public String getCafosCode() {
		return cafosCode;
	}
	public void setCafosCode(String cafosCode) {
		this.cafosCode = cafosCode;
	}
	public String getOppId() {
		return oppId;
	}
	public void setOppId(String oppId) {
		this.oppId = oppId;
	}
	public String getFscCode() {
		return fscCode;
	}
	public void setFscCode(String fscCode) {
		this.fscCode = fscCode;
	}
	public String getSpCode() {
		return spCode;
	}
	public void setSpCode(String spCode) {
		this.spCode = spCode;
	}
	public String getBankBrnch() {
		return bankBrnch;
	}
	public void setBankBrnch(String bankBrnch) {
		this.bankBrnch = bankBrnch;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getLanNo() {
		return lanNo;
	}
	public void setLanNo(String lanNo) {
		this.lanNo = lanNo;
	}
	public String getSelectedTab() {
		return selectedTab;
	}
	public void setSelectedTab(String selectedTab) {
		this.selectedTab = selectedTab;
	}
	public String getSubChannel() {
		return subChannel;
	}
	public void setSubChannel(String subChannel) {
		this.subChannel = subChannel;
	}
}
