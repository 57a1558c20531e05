package com.valletra.iNeo.components.appTracker.model;

/**
 * One row of the Documents tab. The row is matched on click by its display name; the adapter
 * stores the row index on it when binding.
 */
public class ATSDocumentListData {

    private String documentName = "";

    private int position;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
