/*
 * Receives the HttpResponse that AppTrackerServiceAsyncTask produces once its request finishes.
 */
package com.valletra.iNeo.components.appTracker.interfaces;

import com.valletra.iNeo.api.model.HttpResponse;

public interface AppTrackerServiceCallback {
    void onServiceResult(HttpResponse httpResponse);
}
