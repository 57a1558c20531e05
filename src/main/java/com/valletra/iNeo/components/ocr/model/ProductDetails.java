package com.valletra.iNeo.components.ocr.model;

/**
 * One product offered after an OCR scan: its display name and the product code that
 * OcrPartnerJSONBuilder maps to the partner JSON.
 */
public class ProductDetails {

    private String productName;
    private String productCode;

    public ProductDetails(String productName, String productCode) {
        this.productName = productName;
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }
}
