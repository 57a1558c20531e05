/*
 * Serializable bean that carries payment fields as strings, covering instrument and account
 * details, amounts, customer names, transaction results and creation or update stamps. Every field
 * except payPreimumFreq starts as an empty string; payPreimumFreq starts as "0". Each getter
 * returns the stored string and each setter overwrites it with the argument unchanged, so no field
 * is parsed, trimmed or checked against another here.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class PaymentData implements Serializable{

	private String payModeOfDeposit = "";
	private String payCheckDdNo = "";
	/**
	 * payAmount holds an amount as text that starts empty; parsing that default with
	 * Integer.parseInt or new BigDecimal throws NumberFormatException, so readers need an empty
	 * check first.
	 */
	private String payAmount = "";
	private String payBankName = "";
	private String paySourceFund = "";
	private String payIsProposer = "";
	/**
	 * Fields ending in _str hold dates or times as text; the suffix is part of the getter name
	 * too, so bean introspection exposes the property as payCrtDate_str.
	 */
	private String payCrtDate_str = "";
	private String payCrtdBy = "";
	private String payInstruDate_str = "";
	
	/**
	 * payMicrNo, payAccountNo and payAccountHolderName are independent strings; nothing here
	 * requires them to be set together or checks their length.
	 */
	private String payMicrNo = "";
	private String payAccountNo = "";
	private String payAccountHolderName = "";
	
	private String paySourceOthers = "";
	private String paymentStatus = "";
	private String payCustFname = "";
	private String payCustLname = "";
	/**
	 * payFinalPremiumAmnt is kept apart from payAmount, and nothing here compares the two or keeps
	 * them equal.
	 */
	private String payFinalPremiumAmnt = "";
	
	private String payPolicyName = "";
	private String paySourceFlag = "";
	private String payTransStartTime_str = "";
	/**
	 * The only field with a non-empty default: a new instance reports payPreimumFreq as "0" while
	 * every other field reports "".
	 */
	private String payPreimumFreq = "0";
	private String payFailReason = "";
	/**
	 * payGatewayTransId, payResponseCode and payResponseRemark are written through plain setters,
	 * so a later call overwrites an earlier value and no history is kept.
	 */
	private String payGatewayTransId = "";
	private String payPartPayMentId = "";
	private String payResponseCode = "";
	private String payResponseRemark = "";
	/**
	 * paySIOpted and paySIStatus are separate strings; setting one leaves the other unchanged.
	 */
	private String paySIOpted = "";
	private String paySIStatus = "";
	/**
	 * payTransStartTime_str and payTransEndTime_str are stored independently, so nothing here
	 * ensures the end comes after the start.
	 */
	private String payTransEndTime_str = "";
	private String payUpdateDate_str = "";
	private String payUpdateBy = "";
	private String isChequeAns = "";
	private String paymentType = "";
	private String ecsFlag = "";
	private String payAccountType = "";
	private String payIfscCode = "";
	
	public String getPayModeOfDeposit() {
		return payModeOfDeposit;
	}
	
	public void setPayModeOfDeposit(String payModeOfDeposit) {
		this.payModeOfDeposit = payModeOfDeposit;
	}
	
	public String getPayCheckDdNo() {
		return payCheckDdNo;
	}
	
	public void setPayCheckDdNo(String payCheckDdNo) {
		this.payCheckDdNo = payCheckDdNo;
	}
	
	public String getPayAmount() {
		return payAmount;
	}
	
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	
	public String getPayBankName() {
		return payBankName;
	}
	
	public void setPayBankName(String payBankName) {
		this.payBankName = payBankName;
	}
	
	public String getPaySourceFund() {
		return paySourceFund;
	}
	
	public void setPaySourceFund(String paySourceFund) {
		this.paySourceFund = paySourceFund;
	}
	
	public String getPayIsProposer() {
		return payIsProposer;
	}
	
	public void setPayIsProposer(String payIsProposer) {
		this.payIsProposer = payIsProposer;
	}
	
	public String getPayCrtDate_str() {
		return payCrtDate_str;
	}
	
	public void setPayCrtDate_str(String payCrtDate_str) {
		this.payCrtDate_str = payCrtDate_str;
	}
	
	public String getPayCrtdBy() {
		return payCrtdBy;
	}
	
	public void setPayCrtdBy(String payCrtdBy) {
		this.payCrtdBy = payCrtdBy;
	}
	
	public String getPayInstruDate_str() {
		return payInstruDate_str;
	}
	
	public void setPayInstruDate_str(String payInstruDate_str) {
		this.payInstruDate_str = payInstruDate_str;
	}
	
	public String getPayMicrNo() {
		return payMicrNo;
	}
	
	public void setPayMicrNo(String payMicrNo) {
		this.payMicrNo = payMicrNo;
	}
	
	public String getPayAccountNo() {
		return payAccountNo;
	}
	
	public void setPayAccountNo(String payAccountNo) {
		this.payAccountNo = payAccountNo;
	}
	
	public String getPayAccountHolderName() {
		return payAccountHolderName;
	}
	
	public void setPayAccountHolderName(String payAccountHolderName) {
		this.payAccountHolderName = payAccountHolderName;
	}
	
	public String getPaySourceOthers() {
		return paySourceOthers;
	}
	
	public void setPaySourceOthers(String paySourceOthers) {
		this.paySourceOthers = paySourceOthers;
	}
	
	public String getPaymentStatus() {
		return paymentStatus;
	}
	
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	
	public String getPayCustFname() {
		return payCustFname;
	}
	
	public void setPayCustFname(String payCustFname) {
		this.payCustFname = payCustFname;
	}
	
	public String getPayCustLname() {
		return payCustLname;
	}
	
	public void setPayCustLname(String payCustLname) {
		this.payCustLname = payCustLname;
	}
	
	public String getPayFinalPremiumAmnt() {
		return payFinalPremiumAmnt;
	}
	
	public void setPayFinalPremiumAmnt(String payFinalPremiumAmnt) {
		this.payFinalPremiumAmnt = payFinalPremiumAmnt;
	}
	
	public String getPayPolicyName() {
		return payPolicyName;
	}
	
	public void setPayPolicyName(String payPolicyName) {
		this.payPolicyName = payPolicyName;
	}
	
	public String getPaySourceFlag() {
		return paySourceFlag;
	}
	
	public void setPaySourceFlag(String paySourceFlag) {
		this.paySourceFlag = paySourceFlag;
	}
	
	public String getPayTransStartTime_str() {
		return payTransStartTime_str;
	}
	
	public void setPayTransStartTime_str(String payTransStartTime_str) {
		this.payTransStartTime_str = payTransStartTime_str;
	}
	
	public String getPayPreimumFreq() {
		return payPreimumFreq;
	}
	
	public void setPayPreimumFreq(String payPreimumFreq) {
		this.payPreimumFreq = payPreimumFreq;
	}
	
	public String getPayFailReason() {
		return payFailReason;
	}
	
	public void setPayFailReason(String payFailReason) {
		this.payFailReason = payFailReason;
	}
	
	public String getPayGatewayTransId() {
		return payGatewayTransId;
	}
	
	public void setPayGatewayTransId(String payGatewayTransId) {
		this.payGatewayTransId = payGatewayTransId;
	}
	
	public String getPayPartPayMentId() {
		return payPartPayMentId;
	}
	
	public void setPayPartPayMentId(String payPartPayMentId) {
		this.payPartPayMentId = payPartPayMentId;
	}
	
	public String getPayResponseCode() {
		return payResponseCode;
	}
	
	public void setPayResponseCode(String payResponseCode) {
		this.payResponseCode = payResponseCode;
	}
	
	public String getPayResponseRemark() {
		return payResponseRemark;
	}
	
	public void setPayResponseRemark(String payResponseRemark) {
		this.payResponseRemark = payResponseRemark;
	}
	
	public String getPaySIOpted() {
		return paySIOpted;
	}
	
	public void setPaySIOpted(String paySIOpted) {
		this.paySIOpted = paySIOpted;
	}
	
	public String getPaySIStatus() {
		return paySIStatus;
	}
	
	public void setPaySIStatus(String paySIStatus) {
		this.paySIStatus = paySIStatus;
	}
	
	public String getPayTransEndTime_str() {
		return payTransEndTime_str;
	}
	
	public void setPayTransEndTime_str(String payTransEndTime_str) {
		this.payTransEndTime_str = payTransEndTime_str;
	}
	
	public String getPayUpdateDate_str() {
		return payUpdateDate_str;
	}
	
	public void setPayUpdateDate_str(String payUpdateDate_str) {
		this.payUpdateDate_str = payUpdateDate_str;
	}
	
	public String getPayUpdateBy() {
		return payUpdateBy;
	}
	
	public void setPayUpdateBy(String payUpdateBy) {
		this.payUpdateBy = payUpdateBy;
	}
	
	/**
	 * Because the field is a String, the getter is getIsChequeAns and bean introspection names the
	 * property isChequeAns, not chequeAns as a boolean is-getter would give.
	 */
	public String getIsChequeAns() {
		return isChequeAns;
	}
	
	public void setIsChequeAns(String isChequeAns) {
		this.isChequeAns = isChequeAns;
	}
	
	public String getPaymentType() {
		return paymentType;
	}
	
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	public String getEcsFlag() {
		return ecsFlag;
	}
	
	public void setEcsFlag(String ecsFlag) {
		this.ecsFlag = ecsFlag;
	}
	
	public String getPayAccountType() {
		return payAccountType;
	}
	
	public void setPayAccountType(String payAccountType) {
		this.payAccountType = payAccountType;
	}
	
	public String getPayIfscCode() {
		return payIfscCode;
	}
	
	/**
	 * Like the other setters, stores the argument as given, so passing null makes getPayIfscCode
	 * return null instead of the empty default.
	 */
	public void setPayIfscCode(String payIfscCode) {
		this.payIfscCode = payIfscCode;
	}
	
}
