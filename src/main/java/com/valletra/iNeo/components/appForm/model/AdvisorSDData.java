/*
 * Mutable holder for four strings: advisorCode, subChannel, oppId and sellersPinCode. Each starts
 * as the empty string, so the getters return non-null until a setter stores null. Implementing
 * Serializable lets instances go through Java serialization; every field is a String, which is
 * itself serializable.
 */
package com.valletra.iNeo.components.appForm.model;

import java.io.Serializable;

public class AdvisorSDData implements Serializable {
    private String advisorCode = "";
    private String subChannel = "";
    private String oppId = "";
    private String sellersPinCode = "";

    public String getAdvisorCode() {
        return advisorCode;
    }

    public void setAdvisorCode(String advisorCode) {
        this.advisorCode = advisorCode;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getOppId() {
        return oppId;
    }

    public void setOppId(String oppId) {
        this.oppId = oppId;
    }

    public String getSellersPinCode() {
        return sellersPinCode;
    }

    public void setSellersPinCode(String sellersPinCode) {
        this.sellersPinCode = sellersPinCode;
    }
}
