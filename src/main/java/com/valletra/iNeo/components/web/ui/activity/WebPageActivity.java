/*
 * Hosts the app's web portal in a WebView and connects page events to native features: file
 * pickers with camera capture, signature capture, fingerprint capture, multi-document upload, and
 * downloads of PDF and Excel files into folders under external storage. onCreate reads the intent
 * extras (login state, start url, post data, local HTML, function words), builds the layout, and
 * then initWebView picks one of three ways to load: a POST, local HTML or a plain url.
 * MyWebViewClient checks each intercepted request and each navigation url by substring. For each
 * url it lets the page continue, moves it to another WebPageActivity instance, starts a native
 * activity for a result, or logs out. onActivityResult then sends those results back into the page
 * through javascript: url calls. Shared fields such as cookie, isEbi, documentId and the two file
 * callbacks carry state between these callbacks, so a flow only finishes when its request step
 * runs before its matching result.
 */
package com.valletra.iNeo.components.web.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.PDFTools;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.home.model.AppHubModel;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.home.ui.adapter.AppHubAdapter;
import com.valletra.iNeo.components.login.interfaces.MenuListServiceCallback;
import com.valletra.iNeo.components.login.model.MenuData;
import com.valletra.iNeo.components.login.utils.LoginUtil;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.components.quickQuotePage.LoginAssistantPage;
import com.valletra.iNeo.components.utility.MovableFloatingActionButton;
import com.valletra.iNeo.components.web.interfaces.OnDataUsageUpdate;
import com.valletra.iNeo.components.web.interfaces.SelectBiometricDeviceInterface;
import com.valletra.iNeo.components.web.model.RDServiceInfo;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.ConnectivityMeter;
import com.valletra.iNeo.components.web.ui.fragment.BiometricDeviceDialogFragment;
import com.valletra.iNeo.components.web.utils.BiometricDataSplitXML;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.util.EncodingUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Implements the menu service, click, data-usage, permission, navigation and biometric-device
 * callbacks itself, so each of those results comes back to this activity rather than to separate
 * listener objects.
 */
public class WebPageActivity extends BaseActivityWithMenu implements MenuListServiceCallback, View.OnClickListener, OnDataUsageUpdate, PermissionAction, NavigationViewOnClickInterface, SelectBiometricDeviceInterface {

    /**
     * Request code for the chooser started by openIntentFileChooser; onActivityResult matches it
     * and passes the result to whichever of the two pending WebView file callbacks is set.
     */
    private static final int FILECHOOSER_RESULTCODE = 2888;
    private final Activity activity = WebPageActivity.this;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Static, so every instance of this activity shares it: popUpOkCancel stores the url that
     * failed, and the dialog's Refresh button reloads it into this instance's web view.
     */
    private static String failedUrl;
    /**
     * When a navigation url ends with either page name below, shouldOverrideUrlLoading reloads it
     * with DEVICE_APP_FLAG appended. For example, a url ending in cmmn-home.htm is reloaded ending
     * in cmmn-home.htm?deviceFlag=App. That url no longer ends with the page name, so the rewrite
     * happens once and does not loop.
     */
    private final String COMMON_HOME_URL = "cmmn-home.htm";
    private final String COMMON_ROLE_URL = "cmmn-role-login.htm";
    /**
     * Substring that marks the profile page. For the CUSTOMER role, shouldInterceptRequest shows a
     * timed dialog on it, and navigation clicks on it re-arm that dialog.
     */
    private final String MY_PROFILE_URL = "myProfile.htm";
    private final String DEVICE_APP_FLAG = "?deviceFlag=App";
    private AlertDialog.Builder builder;
    private final String TAG = getClass().getSimpleName();
    private WebView ipruWebView;
    /**
     * Set when the logout icon is tapped, so a second tap cannot open another confirmation. Only
     * the dialog's No button clears it, since Yes leads away from this page.
     */
    private boolean isLogoutClicked;
    /**
     * Read from the intent. When true, the web container and toolbar are hidden and the window's
     * progress feature is not requested.
     */
    private boolean isTransparentView;

    /**
     * Body posted to mainUrl when the intent supplies a non-empty postdata extra; initWebView then
     * uses loadWebViewWithPostData instead of loadWebView.
     */
    private String postData = "";

    //
    private ValueCallback<Uri> mFilePathCallback;
    /**
     * Only one of the two callbacks is expected to be pending: the single-URI one from the legacy
     * openFileChooser overloads, or the array one from onShowFileChooser. Each is cleared after
     * handleUploadFile or handleUploadFiles answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String docName = "";

    //
    private Bundle bundle;
    /**
     * isUserLoggedIn picks the layout variant and lets logOutFromWebPage return home even in the
     * app tracker flow; isLoggedInWebView hides the toolbar.
     */
    private boolean isUserLoggedIn, isLoggedInWebView;
    /**
     * True for instances started through startAnotherWebPageActivity. Such an instance does not
     * open further instances. On teardown it leaves the cookies in place, because CookieManager is
     * a single store for the whole process and the first instance still needs its session.
     */
    private boolean isAnotherInstanceOfWebPageActivity;
    private AppProgressDialog progressDialog;

    private String appNo = "";
    private String docCount = "";
    private String fileType = "";
    private String docUploadURL = "";
    private boolean isAppTrackerFlow;
    /**
     * Request code for MultipleImageDocUploadActivity; its result is turned into an
     * uploadTabletDocument call that uses documentId.
     */
    private final int REQUEST_CODE_UPLOAD_MULTIPLE_FILES = 20;

    private HashMap<String, String> myMap;
    // URL Function
    private String newLeadurl;
    /**
     * Extra from the intent. The value pay_premium_download_statements makes onPageFinished run
     * the pre-login script until urlFunctionLoaded becomes true.
     */
    private String urlFunction = "";

    /**
     * The page constants from here through the client diary group are tested by substring in
     * shouldOverrideUrlLoading, and a match opens the url in another WebPageActivity. Several hold
     * the same text, which makes no difference because any single match is enough.
     */
    private final String SMART_SEARCH_PREMIUIM_WISE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=c2VhcmNoSG9tZS5odG0=";
    private final String SMART_SEARCH_SUM_ASSURED_WISE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=c2VhcmNoSG9tZS5odG0=";
    private final String SMART_SEARCH_CUSTOMER_WISE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=c2VhcmNoSG9tZS5odG0=";
    private final String SMART_SEARCH_PRODUCT_WISE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=c2VhcmNoSG9tZS5odG0=";

    private final String SELF_SERVICING_MY_EARNINGS = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=ZGFzaEJvYXJkRWFybmluZ092ZXJ2aWV3Lmh0bQ==";
    private final String SELF_SERVICING_REWARD_AND_RECOG = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=Y29taW5nU29vbi5odG0=";
    private final String SELF_SERVICING_TDS_CERTIFICATE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNlc3RhdGVtZW50Lmh0bQ==";
    private final String SELF_SERVICING_MY_PROFILE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNfY2xpZW50UHJvZmlsZURldGFpbHMuaHRtDQo=";
    private final String SELF_SERVICING_MICRO_SITE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=bWljcm9zaXRlLmh0bQ==";
    private final String SELF_SERVICING_MY_MAILBOX = "http://www.partner.example/";

    private final String PARTNER_SERVICING_PREMIUM_DUE = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNwcmVtaXVtZHVlLmh0bT9mbGFnPXByZW1pdW1kdWU=";
    private final String PARTNER_SERVICING_POLICY_IN_GRACE_PERIOD = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNwcmVtb3V0c3RhbmRpbmcuaHRtP2ZsYWc9cHJlbW91dHN0YW5kaW5n";
    private final String PARTNER_SERVICING_LAPSED_POLICY = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNsYXBzZWRwb2xpY3kuaHRtP2ZsYWc9bGFwc2VkcG9saWN5";
    private final String PARTNER_SERVICING_CUSTOMER_BIRTHDAY = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNjdXN0b21lcmJpcnRoZGF5Lmh0bT9mbGFnPWN1c3RiaXJ0aGRheQ==";
    private final String PARTNER_SERVICING_XRT_LETTER = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNlc3RhdGVtZW50Lmh0bQ==";
    private final String PARTNER_SERVICING_NEW_BUSINESS = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNlc3RhdGVtZW50Lmh0bQ==";


    private final String DIGITAL_ENABLE_EMPLOYEE_LOGIN = "psemployeeLogin.htm?Source=EMPLOYEESSO";
    private final String DIGITAL_ENABLE_INTEGRATED_DIGITAL_HELPLINE = "https://hrapps.insurer.example/Idigital/login.aspx";
    private final String DIGITAL_ENABLE_PREMIUM_ACKNOWLEDGEMENT = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=Y3NyX3ByZW1pdW1BY2tSY3B0Lmh0bQ==";

    private final String RESOURCE_CENTER_OPEN_INFO_CENTER = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=aW5mb3JtYXRpb25jZW50ZXIuaHRt";

    private final String MY_PROFILE_DASHBOARD = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHNfY2xpZW50UHJvZmlsZURldGFpbHMuaHRtDQo=";

    private final String CLIENT_DIARY_SMART_SEARCH_CLIENT_DIARY = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=Y2xpZW50RGlhcnkuaHRt";
    private final String CLIENT_DIARY_TOP_CUSTOMER = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=cHN0b3BjdXN0b21lci5odG0=";
    private final String CLIENT_DIARY_MY_CUSTOMER_PORTFOLIO = "PStoCSR_redirectionServlet?ineoAction=INEOSSO&pageName=Y3VzdG9tZXJQb3J0Zm9saW8uaHRt";

    // Host whose pages are opened in a separate web page activity
    private final String THIRD_PARTY_URL = "uniserve.insurer.example";

    /**
     * Passed to requestForPermissions for the multi-document upload; onPermissionsResult compares
     * this code before calling uploadMultipleDocs with uploadMultipleDocUrl.
     */
    private final int MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE = 300;
    private String uploadMultipleDocUrl;
    private ProgressBar pageLoadProgress;
    /**
     * The info request returns the device service's status XML, and the capture request returns
     * the captured data. The two codes differ so onActivityResult can tell which step of the
     * fingerprint flow finished.
     */
    private final int BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE = 10;
    private final int BIOMETRIC_RD_SERVICE_CAPTURE_ACTIVITY_REQUEST_CODE = 11;
    private final int BIOMETRIC_ACTIVITY_REQUEST_CODE = 10;

    private RelativeLayout webContainer;
    String agentCode = "", status = "";
    boolean loader = false;
    private NavigationViewUtil navigationViewUtil;
    private Uri mCapturedImageURI = null;
    /**
     * isValidDeviceConnected maps a USB vendor and product ID pair to one of these two names. The
     * same names are compared, ignoring case, with the device name saved through Utils.
     */
    private final static String MANTRA_SCANNER = "MANTRA_SCANNER";
    private final static String PB510_SCANNER = "PB510";
    private final static int PB510_2000_VendorID = 11576;
    private final static int PB510_2000_ProductID = 2000;   //0x07D0
    private final static int PB510_2010_VendorID = 11576;
    private final static int PB510_2010_ProductID = 2010;   //0x07DA
    private final static int MANTRA_VendorID = 11279;
    private final static int MANTRA_ProductID = 4101;   //0x1005

    /**
     * Running number stored in default shared preferences under the pdfCount key and bumped before
     * each numbered PDF. For example, a stored 2 becomes 3 and is written back, and the file is
     * named EBI-3 or Other-3 followed by the pdf_ext resource.
     */
    private int pdfcount = 0;
    private View login_icon_container;
    /**
     * Set once an EBI-named PDF has been saved. While it is true, the download branches skip
     * further PDF requests. onResume resets it, so coming back from the viewer enables downloads
     * again.
     */
    private boolean isEbi = false;
    /**
     * Cookie string captured in onPageFinished for the finished url. It is sent as the Cookie
     * header on every native download connection, so server-generated files are fetched within the
     * same web session.
     */
    private String cookie = "";
    /**
     * Url loaded at start. It comes from the url extra, is replaced by LMS_URL when that is set,
     * and is replaced by onNavigationItemClick for the dashboard login page.
     */
    private String mainUrl;
    private CookieManager cookieManager = null;

