package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * Seller details. Every field starts as "", so getters return null only after a setter is given
 * null.
 */
public class RTGSDData implements Serializable {

    /**
     * RTGSDData shares these field names with S2SSDData but not a type, so copying between the two
     * goes field by field.
     */
    private String advisorCode = "";
    private String oppId = "";
    private String empCode = "";
    private String subChannel = "";
    private String sellersPinCode = "";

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
