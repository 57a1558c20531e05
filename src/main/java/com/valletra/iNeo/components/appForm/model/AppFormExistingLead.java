package com.valletra.iNeo.components.appForm.model;

/**
 * One saved, not yet synced application as listed on the existing-lead tab: the proposer's
 * person id and lead id that key the stored form, its progress status, and what the row shows.
 * editable is set by the row's buttons before the lead is reopened.
 */
public class AppFormExistingLead {
    private int Proposer_PRSN_ID;
    private String LeadID = "";
    private String Status = "";
    private String ProductName = "";
    private String ProposerFirstName = "";
    private String ProposerLastName = "";
    /**
     * Creation time in milliseconds since the epoch.
     */
    private long CreatedDate;
    private boolean editable;

    public int getProposer_PRSN_ID() {
        return Proposer_PRSN_ID;
    }

    public void setProposer_PRSN_ID(int proposer_PRSN_ID) {
        Proposer_PRSN_ID = proposer_PRSN_ID;
    }

    public String getLeadID() {
        return LeadID;
    }

    public void setLeadID(String leadID) {
        LeadID = leadID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProposerFirstName() {
        return ProposerFirstName;
    }

    public void setProposerFirstName(String proposerFirstName) {
        ProposerFirstName = proposerFirstName;
    }

    public String getProposerLastName() {
        return ProposerLastName;
    }

    public void setProposerLastName(String proposerLastName) {
        ProposerLastName = proposerLastName;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
