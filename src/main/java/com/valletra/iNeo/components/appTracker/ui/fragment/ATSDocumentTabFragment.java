/*
 * Shows the document list for one application-tracker record and fetches the chosen document from
 * the server. onCreate reads an ATSDetails object from the arguments. Once the activity exists, a
 * delayed task builds the rows from the record's document count and BRE flag and hands them to a
 * grid adapter. A row click comes back through onClickATSDocument, which checks connectivity and
 * calls one request builder. Each builder tags an HttpRequest with an operation type, runs it on
 * AppTrackerServiceAsyncTask and shows a blocking progress dialog. onServiceResult matches the
 * operation type to a handler that closes the dialog and either opens the letter page or shows an
 * alert, and that alert's OK can route back to the tracker's main screen.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.api.AppTrackerServiceAsyncTask;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.ATSDocumentListData;
import com.valletra.iNeo.components.appTracker.model.XRTLetterData;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerATSNonATSActivity;
import com.valletra.iNeo.components.appTracker.ui.activity.AppTrackerMainActivity;
import com.valletra.iNeo.components.appTracker.ui.adapter.ATSDocumentRecyclerAdapter;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ATSDocumentTabFragment extends Fragment
        implements AppTrackerServiceCallback, ATSDocumentRecyclerAdapter.OnClickListener {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private View rootView;
    private RecyclerView ats_document_recycler_view;
    /**
     * Rows shown by the grid. updateATSDocument replaces this list rather than clearing it, so
     * each adapter gets its own fresh list.
     */
    private ArrayList<ATSDocumentListData> atsDocumentList;
    /**
     * Replaced by a new dialog on every request in showProgressDialog; dismissProgressDialog only
     * closes whichever dialog this field holds at that moment.
     */
    private ProgressDialog progressDialog;
    private boolean verificationStatus = false;
    /**
     * Shared client handed to every AppTrackerServiceAsyncTask this fragment starts.
     */
    private HttpsClientManager httpsClientManager;
    /**
     * Record taken from the arguments in onCreate. It supplies the execution key, app number,
     * token, document count and BRE flag for both the rows and the request URLs. updateATSDocument
     * and every request builder do nothing while it is null.
     */
    private ATSDetails atsDetails;

    /**
     * Operation-type tags set on each HttpRequest and read back from the HttpResponse in
     * onServiceResult to tell which document a response belongs to.
     */
    private static final String ATS_XRT_LETTER = "ATSXRTLetter";
    private static final String ATS_PREMIUM_ACKNOWLEDGEMENT_DOCUMENT = "ATSPremiumAcknowledgementDocument";
    private static final String ATS_APP_FORM_DOCUMENT = "ATSAppFormDocument";
    private static final String ATS_EBI_DOCUMENT = "ATSEBIDocument";
    private static final String ATS_PROPOSAL_DOCUMENT = "ATSProposalDocument";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        atsDocumentList = new ArrayList<>();
        // The caller must pass arguments holding a serialized ATSDetails under this resource key;
        // if getArguments() returned null, this line would throw.
        atsDetails = (ATSDetails) getArguments().getSerializable(getString(R.string.intent_app_tracker_ats_details_object));
        httpsClientManager = HttpsClientManager.getInstance(getContext());
        // Retained across configuration changes, so atsDetails and the row list survive a rotation
        // without this method running again.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the recycler view looked up there already exists when the
        // delayed task uses it.
        updateATSDocument();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ats_document_tab, container, false);
        initialiseView();
        return rootView;
    }

    private void initialiseView() {
        ats_document_recycler_view = rootView.findViewById(R.id.ats_document_recycler_view);
    }

    /*****
     * Set ATS Documents
     ********/
    private void updateATSDocument() {
        try {
            // The Handler binds to the calling main thread's looper, so the row building below
            // runs on the UI thread after DEFAULT_LOADING_DELAY_TIME milliseconds.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ats_document_recycler_view.setHasFixedSize(true);
                    boolean isTablet = Utils.isTabletDevice(getActivity());
                    boolean isXlarge = Utils.isXLargeDevice(getActivity());
                    // Two columns on tablet or extra-large screens, one column otherwise.
                    int span = isTablet || isXlarge ? 2 : 1;
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), span);
                    ats_document_recycler_view.setLayoutManager(mLayoutManager);
                    if (null != atsDetails) {
                        // Swapping in a fresh list keeps a second run from appending duplicate
                        // rows to the first run's rows.
                        if (!(atsDocumentList.isEmpty())) {
                            atsDocumentList = new ArrayList<>();
                        }
                        // The XRT letter row always comes first whenever atsDetails is set.
                        ATSDocumentListData xrtLetterRow = new ATSDocumentListData();
                        xrtLetterRow.setDocumentName(getActivity().getString(R.string.xrt_letter_doc_name));
                        atsDocumentList.add(xrtLetterRow);
                        // Adds one premium-acknowledgement row per policy document; the first
                        // keeps the plain name and each later one gets its index as a suffix. For
                        // example, a count of 3 gives the plain name, then "name 1", then "name
                        // 2". A count of zero or less adds no rows.
                        if (atsDetails.getPolicyDocCount() != 0) {
                            int premiumAckCount = atsDetails.getPolicyDocCount();
                            for (int i = 0; i < premiumAckCount; i++) {
                                ATSDocumentListData premiumAckRow = new ATSDocumentListData();
                                if (i == 0) {
                                    premiumAckRow.setDocumentName(getActivity().getString(R.string.premium_acknowledgment_doc_name));
                                } else {
                                    premiumAckRow.setDocumentName(getActivity().getString(R.string.premium_acknowledgment_doc_name) + " " + String.valueOf(i));
                                }
                                atsDocumentList.add(premiumAckRow);
                            }
                        }
                        // BRE records also get application-form, EBI and proposal rows, in that
                        // order.
                        if (atsDetails.isBre()) {
                            ATSDocumentListData applicationFormRow = new ATSDocumentListData();
                            applicationFormRow.setDocumentName(getActivity().getString(R.string.application_form_doc_name));
                            atsDocumentList.add(applicationFormRow);
                            ATSDocumentListData ebiRow = new ATSDocumentListData();
                            ebiRow.setDocumentName(getActivity().getString(R.string.ebi_doc_name));
                            atsDocumentList.add(ebiRow);
                            ATSDocumentListData proposalRow = new ATSDocumentListData();
                            proposalRow.setDocumentName(getActivity().getString(R.string.proposal_doc_name));
                            atsDocumentList.add(proposalRow);
                        }
                        ATSDocumentRecyclerAdapter recyclerAdapter = new ATSDocumentRecyclerAdapter(atsDocumentList);
                        // Row taps are routed back to onClickATSDocument on this fragment.
                        recyclerAdapter.setOnClickListener(ATSDocumentTabFragment.this);
                        ats_document_recycler_view.setAdapter(recyclerAdapter);
                    }
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception e) {
            IpruLogger.e(TAG, "updateATSDocument:- " + e.getMessage());
        }
    }

    @Override
    public void onClickATSDocument(ATSDocumentListData atsDocumentListData) {
        // Rows are routed by display name, compared against the same string resources used to
        // build them. The premium branch uses contains rather than equals, so suffixed names such
        // as "name 2" also match. In every branch an offline device gets the network alert instead
        // of a request.
        if (atsDocumentListData.getDocumentName().equals(getString(R.string.xrt_letter_doc_name))) {
            if (checkForInternet()) {
                getATSXRTLetter();
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        } else if (atsDocumentListData.getDocumentName().contains(getString(R.string.premium_acknowledgment_doc_name))) {
            if (checkForInternet()) {
                getPremiumAcknowledgementDocument();
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        } else if (atsDocumentListData.getDocumentName().equals(getString(R.string.application_form_doc_name))) {
            if (checkForInternet()) {
                getApplicationFormDocument();
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        } else if (atsDocumentListData.getDocumentName().equals(getString(R.string.ebi_doc_name))) {
            if (checkForInternet()) {
                getEBIDocument();
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        } else if (atsDocumentListData.getDocumentName().equals(getString(R.string.proposal_doc_name))) {
            if (checkForInternet()) {
                getProposalDocument();
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        }
    }

    private void getATSXRTLetter() {
        if (null != atsDetails) {
            // Verification service URL made from the execution key, the xrtletter event id, the
            // app number, a fixed report type and the session token.
            String path = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=xrtletter" + "&appNumber=" + atsDetails.getAppNo() +
                    "&REPORTTYPE=XRT_EXTRA_PREMIUM" +
                    "&_tk=" + atsDetails.getToken();
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(path);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_XRT_LETTER);
            // The task runs the request in the background and reports to onServiceResult through
            // this fragment as its callback. The progress dialog is posted after the task starts.
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    private void getPremiumAcknowledgementDocument() {
        if (null != atsDetails) {
            // Built on SOLBOL_URL with a fixed receipt number and the token; unlike the other
            // builders it does not use the execution key.
            String path = API.URL.SOLBOL_URL + "/AppTrackerPaymentReceiptPDFServlet&receiptNumber=0" + "&_tk=" + atsDetails.getToken();
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(path);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_PREMIUM_ACKNOWLEDGEMENT_DOCUMENT);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    private void getApplicationFormDocument() {
        if (null != atsDetails) {
            // Same verification URL pattern as the XRT letter, with the showAppForm event id, a
            // fixed randomKey and the token.
            String path = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=showAppForm&value=AppForm&randomKey=1473405292995&_tk=" + atsDetails.getToken();
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(path);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_APP_FORM_DOCUMENT);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    private void getEBIDocument() {
        if (null != atsDetails) {
            // Same pattern with the showEbIPDF event id.
            String path = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=showEbIPDF&value=ebi&randomKey=1473405362815&_tk=" + atsDetails.getToken();
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(path);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_EBI_DOCUMENT);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    private void getProposalDocument() {
        if (null != atsDetails) {
            // Same pattern with the showProposalPDF event id.
            String path = API.WebService.APP_TRACKER_VERIFICATION + atsDetails.getExecutionKey() + "&_eventId=showProposalPDF&value=proposal&randomKey=1473405024503&_tk=" + atsDetails.getToken();
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setURL(path);
            httpRequest.setRequestMethod("POST");
            httpRequest.setOperationType(ATS_PROPOSAL_DOCUMENT);
            new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(httpRequest);
            showProgressDialog();
        }
    }

    /*****
     * Service call back
     ********/
    @Override
    public void onServiceResult(HttpResponse result) {
        try {
            // Only responses of type GET_RESPONSE are handled; any other type leaves this method
            // without doing anything.
            if (result.getResponseType().equals("GET_RESPONSE")) {
                // A non-success status falls to the generic alert at the end, and its OK button
                // returns to the tracker's main screen.
                if (result.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                    String strResponse = result.getResponse();
                    IpruLogger.Log(TAG, "ATS Document response:- " + result.getResponse());
                    if (result.getOperationType().equals(ATS_XRT_LETTER)) {
                        dismissProgressDialog();
                        // A usable XRT response is non-empty, is not the literal "null" and lacks
                        // the IPruException key; only then is it parsed as letter data.
                        if (!strResponse.equals("") && !strResponse.equals("null") && !strResponse.contains("IPruException")) {
                            startXRTLetterWebPageActivity(strResponse);
                        } else {
                            // Server errors arrive as a JSON object holding an IPruException
                            // object. Its exceptionType becomes the dialog title and its message
                            // the body. optString yields "" for a missing field, so the title is
                            // then empty rather than the default alert title.
                            if (strResponse.contains("IPruException")) {
                                JSONObject errorResponse = new JSONObject(strResponse);
                                JSONObject IPruException = errorResponse.getJSONObject("IPruException");
                                String message = IPruException.optString("message");
                                String exceptionType = IPruException.optString("exceptionType");
                                showAppTrackerErrorDialog(exceptionType, message);
                            } else {
                                // An empty or "null" body gets the generic alert, which leads back
                                // to the main screen.
                                showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
                            }
                        }
                    } else if (result.getOperationType().equals(ATS_APP_FORM_DOCUMENT)) {
                        dismissProgressDialog();
                        if (!strResponse.equals("") && !strResponse.equals("null") && !strResponse.contains("IPruException")) {
                            boolean isApplicationFormUrl = false;
                            // The body is read as a JSON array whose element at index 1 must be a
                            // boolean. False shows the no-PDF alert, and true shows nothing more
                            // here. A body that is not an array, or that lacks that boolean,
                            // throws and ends up in the catch below.
                            JSONArray resultArray = new JSONArray(strResponse);
                            isApplicationFormUrl = resultArray.getBoolean(1);
                            if (!isApplicationFormUrl)
                                showAppTrackerErrorDialog(null, getString(R.string.alert_no_pdf));
                        } else {
                            if (strResponse.contains("IPruException")) {
                                JSONObject errorResponse = new JSONObject(strResponse);
                                JSONObject IPruException = errorResponse.getJSONObject("IPruException");
                                String message = IPruException.optString("message");
                                String exceptionType = IPruException.optString("exceptionType");
                                showAppTrackerErrorDialog(exceptionType, message);
                            } else {
                                showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
                            }
                        }
                    } else if (result.getOperationType().equals(ATS_EBI_DOCUMENT)) {
                        dismissProgressDialog();
                        if (!strResponse.equals("") && !strResponse.equals("null") && !strResponse.contains("IPruException")) {
                            boolean isEbiFormUrl = false;
                            // Same array check as the application form, applied to the EBI
                            // response.
                            JSONArray resultArray = new JSONArray(strResponse);
                            isEbiFormUrl = resultArray.getBoolean(1);
                            if (!isEbiFormUrl) showAppTrackerErrorDialog(null, getString(R.string.alert_no_pdf));
                        } else {
                            if (strResponse.contains("IPruException")) {
                                JSONObject errorResponse = new JSONObject(strResponse);
                                JSONObject IPruException = errorResponse.getJSONObject("IPruException");
                                String message = IPruException.optString("message");
                                String exceptionType = IPruException.optString("exceptionType");
                                showAppTrackerErrorDialog(exceptionType, message);
                            } else {
                                showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
                            }
                        }
                    } else if (result.getOperationType().equals(ATS_PROPOSAL_DOCUMENT)) {
                        dismissProgressDialog();
                        if (!strResponse.equals("") && !strResponse.equals("null") && !strResponse.contains("IPruException")) {
                            boolean isProposalPDFUrl = false;
                            // Same array check applied to the proposal response.
                            JSONArray resultArray = new JSONArray(strResponse);
                            isProposalPDFUrl = resultArray.getBoolean(1);
                            if (!isProposalPDFUrl)
                                showAppTrackerErrorDialog(null, getString(R.string.alert_no_pdf));
                        } else {
                            if (strResponse.contains("IPruException")) {
                                JSONObject errorResponse = new JSONObject(strResponse);
                                JSONObject IPruException = errorResponse.getJSONObject("IPruException");
                                String message = IPruException.optString("message");
                                String exceptionType = IPruException.optString("exceptionType");
                                showAppTrackerErrorDialog(exceptionType, message);
                            } else {
                                showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
                            }
                        }
                    }
                } else {
                    showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
                }
            }
        } catch (Exception e) {
            // Any JSON or lookup failure in the branches above ends as the generic alert, so the
            // user always gets a dialog rather than a stuck progress screen.
            IpruLogger.e(TAG, "onServiceResult:- " + e.getMessage());
            showAppTrackerErrorDialog(null, getString(R.string.alert_verify_app_tracker));
        }
    }

    /**
     * Gson maps the response into XRTLetterData, and the page URL is its url field followed by
     * policy number, date range, report type, user name and user type as query parameters.
     * Connectivity is checked again before leaving the screen. Exceptions are only logged, so a
     * malformed body opens nothing and shows no alert.
     */
    private void startXRTLetterWebPageActivity(String strResponse) {
        try {
            if (checkForInternet()) {
                XRTLetterData xrtLetterData = new Gson().fromJson(strResponse, XRTLetterData.class);
                if (xrtLetterData != null) {
                    String url = xrtLetterData.getUrl() +
                            "?POLICYNO=" + xrtLetterData.getPolicyNumber() +
                            "&FromDate=" + xrtLetterData.getFromDate() +
                            "&ToDate=" + xrtLetterData.getToDate() +
                            "&REPORTTYPE=" + xrtLetterData.getReportType() +
                            "&USERNAME=" + xrtLetterData.getUserName() +
                            "&USERTYPE=" + xrtLetterData.getUserType();
                    // WebPageActivity reads the page address from the "url" extra and shows its
                    // back button because of the boolean flag.
                    startActivity(new Intent(getActivity(), WebPageActivity.class)
                            .putExtra("url", url)
                            .putExtra(getString(R.string.intent_is_show_back_button), true));
                }
            } else {
                Utils.alertNetworkCheck(getContext());
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "Validate XRTLetter Json:- " + e.getMessage());
        }
    }

    public void setVerificationStatus(boolean verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    private void showAppTrackerErrorDialog(String exceptionType, final String message) {
        // The default alert title is used only when exceptionType is null, not when it is empty.
        String mTitle = exceptionType == null ? getString(R.string.alert) : exceptionType;
        // Closes any progress dialog first so the alert is not left underneath a non-cancelable
        // one.
        dismissProgressDialog();
        final DialogInterface.OnClickListener mOkListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the generic verify message leads back to the main screen, compared ignoring
                // case. Server messages and the no-PDF alert just close.
                if (message.equalsIgnoreCase(getString(R.string.alert_verify_app_tracker)))
                    openAppTrackerLoginActivity();
            }
        };
        Utils.createAlertDialog(mTitle, message, null, null, getString(R.string.Ok), null, null, mOkListener, getActivity());
    }

    private void openAppTrackerLoginActivity() {
        Intent intent = new Intent(getActivity(), AppTrackerMainActivity.class);
        // CLEAR_TOP brings an existing main-screen instance forward and removes the activities
        // above it. The app number from atsDetails travels along under the edit key.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(getString(R.string.intent_app_tracker_appNo_from_edit), atsDetails.getAppNo());
        startActivity(intent);
        // The host is finished only when it is AppTrackerATSNonATSActivity, so other hosts stay in
        // the back stack.
        if (getActivity() instanceof AppTrackerATSNonATSActivity) getActivity().finish();
    }

    private void showProgressDialog() {
        // Posted to the UI thread so it can be called right after starting the task. Each call
        // creates a new dialog and overwrites the field.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.progressbar_message));
                progressDialog.show();
            }
        });
    }

    private void dismissProgressDialog() {
        try {
            // Also posted to the UI thread, so it can be called from the callback and from
            // checkForInternet alike. If getActivity() returns null, the call throws, and the
            // catch below logs it.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if ((progressDialog != null) && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    /**
     * Returns false and dismisses the progress dialog when there is no connection.
     */
    private boolean checkForInternet() {
        // Utils.isInternetOn decides reachability. The dismiss keeps a dialog from an earlier
        // request from lingering while the network alert shows.
        if (!Utils.isInternetOn(getContext())) {
            dismissProgressDialog();
            return false;
        }
        return true;
    }
}
