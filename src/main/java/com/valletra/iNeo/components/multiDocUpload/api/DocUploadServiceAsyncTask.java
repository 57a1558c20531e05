/*
 * Uploads one captured document image to a SOAP upload service on a background thread and hands
 * the resulting status string to a DocUploadServiceAsyncTask callback. doInBackground checks the
 * service's SSL certificate, rejects files by size, Base64-encodes the bytes, builds a request
 * around a generated file name and calls the service. onPostExecute then normalises the reply for
 * the delegate. The string parameters are positional: 0 is the file path, 1 the application
 * number, 2 the middle part of the generated name, 4 a second file name, 5 an id and 6 an expiry
 * date, while index 3 is not read.
 */
package com.valletra.iNeo.components.multiDocUpload.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.security.SSLManager;
import com.valletra.iNeo.common.interfaces.DocUploadCallback;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;

import java.io.File;
import java.util.Calendar;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DocUploadServiceAsyncTask extends AsyncTask<String, Void, String> {

    private final String                      TAG                      = getClass().getSimpleName();
    private       Context                     mContext;
    private       DocUploadCallback           asyncResponseDelegate    = null;
    /**
     * Count of documents already uploaded; the generated file name ends with this count plus one.
     */
    private       int                         numberOfDocumentsUploaded;
    /**
     * Chooses the "edocAndroid-" or "android-" prefix of the status property.
     */
    private       boolean                     isEdoc;

    public DocUploadServiceAsyncTask(Context context, DocUploadCallback responseDelegate, int numberOfDocumentsUploaded, boolean isEdoc) {
        mContext = context;
        this.asyncResponseDelegate = responseDelegate;
        this.numberOfDocumentsUploaded = numberOfDocumentsUploaded;
        this.isEdoc = isEdoc;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... filePathParams) {
        // Stays "error" when the certificate check fails, the file bytes come back null, or any
        // exception is caught.
        String soapResponse = "error";

        try {
            if (SSLManager.getInstance(mContext).checkSSLCertificate(API.WebService.APP_DOCUMENT_UPLOAD_SERVICE_URL)) {

                File file = new File(filePathParams[0]);
                long fileLength = file.length();
                // whole megabytes / kilobytes (integer division)
                float mb = fileLength / (1024 * 1024);
                // With integer division, a 1,500-byte file gives kb 1 and returns "F2", and a
                // 5,242,880-byte file gives mb 5 and returns "F1". So any file under 2,048 bytes
                // counts as too small.
                float kb = fileLength / 1024;

                IpruLogger.Log(TAG, "kb is " + kb);
                IpruLogger.Log(TAG, "mb is " + mb);

                // The small-size check runs first, so an empty or missing file (length 0) returns
                // "F2" without being read.
                if (kb <= 1.0f) {
                    return "F2";
                } else if (mb >= 5.0f) {
                    return "F1";
                } else {
                    byte[] byteArray = Utils.fileToByteArray(file);
                    // A null byte array skips the upload, and the task returns "error".
                    if(byteArray != null) {
                        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

                        Calendar calendar = Calendar.getInstance();
                        String dateInRequiredFormat = Utils.getDateInRequiredFormat(calendar);

                        SoapObject request = new SoapObject("http://UpdateSFTPWS.example", "updateDetails");

                        String id = filePathParams[5];
                        String expiryDate = filePathParams[6];

                        // document name will be appNumber_documentId_ddMMyyyy_<num>.jpg
                        String ext = ".jpg";
                        // Calendar months are zero-based, hence the +1. With
                        // numberOfDocumentsUploaded 2 the name ends in "_3.jpg", and the extension
                        // is .jpg whatever the source file is.
                        String uploadFileName = filePathParams[1]+
                                                "_"+filePathParams[2]+"_" +
                                                Utils.formatDateFor2places(calendar.get(Calendar.DAY_OF_MONTH))+
                                                Utils.formatDateFor2places((calendar.get(Calendar.MONTH))+1)+
                                                calendar.get(Calendar.YEAR)+"_"+
                                                (numberOfDocumentsUploaded+1)+
                                                ext;

                        IpruLogger.Log(TAG, "app number:- "+ filePathParams[1]);
                        IpruLogger.Log(TAG, "file name:- "+ uploadFileName);
                        IpruLogger.Log(TAG, "file name is " + filePathParams[4]);
                        IpruLogger.Log(TAG, "Date:- "+ dateInRequiredFormat);
                        IpruLogger.Log(TAG, "Id:- "+ id);
                        IpruLogger.Log(TAG, "ExpiryDate:- "+ expiryDate);

                        String deviceIMEI = Utils.getImeiCode(mContext);
                        if(isEdoc) {
                            request.addProperty("status", "edocAndroid-" + deviceIMEI);
                        } else {
                            request.addProperty("status", "android-" + deviceIMEI);
                        }
                        // Both the generated name and filePathParams[4] are added under the same
                        // "filesNames" property, in that order.
                        request.addProperty("appNo", filePathParams[1]);
                        request.addProperty("filesNames", uploadFileName);
                        request.addProperty("filesNames", filePathParams[4]);
                        request.addProperty("date", dateInRequiredFormat);
                        request.addProperty("fileContent", encoded);
                        request.addProperty("id", id);
                        request.addProperty("dtexpirydate", expiryDate);
                        request.addProperty("versionNumber","7.3");

                        IpruLogger.Log(TAG, "Request:- " + request.toString());

                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
                        envelope.setOutputSoapObject(request);
                        // Sets the system property named by Constants.HTTP_KEEPALIVE to "false"
                        // before the transport opens its connection; the setting is process-wide.
                        System.setProperty(Constants.HTTP_KEEPALIVE, "false");

                        HttpTransportSE androidHttpTransportSE = new HttpTransportSE(API.WebService.APP_DOCUMENT_UPLOAD_SERVICE_URL);
                        // The call is made with an empty SOAP action.
                        String soapActionUrl = "";
                        // A failure in the call or in reading the response is only logged, so the
                        // task returns "error".
                        try {
                            androidHttpTransportSE.call(soapActionUrl, envelope);
                            soapResponse = envelope.getResponse().toString();
                            IpruLogger.Log(TAG, "Response : " + soapResponse);

                        } catch (Exception e) {
                            IpruLogger.Log(TAG, e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
        return soapResponse;
    }

    @Override
    protected void onPostExecute(String soapResponse) {
        super.onPostExecute(soapResponse);
        // Any reply that contains "E00" anywhere is reported as exactly "E00". Other values,
        // including "F1", "F2" and "error", pass through unchanged, and the delegate must be
        // non-null.
        if (soapResponse.contains("E00")) {
            asyncResponseDelegate.uploadProcessFinish("E00");
        } else {
            asyncResponseDelegate.uploadProcessFinish(soapResponse);
        }
    }
}