    private TextView mMoreappsTv;
    /**
     * Remembers the file last chosen as a download target. The local variable of the same name
     * inside shouldInterceptRequest shadows this field, which is why the assignments spell out
     * WebPageActivity.this.pdfDir.
     */
    private File pdfDir;
    private boolean pdfFlag = false;
    /**
     * Result of splitting a Content-Disposition header on the equals symbol. Index 1 holds the
     * file name part, so any header used here needs at least one equals sign.
     */
    private String[] fileName = null;
    /**
     * Request code for SignatureActivity. It shares the value 1 with
     * REQUEST_ID_MULTIPLE_PERMISSIONS without conflict, because permission results and activity
     * results arrive through different callbacks.
     */
    private static final int SIGNATURE_REQUEST = 1;
    public static boolean RETURN_RESULT = true;
    /**
     * Mode word from the intent or saved state: login makes onPageFinished call doLogin once, and
     * ocr hides the logout icon in initWebView. It is normalised to an empty string so that equals
     * calls on it cannot throw.
     */
    private String function = "";
    private String userId;
    private String password;
    private String userRole = "";
    private ConnectivityMeter meter;
    /**
     * Set on the pre-login success url; it stops onPageFinished from sending another validate call
     * in the pay-premium flow.
     */
    private boolean urlFunctionLoaded;
    /**
     * Document id parsed from the multi-upload url in uploadMultipleDocs and sent back to the page
     * with the upload result.
     */
    private String documentId;
    private static final int PDF_REQUEST = 3;
    /**
     * Request code for LoginAssistantPage, which is launched from the quote-calculator eligibility
     * url.
     */
    private static final int LOGINASSIS_REQUESTCODE = 144;

    /**
     * Tracks whether onProgressChanged has already reopened the progress dialog for the current
     * load. This way the dialog is shown once per load, and the flag is rearmed when progress
     * reaches 100.
     */
    private boolean isProgressDialogShowing;
    /**
     * The profile dialog appears only while myProfileAlertShow is true and myProfileAlertDialog is
     * null. After the first showing the dialog field stays set, so the dialog does not reappear
     * until onNavigationItemClick resets it for a profile link.
     */
    private boolean myProfileAlertShow = true;
    private AlertDialog myProfileAlertDialog = null;
    /**
     * When LMS_URL is non-empty it replaces the intent url. When LMS_LOCAL_HTML is non-empty it is
     * loaded as page markup instead of any url, and it is also what enables the back key.
     */
    private String LMS_URL = "";
    private String LMS_LOCAL_HTML = "";
    /**
     * Set in onPageStarted when the quote-calculator url is stopped and redirected.
     * onReceivedError skips one error popup while it is set and then clears it.
     */
    private boolean isErrorInLoadingQuickQuoteURL=false;

