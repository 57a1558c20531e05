package com.valletra.iNeo.components.login.model;

import com.valletra.iNeo.components.common.model.NavigationData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model class to hold User navigation Data And Session Url
 *
 */
public class MenuData implements Serializable {
    /**
     * User Navigation List Data holder array list
     */
    private ArrayList<NavigationData> loggedInNavigationDataArrayList = new ArrayList<>();
    /**
     * Session Url response holder
     */
    private String sessionUrl = "";

    /**
     * @return navigation data holder
     */
    public ArrayList<NavigationData> getLoggedInNavigationDataArrayList() {
        return loggedInNavigationDataArrayList;
    }

    public void setLoggedInNavigationDataArrayList(ArrayList<NavigationData> loggedInNavigationDataArrayList) {
        this.loggedInNavigationDataArrayList = loggedInNavigationDataArrayList;
    }

    /**
     * @return Session Url
     */
    public String getSessionUrl() {
        return sessionUrl;
    }

    public void setSessionUrl(String sessionUrl) {
        this.sessionUrl = sessionUrl;
    }
}
