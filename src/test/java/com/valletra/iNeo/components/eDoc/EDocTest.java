/*
 * Exercises the eDoc flow against the test server. It verifies an application number on the eDoc
 * home screen, opens the landing grid of document categories, goes from a tile to its subtypes or
 * straight to the upload screen, picks or captures images, and sends them. It then checks what the
 * server data, the local upload-count database and the status screen record. Upload tests first
 * set the application's status to Pending in server().data, then grant permissions before the
 * landing screen opens. Image pickers and the camera are answered by feeding recorded activity
 * results back to the upload screen.
 */
package com.valletra.iNeo.components.eDoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.components.eDoc.model.DocUpload;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocLandingScreenActivity;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocUploadStatusActivity;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocUploadTypeNamesListActivityType;
import com.valletra.iNeo.components.home.HomeTest;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.multiDocUpload.api.DocUploadServiceAsyncTask;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocCameraActivity;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.testing.AppTest;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

public class EDocTest extends AppTest {

    @Test
    public void heldApplicationNumberOpensItsDocumentCategories() {
        server();
        launch();
        HomeActivity home = follow(HomeActivity.class);
        // The screen is reached through Home's eDoc quick link, as a user would reach it.
        HomeTest.clickQuickLink(home, home.getString(R.string.edoc_text));
        EDocHomeScreenActivity eDoc = follow(EDocHomeScreenActivity.class);

        // The number is typed in lower case, while the landing intent and screen carry OS10000001,
        // so verification upper-cases it before passing it on.
        verify(eDoc, "os10000001");
        Intent intent = waitForStarted(EDocLandingScreenActivity.class);
        assertEquals("OS10000001", intent.getStringExtra(eDoc.getString(R.string.intent_edoc_application_number)));
        EDocLandingScreenActivity landing = start(intent);
        assertEquals("OS10000001", ((TextView) landing.findViewById(R.id.application_no_text_view)).getText().toString());
        // The landing grid lists 15 category tiles.
        assertEquals(15, ((GridView) landing.findViewById(R.id.edoc_gridView)).getAdapter().getCount());
    }

