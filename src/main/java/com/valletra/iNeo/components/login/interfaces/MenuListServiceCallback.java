/*
 * Receives the HttpResponse of a role-based menu request once it completes.
 */
package com.valletra.iNeo.components.login.interfaces;

import com.valletra.iNeo.api.model.HttpResponse;

public interface MenuListServiceCallback {

	void onMenuServiceResult(HttpResponse httpResponse);
}
