/*
 * Holds one app hub entry, set only through the constructor: a drawable resource id for the icon,
 * a display title and an app id.
 */
package com.valletra.iNeo.components.home.model;

public class AppHubModel {

    private String title;
    private String appId;
    private int icon;

    public AppHubModel(int icon, String title, String appId) {
        this.icon = icon;
        this.title = title;
        this.appId = appId;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getAppId() {
        return appId;
    }
}