    @Test
    public void emptyOrUnknownApplicationNumberIsRefused() {
        server();
        EDocHomeScreenActivity eDoc = start(new Intent(app(), EDocHomeScreenActivity.class));
        View errorRow = eDoc.findViewById(R.id.edoc_login_app_number_error_layout);

        // An empty number shows the inline error row and raises no alert, even after idling.
        verify(eDoc, "");
        assertEquals(View.VISIBLE, errorRow.getVisibility());
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // An unknown number hides the error row again, and the server's refusal arrives later as
        // the E01 alert, with no screen started.
        verify(eDoc, "OS99999999");
        assertEquals(View.GONE, errorRow.getVisibility());
        waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(eDoc.getString(R.string.edoc_alert_E01), shadowOf(refusal).getMessage().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void categoryTileOpensItsSubtypesAndASubtypeOpensTheUpload() {
        EDocLandingScreenActivity landing = openLanding("OS10000002");
        // Tile 3 has subtypes, so it opens the subtype list rather than the upload screen.
        clickTile(landing, 3);
        Intent subtypes = waitForStarted(EDocUploadTypeNamesListActivityType.class);
        EDocUploadTypeNamesListActivityType list = start(subtypes);
        assertTrue(texts(list.getWindow().getDecorView()).contains("Voter ID"));

        // The row reads PAN Card, but the upload intent carries the name PANCard, along with the
        // ID-proof type, the application number and the eDoc flag.
        clickRow(list, "PAN Card");
        Intent upload = waitForStarted(MultipleImageDocUploadActivity.class);
        assertEquals("PANCard", upload.getStringExtra(list.getString(R.string.intent_multiple_doc_upload_doc_name)));
        assertEquals(list.getString(R.string.edoc_filetype_id_proof), upload.getStringExtra(list.getString(R.string.intent_multiple_doc_upload_doc_type)));
        assertEquals("OS10000002", upload.getStringExtra(list.getString(R.string.intent_multiple_doc_upload_app_no)));
        assertTrue(upload.getBooleanExtra(list.getString(R.string.intent_multiple_is_edoc_flow), false));
    }

    @Test
    public void pickedImagesAreUploadedAndRecorded() throws Exception {
        server().data.set("app.EDOC33.status", "Pending");
        // Tile 7 is the ACR category, as the document key checked below shows.
        MultipleImageDocUploadActivity upload = openUpload("EDOC33", 7);
        pick(upload, image("a", 300), image("b", 300), image("c", 300), image("d", 300), image("e", 300), image("f", 300));
        // Six images were picked but the grid holds five, and the server later records five, so
        // one upload keeps at most five.
        assertEquals(5, ((RecyclerView) upload.findViewById(R.id.multiple_doc_grid_recycler_view)).getAdapter().getItemCount());

        AlertDialog finished = send(upload);
        assertEquals(upload.getString(R.string.edoc_document_upload_successful_message), shadowOf(finished).getMessage().toString());
        assertEquals("5", server().data.get("app.EDOC33.upload.ACR"));
        // The local database counts the same five uploads under this application, type and name.
        assertEquals(5, IpruSQLiteOpenHelper.getInstance(upload).getUploadCountForDocName(doc("EDOC33", upload.getString(R.string.edoc_filetype_acr), "ACR")));
        // Closing the dialog with its negative button ends the screen with RESULT_OK.
        finished.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
    }

    @Test
    public void imagesLeftByAPartUploadAreSentAgainAndCountedOnce() throws Exception {
        server().data.set("app.EDOC37.status", "Pending");
        MultipleImageDocUploadActivity upload = openUpload("EDOC37", 7);
        File empty = new File(app().getCacheDir(), "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        // The zero-byte file fails beside a real image, so the first send records only one upload.
        pick(upload, image("j", 200), empty);
        send(upload).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        DocUpload acr = doc("EDOC37", upload.getString(R.string.edoc_filetype_acr), "ACR");
        assertEquals(1, IpruSQLiteOpenHelper.getInstance(upload).getUploadCountForDocName(acr));

        // The add button opens the chooser again; the next pick answers it.
        upload.findViewById(R.id.multiple_doc_image_fab_add_btn).performClick();
        pick(upload, image("k", 210));
        send(upload);
        assertEquals("2", server().data.get("app.EDOC37.upload.ACR"));
        // After the second send, both the server and the database stand at two, so the image sent
        // in the first round is not counted twice.
        assertEquals(2, IpruSQLiteOpenHelper.getInstance(upload).getUploadCountForDocName(acr));
    }

    @Test
    public void capturedEmptyOrFiveMegabyteImagesAreRefusedBySize() throws Exception {
        server().data.set("app.EDOC34.status", "Pending");
        // A front-facing camera is registered so the capture screen has a camera to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        MultipleImageDocUploadActivity upload = openUpload("EDOC34", 0);
        // Tile 0 is the customer-photo category; its chooser's first item starts the camera screen
        // for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult capture = shadowOf(upload).getNextStartedActivityForResult();
        MultipleImageDocCameraActivity camera = start(capture.intent);
        ((TextView) find(camera.getWindow().getDecorView(), "Capture")).performClick();
        idle();
        // The camera screen's result code and intent are fed back to the upload screen as its
        // activity result.
        shadowOf(upload).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        AlertDialog finished = send(upload);
        // The captured file is empty, so the send fails with the underflow toast, nothing reaches
        // the server and the count reads -1 for this document.
        assertEquals(upload.getString(R.string.edoc_document_upload_failed_message), shadowOf(finished).getMessage().toString());
        assertTrue(ShadowToast.showedToast(upload.getString(R.string.edoc_file_size_underflow_error)));
        assertNull(server().data.get("app.EDOC34.upload.Photograph"));
        assertEquals(-1, IpruSQLiteOpenHelper.getInstance(upload).getUploadCountForDocName(doc("EDOC34", upload.getString(R.string.edoc_filetype_customer_photo), "Photograph")));

        // A file of 5 MB or more (one that compression could not shrink) is refused before sending.
        File big = new File(app().getCacheDir(), "big.jpg");
        // 5 * 1024 * 1024 = 5,242,880 bytes, exactly 5 MB, so the boundary itself is refused.
        Files.write(big.toPath(), new byte[5 * 1024 * 1024]);
        String[] answer = new String[1];
        // The task runs directly on the file path and application number; its callback writes the
        // result into the one-element array, which the lambda can change.
        new DocUploadServiceAsyncTask(upload, result -> answer[0] = result, 0, true)
                .execute(big.getPath(), "EDOC34", "Photo", "", "Photograph", "", "");
        waitUntil("the size check", () -> answer[0] != null);
        // F1 is the result the task reports for the oversize file.
        assertEquals("F1", answer[0]);
    }

    @Test
    public void uploadStatusListsEachApplicationsUploadedAndKeptImages() throws Exception {
        server().data.set("app.EDOC35.status", "Pending");
        server().data.set("app.EDOC36.status", "Pending");
        MultipleImageDocUploadActivity upload = openUpload("EDOC35", 7);
        pick(upload, image("g", 200));
        send(upload).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Tile 11 on EDOC36 gets two images that are never sent: backing out and answering yes
        // leaves them kept.
        MultipleImageDocUploadActivity later = openUpload("EDOC36", 11);
        pick(later, image("h", 200), image("i", 210));
        later.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        while (shadowOf(app()).getNextStartedActivity() != null) ;

        EDocHomeScreenActivity eDoc = start(new Intent(app(), EDocHomeScreenActivity.class));
        eDoc.findViewById(R.id.edoc_upload_status_button).performClick();
        EDocUploadStatusActivity status = follow(EDocUploadStatusActivity.class);
        View cards = status.findViewById(R.id.cardList);
        waitUntil("the cards", () -> !texts(cards).isEmpty());
        // Each card lists the application number, the uploaded count and the kept count, one per
        // line: EDOC35 shows 1 uploaded and 0 kept, and EDOC36 comes last with 0 uploaded and 2
        // kept.
        assertTrue(texts(cards), texts(cards).contains("EDOC35\n1\n0\n") && texts(cards).endsWith("EDOC36\n0\n2\n"));
    }

    /**
     * Types the number and taps Verify; each caller reads the outcome itself.
     */
    private static void verify(EDocHomeScreenActivity eDoc, String appNo) {
        ((EditText) eDoc.findViewById(R.id.edit_txt_appno)).setText(appNo);
        eDoc.findViewById(R.id.edoc_app_number_verify_button).performClick();
    }

    /**
     * Grants the permissions the camera and upload screens ask for and mounts external storage.
     */
    private void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The system creates the manifest's providers at start; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The document categories of an application, as EDocHomeScreenActivity opens them. */
    private EDocLandingScreenActivity openLanding(String appNo) {
        server();
        grantPermissions();
        return start(new Intent(app(), EDocLandingScreenActivity.class)
                .putExtra(app().getString(R.string.intent_edoc_application_number), appNo));
    }

    /** The upload screen of a category with a single document, opened from its tile. */
    private MultipleImageDocUploadActivity openUpload(String appNo, int tile) {
        // Follows the tile's click to the upload screen, so the tile must be a category without
        // subtypes.
        clickTile(openLanding(appNo), tile);
        return follow(MultipleImageDocUploadActivity.class);
    }

    private static void clickTile(EDocLandingScreenActivity landing, int position) {
        GridView grid = landing.findViewById(R.id.edoc_gridView);
        // The tile's view is built from the adapter and passed with its position, as a real tap
        // would pass it; idle() lets the started intent be recorded.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        idle();
    }

    private static void clickRow(EDocUploadTypeNamesListActivityType list, String subtype) {
        // Finds the subtype label by its text and clicks the row that contains it.
        View label = find(list.getWindow().getDecorView(), subtype);
        ((View) label.getParent()).performClick();
        idle();
    }

    /** Answers the image chooser the upload screen opened with the picked files. */
    private static void pick(MultipleImageDocUploadActivity upload, File... files) {
        // Takes the chooser the screen started for a result, so each pick must follow the chooser
        // being opened.
        ShadowActivity.IntentForResult chooser = shadowOf(upload).getNextStartedActivityForResult();
        // The first file creates the ClipData and the rest are added as items, so at least one
        // file is needed.
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The clip returns as a RESULT_OK multiple-selection result.
        shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
        idle();
    }

    /** Sends the images and returns the dialog that tells how the upload ended. */
    private static AlertDialog send(MultipleImageDocUploadActivity upload) {
        upload.findViewById(R.id.multiple_doc_send_fab_btn).performClick();
        String title = upload.getString(R.string.edoc_document_upload_finished_dialog_title);
        // Waits for an alert with the finished title, since other alerts can be latest first;
        // String.valueOf turns a missing title into "null", so the check fails instead of
        // throwing.
        waitUntil("the upload to finish", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A JPEG of noise, size by size pixels, in the app's cache (a picked gallery image). */
    private File image(String name, int size) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // Seeding Random with the size makes the noise repeatable, so images of the same size have
        // identical pixels.
        Random random = new Random(size);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, random.nextInt());
        File file = new File(app().getCacheDir(), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Builds the key the database counts uploads by: application number, document type and
     * document name.
     */
    private static DocUpload doc(String appNo, String type, String name) {
        DocUpload doc = new DocUpload();
        doc.setApplicationNumber(appNo);
        doc.setDocumentType(type);
        doc.setDocumentName(name);
        return doc;
    }
}
