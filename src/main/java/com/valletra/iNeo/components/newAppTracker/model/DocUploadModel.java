package com.valletra.iNeo.components.newAppTracker.model;

/**
 * One "docTransDiscr" entry of the new tracker's reply, one row of the document list. remark2
 * names the document, remark3 holds its status text, and success is "Success" once the document
 * appears in "uploadSuccess".
 */
public class DocUploadModel {

    private String id;

    private String transcationName;

    private String appTrackerSection;

    private String transactionDate;

    private String appNumber;

    private String remark1;

    private String remark2;

    private String remark3;

    private String remark4;

    private String remark5;

    private String system;

    private String success;

    public DocUploadModel(String id, String transcationName, String appTrackerSection, String transactionDate,
                          String appNumber, String remark1, String remark2, String remark3, String remark4,
                          String remark5, String system, String success) {
        this.id = id;
        this.transcationName = transcationName;
        this.appTrackerSection = appTrackerSection;
        this.transactionDate = transactionDate;
        this.appNumber = appNumber;
        this.remark1 = remark1;
        this.remark2 = remark2;
        this.remark3 = remark3;
        this.remark4 = remark4;
        this.remark5 = remark5;
        this.system = system;
        this.success = success;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
