/*
 * Runs one SOAP login-related call on a background thread and passes the text reply to a
 * LoginCallback. doInBackground takes the remote method name from the LoginRequest, fills
 * positional arguments for the requested operation, and calls the authentication URL only if
 * SSLManager accepts it. Any failure leaves the connectivity error string as the result.
 * onPostExecute picks onLoginError or onLoginSuccess by comparing the result with that string, so
 * a server reply equal to it is also reported as an error.
 */
package com.valletra.iNeo.components.login.api;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.security.SSLManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.login.interfaces.LoginCallback;
import com.valletra.iNeo.components.login.model.LoginRequest;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * This class is used to perform Authentication and Login Functionality using soap service.
 */

public class AuthenticationTask extends AsyncTask<String, Void, String> {

    //Strings
    private String TAG = getClass().getSimpleName();
    //Objects
    private LoginRequest loginRequest;
    private Context context;
    private LoginCallback loginCallback;

    //Constructor with initilization
    public AuthenticationTask(LoginRequest loginRequest, Context context, LoginCallback loginCallback) {
        this.loginRequest = loginRequest;
        this.context = context;
        this.loginCallback = loginCallback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... strings) {
        IpruLogger.Log(TAG, "LoginMapping API:- " + API.WebService.APP_LOGIN_AUTHENTICATION_SERVICE_URL);
        // This default is the result unless the SOAP call returns a response, so an SSL rejection,
        // a network failure or an exception all end up as this string.
        String resultResponse = context.getString(R.string.connectivity_error_msg);
        try {
            SSLManager sslManager = SSLManager.getInstance(context);
            if (sslManager.checkSSLCertificate(API.WebService.APP_LOGIN_AUTHENTICATION_SERVICE_URL)) {
                // The SOAP method name comes from getAuthentication(), so this one task serves the
                // login, PIN and delete-PIN calls.
                SoapObject request = new SoapObject("http://webservice.authenticate.example/", loginRequest.getAuthentication());
                // Arguments are positional, so ARG_0 upward must follow the order the remote
                // method expects. For example, SET_VALIDATE_PIN sends six values with the PIN at
                // ARG_4 and date of birth at ARG_5, while the default branch sends five with date
                // of birth at ARG_4. A null pin operation throws here and falls to the outer
                // catch, which gives the error result.
                if (loginRequest.getPinOperation().equals("SET_VALIDATE_PIN")) {
                    //for login by pin only.
                    request.addProperty(Constants.ARG_0, loginRequest.getUserId());
                    request.addProperty(Constants.ARG_1, loginRequest.getPassword());
                    request.addProperty(Constants.ARG_2, loginRequest.getAndroidID());
                    request.addProperty(Constants.ARG_3, loginRequest.getUserRole());
                    request.addProperty(Constants.ARG_4, loginRequest.getPin());
                    request.addProperty(Constants.ARG_5, loginRequest.getDob());
                } else {
                    // The delete-PIN call sends only the user id and the role.
                    if (loginRequest.getAuthentication().equals("deleteUserPinWs")) {
                        request.addProperty(Constants.ARG_0, loginRequest.getUserId());
                        request.addProperty(Constants.ARG_1, loginRequest.getUserRole());
                    } else {
                        //for Login and validate generate Pin.
                        request.addProperty(Constants.ARG_0, loginRequest.getUserId());
                        request.addProperty(Constants.ARG_1, loginRequest.getPassword());
                        request.addProperty(Constants.ARG_2, loginRequest.getAndroidID());
                        request.addProperty(Constants.ARG_3, loginRequest.getUserRole());
                        request.addProperty(Constants.ARG_4, loginRequest.getDob());
                    }
                }
                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                soapEnvelope.setOutputSoapObject(request);

                // System.setProperty changes a process-wide setting, so it also affects HTTP
                // connections made elsewhere in the app after this point.
                System.setProperty(context.getString(R.string.http_keepAlive), context.getString(R.string.false_string));
                HttpTransportSE androidHttpTransport = new HttpTransportSE(
                        API.WebService.APP_LOGIN_AUTHENTICATION_SERVICE_URL);
                StrictMode.ThreadPolicy policy;
                policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                try {
                    // The call uses an empty SOAP action, and the reply is read back from the same
                    // envelope.
                    androidHttpTransport.call("", soapEnvelope);
                    IpruLogger.Log(TAG, "LoginMapping soapEnvelope:- " + soapEnvelope);
                    resultResponse = soapEnvelope.getResponse().toString();
                    IpruLogger.Log(TAG, "LoginMapping Response:- " + resultResponse);
                } catch (Exception e) {
                    IpruLogger.Log(TAG, e.getMessage());
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
        return resultResponse;
    }

    @Override
    protected void onPostExecute(String result) {
        // Success is inferred from the result not equalling the error resource text, not from any
        // status in the reply itself.
        if (result.equals(context.getString(R.string.connectivity_error_msg))) {
            if (loginCallback != null) {
                loginCallback.onLoginError(result);
            }
        } else {
            if (loginCallback != null) {
                loginCallback.onLoginSuccess(result);
            }
        }
    }
}
