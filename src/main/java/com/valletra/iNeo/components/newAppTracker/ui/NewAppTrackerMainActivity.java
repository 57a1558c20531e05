/*
 * Lets a user look up an application by mobile number with date of birth, by application number,
 * by policy number, or by mobile number with a transaction id and date of birth. Tapping a mode
 * card changes the form and sets isFromMobAndDOBcase. Submit clears the HTTP session and asks for
 * a fresh token and key. When that reply arrives, onServiceResult either searches by mobile number
 * and DOB or verifies one number. Every request runs on NewAppTrackerServiceAsyncTask and returns
 * through onServiceResult, which branches on the response type and the result code. Later URLs
 * carry the token and key from the first reply, so every search depends on that step.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.interfaces.AppNumberListInterface;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.AppDetails;
import com.valletra.iNeo.components.appTracker.model.ApplicationNumberDetails;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerATSNonATSActivity;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppNumberListDialogFragment;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.newAppTracker.api.NewAppTrackerServiceAsyncTask;
import com.valletra.iNeo.components.newAppTracker.interfaces.NewAppTrackerServiceCallback;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

public class NewAppTrackerMainActivity extends BaseActivityWithMenu implements NewAppTrackerServiceCallback, View.OnClickListener, NavigationViewOnClickInterface, AppNumberListInterface {

    /**
     * Preferences file that the catch path of onServiceResult uses to hand the raw response and
     * the application number to StatusListActivity.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    private EditText enter_app_no_edittext,enter_trans_no_edittext;
    private LinearLayout dob_section, mobile_section,application_section,policy_section,transaction_section;
    /**
     * Static so the static DatePickerFragment can write the chosen date into it; onDestroy clears
     * it again.
     */
    private static TextView enter_dob_textview;
    private Button submit_button;
    /**
     * DatePickerFragment sets both to the same formatted date, and application or policy mode
     * clears both; only dateOfBirthParam goes into request URLs.
     */
    private static String dateOfBirth = "", dateOfBirthParam = "";
    /**
     * appNo holds the uppercased, trimmed input from submit and is replaced by the picked number
     * in onAppDetailsClick. responseString keeps the last body so the catch block in
     * onServiceResult can store it.
     */
    private String appNo, responseString;
    private LinearLayout error_submit_form_layout, error_dob_layout;
    private TextView error_submit_form_tv;
    private HttpsClientManager httpsClientManager;
    SharedPreferences sharedpreferences;
    /**
     * isFromMobAndDOBcase starts true, matching the mobile-number hint set in onCreate, and picks
     * the path taken after the token reply. setATSCase copies bre and isNonATS into ATSDetails.
     */
    private boolean isFromMobAndDOBcase = true, bre = false, isNonATS = false;
    /**
     * Session values from the GET_TOKEN reply. Both are cleared on every submit, and each later
     * URL carries the key straight after the verification base URL and the token as _tk.
     */
    private String token = "", key = "";
    private AppProgressDialog progressDialog = null;
    /**
     * Operation types set on an HttpRequest before it is handed to NewAppTrackerServiceAsyncTask.
     */
    private final String TAG = getClass().getSimpleName(), APPLICATION_VERIFICATION_OPERATION = "AppVerification", GET_JSON_FOR_NON_ATS_OPERATION = "GetJSONforNonATS", GET_JSON_FOR_ATS_OPERATION = "GetJSONforATS", GET_LIST_OF_ALL_APPLICATIONS = "GetListOfAllAppNo", VERIFY_NON_ATS_SECURITY_OPERATION = "VerifySecurityforNonATS", GET_NON_ATS_OVERALL_APP_STATUS_OPERATION = "GetNonATSOverallAppStatus";
    private AppNumberListDialogFragment appNumberListDialogFragment;
    /**
     * Result codes compared in onServiceResult and checkForATSorNonATS; "Dob" is compared only in
     * the latter.
     */
    private static final String ATS_RESULT = "1", NON_ATS_RESULT = "2", ATS_RESULT_DOB = "Dob";
    /**
     * Copy of the entered text taken at submit and sent as mobileNumber by the mobile and DOB
     * search; picking an application from the list does not change it.
     */
    private String mobileNumber = "";
    private boolean submitBtnClicked = true;

    /**
     * Passed into ATSDetails by setATSCase.
     */
    private int policyDocCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapptrackerpage, 6);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initialiseView();
        httpsClientManager = HttpsClientManager.getInstance(this);
            // Mobile mode is the starting mode, in line with the initial true value of
            // isFromMobAndDOBcase.
            enter_app_no_edittext.setHint("Enter mobile number");

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Binds the form views and sends their clicks to onClick; enter_trans_no_edittext and
     * dob_section are only shown or hidden, never given a listener.
     */
    private void initialiseView() {
        enter_trans_no_edittext = findViewById(R.id.enter_trans_no_edittext);
        dob_section = findViewById(R.id.dob_section);
        mobile_section = findViewById(R.id.mobile_section);
        application_section = findViewById(R.id.application_section);
        policy_section = findViewById(R.id.policy_section);
        transaction_section = findViewById(R.id.transaction_section);
        submit_button = findViewById(R.id.submit_button);
        error_submit_form_layout = findViewById(R.id.error_submit_form_layout);
        error_submit_form_tv = findViewById(R.id.error_submit_form_tv);
        enter_dob_textview = findViewById(R.id.enter_dob_textview);
        error_dob_layout = findViewById(R.id.error_dob_layout);
        enter_app_no_edittext = findViewById(R.id.enter_app_no_edittext);
        enter_app_no_edittext.setOnClickListener(this);
        submit_button.setOnClickListener(this);
        enter_dob_textview.setOnClickListener(this);
        mobile_section.setOnClickListener(this);
        application_section.setOnClickListener(this);
        policy_section.setOnClickListener(this);
        transaction_section.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.application_section:
                // Application mode shows the DOB row but disables the picker. Only a "3" result or
                // choosing mobile or transaction mode makes it clickable again.
                enter_trans_no_edittext.setVisibility(View.GONE);
                dob_section.setVisibility(View.VISIBLE);
                // Clearing both date fields keeps a date picked in an earlier mode from going out
                // with an application number.
                enter_dob_textview.setText("");
                dateOfBirth = "";
                dateOfBirthParam = "";
                isFromMobAndDOBcase = false;
                enter_dob_textview.setFocusable(false);
                enter_dob_textview.setClickable(false);
                enter_app_no_edittext.setHint("Enter application number");
                application_section.setBackgroundResource(R.drawable.bg_card_select);
                mobile_section.setBackgroundResource(R.drawable.bg_card_default);
                policy_section.setBackgroundResource(R.drawable.bg_card_default);
                transaction_section.setBackgroundResource(R.drawable.bg_card_default);
                break;

            case R.id.enter_dob_textview:
                // Hides the DOB error that a "3" result shows, before a new date is picked.
                error_dob_layout.setVisibility(View.GONE);
                showDatePickerDialog(view);
                break;

            case R.id.mobile_section:
                enter_app_no_edittext.setHint("Enter mobile number");
                // Turns the picker back on after application mode turned it off; a date already
                // chosen is kept.
                isFromMobAndDOBcase = true;
                enter_dob_textview.setFocusable(true);
                enter_dob_textview.setClickable(true);
                enter_trans_no_edittext.setVisibility(View.GONE);
                dob_section.setVisibility(View.VISIBLE);
                mobile_section.setBackgroundResource(R.drawable.bg_card_select);
                application_section.setBackgroundResource(R.drawable.bg_card_default);
                policy_section.setBackgroundResource(R.drawable.bg_card_default);
                transaction_section.setBackgroundResource(R.drawable.bg_card_default);
                break;

            case R.id.policy_section:
                // Policy mode hides the DOB row and, since isFromMobAndDOBcase becomes false,
                // takes the same verification path as an application number.
                enter_app_no_edittext.setHint("Enter policy number");
                enter_dob_textview.setText("");
                dateOfBirth = "";
                dateOfBirthParam = "";
                isFromMobAndDOBcase = false;
                dob_section.setVisibility(View.GONE);
                enter_trans_no_edittext.setVisibility(View.GONE);
                policy_section.setBackgroundResource(R.drawable.bg_card_select);
                mobile_section.setBackgroundResource(R.drawable.bg_card_default);
                application_section.setBackgroundResource(R.drawable.bg_card_default);
                transaction_section.setBackgroundResource(R.drawable.bg_card_default);
                break;

                case R.id.submit_button:
                hideKeyBoard();
                // Resetting the session, key and token makes each submit start with a new
                // GET_TOKEN round trip, so tokens from an earlier search are not reused.
                httpsClientManager.clearSession();
                key = "";
                token = "";
                // The same text serves as mobile, application or policy number depending on the
                // mode; for example " ab12 " becomes "AB12".
                appNo = enter_app_no_edittext.getText().toString().toUpperCase().trim();
                mobileNumber = appNo;

                submitForm();
                break;

            // Transaction mode takes a mobile number, a transaction id and a DOB together. It
            // searches by mobile number and DOB as mobile mode does; no request carries the id.
            case R.id.transaction_section:
                enter_app_no_edittext.setHint("Enter mobile number");
                enter_trans_no_edittext.setHint("Enter transaction id");
                isFromMobAndDOBcase = true;
                enter_dob_textview.setFocusable(true);
                enter_dob_textview.setClickable(true);
                enter_trans_no_edittext.setVisibility(View.VISIBLE);
                dob_section.setVisibility(View.VISIBLE);
                transaction_section.setBackgroundResource(R.drawable.bg_card_select);
                mobile_section.setBackgroundResource(R.drawable.bg_card_default);
                application_section.setBackgroundResource(R.drawable.bg_card_default);
                policy_section.setBackgroundResource(R.drawable.bg_card_default);
                break;
        }
    }

    // After validating data user will submit the form
    private void submitForm() {
        // checkForErrors returns true for every input, so a submit always asks for a token.
        if (checkForErrors()) {
                validateAppTracker();
                error_submit_form_layout.setVisibility(View.GONE);
                error_dob_layout.setVisibility(View.GONE);
            }
    }

    private boolean doesTokenAndKeyExist() {
        return !token.isEmpty() && !key.isEmpty();
    }


    /**
     * Starts the chain: the GET_TOKEN response type tells onServiceResult to store the token and
     * key and then send the real search.
     */
    private void validateAppTracker() {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(API.WebService.APP_TRACKER_VALIDATE_SERVICE_URL_NEW);
        httpRequest.setResponseType("GET_TOKEN");
        new NewAppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
        // This loader stays up through the next request, because later calls open a new dialog
        // only when progressDialog exists and is hidden.
        showProgressDialog();
    }

    private void hideKeyBoard(){
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when nothing has focus; the exception is caught and
            // logged so the submit still goes on.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
        }
    }

    /**
     * The view argument is not used; the fragment writes the chosen date back through the static
     * fields.
     */
    private void showDatePickerDialog(View view) {
        DialogFragment dialogFragment = new DatePickerFragment();
        dialogFragment.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onServiceResult(HttpResponse httpResponse) {
        try {
            submitBtnClicked = true;
            if (httpResponse.getResponseType().equals("GET_TOKEN")) {
                if (httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                    if (httpResponse.hasToken()) {
                        token = httpResponse.getToken();
                        key = httpResponse.getKey();


                        // Application and policy modes verify the entered number directly, while
                        // mobile and transaction modes first fetch the list of matching
                        // applications.
                        if (!isFromMobAndDOBcase) {
                            verifyApplicationNumber();
                        } else {
                            getAllApplicationNumbers();
                        }
                    } else {
                        showAppTrackerErrorDialog(getResources().getString(R.string.alert_verify_app_tracker));
                    }
                } else {
                    showAppTrackerErrorDialog(getResources().getString(R.string.alert_verify_app_tracker));
                }
            } else if ((httpResponse.getResponseType().equals("GET_RESPONSE")
                    && httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS))) {
                responseString = httpResponse.getResponse();

                JSONObject jsonObject = new JSONObject(responseString);
                // The mobile and DOB search answers with the applications found. The one picked
                // from the list is then verified like an application number.
                if (jsonObject.has("results")) {
                    dismissProgressDialog();
                    // Gson maps the body onto ApplicationNumberDetails. A null or empty results
                    // list shows the no-application alert instead of an empty picker.
                    ArrayList<AppDetails> apps = new Gson().fromJson(responseString, ApplicationNumberDetails.class).getResults();
                    if (apps == null || apps.isEmpty()) {
                        showAppTrackerErrorDialog(getString(R.string.no_application_number));
                    } else {
                        appNumberListDialogFragment = AppNumberListDialogFragment.newInstance();
                        // The activity is passed in as the listener, so a tap in the list comes
                        // back through onAppDetailsClick.
                        appNumberListDialogFragment.setApplicationList(this, apps);
                        appNumberListDialogFragment.show(getSupportFragmentManager(), "dialog");
                    }
                    // Returning here keeps a list response out of the result-code checks below.
                    return;
                }

                // getString throws when the object has no result key, so such a body also ends in
                // the catch block.
                String result = jsonObject.getString("result");


                // Result codes: "1" shows the invalid-number error, "2" opens the details screen,
                // "3" asks for DOB, "5" only closes the loader, and "9" means a policy number was
                // entered. Other values only close the loader.
                if (result.equals(ATS_RESULT)) {
                    dismissProgressDialog();
                    error_submit_form_layout.setVisibility(View.VISIBLE);
                    error_submit_form_tv.setText(R.string.app_tracker_error_invalid);
                } else if (result.equals(NON_ATS_RESULT)) {
                    dismissProgressDialog();
                    setATSCase(responseString);
                } else if (result.equals("3")) {
                    // A "3" result turns the picker back on even in application mode, so the user
                    // can add a date and submit again.
                    enter_dob_textview.setFocusable(true);
                    enter_dob_textview.setClickable(true);
                    dismissProgressDialog();
                    error_dob_layout.setVisibility(View.VISIBLE);
                    setNonATSCase(responseString);
                } else if (result.equals("5")) {
                    dismissProgressDialog();
                } else if (result.equals("9")) {                   // Policy number entered
                    dismissProgressDialog();
                    error_submit_form_layout.setVisibility(View.VISIBLE);
                    error_submit_form_tv.setText(R.string.app_tracker_error_policy);
                } else {
                    dismissProgressDialog();
                }
            } else {
                dismissProgressDialog();
            }
        } catch (Exception e) {
            // Responses that are not a single result object are shown in the status list
            dismissProgressDialog();
            // StatusListActivity gets the raw body and the application number through the
            // "Response" and "appNo" keys in MyPrefs, and the token and key as extras.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("Response", responseString);
            editor.putString("appNo", appNo);
            editor.apply();
            startActivity(new Intent(getApplicationContext(), StatusListActivity.class).putExtra("Tokenid", token).putExtra("KEY", key));
        }
    }

    /**
     * Reads errMsgAppNo, result, appNo and reqType from the second element of a JSON array body.
     * If the body is not such an array, it looks for an IPruException object and uses
     * exceptionType as the alert title and message as its text:
     * {"IPruException":{"exceptionType":"T","message":"M"}} gives a dialog titled T that says M.
     * If that parse fails too, the error is only logged.
     */
    private void setNonATSCase(String data) {
            boolean errorResponse = true;
            String errMsgAppNo = "";
        String result = "";
        String appNo = "";
        String reqType = "";
        try {
            JSONArray jArry = new JSONArray(data);
            JSONObject jObj = jArry.getJSONObject(1);
            errMsgAppNo = jObj.optString("errMsgAppNo").toString();
            result = jObj.optString("result").toString();
            appNo = jObj.optString("appNo").toString();
            reqType = jObj.optString("reqType").toString();
            errorResponse = false;
        } catch (JSONException e) {
            IpruLogger.e(TAG, "setNonATSCase (JsonParse): " + e.getMessage());
        }
            if (errorResponse) {
                try {
                    JSONObject jObj = new JSONObject(data);
                    JSONObject jSONError1 = jObj.getJSONObject("IPruException");
                    String message = jSONError1.optString("message").toString();
                    String exceptionType = jSONError1.optString("exceptionType").toString();
                    showAppTrackerErrorDialog(exceptionType, message);
                } catch (JSONException e1) {
                    IpruLogger.e(TAG, "setNonATSCase (error):- " + e1.getMessage());
                }
            }
    }

    /**
     * Sends appNo to the searchAppInAts event as both appNumber and reqPolicyNumber, so
     * application and policy input take the same request. When offline, checkForInternet has
     * already closed the loader and only the network alert is shown.
     */
    private void verifyApplicationNumber() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            // Each hyphen in the date becomes %20, an encoded space; with no date picked, the dob
            // value stays empty.
            final String DOB = dateOfBirthParam.replace("-", "%20");
            String url;
            url = API.WebService.APP_TRACKER_VERIFICATION_NEW + key + "&_eventId=searchAppInAts&appNumber=" + appNo + "&overallStatus=&reqPolicyNumber=" + appNo + "&dob=" + DOB + "&_tk=" + token;
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(url);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(APPLICATION_VERIFICATION_OPERATION);
            new NewAppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            // After a token reply the GET_TOKEN loader is usually still up, so no second dialog
            // opens. A call from onAppDetailsClick comes after the list path has dismissed it, so
            // a new one is shown then.
            if (progressDialog != null && !progressDialog.isShowing())
                showProgressDialog();
        }
    }

    /**
     * Reads the second element of a JSON array body as ATSDetails and adds the current key, token,
     * policyDocCount, bre and isNonATS. It opens AppTrackerATSNonATSActivity with that object as a
     * serializable extra and finishes this activity when isNonATS is false. A JSONException falls
     * back to the IPruException alert. Gson errors are not JSONException, so they reach the catch
     * in onServiceResult.
     */
    private void setATSCase(String data) {
            boolean errorResponse = true;
        try {
            JSONArray jArry = new JSONArray(data);
            JSONObject jObj = jArry.getJSONObject(1);
            String appDetails = jObj.toString();
            Gson gson = new Gson();
            ATSDetails atsDetails = gson.fromJson(appDetails, ATSDetails.class);
            atsDetails.setExecutionKey(key);
            atsDetails.setToken(token);
            atsDetails.setPolicyDocCount(policyDocCount);
            atsDetails.setBre(bre);
            atsDetails.setNonATS(isNonATS);

            dismissProgressDialog();
            Intent intent = new Intent(this, AppTrackerATSNonATSActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getString(R.string.intent_app_tracker_ats_details_object), atsDetails);
            intent.putExtras(bundle);
            startActivity(intent);
            if (!isNonATS)
                finish();
            errorResponse = false;

        } catch (JSONException e) {
        }

            if (errorResponse) {
                try {
                    JSONObject jObj = new JSONObject(data);
                    JSONObject jSONError1 = jObj.getJSONObject("IPruException");
                    String message = jSONError1.optString("message").toString();
                    String exceptionType = jSONError1.optString("exceptionType").toString();
                    showAppTrackerErrorDialog(exceptionType, message);
                } catch (JSONException e1) {
                    IpruLogger.e(TAG, "setJSONdata (error):- " + e1.getMessage());
                }
            }
    }

    /**
     * Reads result and errMsgAppNo from the second array element and shows errMsgAppNo in an alert
     * unless result is "1", "2" or "Dob". A body that is not such an array falls back to the
     * IPruException alert.
     */
    private void checkForATSorNonATS(String data) {
        boolean errorResponse = true;
        String errMsgAppNo = "";
        String result = "";

        try {
            JSONArray jArry = new JSONArray(data);
            JSONObject jObj = jArry.getJSONObject(1);
            result = jObj.optString("result").toString();
            jObj.optString("overallStatus").toString();
            errMsgAppNo = jObj.optString("errMsgAppNo").toString();
            errorResponse = false;
        } catch (JSONException e) {
            IpruLogger.e(TAG, "checkForATSorNonATS (JsonParse): " + e.getMessage());
        }

            if (errorResponse) {
                try {
                    JSONObject jObj = new JSONObject(data);
                    JSONObject jSONError1 = jObj.getJSONObject("IPruException");
                    String message = jSONError1.optString("message").toString();
                    String exceptionType = jSONError1.optString("exceptionType").toString();
                    showAppTrackerErrorDialog(exceptionType, message);
                } catch (JSONException e1) {
                    IpruLogger.e(TAG, "setNonATSCase (error):- " + e1.getMessage());
                }
            } else {
                if (!result.equals(ATS_RESULT) && !result.equals(NON_ATS_RESULT) && !result.equals(ATS_RESULT_DOB))
                    showAppTrackerErrorDialog(errMsgAppNo);
            }
    }

    /**
     * Both overloads close the loader and any open application list before showing the alert; this
     * one uses the generic alert title.
     */
    private void showAppTrackerErrorDialog(String alertMessage) {
        dismissProgressDialog();
        if (appNumberListDialogFragment != null && appNumberListDialogFragment.isShowing()) {
            appNumberListDialogFragment.dismiss();
            appNumberListDialogFragment = null;
        }


        DialogInterface.OnClickListener okButtonOnClickListener = (dialog, which) -> dialog.dismiss();
        Utils.createAlertDialog(getString(R.string.alert), alertMessage, null, null, getString(R.string.Ok), null, null, okButtonOnClickListener, this);
    }

    @Override
    public void onAppDetailsClick(String applicationNo) {
        appNo = applicationNo;
        verifyApplicationNumber();
    }

    /**
     * Takes its title from the server's exceptionType instead of the generic alert string.
     */
    private void showAppTrackerErrorDialog(String title, String alertMessage) {
        dismissProgressDialog();
        if (appNumberListDialogFragment != null && appNumberListDialogFragment.isShowing()) {
            appNumberListDialogFragment.dismiss();
            appNumberListDialogFragment = null;
        }


        DialogInterface.OnClickListener okButtonOnClickListener = (dialog, which) -> dialog.dismiss();
        Utils.createAlertDialog(title, alertMessage, null, null, getString(R.string.Ok), null, null, okButtonOnClickListener, this);
    }

    /**
     * Static so the fragment can be created without a reference to the activity; it reaches the
     * form only through the static fields.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Opens at 1 January 1980 every time, not at the date chosen before.
            return new DatePickerDialog(getActivity(), this, 1980, Calendar.JANUARY, 1);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (enter_dob_textview.getText().toString() != null) {
                // Both fields get the same string; DatePickerDialog passes the month zero-based,
                // and Utils decides how it is formatted.
                dateOfBirth = Utils.getDateInRequiredFormat(year, month, day, "-");
                dateOfBirthParam = Utils.getDateInRequiredFormat(year, month, day, "-");
                enter_dob_textview.setText(dateOfBirth);
            }
            dismiss();
        }
    }

    /**
     * Posted through runOnUiThread so it can be called from the request callback. Orientation is
     * unlocked only when a dialog was actually showing, which pairs it with the lock in
     * showProgressDialog.
     */
    private void dismissProgressDialog() {
        try {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    Utils.unlockScreenOrientation(NewAppTrackerMainActivity.this);
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    /**
     * Locks orientation while the loader is up and replaces the reference in progressDialog with
     * the new dialog.
     */
    private void showProgressDialog() {
        Utils.lockScreenOrientation(this);
        progressDialog = AppProgressDialog.show(this, null, false, false, null);
    }

    /**
     * Closes any loader before reporting offline, so callers only have to show the network alert.
     */
    private boolean checkForInternet() {
        if (!Utils.isInternetOn(this)) {
            dismissProgressDialog();
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Without this, the static field would keep this destroyed activity's view; the context
        // check leaves in place a view set by a newer instance.
        if (enter_dob_textview != null && enter_dob_textview.getContext() == this)
            enter_dob_textview = null;
        super.onDestroy();
    }

    @Override
    public void onNavigationItemClick(WebLinks webLinks) {

    }

    private boolean checkForErrors() {
        return true;
    }

    private void onNonAtsEntryDetails() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            // Asks for the overall status under the onNonATSEntryDetails event with only the key
            // in the URL, by GET and without a token; the reply comes back through
            // onServiceResult.
            String url = API.WebService.APP_TRACKER_VERIFICATION_NEW + key + "&_eventId=onNonATSEntryDetails";

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(url);
            httpRequest.setRequestMethod("GET");
            httpRequest.setOperationType(GET_NON_ATS_OVERALL_APP_STATUS_OPERATION);
            new NewAppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    private void startWebPageActivityForNonATSCase() {
        // Here the DOB goes in unchanged, hyphens included, unlike verifyApplicationNumber, and
        // the login state is passed along as an extra.
        String url = API.WebService.APP_TRACKER_NON_ATS_APP_FORM + appNo + "&dob=" + dateOfBirthParam + "&source=AEM";
        boolean isUserLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();
        startActivity(
                new Intent(this, WebPageActivity.class)
                        .putExtra("url", url)
                        .putExtra(getString(R.string.intent_is_user_logged_in), isUserLoggedIn)
                        .putExtra(getString(R.string.intent_is_logged_in_web_view), false)
                        .putExtra(getString(R.string.intent_app_tracker), true)
        );
    }

    private void getAllApplicationNumbers() {
        Utils.lockScreenOrientation(this);
        // Searches by mobileNumber and the unchanged dateOfBirthParam for page 1; the reply
        // carries the results array that onServiceResult turns into the picker.
        String url = API.WebService.APP_TRACKER_VERIFICATION_NEW + key + "&_eventId=searchMobDobApp&mobileNumber=" + mobileNumber + "&dob=" + dateOfBirthParam + "&page=1&_tk=" + token;

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(GET_LIST_OF_ALL_APPLICATIONS);
        new NewAppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);

        if (progressDialog != null && !progressDialog.isShowing())
            showProgressDialog();
    }
}
