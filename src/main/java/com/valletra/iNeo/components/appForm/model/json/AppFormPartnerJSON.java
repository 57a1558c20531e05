/*
 * Gathers the whole application into one object graph of flat strings, nested blocks and lists.
 * Gson reads the fields directly, which is why the class has setters and no getters. Callers may
 * set the parts in any order, since no field is linked to another.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The application sent to the partner service. Gson writes it as is, so each field name is its
 * wire key. AppFormPartnerJSONBuilder fills every field before it is sent.
 */
public class AppFormPartnerJSON implements Serializable {
    /**
     * The flag and pin code strings start empty, so Gson writes them as "" even when they are
     * never set.
     */
    private String advisorCode = "";
    private String dependentFlag = "";
    private String jointLifeFlag = "";
    private String buyersPinCode = "";
    private String sellersPinCode = "";
    /**
     * Nested blocks start null; with Gson's default settings a null field is left out, so an unset
     * block drops its key instead of sending null.
     */
    private EIADetails eiaDetails;
    private AppFormProposerInfo proposerInfos;
    /**
     * The lists are written as JSON arrays in insertion order; an empty list gives [] while a null
     * one is omitted.
     */
    private ArrayList<HealthInfo> healthDetails;
    private LifeAssuredInfos lifeAssrdInfos;
    private ProductSelectionInfo productSelection;
    private String mwpaOpted = "";
    private AppFormNomineeInfo nomineeInfos;
    private ArrayList<BeneficiaryDtls> beneficiaryDtls;
    private ArrayList<TrusteeDtls> trusteeDtls;
    private AppFormAdvisorSalesDetails advisorSalesDetails;
    private PaymentData paymentData;

    public void setAdvisorCode(String advisorCode) {
        this.advisorCode = advisorCode;
    }

    public void setDependentFlag(String dependentFlag) {
        this.dependentFlag = dependentFlag;
    }

    public void setJointLifeFlag(String jointLifeFlag) {
        this.jointLifeFlag = jointLifeFlag;
    }

    public void setBuyersPinCode(String buyersPinCode) {
        this.buyersPinCode = buyersPinCode;
    }

    public void setSellersPinCode(String sellersPinCode) {
        this.sellersPinCode = sellersPinCode;
    }

    public void setEiaDetails(EIADetails eiaDetails) {
        this.eiaDetails = eiaDetails;
    }

    public void setProposerInfos(AppFormProposerInfo proposerInfos) {
        this.proposerInfos = proposerInfos;
    }

    /**
     * The setter keeps the caller's list itself, not a copy, so entries added after this call
     * still appear in the JSON.
     */
    public void setHealthDetails(ArrayList<HealthInfo> healthDetails) {
        this.healthDetails = healthDetails;
    }

    public void setLifeAssrdInfos(LifeAssuredInfos lifeAssrdInfos) {
        this.lifeAssrdInfos = lifeAssrdInfos;
    }

    public void setProductSelection(ProductSelectionInfo productSelection) {
        this.productSelection = productSelection;
    }

    public void setMwpaOpted(String mwpaOpted) {
        this.mwpaOpted = mwpaOpted;
    }

    public void setNomineeInfos(AppFormNomineeInfo nomineeInfos) {
        this.nomineeInfos = nomineeInfos;
    }

    public void setBeneficiaryDtls(ArrayList<BeneficiaryDtls> beneficiaryDtls) {
        this.beneficiaryDtls = beneficiaryDtls;
    }

    public void setTrusteeDtls(ArrayList<TrusteeDtls> trusteeDtls) {
        this.trusteeDtls = trusteeDtls;
    }

    public void setAdvisorSalesDetails(AppFormAdvisorSalesDetails advisorSalesDetails) {
        this.advisorSalesDetails = advisorSalesDetails;
    }

    /**
     * Like the other block setters, this stores the reference, so later changes to the payment
     * object are serialized too.
     */
    public void setPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;
    }
}
