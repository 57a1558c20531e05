/*
 * Serializable model of one navigation header, with a label, link, default and child flags, an
 * icon resource id, a sequence number and a list of sub-entries. Every member is a plain field
 * with a getter and setter, and nothing here checks or derives one field from another.
 */
package com.valletra.iNeo.components.common.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NavigationData implements Serializable{

    private int navigationDataId;

    public int getNavigationDataId() {
        return navigationDataId;
    }

    public void setNavigationDataId(int navigationDataId) {
        this.navigationDataId = navigationDataId;
    }

    private String headerName;
    private String link;
    private boolean hasChild;
    private boolean isDefault;
    /**
     * The list starts empty, not null, so callers can add sub-entries at once. The setter stores
     * whatever list it is given, null included.
     */
    private ArrayList<SubNavigationData> subNavigationDataArrayList = new ArrayList<SubNavigationData>();
    /**
     * -1 means no icon has been set; the two-argument constructor overwrites it with the given
     * resource id.
     */
    private int headerMenuIcon = -1;
    /**
     * Stays 0 until setSequenceId is called.
     */
    private int sequenceId = 0;

    public NavigationData() {
    }

    public NavigationData(String headerName, int imageResourceId) {
        this.headerName = headerName;
        this.headerMenuIcon = imageResourceId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * hasChild is set separately and is never worked out from the sub-entry list, so the two can
     * disagree.
     */
    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public ArrayList<SubNavigationData> getSubNavigationDataArrayList() {
        return subNavigationDataArrayList;
    }

    public void setSubNavigationDataArrayList(ArrayList<SubNavigationData> subNavigationDataArrayList) {
        this.subNavigationDataArrayList = subNavigationDataArrayList;
    }

    public int getHeaderMenuIcon() {
        return headerMenuIcon;
    }

    public void setHeaderMenuIcon(int headerMenuIcon) {
        this.headerMenuIcon = headerMenuIcon;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }
}
