/*
 * A mutable bean with one String property for each field that can be read from a scanned document,
 * plus one nested CommunicationAddress. No setter parses, trims or checks its value. Every
 * non-transient field is written out when the model is serialized, so the extra can be stored only
 * if CommunicationAddress is Serializable as well.
 */
package com.valletra.iNeo.components.ocr.model;

import com.valletra.iNeo.components.appForm.model.json.CommunicationAddress;

import java.io.Serializable;

/**
 * The fields read from one scanned document (ID card, cheque or bank statement). It travels between
 * the OCR screens as a Serializable extra ("ocrProcessedJson"). The communication address starts
 * empty, not null, because the parsers fill it in place.
 */
public class DocumentModel implements Serializable {

    /**
     * Records which kind of document the other fields came from. Nothing here ties the filled
     * fields to this value, so fields that do not apply simply stay null.
     */
    private String documentType;
    private String firstName;
    private String lastName;
    private String fatherName;
    private String gender;
    /**
     * dob and yob are separate properties, and setting one does not fill the other.
     */
    private String dob;
    private String yob;
    private String doe;
    private String idNo;
    private String address;
    private CommunicationAddress communicationAddress = new CommunicationAddress();
    private String bankName;
    private String accountNo;
    private String accountType;
    /**
     * These fields keep their capitals in the accessor names too, so callers use getIFSCode and
     * getMICRNo.
     */
    private String IFSCode;
    private String MICRNo;
    private String chequeNo;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getYob() {
        return yob;
    }

    public void setYob(String yob) {
        this.yob = yob;
    }

    public String getDoe() {
        return doe;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the live object, not a copy, so edits made through it change this model directly.
     */
    public CommunicationAddress getCommunicationAddress() {
        return communicationAddress;
    }

    /**
     * Replaces the whole address object. Passing null makes the getter return null, and code that
     * fills the address in place would then throw a NullPointerException.
     */
    public void setCommunicationAddress(CommunicationAddress communicationAddress) {
        this.communicationAddress = communicationAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getIFSCode() {
        return IFSCode;
    }

    public void setIFSCode(String IFSCode) {
        this.IFSCode = IFSCode;
    }

    public String getMICRNo() {
        return MICRNo;
    }

    public void setMICRNo(String MICRNo) {
        this.MICRNo = MICRNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }
}
