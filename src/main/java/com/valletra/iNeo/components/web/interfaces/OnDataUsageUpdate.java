/*
 * Contract for a listener that receives a data usage value as a float.
 */
package com.valletra.iNeo.components.web.interfaces;

public interface OnDataUsageUpdate {
    void onDataUpdate(float dataUsage);
}
