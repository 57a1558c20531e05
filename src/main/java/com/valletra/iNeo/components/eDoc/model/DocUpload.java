package com.valletra.iNeo.components.eDoc.model;

import java.io.Serializable;

/**
 * One document of an application in the eDoc flow, as shown on a landing tile and stored in the
 * doc-upload table. The status is "S" when scanned files wait, "U" when uploaded, and null when
 * neither is known.
 */
public class DocUpload implements Serializable {

    private String applicationNumber;

    private String documentName;

    private String documentType;

    private String documentStatus;

    private int uploadedCount;

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public int getUploadedCount() {
        return uploadedCount;
    }

    public void setUploadedCount(int uploadedCount) {
        this.uploadedCount = uploadedCount;
    }
}
