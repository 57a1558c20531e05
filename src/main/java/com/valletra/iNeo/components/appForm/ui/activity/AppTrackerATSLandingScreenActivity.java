/*
 * Drives a tracker screen for one application: the application number, status, pending
 * requirements, document verification and medical appointment details are shown in tabs. Choosing
 * a tab starts the server calls that tab needs. Each call is run by AppTrackerTask, and its result
 * comes back through onServiceResult, which routes it by operation type. Some results start the
 * next call in a chain, for example the four-step OTP flow behind the documents tab. Parsed
 * discrepancy data and the shared MedicalData singleton are cached in fields, so later tab visits
 * can skip the network. Error alerts that carry the generic message send the user back to the
 * login screen.
 */
package com.valletra.iNeo.components.appForm.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoSwipeViewPager;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.service.AppTrackerTask;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.components.appForm.utils.SettingsUtils;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.CategoryWiseDiscrepancyDetails;
import com.valletra.iNeo.components.appTracker.model.MedicalData;
import com.valletra.iNeo.components.appTracker.model.MedicalPrePopMisData;
import com.valletra.iNeo.components.appTracker.ui.fragment.ATSDocumentTabFragment;
import com.valletra.iNeo.components.appTracker.ui.fragment.ATSMedicalTabFragment;
import com.valletra.iNeo.components.appTracker.ui.fragment.ATSPendingTabFragment;
import com.valletra.iNeo.components.appTracker.ui.fragment.ATSStatusTabFragment;
import com.valletra.iNeo.components.appTracker.utils.AppTrackerDiscrepancyComparator;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.web.model.WebLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Landing screen for ATS app tracker
 */

