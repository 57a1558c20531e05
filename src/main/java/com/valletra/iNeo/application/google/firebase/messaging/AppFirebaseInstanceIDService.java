/*
 * Registers this device's Firebase messaging token with the app's notification server. When the
 * token refreshes, a non-empty token is packed into a JSON body with the stored IMEI, username,
 * role and FSC mobile number. RegisterFCMTokenAsyncTask then posts that body. This service is also
 * that task's callback and only logs the outcome.
 */
package com.valletra.iNeo.application.google.firebase.messaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.google.firebase.api.RegisterFCMTokenAsyncTask;
import com.valletra.iNeo.application.google.firebase.model.FcmDeviceRegistrationDetails;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.login.model.FSCDetails;

import org.json.JSONObject;

public class AppFirebaseInstanceIDService extends FirebaseInstanceIdService implements RegisterFCMTokenAsyncTask.SendFCMTokenResult {

    private final String TAG = getClass().getSimpleName();

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        try {
            // Get Firebase InstanceID token
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken != null && !fcmToken.isEmpty()) {
                //Send Firebase InstanceID token to server for push notifications
                sendTokenToServer(fcmToken);
                // Logged once the upload has been started, not when the server has answered.
                IpruLogger.e(TAG, "fcmToken refreshed");
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "onTokenRefresh:- " + e.getMessage());
        }
    }

    private void sendTokenToServer(String fcmToken) {
        try {
            String imeiCode = Utils.getImeiCode(getApplicationContext());
            // The stored username serves as the agent code, used both for the FSC lookup and in
            // the registration body.
            String agentCode = Utils.getUsername(getApplicationContext());
            FSCDetails fscDetails = Utils.getFscDetails(getApplicationContext(), agentCode);
            // Stays empty when no FSC details are stored for the agent code.
            String fscMobileNumber = "";
            if (fscDetails != null) {
                fscMobileNumber = fscDetails.getFsc_mobilenum();
            }
            String role = Utils.getUserRole(getApplicationContext());
            JSONObject jsonObject = new FcmDeviceRegistrationDetails("ANDROID", fcmToken, agentCode, fscMobileNumber, role, "MR", imeiCode).getFcmJSON();
            IpruLogger.Log(TAG, "Fcm Request prepared");
            HttpRequest fcmRequest = new HttpRequest();
            String serviceURL = API.WebService.APP_NOTIFICATION_REGISTRATION_SERVICE_URL;
            fcmRequest.setURL(serviceURL);
            IpruLogger.Log(TAG, "Fcm RegistrationURL:- " + serviceURL);
            fcmRequest.setRequestMethod("POST");
            fcmRequest.setRequestJsonObject(jsonObject);
            // The service is both the task's Context and its result callback. The request runs
            // asynchronously, so failures of the network call itself are not caught by this try
            // block.
            new RegisterFCMTokenAsyncTask(this, this).execute(fcmRequest);
        } catch (Exception e) {
            IpruLogger.e(TAG, "sendTokenToServer:- " + e.getMessage());
        }
    }

    @Override
    public void onSendFCMTokenResult(HttpResponse httpResponse) {
        // Responses whose type is not GET_RESPONSE are ignored; otherwise success, or the
        // failure's response code, is only logged, with no retry.
        if (httpResponse.getResponseType().equals("GET_RESPONSE")) {
            if (httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                IpruLogger.Log(TAG, "Fcm Token sent");
            } else {
                IpruLogger.Log(TAG, "Failed to sent Fcm Token " + httpResponse.getResponseCode());
            }
        }
    }
}
