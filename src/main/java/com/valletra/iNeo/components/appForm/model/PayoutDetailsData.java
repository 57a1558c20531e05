package com.valletra.iNeo.components.appForm.model;

/**
 * Bank details captured on the payout (ECS) page before they are copied into PaymentData.
 * ecsFlag is "Y" once ECS details were entered; accType holds the account type code. The page
 * has no MICR setter, so the MICR code stays empty.
 */
public class PayoutDetailsData {
    private String nameOfAccHolder = "";
    private String bankAccNo = "";
    private String ifscCode = "";
    private String bankName = "";
    private String ecsFlag = "";
    private String accType = "";
    private String micrCode = "";

    public String getNameOfAccHolder() {
        return nameOfAccHolder;
    }

    public void setNameOfAccHolder(String nameOfAccHolder) {
        this.nameOfAccHolder = nameOfAccHolder;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getEcsFlag() {
        return ecsFlag;
    }

    public void setEcsFlag(String ecsFlag) {
        this.ecsFlag = ecsFlag;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getMicrCode() {
        return micrCode;
    }
}
