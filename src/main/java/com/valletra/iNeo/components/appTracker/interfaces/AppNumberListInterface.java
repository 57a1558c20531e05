/*
 * Callback that passes a clicked application number back to its listener.
 */
package com.valletra.iNeo.components.appTracker.interfaces;

public interface AppNumberListInterface {
    void onAppDetailsClick(String appNo);
}
