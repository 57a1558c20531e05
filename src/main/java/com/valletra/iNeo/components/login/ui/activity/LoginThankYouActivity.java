/*
 * Shows the thank-you screen after PIN setup and, when OK is pressed, turns the login data from
 * the launching intent into a logged-in session. onCreate reads the intent's LoginMapping.
 * initializeLogin copies it into the application object and a stored logged-in flag, and
 * openWebPageActivity then opens the dashboard web page and finishes this screen. Last, the
 * Firebase instance token is packed with device and user details into a JSON POST run by
 * RegisterFCMTokenAsyncTask. Its result comes back through onSendFCMTokenResult and is only
 * logged.
 */
package com.valletra.iNeo.components.login.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.google.firebase.api.RegisterFCMTokenAsyncTask;
import com.valletra.iNeo.application.google.firebase.model.FcmDeviceRegistrationDetails;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.login.model.FSCDetails;
import com.valletra.iNeo.components.login.model.LoginMapping;

import org.json.JSONObject;

public class LoginThankYouActivity extends  BaseActivityWithIpruBackLogo implements RegisterFCMTokenAsyncTask.SendFCMTokenResult{
    private final String TAG = this.getClass().getSimpleName();
    private String pin;
    /**
     * Filled from the intent extras in onCreate; the OK path dereferences it, so the launching
     * code must supply it.
     */
    private LoginMapping loginMappingInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets and extra-large screens keep free rotation.
        if (!Utils.isTabletDevice(this) && !Utils.isXLargeDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AdobeAnalytics.getAdobeInstance().screenLoads("Thank You Screen", "Login");

        setContentView(R.layout.activity_login_thank_you,true,"");

        TextView textView = findViewById(R.id.login_thank_you_message);
        Intent i = getIntent();
        if(null != i){
            // Both extras are keyed by string resources, so the sender must use the same resource
            // keys.
            loginMappingInfo = (LoginMapping) i.getSerializableExtra(this.getString(R.string.intent_login_info));
            pin = i.getStringExtra(getString(R.string.intent_set_pin));
        }

        textView.setText(this.getString(R.string.thank_you_page_your_pin_success_message));

        Button btnOk = findViewById(R.id.login_screen_3_ok_btn);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session values are set before the web page activity is started with them.
                // Token registration still runs after openWebPageActivity because finish only
                // schedules this activity's destruction.
                initializeLogin();
                openWebPageActivity();

                // Send instance id token to server
                final String token = FirebaseInstanceId.getInstance().getToken();
                sendTokenToServer(token);
            }
        });

    }

    /**
     * Masks the stored FSC mobile number by turning its first six characters into asterisks, so a
     * ten-digit number shows only its last four digits. A missing FSC record keeps the
     * ten-asterisk default. A null or empty number also gives ten asterisks. A number shorter than
     * six characters makes substring throw, and the catch falls back to the same default.
     */
    private String setMessageInTextView(){
        final String defaultNumber = "**********";
        String temp = this.getString(R.string.pin_sent_to_phone_email) + " **********";
        FSCDetails fscDetails = Utils.getFscDetails(this, loginMappingInfo.userid);
        if(null != fscDetails) {
            try {
                String number = fscDetails.getFsc_mobilenum();
                if (null != number && !number.isEmpty()) {
                    number = "******" + number.substring(6);
                } else
                    number = defaultNumber;
                temp = this.getString(R.string.pin_sent_to_phone_email) + " " + number;
            } catch (Exception e) {
                IpruLogger.Log(TAG, e.getMessage());
                temp = this.getString(R.string.pin_sent_to_phone_email) + " " + defaultNumber;
            }
        }

        return  temp;
    }

    private void initializeLogin(){
        ((IpruApplication)getApplication()).setUserId(loginMappingInfo.userid);
        ((IpruApplication)getApplication()).setToken(loginMappingInfo.token);
        ((IpruApplication)getApplication()).setUserRole(loginMappingInfo.role_type);
        ((IpruApplication)getApplication()).setLoggedIn(true);
        Utils.setIsLoggedIn(this, true);
    }

    private void openWebPageActivity(){
        NavigationViewUtil.getInstance(this);

        AdobeAnalytics.getAdobeInstance().screenLoads("My Dashboard", "My Dashboard");
        Utils.startWebPageActivity(
                this,
                loginMappingInfo.userid,
                loginMappingInfo.psswrd,
                loginMappingInfo.token,
                loginMappingInfo.role_type,true);
        finish();
    }

    /*
     * Register the FCM token with the server
     */
    private void sendTokenToServer(final String token) {
        // Any exception while gathering device details or building the request is logged and
        // swallowed, so the login already set up goes on regardless.
        try {

            // Get IMEI number of device
            String imeiNumber = Utils.getImeiCode(getApplicationContext());
            String username = Utils.getUsername(getApplicationContext());

            FSCDetails fscDetails = Utils.getFscDetails(getApplicationContext(), username);
            String from = "";
            // from stays empty when no FSC record exists for the stored username.
            if(fscDetails != null){
                from = fscDetails.getFsc_mobilenum();
            }
            String userRole = Utils.getUserRole(getApplicationContext());
            // Platform "ANDROID" and source "MR" are fixed; the other fields come from the token
            // and the values read above through Utils.
            FcmDeviceRegistrationDetails fcmDeviceRegistrationDetails = new FcmDeviceRegistrationDetails("ANDROID", token,username, from, userRole, "MR", imeiNumber);

            JSONObject fcmJSON = fcmDeviceRegistrationDetails.getFcmJSON();
            IpruLogger.Log(TAG, "Fcm Request:- " + fcmJSON.toString());

            // End Point URL
            HttpRequest httpRequest = new HttpRequest();
            String url = API.WebService.APP_NOTIFICATION_REGISTRATION_SERVICE_URL;
            httpRequest.setURL(url);

            IpruLogger.Log(TAG, "Fcm RegistrationURL:- " + url);

            httpRequest.setRequestMethod("POST");
            httpRequest.setRequestJsonObject(fcmJSON);
            RegisterFCMTokenAsyncTask registerFCMTokenAsyncTask = new RegisterFCMTokenAsyncTask(this, this);
            registerFCMTokenAsyncTask.execute(httpRequest);
        }catch (Exception e){
            IpruLogger.e(TAG, "sendTokenToServer:- " +e.getMessage());
        }
    }

    @Override
    public void onSendFCMTokenResult(HttpResponse httpResponse) {
        // Only responses tagged GET_RESPONSE are looked at; any other type is ignored without
        // logging.
        if(httpResponse.getResponseType().equals("GET_RESPONSE")){
            if(httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)){
                IpruLogger.Log(TAG, "Fcm login Token sent");
            }else{
                IpruLogger.Log(TAG, "Failed login to sent Fcm Token " +httpResponse.getResponseCode());
            }
        }
    }
}
