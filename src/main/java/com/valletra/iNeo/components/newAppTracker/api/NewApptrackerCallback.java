/*
 * Declares an interface with no methods.
 */
package com.valletra.iNeo.components.newAppTracker.api;

public interface NewApptrackerCallback {

}
