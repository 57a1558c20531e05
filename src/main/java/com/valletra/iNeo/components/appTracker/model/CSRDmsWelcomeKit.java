package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;

/**
 * Welcome kit dispatch details, the "csrDmsWelcomeKit" object of the ATS details reply. A dispatch
 * date of "NA" means the kit has not been dispatched.
 */
public class CSRDmsWelcomeKit implements Serializable {

    private String dispatchDate = "";

    private String awbNumber = "";

    private String dispatchMode = "";

    private String dispatchType = "";

    public String getDispatchDate() {
        return dispatchDate;
    }

    public String getAwbNumber() {
        return awbNumber;
    }

    public String getDispatchMode() {
        return dispatchMode;
    }

    public String getDispatchType() {
        return dispatchType;
    }
}