    /**
     * Stores the login values and function that onCreate reads back when the activity is
     * recreated, together with the url function state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("urlFunction", urlFunction);
        outState.putBoolean("urlFunctionLoaded", urlFunctionLoaded);
        outState.putString("userId", userId);
        outState.putString("password", password);
        outState.putString("userRole", userRole);
        outState.putString("function", function);
    }

    /**
     * Intent flags are read before super.onCreate because the progress window feature has to be
     * requested before any content is set. The layout, the role-based floating button, the saved
     * or intent credentials and the web view are then set up in that order.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isUserLoggedIn = getIntent().getBooleanExtra(getString(R.string.intent_is_user_logged_in), false);
        isAnotherInstanceOfWebPageActivity = getIntent().getBooleanExtra(getString(R.string.intent_is_another_instance_of_web_page_activity), false);
        isShowBackBtn = getIntent().getBooleanExtra(getString(R.string.intent_is_show_back_button), false);
        changeToolBarColor = getIntent().getBooleanExtra(getString(R.string.intent_change_toolbar_bg_color), false);
        Intent intent = getIntent();
        bundle = intent.getExtras();
        // Asks for storage, camera and phone-state permissions up front. The result is not waited
        // for, so the page keeps loading while the system dialog is open.
        checkAndRequestPermissions();

        // Back is forced on for secondary instances and for anonymous use; the LMS local HTML
        // branch below may turn it off again.
        if (isAnotherInstanceOfWebPageActivity || !isUserLoggedIn) {
            isShowBackBtn = true;
        }
        isTransparentView = getIntent().getBooleanExtra(getString(R.string.is_transparent_view), false);
        // Window.requestFeature throws once content has been added, so this call must stay ahead
        // of super.onCreate and setContentView.
        if (!isTransparentView) {
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
        }
        super.onCreate(savedInstanceState);
        // Every branch inflates the same layout; only the last argument differs, true for a
        // logged-in user and false otherwise.
        if (isUserLoggedIn) {
            setContentView(R.layout.launcher_main, View.GONE, true);
        } else {
            if (getIntent().getExtras().getString("ApptrackerPage") != null && getIntent().getExtras().getString("ApptrackerPage").equals("nonlogdin")) {
                setContentView(R.layout.launcher_main, View.GONE, false);
            } else {
                // With LMS local HTML the back button is hidden and the role-based menu for LMS is
                // requested. The reply arrives in onMenuServiceResult, which dismisses the
                // progress dialog and installs the LMS navigation data.
                if (bundle != null && !bundle.getString(getString(R.string.lms_local_html), "").equals("")) {
                    isShowBackBtn = false;
                    setContentView(R.layout.launcher_main, View.GONE, false);
                    //CallMenu service from LMS
                    LoginUtil.getMenuJsonForRoleBased(this, "LMS", this);
                } else {
                    setContentView(R.layout.launcher_main, View.GONE, false);
                }
            }
        }


        // The floating button opens the application hub dialog. It is shown only when the stored
        // role is Advisor or Employee, compared ignoring case.
        MovableFloatingActionButton fab = findViewById(R.id.fab);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        params.setMargins(0, fab.getHeight(), 0, 0);
        fab.setLayoutParams(params);
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showApplicationHubDialog();
            }
        });

        String userRoleType = Utils.getUserRoleType(this);
        if (userRoleType.equalsIgnoreCase("Advisor")) {
            fab.setVisibility(View.VISIBLE);
        } else if (userRoleType.equalsIgnoreCase("Employee")) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }

        // The views bound in initializeView, including meter, must exist before the meter and web
        // view calls below.
        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);
        initializeView();
        // On a fresh start, the credentials and function come from the intent; after recreation,
        // they come from the saved state written by onSaveInstanceState.
        if (savedInstanceState == null && intent != null) {
            userId = intent.getStringExtra("userId");
            password = intent.getStringExtra("password");
            userRole = intent.getStringExtra("userRole");
            function = intent.getStringExtra("function");
            if (function == null) function = "";
        } else {
            userId = savedInstanceState.getString("userId");
            password = savedInstanceState.getString("password");
            userRole = savedInstanceState.getString("userRole");
            function = savedInstanceState.getString("function");
            if (function == null) function = "";
        }
        // These two flags are read from the intent on every start, including recreation.
        isLoggedInWebView = intent.getBooleanExtra(getString(R.string.intent_is_logged_in_web_view), false);
        isAppTrackerFlow = intent.getBooleanExtra(getString(R.string.intent_app_tracker), false);
        if (isLoggedInWebView) {
            showHideToolbar(false);
        }
        // The url function and the two LMS values default to empty strings, which later checks
        // treat as absent.
        if (bundle != null) {
            urlFunction = bundle.getString(getString(R.string.urlFuction), "");
            LMS_URL = bundle.getString(getString(R.string.lms_url), "");
            LMS_LOCAL_HTML = bundle.getString(getString(R.string.lms_local_html), "");
            if (isTransparentView)
                showTransparentView(true);
        }
        // The dialog shown here stays up until onProgressChanged reports 100 percent or a
        // transparent view dismisses it.
        showProgressDialog();
        builder = new AlertDialog.Builder(this);
        myMap = new HashMap<>();
        // Hidden at start, so the meter visibility checks in onResume and onStop only start or
        // stop the usage service if something shows the meter later.
        meter.setVisibility(View.GONE);
        initWebView();
    }

    private void initializeView() {
        // Binds the views the rest of the activity uses; clicks on the logout icon come to onClick
        // in this class.
        login_icon_container = findViewById(R.id.login_icon_container);
        login_icon_container.setOnClickListener(this);

        pageLoadProgress = findViewById(R.id.pageLoadProgress);
        pageLoadProgress.setVisibility(View.GONE);

        webContainer = findViewById(R.id.webContainer);
        ipruWebView = findViewById(R.id.ipruWebView);

        // For Connectivity Meter
        meter = findViewById(R.id.conn_meter);
    }

    /**
     * On tablets, orientation is locked while the dialog shows, and dismissProgressDialog unlocks
     * it. The dialog is created on first use and reused afterwards. runOnUiThread lets callers on
     * WebView background threads use this method.
     */
    private void showProgressDialog() {
        final boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        if (isTablet || isXLargeTablet) {
            Utils.lockScreenOrientation(this);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {

                    progressDialog = AppProgressDialog.show(WebPageActivity.this, null, false, false, null);
                } else {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Method to dismiss progressbar
     */
    private void dismissProgressDialog() {
        // The orientation unlock only happens when a dialog was actually showing, which pairs it
        // with the lock taken in showProgressDialog.
        try {
            final boolean isTablet = Utils.isTabletDevice(this);
            final boolean isXLargeTablet = Utils.isXLargeDevice(this);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        if (isTablet || isXLargeTablet) {
                            Utils.unlockScreenOrientation(WebPageActivity.this);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + ex.getMessage());
        }
    }

    /**
     * onClick
     *
     * @param v - View
     */
    @Override
    public void onClick(View v) {
        // Only the logout icon is handled here; the flag blocks a second confirmation while one is
        // open.
        if (v.getId() == R.id.login_icon_container) {
            if (!isLogoutClicked) {
                isLogoutClicked = true;
                showConfirmOnLogoutDialog();
            }
        }
    }

    private void showConfirmOnLogoutDialog() {
        // No closes the dialog and clears isLogoutClicked so the icon works again.
        DialogInterface.OnClickListener negativeBtnOnCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                isLogoutClicked = false;
            }
        };
        // Yes loads the logout page; the web client then sees onLogout in the url and runs
        // logOutFromWebPage. Role and user name are read for the analytics event at the time of
        // the click.
        DialogInterface.OnClickListener positiveBtnOnCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logout();
                String userRole = Utils.getUserRoleType(WebPageActivity.this);
                String userId = Utils.getUsername(WebPageActivity.this);
                AdobeAnalytics.getAdobeInstance().logoutSuccess(userRole,userId);

            }
        };
        Utils utils = new Utils();
        Utils.createAlertDialog("", getString(R.string.confirm_logout), getString(R.string.yes), getString(R.string.no), null,
                positiveBtnOnCLickListener, negativeBtnOnCLickListener, null, WebPageActivity.this);
    }

    /**
     * Method to log out by loading the logout page.
     */
    private void logout() {
        // Loads the server's logout page rather than clearing state directly. The local cleanup
        // runs when the client callbacks see the onLogout url.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String mainUrl = API.URL.SOLBOL_URL + "/onLogout.htm";
                    ipruWebView.loadUrl(mainUrl);
                }
            });
        } catch (Exception ex) {
            IpruLogger.e(TAG, "logout:-" + ex.getMessage());
        }
    }

    /**
     * Method to setup connectivity meter
     */
    private void startConnectivityMeter() {
        // Runs setConnectivityMeter 800 ms later, after the meter has had a chance to be laid out,
        // because the margins are computed from its measured width and height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setConnectivityMeter();
            }
        }, 800L);
    }

    /**
     * Method to show transparent view
     */
    private void showTransparentView(final boolean isTransparentView) {
        // With true, the toolbar and web container are hidden and the progress dialog is
        // dismissed, leaving a transparent window. With false, the white theme is applied, the
        // toolbar and web container return and the progress dialog is shown again, as happens when
        // pre-login succeeds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTransparentView) {
                    showHideToolbar(false);
                    setTransparentBackground(true);
                    dismissProgressDialog();
                    showHideWebViewContainer(false);
                    meter.setVisibility(View.GONE);

                } else {
                    //showProgressDialog && loadUrl in foreground
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setTheme(R.style.WhiteTheme);
                            isLoggedInWebView = false;
                            if (isLoggedInWebView) {
                                showHideToolbar(false);
                            } else {
                                showHideToolbar(true);
                            }
                        }
                    }, 0);

                    isLoggedInWebView = false;
                    if (isLoggedInWebView) {
                        showHideToolbar(false);
                    } else {
                        showHideToolbar(true);
                    }
                    setTransparentBackground(false);
                    showProgressDialog();
                    showHideWebViewContainer(true);
                    meter.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Check permissions
     */
    private boolean checkAndRequestPermissions() {
        // Collects each missing permission and requests them all in one call with
        // REQUEST_ID_MULTIPLE_PERMISSIONS. Returns true only when nothing is missing. For example,
        // with only the camera already granted, three permissions are requested and false is
        // returned.
        int priStore = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionStore = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (priStore != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (permissionPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if ((permissionStore != PackageManager.PERMISSION_GRANTED)) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * Method to show/hide webview container
     *
     * @param isVisible - boolean
     */
    private void showHideWebViewContainer(boolean isVisible) {
        // Visible uses the default app background; hidden sets a transparent black background and
        // removes the container from layout.
        if (isVisible) {
            webContainer.setBackgroundColor(getResources().getColor(R.color.default_app_background));
            webContainer.setVisibility(View.VISIBLE);
        } else {
            webContainer.setBackgroundColor(getResources().getColor(R.color.black_transparent));
            webContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Method to set connectivity meter margin
     */
    private void setConnectivityMeter() {
        // Places the meter near the bottom right of the screen. Example: a 1080 by 1920 screen and
        // a 100 by 80 meter give a left margin of 1080 - 200 = 880 and a top margin of 1920 - 120
        // = 1800. That leaves one meter width to the right and half a meter height below.
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        int leftMargin = screenWidth - (meter.getWidth() * 2);
        int topMargin = screenHeight - (int) ((meter.getHeight() * 1.5));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        meter.setLayoutParams(params);
    }

    /**
     * On Resume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When the application reports a login, the icon and its text switch to the logout
        // appearance.
        if (((IpruApplication) getApplication()).isLoggedIn()){
            if (login_icon_container != null) {
                ((ImageView) login_icon_container.findViewById(R.id.logout_image_view)).setImageResource(R.drawable.userid);
                ((TextView) login_icon_container.findViewById(R.id.logout_text_view)).setText(getString(R.string.logout_text));
            }
        }

        // Cleared on every resume so that, after returning from the PDF viewer, the next PDF
        // request is downloaded again.
        isEbi = false;
        // The usage service is started only while the meter is visible, and onStop stops it under
        // the same condition.
        if (meter.isMeterVisible()) {
            IpruApplication.setOnDataUsageUpdate(this);
            Utils.startConnectivityMeterService(this);
        }

    }

    /**
     * On KeyBack event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((Build.VERSION.SDK_INT < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {

            if (LMS_LOCAL_HTML != null && LMS_LOCAL_HTML.length() > 0 && !LMS_LOCAL_HTML.equals("")) {
                onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The back key is passed on only for LMS local HTML pages; in every other case it is
        // consumed and the activity stays open.
        if (LMS_LOCAL_HTML != null && LMS_LOCAL_HTML.length() > 0) {
            super.onBackPressed();
        }
    }

    /**
     * On Stop event
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Stops the usage service under the same visibility check that onResume used to start it.
        if (meter.isMeterVisible()) {
            Utils.stopConnectivityMeterService(this);
        }

    }

    /**
     * Method to initialize WebView
     */

    @SuppressWarnings({"deprecation", "StringConcatenationInLoop", "CharsetObjectCanBeUsed"})
    @SuppressLint({"SetJavaScriptEnabled", "IntentReset", "JavascriptInterface"})
    private void initWebView() {

        // Configures the web view, attaches the JavaScript bridge and cookie handling, picks the
        // start url, issues the first load and then installs the two clients.
        ipruWebView.getSettings().setJavaScriptEnabled(true);
        // Password and form saving are switched off only on API 18 and below.
        if (Build.VERSION.SDK_INT <= 18) {
            ipruWebView.getSettings().setSavePassword(false);
            ipruWebView.getSettings().setSaveFormData(false);
        }

        ipruWebView.getSettings().setJavaScriptEnabled(true);
        // File and content access are allowed for the page itself, while file urls are blocked
        // from reading other files or other origins.
        ipruWebView.getSettings().setAllowFileAccess(true);
        ipruWebView.getSettings().setSupportMultipleWindows(false);
        ipruWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ipruWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        ipruWebView.getSettings().setAllowContentAccess(true);
        ipruWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        ipruWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        ipruWebView.getSettings().setAllowContentAccess(true);
        // Page scripts can reach the bridge as AndroidBridge; it exposes only isAndroid.
        JavaScriptInterface JSInterface = new JavaScriptInterface(this);
        ipruWebView.addJavascriptInterface(JSInterface, "AndroidBridge");

        // Cookies must be accepted for the session to work. onPageFinished reads them for
        // downloads, and stopWebViewLoading removes them on logout.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        ipruWebView.setKeepScreenOn(true);
        ipruWebView.getSettings().setDomStorageEnabled(true);

        ipruWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= 11) {
            // Software rendering is used for the web view on API 11 and later.
            ipruWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        Intent i = getIntent();
        // The url extra may be null; a non-empty LMS_URL takes its place.
        mainUrl = i.getStringExtra("url");

        if (!LMS_URL.equals("")) {
            mainUrl = LMS_URL;
        }

        if (function.equals("ocr")) {
            login_icon_container.setVisibility(View.GONE);
        }

        // A non-empty postdata extra makes the first load a POST to mainUrl; otherwise loadWebView
        // chooses between local HTML and mainUrl.
        postData = getIntent().getStringExtra("postdata");
        if (postData != null && !postData.equalsIgnoreCase("")) {
            loadWebViewWithPostData();
        } else {
            loadWebView();
        }

        ipruWebView.setWebViewClient(new MyWebViewClient());
        ipruWebView.setWebChromeClient(new MyWebChromeClient());

    }

    /**
     * Builds a non-cancelable dialog that lists fixed apps by icon, title and package name.
     * Picking one launches the app or opens its store page, then closes the dialog; the close icon
     * only dismisses it.
     */
    private void showApplicationHubDialog() {
        final Dialog dialog = new Dialog(WebPageActivity.this, R.style.mytheme);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.application_hub_dailog);

        RecyclerView recyclerView = dialog.findViewById(R.id.appHub_recyclerView);

        ArrayList<AppHubModel> appHubModelArrayList = new ArrayList<>();
        appHubModelArrayList.add(new AppHubModel(R.drawable.icon_smart_doc_upload, "Smart Doc Upload", "com.valletra.edoc.release"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.icon_e_quote_app, "e-Quote", "com.iciciprulife.calc.release"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.ineo_logo_with_white_background, "LMS", "com.valletra.lms"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.ineo_track_logo, "iNeo Track", "com.mobilestyx.trackit"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.smart_quotes, "iSmart Quotes", "com.icicipru.iSmartQuotes"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.ic_ipru_pulse_icon, "IPRU PULSE", "com.valletra.knowme"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.saksham_app_icon, "IPRU Saksham", "com.excel.saksham"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.ipru_atom_icon, "iPruAtom", "com.mobilestyx.mobilestyxapp"));
        appHubModelArrayList.add(new AppHubModel(R.drawable.icon_iworksafe_logo, "iWorkSafe", "com.iciciprudential.iworksafe"));

        AppHubAdapter adapter = new AppHubAdapter(WebPageActivity.this, appHubModelArrayList, new AppHubAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String packageName) {
                openAppOrGooglePlay(packageName);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        ImageView imgClose = dialog.findViewById(R.id.close_iv);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void openAppOrGooglePlay(String packageName) {
        // Installed apps are launched through their launch intent; any other package opens its
        // Google Play details page by package id.
        if (appInstalledOrNot(packageName)) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_US"));
            startActivity(intent);
        }
    }

    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        // PackageManager throws NameNotFoundException for a package that is not installed, and
        // that exception is the only path to false.
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Method to load webview
     */
    private void loadWebView() {

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Local HTML takes priority and is loaded with an empty base url; otherwise
                    // mainUrl is loaded when it is not empty. If both are empty, nothing is
                    // loaded.
                    if (!LMS_LOCAL_HTML.equals("")) {
                        IpruLogger.Log(TAG, "LMS-LOCAL-HTML:- " + LMS_LOCAL_HTML);

                        ipruWebView.loadDataWithBaseURL("", LMS_LOCAL_HTML, "text/html", "UTF-8", null);
                    } else {
                        if (!mainUrl.equals("")) {
                            IpruLogger.Log(TAG, "Url:- " + mainUrl);
                            Log.e("++++Url:++++++", mainUrl);
                            ipruWebView.loadUrl(mainUrl);

                        }
                    }
                }
            });

        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }

    }

    /**
     * Posts postData to mainUrl as the request body, using the bytes EncodingUtils.getBytes
     * returns for the charset name given.
     */
    private void loadWebViewWithPostData() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ipruWebView.postUrl(mainUrl, EncodingUtils.getBytes(postData, "BASE64"));
                }
            });
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    /**
     * Escapes a value for use inside a single-quoted javascript string.
     */
    private static String escapeJsString(String value) {
        // Null passes through and reaches the script as the text null. Backslashes are doubled
        // before quotes are escaped; in the reverse order, the backslash added before each quote
        // would be doubled as well. Example: a'b becomes a\'b, and a\b becomes a\\b.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Returns the last path segment of a file name given by the server.
     */
    private static String getBaseFileName(String name) {
        if (name == null) {
            return null;
        }
        // Keeps what follows the last slash or backslash. Example: dir/sub\report.pdf gives
        // report.pdf. A name with no separator gives max(-1, -1) + 1 = 0 and is returned whole.
        return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
    }

    /**
     * Closes the given stream, ignoring any error.
     */
    private static void closeQuietly(Closeable closeable) {
        // Lets finally blocks close streams without a close failure replacing the exception
        // already in flight.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Copies the PDF download into pdfFile, opens it in a PDF viewer, releases the connection and
     * its streams, and stops the page's loading.
     */
    private void savePdfAndOpen(HttpURLConnection connection, File pdfFile) throws IOException {
        // Copies the response body in 1024-byte chunks, then opens the file through the app's
        // FileProvider authority with read permission granted. The finally block disconnects and
        // closes both streams even when the copy fails. In that case the exception goes to the
        // caller and stopLoading is not posted.
        InputStream inputStream1 = null;
        OutputStream outputStream = null;
        try {
            InputStream inputStream = connection.getInputStream();
            inputStream1 = new BufferedInputStream(inputStream);
            outputStream = new FileOutputStream(pdfFile);
            byte[] data = new byte[1024];
            int count;

            while ((count = inputStream1.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }

            if (pdfFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(WebPageActivity.this, "com.valletra.iNeo.file.provide", pdfFile), "application/pdf");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }

            outputStream.flush();
        } finally {
            connection.disconnect();
            closeQuietly(outputStream);
            closeQuietly(inputStream1);
        }

        // Called from shouldInterceptRequest on a WebView background thread, so the web view is
        // stopped through the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ipruWebView.stopLoading();
            }
        });
    }

    /**
     * Method to do login
     */
    private void doLogin() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calls the page's doLogin with user id, password, the fixed word Tablet and
                    // role, each escaped and inside single quotes; a null value reaches the script
                    // as the text null.
                    ipruWebView.loadUrl("javascript:doLogin" +
                            "('" + escapeJsString(userId) + "','"
                            + escapeJsString(password) + "','"
                            + "Tablet','"
                            + escapeJsString(userRole) + "');");
                }
            });
        } catch (Exception e) {
            IpruLogger.Log(TAG, "doLogin:- " + e.getMessage());
        }
    }

    /**
     * Method to clear the web session data and release the webview
     */
    private void stopWebViewLoading() {
        // Dismisses the progress dialog and removes all cookies unless this is a secondary
        // instance. It then deletes the two web view database files and destroys the web view. All
        // of this runs on the UI thread, so it may be called from background callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (ipruWebView != null) {
                        if (!isAnotherInstanceOfWebPageActivity) {
                            cookieManager.removeAllCookie();
                        }
                        deleteDatabase("webview.db");
                        boolean isDeleted = deleteDatabase("webviewCache.db");
                        IpruLogger.Log(TAG, "WebViewDB:- " + isDeleted);
                        finishWebViewLoading();
                    }
                } catch (Exception e) {
                    IpruLogger.Log(TAG, "stopWebViewLoading:- " + e.getMessage());
                }
            }
        });

    }

    /**
     * Detaches the chrome client and swaps in a bare client that only dismisses progress, so no
     * url routing runs during teardown. The null check means repeat calls, first from
     * stopWebViewLoading and then from onDestroy, do nothing.
     */
    private void finishWebViewLoading() {
        try {
            if (ipruWebView != null) {
                ipruWebView.stopLoading();
                ipruWebView.setWebChromeClient(null);
                ipruWebView.removeAllViews();
                ipruWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        dismissProgressDialog();
                    }
                });
                ipruWebView.destroy();
                ipruWebView = null;
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "finishWebViewLoading:- " + ex.getMessage());
        }
    }

    /***
     * Method to logout from WebPageActivity
     */
    private void logOutFromWebPage() {
        try {
            // In the app tracker flow without a login, only this activity closes. Otherwise logout
            // parameters are reset and the web view is torn down. HomeActivity is then brought
            // forward with CLEAR_TOP, which removes the activities above it, before this one
            // finishes.
            if (!isAppTrackerFlow || isUserLoggedIn) {
                Utils.setLogoutParameters(this);
                stopWebViewLoading();
                // Go to HomeActivity
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        } catch (Exception ex) {
            IpruLogger.Log(TAG, "logOutFromWebPage:- " + ex.getMessage());
        }
    }

    /**
     * Method to show error
     */
    private void showErrorDialog(String errorMessage) {
        // Shown for pre-login errors; its only button tears down the web view and closes the
        // activity.
        dismissProgressDialog();
        DialogInterface.OnClickListener positiveBtnOnCLickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                stopWebViewLoading();
                finish();
            }
        };
        Utils.createAlertDialog(getString(R.string.invalid_details), errorMessage, null, null, getString(R.string.Ok),
                null, null, positiveBtnOnCLickListener, WebPageActivity.this);
    }

    @Override
    public void onDestroy() {
        // Releases the web view if a logout path has not already done so.
        super.onDestroy();
        finishWebViewLoading();
    }

    /**
     * Method to create JavaScriptInterface for Hybrid App
     */

    public class JavaScriptInterface {
        private final Activity c;

        public JavaScriptInterface(Activity c) {
            this.c = c;
        }

        /**
         * Page scripts can call AndroidBridge.isAndroid() and receive the string true.
         */
        @JavascriptInterface
        public String isAndroid() {
            return "true";
        }
    }


    /**
     * Reads name and value pairs from the query after the first question mark and maps known names
     * to intent extras. Names are compared with string resources, ignoring case. The doc id is
     * kept in documentId rather than put in the intent. A url without a query throws; the error is
     * logged and no upload starts.
     */
    private void uploadMultipleDocs(String url) {
        try {
            String queryString = url.split("\\?")[1];
            String[] keyValuePairs = queryString.split("&");
            HashMap<String, String> docMap = new HashMap<>();
            Intent docUploadIntent = new Intent(this, MultipleImageDocUploadActivity.class);
            for (int i = 0; i < keyValuePairs.length; i++) {
                String pair = keyValuePairs[i];
                // A pair like docId= splits into one element and is skipped. A value containing
                // its own equals sign is cut there, so k=a=b gives a.
                String[] entry = pair.split("=");
                if (entry.length > 1) {
                    docMap.put(entry[0], entry[1]);
                }
            }

            for (Map.Entry entry : docMap.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_count))) {
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_count), value);
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_application_number))) {
                    if (value.contains("_")) {
                        String[] splitAppNo = value.split("_");
                    }
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_app_no), value);
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_type))) {
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_type), value);
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_name))) {
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_name), value);
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_id))) {
                    documentId = value;
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_expiry_date))) {
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_expiry_date), value);
                } else if (key.equalsIgnoreCase(getString(R.string.multiple_doc_doc_id_proof))) {
                    docUploadIntent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_id_proof), value);
                } else {
                    IpruLogger.e(TAG, "Check doc Upload URL. Key not found.");
                }

            }
            startActivityForResult(docUploadIntent, REQUEST_CODE_UPLOAD_MULTIPLE_FILES);

        } catch (Exception ex) {
            IpruLogger.e(TAG, "uploadMultipleDocs:- " + ex.getMessage());
        }

    }

    /**
     * Method to update connectivity meter
     *
     * @param consumedData - float
     */
    @Override
    public void onDataUpdate(float consumedData) {
        // Forwards the usage figure delivered through IpruApplication, which onResume registers
        // this activity with, to the meter.
        meter.updateMeter(consumedData);
    }

    /**
     * Method to open filechooser while capturing image
     */
    @SuppressLint("IntentReset")
    private void openIntentFileChooser() {
        // Creates a timestamped JPEG path in a cache folder on external storage, or in the app's
        // external cache dir when storage is not mounted, and exposes it through FileProvider as
        // the camera output. The uri is kept in a field and in the application, so a camera result
        // without data can still be returned.
        try {
            File imageStorageDir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageStorageDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.cache_foldername));
            } else {
                imageStorageDir = new File(getExternalCacheDir(), getString(R.string.cache_foldername));
            }
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            File file = new File(imageStorageDir + File.separator + "IMG_"
                    + String.valueOf(System.currentTimeMillis()) + ".jpg");
            mCapturedImageURI = FileProvider.getUriForFile(WebPageActivity.this, "com.valletra.iNeo.file.provide", file);
            IpruLogger.Log(TAG, "CaptureImageURI:- " + mCapturedImageURI);
            ((IpruApplication) getApplication()).setUri(mCapturedImageURI);
            // Camera.
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            // Filesystem.
            final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*|application/pdf|file/*");
            // Chooser of filesystem options.
            final Intent chooserIntent = Intent.createChooser(i, "File Chooser");
            // Add the camera options.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
            // The chooser offers content picking with the camera as an extra initial option;
            // either answer comes back under FILECHOOSER_RESULTCODE.
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
        } catch (Exception ex) {
            IpruLogger.e(TAG, "openIntentFileChooser:- " + ex.getMessage());
        }
    }

    /**
     * Method to call javascript to pay premium and download statements
     */
    private void callPayPremiumDownloadStatementsJS(final String otpVal) {
        // Calls the page's prepPreLogin with these arguments, all escaped: otpVal, then the policy
        // number, date of birth, function and sub-function from the intent extras, an empty
        // argument and the word tablet. Callers pass validate after a page loads and login after
        // the success url. Nothing happens when there are no extras.
        if (bundle != null) {
            final String policyNo = bundle.getString("policyNo");
            final String dob = bundle.getString("dob");
            final String function = bundle.getString("function");
            final String subFunc = bundle.getString("subFunc");

            dismissProgressDialog();
            ipruWebView.loadUrl("javascript:prepPreLogin" +
                    "('" + escapeJsString(otpVal) + "','"
                    + escapeJsString(policyNo) + "','"
                    + escapeJsString(dob) + "','"
                    + escapeJsString(function) + "','"
                    + escapeJsString(subFunc) + "','"
                    + "','"
                    + "tablet"
                    + "');");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Method to start another web page activity for the given url
     */
    private void startAnotherWebPageActivity(String newUrl) {
        // The extra flag makes the new instance keep the shared cookies on teardown and not open
        // further instances.
        Intent redoIntent = new Intent(this, WebPageActivity.class)
                .putExtra("url", newUrl)
                .putExtra(getString(R.string.intent_is_another_instance_of_web_page_activity), true);
        startActivity(redoIntent);
    }

    /**
     * Method to extract the pdf url following the last '=' of the given url.
     */
    private String getPDFUrl(String url) {
        // Returns the text after the last equals sign. Example: view?path=docs/a.pdf gives
        // docs/a.pdf. A url with no equals sign has lastIndexOf -1 and is returned whole. A null
        // url ends in the catch and gives an empty string.
        String pdfUrl;
        try {
            pdfUrl = url.substring(url.lastIndexOf("=") + 1, url.length());

        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
            pdfUrl = "";
        }
        return pdfUrl;
    }

    /**
     * Method to handle activity result
     *
     * @param requestCode - request code
     * @param resultCode  - result
     * @param data        -data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File chooser results go to the single-URI callback when it is set, else to the array
        // callback; if neither is pending, the result is dropped.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mFilePathCallback == null && filePathCallback == null) {
                return;
            }
            if (mFilePathCallback != null) {
                handleUploadFile(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                handleUploadFiles(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_OK && requestCode == SIGNATURE_REQUEST) {
            // A completed signature comes back as file paths. Each image is converted to a base64
            // PNG data uri, which contains no single quote, so it can sit inside the quoted script
            // arguments unescaped.
            String signatureStatus = data.getStringExtra("RESULT");
            String signaturePath = data.getStringExtra("SIGN_DATA");
            String cameraImgPath = data.getStringExtra("CAMERA_DATA");
            final String signature = getImageInStringFormat(signaturePath);
            final String cameraImage = getImageInStringFormat(cameraImgPath);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // SIGN_AND_CAM_IMAGE sends both the signature and the camera image, while
                    // SIGN_IMAGE_ONLY sends only the signature. Afterwards, the temporary
                    // signature file in the cache dir and the camera file on external storage are
                    // deleted.
                    if (signatureStatus.equalsIgnoreCase("SIGN_AND_CAM_IMAGE")) {
                        ipruWebView.loadUrl("javascript:saveEsignTabOnServer" +
                                "('" + signature + "','"
                                + cameraImage + "');");
                    } else if (signatureStatus.equalsIgnoreCase("SIGN_IMAGE_ONLY")) {
                        ipruWebView.loadUrl("javascript:saveEsignTabOnServer" +
                                "('" + signature + "');");
                    }
                    File sIMG_File = new File(getCacheDir().toString()
                            + File.separator + getResources().getString(R.string.signature_image_name) + ".png");

                    if (sIMG_File.exists()) {
                        sIMG_File.delete();
                    }

                    File cIMG_File = new File(Environment.getExternalStorageDirectory().toString()
                            + File.separator + getResources().getString(R.string.camera_image_name) + ".png");

                    if (cIMG_File.exists()) {
                        cIMG_File.delete();
                    }
                }
            });

        } else if (resultCode == RESULT_CANCELED && requestCode == SIGNATURE_REQUEST) {
            // A cancelled signature tells the page to close its signing window.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ipruWebView.loadUrl("javascript:closeESignTabWindow();");
                }
            });
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_UPLOAD_MULTIPLE_FILES) {
            // Sends the last uploaded document name back to the page's uploadTabletDocument,
            // together with the documentId set in uploadMultipleDocs.
            final String lastUploadedDocName = data.getStringExtra(getString(R.string.multiple_doc_last_uploaded_doc_name));
            data.putExtra(getString(R.string.multiple_doc_last_uploaded_doc_name), lastUploadedDocName);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String postUrl = "javascript:uploadTabletDocument" + "('" + escapeJsString(documentId) + "','" + escapeJsString(lastUploadedDocName) + "');";

                    ipruWebView.loadUrl(postUrl);
                }
            });
        } else if ((requestCode == BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {

            String dnc = data.getStringExtra("DNC");
            String dnr = data.getStringExtra("DNR");
            String deviceInfo = data.getStringExtra("DEVICE_INFO");
            String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
            IpruLogger.Log(TAG, "BiometricResult Device not connected:- " + dnc);
            IpruLogger.Log(TAG, "BiometricResult Device not registered:- " + dnr);
            IpruLogger.Log(TAG, "BiometricResult deviceInfo:- " + deviceInfo);
            IpruLogger.Log(TAG, "BiometricResult RDServiceInfo:- " + rdServiceInfo);
            // DNC or DNR in the result means the device is not connected or not registered, and
            // only a toast is shown. Otherwise the service info XML is parsed, and capture
            // continues only when its status is Ready.
            if (dnc != null) {
                Toast.makeText(this, "Fingerprint device not connected", Toast.LENGTH_LONG).show();
            } else if (dnr != null) {
                Toast.makeText(this, "Fingerprint device not registered", Toast.LENGTH_LONG).show();
            } else if (rdServiceInfo != null && !rdServiceInfo.isEmpty()) {
                BiometricDataSplitXML bDataSplit = new BiometricDataSplitXML();
                RDServiceInfo rdSInfo = bDataSplit.splitRDServiceInfo(rdServiceInfo);
                if (rdSInfo != null && rdSInfo.getStatus().equalsIgnoreCase("Ready")) {
                    String deviceConnected = isValidDeviceConnected();
                    if (deviceConnected.equals(MANTRA_SCANNER)) {
                        // The capture options are static fields of BiometricDataSplitXML that
                        // getFormCaptureRequestXML reads, so they are set before the XML is built.
                        // PIDOptionVersion is changed only for MANTRA_SCANNER.
                        BiometricDataSplitXML.PIDOptionVersion = "1.0";
                    }
                    BiometricDataSplitXML.fCount = "1";
                    BiometricDataSplitXML.fType = "0";
                    BiometricDataSplitXML.format = "0";
                    BiometricDataSplitXML.timeout = "15000";
                    BiometricDataSplitXML.posh = "UNKNOWN";

                    String captureRequest = bDataSplit.getFormCaptureRequestXML();
                    IpruLogger.Log(TAG, "Biometric captureRequest:- " + captureRequest);
                    if (captureRequest != null && !captureRequest.isEmpty()) {
                        Intent intent = new Intent();

                        // The capture intent goes to the provider app that matches the connected
                        // USB device; when neither known device is connected, no capture starts.
                        if (deviceConnected.equalsIgnoreCase(PB510_SCANNER)) {
                            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                            intent.setPackage("com.precision.pb510.rdservice");
                            intent.putExtra("PID_OPTIONS", captureRequest);
                            startActivityForResult(intent, BIOMETRIC_RD_SERVICE_CAPTURE_ACTIVITY_REQUEST_CODE);
                        } else if (deviceConnected.equalsIgnoreCase(MANTRA_SCANNER)) {
                            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                            intent.setPackage("com.mantra.rdservice");
                            intent.putExtra("PID_OPTIONS", captureRequest);
                            startActivityForResult(intent, BIOMETRIC_RD_SERVICE_CAPTURE_ACTIVITY_REQUEST_CODE);
                        }
                    }
                }

            }

        } else if ((requestCode == BIOMETRIC_RD_SERVICE_CAPTURE_ACTIVITY_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            String pidData = data.getStringExtra("PID_DATA");
            // The captured data is escaped and passed to the page's capture handler only when the
            // network is up. When offline, a network alert is shown and the data is discarded.
            if (pidData != null && !pidData.isEmpty()) {
                IpruLogger.Log(TAG, "BiometricResult:- " + pidData);
                boolean isInternetOn = Utils.isInternetOn(this);
                if (!isInternetOn) {
                    Utils.alertNetworkCheck(this);
                } else {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ipruWebView.loadUrl("javascript:UIDAICall" +
                                        "('" + escapeJsString(pidData)
                                        + "');");
                            }
                        });
                    } catch (Exception e) {
                        IpruLogger.e(TAG, "biometricActivityResult:- " + e.getMessage());
                    }

                }

            }
        } else if (requestCode == LOGINASSIS_REQUESTCODE && resultCode == RESULT_CANCELED) {

        } else if (requestCode == LOGINASSIS_REQUESTCODE && resultCode == RESULT_OK) {
            // A finished login assistant brings HomeActivity forward with CLEAR_TOP and then calls
            // onBackPressed, which finishes this activity only when LMS local HTML is set.
            Intent i = new Intent(WebPageActivity.this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            WebPageActivity.this.onBackPressed();
        }

    }

    /**
     * Method to handle activity result in case of single file upload
     *
     * @param requestCode - request code
     * @param resultCode  - result
     * @param data        -data
     */
    private void handleUploadFile(int requestCode, int resultCode, Intent data) {
        try {
            Uri result = null;
            // A cancelled chooser returns null to the page. A successful result with no intent
            // returns the camera uri, because the camera writes to the output uri rather than
            // returning data. The callback is then cleared so the next chooser starts clean.
            if (resultCode != RESULT_OK) {
                result = null;
            } else {
                // retrieve from the private variable if the intent is null
                result = data == null ? mCapturedImageURI : data.getData();

            }
            IpruLogger.Log(TAG, "File Result:- " + result);
            mFilePathCallback.onReceiveValue(result);
            mFilePathCallback = null;
        } catch (Exception ex) {
            IpruLogger.e(TAG, "handleUploadFile:- " + ex.getMessage());
        }
    }

    /**
     * Method to handle activity result in case of multiple file upload
     *
     * @param requestCode - request code
     * @param resultCode  - result
     * @param intent      -data
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleUploadFiles(int requestCode, int resultCode, Intent intent) {
        try {
            Uri[] results = null;
            // Cancel returns null. Success returns the intent's data string as the only uri, or
            // the camera uri when there is no data string or no intent. Clearing the callback
            // afterwards lets the next onShowFileChooser start fresh.
            if (resultCode != RESULT_OK) {
                results = null;
            } else {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        results = new Uri[]{mCapturedImageURI};
                    }
                } else {
                    results = new Uri[]{mCapturedImageURI};
                }
            }
            IpruLogger.Log(TAG, "File Result:- " + results);
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } catch (Exception ex) {
            IpruLogger.e(TAG, "handleUploadFiles:- " + ex.getMessage());
        }
    }

    /**
     * Method to check whether an url is downloadable or not
     *
     * @param url - url to be checked.
     */
    private boolean isDownloadableContent(String url, String methodName) {
        // Uses one suffix list per caller, chosen by methodName; any other name gives false.
        // Example: a url ending in /PDFGenerator counts as downloadable for shouldInterceptRequest
        // but not for shouldOverrideUrlLoading, whose list expects endings such as .pdf.
        boolean isDownloadableContent = false;
        if (methodName.equalsIgnoreCase("shouldInterceptRequest")) {
            if (url != null &&
                    (url.endsWith("/PDFGenerator") ||
                            url.endsWith("/GenerateSlipServlet") ||
                            url.endsWith("showMWPAPdfAnnexure"))) {
                isDownloadableContent = true;
            } else {
                isDownloadableContent = false;
            }
        } else if (methodName.equalsIgnoreCase("shouldOverrideUrlLoading")) {
            if (url != null && (url.endsWith(".pdf") || url.endsWith(".jpg") || url.endsWith(".jpeg") ||
                    url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xlsx") ||
                    url.endsWith(".xls") || url.endsWith(".ppt") || url.endsWith(".pptx") ||
                    url.endsWith(".mp4") || url.endsWith(".mp3") ||
                    url.contains("PSPDFGenerator.pdf?randomKey") || url.endsWith("PDFGenerator.pdf?pathFlag=appForm"))) {
                isDownloadableContent = true;
            } else {
                isDownloadableContent = false;

            }
        }
        return isDownloadableContent;
    }

    /**
     * Method to remove the empty webview.
     * View can be empty in case when an url is downloadable.
     *
     * @param view - empty webview.
     * @param url  - downloadable url
     */
    private void removeEmptyView(WebView view, String url, String methodName) {
        // The web view is removed from its parent only when the url is downloadable and its tag
        // under the ipruWebView id is true; otherwise it is stretched to fill its parent. This
        // runs on the UI thread because shouldInterceptRequest calls it from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Boolean view_flag = (Boolean) view.getTag(R.id.ipruWebView);
                if (view_flag == null) view_flag = false;
                if (url != null && isDownloadableContent(url, methodName) && view_flag) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                } else {
                    view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.
                            LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

            }
        });
    }

    /**
     * On configuration changed event
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both orientations recompute the meter margins from the new screen size.
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setConnectivityMeter();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setConnectivityMeter();
        }
    }

    /***
     * This hybrid class implements hybrid WebView functionality
     * like alert , confirm dialog and file browsing
     ***/

    private class MyWebChromeClient extends WebChromeClient {

        // Legacy file upload callback (hidden method)
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            // Stores the single-URI callback for handleUploadFile and opens the chooser; the two
            // overloads below delegate here.
            if (mFilePathCallback != null) {
                mFilePathCallback = null;
            }
            mFilePathCallback = uploadMsg;
            openIntentFileChooser();

        }

        // Legacy file upload callback (hidden method)
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            openFileChooser(filePathCallback, "");
        }

        // Legacy file upload callback (hidden method)
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooser(uploadFile, acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            IpruLogger.Log(TAG, "onShowFileChooser");
            // A callback that is still pending is answered with an empty array before being
            // replaced, since WebView waits for each callback to be answered. Returning true tells
            // WebView that the app will deliver the result.
            if (WebPageActivity.this.filePathCallback != null) {
                WebPageActivity.this.filePathCallback.onReceiveValue(new Uri[0]);
                WebPageActivity.this.filePathCallback = null;
            }
            WebPageActivity.this.filePathCallback = filePathCallback;
            openIntentFileChooser();
            return true;

        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Reopens the progress dialog at most once per load when it is not showing. At 100
            // percent it closes the dialog and rearms the flag.
            activity.setTitle(getString(R.string.loading));
            if ((!isProgressDialogShowing) && (progressDialog != null && !progressDialog.isShowing())) {
                showProgressDialog();
                isProgressDialogShowing = true;
            }
            if (progress == 100) {
                dismissProgressDialog();
                isProgressDialogShowing = false;
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // activity is assigned once when the activity is constructed, so these JavaScript
            // dialog hooks fall through to the default handling.
            if ((activity != null)) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                return true;
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if ((activity != null)) {
                return super.onJsAlert(view, url, message, result);
            } else {
                return true;
            }
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            if ((activity != null)) {
                return super.onJsBeforeUnload(view, url, message, result);
            } else {
                return true;
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if ((activity != null)) {
                return super.onJsConfirm(view, url, message, result);
            } else {
                return true;
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks every console message as handled, so WebView does not log it
            // itself.
            return true;
        }
    }

    /***
     * This class implements the Webview client functionality
     * like page navigation, downloads and error handling
     ***/
    @SuppressWarnings({"StringConcatenationInLoop", "CharsetObjectCanBeUsed"})
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Logs the error details. When the failing url contains the insurer domain, the load
            // is cancelled and no dialog appears. For any other url, a non-cancelable dialog is
            // shown whose OK button logs out.
            IpruLogger.Log("WebPageActivity SSL", "ssl error:" + error);
            IpruLogger.Log("WebPageActivity SSL", "ssl error:getUrl " + error.getUrl());
            IpruLogger.Log("WebPageActivity SSL", "ssl error:getCertificate " + error.getCertificate().toString());
            IpruLogger.Log("WebPageActivity SSL", "ssl error:getPrimaryError " + error.getPrimaryError());

            if (error.getUrl().contains("insurer.example")) {
                IpruLogger.Log("WebPageActivity SSL", "Sub-domain of insurer");

                handler.cancel();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebPageActivity.this);
                builder.setTitle(getString(R.string.ssl_error_title));
                builder.setMessage(getString(R.string.ssl_error_message));
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        logOutFromWebPage();
                    }

                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                IpruLogger.Log("WebPageActivity SSL", "");
            }
        }

        // Runs for each resource request on a WebView background thread and returns null every
        // time, so WebView loads the resource itself. The else-if chain only adds side effects,
        // and the first matching substring wins. A remaining url is left alone, sent to a new
        // instance or treated as a logout. The synchronous downloads here are possible because
        // this is a background thread.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            IpruLogger.Log("WebPageActivity", "shouldInterceptRequest:" + url);
            // A request for this image sends the user to HomeActivity and finishes this activity;
            // the checks below still run for the same url.
            if (url.contains("https://www.insurer.example/etc/designs/insurer/images/orange-right.png")) {
                Intent iR = new Intent(WebPageActivity.this, HomeActivity.class);
                startActivity(iR);
                WebPageActivity.this.finish();
            }

            // Only the first url containing the new-lead marker is kept here;
            // shouldOverrideUrlLoading overwrites the field on every navigation.
            if (url.contains(getString(R.string.newlead)) && newLeadurl == null) {
                newLeadurl = url;

            }

            String fullPath = Environment.getExternalStorageDirectory().toString();
            removeEmptyView(view, url, "shouldInterceptRequest");
            if (url.contains("onLogout")) {
                logOutFromWebPage();
                IpruLogger.Log("INSURER", "logOutFromWebPage 4");

            } else if (url.contains("uploadfiles.htm?execution")) {
                // Remembers the upload page address without its query string.
                String[] splitUrl = url.split("\\?");
                docUploadURL = splitUrl[0];
            } else if (url.contains("aadharBiomTab.htm")) {
                // The biometric page is stopped and the device flow runs natively instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ipruWebView.stopLoading();
                    }
                });
                startBiometricService();
            } else if (url.contains(MY_PROFILE_URL)
                    && Utils.getUserRoleType(WebPageActivity.this).equalsIgnoreCase("CUSTOMER")) {

                // Shows the profile dialog once and dismisses it automatically after 5000 ms
                // through a handler on the UI thread.
                if (myProfileAlertShow && myProfileAlertDialog == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebPageActivity.this, R.style.AlertDialogTheme);
                                View dialogView = getLayoutInflater().inflate(R.layout.my_profile_dialog_view, null);
                                alertDialog.setView(dialogView);
                                myProfileAlertDialog = alertDialog.create();
                                myProfileAlertDialog.show();

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myProfileAlertDialog.isShowing()) {
                                            myProfileAlertDialog.dismiss();
                                            myProfileAlertShow = true;
                                        }
                                    }
                                }, 5000L);
                            } catch (Exception e) {
                                IpruLogger.e(TAG, "MY_PROFILE thread" + e.getMessage());
                            }
                        }
                    });

                }

            } else if (url.contains("eSignPadTab.htm")) {
                // The signing page is stopped and SignatureActivity collects the signature; its
                // result comes back under SIGNATURE_REQUEST.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ipruWebView.stopLoading();
                    }
                });
                Intent intent = new Intent(WebPageActivity.this, SignatureActivity.class);
                startActivityForResult(intent, SIGNATURE_REQUEST);
            } else if (url.contains("uploadmultiplefiles.htm")) {
                // The multi-upload page is stopped, and its url is kept until the storage and
                // phone-state permission result reaches onPermissionsResult.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ipruWebView.stopLoading();
                    }
                });
                uploadMultipleDocUrl = url;
                String[] particularPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
                requestForPermissions(particularPermissions, MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);

            } else if (url.contains(getString(R.string.PDFGenerator_url)) || url.contains(getString(R.string.generateSlipServlet)) || url.contains(getString(R.string.showMWPAPdfAnnexure))
                    || url.contains(getString(R.string.generatePPCPDFServlet)) || url.contains(getString(R.string.generateUnitStatementPDFServlet))) {

                // Generated PDF requests are fetched again natively with the session cookie, using
                // POST for the slip servlet and GET for the others. Nothing is fetched while isEbi
                // is set.
                if (!isEbi) {
                    try {
                        URL url1 = new URL(url);
                        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setRequestProperty("Cookie", cookie);

                        if (url.contains(getString(R.string.generateSlipServlet))) {
                            connection.setRequestMethod("POST");
                        } else {
                            connection.setRequestMethod("GET");
                        }
                        connection.setUseCaches(true);
                        connection.connect();
                        Map<String, List<String>> map = connection.getHeaderFields();

                        File pdfDir = null;

                        // Slip and annexure files go to a folder chosen by words in the
                        // Content-Disposition header, falling back to the other-docs folder.
                        // Example: attachment; filename=form_1.pdf contains form, so the file goes
                        // to the app form folder, and splitting on the equals symbol gives
                        // form_1.pdf as the name.
                        if (url.contains(getString(R.string.generateSlipServlet)) || url.contains(getString(R.string.showMWPAPdfAnnexure))) {

                            String contentDisposition = connection.getHeaderField(getString(R.string.Content_Disposition));
                            if (contentDisposition != null) {
                                if (contentDisposition.contains("form")) {
                                    pdfDir = new File(fullPath + "/iNeo+/INSURER APP FORM PDF/");
                                    if (!pdfDir.exists()) {
                                        pdfDir.mkdirs();
                                    }
                                } else if (contentDisposition.contains("Proposal_Confirmation")) {
                                    pdfDir = new File(fullPath + "/iNeo+/INSURER APP FORM RECEIPT/");
                                    if (!pdfDir.exists()) {
                                        pdfDir.mkdirs();
                                    }
                                } else if (contentDisposition.contains("Mwpa_Annexure")) {
                                    pdfDir = new File(fullPath + "/iNeo+/INSURER MWPA ANNEXURE PDF/");
                                    if (!pdfDir.exists()) {
                                        pdfDir.mkdirs();
                                    }
                                } else {
                                    pdfDir = new File(fullPath + "/iNeo+/INSURER OTHER DOCS/");
                                    if (!pdfDir.exists()) {
                                        pdfDir.mkdirs();
                                    }
                                }
                            } else {
                                pdfDir = new File(fullPath + "/iNeo+/INSURER OTHER DOCS/");
                                if (!pdfDir.exists()) {
                                    pdfDir.mkdirs();
                                }
                            }

                            if (contentDisposition != null) {
                                if (!contentDisposition.equalsIgnoreCase("") && contentDisposition.contains(getString(R.string.symbol_equalto))) {
                                    fileName = contentDisposition.split(getString(R.string.symbol_equalto));
                                }
                            } else {
                                // With no header, the pdf_name resource becomes the file name.
                                fileName = new String[]{"", getString(R.string.pdf_name)};
                            }
                            final File pdfFile = new File(pdfDir, "" + getBaseFileName(fileName[1]));
                            WebPageActivity.this.pdfDir = new File(pdfDir, "" + getBaseFileName(fileName[1]));
                            savePdfAndOpen(connection, pdfFile);
                        } else {

                            // Other generated PDFs get a numbered name. An EBI header gives EBI-n
                            // and sets isEbi. Otherwise the name is the header text after the
                            // equals sign, with pdf_ext appended when it lacks .pdf; for example,
                            // filename=stmt becomes stmt plus pdf_ext. Other-n is used when there
                            // is no header.
                            pdfcount = PreferenceManager.getDefaultSharedPreferences(WebPageActivity.this).getInt(getString(R.string.pdfCount), 0);
                            if (pdfcount >= 0)
                                pdfcount++;
                            PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putInt(getString(R.string.pdfCount), pdfcount).commit();
                            File pdfFile;

                            String contentDisposition = connection.getHeaderField(getString(R.string.Content_Disposition));

                            if (contentDisposition != null && contentDisposition.contains("EBI")) {
                                pdfDir = new File(fullPath + "/iNeo+/INSURER EBI PDF/");
                                if (!pdfDir.exists()) {
                                    pdfDir.mkdirs();
                                }
                                pdfFile = new File(pdfDir, "EBI-" + pdfcount + getString(R.string.pdf_ext));
                                WebPageActivity.this.pdfDir = new File(pdfDir, "EBI-" + pdfcount + getString(R.string.pdf_ext));
                                isEbi = true;
                            } else {
                                pdfDir = new File(fullPath + "/iNeo+/INSURER OTHER DOCS/");
                                if (!pdfDir.exists()) {
                                    pdfDir.mkdirs();
                                }
                                String pdfFileName = "Other-" + pdfcount + getString(R.string.pdf_ext);

                                if (contentDisposition != null && !contentDisposition.isEmpty()) {
                                    String[] splitFileName = contentDisposition.split("=");
                                    if (splitFileName != null) {
                                        pdfFileName = getBaseFileName(splitFileName[1]);
                                        if (!pdfFileName.contains(".pdf"))
                                            pdfFileName = pdfFileName + getString(R.string.pdf_ext);
                                    }
                                }
                                pdfFile = new File(pdfDir, pdfFileName);
                            }

                            savePdfAndOpen(connection, pdfFile);

                        }
                    } catch (FileNotFoundException ex) {
                        // A missing file or missing server resource is only logged; any other
                        // failure also shows the PDF error toast on the UI thread.
                        IpruLogger.Log(TAG, ex.getMessage());
                    } catch (Exception e) {
                        IpruLogger.Log(TAG, e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getBaseContext(), getString(R.string.fdf_error_message), Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                }
            } else if (!url.contains("authFailure") && !url.contains("auth-failure") &&
                    !url.equalsIgnoreCase(API.URL.HOME_PAGE) && !url.equalsIgnoreCase(API.HOME_URL)) {
                // A remaining url on the third-party host is stopped here and reopened in another
                // instance, but only from the first instance.
                if (!isAnotherInstanceOfWebPageActivity) {
                    if (url.contains(THIRD_PARTY_URL)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ipruWebView.stopLoading();
                            }
                        });
                        startAnotherWebPageActivity(url);

                    }
                }
            } else {
                // Auth failure pages and the home page urls end the session.
                logOutFromWebPage();
                IpruLogger.Log("INSURER", "logOutFromWebPage 5");
            }

            return null;
        }

        @Override
        public void onReceivedError(final WebView view,
                                    final int errorCode, final String description,
                                    final String failingUrl) {
            // Shows the OK or Refresh dialog for a failed load, unless the failure follows the
            // quote-calculator redirect; the flag is cleared either way.
            if (isErrorInLoadingQuickQuoteURL==false) {
                popUpOkCancel(WebPageActivity.this.getResources().getString(R.string.page_load_error_msg), failingUrl);
            }
            isErrorInLoadingQuickQuoteURL=false;
        }

        @Override
        @SuppressWarnings({"deprecation", "CharsetObjectCanBeUsed"})
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels WebView's own navigation, while false lets it proceed. The
            // current url is stored in newLeadurl on each navigation.
            newLeadurl = url;
            IpruLogger.Log("WebPageActivityYYYYYY", "shouldOverrideUrlLoading:" + url);
            removeEmptyView(view, url, "shouldOverrideUrlLoading");
            if (url.endsWith(COMMON_HOME_URL) || url.endsWith(COMMON_ROLE_URL)) {
                view.loadUrl(url + DEVICE_APP_FLAG);
                return true;
            } else {
                if (url.contains("onLogout")) {
                    logOutFromWebPage();
                    IpruLogger.Log("INSURER", "logOutFromWebPage 6");
                    return true;
                } else if (url.contains("preLoginTrigger.htm?status=SUCCESS")) {
                    // The pre-login success url makes the page visible again and sends the login
                    // step. Its error and invalid variants show an error dialog that closes the
                    // activity.
                    urlFunctionLoaded = true;
                    showTransparentView(false);
                    callPayPremiumDownloadStatementsJS("login");
                    return true;
                } else if (url.contains("preLoginTrigger.htm?status=Error") || url.contains("preLoginTrigger.htm?status=Invalid")) {
                    showErrorDialog(getResources().getString(R.string.pay_premium_download_statement_error));
                    return true;
                } else if (url.contains("authFailure") || url.contains("auth-failure") ||
                        url.equalsIgnoreCase(API.URL.HOME_PAGE) || url.equalsIgnoreCase(API.HOME_URL)) {
                    logOutFromWebPage();
                    IpruLogger.Log("INSURER", "logOutFromWebPage 7");
                    return true;
                } else {
                    // Open any of the listed pages in another instance, unless this already is one
                    if (!isAnotherInstanceOfWebPageActivity && (
                            url.contains(SMART_SEARCH_PREMIUIM_WISE) ||
                                    url.contains(SMART_SEARCH_SUM_ASSURED_WISE) ||
                                    url.contains(SMART_SEARCH_CUSTOMER_WISE) ||
                                    url.contains(SMART_SEARCH_PRODUCT_WISE) ||


                                    // self servicing
                                    url.contains(SELF_SERVICING_MY_EARNINGS) ||
                                    url.contains(SELF_SERVICING_REWARD_AND_RECOG) ||
                                    url.contains(SELF_SERVICING_TDS_CERTIFICATE) ||
                                    url.contains(SELF_SERVICING_MY_PROFILE) ||
                                    url.contains(SELF_SERVICING_MICRO_SITE) ||
                                    url.contains(SELF_SERVICING_MY_MAILBOX) ||

                                    // partner servicing
                                    url.contains(PARTNER_SERVICING_PREMIUM_DUE) ||
                                    url.contains(PARTNER_SERVICING_POLICY_IN_GRACE_PERIOD) ||
                                    url.contains(PARTNER_SERVICING_LAPSED_POLICY) ||
                                    url.contains(PARTNER_SERVICING_CUSTOMER_BIRTHDAY) ||
                                    url.contains(PARTNER_SERVICING_XRT_LETTER) ||
                                    url.contains(PARTNER_SERVICING_NEW_BUSINESS) ||
                                    //digital enablement
                                    url.contains(DIGITAL_ENABLE_EMPLOYEE_LOGIN) ||
                                    url.contains(DIGITAL_ENABLE_INTEGRATED_DIGITAL_HELPLINE) ||
                                    url.contains(DIGITAL_ENABLE_PREMIUM_ACKNOWLEDGEMENT) ||
                                    //resource center
                                    url.contains(RESOURCE_CENTER_OPEN_INFO_CENTER) ||
                                    // My Dashboard
                                    url.contains(MY_PROFILE_DASHBOARD) ||


                                    // client diary
                                    url.contains(CLIENT_DIARY_SMART_SEARCH_CLIENT_DIARY) ||
                                    url.contains(CLIENT_DIARY_TOP_CUSTOMER) ||
                                    url.contains(CLIENT_DIARY_MY_CUSTOMER_PORTFOLIO)))


                    {
                        // The listed pages open in a separate instance with its own back stack,
                        // while this one stops loading.
                        ipruWebView.stopLoading();
                        startAnotherWebPageActivity(url);
                        return true;
                    } else if (url.contains("uploadfiles.htm?execution")) {
                        String[] splitUrl = url.split("\\?");
                        docUploadURL = splitUrl[0];

                    }

                    // With a network connection, file urls are opened through PDFTools by type.
                    // WebView still continues loading afterwards, because the method falls through
                    // to return false.
                    if (Utils.isInternetOn(WebPageActivity.this)) {
                        try {
                            // An extension check passes only when the extension occupies the last
                            // four characters. Example: with .pdf, r/a.pdf has length 7 and
                            // lastIndexOf gives 3, which equals 7 - 4, while r/a.pdf?v=1 fails the
                            // check.
                            if (url.contains(getString(R.string.pdf_ext)) && ((url.length() - 4) == url.lastIndexOf(getString(R.string.pdf_ext)))) {
                                // For EBI pages that carry the pdf identifier, the viewer gets
                                // only the address after the last equals sign, and nothing opens
                                // when that is empty.
                                if (url.contains(getString(R.string.pdf_identifier)) && url.contains(getString(R.string.ebi_html))) {
                                    String pdfPath = getPDFUrl(url);
                                    if (!pdfPath.equalsIgnoreCase("")) {
                                        PDFTools.showPDFUrl(WebPageActivity.this, pdfPath, getString(R.string.pdf_type));
                                    }
                                } else if (url.contains(getString(R.string.generatePPCPDFServletPdf))) {

                                } else {
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.pdf_type));
                                }
                            } else if (url.contains(getString(R.string.img_ext)) || url.contains(getString(R.string.img_ext1))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.img_ext)) ||
                                        url.length() - 4 == url.lastIndexOf(getString(R.string.img_ext1))) {
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.img_type));
                                }
                            } else if (url.contains(getString(R.string.doc_ext)) || url.contains(getString(R.string.doc_ext1))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.doc_ext)) || url.length() - 4 == url.lastIndexOf(getString(R.string.doc_ext1)))
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.doc_type));

                            } else if (url.contains(getString(R.string.exl_ext)) || url.contains(getString(R.string.exl_ext1))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.exl_ext)) || url.length() - 4 == url.lastIndexOf(getString(R.string.exl_ext1))) {
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.exl_type));
                                }
                            } else if (url.contains(getString(R.string.ppt_ext)) || url.contains(getString(R.string.ppt_ext1))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.ppt_ext)) || url.length() - 4 == url.lastIndexOf(getString(R.string.ppt_ext1))) {
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.ppt_type));
                                }
                            } else if (url.contains(getString(R.string.vid_ext))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.vid_ext)))
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.vid_type));
                            } else if (url.contains(getString(R.string.ring_ext1))) {
                                if (url.length() - 4 == url.lastIndexOf(getString(R.string.ring_ext1))) {
                                    PDFTools.showPDFUrl(WebPageActivity.this, url, getString(R.string.ring_type));
                                }
                            } else if (url.contains("PDFGenerator.pdf?pathFlag=appForm") || url.contains("PSPDFGenerator.pdf?randomKey") || url.contains("GenerateEbiPdf.pdf")) {
                                // The main thread may not do network access, so these generated
                                // PDFs are fetched on a new thread. The file is named EBI-n in
                                // both target folders and isEbi is set, so later PDF requests are
                                // skipped until onResume.
                                if (!isEbi) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            super.run();
                                            try {
                                                URL url1 = new URL(url);
                                                String fullPath = Environment.getExternalStorageDirectory().toString();
                                                HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                                                connection.setRequestProperty("Cookie", cookie);

                                                if (url.contains(getString(R.string.generateSlipServlet))) {
                                                    connection.setRequestMethod("POST");
                                                } else {
                                                    connection.setRequestMethod("GET");
                                                }
                                                connection.setUseCaches(true);
                                                connection.connect();
                                                Map<String, List<String>> map = connection.getHeaderFields();

                                                pdfcount = PreferenceManager.getDefaultSharedPreferences(WebPageActivity.this).getInt(getString(R.string.pdfCount), 0);
                                                if (pdfcount >= 0)
                                                    pdfcount++;
                                                PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().putInt(getString(R.string.pdfCount), pdfcount).commit();
                                                File pdfDir;

                                                if (connection.getHeaderField(getString(R.string.Content_Disposition)) != null && connection.getHeaderField(getString(R.string.Content_Disposition)).contains("EBI")) {
                                                    pdfDir = new File(fullPath + "/iNeo+/INSURER EBI PDF/");
                                                    if (!pdfDir.exists()) {
                                                        pdfDir.mkdirs();
                                                    }
                                                } else {
                                                    pdfDir = new File(fullPath + "/iNeo+/INSURER PDF/");
                                                    if (!pdfDir.exists()) {
                                                        pdfDir.mkdirs();
                                                    }
                                                }


                                                final File pdfFile = new File(pdfDir, "EBI-" + pdfcount + getString(R.string.pdf_ext));
                                                WebPageActivity.this.pdfDir = new File(pdfDir, "EBI-" + pdfcount + getString(R.string.pdf_ext));
                                                isEbi = true;
                                                InputStream inputStream1 = null;
                                                OutputStream outputStream = null;
                                                try {
                                                    InputStream inputStream = connection.getInputStream();
                                                    inputStream1 = new BufferedInputStream(inputStream);
                                                    outputStream = new FileOutputStream(pdfFile);
                                                    byte[] data = new byte[1024];
                                                    int count;

                                                    while ((count = inputStream1.read(data)) != -1) {
                                                        outputStream.write(data, 0, count);
                                                    }

                                                    if (pdfFile.exists()) {
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.setDataAndType(FileProvider.getUriForFile(WebPageActivity.this, "com.valletra.iNeo.file.provide", pdfFile), "application/pdf");
                                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

                                                        startActivity(intent);

                                                    }

                                                    outputStream.flush();
                                                } finally {
                                                    connection.disconnect();
                                                    closeQuietly(outputStream);
                                                    closeQuietly(inputStream1);
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ipruWebView.stopLoading();
                                                    }
                                                });
                                            } catch (FileNotFoundException ex) {
                                                IpruLogger.Log(TAG, ex.getMessage());
                                            } catch (Exception e) {
                                                IpruLogger.Log(TAG, e.getMessage());
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(getBaseContext(), getString(R.string.fdf_error_message), Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                            }
                                        }
                                    }.start();
                                }
                            } else if (url.contains("PSexcel")) {
                                // Excel exports are fetched by ExcelDownloadTask with the session
                                // cookie.
                                new ExcelDownloadTask(url, WebPageActivity.this).execute();
                            } else if (url.contains("https://www.quote-calc.example/IPSCalcNextToCheckEligibbility.html?")) {

                                // The query parameters of the quote-calculator eligibility url are
                                // passed to LoginAssistantPage, whose result comes back under
                                // LOGINASSIS_REQUESTCODE, and the web view stops loading.
                                Uri  uri = Uri.parse(url);
                                final String scheme = uri.getScheme();
                                final String host = uri.getAuthority();
                                final String path = uri.getPath();
                                final Set<String> keys = uri.getQueryParameterNames();

                                Intent loginAssistIntent=new Intent(WebPageActivity.this, LoginAssistantPage.class);
                                loginAssistIntent.putExtra("DOB",uri.getQueryParameter("DOB"));
                                loginAssistIntent.putExtra("gender",uri.getQueryParameter("gender"));
                                loginAssistIntent.putExtra("Age",uri.getQueryParameter("Age"));
                                loginAssistIntent.putExtra("frequency",uri.getQueryParameter("frequency"));
                                loginAssistIntent.putExtra("adbDifference",uri.getQueryParameter("adbDifference"));
                                loginAssistIntent.putExtra("appliedSumAssured",uri.getQueryParameter("appliedSumAssured"));

                                loginAssistIntent.putExtra("annualBasePremium",uri.getQueryParameter("annualBasePremium"));
                                startActivityForResult(loginAssistIntent,LOGINASSIS_REQUESTCODE);
                                view.stopLoading();


                            } else if (url.contains("https://cdn12.vizury.com/onSiteNotification/GetJsFile.php")) {
                                // Loading this script url sends the user to HomeActivity and
                                // closes this activity.
                                startActivity(new Intent(WebPageActivity.this, HomeActivity.class));
                                finish();


                            }
                        } catch (Exception e) {
                            IpruLogger.Log(TAG, e.getMessage());
                        }
                    } else {
                        if (Utils.isInternetOn(WebPageActivity.this) && !url.contains(getString(R.string.blank))) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                }
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Takes the cookie string for the finished url for later downloads. A pending login
            // runs once, because function is cleared before doLogin is called. The pay-premium
            // flow keeps sending validate until the success url sets urlFunctionLoaded.
            super.onPageFinished(view, url);
            IpruLogger.Log(TAG, "onPageFinish");
            cookie = CookieManager.getInstance().getCookie(url);

            try {
                if (function.equalsIgnoreCase("login")){
                    function="";
                    doLogin();
                }

                if (urlFunction.equals("pay_premium_download_statements")) {
                    if (!urlFunctionLoaded)
                        callPayPremiumDownloadStatementsJS("validate");
                }
            } catch (Exception e) {
                IpruLogger.Log(TAG, e.getMessage());
            }

            try {
                // setIOSFlag is called on each finished page, and the home page also gets
                // isAndroid.
                if (url.contains(API.URL.SOLBOL_URL + "/CheckSuccessOrFailure.htm")) {
                    view.loadUrl("javascript:setIOSFlag('true');");
                } else {
                    view.loadUrl("javascript:setIOSFlag('true')");
                }
                if (url.contains(COMMON_HOME_URL)) {
                    view.loadUrl("javascript:isAndroid()");
                }
            } catch (Exception e) {
                IpruLogger.Log(TAG, e.getMessage());
            }
        }


        @SuppressWarnings("deprecation")
        @Override
        public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
            // On each page start the cache is cleared and the progress dialog is shown, except on
            // the biometric page. The quote-calculator url is stopped here, and the error flag is
            // set so onReceivedError skips its popup. LoginAssistantPage is then started with the
            // url's query parameters.
            super.onPageStarted(view, url, favicon);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ipruWebView.clearCache(true);
                    IpruLogger.Log(TAG, "onPageStarted:- " + url);
                    if (!url.contains("aadharBiomTab.htm")) {
                        showProgressDialog();
                    }
                    if(url.contains("https://www.quote-calc.example/IPSCalcNextToCheckEligibbility.html?")){
                        isErrorInLoadingQuickQuoteURL=true;
                        view.stopLoading();
                        Uri  uri = Uri.parse(url);
                        final String scheme = uri.getScheme();
                        final String host = uri.getAuthority();
                        final String path = uri.getPath();
                        final Set<String> keys = uri.getQueryParameterNames();

                        Intent loginAssistIntent=new Intent(WebPageActivity.this, LoginAssistantPage.class);
                        loginAssistIntent.putExtra("DOB",uri.getQueryParameter("DOB"));
                        loginAssistIntent.putExtra("gender",uri.getQueryParameter("gender"));
                        loginAssistIntent.putExtra("Age",uri.getQueryParameter("Age"));
                        loginAssistIntent.putExtra("frequency",uri.getQueryParameter("frequency"));
                        loginAssistIntent.putExtra("adbDifference",uri.getQueryParameter("adbDifference"));
                        loginAssistIntent.putExtra("appliedSumAssured",uri.getQueryParameter("appliedSumAssured"));

                        loginAssistIntent.putExtra("annualBasePremium",uri.getQueryParameter("annualBasePremium"));
                        startActivityForResult(loginAssistIntent,LOGINASSIS_REQUESTCODE);
                    }
                }
            });
        }
    }


    /**
     * With no saved device, the picker dialog opens. If the saved device's provider app or apps
     * are installed, the info request starts when the connected USB device matches; otherwise a
     * toast names the problem. If the apps are missing, the picker opens instead. Any other saved
     * name does nothing.
     */
    private void startBiometricService() {
        try {
            String deviceName = Utils.getBiometricDeviceName(this);

            // No device saved yet, let the user pick one
            if (deviceName.isEmpty()) {
                BiometricDeviceDialogFragment biometricDeviceDialogFragment = BiometricDeviceDialogFragment.newInstance();
                biometricDeviceDialogFragment.updateDeviceListener(this);
                biometricDeviceDialogFragment.show(getSupportFragmentManager(), "dialog");
            } else {
                boolean showSelectOrConnectDeviceFragment = true;
                final String deviceConnected = isValidDeviceConnected();
                if (deviceName.equalsIgnoreCase(PB510_SCANNER)) {
                    boolean isInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.precision.pb510.rdservice");
                    if (isInstalled) {
                        showSelectOrConnectDeviceFragment = false;
                        if (deviceConnected.equalsIgnoreCase(deviceName)) {
                            Intent intent = new Intent();
                            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                            intent.setPackage("com.precision.pb510.rdservice");
                            startActivityForResult(intent, BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A non-empty result means some other known scanner is
                                    // attached; an empty result means none is.
                                    if (!deviceConnected.isEmpty()) {
                                        Toast.makeText(WebPageActivity.this, "Correct Fingerprint device is not connected", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(WebPageActivity.this, "Fingerprint device is not connected", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }

                } else if (deviceName.equalsIgnoreCase(MANTRA_SCANNER)) {

                    boolean isMainAppInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.mantra.rdservice");
                    boolean isClientMgtInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.mantra.clientmanagement");
                    // MANTRA_SCANNER needs both the service app and the client management app
                    // installed.
                    if (isMainAppInstalled && isClientMgtInstalled) {
                        showSelectOrConnectDeviceFragment = false;
                        if (deviceConnected.equalsIgnoreCase(deviceName)) {
                            Intent intent = new Intent();
                            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                            intent.setPackage("com.mantra.rdservice");
                            startActivityForResult(intent, BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!deviceConnected.isEmpty()) {
                                        Toast.makeText(WebPageActivity.this, "Correct Fingerprint device is not connected", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(WebPageActivity.this, "Fingerprint device is not connected", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }

                } else {
                    showSelectOrConnectDeviceFragment = false;
                }

                if (showSelectOrConnectDeviceFragment) {
                    BiometricDeviceDialogFragment biometricDeviceDialogFragment = BiometricDeviceDialogFragment.newInstance();
                    biometricDeviceDialogFragment.updateDeviceListener(this);
                    biometricDeviceDialogFragment.show(getSupportFragmentManager(), "dialog");
                }
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "startBiometricService:- " + ex.getMessage());
        }

    }

    @Override
    public void onBiometricDeviceSelected(final String deviceName) {
        try {

            // The first selection is saved, and later selections must match it; a different choice
            // only shows which device can be configured. For a matching device, the info request
            // starts when its apps are installed; otherwise installation of the first missing app
            // is requested.
            String savedDeviceName = Utils.getBiometricDeviceName(this);
            // If savedDeviceName is Empty, so we set the deviceName and configure rdservice
            if (savedDeviceName.isEmpty()) {
                Utils.setBiometricDeviceName(this, deviceName);
                savedDeviceName = deviceName;
            }
            if (deviceName.equalsIgnoreCase(savedDeviceName)) {
                if (deviceName.equalsIgnoreCase(PB510_SCANNER)) {
                    boolean isInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.precision.pb510.rdservice");
                    if (isInstalled) {
                        Intent intent = new Intent();
                        intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                        intent.setPackage("com.precision.pb510.rdservice");
                        startActivityForResult(intent, BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE);
                    } else {
                        Utils.installRDService(this, "com.precision.pb510.rdservice");
                    }
                } else if (deviceName.equalsIgnoreCase(MANTRA_SCANNER)) {
                    boolean isMainAppInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.mantra.rdservice");
                    boolean isClientMgtInstalled = Utils.isRDServiceAppInstalledOrNot(this, "com.mantra.clientmanagement");
                    if (isMainAppInstalled && isClientMgtInstalled) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebPageActivity.this, "Device:  " + deviceName, Toast.LENGTH_SHORT).show();
                            }
                        });
                        Intent intent = new Intent();
                        intent.setAction("in.gov.uidai.rdservice.fp.INFO");
                        intent.setPackage("com.mantra.rdservice");
                        startActivityForResult(intent, BIOMETRIC_RD_SERVICE_INFO_ACTIVITY_REQUEST_CODE);
                    } else {
                        // The service app is requested first; the client management app is
                        // requested only once the service app is present.
                        if (!isMainAppInstalled) {
                            Utils.installRDService(this, "com.mantra.rdservice");
                        } else if (!isClientMgtInstalled) {
                            Utils.installRDService(this, "com.mantra.clientmanagement");
                        }
                    }
                }
            } else {
                Toast.makeText(this, "You can only configure:  " + savedDeviceName, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "onBiometricDeviceSelected: " + ex.getMessage());
        }

    }

    @Override
    public void onMenuServiceResult(HttpResponse httpResponse) {
        // Handles the LMS menu request sent from onCreate. On success, the LMS navigation list and
        // session url go to NavigationViewUtil and the menu switches to LMS mode; a failure is
        // only logged.
        dismissProgressDialog();

        if (httpResponse.getResponseType().equals("GET_RESPONSE")) {

            if (httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS)) {
                MenuData menuData = (MenuData) httpResponse.getObject();
                navigationViewUtil.setLMSNavigationDataArrayList(menuData.getLoggedInNavigationDataArrayList());
                navigationViewUtil.setSessionURL(menuData.getSessionUrl());
                setFromLMS(true);
            } else if (httpResponse.getHttpStatus().equals(HttpResponse.FAILED)) {
                IpruLogger.Log(TAG, "json Response error ");
            }

        }
    }


    /**
     * Shows a blocking progress dialog and downloads the file with the session cookie on a
     * background thread. It then rewrites the file as .xls through Apache POI, opens it in a
     * spreadsheet viewer and closes the dialog in onPostExecute.
     */
    public class ExcelDownloadTask extends AsyncTask<String, Void, Void> {
        private final Context mcontext;
        private ProgressDialog pd;
        private final String downloadURL;

        public ExcelDownloadTask(String downloadURL, Context mcontext) {
            super();
            this.downloadURL = downloadURL;
            this.mcontext = mcontext;
        }

        @Override
        protected void onPreExecute() {
            pd = ProgressDialog.show(mcontext, getString(R.string.alert_download), getString(R.string.progressbar_message));
            pd.setCancelable(false);
        }

        @Override
        protected Void doInBackground(String... arg0) {
            final String exlFolder = ("/iNeo+/INSURER EXCEL FILES/");
            try {
                final String fullPath = Environment.getExternalStorageDirectory().toString();
                URL url = new URL(downloadURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("Cookie", cookie);
                connection.setRequestMethod("GET");
                connection.setUseCaches(true);
                connection.connect();

                File excelDir = new File(fullPath + exlFolder);
                if (!excelDir.exists()) {
                    excelDir.mkdirs();
                }

                String contentDispositionHeader = connection.getHeaderField(getString(R.string.Content_Disposition));
                // The name comes from the Content-Disposition header when it contains the equals
                // symbol, otherwise from the url's last path segment. Surrounding double quotes
                // are stripped, so "report.xls" becomes report.xls.
                if (contentDispositionHeader != null && !contentDispositionHeader.equalsIgnoreCase("") && contentDispositionHeader.contains(getString(R.string.symbol_equalto))) {
                    fileName = contentDispositionHeader.split(getString(R.string.symbol_equalto));
                } else {
                    fileName = new String[]{"", Uri.parse(downloadURL).getLastPathSegment()};
                }
                String readabelFileName = getBaseFileName(fileName[1].replaceAll("^\"|\"$", ""));

                File excelFile;
                if (readabelFileName.endsWith(".xlsx")) {
                    String excelFileName = readabelFileName.substring(0, readabelFileName.length() - 1);
                    excelFile = new File(excelDir, "" + excelFileName);
                } else if (readabelFileName.endsWith(".xls")) {
                    excelFile = new File(excelDir, "" + readabelFileName);
                } else {
                    // A name with neither spreadsheet ending gets .xls appended, so summary
                    // becomes summary.xls.
                    excelFile = new File(excelDir, readabelFileName + ".xls");
                }
                InputStream inputStream = connection.getInputStream();
                POIFSFileSystem fileSystem;
                HSSFWorkbook hssfWorkbook;

                InputStream inputStream1 = new BufferedInputStream(inputStream);
                OutputStream outputStream = null;
                try {
                    // POIFSFileSystem reads only the OLE2 container used by .xls files, so any
                    // other content throws here and ends in the Excel error toast.
                    fileSystem = new POIFSFileSystem(inputStream1);
                    hssfWorkbook = new HSSFWorkbook(fileSystem);
                    outputStream = new FileOutputStream(excelFile);
                    hssfWorkbook.write(outputStream);

                    if (excelFile.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileProvider.getUriForFile(WebPageActivity.this, "com.valletra.iNeo.file.provide", excelFile), "application/vnd.ms-excel");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent);
                    }

                    outputStream.flush();
                } finally {
                    connection.disconnect();
                    closeQuietly(outputStream);
                    closeQuietly(inputStream1);
                }

                // doInBackground runs off the UI thread, so stopping the web view is posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ipruWebView.stopLoading();
                    }
                });

            } catch (FileNotFoundException ex) {
                // A missing resource is only logged; other failures also show a toast.
                IpruLogger.Log(TAG, ex.getMessage());
            } catch (Exception e) {
                IpruLogger.Log(TAG, e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getBaseContext(), getString(R.string.exl_error_message), Toast.LENGTH_LONG).show();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The dialog is closed whether or not the download succeeded.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (Exception e) {
                IpruLogger.Log(TAG, e.getMessage());
            }

        }

    }

    @Override
    public void onPermissionDenied(int myVersionCode) {

    }


    @Override
    public void onPermissionsResult(PermissionsResult result, int myVersionCode) {
        // The upload starts only when every requested permission was granted; after a denial the
        // stopped page stays as it is.
        if (myVersionCode == MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE) {
            if (result.isAllPermissionsGranted()) {
                uploadMultipleDocs(uploadMultipleDocUrl);
            }
        }
    }

    @Override
    public void onPermissionGranted(int myVersionCode) {

    }

    /**
     * For customers the link is loaded as a page under the SOLBOL base url; for other roles it is
     * run as a script.
     */
    private void callMyDashBoardJavascript(final String myDashboardLink) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ipruWebView != null) {
                        String userRole = Utils.getUserRoleType(getApplicationContext());
                        if (userRole.equalsIgnoreCase("CUSTOMER")) {
                            ipruWebView.loadUrl(API.URL.SOLBOL_URL + myDashboardLink);
                        }else {
                            ipruWebView.loadUrl("javascript:" + myDashboardLink);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            IpruLogger.Log(TAG, "myDashboard: " + ex.getMessage());
        }
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // The My Dashboard entry reloads the tablet login page with function set to login, so
        // onPageFinished submits the stored credentials. Profile links re-arm the profile dialog
        // before the link is loaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ipruWebView != null) {
                    if (webLinks.getLinkHeaderName().equalsIgnoreCase("My Dashboard")) {
                        mainUrl = API.URL.SOLBOL_URL + "/tabletLogin.htm";
                        function = "login";
                        loadWebView();
                    } else {
                        if (webLinks.getLinkUrl().contains(MY_PROFILE_URL)) {
                            myProfileAlertShow = true;
                            myProfileAlertDialog = null;
                        }
                        ipruWebView.loadUrl(webLinks.getLinkUrl());
                    }
                }
            }
        });

    }

    /**
     * Scans the attached USB devices and returns the name of the first one whose vendor and
     * product IDs match a known pair. It returns an empty string when none match or nothing is
     * attached.
     */
    private String isValidDeviceConnected() {
        String deviceType = "";
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        Iterator<UsbDevice> deviceIterator = manager.getDeviceList().values().iterator();

        if (manager.getDeviceList().size() == 0) return deviceType;

        while (deviceIterator.hasNext()) {
            UsbDevice dev = deviceIterator.next();
            long vendorId = dev.getVendorId();
            long productId = dev.getProductId();
            IpruLogger.Log(TAG, "Biometric Device:- " + vendorId + ", ProductId:- " + productId);
            if (vendorId == PB510_2000_VendorID && productId == PB510_2000_ProductID) {
                deviceType = PB510_SCANNER;
                break;
            } else if (vendorId == PB510_2010_VendorID && productId == PB510_2010_ProductID) {
                deviceType = PB510_SCANNER;
                break;
            } else if (vendorId == MANTRA_VendorID && productId == MANTRA_ProductID) {
                deviceType = MANTRA_SCANNER;
                break;
            }
        }
        return deviceType;
    }


    /**
     * Method to get getHeight
     * @return height
     */
    private int getHeight() {
        // Height and width come from the default display size in pixels and feed
        // setConnectivityMeter.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int finalWidth = size.x;
        return size.y;
    }

    /**
     * Method to get getWidth
     * @return width
     */
    private int getWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Decodes the image file, re-encodes it as PNG and returns it as a data uri. Base64 DEFAULT
     * inserts line breaks, which are removed so the text fits on one script line. For an
     * unreadable path decodeFile returns null, the compress call then throws, and the empty string
     * is returned.
     */
    private String getImageInStringFormat(String imagePath) {
        String encodedImage = "";
        try {
            Bitmap bmp = BitmapFactory.decodeFile(imagePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] byteArr = baos.toByteArray();
            encodedImage = "data:image/png;base64," + Base64.encodeToString(byteArr, Base64.DEFAULT);
            encodedImage = encodedImage.replaceAll(" ", "%20");
            encodedImage = encodedImage.replace("\n", "").replace("\r", "");
            encodedImage = encodedImage.trim();
        } catch (Exception e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
        return encodedImage;
    }

    /**
     * The failing url is kept in the static field for Refresh, while OK logs out of the web page
     * instead. The dialog cannot be dismissed with back or by tapping outside it.
     */
    private void popUpOkCancel(final String message, String failedurl) {
        failedUrl = failedurl;
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = builder1.create();
        final View dialogLayout = layoutInflater.inflate(R.layout.submit_dialog, null);
        dialog.setView(dialogLayout, 0, 0, 0, 0);
        dialog.setCancelable(false);
        TextView titileTv = dialogLayout.findViewById(R.id.title);
        titileTv.setText(message);
        TextView submitTv = dialogLayout.findViewById(R.id.yesBtn);
        submitTv.setText("OK");
        TextView cancelTv = dialogLayout.findViewById(R.id.noBtn);
        cancelTv.setText("Refresh");
        dialogLayout.findViewById(R.id.yesBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                logOutFromWebPage();
                IpruLogger.Log("INSURER", "logOutFromWebPage 3");
            }
        });
        dialogLayout.findViewById(R.id.noBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                ipruWebView.loadUrl(failedUrl);
            }
        });
        dialog.show();

    }

}
