/*
 * Serializable per-application record of how many documents were scanned and how many uploaded,
 * with plain getters and setters and no validation.
 */
package com.valletra.iNeo.components.eDoc.model;

import java.io.Serializable;

public class UploadStatusCardItems  implements Serializable{

    /**
     * Identifies the card. It is not checked for null or emptiness.
     */
    private String applicationNumber;
    private int scannedCount;
    private int uploadedCount;

    /**
     * The count order here is scanned then uploaded, the reverse of the EDocSubTypes constructor.
     */
    public UploadStatusCardItems(String applicationNumber, int scannedCount, int uploadedCount) {
        this.applicationNumber = applicationNumber;
        this.scannedCount = scannedCount;
        this.uploadedCount = uploadedCount;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public int getScannedCount() {
        return scannedCount;
    }

    public void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }

    public int getUploadedCount() {
        return uploadedCount;
    }

    public void setUploadedCount(int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }
}
