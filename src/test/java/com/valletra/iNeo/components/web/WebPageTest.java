/*
 * Drives WebPageActivity through its web view under the RecordingWebView shadow, so every URL and
 * javascript: call the page loads is kept in order and read back through lastLoad. Most tests open
 * the dashboard the way the login screens do. signIn stores the session,
 * Utils.startWebPageActivity is called from a plain opener activity, and follow starts the
 * WebPageActivity that call asked for. A link is then handed to the page's WebViewClient, either
 * through shouldInterceptRequest on a separate thread or through shouldOverrideUrlLoading
 * directly. The test then checks the activity started, the dialog shown, or the javascript: call
 * the page makes once a result comes back through receiveResult.
 */
package com.valletra.iNeo.components.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.components.web.ui.activity.SignatureActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The in-app web pages (WebPageActivity) and the links its WebViewClient routes. */
@Config(shadows = RecordingWebView.class)
public class WebPageTest extends AppTest {

    /**
     * Rebuilt before each test. The Utils start call uses it as the context that launches the
     * page.
     */
    private Activity opener;

    @Before
    public void deviceWithPermissions() {
        // Granted before any page opens, so that the app's checks of these permissions find them
        // held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Stands in for the screen that opens the page (the login screens, an OCR product page).
        opener = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The session as the PIN login keeps it (WelcomeActivity.initializeLogin). */
    public static void signIn(String userId, String role, String roleType) {
        IpruApplication application = (IpruApplication) RuntimeEnvironment.getApplication();
        // The token is derived from the id, so ADV001 gives token-ADV001, the same value
        // openDashboard passes to the page.
        application.setToken("token-" + userId);
        application.setUserRole(role);
        application.setLoggedIn(true);
        // The session goes both into the application object and through Utils' stores, so code
        // that reads either one sees a signed-in user.
        Utils.storeUsername(application, userId);
        Utils.storeUserToken(application, "token-" + userId);
        Utils.storeUserRole(application, role);
        Utils.storeUserRoleType(application, roleType);
        Utils.setIsLoggedIn(application, true);
    }

    /** The dashboard as the login screens open it, through Utils.startWebPageActivity. */
    private WebPageActivity openDashboard() {
        signIn("ADV001", "AGENT", "Advisor");
        // The password contains an apostrophe. The dashboard test expects it backslash-escaped
        // inside the doLogin call.
        Utils.startWebPageActivity(opener, "ADV001", "s3cret'1", "token-ADV001", "Advisor", true);
        // follow fails unless the next started activity is WebPageActivity.
        return follow(WebPageActivity.class);
    }

    public static WebView web(Activity page) {
        return page.findViewById(R.id.ipruWebView);
    }

    /**
     * The client is the one the activity set on its web view, read back from Robolectric's shadow.
     */
    public static WebViewClient client(Activity page) {
        return shadowOf(web(page)).getWebViewClient();
    }

    /** Asks the page's client about a request as the WebView does, on a thread of its own. */
    private static void intercept(Activity page, String url) throws InterruptedException {
        Thread loader = new Thread(() -> client(page).shouldInterceptRequest(web(page), url));
        // join blocks until the client call has returned on its own thread.
        loader.start();
        loader.join();
        // Runs whatever the client posted to the main thread, such as an activity start or a
        // loadUrl, before the test asserts.
        idle();
    }

    private static String lastLoad(Activity page) {
        List<String> loads = RecordingWebView.loads(web(page));
        // Throws IndexOutOfBoundsException if the page has loaded nothing yet.
        return loads.get(loads.size() - 1);
    }

    @Test
    public void dashboardLogsInThroughThePageWithBridgeAndMenu() throws Exception {
        // Set on the NavigationViewUtil singleton before the page opens, so the side menu holds
        // one item, Earnings, with the relative link earnings.htm.
        NavigationViewUtil.getInstance(app()).setLoggedInNavigationDataArrayList(menu("Earnings", "earnings.htm"));
        WebPageActivity page = openDashboard();
        WebView web = web(page);
        String login = API.URL.SOLBOL_URL + "/tabletLogin.htm";
        // A logged-in start first loads the tablet login page under SOLBOL_URL.
        assertEquals(login, shadowOf(web).getLastLoadedUrl());

        // Calling onPageFinished by hand plays the login page finishing. The client answers with
        // doLogin, passing the id, the escaped password, Tablet and the role type.
        client(page).onPageFinished(web, login);
        assertTrue(RecordingWebView.loads(web).contains("javascript:doLogin('ADV001','s3cret\\'1','Tablet','Advisor');"));

        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        assertTrue(bridge.getClass().getMethod("isAndroid").isAnnotationPresent(JavascriptInterface.class));
        assertEquals(View.VISIBLE, page.findViewById(R.id.fab).getVisibility());

        ExpandableListView menu = page.findViewById(R.id.navigation_expandable_list_view);
        // The load is not required to be immediate. waitUntil keeps running the app's threads and
        // main-thread tasks until the item's link, resolved against SOLBOL_URL, is the last load.
        menu.performItemClick(null, 0, 0);
        waitUntil("the menu link to load", () -> (API.URL.SOLBOL_URL + "/earnings.htm").equals(lastLoad(page)));
    }

    public static ArrayList<NavigationData> menu(String... namesAndLinks) {
        ArrayList<NavigationData> list = new ArrayList<>();
        // Takes names and links in alternating order, so ("A","a.htm","B","b.htm") gives two
        // items. An odd count reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndLinks.length; i += 2) {
            NavigationData item = new NavigationData();
            item.setHeaderName(namesAndLinks[i]);
            item.setLink(namesAndLinks[i + 1]);
            list.add(item);
        }
        return list;
    }

