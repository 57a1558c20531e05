/*
 * Drives the OCR flow through the real activities: openOcr signs an advisor in and taps Home's OCR
 * quick link, scanPage picks a document type and starts the data page that fetching opens, and
 * scanRequest finds the OCR library launch that page made so the test can answer it with
 * receiveResult, as the library would. Every test begins at openOcr, since the OCR screen and its
 * lead list are reached only from a signed-in Home. Kept leads live in the app's shared encrypted
 * database, and the tests read them back through the same helper the app uses. tap and swipeLeft
 * send raw touch events to RecyclerView rows.
 */
package com.valletra.iNeo.components.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.SignInSteps;
import com.valletra.iNeo.components.ocr.model.OcrJsonDataMapping;
import com.valletra.iNeo.components.ocr.ui.activity.OcrDataPageActivity;
import com.valletra.iNeo.components.ocr.ui.activity.OcrProcessingActivity;
import com.valletra.iNeo.components.ocr.ui.activity.ProductDetalisPage;
import com.valletra.iNeo.components.ocr.ui.activity.ProductSelectionPage;
import com.valletra.iNeo.components.web.RecordingWebView;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import evnovik.ocrlibrary.OcrActivity;

/**
 * Home's OCR link, the document type, the scan through the OCR library (its screen cannot run
 * on the protection runtime's stand-in, so its result is answered here as the library returns it),
 * the kept lead and its deletion. Buy Now from a kept lead, the product pages and the partner
 * post to the replacement server.
 */
public class OcrTest extends SignInSteps {

    /**
     * The library's jsonData answer for a PAN card. The assertions below expect Name1 to be split
     * at its last space into first name and surname, and the slash date to be shown as
     * 05-Mar-1990.
     */
    private static final String PAN_JSON = "{\"DocumentType\":\"PAN\",\"Name1\":\"ASHA KUMARI RAO\",\"Name2\":\"VIJAY RAO\","
            + "\"PanNo\":\"ABCDE1234F\",\"PanDob\":\"05/03/1990\"}";

