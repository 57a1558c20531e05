/*
 * Drives an application-status lookup screen: the user enters either an application number, or a
 * mobile number plus a date of birth, and submit chains asynchronous AppTrackerTask requests whose
 * results all come back through onServiceResult. A validate request first fetches a token and key,
 * and the key is appended to every later AppTrackerTask request URL. Then either the application
 * number is verified and routed by its result code into an ATS branch (details JSON, landing
 * screen) or a non-ATS branch (date check, overall status, then a web page or the landing screen),
 * or the mobile and date pair fetches a list of applications shown in a dialog whose pick
 * re-enters verification. Each response is routed by the operation type it carries back, and the
 * static nested date picker reaches the screen only through the static date view and date strings.
 */
package com.valletra.iNeo.components.appForm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.service.AppTrackerTask;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.components.appForm.utils.SettingsUtils;
import com.valletra.iNeo.components.appTracker.interfaces.AppNumberListInterface;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.AppDetails;
import com.valletra.iNeo.components.appTracker.model.ApplicationNumberDetails;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppNumberListDialogFragment;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppTrackerLoginActivity extends BaseActivityWithMenu implements AppTrackerServiceCallback, View.OnClickListener,
        NavigationViewOnClickInterface, AppNumberListInterface {

    /**
     * Log tag for IpruLogger calls; it takes the runtime class's simple name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Operation types set on each HttpRequest; onServiceResult compares the response's operation
     * type against these to pick the parser for the body.
     */
    private static final String APPLICATION_VERIFICATION_OPERATION = "AppVerification";
    private static final String GET_JSON_FOR_ATS_OPERATION = "GetJSONforATS";
    private static final String GET_JSON_FOR_NON_ATS_OPERATION = "GetJSONforNonATS";
    private static final String GET_NON_ATS_OVERALL_APP_STATUS_OPERATION = "GetNonATSOverallAppStatus";
    private static final String VERIFY_NON_ATS_SECURITY_OPERATION = "VerifySecurityforNonATS";
    private static final String GET_LIST_OF_ALL_APPLICATIONS = "GetListOfAllAppNo";

    /**
     * Values of the "result" field in the verification response: "1" leads to the ATS branch,
     * while "2" or "Dob" lead to the non-ATS branch; anything else is shown as an error.
     */
    private static final String ATS_RESULT = "1";
    private static final String NON_ATS_RESULT = "2";
    private static final String ATS_RESULT_DOB = "Dob";

    private RelativeLayout topRelativeLayout;
    private View appNoRelativeLayout;
    private RelativeLayout submitFormErrorLayout;
    private RelativeLayout mobNoErrorLayout;
    private RelativeLayout dobErrorLayout;
    private TextView dobErrorTextView;
    private View mobNoRelativeLayout;
    private NoMenuEditText mobNumberEditText;
    private NoMenuEditText appNumberEditText;
    /**
     * Static so the static DatePickerFragment can write the chosen date into it; onDestroy clears
     * it again.
     */
    public static TextView dob;
    private Button submitButton;
    private Button resetButton;
    private ImageView mobNumberIcon;
    private ImageView appStatusDobIcon;
    private ImageView appTrackerStatusIcon;
    private LinearLayout dobLinearLayout;

    /**
     * Application number sent in every verification URL; it is taken upper-cased and trimmed from
     * the field on submit, or replaced by the number picked in the list dialog.
     */
    private String appNo;
    private String mobileNumber = "";
    /**
     * Token and key returned by the validate request; submit empties both, and
     * doesTokenAndKeyExist treats either being empty as "validate first".
     */
    private String token = "";
    private String key = "";
    private HttpsClientManager httpsClientManager;
    private AppProgressDialog progressDialog = null;

    /**
     * Both values are read from the verification response array (index 0 and index 2) and copied
     * into ATSDetails when the landing screen is opened.
     */
    private int policyDocCount = 0;
    private boolean bre = false;

    /**
     * dateOfBirth holds the date joined with "-" for display; dateOfBirthParam holds the same date
     * joined with "+" for request URLs. Both are static so DatePickerFragment can set them.
     */
    private static String dateOfBirth = "";
    private static String dateOfBirthParam = "";
    /**
     * Guards submit against repeats: submitForm sets it false when it starts a request, and
     * onServiceResult sets it true again on the next response, so taps in between do nothing.
     */
    private boolean submitBtnClicked = true;
    /**
     * Chooses what runs once the token arrives: true fetches the list of applications for mobile
     * plus date, false verifies the single application number.
     */
    private boolean isFromMobAndDOBcase = false;

    private NavigationViewUtil navigationViewUtil;

    /**
     * Set true only in onAppDetailsClick, i.e. when the number came from the list dialog; it keeps
     * this screen open after the landing screen starts and adds an alert on an invalid date.
     */
    private boolean isNonATS = false;

    private AppNumberListDialogFragment appNumberListDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra argument 6 is passed to BaseActivityWithMenu as it stands.
        setContentView(R.layout.activity_app_tracker_login, 6);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initialiseView();

        httpsClientManager = HttpsClientManager.getInstance(this);
        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);

        // An app number passed from an edit screen is only prefilled, whereas a synced-data object
        // prefills number and date and submits at once. The text watchers are attached only after
        // this block, so these setText calls neither clear the date parameter nor hide error
        // layouts.
        Intent intent = getIntent();
        if (intent != null) {
            String editTextAppNo = intent.getStringExtra(getString(R.string.intent_app_tracker_appNo_from_edit));
            appNumberEditText.setText(editTextAppNo);

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                AppFormSyncedData appFormSyncedData = (AppFormSyncedData) bundle.getSerializable(getString(R.string.intent_app_tracker_synced_data_object));
                if (appFormSyncedData != null) {
                    appNumberEditText.setText(appFormSyncedData.getApplicationNumber());
                    dob.setText(appFormSyncedData.getDateOfBirthOfProposer());

                    appNo = appFormSyncedData.getApplicationNumber();
                    mobileNumber = "";
                    // The URL parameter uses "+" separators, so a stored date such as 01-01-1980
                    // becomes 01+01+1980 here.
                    dateOfBirthParam = appFormSyncedData.getDateOfBirthOfProposer().replace("-", "+");

                    if (!checkForInternet()) {
                        Utils.alertNetworkCheck(this);
                    } else submitForm();
                }
            }
        }

        mobNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the mobile and form errors. A non-empty edit also reveals the
                // date row and, through showHideDOBLayout, wipes any date already picked, so the
                // date has to be chosen after the number is typed.
                mobNoErrorLayout.setVisibility(View.GONE);
                submitFormErrorLayout.setVisibility(View.GONE);
                if (!mobNumberEditText.getText().toString().isEmpty()) {
                    // Clear the field if the first digit typed can't start a valid mobile number
                    if (s.length() == 1
                            && !Utils.isValidMobileNo(s.toString())) {
                        // Clearing the text re-enters onTextChanged with an empty field, which
                        // skips this block.
                        mobNumberEditText.setText("");
                    }

                    showHideDOBLayout(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        appNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing the application number hides the form and date errors so a new submit is
                // judged only on fresh input.
                submitFormErrorLayout.setVisibility(View.GONE);
                dobErrorLayout.setVisibility(View.GONE);
                // A date kept for an earlier number (the field is static) is not this number's.
                dateOfBirthParam = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves only when closeDrawerIfOpen returns false and no user is logged in; otherwise
        // this screen stays.
        boolean isLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();
        if (!closeDrawerIfOpen()) {
            if (!isLoggedIn) {
                super.onBackPressed();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume; the 0 is passed through to SettingsUtils unchanged.
        SettingsUtils.showAppTrackerHelpScreen(this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed so it does not outlive the window.
        dismissProgressDialog();
        // Only clears the static view if it still belongs to this activity; a newer instance may
        // already have stored its own view there.
        if (dob == findViewById(R.id.enter_dob_textview)) {
            dob = null;
        }
    }

    private void initialiseView() {
        topRelativeLayout = findViewById(R.id.topRelativeLayout);
        topRelativeLayout.setOnClickListener(this);

        appNoRelativeLayout = findViewById(R.id.enter_app_no_relative_layout);
        mobNoRelativeLayout = findViewById(R.id.enter_mob_no_relative_layout);

        submitFormErrorLayout = findViewById(R.id.error_submit_form_layout);
        mobNoErrorLayout = findViewById(R.id.error_mob_no_layout);
        dobErrorLayout = findViewById(R.id.error_dob_layout);
        dobErrorTextView = findViewById(R.id.error_dob);

        appNumberEditText = findViewById(R.id.enter_app_no_edittext);
        // Tapping one field disables the other so only one lookup mode is active; the reset button
        // is what re-enables both.
        appNumberEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobNumberEditText.setEnabled(false);
            }
        });
        mobNumberEditText = findViewById(R.id.enter_mob_no_edittext);
        mobNumberEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appNumberEditText.setEnabled(false);
            }
        });
        dob = findViewById(R.id.enter_dob_textview);
        dob.setOnClickListener(this);

        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);

        resetButton = findViewById(R.id.reset_btn);
        resetButton.setOnClickListener(this);

        dobLinearLayout = findViewById(R.id.dob_layout);

        appTrackerStatusIcon = findViewById(R.id.app_status_icon);
        mobNumberIcon = findViewById(R.id.mob_icon);
        appStatusDobIcon = findViewById(R.id.app_status_dob_icon);

        appTrackerStatusIcon.bringToFront();
        mobNumberIcon.bringToFront();
        appStatusDobIcon.bringToFront();

        // Touching a field empties the other one, so submit sees either an application number or a
        // mobile number. Returning false lets the field still handle the touch normally.
        appNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                appNumberEditText.requestFocus();

                if (mobNumberEditText.getText().length() > 0)
                    mobNumberEditText.setText("");
                return false;
            }
        });

        mobNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mobNumberEditText.requestFocus();

                if (appNumberEditText.getText().length() > 0)
                    appNumberEditText.setText("");
                return false;
            }
        });

        // When the mobile field loses focus holding fewer than 10 characters, its error row is
        // shown; for example "98765" shows the error and later blocks submit.
        mobNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !mobNumberEditText.getText().toString().isEmpty()) {
                    if (mobNumberEditText.getText().toString().length() < 10) {
                        mobNoErrorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private boolean checkForErrors() {
        // Moving focus to the top layout first fires the mobile field's focus listener, so a
        // too-short number shows its error before the visibility checks below.
        topRelativeLayout.requestFocus();

        // Any error row still visible (not GONE) means the form has errors and submitForm does
        // nothing.
        return submitFormErrorLayout.getVisibility() != View.GONE ||
                mobNoErrorLayout.getVisibility() != View.GONE ||
                dobErrorLayout.getVisibility() != View.GONE;
    }

    private void showHideDOBLayout(boolean isShow) {
        if (isShow) {
            dobLinearLayout.setVisibility(View.VISIBLE);
        } else {
            dobLinearLayout.setVisibility(View.GONE);
        }

        // Showing or hiding the date row always clears both the shown date and both static date
        // strings.
        dob.setText("");
        dateOfBirth = "";
        dateOfBirthParam = "";
    }

    private void validateAppTracker() {
        HttpRequest request = new HttpRequest();

        // Marked GET_TOKEN so onServiceResult stores token and key and then continues with
        // verification or the list request.
        request.setURL(API.WebService.APP_TRACKER_VALIDATE_SERVICE_URL);
        request.setResponseType("GET_TOKEN");

        // Start the service
        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);
        appTrackerTask.execute(request);

        // Shown after the task starts; it locks orientation until dismissProgressDialog unlocks
        // it.
        showProgressDialog();
    }

    private void verifyApplicationNumber() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
            return;
        }

        // This request wants the date with "-" separators, so the "+" form is converted back; for
        // example 01+01+1980 is sent as 01-01-1980.
        String dobTemp = dateOfBirthParam.replace("+", "-");
        String atsUrl = API.WebService.APP_TRACKER_VERIFICATION + key
                + "&_eventId=searchAppInAts" + "&appNumber=" + appNo + "&overallStatus=&reqPolicyNumber="
                + appNo + "&dob=" + dobTemp + "&_tk=" + token;

        HttpRequest request = new HttpRequest();
        request.setURL(atsUrl);
        request.setRequestMethod("POST");
        request.setOperationType(APPLICATION_VERIFICATION_OPERATION);

        // Start the service
        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);
        appTrackerTask.execute(request);

        // Re-shows the dialog only when one was created before and is now hidden. On the path from
        // the validate request it is still up, and after a pick in the list dialog it may have
        // been dismissed.
        if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog();
        }
    }

    private void getJsonForATSCase() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
            return;
        }

        // Fetches the entry details for the session identified by key; only the key is sent, and
        // the response goes to setATSCase.
        String atsUrl = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=onEntryDetails";

        HttpRequest request = new HttpRequest();
        request.setURL(atsUrl);
        request.setRequestMethod("GET");
        request.setOperationType(GET_JSON_FOR_ATS_OPERATION);

        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);

        appTrackerTask.execute(request);
    }

    private void getJsonForNonATSCase() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
            return;
        }

        // Unlike the verification URL, the date is sent here in its "+" form, together with the
        // token; the response goes to setNonATSCase.
        String nonATSUrl = API.WebService.APP_TRACKER_VERIFICATION + key
                + "&_eventId=appTrackerReq&" + "appNumber=" + appNo + "&reqPolicyNumber=" + appNo
                + "&dob=" + dateOfBirthParam + "&isAppTracker=Yes&_tk=" + token;

        HttpRequest request = new HttpRequest();
        request.setURL(nonATSUrl);
        request.setRequestMethod("POST");
        request.setOperationType(GET_JSON_FOR_NON_ATS_OPERATION);

        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);

        appTrackerTask.execute(request);
    }

    /**
     * Expects a JSON array whose element 1 holds the details. The session values and counters
     * gathered earlier are added to it, and it is passed to the landing screen. checkOverallStatus
     * also calls this with its own response body.
     */
    private void setATSCase(String jsonString) {
        boolean isDataNotAvailable = false;
        String jsonDataString = "";

        try {
            JSONArray array = new JSONArray(jsonString);

            jsonDataString = array.getJSONObject(1).toString();

            ATSDetails atsDetails = new Gson().fromJson(jsonDataString, ATSDetails.class);
            atsDetails.setExecutionKey(key);
            atsDetails.setToken(token);
            atsDetails.setPolicyDocCount(policyDocCount);
            atsDetails.setBre(bre);
            atsDetails.setNonATS(isNonATS);

            dismissProgressDialog();
            Intent getATSdetailsIntent = new Intent(this, AppTrackerATSLandingScreenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getString(R.string.intent_app_tracker_ats_details_object), atsDetails);
            getATSdetailsIntent.putExtras(bundle);
            startActivity(getATSdetailsIntent);

            // After a lookup started from the form this screen closes; after a pick from the list
            // dialog it stays so the user can come back to it.
            if (!isNonATS)
                finish();

        } catch (JSONException err) {
            isDataNotAvailable = true;
        }

        // When the body is not the expected array, it is re-read as an object carrying an
        // exception entry, whose type becomes the alert title and whose message becomes the text.
        // A body that fails both parses is only logged.
        if (isDataNotAvailable) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject jsonException = jsonObject.getJSONObject("IPruException");
                String errorMsg = jsonException.optString("message");
                String exceptionType = jsonException.optString("exceptionType");

                showAppTrackerErrorDialog(exceptionType, errorMsg);
            } catch (JSONException err) {
                IpruLogger.e(TAG, "setJSONdata (error):- " + err.getMessage());
            }
        }
    }

    /**
     * Reads the verification array by position: index 0 is the policy document count, index 1 the
     * result object, and index 2 the boolean stored in bre. For example [2, {"result":"1"}, true]
     * sets the count to 2 and bre to true, then takes the ATS branch. An array missing any of
     * these positions falls to the exception-object path.
     */
    private void checkForATSorNonATS(String jsonString) {
        //This method checks the result from the server whether the application number is ATS or NON-ATS
        //result-1 :- ATS case
        //result-2 / Dob :- NON-ATS case
        //All other results :- error case

        boolean isDataNotAvailable = false;
        String errMsgAppNo = "";
        String result = "";

        try {
            JSONArray array = new JSONArray(jsonString);
            JSONObject object = array.getJSONObject(1);

            policyDocCount = array.getInt(0);
            bre = array.getBoolean(2);
            result = object.optString("result");
            errMsgAppNo = object.optString("errMsgAppNo");

        } catch (JSONException err) {
            IpruLogger.e(TAG, "checkForATSorNonATS (JsonParse): " + err.getMessage());
            isDataNotAvailable = true;
        }

        if (isDataNotAvailable) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject jsonException = jsonObject.getJSONObject("IPruException");
                String errorMsg = jsonException.optString("message");
                String exceptionType = jsonException.optString("exceptionType");

                showAppTrackerErrorDialog(exceptionType, errorMsg);
            } catch (JSONException err) {
                IpruLogger.e(TAG, "setNonATSCase (error):- " + err.getMessage());
            }
        } else if(result.equals(ATS_RESULT)) {
            // Reset here because an ATS result on its own closes this screen after the landing
            // screen starts.
            isNonATS = false;
            getJsonForATSCase();
        } else if(result.equals(NON_ATS_RESULT) || result.equals(ATS_RESULT_DOB)) {
            getJsonForNonATSCase();
        } else {
            showAppTrackerErrorDialog(errMsgAppNo);
        }
    }

    /**
     * Parses element 1 of the non-ATS response; only result decides the next step, and the other
     * fields read here are not used further.
     */
    private void setNonATSCase(String jsonString) {
        boolean isDataNotAvailable = false;
        String appNo = "";
        String reqType = "";
        String result = "";
        String errMsgAppNo = "";

        try {
            JSONArray array = new JSONArray(jsonString);
            JSONObject object = array.getJSONObject(1);

            appNo = object.optString("appNo");
            reqType = object.optString("reqType");
            result = object.optString("result");
            errMsgAppNo = object.optString("errMsgAppNo");
        } catch (JSONException err) {
            IpruLogger.e(TAG, "setNonATSCase (JsonParse): " + err.getMessage());
            isDataNotAvailable = true;
        }

        if (isDataNotAvailable) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject jsonException = jsonObject.getJSONObject("IPruException");
                String errorMsg = jsonException.optString("message");
                String exceptionType = jsonException.optString("exceptionType");

                showAppTrackerErrorDialog(exceptionType, errorMsg);
            } catch (JSONException err) {
                IpruLogger.e(TAG, "setNonATSCase (error):- " + err.getMessage());
            }
        } else {
            // A result listed in Constants.invalidDOBKeysList stops the chain and shows a date
            // error; any other result goes on to the overall-status request.
            if (Constants.invalidDOBKeysList.contains(result)) {
                dismissProgressDialog();
                dobErrorLayout.setVisibility(View.VISIBLE);
                // With an application number present the message says the number and date do not
                // match, and the date row is shown again so a new date can be picked.
                if (!appNumberEditText.getText().toString().isEmpty()) {
                    dobErrorTextView.setText(R.string.app_tracker_invalid_app_dob_error);
                    dobLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    dobErrorTextView.setText(R.string.app_tracker_error_enter_dob);
                }
                if (isNonATS) {
                    showAppTrackerErrorDialog(getString(R.string.app_tracker_invalid_app_dob_error));
                }
                IpruLogger.Log(TAG, "Invalid D.O.B");
            } else {
                onNonAtsEntryDetails();
            }
        }
    }

    /**
     * If the overall status equals the no-documents-pending string (case ignored), the web form
     * opens; any other status hands the same body to setATSCase for the landing screen.
     */
    private void checkOverallStatus(String jsonString) {
        boolean isDataNotAvailable = false;

        try {
            JSONArray array = new JSONArray(jsonString);
            JSONObject object = array.getJSONObject(1);
            String overallStatus = object.optString("overAllAppStatus");
            IpruLogger.Log(TAG, "ATS / Non ATS overallStatus:- " + overallStatus);
            if (overallStatus.equalsIgnoreCase(getString(R.string.app_tracker_non_ats_no_docs_pending))) {
                dismissProgressDialog();
                startWebPageActivityForNonATSCase();
            } else {
                setATSCase(jsonString);
            }
        } catch (JSONException err) {
            IpruLogger.e(TAG, "checkOverallStatus:- " + err.getMessage());
            isDataNotAvailable = true;
        }

        if (isDataNotAvailable) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject jsonException = jsonObject.getJSONObject("IPruException");
                String errorMsg = jsonException.optString("message");
                String exceptionType = jsonException.optString("exceptionType");

                showAppTrackerErrorDialog(exceptionType, errorMsg);
            } catch (JSONException err) {
                IpruLogger.e(TAG, "setNonATSCase (error):- " + err.getMessage());
            }
        }
    }

    private void onNonAtsEntryDetails() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
            return;
        }

        // Uses only the key; the response is routed to checkOverallStatus.
        String nonATSUrl = API.WebService.APP_TRACKER_VERIFICATION + key
                + "&_eventId=onNonATSEntryDetails";

        HttpRequest request = new HttpRequest();
        request.setURL(nonATSUrl);
        request.setRequestMethod("GET");
        request.setOperationType(GET_NON_ATS_OVERALL_APP_STATUS_OPERATION);

        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);

        appTrackerTask.execute(request);
    }

    private void startWebPageActivityForNonATSCase() {
        // Builds the web form URL from the application number and the "+" form of the date, and
        // passes the login state into WebPageActivity.
        String nonATSUrl = API.WebService.APP_TRACKER_NON_ATS_APP_FORM + appNo
                + "&dob=" + dateOfBirthParam
                + "&source=AEM";

        Log.e("+++AppTrack URL", nonATSUrl);

        boolean isLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();
        Intent intent = new Intent(this, WebPageActivity.class);
        intent.putExtra("url", nonATSUrl);
        intent.putExtra(getString(R.string.intent_is_user_logged_in), isLoggedIn);
        intent.putExtra(getString(R.string.intent_is_logged_in_web_view), false);
        intent.putExtra(getString(R.string.intent_app_tracker), true);
        startActivity(intent);
    }

    private void getAllApplicationNumbers() {
        // Locks orientation at once; the lock is released only when a progress dialog that was
        // showing is dismissed.
        Utils.lockScreenOrientation(this);

        // Always asks for page 1 of the results for this mobile number and date; the response goes
        // to setListOfAllApplication.
        String appTrackerURL = API.WebService.APP_TRACKER_VERIFICATION + key
                + "&_eventId=searchMobDobApp&mobileNumber=" + mobileNumber
                + "&dob=" + dateOfBirthParam + "&page=1&_tk=" + token;

        HttpRequest request = new HttpRequest();
        request.setURL(appTrackerURL);
        request.setRequestMethod("POST");
        request.setOperationType(GET_LIST_OF_ALL_APPLICATIONS);

        AppTrackerTask appTrackerTask = new AppTrackerTask(httpsClientManager, this);
        appTrackerTask.execute(request);

        if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog();
        }
    }

    @Override
    public void onServiceResult(HttpResponse response) {
        try {
            submitBtnClicked = true;
            if (response.getResponseType().equals("GET_TOKEN")) {
                if (response.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                    // A successful status without a token is treated the same as a failed validate
                    // request.
                    if (response.hasToken()) {
                        token = response.getToken();
                        key = response.getKey();

                        if (!isFromMobAndDOBcase)
                            verifyApplicationNumber();
                        else
                            getAllApplicationNumbers();
                    } else {
                        showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                    }
                } else {
                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                }
            } else if (response.getResponseType().equals("GET_RESPONSE")) {
                if (response.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                    String jsonRespone = response.getResponse();
                    IpruLogger.Log(TAG, "ATS / NonATS Response:- " + jsonRespone);
                    if (response.getOperationType().equals(APPLICATION_VERIFICATION_OPERATION))
                        checkForATSorNonATS(jsonRespone);
                    else if (response.getOperationType().equals(GET_JSON_FOR_ATS_OPERATION))
                        setATSCase(jsonRespone);
                    else if (response.getOperationType().equals(GET_JSON_FOR_NON_ATS_OPERATION))
                        setNonATSCase(jsonRespone);
                    else if (response.getOperationType().equals(GET_NON_ATS_OVERALL_APP_STATUS_OPERATION))
                        checkOverallStatus(jsonRespone);
                    else if (response.getOperationType().equals(VERIFY_NON_ATS_SECURITY_OPERATION)) {
                        // This body is accepted unless it is empty, the text "null", or contains
                        // the exception entry; only then does the web form open.
                        dismissProgressDialog();
                        if (!jsonRespone.equals("")
                                && !jsonRespone.equals("null")
                                && !jsonRespone.contains("IPruException")) {
                            startWebPageActivityForNonATSCase();
                        } else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    } else if (response.getOperationType().equals(GET_LIST_OF_ALL_APPLICATIONS)) {
                        dismissProgressDialog();
                        setListOfAllApplication(jsonRespone);
                    }
                } else {
                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                }
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "onServiceResult:- " + ex.getMessage());
        }
    }

    /**
     * Re-serialising through JSONObject makes sure the body is a JSON object before Gson maps it;
     * anything else throws JSONException and takes the exception-object path below.
     */
    private void setListOfAllApplication(String jsonString) {
        boolean isDataNotAvailable = false;
        String jsonDataString = "";

        try {
            jsonDataString = new JSONObject(jsonString).toString();

            ApplicationNumberDetails applicationNumberDetails = new Gson().fromJson(jsonDataString, ApplicationNumberDetails.class);
            // The session key and token are attached so the list keeps them; the pick itself
            // returns through onAppDetailsClick, which reuses the fields of this activity.
            applicationNumberDetails.setExecutionKey(key);
            applicationNumberDetails.setToken(token);

            ArrayList<AppDetails> allAppDetails = applicationNumberDetails.getResults();
            // An empty result list means no application matches this mobile number and date, so
            // the date row is shown again with an error rather than opening a dialog.
            if (allAppDetails.isEmpty()) {
                dobLinearLayout.setVisibility(View.VISIBLE);
                dobErrorLayout.setVisibility(View.VISIBLE);
                dobErrorTextView.setText(R.string.app_tracker_error_enter_dob_mob);
            } else {
                showAppListDialog(applicationNumberDetails);
            }
        } catch (JSONException err) {
            isDataNotAvailable = true;
        }

        if (isDataNotAvailable) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONObject jsonException = jsonObject.getJSONObject("IPruException");
                String errorMsg = jsonException.optString("message");
                String exceptionType = jsonException.optString("exceptionType");

                showAppTrackerErrorDialog(exceptionType, errorMsg);
            } catch (JSONException err) {
                IpruLogger.e(TAG, "setJSONdata (error):- " + err.getMessage());
            }
        }
    }

    /**
     * Opens the list dialog only for a non-empty result list; a null or empty list shows an alert
     * instead. Orientation is locked while the dialog is open.
     */
    private void showAppListDialog(ApplicationNumberDetails applicationNumberDetails) {
        if (applicationNumberDetails != null) {
            try {
                ArrayList<AppDetails> allAppDetails = applicationNumberDetails.getResults();
                if (allAppDetails != null && !allAppDetails.isEmpty()) {
                    Utils.lockScreenOrientation(this);

                    appNumberListDialogFragment = AppNumberListDialogFragment.newInstance();
                    appNumberListDialogFragment.setApplicationList(this, allAppDetails);
                    appNumberListDialogFragment.show(getSupportFragmentManager(), "dialog");
                } else {
                    showAppTrackerErrorDialog(getString(R.string.no_application_number));
                }
            } catch (Exception err) {
                IpruLogger.Log(TAG, "showAppListDialog: " + err.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Submit first clears the client session, key, token and isNonATS, so every submit from
        // the form starts with a fresh validate request.
        switch (v.getId()) {
            case R.id.submit_button:
                hideKeyBoard();
                httpsClientManager.clearSession();
                key = "";
                token = "";
                isNonATS = false;
                appNo = appNumberEditText.getText().toString().toUpperCase().trim();
                mobileNumber = mobNumberEditText.getText().toString();
                // Skipped while an earlier submit still waits for its first response; see
                // submitBtnClicked.
                if (submitBtnClicked) {
                    if (!checkForInternet()) {
                        Utils.alertNetworkCheck(this);
                        return;
                    } else {
                        submitForm();
                    }
                }
                break;
            case R.id.enter_dob_textview:
                // Focus moves away from the text fields before the picker opens, which also runs
                // the mobile-length check.
                topRelativeLayout.requestFocus();
                dobErrorLayout.setVisibility(View.GONE);
                hideKeyBoard();
                showDatePickerDialog(v);
                break;
            case R.id.reset_btn:
                // Reset empties the typed values and re-enables both fields. It hides the date row
                // without clearing the shown date or dateOfBirthParam, though the next typed
                // mobile number clears them.
                appNo = "";
                mobileNumber = "";
                dateOfBirth = "";
                dobLinearLayout.setVisibility(View.GONE);
                mobNumberEditText.setEnabled(true);
                mobNumberEditText.setText("");
                appNumberEditText.setEnabled(true);
                appNumberEditText.setText("");
                break;
            case R.id.topRelativeLayout:
                hideKeyBoard();
                topRelativeLayout.requestFocus();
                break;
        }

    }

    /**
     * Nothing is sent while an error row is visible. An empty application number with a mobile
     * number gives the list lookup, and any application number gives the single lookup, which also
     * empties the mobile field. With neither, the form error is shown.
     */
    private void submitForm() {
        if (!checkForErrors()) {
            if (appNo.isEmpty() && !mobileNumber.isEmpty()) {
                isFromMobAndDOBcase = true;
                submitBtnClicked = false;

                if (doesTokenAndKeyExist()) {
                    getAllApplicationNumbers();
                } else {
                    //call validate service
                    validateAppTracker();
                }
            } else if (!appNo.isEmpty()) {
                isFromMobAndDOBcase = false;
                submitBtnClicked = false;
                mobNumberEditText.setText("");
                if (doesTokenAndKeyExist()) {
                    verifyApplicationNumber();
                } else {
                    //call validate service
                    validateAppTracker();
                }
            } else {
                submitFormErrorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A missing connection also closes any progress dialog, so callers only need to show the
     * network alert.
     */
    private boolean checkForInternet() {
        if (!Utils.isInternetOn(this)) {
            dismissProgressDialog();
            return false;
        } else {
            return true;
        }
    }

    private void showProgressDialog() {
        Utils.lockScreenOrientation(this);

        progressDialog = AppProgressDialog.show(this, null, false, false, null);
    }

    /**
     * Posted through runOnUiThread so it can be called from any thread. Orientation is unlocked
     * only when a dialog was actually showing, matching the lock taken when it was shown.
     */
    private void dismissProgressDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        Utils.unlockScreenOrientation(AppTrackerLoginActivity.this);
                    }

                }
            });
        } catch (Exception ex) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + ex.getMessage());
        }
    }

    /**
     * Closes the progress dialog and any open list dialog before the alert, so the alert is not
     * covered and the list cannot be picked from again.
     */
    private void showAppTrackerErrorDialog(String errorMessage) {
        dismissProgressDialog();

        if (appNumberListDialogFragment != null && appNumberListDialogFragment.isShowing()) {
            appNumberListDialogFragment.dismiss();
            appNumberListDialogFragment = null;
        }

        DialogInterface.OnClickListener onOkClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        Utils.createAlertDialog(
                getString(R.string.alert),
                errorMessage,
                null,
                null,
                getString(R.string.Ok),
                null,
                null,
                onOkClickListener,
                this);
    }

    /**
     * Same as the one-argument version, but the server's exception type becomes the alert title
     * instead of the generic alert string.
     */
    private void showAppTrackerErrorDialog(String exceptionType, String errorMessage) {
        dismissProgressDialog();

        if (appNumberListDialogFragment != null && appNumberListDialogFragment.isShowing()) {
            appNumberListDialogFragment.dismiss();
            appNumberListDialogFragment = null;
        }

        DialogInterface.OnClickListener onOkClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        Utils.createAlertDialog(
                exceptionType,
                errorMessage,
                null,
                null,
                getString(R.string.Ok),
                null,
                null,
                onOkClickListener,
                this);
    }

    /**
     * Both values must be non-empty; submitForm uses this to decide whether a validate request is
     * needed first.
     */
    private boolean doesTokenAndKeyExist() {
        return (!token.isEmpty() && !key.isEmpty());
    }

    private void showDatePickerDialog(View view) {
        DialogFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Static so it can be recreated by the fragment manager; it reaches the screen only through
     * the static dob view and date strings.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker opens on 1 January 1980 (Calendar.JANUARY is month 0).
            return new DatePickerDialog(getActivity(), this, 1980, Calendar.JANUARY, 1);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The date is stored only while a login screen's view is registered. The month arrives
            // zero-based from DatePicker and is passed to Utils as is, once with "-" for display
            // and once with "+" for URLs.
            if (dob != null) {
                dateOfBirth = Utils.getDateInRequiredFormat(year, month, day, "-");
                dateOfBirthParam = Utils.getDateInRequiredFormat(year, month, day, "+");
                dob.setText(dateOfBirth);
            }

            dismiss();
        }
    }

    public void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null; the resulting exception is
            // caught and logged, and the keyboard stays as it is.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
        }
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLink) {
        // Opens the link from the navigation menu, posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(AppTrackerLoginActivity.this, webLink);
            }
        });
    }

    @Override
    public void onAppDetailsClick(String clickedApplicationNumber) {
        appNo = clickedApplicationNumber;
        isNonATS = true;
        verifyApplicationNumber();
    }
}
