package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

/**
 * One product card of the product list: display name, product code, feature text and the
 * proposer age band the product accepts. It travels inside AppFormData, hence Serializable.
 * Strings start empty so a fresh form can compare the code without a null check.
 */
public class AppFormProduct implements Serializable {
    private String productName = "";
    private String productCode = "";
    private String productFeatures = "";
    private int minAgeLimit;
    private int maxAgeLimit;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductFeatures() {
        return productFeatures;
    }

    public void setProductFeatures(String productFeatures) {
        this.productFeatures = productFeatures;
    }

    public int getMinAgeLimit() {
        return minAgeLimit;
    }

    public void setMinAgeLimit(int minAgeLimit) {
        this.minAgeLimit = minAgeLimit;
    }

    public int getMaxAgeLimit() {
        return maxAgeLimit;
    }

    public void setMaxAgeLimit(int maxAgeLimit) {
        this.maxAgeLimit = maxAgeLimit;
    }
}
