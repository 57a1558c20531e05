/*
 * Serializable card model holding a label, a document name and upload and scan counts. The
 * constructor sets all four values, and each has a plain getter and setter with no validation, so
 * the counts can be any int, negatives included.
 */
package com.valletra.iNeo.components.eDoc.model;

import java.io.Serializable;

/**
 * Model for populating the card view of each document type / name on eDoc Landing screen.
 */

public class EDocSubTypes implements Serializable{

    private String subTypeName;
    private String docName;
    private int uploadCount;
    private int scannedCount;

    /**
     * Order matters: the two strings come first, then the upload count before the scanned count.
     * Both counts are ints, so a swap would still compile.
     */
    public EDocSubTypes(String subTypeName, String docName, int uploadCount, int scannedCount) {
        this.subTypeName = subTypeName;
        this.docName = docName;
        this.uploadCount = uploadCount;
        this.scannedCount = scannedCount;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public int getScannedCount() {
        return scannedCount;
    }

    public void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }
}
