/*
 * Sends one SOAP 1.1 authenticate request off the main thread to check an application number with
 * a date of birth, and hands the raw reply string back on the main thread. onPreExecute shows a
 * progress dialog. doInBackground sends the request only if SSLManager's certificate check for the
 * service URL passes. onPostExecute dismisses the dialog and passes the string to
 * asyncResponseDelegate. Failures never reach the caller as exceptions; they arrive as an empty
 * string or the literal "error".
 */
package com.valletra.iNeo.components.eDoc.api;

import android.content.Context;
import android.os.AsyncTask;

import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.security.SSLManager;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.interfaces.DocUploadCallback;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class EDocAppNoVerificationAsyncTask extends AsyncTask<String,Void,String> {

    private Context context;
    /**
     * Must be assigned before execute(), because onPostExecute calls it with no null check.
     */
    public DocUploadCallback asyncResponseDelegate = null;
    private AppProgressDialog progressDialog;
    private String applicationNumber;
    private String eDocdateOfBirth;
    private String TAG = getClass().getSimpleName();

    public EDocAppNoVerificationAsyncTask(Context context, String applicationNumber, String dateOfBirth) {
        this.context = context;
        this.applicationNumber = applicationNumber;
        this.eDocdateOfBirth = dateOfBirth;
    }

    @Override
    protected void onPreExecute(){
        progressDialog = AppProgressDialog.show(context, null, false, false, null);
    }

    @Override
    protected void onPostExecute(String response){
        progressDialog.dismiss();
        asyncResponseDelegate.uploadProcessFinish(response);
    }

    @Override
    protected void onCancelled(){

    }

    @Override
    protected String doInBackground(String... params) {
        // Stays empty when the certificate check fails or anything throws. The varargs params are
        // ignored in favour of the constructor fields.
        String response = "";
        try {
            if (SSLManager.getInstance(context).checkSSLCertificate(API.WebService.APP_NUMBER_VERIFICATION_SERVICE_URL)){
                response = getVerification(applicationNumber,eDocdateOfBirth,1);
            } else {
                response = "";
            }
        } catch (SoapFault soapFault) {
            soapFault.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns the response's string form, or "error" if reading it throws; a null response also
     * ends there, because toString fails on it.
     */
    private String getVerification(String applicationNumber ,String DOB,int agentCode) throws XmlPullParserException, IOException{
        SoapObject request = new SoapObject("http://applicationauthWS.example", "authenticate");
        request.addProperty("applicationNo", applicationNumber);
        request.addProperty("dateOfBirth", DOB);
        request.addProperty("agentCode", agentCode);
        request.addProperty("source", "NEO");

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Tells ksoap2 to write the envelope in .NET style, without xsi type attributes.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        System.setProperty(Constants.HTTP_KEEPALIVE, "false");
        HttpTransportSE androidHttpTransport = new HttpTransportSE(
                API.WebService.APP_NUMBER_VERIFICATION_SERVICE_URL);

        // Sends an empty SOAP action. Transport and parse failures propagate to the catch blocks
        // in doInBackground.
        androidHttpTransport.call("", envelope);
        String result = "error";

        try {
            result = envelope.getResponse().toString();
            IpruLogger.Log(TAG, "Response:- "+result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
