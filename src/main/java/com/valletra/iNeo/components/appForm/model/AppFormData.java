/*
 * Bundles every section of one application form into a single serializable object: product,
 * PreEBIData, SDData, product selection, basic and contact details, health answers, payment and
 * synced data, plus status and flags. Each section is created with the instance, so a new form can
 * be filled section by section through the getters. The policy type is not stored here but is
 * derived on each call from the policyFor string held in preEBIData.
 */
package com.valletra.iNeo.components.appForm.model;

import com.valletra.iNeo.components.appForm.model.json.HealthInfo;
import com.valletra.iNeo.components.appForm.model.json.PaymentData;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AppFormData implements Serializable {

    private AppFormProduct appFormProduct = new AppFormProduct();

    private PreEBIData preEBIData = new PreEBIData();
    private SDData sdData = new SDData();
    private ProductSelectionInfo productSelectionInfo = new ProductSelectionInfo();
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();
    private ContactDetailsData contactDetailsData = new ContactDetailsData();
    /**
     * The health list starts empty and is returned live by its getter. The setter stores the
     * caller's list as is, so both sides see later changes.
     */
    private ArrayList<HealthInfo> appFormHealthInfoList = new ArrayList<>();
    private PaymentData paymentData = new PaymentData();
    private AppFormSyncedData appFormSyncedData = new AppFormSyncedData();

    /**
     * Status defaults to a single space rather than empty, so isEmpty() on a fresh instance
     * returns false.
     */
    private String status = " ";
    /**
     * isSync, editable and quickQuoteIntent are primitives defaulting to false, so a new form
     * reads as unsynced, not editable and without quick-quote intent until set.
     */
    private boolean isSync;
    private boolean editable;
    private String appFormModule = "";

    public AppFormProduct getAppFormProduct() {
        return appFormProduct;
    }

    public void setAppFormProduct(AppFormProduct appFormProduct) {
        this.appFormProduct = appFormProduct;
    }

    public PreEBIData getPreEBIData() {
        return preEBIData;
    }

    public void setPreEBIData(PreEBIData preEBIData) {
        this.preEBIData = preEBIData;
    }

    public SDData getSdData() {
        return sdData;
    }

    public void setSdData(SDData sdData) {
        this.sdData = sdData;
    }

    public ProductSelectionInfo getProductSelectionInfo() {
        return productSelectionInfo;
    }

    public void setProductSelectionInfo(ProductSelectionInfo productSelectionInfo) {
        this.productSelectionInfo = productSelectionInfo;
    }

    public ContactDetailsData getContactDetailsData() {
        return contactDetailsData;
    }

    public void setContactDetailsData(ContactDetailsData contactDetailsData) {
        this.contactDetailsData = contactDetailsData;
    }

    public ArrayList<HealthInfo> getAppFormHealthInfoList() {
        return appFormHealthInfoList;
    }

    public void setAppFormHealthInfoList(ArrayList<HealthInfo> appFormHealthInfoList) {
        this.appFormHealthInfoList = appFormHealthInfoList;
    }

    public AppFormBasicDetailData getAppFormBasicDetailData() {
        return appFormBasicDetailData;
    }

    public void setAppFormBasicDetailData(AppFormBasicDetailData appFormBasicDetailData) {
        this.appFormBasicDetailData = appFormBasicDetailData;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    public AppFormSyncedData getAppFormSyncedData() {
        return appFormSyncedData;
    }

    public void setAppFormSyncedData(AppFormSyncedData appFormSyncedData) {
        this.appFormSyncedData = appFormSyncedData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getAppFormModule() {
        return appFormModule;
    }

    public void setAppFormModule(String appFormModule) {
        this.appFormModule = appFormModule;
    }

    /**
     * This compares preEBIData.getPolicyFor() with a fixed literal, ignoring case, so
     * "POLICYFORSELF" also matches. It needs preEBIData and its policyFor to be non-null,
     * otherwise the call throws NullPointerException.
     */
    public boolean isPolicyForSelf() {
        return preEBIData.getPolicyFor().equalsIgnoreCase("policyForSelf");
    }

    /**
     * The three literals differ, so at most one of the three checks is true, and any other
     * policyFor value, such as "", makes all three false.
     */
    public boolean isPolicyForDependent() {
        return preEBIData.getPolicyFor().equalsIgnoreCase("policyForDependent");
    }

    public boolean isPolicyForJoint() {
        return preEBIData.getPolicyFor().equalsIgnoreCase("policyForJoint");
    }

    private boolean quickQuoteIntent;

    public boolean isQuickQuoteIntent() {
        return quickQuoteIntent;
    }

    public void setQuickQuoteIntent(boolean quickQuoteIntent) {
        this.quickQuoteIntent = quickQuoteIntent;
    }
}
