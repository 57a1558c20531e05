/*
 * Receives the HttpResponse produced by NewAppTrackerServiceAsyncTask once its request has
 * finished.
 */
package com.valletra.iNeo.components.newAppTracker.interfaces;

import com.valletra.iNeo.api.model.HttpResponse;

public interface NewAppTrackerServiceCallback {

    public void onServiceResult(HttpResponse httpResponse);
}
