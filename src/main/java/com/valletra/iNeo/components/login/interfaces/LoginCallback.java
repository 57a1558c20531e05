/*
 * Receives an authentication request's response text on success, or an error message.
 */
package com.valletra.iNeo.components.login.interfaces;

public interface LoginCallback {

	void onLoginSuccess(String status);

	void onLoginError(String message);
}
