package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Seller details with bank, branch, source and leadId added to the fields in RTGSDData. Every
 * field starts as "", and the class is Serializable.
 */
public class S2SSDData implements Serializable {

    private String advisorCode = "";

    private String bank = "";

    private String branch = "";

    private String source = "";

    private String oppId = "";

    private String empCode = "";

    /**
     * leadId is text here but an int defaulting to -1 in PreEBIData. Converting from this default
     * fails, because Integer.parseInt("") throws NumberFormatException.
     */
    private String leadId = "";

    private String subChannel = "";

    /**
     * Kept as a String, so leading zeros in a pin code are preserved.
     */
    private String sellersPinCode = "";

    /**
     * @return the bank
     */
    public String getBank() {
	return bank;
    }

    /**
     * @param bank
     *            the bank to set
     */
    public void setBank(String bank) {
	this.bank = bank;
    }

    /**
     * @return the branch
     */
    public String getBranch() {
	return branch;
    }

    /**
     * @param branch
     *            the branch to set
     */
    public void setBranch(String branch) {
	this.branch = branch;
    }

    /**
     * @return the source
     */
    public String getSource() {
	return source;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(String source) {
	this.source = source;
    }

    /**
     * @return the oppId
     */
    public String getOppId() {
	return oppId;
    }

    /**
     * @param oppId
     *            the oppId to set
     */
    public void setOppId(String oppId) {
	this.oppId = oppId;
    }

    /**
     * @return the empCode
     */
    public String getEmpCode() {
	return empCode;
    }

    /**
     * @param empCode
     *            the empCode to set
     */
    public void setEmpCode(String empCode) {
	this.empCode = empCode;
    }

    /**
     * @return the leadId
     */
    public String getLeadId() {
	return leadId;
    }

    /**
     * @param leadId
     *            the leadId to set
     */
    public void setLeadId(String leadId) {
	this.leadId = leadId;
    }

    /**
     * @return the advisorCode
     */
    public String getAdvisorCode() {
	return advisorCode;
    }

    /**
     * @param advisorCode
     *            the advisorCode to set
     */
    public void setAdvisorCode(String advisorCode) {
	this.advisorCode = advisorCode;
    }

    /**
     * @return the subChannel
     */
    public String getSubChannel() {
	return subChannel;
    }

    /**
     * @param subChannel
     *            the subChannel to set
     */
    public void setSubChannel(String subChannel) {
	this.subChannel = subChannel;
    }

    /**
     * @return the sellersPinCode
     */
    public String getSellersPinCode() {
	return sellersPinCode;
    }

    /**
     * @param sellersPinCode
     *            the sellersPinCode to set
     */
    public void setSellersPinCode(String sellersPinCode) {
	this.sellersPinCode = sellersPinCode;
    }

}
