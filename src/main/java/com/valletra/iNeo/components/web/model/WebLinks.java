/*
 * Mutable pair of a link's display header and URL; both fields start as empty strings, so getters
 * return null only after a setter is given null.
 */
package com.valletra.iNeo.components.web.model;

public class WebLinks {
    private String linkHeaderName = "";
    private String linkUrl = "";

    public String getLinkHeaderName() {
        return linkHeaderName;
    }

    public void setLinkHeaderName(String linkHeaderName) {
        this.linkHeaderName = linkHeaderName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
