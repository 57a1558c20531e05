/*
 * Records user events (screen loads, tab, menu and quick-link clicks, eDoc lookups, login, logout
 * and PIN steps) as log lines through one shared instance. Every public method passes a fixed
 * event name and its own arguments to track, which joins them into one message for IpruLogger.Log
 * under the AdobeAnalytics tag.
 */
package com.valletra.iNeo.common.utils;

import com.valletra.iNeo.common.logger.IpruLogger;

/**
 * Screen and click tracking. The Adobe stand-in offers only lifecycle collection (Config), so each
 * event is written to the log.
 */
public class AdobeAnalytics {

    private static final String TAG = "AdobeAnalytics";
    /**
     * Created on the first call to getAdobeInstance and kept for the life of the process.
     */
    private static AdobeAnalytics adobeAnalytics;

    private AdobeAnalytics() {
    }

    /**
     * synchronized, so two threads asking at the same moment still get one and the same instance.
     */
    public static synchronized AdobeAnalytics getAdobeInstance() {
        if (adobeAnalytics == null) {
            adobeAnalytics = new AdobeAnalytics();
        }
        return adobeAnalytics;
    }

    /**
     * Joins the event name and the values with " | ": loginSuccess("a", "b", "c") logs
     * "loginSuccess | a | b | c". A null value is written as "null", and an event with no values
     * logs its name alone.
     */
    private void track(String event, String... values) {
        StringBuilder message = new StringBuilder(event);
        for (String value : values) {
            message.append(" | ").append(value);
        }
        IpruLogger.Log(TAG, message.toString());
    }

    public void screenLoads(String screenName, String section) {
        track("screenLoads", screenName, section);
    }

    public void bottomTabClick(String tabName) {
        track("bottomTabClick", tabName);
    }

    public void bottomTabSubMenuClick(String tabName, String subMenuName) {
        track("bottomTabSubMenuClick", tabName, subMenuName);
    }

    public void quickLinksClick(String linkName) {
        track("quickLinksClick", linkName);
    }

    public void menuAndSubMenuClick(String menuName, String subMenuName) {
        track("menuAndSubMenuClick", menuName, subMenuName);
    }

    public void sideNavigationClick() {
        track("sideNavigationClick");
    }

    public void edocLookUps(String lookUpType) {
        track("edocLookUps", lookUpType);
    }

    public void loginStart(String loginType, String role) {
        track("loginStart", loginType, role);
    }

    public void loginSuccess(String loginType, String role, String userId) {
        track("loginSuccess", loginType, role, userId);
    }

    public void logoutSuccess(String role, String userId) {
        track("logoutSuccess", role, userId);
    }

    public void forgotPinClick() {
        track("forgotPinClick");
    }

    public void pinSetSuccess() {
        track("pinSetSuccess");
    }
}