    @Test
    public void appHubOpensAnAbsentAppsStorePage() {
        WebPageActivity page = openDashboard();
        // The floating button opens the app hub, which is read back as the latest dialog.
        page.findViewById(R.id.fab).performClick();
        idle();
        Dialog hub = ShadowDialog.getLatestDialog();
        RecyclerView apps = hub.findViewById(R.id.appHub_recyclerView);
        assertEquals(9, apps.getAdapter().getItemCount());
        // No app package is installed in this test, so clicking position 1 must start a view of
        // the store's details page and close the hub.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(hub.isShowing());
    }

    @Test
    public void logoutFromThePageEndsTheSessionAndGoesHome() throws Exception {
        WebPageActivity page = openDashboard();
        page.findViewById(R.id.login_icon_container).performClick();
        // The positive button confirms the logout, after which the page loads onLogout.htm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String logout = API.URL.SOLBOL_URL + "/onLogout.htm";
        assertEquals(logout, lastLoad(page));

        // Intercepting the logout URL is what ends the session: the app is marked logged out, the
        // stored username becomes "", Home starts and the page finishes.
        intercept(page, logout);
        waitForStarted(HomeActivity.class);
        assertFalse(((IpruApplication) app()).isLoggedIn());
        assertEquals("", Utils.getUsername(app()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void signaturePadReturnsTheSignatureToThePage() throws Exception {
        WebPageActivity page = openDashboard();
        // This URL starts SignatureActivity for a result instead of loading anything in the web
        // view.
        intercept(page, API.URL.SOLBOL_URL + "/eSignPadTab.htm");
        IntentForResult padIntent = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), padIntent.intent.getComponent().getClassName());

        SignatureActivity pad = start(padIntent.intent);
        View drawView = pad.findViewById(R.id.signature_draw_view);
        long t = SystemClock.uptimeMillis();
        // A down, move and up from (10,10) to (60,40) draws one stroke, so the pad has a drawing
        // to save.
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        pad.findViewById(R.id.btn_signature_save).performClick();
        assertTrue(pad.isFinishing());

        // Delivers the pad's result code and intent back to the page, as the system would on
        // return.
        shadowOf(page).receiveResult(padIntent.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        String call = lastLoad(page);
        String prefix = "javascript:saveEsignTabOnServer('data:image/png;base64,";
        assertTrue(call, call.startsWith(prefix) && call.endsWith("');"));
        // call.length() - 3 drops the closing "');". The decoded bytes must carry the ASCII
        // letters PNG at offsets 1 to 3, as the PNG signature does.
        byte[] png = Base64.decode(call.substring(prefix.length(), call.length() - 3), Base64.DEFAULT);
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
        // The save must not leave a signature.png in external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "signature.png").exists());
    }

    @Test
    public void closedSignaturePadClosesThePagesWindow() throws Exception {
        WebPageActivity page = openDashboard();
        intercept(page, API.URL.SOLBOL_URL + "/eSignPadTab.htm");
        IntentForResult padIntent = shadowOf(page).getNextStartedActivityForResult();
        SignatureActivity pad = start(padIntent.intent);
        // Backing out of the pad returns a result that makes the page call closeESignTabWindow.
        pad.onBackPressed();
        shadowOf(page).receiveResult(padIntent.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertEquals("javascript:closeESignTabWindow();", lastLoad(page));
    }

    @Test
    public void fingerprintIsCapturedThroughTheChosenRdServiceApp() throws Exception {
        WebPageActivity page = openDashboard();
        PackageInfo rdService = new PackageInfo();
        rdService.packageName = "com.precision.pb510.rdservice";
        // Installed by package name only. The test answers the app's intents itself through
        // receiveResult.
        shadowOf(app().getPackageManager()).installPackage(rdService);
        UsbDevice scanner = new UsbDevice.Builder("/dev/bus/usb/001/002", 11576, 2000, 0, 0, 0, "Precision",
                "PB510", "1.0", new UsbConfiguration[0], "SN1", false, false, false, false, false).build(
                new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SN1";
                    }
                });
        // The true argument registers the scanner with its USB permission already granted.
        shadowOf((UsbManager) app().getSystemService(android.content.Context.USB_SERVICE)).addOrUpdateUsbDevice(scanner, true);

        intercept(page, API.URL.SOLBOL_URL + "/aadharBiomTab.htm");
        // The device choice is a DialogFragment tagged "dialog". Choosing the Precision button
        // stores PB510 as the biometric device name.
        DialogFragment choice = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog");
        choice.getDialog().findViewById(R.id.precision_device).performClick();
        assertEquals("PB510", Utils.getBiometricDeviceName(app()));

        // Two activities are started for a result in turn: first the INFO action aimed at the
        // chosen package, then, after its reply, the CAPTURE action.
        IntentForResult info = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.fp.INFO", info.intent.getAction());
        assertEquals("com.precision.pb510.rdservice", info.intent.getPackage());
        shadowOf(page).receiveResult(info.intent, Activity.RESULT_OK, new Intent().putExtra("RD_SERVICE_INFO",
                "<RDService status=\"READY\" info=\"PB510 RD service\">"
                        + "<Interface id=\"DEVICEINFO\" path=\"in.gov.uidai.rdservice.fp.INFO\"/>"
                        + "<Interface id=\"CAPTURE\" path=\"in.gov.uidai.rdservice.fp.CAPTURE\"/></RDService>"));

        IntentForResult capture = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.intent.getAction());
        String options = capture.intent.getStringExtra("PID_OPTIONS");
        // The options must be a version 2.0 PidOptions asking for one finger (fCount 1) with a
        // 15000 ms timeout.
        assertTrue(options, options.startsWith("<PidOptions ver=\"2.0\"><Opts ") && options.contains("fCount=\"1\"")
                && options.contains("timeout=\"15000\""));
        String pid = "<PidData><Resp errCode=\"0\" fCount=\"1\"/><Data type=\"X\">abc</Data></PidData>";
        shadowOf(page).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", pid));
        // The PID XML from the capture reply is passed to UIDAICall as is, inside single quotes.
        assertEquals("javascript:UIDAICall('" + pid + "');", lastLoad(page));
    }

