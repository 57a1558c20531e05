/*
 * Callback used when an application number's details are chosen.
 */
package com.valletra.iNeo.components.newAppTracker.interfaces;

public interface AppNumberListInterface {
    public void onAppDetailsClick(String strAppNumber);
}