public class AppTrackerATSLandingScreenActivity extends BaseActivityWithMenu implements View.OnClickListener,
        ViewPager.OnPageChangeListener, AppTrackerServiceCallback, NavigationViewOnClickInterface {

    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Event id used by two different requests, the pending-list fetch and the medical-document
     * fetch. Both therefore return the same array shape, which is parsed at index 1.
     */
    private static final String ATS_DISCREPANCY_EVENT_ID = "DiscDocument";
    /**
     * Operation-type tags set on each HttpRequest and read back in onServiceResult to decide which
     * branch handles the response. Each request sets exactly one of these tags.
     */
    private static final String ATS_PENDING_OPERATION = "ATSPendingOperation";
    private static final String VERIFY_ATS_TRANSACTIONAL_OTP = "VerifyATSTransactionalOTP";
    private static final String ATS_TRANSACTIONAL_OTP = "ATSTransactionalOTP";
    private static final String ATS_SET_TRANSACTIONAL_OTP = "ATSSetTransactionalOTP";
    private static final String ATS_TRANSACTIONAL_GENERATE_OTP = "ATSTransactionalGenerateOTP";
    private static final String ATS_VALIDATE_TRANSACTIONAL_OTP = "ATSValidateTransactionalOTP";
    private static final String ATS_VALIDATE_MEDICAL = "ATSValidateMedical";
    private static final String ATS_GET_MEDICAL_DOCUMENT = "ATSGetMedicalDocument";
    private static final String ATS_GET_MEDICAL_APP_DATA = "ATSGetMedicalAppData";
    private static final String ATS_GET_MEDICAL_PRE_POP_MIS_DATA = "ATSGetMedicalPrePopMis";

    /**
     * Raw body of the last pending-list response that had a non-empty discrepancy list. The
     * medical tab parses it again instead of calling the server; an empty string means no such
     * body is held.
     */
    private String discrepancyDetailsJSON = "";
    private TextView app_no_text_view;
    private View otp_error_message_view;
    private ATSStatusTabFragment atsStatusTabFragment;
    private ATSPendingTabFragment atsPendingTabFragment;
    private ATSDocumentTabFragment atsDocumentTabFragment;
    private ATSMedicalTabFragment atsMedicalTabFragment;
    private AppProgressDialog progressDialog;
    /**
     * Non-null only while an OTP dialog is open. The generate-OTP handler opens a new dialog only
     * when this is null, so dismissal must reset it.
     */
    private Dialog appTrackerOTPDialog = null;
    private HttpsClientManager httpsClientManager;
    /**
     * Key taken from the transactional-OTP response; the generate and validate OTP URLs need it,
     * so it must be set before either call.
     */
    private String otpExecutionKey;
    private NoSwipeViewPager viewPager;
    private TabLayout tabLayout;
    private EditText otp_edit_text;
    /**
     * Read from the launching intent. Most request builders dereference it, so they depend on
     * onCreate having found it.
     */
    private ATSDetails atsDetails = null;
    private NavigationViewUtil navigationViewUtil;
    private MedicalData medicalData;
    /**
     * Cached discrepancy list; null means it has not been parsed yet. Once set, the pending tab
     * reuses it without a network call.
     */
    private CategoryWiseDiscrepancyDetails categoryWiseDiscrepancyDetails = null;
    /**
     * Copied from atsDetails in onCreate; when true the edit button is hidden.
     */
    private boolean isNonATS = false;

    /**
     * Builds the tabs from the intent's ATSDetails. A policy status other than the IF code gives
     * four tabs (Status, Pending, Docs, Medical), and the IF code gives only Status and Docs.
     * Without the details object no adapter is set, and the tabs stay empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tracker_ats_landing_screen, 7);

        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initialiseView();

        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);

        httpsClientManager = HttpsClientManager.getInstance(this);

        medicalData = MedicalData.getInstance();
        atsStatusTabFragment = new ATSStatusTabFragment();
        atsPendingTabFragment = new ATSPendingTabFragment();
        atsDocumentTabFragment = new ATSDocumentTabFragment();
        atsMedicalTabFragment = new ATSMedicalTabFragment();
        // The MedicalData instance is shared, so the populated flag is reset here; the medical tab
        // then fetches again on this screen even if an earlier screen filled it.
        medicalData.setPopulated(false);

        final Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                atsDetails = (ATSDetails) bundle.getSerializable(getString(R.string.intent_app_tracker_ats_details_object));

                if (atsDetails != null) {
                    isNonATS = atsDetails.isNonATS();
                    if (isNonATS) {
                        findViewById(R.id.edit_button).setVisibility(View.GONE);
                    }

                    app_no_text_view.setText(atsDetails.getAppNo());

                    // Setup viewpager
                    boolean ATSPending = !atsDetails.getPolicyStatus().equals(getString(R.string.policy_status_code_IF));

                    // The whole intent bundle is handed to the status, document and medical
                    // fragments; the pending fragment gets its data later through
                    // setATSDiscrepancyList.
                    atsStatusTabFragment.setArguments(bundle);
                    atsDocumentTabFragment.setArguments(bundle);
                    atsMedicalTabFragment.setArguments(bundle);

                    // Must run after the fragments exist and after initialiseView has found the
                    // pager and tab layout.
                    setupViewPager(ATSPending);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Help screen call made on every resume.
        SettingsUtils.showAppTrackerHelpScreen(this, 1);
    }

    @Override
    public void onBackPressed() {
        IpruApplication appGlobals = (IpruApplication) getApplication();
        boolean isLoggedIn = appGlobals.isLoggedIn();

        // Back leaves the screen only when closeDrawerIfOpen returns false and the user is not logged
        // in. A logged-in user stays on this screen.
        if (!closeDrawerIfOpen()) {
            if (!isLoggedIn) {
                super.onBackPressed();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared MedicalData when the screen is destroyed, so no medical state outlives
        // it.
        medicalData.clearInstance();
    }

    /**
     * Finds the views and wires listeners. It runs before the intent is read in onCreate, which
     * hides the edit button itself for non-ATS details.
     */
    private void initialiseView() {
        app_no_text_view = findViewById(R.id.app_no_text_view);

        Button editButton = findViewById(R.id.edit_button);
        editButton.setOnClickListener(this);

        if (isNonATS) {
            editButton.setVisibility(View.GONE);
        }

        // The activity listens for page changes; onPageSelected is where each tab's data load
        // starts.
        viewPager = findViewById(R.id.ats_viewpager);
        viewPager.addOnPageChangeListener(this);

        tabLayout = findViewById(R.id.ats_tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Tab order follows the addFragment calls. The adapter keeps parallel fragment and title
     * lists, and onPageSelected matches tabs by these titles.
     */
    private void setupViewPager(boolean ATSPending) {
        ATSStatusViewPagerAdapter adapter = new ATSStatusViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(atsStatusTabFragment, getString(R.string.app_tracker_tab_status));

        if (ATSPending) {
            adapter.addFragment(atsPendingTabFragment, getString(R.string.app_tracker_tab_pending));
            adapter.addFragment(atsDocumentTabFragment, getString(R.string.app_tracker_tab_docs));
            adapter.addFragment(atsMedicalTabFragment, getString(R.string.app_tracker_tab_medical));
        } else {
            adapter.addFragment(atsDocumentTabFragment, getString(R.string.app_tracker_tab_docs));
        }

        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager so the tab texts come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Handles the edit button and the cancel and submit buttons of the OTP dialog, which all route
     * here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_button:
                openAppTrackerLoginActivity();
                break;

            // Cancel closes the OTP dialog and jumps back to the status tab without verifying
            // documents.
            case R.id.cancel_btn:
                hideKeyboard(otp_edit_text);
                dismissAppTrackerOTPDialog();
                setStatusFragmentPage();
                break;

            // The OTP is trimmed and checked locally first: an empty field and one shorter than
            // six characters each show a different inline error. For example, "1234" shows the
            // enter-OTP error, and only six or more characters go to the server.
            case R.id.otp_submit_button:
                if (otp_edit_text != null) {
                    String otpString = otp_edit_text.getText().toString().trim();

                    if (otpString.isEmpty()) {
                        setAppTrackerOTPError(getString(R.string.app_tracker_otp_dialog_enter_otp_error));
                    } else if (otpString.length() < 6) {
                        setAppTrackerOTPError(getString(R.string.app_tracker_otp_dialog_enter_otp));
                    } else {
                        hideKeyboard(otp_edit_text);
                        // checkForInternet already dismisses any progress dialog when offline, so
                        // only the network alert is needed here.
                        if (!checkForInternet()) {
                            Utils.alertNetworkCheck(this);
                        } else {
                            validateATSTransactionalOTP(otpString);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns to the login screen with this application number prefilled. CLEAR_TOP plus finish
     * removes this screen from the back stack.
     */
    private void openAppTrackerLoginActivity() {
        Intent intent = new Intent(this, AppTrackerLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(getString(R.string.intent_app_tracker_appNo_from_edit), atsDetails.getAppNo());
        startActivity(intent);
        finish();
    }

    /**
     * Feeds the pending tab. When atsDetails is missing or a list is already cached, the cached
     * value is passed straight to the fragment, without a request and without a progress dialog.
     * Otherwise it posts the discrepancy event and shows progress until setATSDiscrepancyList or
     * an error dismisses it.
     */
    private void getATSDiscrepancyList() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else if (atsDetails == null || categoryWiseDiscrepancyDetails != null) {
            atsPendingTabFragment.setATSDiscrepancyList(categoryWiseDiscrepancyDetails);
        } else {
            // URL is the verification base plus execution key, the event id, an empty appNumber
            // and the token.
            String params = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey()
                    + "&_eventId=" + ATS_DISCREPANCY_EVENT_ID + "&appNumber=&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_PENDING_OPERATION);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    /**
     * First step of the documents-tab OTP chain. An empty or "null" body moves on to
     * getATSTransactionalOTP, any other non-exception body ends in the generic alert. The progress
     * dialog shown here stays up through the next steps until the generate-OTP response dismisses
     * it.
     */
    private void verifyATSTransactionalOTP() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey() + "&_eventId=getCustDetails&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(VERIFY_ATS_TRANSACTIONAL_OTP);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    /**
     * Second step of the OTP chain, also used by the resend link. No request method is set here,
     * so the request uses whatever HttpRequest defaults to. Its comma-separated response yields
     * otpExecutionKey.
     */
    private void getATSTransactionalOTP() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_TRANSACTIONAL_OTP;

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setOperationType(ATS_TRANSACTIONAL_OTP);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * Third step: posts the setOTPParam event under the main execution key. An empty or "null"
     * reply moves on to generating the OTP.
     */
    private void setATSTransactionalOTP() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey()
                    + "&_eventId=setOTPParam&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_SET_TRANSACTIONAL_OTP);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * Fourth step: asks the server to send an OTP, keyed by otpExecutionKey rather than the main
     * execution key. Its JSON "msg" becomes the dialog text.
     */
    private void generateATSTransationalOTP() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_ATS_TRANSACTIONAL_OTP + otpExecutionKey
                    + "&_eventId=generateOtp&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_TRANSACTIONAL_GENERATE_OTP);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * Sends the entered OTP as a query parameter together with otpExecutionKey and the token. A
     * "VERFCN_STATUS" of "True", in any case, marks the document fragment verified.
     */
    private void validateATSTransactionalOTP(String otpString) {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_ATS_TRANSACTIONAL_OTP + otpExecutionKey
                    + "&_eventId=validateOtp&otpNumber=" + otpString + "&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_VALIDATE_TRANSACTIONAL_OTP);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    /**
     * Starts the medical check when no pending-list body is cached. Nothing happens when
     * atsDetails is null.
     */
    private void validateATSMedical() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            if (atsDetails != null) {
                String appTrackerURL = atsDetails.getInstaUploadDocURL().split("\\?")[1].trim();

                String params = API.WebService.APP_TRACKER_VERIFICATION
                        + atsDetails.getExecutionKey() + "&_eventId=apptrackerDocUpload&"
                        + appTrackerURL + "&_tk=" + atsDetails.getToken();

                HttpRequest httpRequest = new HttpRequest();
                httpRequest.setURL(params);
                httpRequest.setRequestMethod("POST");
                httpRequest.setOperationType(ATS_VALIDATE_MEDICAL);

                new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
                showProgressDialog();
            }
        }
    }

    /**
     * Fallback when the medical validation reply holds an exception: posts the same discrepancy
     * event as the pending tab. The reply goes through checkMedicalData unless it is empty or
     * holds an exception.
     */
    private void getATSMedicalDocument() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey() + "&_eventId=" + ATS_DISCREPANCY_EVENT_ID + "&appNumber=&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_GET_MEDICAL_DOCUMENT);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * A GET with only the execution key and event, without the token. Its reply fills the
     * appointment times and date range in MedicalData.
     */
    private void getATSMedicalAppData() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey() + "&_eventId=MedicalApptData";

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("GET");
            httpRequest.setOperationType(ATS_GET_MEDICAL_APP_DATA);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * Last medical step: fetches prefill data for the application number. Its handler dismisses
     * the progress dialog and hands MedicalData to the medical fragment.
     */
    private void getATSMediaclPrePopMisData() {
        if (!checkForInternet()) {
            Utils.alertNetworkCheck(this);
        } else {
            String params = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey() + "&_eventId=MedicalPrePopMis&appNo="
                    + atsDetails.getAppNo() + "&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(params);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_GET_MEDICAL_PRE_POP_MIS_DATA);

            new AppTrackerTask(httpsClientManager, this).execute(httpRequest);
        }
    }

    /**
     * Single callback for every request. Only "GET_RESPONSE" results are handled, and other
     * response types are ignored. A non-success HTTP status gives the generic alert. Bodies that
     * are empty or the literal "null" count as missing data, but in some steps of the OTP chain
     * that empty reply is the signal to go on.
     */
    @Override
    public void onServiceResult(HttpResponse httpResponse) {
        try {
            String responseType = httpResponse.getResponseType();

            if (responseType.equals("GET_RESPONSE")) {
                final String operation = httpResponse.getHttpStatus();

                if (operation.equals(HttpResponse.SUCCESS)) {
                    String ATSResponse = httpResponse.getResponse();
                    IpruLogger.Log(TAG, "ATS Response:- " + ATSResponse);

                    // Pending list: a body without an exception is parsed into the list, an
                    // exception body shows its type and message and returns to the status tab, and
                    // an empty body gives the generic alert.
                    if (httpResponse.getOperationType().equals(ATS_PENDING_OPERATION)) {
                        if (!ATSResponse.equals("") && !ATSResponse.equals("null") && !ATSResponse.contains("IPruException")) {

                            setATSDiscrepancyList(ATSResponse);

                        } else if (ATSResponse.contains("IPruException")) {
                            JSONObject jsonObject = new JSONObject(ATSResponse);
                            jsonObject = jsonObject.getJSONObject("IPruException");
                            String message = jsonObject.optString("message");
                            String exceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(exceptionType, message);
                            setStatusFragmentPage();

                        } else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }

                    } else if (httpResponse.getOperationType().equals(VERIFY_ATS_TRANSACTIONAL_OTP)) {
                        // A non-empty reply is never success here: an exception is shown, anything
                        // else gives the generic alert. Only an empty or "null" body continues the
                        // chain.
                        if (!ATSResponse.equals("") && !ATSResponse.equals("null")) {
                            if (ATSResponse.contains("IPruException")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(ATSResponse);
                                    jsonObject = jsonObject.getJSONObject("IPruException");
                                    String message = jsonObject.optString("message");
                                    String exceptionType = jsonObject.optString("exceptionType");

                                    showAppTrackerErrorDialog(exceptionType, message);
                                    setStatusFragmentPage();

                                } catch (JSONException e) {
                                    IpruLogger.e(TAG, "onServiceResult (Verify ATS Document OTP):- " + e.getMessage());
                                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                                }
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        } else {
                            IpruLogger.Log(TAG, "error in VERIFY_ATS_TRANSACTIONAL_OTP ");
                            getATSTransactionalOTP();
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_TRANSACTIONAL_OTP)) {
                        // A normal body carries the OTP key after its first comma. An exception
                        // body is shown as a titled alert.
                        if (!ATSResponse.equals("") && !ATSResponse.equals("null")) {
                            if (!ATSResponse.contains("IPruException")) {
                                String[] splitData = ATSResponse.split(",");
                                // The text after the first comma becomes the key for the OTP
                                // calls, so "A, B" gives "B". A response with no comma throws
                                // here, and the outer catch shows the generic alert.
                                otpExecutionKey = splitData[1].trim();
                                setATSTransactionalOTP();
                            } else if (ATSResponse.contains("IPruException")) {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                jsonObject = jsonObject.getJSONObject("IPruException");
                                String message = jsonObject.optString("message");
                                String exceptionType = jsonObject.optString("exceptionType");

                                showAppTrackerErrorDialog(exceptionType, message);
                                setStatusFragmentPage();
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        } else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_SET_TRANSACTIONAL_OTP)) {
                        // An empty or "null" reply means the parameter was set and the OTP can be
                        // generated; any body is treated as an error.
                        if (ATSResponse.equals("") || ATSResponse.equals("null")) {
                            IpruLogger.Log(TAG, "error in ATS_SET_TRANSACTIONAL_OTP ");
                            generateATSTransationalOTP();
                        } else {
                            if (ATSResponse.contains("IPruException")) {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                jsonObject = jsonObject.getJSONObject("IPruException");
                                String message = jsonObject.optString("message");
                                String exceptionType = jsonObject.optString("exceptionType");

                                showAppTrackerErrorDialog(exceptionType, message);
                                setStatusFragmentPage();
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_TRANSACTIONAL_GENERATE_OTP)) {
                        // End of the chain's progress dialog, which has been up since the
                        // verification step.
                        dismissProgressDialog();

                        if (ATSResponse.equals("") || ATSResponse.equals("null")) {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));

                        } else {
                            if (!ATSResponse.contains("IPruException")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(ATSResponse);
                                    String msg = jsonObject.getString("msg");

                                    // The dialog opens only while none exists. On a resend the
                                    // open dialog stays as it is and only its field was cleared,
                                    // so a new msg is not shown. A body without "msg" throws, and
                                    // the catch shows the generic alert.
                                    if (!msg.equals("") && appTrackerOTPDialog == null) {
                                        showAppTrackerOTPDialog(msg);
                                    }
                                } catch (JSONException e) {
                                    IpruLogger.Log(TAG, "OTP Json:- " + e.getMessage());
                                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                                }
                            } else if (ATSResponse.contains("IPruException")) {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                jsonObject = jsonObject.getJSONObject("IPruException");
                                String message = jsonObject.optString("message");
                                String exceptionType = jsonObject.optString("exceptionType");

                                showAppTrackerErrorDialog(exceptionType, message);
                                setStatusFragmentPage();
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_VALIDATE_TRANSACTIONAL_OTP)) {
                        // The exception branch shows the server message inside the OTP dialog
                        // instead of an alert, so the user can correct the code and submit again.
                        dismissProgressDialog();

                        if (!ATSResponse.equals("") && !ATSResponse.equals("null") && !ATSResponse.contains("IPruException")) {
                            try {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                String validateStatus = jsonObject.getString("VERFCN_STATUS");

                                // Any other status value, including a missing key handled by the
                                // catch, gives the generic alert, which leads back to login.
                                if (validateStatus.equalsIgnoreCase("True")) {
                                    atsDocumentTabFragment.setVerificationStatus(true);
                                    dismissAppTrackerOTPDialog();
                                } else {
                                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                                }
                            } catch (JSONException e) {
                                IpruLogger.Log(TAG, "Validate OTP Json:- " + e.getMessage());
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        } else if (ATSResponse.contains("IPruException")) {
                            try {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                jsonObject = jsonObject.getJSONObject("IPruException");
                                String message = jsonObject.optString("message");
                                // A literal "null" message is replaced by the generic alert text
                                // before it is shown inline.
                                if (message.equals("null")) {
                                    message = getString(R.string.alert_verify_app_tracker);
                                }

                                IpruLogger.Log(TAG, "error in ATS_VALIDATE_TRANSACTIONAL_OTP (error flag) ");
                                setAppTrackerOTPError(message);

                            } catch (JSONException e) {
                                IpruLogger.e(TAG, "Verify ATS Document OTP JSON (error):- " + e.getMessage());
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        } else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_VALIDATE_MEDICAL)) {
                        // An exception reply is not an error here but the cue to fetch the medical
                        // document list instead. A body containing HTML tags gives the generic
                        // alert; any other body is checked for an open medical requirement.
                        if (ATSResponse.equals("") || ATSResponse.equals("null")) {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));

                        } else if (ATSResponse.contains("IPruException")) {
                            getATSMedicalDocument();
                        } else if (Utils.hasHTMLTags(ATSResponse)) {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        } else {
                            checkMedicalData(ATSResponse);
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_DOCUMENT)) {
                        // Exception bodies show their type and message and return to the status
                        // tab; other bodies go through the same medical check as the validation
                        // reply.
                        if (ATSResponse.equals("") || ATSResponse.equals("null")) {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));

                        } else if (ATSResponse.contains("IPruException")) {
                            JSONObject jsonObject = new JSONObject(ATSResponse);
                            jsonObject = jsonObject.getJSONObject("IPruException");
                            String message = jsonObject.optString("message");
                            String exceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(exceptionType, message);
                            setStatusFragmentPage();

                        } else {
                            checkMedicalData(ATSResponse);
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_APP_DATA)) {
                        // Appointment data: on success it fills times and dates in MedicalData and
                        // then requests the prefill data, so the progress dialog stays up until
                        // that reply.
                        if (ATSResponse.equals("") || ATSResponse.equals("null")) {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));

                        } else if (ATSResponse.contains("IPruException")) {
                            JSONObject jsonObject = new JSONObject(ATSResponse);
                            jsonObject = jsonObject.getJSONObject("IPruException");
                            String message = jsonObject.optString("message");
                            String exceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(exceptionType, message);
                            setStatusFragmentPage();
                        } else {
                            // This is marked populated before parsing. A parse failure below
                            // clears the flag again so later Medical tab visits fetch again.
                            medicalData.setPopulated(true);
                            medicalData.setMedicalAppData(ATSResponse);

                            try {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                ArrayList<String> timeList = new ArrayList<>();
                                // optString turns a missing key into an empty string, so a missing
                                // value, an empty one and the literal "null" all take the default
                                // branch.
                                String availableTime = jsonObject.optString("availableTime");

                                // No times gives a list with one empty entry. "10:00,11:00" gives
                                // two entries; the parts are not trimmed, so "10:00, 11:00" keeps
                                // the leading space on the second.
                                if (availableTime.equals("") || availableTime.equals("null")) {
                                    timeList.add("");
                                } else {
                                    String[] splitTime = availableTime.split(",");
                                    for (String time : splitTime) {
                                        timeList.add(time);
                                    }
                                }

                                medicalData.setAvailableTimeList(timeList);

                                // A missing or "null" minimum or maximum date falls back to the
                                // current moment, so an empty range collapses to today.
                                String minDate = jsonObject.optString("minDateString");
                                if (minDate.equals("") || minDate.equals("null")) {
                                    medicalData.setMinDate(new Date());
                                } else {
                                    medicalData.setMinDate(Utils.getDateFromString(minDate));
                                }

                                String maxDate = jsonObject.optString("maxDateString");
                                if (maxDate.equals("") || maxDate.equals("null")) {
                                    medicalData.setMaxDate(new Date());
                                } else {
                                    medicalData.setMaxDate(Utils.getDateFromString(maxDate));
                                }

                                // Chains the prefill request only after the times and dates are
                                // stored.
                                getATSMediaclPrePopMisData();

                            } catch (JSONException e) {
                                IpruLogger.e(TAG, "MedicalAppData Json:- " + e.getMessage());
                                medicalData.setPopulated(false);
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }

                    } else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_PRE_POP_MIS_DATA)) {
                        // Closes the progress dialog of the medical chain, whether the reply
                        // succeeds or fails.
                        dismissProgressDialog();

                        if (ATSResponse.equals("") || ATSResponse.equals("null") || ATSResponse.contains("IPruException")) {
                            if (ATSResponse.contains("IPruException")) {
                                JSONObject jsonObject = new JSONObject(ATSResponse);
                                jsonObject = jsonObject.getJSONObject("IPruException");
                                String message = jsonObject.optString("message");
                                String exceptionType = jsonObject.optString("exceptionType");

                                showAppTrackerErrorDialog(exceptionType, message);
                                setStatusFragmentPage();
                            } else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        } else {
                            // Gson maps the body onto MedicalPrePopMisData. The fragment gets the
                            // filled MedicalData only on this path.
                            Gson gson = new Gson();
                            MedicalPrePopMisData misData = gson.fromJson(ATSResponse, MedicalPrePopMisData.class);
                            medicalData.setMedicalPrePopMisData(misData);

                            atsMedicalTabFragment.setMedicalData(medicalData);
                        }
                    }

                } else {
                    // Any non-success status for any operation ends here with the generic alert.
                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                }
            }
        } catch (Exception e) {
            // Every failure in this handler ends here, including a failed parse or a short array.
            // It is logged and, while the screen is not destroyed, reported with the generic alert.
            IpruLogger.e(TAG, "onServiceResult:- " + e.getMessage());
            if (!isDestroyed())
                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * The reply is a JSON array whose element at index 1 holds the discrepancy object. When that
     * element is an object, it is parsed with Gson and cached even if its list is empty. When it
     * is not an object, the cache is cleared, the no-pending-requirements alert is shown and the
     * pager returns to the status tab.
     */
    private void setATSDiscrepancyList(String ATSResponse) {

        try {
            CategoryWiseDiscrepancyDetails discrepancyDetails;

            /* Parse result to get discrepancy list */

            JSONArray jsonArray = new JSONArray(ATSResponse);
            JsonParser jsonParser = new JsonParser();
            // Element 1 is read as a string and parsed again, so it may come as nested JSON text
            // or as an object.
            JsonElement element = jsonParser.parse(jsonArray.getString(1));

            if (element.isJsonObject()) {
                JsonObject jsonObject = element.getAsJsonObject();
                Gson gson = new Gson();

                discrepancyDetails = gson.fromJson(jsonObject.toString(), CategoryWiseDiscrepancyDetails.class);
                // Cached before the emptiness check, so a later pending-tab visit reuses it even
                // when it holds no entries.
                categoryWiseDiscrepancyDetails = discrepancyDetails;

                if (discrepancyDetails != null) {
                    // Only a non-empty list is stored as raw JSON, stamped with the application
                    // number, sorted and sent to the fragment. An empty list only closes the
                    // progress dialog.
                    if (!discrepancyDetails.getDiscDtlList().isEmpty()) {
                        /* JSON save for checking Medical Discrepancy */
                        discrepancyDetailsJSON = ATSResponse;

                        discrepancyDetails.setAppNo(atsDetails.getAppNo());
                        // Sorted in place with AppTrackerDiscrepancyComparator before the fragment
                        // sees it.
                        Collections.sort(discrepancyDetails.getDiscDtlList(), new AppTrackerDiscrepancyComparator());
                        atsPendingTabFragment.setATSDiscrepancyList(discrepancyDetails);

                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }
            } else {
                // A non-object element means there are no pending requirements.
                categoryWiseDiscrepancyDetails = null;
                showAppTrackerErrorDialog(getString(R.string.alert_no_pending_requirements));
                setStatusFragmentPage();
            }
        } catch (JSONException e) {
            IpruLogger.e(TAG, "setATSDiscrepancyList JSON(error):- " + e.getMessage());
            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Decides whether an open medical requirement exists. It reads the object at index 1 of the
     * reply, fills the discrepancy cache if empty, then scans the raw "discDtlList" entries. An
     * open requirement starts the appointment-data fetch; otherwise medical is switched off in
     * MedicalData, the no-medical message is shown and the pager returns to the status tab.
     */
    private void checkMedicalData(String ATSResponse) {
        try {
            JSONArray jsonArray = new JSONArray(ATSResponse);
            JSONObject jsonObject = jsonArray.getJSONObject(1);
            Gson gson = new Gson();

            /* Parsing JSON for Discrepancy List */
            if (categoryWiseDiscrepancyDetails == null) {
                // Fills the cache only when nothing was parsed before, so an earlier pending-tab
                // result is kept.
                categoryWiseDiscrepancyDetails = gson
                        .fromJson(jsonObject.toString(), CategoryWiseDiscrepancyDetails.class);

                categoryWiseDiscrepancyDetails.setAppNo(atsDetails.getAppNo());
            }

            JSONArray discrepancyListJSONArray = jsonObject.getJSONArray("discDtlList");
            // Sorts the cached list, while the scan below reads the unsorted raw JSON array; the
            // order does not affect the result.
            Collections.sort(categoryWiseDiscrepancyDetails.getDiscDtlList(), new AppTrackerDiscrepancyComparator());
            boolean isMedical = false;

            // The result is true if any entry is in category "Health check-up" with status "open",
            // both compared ignoring case. The loop stops at the first open entry, so for [close,
            // open] a close entry first sets false and the open one then sets true. Entries in
            // other categories leave the value as it is.
            for (int i = 0; i < discrepancyListJSONArray.length(); i++) {
                JSONObject discJSONObject = discrepancyListJSONArray.getJSONObject(i);
                String discrepancyCategory = discJSONObject.optString("category");
                String discrepancyStatus = discJSONObject.optString("status");

                if (discrepancyCategory.equalsIgnoreCase("Health check-up") &&
                        discrepancyStatus.equalsIgnoreCase("open")) {

                    isMedical = true;
                    break;
                } else if (discrepancyCategory.equalsIgnoreCase("Health check-up") &&
                        discrepancyStatus.equalsIgnoreCase("close")) {

                    isMedical = false;
                }
            }

            // With an open requirement the progress dialog stays up for the following requests.
            if (isMedical) {
                getATSMedicalAppData();

            } else {
                dismissProgressDialog();
                medicalData.setMedical(false);
                showAppTrackerErrorDialog(getString(R.string.no_medical_requirement_message));
                setStatusFragmentPage();
            }
        } catch (JSONException e) {
            IpruLogger.e(TAG, "setMedicalJSONdata (error):- " + e.getMessage());
            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Builds the non-cancelable OTP dialog with the server message. Cancel and submit route to the
     * activity's onClick, and a resend link restarts the OTP chain. If building fails, the field
     * is reset to null so a later generate reply can try again.
     */
    private void showAppTrackerOTPDialog(String message) {
        try {
            appTrackerOTPDialog = new Dialog(this);
            appTrackerOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            appTrackerOTPDialog.setCancelable(false);
            appTrackerOTPDialog.setContentView(R.layout.app_tracker_ats_otp_dialog);

            TextView otp_confirmation_text_view = appTrackerOTPDialog.findViewById(R.id.otp_confirmation_text_view);
            otp_confirmation_text_view.setText(message);

            ImageButton cancel_btn = appTrackerOTPDialog.findViewById(R.id.cancel_btn);
            cancel_btn.setOnClickListener(this);

            otp_error_message_view = appTrackerOTPDialog.findViewById(R.id.otp_error_message_view);
            otp_edit_text = appTrackerOTPDialog.findViewById(R.id.otp_edit_text);
            // Typing hides any inline error shown after a failed submit.
            otp_edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (otp_error_message_view.getVisibility() == View.VISIBLE) {
                        otp_error_message_view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            Button submit_button = appTrackerOTPDialog.findViewById(R.id.otp_submit_button);
            submit_button.setOnClickListener(this);

            // The resend line is plain text followed by a clickable span built from a separate
            // string.
            TextView otp_resend_code_text_view = appTrackerOTPDialog.findViewById(R.id.otp_resend_code_text_view);
            String resendText = getString(R.string.app_tracker_otp_dialog_resend_code) + " ";
            SpannableString spannableString = makeLinkSpan(getString(R.string.app_tracker_press_otp_resend_text),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Resend clears the field and restarts at the transactional-OTP step,
                            // skipping the verification step. The dialog already exists, so the
                            // generate reply does not open a new one and only dismisses the
                            // progress dialog shown here.
                            otp_edit_text.setText("");
                            if (!checkForInternet()) {
                                Utils.alertNetworkCheck(AppTrackerATSLandingScreenActivity.this);
                            } else {
                                hideKeyboard(otp_edit_text);
                                showProgressDialog();
                                getATSTransactionalOTP();
                            }
                        }
                    });

            otp_resend_code_text_view.setText(resendText);
            otp_resend_code_text_view.append(spannableString);
            // Without this, the span would draw but not react to taps.
            makeLinksFocusable(otp_resend_code_text_view);

            appTrackerOTPDialog.show();

        } catch (Exception e) {
            appTrackerOTPDialog = null;
            IpruLogger.e(TAG, "showAppTrackerOTPDialog:- " + e.getMessage());
        }
    }

    /**
     * Shows the message in the dialog's inline error area. It does nothing when no dialog is open,
     * so submit errors need a live dialog.
     */
    private void setAppTrackerOTPError(String errorMessage) {
        if (appTrackerOTPDialog != null) {
            // Looks the view up again from the current dialog, so it is not taken from an earlier
            // dialog instance.
            otp_error_message_view = appTrackerOTPDialog.findViewById(R.id.otp_error_message_view);
            if (otp_error_message_view.getVisibility() == View.GONE) {
                otp_error_message_view.setVisibility(View.VISIBLE);
            }

            TextView otp_error_text_view = appTrackerOTPDialog.findViewById(R.id.otp_error_text_view);
            otp_error_text_view.setText(errorMessage);
        }
    }

    /**
     * Runs on the UI thread, because network replies can call it. Setting the field to null lets
     * the next generate-OTP reply open a fresh dialog.
     */
    private void dismissAppTrackerOTPDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (appTrackerOTPDialog != null && appTrackerOTPDialog.isShowing()) {
                    appTrackerOTPDialog.dismiss();
                    appTrackerOTPDialog = null;
                }
            }
        });
    }

    /**
     * Goes back to the first tab, Status, after 100 ms and without a scroll animation.
     * onPageSelected matches no branch for that title, so nothing is fetched.
     */
    private void setStatusFragmentPage() {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(0, false);
                    }
                });
            }
        }, 100);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Tabs are told apart by their title text, so renaming a tab string changes which loader runs.
     * Pending loads the discrepancy list, Docs starts the OTP chain on every visit, and Medical
     * either reports no requirement, reuses the cached pending JSON, validates online or shows the
     * data it already holds.
     */
    @Override
    public void onPageSelected(int position) {
        // Reads the title of the selected tab from the tab strip.
        String tabTitle = tabLayout.getTabAt(position).getText().toString();

        if (tabTitle.equals(getString(R.string.app_tracker_tab_pending))) {
            if (!checkForInternet()) {
                Utils.alertNetworkCheck(this);
            } else {
                /* Fetch pending tab data */
                getATSDiscrepancyList();
            }

        } else if (tabTitle.equals(getString(R.string.app_tracker_tab_docs))) {
            if (!checkForInternet()) {
                Utils.alertNetworkCheck(this);
            } else {
                /* Fetch document tab data */
                verifyATSTransactionalOTP();
            }

        } else if (tabTitle.equals(getString(R.string.app_tracker_tab_medical))) {
            // When MedicalData says there is no medical requirement, no request is made; the
            // message is shown and the pager goes back to Status.
            if (!medicalData.isMedical()) {
                /* Do not fetch medical data as no such discrepancy was found */
                showAppTrackerErrorDialog(getString(R.string.no_medical_requirement_message));
                setStatusFragmentPage();

            } else if (!medicalData.isPopulated()) {
                /* Fetch medical tab data */
                if (!discrepancyDetailsJSON.isEmpty()) {
                    // The cached pending body lets the medical check skip the validation request.
                    showProgressDialog();

                    /* Pre loaded data from before loading medical fragment */
                    checkMedicalData(discrepancyDetailsJSON);
                } else {
                    if (!checkForInternet()) {
                        Utils.alertNetworkCheck(this);
                    } else {
                        // Without a cached body the medical check starts with the validation
                        // request.
                        validateATSMedical();
                    }
                }
            } else {
                // Already populated on an earlier visit, so the stored data is handed over without
                // a request.
                atsMedicalTabFragment.setMedicalData(medicalData);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows an alert titled with the generic alert string. It always dismisses the progress dialog
     * first. Pressing OK goes to the login screen only when the message equals the generic
     * verification alert, ignoring case; other messages just close.
     */
    private void showAppTrackerErrorDialog(final String message) {
        dismissProgressDialog();

        DialogInterface.OnClickListener addClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (message.equalsIgnoreCase(getString(R.string.alert_verify_app_tracker))) {
                    openAppTrackerLoginActivity();
                }
            }
        };

        Utils.createAlertDialog(getString(R.string.alert), message, null, null,
                getString(R.string.Ok), null, null, addClickListener, this);
    }

    /**
     * Same as the one-argument version but titled with the server's exception type, which
     * optString makes empty when the key is missing.
     */
    private void showAppTrackerErrorDialog(final String exceptionType, final String message) {
        dismissProgressDialog();

        DialogInterface.OnClickListener addClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (message.equalsIgnoreCase(getString(R.string.alert_verify_app_tracker))) {
                    openAppTrackerLoginActivity();
                }
            }
        };

        Utils.createAlertDialog(exceptionType, message, null, null,
                getString(R.string.Ok), null, null, addClickListener, this);
    }

    /**
     * Posted to the UI thread because it is also called from click handlers. Each call creates a
     * new progress dialog and stores it in the field.
     */
    private void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the progress dialog; the field then holds it for dismissProgressDialog.
                progressDialog = AppProgressDialog.show(AppTrackerATSLandingScreenActivity.this,
                        null, false, false, null);
            }
        });
    }

    /**
     * Only the dialog stored in the field is closed, and only when it is showing, so calling this
     * twice does nothing extra.
     */
    private void dismissProgressDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    /**
     * Besides reporting connectivity, this closes the progress dialog when offline, so the callers
     * need not do it.
     */
    private boolean checkForInternet() {
        if (!Utils.isInternetOn(AppTrackerATSLandingScreenActivity.this)) {
            dismissProgressDialog();
            return false;
        }

        return true;
    }

    /**
     * Hides the soft keyboard for the given view's window, posted to the UI thread.
     */
    private void hideKeyboard(final View view) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }

    /**
     * Makes the whole text one clickable span that forwards taps to the listener.
     */
    private SpannableString makeLinkSpan(CharSequence text, View.OnClickListener listener) {
        SpannableString link = new SpannableString(text);
        link.setSpan(new ClickableString(listener), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return link;
    }

    /**
     * Installs LinkMovementMethod only when the view lacks one and its links are clickable.
     * Clickable spans need it to receive taps.
     */
    private void makeLinksFocusable(TextView tv) {
        MovementMethod m = tv.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            if (tv.getLinksClickable()) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Clickable span that forwards taps to a View.OnClickListener and draws without an underline.
     */
    private class ClickableString extends ClickableSpan {
        private View.OnClickListener mListener;

        public ClickableString(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Default link drawing is kept, but the underline is turned off.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Opens the chosen navigation link in a web page screen on the UI thread.
     */
    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(AppTrackerATSLandingScreenActivity.this, webLinks);
            }
        });
    }

    /**
     * Pager adapter backed by two parallel lists: index n holds a fragment and its tab title, in
     * the order they were added.
     */
    private class ATSStatusViewPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> atsFragmentTabList = new ArrayList<>();
        private final ArrayList<String> atsFragmentTabTitleList = new ArrayList<>();

        public ATSStatusViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return atsFragmentTabList.get(position);
        }

        @Override
        public int getCount() {
            return atsFragmentTabList.size();
        }

        /**
         * Adds a fragment and its title at the same index; the call order sets the tab order.
         */
        public void addFragment(Fragment fragment, String title) {
            atsFragmentTabList.add(fragment);
            atsFragmentTabTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return atsFragmentTabTitleList.get(position);
        }
    }
}