    @Test
    public void documentFromAServletIsSavedAndOpened() throws Exception {
        WebPageActivity page = openDashboard();
        // The servlet URL is downloaded, saved under the receipt folder as
        // Proposal_Confirmation.pdf, and opened with a view intent whose URI uses the app's
        // file-provider authority.
        intercept(page, API.URL.SOLBOL_URL + "/GenerateSlipServlet?appNo=OS1234567");
        Intent view = waitForViewer();
        assertEquals("application/pdf", view.getType());
        assertEquals("com.valletra.iNeo.file.provide", view.getData().getAuthority());
        File saved = new File(Environment.getExternalStorageDirectory(), "iNeo+/INSURER APP FORM RECEIPT/Proposal_Confirmation.pdf");
        String pdf = read(saved);
        // The saved file must start with %PDF and carry the application number from the query.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("appNo: OS1234567"));
    }

    @Test
    public void documentLinkIsDownloadedAndOpened() throws Exception {
        WebPageActivity page = openDashboard();
        String link = API.URL.SOLBOL_URL + "/docs/brochure.pdf";
        // false leaves the web view to continue. The download runs on the app's own threads, so
        // waitForViewer polls for the view intent.
        assertFalse(client(page).shouldOverrideUrlLoading(web(page), link));
        Intent view = waitForViewer();
        assertEquals("application/pdf", view.getType());
        // A document link is saved under the other-docs folder, with its last path segment,
        // brochure.pdf, as the file name.
        assertEquals("%PDF", read(new File(Environment.getExternalStorageDirectory(), "iNeo+/INSURER OTHER DOCS/brochure.pdf")).substring(0, 4));
    }

