/*
 * Model of one sub-entry under a navigation header, holding an id, a label, a link and an icon
 * resource id through plain getters and setters.
 */
package com.valletra.iNeo.components.common.model;

public class SubNavigationData {

    private int subNavigationDataId;

    public int getSubNavigationDataId() {
        return subNavigationDataId;
    }

    public void setSubNavigationDataId(int subNavigationDataId) {
        this.subNavigationDataId = subNavigationDataId;
    }

    private String subHeaderName;
    private String link;
    /**
     * -1 marks that no icon resource has been set.
     */
    private int subHeaderMenuIcon = -1;

    public SubNavigationData() {
    }

    public String getSubHeaderName() {
        return subHeaderName;
    }

    public void setSubHeaderName(String subHeaderName) {
        this.subHeaderName = subHeaderName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getSubHeaderMenuIcon() {
        return subHeaderMenuIcon;
    }

    public void setSubHeaderMenuIcon(int subHeaderMenuIcon) {
        this.subHeaderMenuIcon = subHeaderMenuIcon;
    }
}
