/*
 * Shows the tracking screen for one application, whose ATSDetails arrive as a serialized intent
 * extra, as a set of tabs. Picking a tab in onPageSelected starts a chain of HTTP requests. Each
 * request carries an operation-type tag and runs through AppTrackerServiceAsyncTask, and
 * onServiceResult switches on that tag to fire the next request, fill a tab fragment or show an
 * error dialog. Every chain builds its URLs from the execution key and token in atsDetails. The
 * Docs chain also reads otpExecutionKey, and the Pending and Medical chains share the cached
 * discrepancy details, the raw pending reply and the MedicalData singleton. When an error dialog
 * shows the generic verify message, pressing OK sends the user back to AppTrackerMainActivity.
 */
package com.valletra.iNeo.components.appTracker.ui.activity;

import android.app.Dialog;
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
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoSwipeViewPager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.api.AppTrackerServiceAsyncTask;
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
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.web.model.WebLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppTrackerATSNonATSActivity extends BaseActivityWithMenu
        implements
        View.OnClickListener,
        ViewPager.OnPageChangeListener,
        AppTrackerServiceCallback,
        NavigationViewOnClickInterface{

    /**
     * Instance field holding the simple name of the runtime class, used as the log tag.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Operation-type tags set on each HttpRequest. onServiceResult compares the reply's operation
     * type against these strings to decide which step of a chain just finished, so each tag must
     * stay unique.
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
     * Event id shared by the discrepancy-list request and the medical-document request. Those two
     * URLs are identical and differ only in the operation tag, which decides how the reply is
     * parsed.
     */
    private static final String ATS_DISCREPANCY_EVENT_ID = "DiscDocument";

    private TextView app_no_text_view;

    private TabLayout tabLayout;
    private NoSwipeViewPager viewPager;

    private ATSStatusTabFragment atsStatusTabFragment;
    private ATSPendingTabFragment atsPendingTabFragment;
    private ATSDocumentTabFragment atsDocumentTabFragment;
    private ATSMedicalTabFragment atsMedicalTabFragment;

    private HttpsClientManager httpsClientManager;
    private AppProgressDialog progressDialog;
    private NavigationViewUtil navigationViewUtil;

    /**
     * Obtained from MedicalData.getInstance(). Its populated and medical flags decide whether a
     * Medical tab visit hits the network, reuses stored data or shows the no-medical message.
     */
    private MedicalData medicalData;

    /**
     * Raw reply of the pending-discrepancy request. It is stored only when that reply held at
     * least one discrepancy, and while it stays empty the Medical tab falls back to a network
     * request.
     */
    private String discrepancyDetailsJSON = "";
    /**
     * Second comma-separated field of the ATS_TRANSACTIONAL_OTP reply. The generate and validate
     * OTP URLs depend on it, so it must be set before either runs.
     */
    private String otpExecutionKey;

    /**
     * Null whenever no OTP dialog is held. The generate-OTP handler opens a dialog only while this
     * is null, so a resend that ends in another generate reply does not stack a second dialog.
     */
    private Dialog appTrackerOTPDialog = null;
    private EditText otp_edit_text;
    private View otp_error_message_view;

    /**
     * Read from the intent in onCreate. Most request builders dereference it without a null check
     * and rely on it having been set before any tab can trigger them.
     */
    private ATSDetails atsDetails = null;
    /**
     * Cache of the parsed discrepancy list. Once it is non-null, revisiting the Pending tab hands
     * it straight to the fragment instead of requesting again, and checkMedicalData fills it when
     * the Medical tab is reached first.
     */
    private CategoryWiseDiscrepancyDetails categoryWiseDiscrepancyDetails = null;
    /**
     * Copied from atsDetails in onCreate. initialiseView runs before that copy, so the non-ATS
     * hiding of the edit button actually takes effect in onCreate.
     */
    private boolean isNonATS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tracker_ats_landing_screen, Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Views must be bound here, before the intent is read, because the intent block writes
        // into app_no_text_view and setupViewPager uses viewPager and tabLayout.
        initialiseView();

        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);

        httpsClientManager = HttpsClientManager.getInstance(this);
        medicalData = MedicalData.getInstance();
        atsStatusTabFragment = new ATSStatusTabFragment();
        atsPendingTabFragment = new ATSPendingTabFragment();
        atsDocumentTabFragment = new ATSDocumentTabFragment();
        atsMedicalTabFragment = new ATSMedicalTabFragment();
        // Clears the populated flag on the shared MedicalData so the first Medical tab visit in
        // this screen builds its data from server replies.
        medicalData.setPopulated(false);

        Intent intent = getIntent();
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                // The extra is looked up by a key taken from string resources. When the bundle or
                // the object is missing, no adapter is set and the screen shows no tabs.
                atsDetails = (ATSDetails) bundle.getSerializable(getString(R.string.intent_app_tracker_ats_details_object));
                if (atsDetails != null) {
                    // The edit button is hidden here rather than in initialiseView, because
                    // isNonATS only becomes true at this point.
                    isNonATS = atsDetails.isNonATS();
                    if (isNonATS)
                        findViewById(R.id.edit_button).setVisibility(View.GONE);
                    app_no_text_view.setText(atsDetails.getAppNo());
                    String policyStatus = atsDetails.getPolicyStatus();
                    // True when the policy status differs from the IF status code. Then the pager
                    // gets Status, Pending, Docs and Medical; when the status equals the code it
                    // gets only Status and Docs. getPolicyStatus must not return null, or equals
                    // throws.
                    boolean isIFPolicy = !policyStatus.equals(getString(R.string.policy_status_code_IF));
                    // The same extras bundle goes to the Status, Docs and Medical fragments. The
                    // Pending fragment gets no arguments and receives its data later through
                    // setATSDiscrepancyList.
                    atsStatusTabFragment.setArguments(bundle);
                    atsDocumentTabFragment.setArguments(bundle);
                    atsMedicalTabFragment.setArguments(bundle);
                    setupViewPager(isIFPolicy);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen can show the help screen again,
        // subject to HelpScreenUtil's own rules.
        HelpScreenUtil.showAppTrackerHelpScreen(this, 1);
    }

    @Override
    public void onBackPressed() {
        // Requires the application object to be an IpruApplication, or the cast throws.
        IpruApplication ipruApplication = (IpruApplication) getApplication();
        boolean isLoggedIn = ipruApplication.isLoggedIn();
        // Back is swallowed without finishing when closeDrawerIfOpen() returns true or a user is
        // logged in.
        if (!closeDrawerIfOpen() && !isLoggedIn) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        medicalData.clearInstance();
    }

    /**
     * Only the edit button is wired to this activity's onClick here; the cancel and submit buttons
     * are wired when the OTP dialog is built. Registering the page listener here is what makes tab
     * switches load data through onPageSelected.
     */
    private void initialiseView() {
        app_no_text_view = findViewById(R.id.app_no_text_view);

        Button edit_button = findViewById(R.id.edit_button);
        edit_button.setOnClickListener(this);
        if (isNonATS)
            edit_button.setVisibility(View.GONE);

        viewPager = findViewById(R.id.ats_viewpager);
        viewPager.addOnPageChangeListener(this);
        tabLayout = findViewById(R.id.ats_tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Status is always added first, at index 0. setStatusFragmentPage relies on that when it jumps
     * to page 0 after errors.
     */
    private void setupViewPager(boolean isIFPolicy) {
        ATSStatusViewPagerAdapter viewPagerAdapter = new ATSStatusViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(atsStatusTabFragment, getString(R.string.app_tracker_tab_status));

        if(isIFPolicy) {
            viewPagerAdapter.addFragment(atsPendingTabFragment, getString(R.string.app_tracker_tab_pending));
            viewPagerAdapter.addFragment(atsDocumentTabFragment, getString(R.string.app_tracker_tab_docs));
            viewPagerAdapter.addFragment(atsMedicalTabFragment, getString(R.string.app_tracker_tab_medical));
        }
        else {
                viewPagerAdapter.addFragment(atsDocumentTabFragment, getString(R.string.app_tracker_tab_docs));
        }
        // Setting the adapter before setupWithViewPager lets TabLayout take its tab titles from
        // getPageTitle. onPageSelected later matches those titles as text.
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Handles three ids: the edit button from the layout, and the cancel and submit buttons of
        // the OTP dialog.
        switch (v.getId()) {
            case R.id.edit_button:
                openAppTrackerLoginActivity();
                break;

            // Cancel closes the OTP dialog and returns to the Status tab. Leaving the Docs tab
            // this way means selecting Docs again restarts the whole verification chain.
            case R.id.cancel_btn:
                hideKeyboard(otp_edit_text);
                dismissAppTrackerOTPDialog();
                setStatusFragmentPage();
                break;

            case R.id.otp_submit_button:
                if(otp_edit_text != null) {
                    // The OTP is trimmed before checking. An empty value gives the enter-OTP
                    // error, and a value such as "12345" (length 5) gives the second message. Any
                    // value of six or more characters is sent, so length 6 or 7 both pass.
                    String otp = otp_edit_text.getText().toString().trim();
                    if (otp.isEmpty())
                        setAppTrackerOTPError(getString(R.string.app_tracker_otp_dialog_enter_otp_error));
                    else if (otp.length() < 6)
                        setAppTrackerOTPError(getString(R.string.app_tracker_otp_dialog_enter_otp));
                    else {
                        hideKeyboard(otp_edit_text);
                        if(!checkForInternet()) {
                            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
                            // This break leaves the whole switch, so no validation request is sent
                            // while offline.
                            break;
                        }
                        validateATSTransactionalOTP(otp);
                    }
                }
                break;
        }
    }

    /**
     * Finishes this screen and reopens AppTrackerMainActivity with FLAG_ACTIVITY_CLEAR_TOP,
     * passing the application number under the edit extra key. It dereferences atsDetails, so it
     * needs the intent object to have been present.
     */
    private void openAppTrackerLoginActivity() {
        Intent intent = new Intent(this, AppTrackerMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(getString(R.string.intent_app_tracker_appNo_from_edit), atsDetails.getAppNo());
        startActivity(intent);
        finish();
    }

    /**
     * Returns early when offline, because checkForInternet has already dismissed any spinner and
     * an alert is shown. A request goes out only when atsDetails is set and nothing is cached yet.
     */
    private void getATSDiscrepancyList() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        if(atsDetails != null && categoryWiseDiscrepancyDetails == null) {
            // appNumber is sent with an empty value, and the application is identified through the
            // execution key and token.
            String request_url = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey()
                    + "&_eventId=" + ATS_DISCREPANCY_EVENT_ID
                    + "&appNumber="
                    + "&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(request_url);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_PENDING_OPERATION);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            // The spinner shown here stays up until setATSDiscrepancyList or one of the error
            // dialogs dismisses it.
            showProgressDialog();
        }
        else {
            // Also reached when atsDetails is null with nothing cached. The fragment then receives
            // a null list.
            atsPendingTabFragment.setATSDiscrepancyList(categoryWiseDiscrepancyDetails);
        }
    }

    /**
     * First step of the Docs chain. Its spinner stays up through the fetch-key and set-params
     * steps and is only dismissed when the generate-OTP reply arrives or an error dialog appears.
     */
    private void verifyATSTransactionalOTP() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_VERIFICATION
                + atsDetails.getExecutionKey()
                + "&_eventId=getCustDetails"
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(VERIFY_ATS_TRANSACTIONAL_OTP);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
        showProgressDialog();
    }

    /**
     * Fetches the OTP execution key from a fixed endpoint without the execution key or token, and
     * sets no request method here. It is also what the dialog's resend link calls, so a resend
     * skips the customer-details step.
     */
    private void getATSTransactionalOTP() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_TRANSACTIONAL_OTP;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setOperationType(ATS_TRANSACTIONAL_OTP);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * Uses the application's execution key, not otpExecutionKey. An empty reply to this request is
     * the signal to go on to generating the OTP.
     */
    private void setATSTransactionalOTP() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_VERIFICATION
                + atsDetails.getExecutionKey()
                + "&_eventId=setOTPParam"
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(ATS_SET_TRANSACTIONAL_OTP);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * Builds its URL from otpExecutionKey on a different base endpoint. It is only reached from
     * the set-params reply, after the fetch-key reply has stored the key.
     */
    private void generateATSTransationalOTP() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_ATS_TRANSACTIONAL_OTP
                + otpExecutionKey
                + "&_eventId=generateOtp"
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(ATS_TRANSACTIONAL_GENERATE_OTP);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * The entered code is appended to the query string unchanged, together with otpExecutionKey
     * and the token. The reply is handled under ATS_VALIDATE_TRANSACTIONAL_OTP.
     */
    private void validateATSTransactionalOTP(String otp) {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_ATS_TRANSACTIONAL_OTP
                + otpExecutionKey
                + "&_eventId=validateOtp"
                + "&otpNumber=" + otp
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(ATS_VALIDATE_TRANSACTIONAL_OTP);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
        showProgressDialog();
    }

    /**
     * Uses the part of the insta-upload URL after its first "?". For "path?a=1&b=2" it appends
     * "a=1&b=2", and for "path?a=1?b=2" only "a=1". A URL without "?" makes index 1 throw. Nothing
     * is sent when atsDetails is null.
     */
    private void validateATSMedical() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        if(atsDetails != null) {
            String insta_upload_doc_params = atsDetails.getInstaUploadDocURL().split("\\?")[1].trim();
            String request_url = API.WebService.APP_TRACKER_VERIFICATION
                    + atsDetails.getExecutionKey()
                    + "&_eventId=apptrackerDocUpload"
                    + "&" + insta_upload_doc_params
                    + "&_tk=" + atsDetails.getToken();

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(request_url);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_VALIDATE_MEDICAL);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    /**
     * Fallback for the Medical chain, used when the validate-medical reply carries an exception.
     * It requests the same discrepancy data as the Pending tab, but tagged so that the reply goes
     * to checkMedicalData.
     */
    private void getATSMedicalDocument() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_VERIFICATION
                + atsDetails.getExecutionKey()
                + "&_eventId=" + ATS_DISCREPANCY_EVENT_ID
                + "&appNumber="
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(ATS_GET_MEDICAL_DOCUMENT);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * Sent as GET with no token parameter. Its reply fills the time slots and date range in
     * medicalData and then triggers the pre-pop MIS request.
     */
    private void getATSMedicalAppData() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_VERIFICATION
                + atsDetails.getExecutionKey()
                + "&_eventId=MedicalApptData";

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("GET");
        httpRequest.setOperationType(ATS_GET_MEDICAL_APP_DATA);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * Last step of the Medical chain. Its reply is the only one in that chain that dismisses the
     * spinner on success.
     */
    private void getATSMediaclPrePopMisData() {
        if(!checkForInternet()) {
            Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
            return;
        }
        String request_url = API.WebService.APP_TRACKER_VERIFICATION
                + atsDetails.getExecutionKey()
                + "&_eventId=MedicalPrePopMis"
                + "&appNo=" + atsDetails.getAppNo()
                + "&_tk=" + atsDetails.getToken();

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(request_url);
        httpRequest.setRequestMethod("POST");
        httpRequest.setOperationType(ATS_GET_MEDICAL_PRE_POP_MIS_DATA);
        new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
    }

    /**
     * Replies are routed by the operation type that was set on the request. The Docs tab chain is
     * verify, then fetch key, then set params, then generate, then the user validates. The Medical
     * tab chain is validate medical (or fetch document), then app data, then pre-pop MIS. Only
     * "GET_RESPONSE" replies are handled. Any exception, including malformed exception JSON in the
     * unguarded branches, is logged and, while the screen is not destroyed, reported with the
     * generic verify message.
     */
    @Override
    public void onServiceResult(HttpResponse httpResponse) {
        try {
            // Replies of any other response type fall through silently, leaving any spinner on
            // screen.
            if(httpResponse.getResponseType().equals("GET_RESPONSE")) {
                // A non-success status shows the generic verify message, whose OK button leads
                // back to AppTrackerMainActivity.
                if(httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                    String responce = httpResponse.getResponse();
                    IpruLogger.Log(TAG, "ATS Response:- " + responce);

                    if (httpResponse.getOperationType().equals(ATS_PENDING_OPERATION)) {
                        // Most branches apply the same three-way test. An empty string or the text
                        // "null" counts as no data. A reply containing "IPruException" is parsed
                        // as {"IPruException":{"message":...,"exceptionType":...}}, with the
                        // exception type used as the dialog title. Anything else is treated as
                        // data.
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            setATSDiscrepancyList(responce);
                        }
                        else if (responce.contains("IPruException")) {
                            // This parse is unguarded, so a reply that mentions IPruException but
                            // is not that JSON shape ends in the outer catch with the generic
                            // message.
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(VERIFY_ATS_TRANSACTIONAL_OTP)) {
                        // The sense is reversed for this step. An empty or "null" reply means
                        // success and moves the chain on to getATSTransactionalOTP, while any
                        // non-empty reply leads to an error dialog.
                        if (!responce.equals("") && !responce.equals("null")) {
                            if (responce.contains("IPruException")) {
                                try {
                                    JSONObject exceptionObj = new JSONObject(responce);
                                    JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                                    String iPruExceptionMessage = jsonObject.optString("message");
                                    String iPruExceptionType = jsonObject.optString("exceptionType");

                                    showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                                    setStatusFragmentPage();
                                }
                                catch (JSONException je) {
                                    IpruLogger.e(TAG, "onServiceResult (Verify ATS Document OTP):- " + je.getMessage());
                                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                                }
                            }
                            else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else {
                            IpruLogger.Log(TAG, "error in VERIFY_ATS_TRANSACTIONAL_OTP ");
                            getATSTransactionalOTP();
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_TRANSACTIONAL_OTP)) {
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            // The key is the second comma-separated field, trimmed: a reply "a, b"
                            // yields "b". A reply without a comma makes index 1 throw, which the
                            // outer catch reports with the generic message.
                            String[] otpStrings = responce.split(",");
                            otpExecutionKey = otpStrings[1].trim();
                            setATSTransactionalOTP();
                        }
                        else if (responce.contains("IPruException")) {
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_SET_TRANSACTIONAL_OTP)) {
                        // Same reversed convention as the verify step: an empty or "null" reply
                        // continues to generateATSTransationalOTP, and any other reply leads to an
                        // error dialog.
                        if (!responce.equals("") && !responce.equals("null")) {
                            if (responce.contains("IPruException")) {
                                JSONObject exceptionObj = new JSONObject(responce);
                                JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                                String iPruExceptionMessage = jsonObject.optString("message");
                                String iPruExceptionType = jsonObject.optString("exceptionType");

                                showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                                setStatusFragmentPage();
                            }
                            else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else {
                            IpruLogger.Log(TAG, "error in ATS_SET_TRANSACTIONAL_OTP ");
                            generateATSTransationalOTP();
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_TRANSACTIONAL_GENERATE_OTP)) {
                        // The automated part of the Docs chain ends here, so the spinner is
                        // dismissed before any branch, including after a resend.
                        dismissProgressDialog();
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            try {
                                JSONObject jsonObject = new JSONObject(responce);
                                String msg = jsonObject.getString("msg");
                                // getString throws when "msg" is missing, which lands in the catch
                                // below. An empty msg, or a dialog that is already open, leaves
                                // the screen as it is apart from the dismissed spinner.
                                if(!msg.equals("") && appTrackerOTPDialog == null) {
                                    showAppTrackerOTPDialog(msg);
                                }
                            }
                            catch (JSONException e) {
                                IpruLogger.Log(TAG, "OTP Json:- " + e.getMessage());
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else if (responce.contains("IPruException")) {
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_VALIDATE_TRANSACTIONAL_OTP)) {
                        dismissProgressDialog();
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            try {
                                JSONObject jsonObject = new JSONObject(responce);
                                String verification_status = jsonObject.getString("VERFCN_STATUS");
                                // Compared case-insensitively, so "true" or "TRUE" also pass. On
                                // success the Docs fragment is marked verified and the dialog
                                // closes; any other value shows the generic message, whose OK
                                // leads back to AppTrackerMainActivity.
                                if(verification_status.equalsIgnoreCase("True")) {
                                    atsDocumentTabFragment.setVerificationStatus(true);
                                    dismissAppTrackerOTPDialog();
                                }
                                else {
                                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                                }
                            }
                            catch (JSONException e) {
                                IpruLogger.Log(TAG, "Validate OTP Json:- " + e.getMessage());
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else if (responce.contains("IPruException")) {
                            try {
                                JSONObject exceptionObj = new JSONObject(responce);
                                JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                                String iPruExceptionMessage = jsonObject.optString("message");

                                // The text "null" is replaced with the generic message. Either way
                                // the error is shown inside the OTP dialog, so the user can
                                // correct the code and submit again.
                                if(iPruExceptionMessage.equals("null"))
                                    iPruExceptionMessage = getString(R.string.alert_verify_app_tracker);
                                IpruLogger.Log(TAG, "error in ATS_VALIDATE_TRANSACTIONAL_OTP (error flag) ");
                                setAppTrackerOTPError(iPruExceptionMessage);
                            }
                            catch (JSONException e) {
                                IpruLogger.e(TAG, "Verify ATS Document OTP JSON (error):- " + e.getMessage());
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_VALIDATE_MEDICAL)) {
                        // An exception reply falls back to getATSMedicalDocument instead of
                        // showing an error. A reply containing HTML tags is rejected, and any
                        // other non-empty reply is scanned by checkMedicalData.
                        if (!responce.equals("") && !responce.equals("null")) {
                            if (responce.contains("IPruException")) {
                                getATSMedicalDocument();
                            }
                            else if(!Utils.hasHTMLTags(responce)) {
                                checkMedicalData(responce);
                            }
                            else {
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_DOCUMENT)) {
                        // Reached only through the fallback above. A successful reply goes through
                        // the same checkMedicalData path as the pending JSON does.
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            checkMedicalData(responce);
                        }
                        else if (responce.contains("IPruException")) {
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_APP_DATA)) {
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            // This is marked populated before the JSON is parsed. A parse
                            // failure below clears the flag again so later Medical tab visits
                            // fetch again.
                            medicalData.setPopulated(true);
                            // The raw reply is kept alongside the values parsed from it below.
                            medicalData.setMedicalAppData(responce);
                            try {
                                JSONObject jsonObject = new JSONObject(responce);

                                ArrayList<String> availableTimeList = new ArrayList<>();
                                String available_hours = jsonObject.optString("availableTime");
                                // availableTime is split on commas: "9-11,11-13" gives two
                                // entries. A missing or "null" value gives a list holding a single
                                // empty string, so the list is never empty.
                                if(!available_hours.equals("") && !available_hours.equals("null")) {
                                    String[] timings = available_hours.split(",");
                                    for (String time : timings)
                                        availableTimeList.add(time);
                                }
                                else
                                    availableTimeList.add("");
                                medicalData.setAvailableTimeList(availableTimeList);

                                String min_date = jsonObject.optString("minDateString");
                                // A missing or "null" minDateString falls back to the current
                                // date, and maxDateString is treated the same way below.
                                if(!min_date.equals("") && !min_date.equals("null"))
                                    medicalData.setMinDate(Utils.getDateFromString(min_date));
                                else
                                    medicalData.setMinDate(new Date());

                                String max_date = jsonObject.optString("maxDateString");
                                if(!max_date.equals("") && !max_date.equals("null"))
                                    medicalData.setMaxDate(Utils.getDateFromString(max_date));
                                else
                                    medicalData.setMaxDate(new Date());

                                // The spinner from the Medical tab stays up across this request
                                // and is dismissed by the pre-pop MIS reply.
                                getATSMediaclPrePopMisData();
                            }
                            catch (JSONException e) {
                                IpruLogger.e(TAG, "MedicalAppData Json:- " + e.getMessage());
                                medicalData.setPopulated(false);
                                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                            }
                        }
                        else if (responce.contains("IPruException")) {
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                    else if (httpResponse.getOperationType().equals(ATS_GET_MEDICAL_PRE_POP_MIS_DATA)) {
                        // Dismissed before the branches because this is the final step. A Gson
                        // parse failure is a runtime exception that the outer catch reports with
                        // the generic message.
                        dismissProgressDialog();
                        if (!responce.equals("") && !responce.equals("null") && !responce.contains("IPruException")) {
                            Gson gson = new Gson();
                            MedicalPrePopMisData medicalPrePopMisData = gson.fromJson(responce, MedicalPrePopMisData.class);
                            medicalData.setMedicalPrePopMisData(medicalPrePopMisData);
                            // After this step medicalData is populated, so later Medical tab
                            // visits pass it straight to the fragment without any network call.
                            atsMedicalTabFragment.setMedicalData(medicalData);
                        }
                        else if (responce.contains("IPruException")) {
                            JSONObject exceptionObj = new JSONObject(responce);
                            JSONObject jsonObject = exceptionObj.getJSONObject("IPruException");
                            String iPruExceptionMessage = jsonObject.optString("message");
                            String iPruExceptionType = jsonObject.optString("exceptionType");

                            showAppTrackerErrorDialog(iPruExceptionType, iPruExceptionMessage);
                            setStatusFragmentPage();
                        }
                        else {
                            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                        }
                    }
                }
                else {
                    showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
                }
            }
        }
        catch (Exception e) {
            // The exception is logged in every case, but the dialog is skipped once the activity
            // is destroyed, so a late reply does not open a dialog on a dead screen.
            IpruLogger.e(TAG, "onServiceResult:- " + e.getMessage());
            if (!isDestroyed())
                showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Expects a JSON array whose element at index 1 is a JSON text for the details object. That
     * element is read as a string and parsed again with Gson's JsonParser.
     */
    private void setATSDiscrepancyList(String responce) {
        try {
            JSONArray responceJSONArray = new JSONArray(responce);
            JsonParser jsonParser = new JsonParser();

            JsonElement jsonElement = jsonParser.parse(responceJSONArray.getString(1));
            // An element that is not an object is taken to mean there are no pending requirements.
            // The cache is cleared, so the next Pending visit requests again, and the pager
            // returns to Status.
            if(jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();

                Gson gson = new Gson();
                categoryWiseDiscrepancyDetails = gson.fromJson(jsonObject.toString(), CategoryWiseDiscrepancyDetails.class);

                if(categoryWiseDiscrepancyDetails != null) {
                    // An empty discrepancy list still keeps the parsed object in the cache but
                    // stores no raw JSON. That leaves the Medical tab to use the network path and
                    // leaves the Pending fragment without data.
                    if(!categoryWiseDiscrepancyDetails.getDiscDtlList().isEmpty()) {
                        // The raw reply is kept for the Medical tab, which can run
                        // checkMedicalData on it without another request.
                        discrepancyDetailsJSON = responce;
                        categoryWiseDiscrepancyDetails.setAppNo(atsDetails.getAppNo());

                        // The list is sorted in place with AppTrackerDiscrepancyComparator before
                        // the fragment receives it. The later sort in checkMedicalData sorts the
                        // same cached object.
                        Collections.sort(categoryWiseDiscrepancyDetails.getDiscDtlList(),
                                new AppTrackerDiscrepancyComparator());

                        atsPendingTabFragment.setATSDiscrepancyList(categoryWiseDiscrepancyDetails);
                    }
                    dismissProgressDialog();
                }
            }
            else {
                categoryWiseDiscrepancyDetails = null;
                showAppTrackerErrorDialog(getString(R.string.alert_no_pending_requirements));
                setStatusFragmentPage();
                return;
            }

        }
        catch (JSONException e) {
            IpruLogger.e(TAG, "setATSDiscrepancyList JSON(error):- " + e.getMessage());
            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Takes a JSON array whose element at index 1 is the discrepancy object. It fills the cache
     * only when nothing was cached yet, so a list already loaded by the Pending tab is kept.
     */
    private void checkMedicalData(String medicalJSON) {
        try {
            JSONArray jsonArray = new JSONArray(medicalJSON);
            JSONObject medicalJsonObject = jsonArray.getJSONObject(1);

            boolean isMedicalRequired = false;
            Gson gson = new Gson();

            if(categoryWiseDiscrepancyDetails == null) {
                categoryWiseDiscrepancyDetails = gson.fromJson(medicalJsonObject.toString(), CategoryWiseDiscrepancyDetails.class);
                categoryWiseDiscrepancyDetails.setAppNo(atsDetails.getAppNo());
            }

            // A medical is required when an open "Health check-up" discrepancy exists
            JSONArray discrepancyDetailsJSONArray = medicalJsonObject.getJSONArray("discDtlList");
            // Sorting changes only the cached object. The scan below walks the raw JSON array in
            // its original order.
            Collections.sort(categoryWiseDiscrepancyDetails.getDiscDtlList(),
                    new AppTrackerDiscrepancyComparator());
            // The scan stops at the first discrepancy whose category is "Health check-up" (any
            // case) with status "open". Closed entries and other categories leave the flag false.
            for(int i=0; i<discrepancyDetailsJSONArray.length(); i++) {
                JSONObject discrepancyDetailsJSONObject = discrepancyDetailsJSONArray.getJSONObject(i);

                String category = discrepancyDetailsJSONObject.optString("category");
                String status = discrepancyDetailsJSONObject.optString("status");

                if(category.equalsIgnoreCase("Health check-up") && status.equalsIgnoreCase("open")) {
                    isMedicalRequired = true;
                    break;
                }
                else if(category.equalsIgnoreCase("Health check-up") && status.equalsIgnoreCase("close")){

                }
            }

            // A required medical continues the chain with the app-data request and keeps the
            // spinner. Otherwise the spinner is dismissed and the no-medical message is shown.
            if(isMedicalRequired) {
                getATSMedicalAppData();
            }
            else {
                dismissProgressDialog();
                // Clearing this flag makes later Medical tab visits show the no-medical message
                // straight away, without rereading the JSON or calling the server.
                medicalData.setMedical(false);
                showAppTrackerErrorDialog(getString(R.string.no_medical_requirement_message));
                setStatusFragmentPage();
            }
        }
        catch (JSONException e) {
            IpruLogger.e(TAG, "setMedicalJSONdata (error):- " + e.getMessage());
            showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Builds a non-cancelable OTP dialog whose cancel and submit buttons route to this activity's
     * onClick. The dialog is stored in appTrackerOTPDialog, which later steps use to decide
     * whether to open another one.
     */
    private void showAppTrackerOTPDialog(String confirmationString) {
        try {
            appTrackerOTPDialog = new Dialog(this);
            appTrackerOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            appTrackerOTPDialog.setCancelable(false);
            appTrackerOTPDialog.setContentView(R.layout.app_tracker_ats_otp_dialog);

            TextView otp_confirmation_text_view = appTrackerOTPDialog.findViewById(R.id.otp_confirmation_text_view);
            otp_confirmation_text_view.setText(confirmationString);

            ImageButton cancel_btn = appTrackerOTPDialog.findViewById(R.id.cancel_btn);
            cancel_btn.setOnClickListener(this);

            otp_error_message_view = appTrackerOTPDialog.findViewById(R.id.otp_error_message_view);
            otp_edit_text = appTrackerOTPDialog.findViewById(R.id.otp_edit_text);
            // Any edit hides a visible error line, so an error stays on screen only until the user
            // changes the code.
            otp_edit_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(otp_error_message_view.getVisibility() == View.VISIBLE)
                        otp_error_message_view.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            Button otp_submit_button = appTrackerOTPDialog.findViewById(R.id.otp_submit_button);
            otp_submit_button.setOnClickListener(this);

            TextView resend_code_text_view = appTrackerOTPDialog.findViewById(R.id.otp_resend_code_text_view);

            String resend_code_message_text = getString(R.string.app_tracker_otp_dialog_resend_code) + " ";
            String resend_code_message_link = getString(R.string.app_tracker_press_otp_resend_text);

            // The resend link clears the entry and, when online, restarts the OTP steps from
            // fetching the key with a spinner. Because the dialog field stays set, the generate
            // reply that follows only dismisses the spinner.
            SpannableString spannableString = makeLinkSpan(resend_code_message_link, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    otp_edit_text.setText("");
                    if(!checkForInternet()) {
                        Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
                        return;
                    }
                    hideKeyboard(otp_edit_text);
                    showProgressDialog();
                    getATSTransactionalOTP();
                }
            });
            // Plain prompt text first, then the clickable span appended to it, so only the
            // appended part reacts to taps.
            resend_code_text_view.setText(resend_code_message_text);
            resend_code_text_view.append(spannableString);
            makeLinksFocusable(resend_code_text_view);

            appTrackerOTPDialog.show();
        }
        catch (Exception e) {
            // Resetting the field after a failure lets a later generate reply try again to build
            // the dialog.
            appTrackerOTPDialog = null;
            IpruLogger.e(TAG, "showAppTrackerOTPDialog:- " + e.getMessage());
        }
    }

    /**
     * Does nothing when no OTP dialog is held. It is used both for the local length checks and for
     * server validation errors, so both appear in the same error line.
     */
    private void setAppTrackerOTPError(String error_message) {
        if(appTrackerOTPDialog != null) {
            otp_error_message_view = appTrackerOTPDialog.findViewById(R.id.otp_error_message_view);
            if(otp_error_message_view.getVisibility() == View.GONE)
                otp_error_message_view.setVisibility(View.VISIBLE);

            TextView otp_error_text_view = appTrackerOTPDialog.findViewById(R.id.otp_error_text_view);
            otp_error_text_view.setText(error_message);
        }
    }

    /**
     * Runs on the UI thread and clears the field only when the dialog is showing. That clearing
     * lets the next generate reply open a fresh dialog.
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
     * Switches to page 0, the Status tab, without animation after a 100 ms delay. Selecting Status
     * runs no request in onPageSelected.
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
     * Dispatches on the tab's title text rather than its index, because Docs sits at index 1 or 2
     * depending on which tab set was built.
     */
    @Override
    public void onPageSelected(int position) {
        String page_title = tabLayout.getTabAt(position).getText().toString();
        if(page_title.equals(getString(R.string.app_tracker_tab_status))) {

        }
        else if(page_title.equals(getString(R.string.app_tracker_tab_pending))) {
            if(!checkForInternet()) {
                Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
                return;
            }
            // The request is skipped when the discrepancy list is already cached.
            getATSDiscrepancyList();
        }
        else if(page_title.equals(getString(R.string.app_tracker_tab_docs))) {
            if(!checkForInternet()) {
                Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
                return;
            }
            // The Docs chain has no cache, so every visit to this tab starts verification again
            // from the customer-details step.
            verifyATSTransactionalOTP();
        }
        else if(page_title.equals(getString(R.string.app_tracker_tab_medical))) {
            // Three cases. No medical requirement shows the message and returns to Status. Data
            // not yet populated is built from the stored pending JSON if there is any, or else
            // from the server. Populated data is handed straight to the fragment.
            if(!medicalData.isMedical()) {
                showAppTrackerErrorDialog(getString(R.string.no_medical_requirement_message));
                setStatusFragmentPage();
            }
            else if(!medicalData.isPopulated()) {
                if(!discrepancyDetailsJSON.isEmpty()) {
                    showProgressDialog();
                    checkMedicalData(discrepancyDetailsJSON);
                }
                else {
                    if(!checkForInternet()) {
                        Utils.alertNetworkCheck(AppTrackerATSNonATSActivity.this);
                        return;
                    }
                    validateATSMedical();
                }
            }
            else
                atsMedicalTabFragment.setMedicalData(medicalData);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so index i of one
     * always matches index i of the other. The fragments added are the activity's own instances,
     * which the reply handlers update.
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

        public void addFragment(Fragment fragment, String title) {
            atsFragmentTabList.add(fragment);
            atsFragmentTabTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return atsFragmentTabTitleList.get(position);
        }
    }

    /**
     * Dismisses the spinner first. OK returns to AppTrackerMainActivity only when the message
     * equals the generic verify text, ignoring case. Other messages, such as the no-medical one,
     * just close the alert.
     */
    private void showAppTrackerErrorDialog(String error_message) {
        dismissProgressDialog();
        DialogInterface.OnClickListener okButtonOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(error_message.equalsIgnoreCase(getString(R.string.alert_verify_app_tracker)))
                    openAppTrackerLoginActivity();
            }
        };
        Utils.createAlertDialog(getString(R.string.alert), error_message, null, null,
                getString(R.string.Ok), null, null, okButtonOnClickListener, AppTrackerATSNonATSActivity.this);
    }

    /**
     * Same as the one-argument form, but the title is supplied by the caller, usually the server's
     * exceptionType. The return-to-login rule still checks only the message.
     */
    private void showAppTrackerErrorDialog(String title, String error_message) {
        dismissProgressDialog();
        DialogInterface.OnClickListener okButtonOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(error_message.equalsIgnoreCase(getString(R.string.alert_verify_app_tracker)))
                    openAppTrackerLoginActivity();
            }
        };
        Utils.createAlertDialog(title, error_message, null, null,
                getString(R.string.Ok), null, null, okButtonOnClickListener, AppTrackerATSNonATSActivity.this);
    }

    /**
     * Each call creates a new dialog and replaces the field, so dismissProgressDialog reaches only
     * the most recent one.
     */
    private void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = AppProgressDialog.show(AppTrackerATSNonATSActivity.this, null, false, false, null);
            }
        });
    }

    /**
     * Posted to the UI thread so that it can be called from any reply or check. It does nothing
     * when there is no dialog or it is not showing.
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
        }
        catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token, on the UI thread.
     */
    private void hideKeyboard(final View view) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                }
            });
        }
        catch (Exception e) {
            Log.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }

    /**
     * Makes the whole text one clickable span whose clicks go to the given listener.
     */
    private SpannableString makeLinkSpan(CharSequence text, View.OnClickListener listener) {
        SpannableString link = new SpannableString(text);
        link.setSpan(new ClickableString(listener), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return link;
    }

    /**
     * Forwards span clicks to a View.OnClickListener. It keeps the default link colouring but
     * drops the underline after the default styling has been applied.
     */
    private class ClickableString extends ClickableSpan {

        private View.OnClickListener mListener;

        public ClickableString(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The method is
     * installed only when it is not already in place and the view's links are clickable.
     */
    private void makeLinksFocusable(TextView textView) {
        MovementMethod m = textView.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            if (textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Opens the chosen navigation link in the web page activity, on the UI thread.
     */
    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(AppTrackerATSNonATSActivity.this, webLinks);
            }
        });
    }

    /**
     * When offline it also dismisses the spinner, so a request step that stops here does not leave
     * a spinner on screen. Callers show the network alert themselves.
     */
    private boolean checkForInternet() {
        if(!Utils.isInternetOn(this)) {
            dismissProgressDialog();
            return false;
        }
        return true;
    }
}