    private static String read(File file) throws Exception {
        // ISO-8859-1 maps each byte to exactly one char, so binary PDF content reads back intact
        // and prefixes such as %PDF compare byte for byte.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    private Intent waitForViewer() {
        // A one-element array lets the lambda hand back its result. Started activities that are
        // not ACTION_VIEW are taken off the queue and skipped.
        final Intent[] found = new Intent[1];
        waitUntil("the document viewer", () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void payPremiumPageRunsThePreLoginTriggerBranches() {
        // With nothing launched yet, start first launches the app and follows it to Home, then
        // opens this page not logged in.
        WebPageActivity page = start(payPremiumIntent());
        String url = shadowOf(web(page)).getLastLoadedUrl();
        assertEquals(API.HOMEPAGE_URL.PAY_PREMIUM_URL, url);
        // When the page finishes, the client calls prepPreLogin with validate, the policy number,
        // the date of birth, the ePayPremium function, two empty fields and tablet.
        client(page).onPageFinished(web(page), url);
        String payPremium = app().getString(R.string.ePayPremium);
        assertTrue(RecordingWebView.loads(web(page)).contains(
                "javascript:prepPreLogin('validate','12345678','01 01 1980','" + payPremium + "','','','tablet');"));

        // A SUCCESS trigger is consumed (true), and prepPreLogin is called again with login in
        // place of validate.
        assertTrue(client(page).shouldOverrideUrlLoading(web(page), API.URL.SOLBOL_URL + "/preLoginTrigger.htm?status=SUCCESS"));
        assertEquals("javascript:prepPreLogin('login','12345678','01 01 1980','" + payPremium + "','','','tablet');",
                lastLoad(page));

        WebPageActivity failed = start(payPremiumIntent());
        // Any other status, here Invalid, shows the statement error dialog. Its neutral button
        // finishes the page.
        assertTrue(client(failed).shouldOverrideUrlLoading(web(failed), API.URL.SOLBOL_URL + "/preLoginTrigger.htm?status=Invalid"));
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.pay_premium_download_statement_error),
                shadowOf(error).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(failed.isFinishing());
    }

    /** The intent Home's Pay Premium quick link sends (HomeActivity.validatePayPremiumDownloadStatements). */
    private Intent payPremiumIntent() {
        // The extras' keys are string resources, so they are read from the app rather than written
        // out here.
        return new Intent(app(), WebPageActivity.class)
                .putExtra("url", API.HOMEPAGE_URL.PAY_PREMIUM_URL)
                .putExtra(app().getString(R.string.intent_is_logged_in_web_view), false)
                .putExtra(app().getString(R.string.is_transparent_view), false)
                .putExtra(app().getString(R.string.policyNo), "12345678")
                .putExtra(app().getString(R.string.dob), "01 01 1980")
                .putExtra(app().getString(R.string.function), app().getString(R.string.ePayPremium))
                .putExtra(app().getString(R.string.subFunc), "")
                .putExtra(app().getString(R.string.urlFuction), "pay_premium_download_statements");
    }

    @Test
    public void documentUploadLinkOpensTheUploadScreenAndReportsBack() throws Exception {
        WebPageActivity page = openDashboard();
        // appNo and docName reach the upload screen as extras. docId is used later, in the page's
        // reply.
        intercept(page, API.URL.SOLBOL_URL
                + "/uploadmultiplefiles.htm?docCount=2&appNo=OS1234567&docType=Age&docName=PAN&docId=D7");
        IntentForResult upload = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the upload screen was not opened", upload);
        assertEquals(MultipleImageDocUploadActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals("OS1234567", upload.intent.getStringExtra(app().getString(R.string.intent_multiple_doc_upload_app_no)));
        assertEquals("PAN", upload.intent.getStringExtra(app().getString(R.string.intent_multiple_doc_upload_doc_name)));

        // The result copies the request's extras and adds the name of the last uploaded file. The
        // page then calls uploadTabletDocument with docId D7 and that name.
        Intent result = new Intent(upload.intent).putExtra(app().getString(R.string.multiple_doc_last_uploaded_doc_name), "PAN_2.jpg");
        shadowOf(page).receiveResult(upload.intent, Activity.RESULT_OK, result);
        assertEquals("javascript:uploadTabletDocument('D7','PAN_2.jpg');", lastLoad(page));
    }

    @Test
    public void fileChooserHandsTheCameraPhotoOrPickedFileToThePage() {
        WebPageActivity page = openDashboard();
        final List<Uri[]> given = new ArrayList<>();
        ValueCallback<Uri[]> callback = given::add;
        // With null FileChooserParams, the page starts a chooser whose main intent is a content
        // picker and whose first initial intent captures a photo to a file-provider URI.
        shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
        IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("com.valletra.iNeo.file.provide", photo.getAuthority());
        // RESULT_OK with no data hands the callback the prepared photo URI. Below, a result
        // carrying data hands it the picked URI instead.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(photo, given.get(0)[0]);

        shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, given.get(1)[0]);
    }

    @Test
    public void backClosesAPageOpenedOverAnother() throws Exception {
        WebPageActivity page = openDashboard();
        // A URL outside SOLBOL_URL is not loaded here. The page starts another WebPageActivity
        // with the URL as its url extra.
        String third = "https://uniserve.insurer.example/claims.htm";
        intercept(page, third);
        Intent other = waitForStarted(WebPageActivity.class);
        assertEquals(third, other.getStringExtra("url"));
        WebPageActivity second = start(other);
        // The action bar's home item finishes the second page.
        shadowOf(second).clickMenuItem(android.R.id.home);
        assertTrue(second.isFinishing());
    }
}
