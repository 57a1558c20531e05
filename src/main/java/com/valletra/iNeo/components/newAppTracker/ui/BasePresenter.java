/*
 * Marker type that presenters in the tracker UI extend.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

public interface BasePresenter {
}