    @Test
    public void homeOcrLinkScansKeepsAndDeletesALead() {
        OcrProcessingActivity ocr = openOcr();
        // Fetching before a type is chosen only shows a toast and starts nothing, so the spinner's
        // first entry is not a document type.
        ocr.findViewById(R.id.btn_fetch).performClick();
        assertEquals("Please choose a doctype...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        OcrDataPageActivity page = scanPage(ocr, "PAN");
        // The reply reuses the Intent the page sent to the library, so the page's result handling
        // gets the request it made together with the JSON.
        shadowOf(page).receiveResult(scanRequest(page, "PAN"), Activity.RESULT_OK, new Intent().putExtra("jsonData", PAN_JSON));
        idle();
        // All the texts of the window are gathered, so the check does not depend on which view
        // shows each field. The name is expected split over two lines.
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Successfully scanned document : PAN ID") && shown.contains("ABCDE1234F")
                && shown.contains("05-Mar-1990") && shown.contains("ASHA KUMARI\nRAO\n"));

        IpruSQLiteOpenHelper db = IpruSQLiteOpenHelper.getInstance(app());
        // A reader handle taken before the switch saves the lead and used again afterwards: if
        // saving closed the shared database, that later query would throw.
        net.sqlcipher.database.SQLiteDatabase held = db.getReadableDatabase();
        ((Switch) page.findViewById(R.id.mSwitch)).setChecked(true);
        held.rawQuery("SELECT 1", null).close(); // the shared database stays open for its other users
        ((Switch) page.findViewById(R.id.mSwitch)).setChecked(false);
        ((Switch) page.findViewById(R.id.mSwitch)).setChecked(true);
        // After on, off and on, exactly one row holds the scan, and it holds the raw JSON
        // unchanged.
        assertEquals(1, db.geOcrJsonDataMappings().size());
        assertEquals(PAN_JSON, db.geOcrJsonDataMappings().get(0).getOcrJsonData());

        page.findViewById(R.id.btn_other_document).performClick();
        // Other document goes back to the OCR screen, whose list shows each kept lead as its type
        // and full name.
        OcrProcessingActivity again = follow(OcrProcessingActivity.class);
        RecyclerView leads = again.findViewById(R.id.existinglead_recycler);
        assertEquals("PAN\nASHA KUMARI RAO\n", texts(leads));

        // The swipe handler asks before deleting, and the dialog appears asynchronously, hence the
        // wait.
        swipeLeft(leads, 0);
        waitUntil("the delete question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(again.getString(R.string.ocr_delete), shadowOf(ask).getTitle().toString());
        // Confirming removes the lead from both the database and the list's adapter.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.geOcrJsonDataMappings().size());
        assertEquals(0, leads.getAdapter().getItemCount());
    }

    @Test
    public void undetectedDocumentShowsTheFailureAndACancelledScanGoesBack() {
        // A CHEQUE answer that carries only a bank name is reported as undetected, and the page
        // offers neither Buy Now nor the keep switch.
        OcrDataPageActivity page = scanPage(openOcr(), "CHEQUE");
        shadowOf(page).receiveResult(scanRequest(page, "CHEQUE"), Activity.RESULT_OK,
                new Intent().putExtra("jsonData", "{\"DocumentType\":\"CHEQUE\",\"BankName\":\"STATE BANK\"}"));
        idle();
        assertEquals("Failure! Could not detect document.", ((TextView) page.findViewById(R.id.tv_ocr_response)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.btn_buynow).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mSwitch).getVisibility());

        // Reupload launches the library again. Cancelling that second scan returns to the OCR
        // screen and finishes the page.
        page.findViewById(R.id.mReuploadtv).performClick();
        shadowOf(page).receiveResult(scanRequest(page, "CHEQUE"), Activity.RESULT_CANCELED, null);
        follow(OcrProcessingActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void scannedAddressGetsItsState() {
        // The address is split on commas, and the pieces keep their leading spaces. "4 HILL ROAD"
        // and " MG LANE" join with a space into Line1 (hence the double space), " PUNE" becomes
        // Line2, and the last piece yields the state and the six-digit pincode.
        OcrDataPageActivity page = scanPage(openOcr(), "BACK AADHAAR CARD");
        shadowOf(page).receiveResult(scanRequest(page, "BACK AADHAAR CARD"), Activity.RESULT_OK, new Intent().putExtra("jsonData",
                "{\"DocumentType\":\"BACK AADHAAR CARD\",\"AadharNo\":\"123412341234\",\"Address\":\"4 HILL ROAD, MG LANE, PUNE, MAHARASHTRA 411001\"}"));
        idle();
        String shown = ((TextView) page.findViewById(R.id.tv_ocr_response)).getText().toString();
        assertTrue(shown, shown.contains("State : MAHARASHTRA") && shown.contains("Pincode : 411001"));
        assertTrue(shown, shown.contains("\nLine1 : 4 HILL ROAD  MG LANE\nLine2 :  PUNE\n"));
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void keptLeadBuysAProductThroughThePartnerPage() throws Exception {
        // The lead is seeded straight into the database, so the list shows it without any scan.
        IpruSQLiteOpenHelper.getInstance(app()).insertOCRDataStatusDb(new OcrJsonDataMapping(PAN_JSON));
        OcrProcessingActivity ocr = openOcr();
        RecyclerView leads = ocr.findViewById(R.id.existinglead_recycler);
        // Tapping a kept lead reopens its data page from the stored JSON.
        leads.findViewHolderForAdapterPosition(0).itemView.performClick();
        OcrDataPageActivity page = follow(OcrDataPageActivity.class);
        page.findViewById(R.id.btn_buynow).performClick();
        // Buy Now asks first, and only the positive button goes on to the product types.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ProductSelectionPage types = follow(ProductSelectionPage.class);
        RecyclerView typeList = types.findViewById(R.id.mRecyclerview);
        // The five plan types, in the order the list binds them.
        assertEquals("Protection Plans\nHealth Plans\nWealth Plans\nRetirement Plans\nChild Plans\n", texts(typeList));
        // tap goes through the list's own touch handling at the row's centre, rather than calling
        // the row's click listener.
        tap(typeList, 0);
        ProductDetalisPage products = follow(ProductDetalisPage.class);
        RecyclerView productList = products.findViewById(R.id.mRecyclerview);
        tap(productList, 0);

        WebPageActivity web = follow(WebPageActivity.class);
        // RecordingWebView keeps every load of the web view. The first is the POST of the partner
        // data.
        String sent = RecordingWebView.loads(web.findViewById(R.id.ipruWebView)).get(0);
        String url = API.WebService.OCR_PARTNER_JSON_SERVICE_URL;
        // The body is a form post: selectedVal names the field, and encodedData carries the
        // URL-encoded Base64 ciphertext.
        String prefix = "POST " + url + " selectedVal=encodedData&encodedData=";
        assertTrue(sent, sent.startsWith(prefix));
        // The partner JSON the page is posted, Blowfish-encrypted with the app's key.
        String json = decrypt(R.string.BLOWFISH_KEY, Uri.decode(sent.substring(prefix.length())), Base64.DEFAULT);
        // The first product of the first type is sent as productId T50, with the lead's name split
        // into first and last names.
        assertTrue(json, json.contains("\"frstNm\":\"ASHA KUMARI\"") && json.contains("\"lstNm\":\"RAO\"")
                && json.contains("\"productId\":\"T50\""));
    }

    /** Chooses the type on the OCR screen, fetches, and starts the data page it opens. */
    private OcrDataPageActivity scanPage(OcrProcessingActivity ocr, String type) {
        // The spinner's entries are compared by equals with the type string. A type not in the
        // list leaves the selection unchanged.
        Spinner types = ocr.findViewById(R.id.spnr_doc_type);
        for (int i = 0; i < types.getCount(); i++) {
            if (type.equals(types.getItemAtPosition(i))) types.setSelection(i);
        }
        // Lets the selection listener run before fetching, so the fetch sees the chosen type.
        idle();
        ocr.findViewById(R.id.btn_fetch).performClick();
        // The type travels to the data page as the documentType extra, and the OCR screen finishes
        // itself as it hands over.
        Intent toPage = waitForStarted(OcrDataPageActivity.class);
        assertEquals(type, toPage.getStringExtra("documentType"));
        assertTrue(ocr.isFinishing());
        return start(toPage);
    }

    /**
     * From the app's start: Home's OCR quick link is for signed-in users, so an advisor of these tests
     * signs in (password, then PIN) and, back on Home, taps it.
     */
    private OcrProcessingActivity openOcr() {
        server();
        // After the PIN, the app opens a web page first, so Home is started directly once that
        // launch is seen.
        signUpWithPin(2, "ADV3901", "Ocr@2026", "2468").findViewById(R.id.login_screen_3_ok_btn).performClick();
        waitForStarted(WebPageActivity.class);
        HomeActivity home = start(new Intent(app(), HomeActivity.class));
        RecyclerView links = home.findViewById(R.id.quick_links_grid_recycler_view);
        waitUntil("the quick links", () -> links.getAdapter() != null && links.getAdapter().getItemCount() > 0);
        // Only bound rows can be found by text, so the list is scrolled to its end, where the OCR
        // link has to be bound.
        links.scrollToPosition(links.getAdapter().getItemCount() - 1);
        idle();
        ArrayList<View> found = new ArrayList<>();
        links.findViewsWithText(found, home.getString(R.string.ocr_text), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(R.id.quick_links_image_icon).performClick();
        return follow(OcrProcessingActivity.class);
    }

    /** The OCR library's screen the page started for result 200, after checking what it was sent. */
    private static Intent scanRequest(OcrDataPageActivity page, String type) {
        ShadowActivity.IntentForResult scan;
        // Launches for result other than the OCR library are passed over until the library's own
        // is reached.
        do {
            scan = shadowOf(page).getNextStartedActivityForResult();
        } while (!OcrActivity.class.getName().equals(scan.intent.getComponent().getClassName()));
        // 200 is the request code the page uses for the library; the Intent returned is what
        // receiveResult needs to match it.
        assertEquals(200, scan.requestCode);
        assertEquals(type, scan.intent.getStringExtra("documentType"));
        return scan.intent;
    }

    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the list, so this is the row's centre in the
        // coordinates the list's dispatch expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the list sees a tap and not a
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void swipeLeft(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger starts 5 px inside the right edge. Each of ten moves goes a further tenth of
        // the width, 10 ms apart, so the last point is one full row width to the left. For
        // example, with a row from 0 to 1000 the moves run from 895 down to -5, and the up follows
        // at 110 ms.
        float x = row.getRight() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x = row.getRight() - 5 - i * row.getWidth() / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y, 0));
    }
}
