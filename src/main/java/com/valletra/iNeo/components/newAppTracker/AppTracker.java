/*
 * Declares an empty public class with no fields or methods.
 */
package com.valletra.iNeo.components.newAppTracker;

public class AppTracker {
}
