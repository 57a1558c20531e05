/*
 * Collects document images from the camera screen or a gallery picker, up to
 * Constants.MAX_NUMBER_OF_DOC_UPLOADS_ALLOWED, shows them as a horizontal thumbnail strip with a
 * large preview, and uploads them one at a time. Picked or captured paths go into two
 * index-aligned lists, imagePathsList and imageGalleryPathsList, and into the adapter. Sending
 * first copies the images into a per-application directory and reloads the list from it. It then
 * starts a DocUploadServiceAsyncTask per image, and each reply to uploadProcessFinish starts the
 * next one until uploadFinishThread drops the uploaded images and shows a summary. In the eDoc
 * flow the gallery paths are kept in SharedPreferences under a key built from appNo, fileType and
 * docName, and isSomeButtonPressed acts as the busy flag shared by every button.
 */
package com.valletra.iNeo.components.multiDocUpload.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.interfaces.DocUploadCallback;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.eDoc.model.DocUpload;
import com.valletra.iNeo.components.multiDocUpload.api.DocUploadServiceAsyncTask;
import com.valletra.iNeo.components.multiDocUpload.ui.adapter.MultipleDocUploadAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.sudesi.adstringocompression.CompressionTechnique;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class MultipleImageDocUploadActivity extends BaseActivityWithIpruBackLogo implements DocUploadCallback {
    private final String TAG = this.getClass().getSimpleName();
    private FloatingActionButton multipleDocImageAdd, multipleDocSendFAB;
    private RecyclerView multipleDocRecyclerView;
    private MultipleDocUploadAdapter multipleDocUploadAdapter;
    /**
     * Paths shown in the strip and preview and uploaded by index. After the copy step before an
     * upload, this list is replaced by the paths found in the application directory.
     */
    private ArrayList<String> imagePathsList = new ArrayList<String>();
    /**
     * Paths as first picked or captured, kept at the same indices as imagePathsList. These are the
     * values written to and matched against SharedPreferences, and they rebuild imagePathsList in
     * saveImagesInStorage.
     */
    private ArrayList<String> imageGalleryPathsList = new ArrayList<String>();
    private ImageView imgViewLarge;
    /**
     * RESULT_LOAD_IMAGE is the request code for the gallery chooser. selectedImage indexes both
     * path lists and can become -1 once the last image is deleted.
     */
    private int RESULT_LOAD_IMAGE = 150, selectedImage = 0;
    /**
     * expiryDate and idProof are normalised to an empty string in onCreate, because both are
     * passed as upload parameters.
     */
    private String docCount = "", appNo = "", fileType = "", docName = "", expiryDate = "", idProof="";
    /**
     * isFrontCamera is set only when docName matches customerDocNames[0], and it is passed on to
     * the camera screen.
     */
    private boolean isEdoc, isFrontCamera;
    private final int CAPTURE_PHOTO_REQUEST_CODE = 1596;
    /**
     * Holds one name that is compared with docName, case-insensitively, to choose the front camera
     * and to clean up captured images after a full upload.
     */
    private String[] customerDocNames = {"Photograph"};
    /**
     * totalNumberOfScannedDocuments counts collected images: it goes up on each add and down on
     * each delete. totalNumberOfDocumentsUploaded adds up across attempts. The two
     * ForCurrentUploadAttempt counters and currentlyUploadingDocument are reset by
     * initializeVariables for each send.
     */
    private int totalNumberOfScannedDocuments, currentlyUploadingDocument, totalNumberOfDocumentsUploaded, numberOfScannedDocumentsForCurrentUploadAttempt, numberOfDocumentsUploadedForCurrentUploadAttempt;
    /**
     * isAppChooserLaunched blocks repeat taps on the add button while the options dialog or
     * chooser is up. It is cleared when the dialog is dismissed and in onResume.
     */
    private boolean isAppChooserLaunched, isMultipleSelectionSupported, isFinishedUpload = false;
    /**
     * Busy flag set while an upload runs or a back dialog is open. It blocks add, delete, send and
     * the home button, and it is saved across recreation.
     */
    private boolean isSomeButtonPressed;
    /**
     * One slot per image of the current attempt, holding 1 for uploaded and 0 otherwise.
     * uploadFinishThread reads it to remove the uploaded images.
     */
    private int[] statusOfDocuments;
    private ProgressDialog uploadDocumentsProgressDialog;
    private CompressionTechnique compressionTechnique;
    private String currentlyUploadingImagePath;
    /**
     * Sizes of the image being uploaded in whole KB: the first is taken before compression and the
     * second after a successful upload. updateAdstringoCount compares them.
     */
    private long inputFileSizeKb, compressedFileSizeKb;
    private String lastDocName;
    private AppProgressDialog progressDialog = null;
    /**
     * Read by onPrepareOptionsMenu. When true, the delete action is hidden and disabled.
     */
    private boolean isDeleteDisable = true;
    /**
     * The Picasso instance used for the large preview. It is rebuilt on every refresh and shut
     * down in onDestroy.
     */
    private Picasso largeImagePicasso;

    /**
     * The compression helper is created before anything else, because every upload uses it. The
     * method reads the launch extras and wires the adapter and buttons. It then either restores
     * saved progress, or on a fresh start clears the per-application directory and loads saved
     * eDoc paths or opens the picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_image_upload, true,getString(R.string.multiple_image_upload_activity_text), false);
        compressionTechnique =
                new CompressionTechnique(MultipleImageDocUploadActivity.this);

        if (getIntent() != null) {
            this.docCount = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_doc_count));
            this.appNo = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_app_no));
            this.fileType = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_doc_type));
            this.docName = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_doc_name));
            this.isEdoc = getIntent().getBooleanExtra(getString(R.string.intent_multiple_is_edoc_flow), false);
            this.expiryDate = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_doc_expiry_date));
            // The literal strings "undefined" and "null" count as absent here, the same as a
            // missing extra, so the upload receives an empty string.
            if(expiryDate == null || expiryDate.equalsIgnoreCase("undefined") || expiryDate.equals("null"))
                expiryDate = "";
            this.idProof = getIntent().getStringExtra(getString(R.string.intent_multiple_doc_upload_doc_id_proof));
            if(idProof == null || idProof.equalsIgnoreCase("undefined") || idProof.equals("null"))
                idProof = "";
        }


        multipleDocImageAdd = findViewById(R.id.multiple_doc_image_fab_add_btn);
        multipleDocSendFAB = findViewById(R.id.multiple_doc_send_fab_btn);
        imgViewLarge = findViewById(R.id.multiple_doc_upload_image_preview);
        multipleDocRecyclerView = findViewById(R.id.multiple_doc_grid_recycler_view);
        // One row laid out horizontally, which gives a side-scrolling strip of thumbnails.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        multipleDocUploadAdapter = new MultipleDocUploadAdapter(MultipleImageDocUploadActivity.this, imagePathsList);
        // Tapping a thumbnail moves the selection and loads that image into the large preview.
        multipleDocUploadAdapter.setMultipleImageItemClick(new MultipleDocUploadAdapter.MultipleImageItemClick() {
            @Override
            public void onItemClick(int position) {
                selectedImage = position;
                updateLargeImageView(selectedImage);
            }
        });
        multipleDocRecyclerView.setAdapter(multipleDocUploadAdapter);
        multipleDocRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);

        multipleDocImageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards must be clear: no chooser or options dialog already open, and no
                // upload or back dialog in progress.
                if (!isAppChooserLaunched) {
                    if (!isSomeButtonPressed) {
                        isAppChooserLaunched = true;
                        launchAppChooserOrOpenFrontCamera();
                    }
                }
            }
        });

        multipleDocSendFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleDocSend();
            }
        });

        // Restoring replaces the list fields with new instances from the Bundle. The adapter still
        // holds the lists it was built with, so it has to be pointed at the restored list before
        // updateWholeUI redraws.
        if (savedInstanceState != null) {
            selectedImage = savedInstanceState.getInt(getString(R.string.save_instance_multiple_doc_selected_image));
            totalNumberOfDocumentsUploaded = savedInstanceState.getInt(getString(R.string.save_instance_total_number_of_documents_uploaded));
            currentlyUploadingDocument = savedInstanceState.getInt(getString(R.string.save_instance_currently_uploading_document));
            totalNumberOfScannedDocuments = savedInstanceState.getInt(getString(R.string.save_instance_total_number_of_scanned_documents));
            numberOfScannedDocumentsForCurrentUploadAttempt = savedInstanceState.getInt(getString(R.string.save_instance_number_of_scanned_documents_for_current_upload));
            numberOfDocumentsUploadedForCurrentUploadAttempt = savedInstanceState.getInt(getString(R.string.save_instance_number_of_uploaded_documents_for_current_upload));
            statusOfDocuments = savedInstanceState.getIntArray(getString(R.string.save_instance_array_status_of_documents));
            isSomeButtonPressed = savedInstanceState.getBoolean(getString(R.string.save_instance_is_document_upload_in_process));
            isEdoc = savedInstanceState.getBoolean(getString(R.string.intent_multiple_is_edoc_flow));
            isMultipleSelectionSupported = savedInstanceState.getBoolean("is_multiple_selection_supported");
            imagePathsList = (ArrayList<String>)savedInstanceState.getSerializable(getString(R.string.save_instance_multiple_doc_array_list));
            imageGalleryPathsList = (ArrayList<String>)savedInstanceState.getSerializable(getString(R.string.save_instance_multiple_doc_array_gallery_paths_list));
            customerDocNames = savedInstanceState.getStringArray(getString(R.string.save_instance_customer_doc_names));
            multipleDocUploadAdapter.setPicturePathsList(imagePathsList);
            multipleDocUploadAdapter.notifyDataSetChanged();
            updateWholeUI();

        } else {
            // A fresh start deletes whatever was left in the per-application picture directory
            // before any image is collected.
            deleteDocs();
            clearPicassoCache();
            // eDoc flow: paths saved by an earlier visit are loaded, and the counter is taken from
            // how many still exist. For example, 3 saved paths with one file gone gives 2. With
            // none left, the picker opens straight away.
            if (isEdoc) {
                getImagePathsFromSharedPreference();
                totalNumberOfScannedDocuments = imagePathsList.size();
                if (totalNumberOfScannedDocuments <= 0)
                    launchAppChooserOrOpenFrontCamera();
                else
                    updateWholeUI();
            }else {
                launchAppChooserOrOpenFrontCamera();
            }
        }
    }

    /**
     * Replaces imagePathsList with the files found in the application directory. This happens only
     * when storage is writable, the directory exists and at least one file is found; otherwise the
     * list is left as it is. imageGalleryPathsList is never changed here.
     */
    private void reloadDocumentsListWithPathsFromExternalStorage()
    {
        ArrayList<String> scannedDocuments = null;
        if (Utils.isExternalStorageWritable(MultipleImageDocUploadActivity.this)) {
            if(Utils.doesApplicationDirectoryExist(MultipleImageDocUploadActivity.this, appNo, fileType, docName, isEdoc))
            {
                scannedDocuments = Utils.getScannedDocumentsPaths(MultipleImageDocUploadActivity.this, appNo, fileType, docName, isEdoc);
            }
        }
        if(scannedDocuments != null) {
            if (scannedDocuments.size() > 0) {
                imagePathsList = new ArrayList<String>();
                int SIZE = scannedDocuments.size();
                for(int i=0; i<SIZE; i++)
                    imagePathsList.add(scannedDocuments.get(i));
                multipleDocUploadAdapter.setPicturePathsList(imagePathsList);
                multipleDocUploadAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The front-camera flag is only ever set to true here, never back to false. A device reporting
     * no camera skips the two-option dialog and goes straight to the gallery chooser, whose flag
     * is then cleared by onResume.
     */
    private void launchAppChooserOrOpenFrontCamera()
    {
        if (!customerDocNames[0].isEmpty() && docName.equalsIgnoreCase(customerDocNames[0])){
            isFrontCamera = true;
        }

        if(Utils.getNumberOfCameras() > 0)
        {
            showOptions();
        }
        else
        {
            showAppChooser();
        }
    }

    /**
     * Item 0 starts the in-app camera activity, which returns the saved path under
     * CAPTURE_PHOTO_REQUEST_CODE; item 1 opens the gallery chooser. The dismiss listener clears
     * isAppChooserLaunched whichever way the dialog closes, so the add button works again.
     */
    private void showOptions()
    {
        try {
            final CharSequence[] items = {"Take picture", "Pick from device"};
            AlertDialog.Builder builder = new AlertDialog.Builder(MultipleImageDocUploadActivity.this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0:
                            Intent startCameraIntent = new Intent(MultipleImageDocUploadActivity.this, MultipleImageDocCameraActivity.class);
                            startCameraIntent.putExtra(getString(R.string.intent_app_number), appNo);
                            startCameraIntent.putExtra(getString(R.string.intent_is_front_camera), isFrontCamera);
                            startActivityForResult(startCameraIntent, (CAPTURE_PHOTO_REQUEST_CODE));
                            dialog.dismiss();
                            break;
                        case 1:
                            showAppChooser();
                            dialog.dismiss();
                            break;
                    }
                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isAppChooserLaunched = false;
                }
            });
            builder.show();
        }
        catch (Exception e)
        {
            IpruLogger.e(TAG, "showOptions:- " + e.getMessage());
        }
    }

    /**
     * Asks any image provider for content. From API 18 multiple selection is requested, and
     * isMultipleSelectionSupported records which reply shape onActivityResult must read. That flag
     * is saved in state in case the activity is recreated while the chooser is open.
     */
    private void showAppChooser()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isMultipleSelectionSupported = true;
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        else{
            isMultipleSelectionSupported = false;
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.multiple_doc_upload_app_chooser_text)), RESULT_LOAD_IMAGE);
    }

    /**
     * Does nothing on an empty list. arrayIndex must lie within the list, because it is used
     * directly as an index.
     */
    private void updateLargeImageView(int arrayIndex)
    {
        if(imagePathsList.size() > 0) {
            String filePathLarge = imagePathsList.get(arrayIndex);
            imgViewLarge.setVisibility(View.VISIBLE);
            refreshLargeImageView(filePathLarge);
            selectedImage = arrayIndex;
        }
    }

    /**
     * A gallery reply carries one URI in getData or many in ClipData. Adding stops at the first
     * rejected item. For example, with a limit of 5 and 4 images held, picking 3 adds only the
     * first. Any exception, such as a null data Intent, is logged and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {
                if(!isMultipleSelectionSupported){
                    addImageToTheListIfAllowed(data.getData());
                }
                else {
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        if(mClipData != null) {
                            int mClipDataSize = mClipData.getItemCount();
                            for (int i = 0; i < mClipDataSize; i++) {
                                ClipData.Item item = mClipData.getItemAt(i);
                                if(item != null) {
                                    boolean didSuccessForImage = addImageToTheListIfAllowed(item.getUri());
                                    if(!didSuccessForImage)
                                        break;
                                }
                            }
                        }
                    }
                    else
                    {
                        addImageToTheListIfAllowed(data.getData());
                    }
                }
                // The newest image becomes the selection. If nothing was added to an empty list
                // this gives -1, which updateLargeImageView tolerates because it checks for an
                // empty list first.
                selectedImage = imagePathsList.size()-1;
                updateWholeUI();
            }
            else if (requestCode == (CAPTURE_PHOTO_REQUEST_CODE) && resultCode == RESULT_OK) {
                // The camera activity returns the path of the file it wrote in an extra. Picasso
                // entries for all listed files are invalidated before redrawing, so a file
                // replaced on disk is not served from cache.
                Bundle extras = data.getExtras();
                String mCurrentPhotoPath = extras.getString(getString(R.string.intent_upload_doc_captured_image_path));
                addCapturedPhotoPathToTheListIfAllowed(mCurrentPhotoPath);
                selectedImage = imagePathsList.size() - 1;
                clearPicassoCache();
                updateWholeUI();
            }
        }catch (Exception e){
            IpruLogger.Log(TAG, e.getMessage());
        }
    }

    /**
     * After a partial upload, isFinishedUpload makes the adapter take the trimmed list and moves
     * the selection to the last image, overriding any value set just before. The method then
     * refreshes the preview, the add button, the strip visibility and the delete action.
     */
    private void updateWholeUI()
    {
        if(imagePathsList != null) {
            if(isFinishedUpload){
                isFinishedUpload = false;
                multipleDocUploadAdapter.setPicturePathsList(imagePathsList);
                multipleDocUploadAdapter.notifyDataSetChanged();
                if(!imagePathsList.isEmpty())
                    selectedImage = imagePathsList.size() - 1;
            }
            updateLargeImageView(selectedImage);
            showHideAddMoreButton();
            if (imagePathsList.isEmpty()) {
                multipleDocRecyclerView.setVisibility(View.GONE);
                showHideMenuItem(false);
            } else {
                multipleDocRecyclerView.setVisibility(View.VISIBLE);
                isDeleteDisable = false;
                showHideMenuItem(true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.multiple_upload_menu, menu);
        return true;
    }

    /**
     * Runs after invalidateOptionsMenu in showHideMenuItem. The delete action is visible and
     * enabled only while isDeleteDisable is false.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        MenuItem deleteMenuItem = menu.findItem(R.id.action_delete);
        if(isDeleteDisable)
        {
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.setVisible(false);
        }
        else
        {
            deleteMenuItem.setEnabled(true);
            deleteMenuItem.setVisible(true);
        }
        return true;
    }

    /**
     * Resolves the content URI to a file path through Utils, then adds it to both lists, the
     * counter and the adapter. Returns false when the limit is reached or the URI is null, which
     * tells the ClipData loop to stop.
     */
    private boolean addImageToTheListIfAllowed(Uri fileUri){
        if(imagePathsList.size() < Constants.MAX_NUMBER_OF_DOC_UPLOADS_ALLOWED && fileUri != null){

            String finalFilePath = Utils.getRealPathFromURI(fileUri, MultipleImageDocUploadActivity.this);
            imagePathsList.add(finalFilePath);
            imageGalleryPathsList.add(finalFilePath);
            totalNumberOfScannedDocuments++;
            this.multipleDocUploadAdapter.addImagePath(finalFilePath);
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Same bookkeeping as for gallery items, but a path arriving at the limit or a null path is
     * dropped with no signal to the caller.
     */
    private void addCapturedPhotoPathToTheListIfAllowed(String photoPath){
        if(imagePathsList.size() < Constants.MAX_NUMBER_OF_DOC_UPLOADS_ALLOWED && photoPath != null){
            imagePathsList.add(photoPath);
            imageGalleryPathsList.add(photoPath);
            totalNumberOfScannedDocuments++;
            this.multipleDocUploadAdapter.addImagePath(photoPath);
        }
    }

    /**
     * Records the size before compression, in whole KB by integer division: 2,560,000 bytes gives
     * 2500. updateAdstringoCount later reads the same path again to compare.
     */
    private void compressSingleImage(String currentlyUploadingImagePath)
    {
        File file = new File(currentlyUploadingImagePath);
        inputFileSizeKb = file.length()/1024;

        IpruLogger.Log(TAG, "inputFileSizeKb : "+ inputFileSizeKb);

        compressionTechnique.adstringoImageCompression(file);
    }

    /**
     * Called only after a successful upload. The compressed count is raised only when the file
     * shrank: 2500 KB to 380 KB counts, while 380 KB to 380 KB is logged as already compressed.
     */
    private void updateAdstringoCount()
    {
        File file = new File(currentlyUploadingImagePath);
        compressedFileSizeKb = file.length()/1024;

        IpruLogger.Log(TAG, "compressedFileSizeKb : "+compressedFileSizeKb);

        if (inputFileSizeKb > compressedFileSizeKb) {
            IpruLogger.Log(TAG, "File compressed : " + currentlyUploadingImagePath);
            compressionTechnique.increaseAdstringOImageCount(file);
        }else
            IpruLogger.Log(TAG, "File already compressed.");
    }

    /**
     * Deletes a file only when its path contains the app's upload image name resource, so images
     * picked from elsewhere on the device stay on disk. The boolean result of delete is ignored.
     */
    private void deleteImageFromStorage(String imagePath)
    {
        if(imagePath.contains(getString(R.string.ineo_doc_upload_image_name)))
        {
            File fileToBeDeleted = new File(imagePath);
            fileToBeDeleted.delete();
        }
    }

    /**
     * Invalidates entries in the default Picasso singleton for every listed path. The preview's
     * own instance, largeImagePicasso, is a separate object that this method does not reach.
     */
    private void clearPicassoCache(){
        int SIZE = imagePathsList.size();
        if(SIZE > 0){
            for(int i = 0; i < SIZE; i++){
                File file = new File(imagePathsList.get(i));
                Picasso.get().invalidate(file);
            }
        }
    }

    /**
     * Removes the selected image from disk (only app-named files), from SharedPreferences in the
     * eDoc flow (matched by its gallery path), from both lists, the counter and the adapter. The
     * selection is then clamped: deleting index 2 of 3 moves it to 1, and deleting the only image
     * gives -1 and hides the preview and the delete action.
     */
    private void deleteHighLightedImage()
    {
        if(!imagePathsList.isEmpty()) {
            String highlightedPath = imagePathsList.get(selectedImage);
            deleteImageFromStorage(highlightedPath);
            if (isEdoc)
                deleteImageFromSharedPreference(imageGalleryPathsList.get(selectedImage));
            imagePathsList.remove(selectedImage);
            imageGalleryPathsList.remove(selectedImage);
            totalNumberOfScannedDocuments--;
            this.multipleDocUploadAdapter.removeImagePath(selectedImage, highlightedPath);

            int listSize = imagePathsList.size() - 1;
            if (selectedImage > listSize)
                selectedImage = listSize;
            multipleDocUploadAdapter.setSelectedImage(selectedImage);
            if (imagePathsList.size() > 0) {
                String filePathLarge = imagePathsList.get(selectedImage);
                refreshLargeImageView(filePathLarge);
            } else {
                imgViewLarge.setVisibility(View.GONE);
                showHideMenuItem(false);
            }
        }
        showHideAddMoreButton();
    }

    /**
     * Uses the running counter rather than the list size. At or above the limit the add button is
     * hidden.
     */
    private void showHideAddMoreButton()
    {
        if(totalNumberOfScannedDocuments >= Constants.MAX_NUMBER_OF_DOC_UPLOADS_ALLOWED)
            multipleDocImageAdd.setVisibility(View.GONE);
        else
            multipleDocImageAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares the application directory for upload. App-named files at the current paths are
     * deleted, imagePathsList is rebuilt from the gallery paths, and each image is copied in under
     * a numbered name. Two naming patterns are used, depending on whether the directory already
     * held files.
     */
    private void saveImagesInStorage(File applicationDirectoryPath)
    {
        // Taken from the list before it is rebuilt, and used as the loop bound for the copies
        // below.
        int arrayListSize = imagePathsList.size();
        for(String imagePath : imagePathsList) {
                deleteImageFromStorage(imagePath);
        }
        imagePathsList = new ArrayList<String>();
        for(String imagePath : imageGalleryPathsList) {
            imagePathsList.add(imagePath);
        }
        String styleForUpload = getString(R.string.ineo_doc_upload_image_name);
        ArrayList<String> scannedDocuments = Utils.getScannedDocumentsPaths(MultipleImageDocUploadActivity.this, appNo, fileType, docName, isEdoc);
        // The directory already holds files: for each index the name <image name>_N.jpg is looked
        // for among the existing paths. Only when it is missing is the image copied, its source
        // deleted if app-named, and the i-th existing path dropped.
        if(scannedDocuments.size() > 0) {
            for (int i = 0; i < arrayListSize; i++) {
                String newImageName = styleForUpload+"_"+(i+1)+".jpg";
                boolean isFound = false;
                for(int j=0; j<scannedDocuments.size(); j++)
                {
                    if(scannedDocuments.get(j).contains(newImageName))
                    {
                        isFound = true;
                        break;
                    }
                }
                if(!isFound) {
                    Utils.storeDocumentsToExternalStorage(applicationDirectoryPath, newImageName, imagePathsList.get(i), MultipleImageDocUploadActivity.this);
                    deleteImageFromStorage(imagePathsList.get(i));
                    if(scannedDocuments.size() > i)
                        scannedDocuments.remove(i);
                }
            }
        }
        else {
            // The directory is empty: every image is copied as <image name>N.jpg with no
            // underscore, so two images become <image name>1.jpg and <image name>2.jpg.
            for (int i = 0; i < arrayListSize; i++) {
                String newImageName = styleForUpload+(i+1)+".jpg";
                Utils.storeDocumentsToExternalStorage(applicationDirectoryPath, newImageName, imagePathsList.get(i), MultipleImageDocUploadActivity.this);
            }
        }
    }

    /**
     * Sized from the list after the copy and reload, so statusOfDocuments has one slot per file
     * about to be uploaded. Only index 0 is started here; uploadProcessFinish chains each later
     * one.
     */
    private void startDocumentUpload()
    {
        initializeVariables();
        statusOfDocuments = new int[numberOfScannedDocumentsForCurrentUploadAttempt];
        uploadDocument(currentlyUploadingDocument);
    }

    /**
     * Called from multipleDocSend, before the progress bar is sized, and again from
     * startDocumentUpload after the list has been reloaded from storage.
     */
    private void initializeVariables()
    {
        currentlyUploadingDocument = 0;
        numberOfScannedDocumentsForCurrentUploadAttempt = imagePathsList.size();
        numberOfDocumentsUploadedForCurrentUploadAttempt = 0;
    }

    /**
     * The bar's maximum is the per-attempt count set when send was pressed. It cannot be
     * cancelled, and on tablets the orientation stays locked until OK is pressed in
     * showUploadFinishedDialog.
     */
    private void showProgressDialog()
    {
        //To lock the device orientation for tablets.
        boolean isTablet = Utils.isTabletDevice(MultipleImageDocUploadActivity.this);
        boolean isXLarge = Utils.isXLargeDevice(MultipleImageDocUploadActivity.this);

        if (isTablet || isXLarge){
            Utils.lockScreenOrientation(MultipleImageDocUploadActivity.this);
        }

        uploadDocumentsProgressDialog = new ProgressDialog(MultipleImageDocUploadActivity.this);
        uploadDocumentsProgressDialog.setTitle(getString(R.string.edoc_upload_documents_dialog_text));
        uploadDocumentsProgressDialog.setIndeterminate(false);
        uploadDocumentsProgressDialog.setMax(numberOfScannedDocumentsForCurrentUploadAttempt);
        uploadDocumentsProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadDocumentsProgressDialog.setCancelable(false);
        uploadDocumentsProgressDialog.show();
    }

    /**
     * Compresses the file, then starts one async upload with parameters in a fixed order: path,
     * application number, file type, count, name, ID proof, expiry. This activity is passed as the
     * DocUploadCallback, so the reply arrives in uploadProcessFinish.
     */
    private void uploadDocument(int currentlyUploadingDocument)
    {
        currentlyUploadingImagePath = imagePathsList.get(currentlyUploadingDocument);
        compressSingleImage(currentlyUploadingImagePath);

        String[] params = {currentlyUploadingImagePath, appNo, fileType, docCount, docName, idProof, expiryDate};
        DocUploadServiceAsyncTask uploadDocAsyncTask = new DocUploadServiceAsyncTask(MultipleImageDocUploadActivity.this, this, totalNumberOfDocumentsUploaded, isEdoc);
        uploadDocAsyncTask.execute(params);
    }

    /**
     * The division is done in long arithmetic before conversion to float. So 1,536 bytes logs 1.0
     * kb, and any file under 1 MiB logs 0.0 mb.
     */
    private void logCompressionData(String imagePath, String TAG)
    {
        File file = new File(imagePath);
        long sizeOfFile = file.length();
        float sizeInKb = sizeOfFile/1024;
        float sizeInMb = sizeOfFile/(1024*1024);
        IpruLogger.Log("Files Size", "kb is "+sizeInKb+", Time:- "+TAG);
        IpruLogger.Log("Files Size", "mb is "+sizeInMb+", Time:- "+TAG);
    }

    /**
     * While busy, delete is consumed but ignored. The toolbar home button follows the same path as
     * the back logic in homeButtonAction.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_delete:
                if(!isSomeButtonPressed)
                    deleteHighLightedImage();
                return true;
            case android.R.id.home:
                homeButtonAction();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores the flag and asks for the menu to be rebuilt, which re-runs onPrepareOptionsMenu.
     */
    private void showHideMenuItem(boolean show){
        if(show){
            isDeleteDisable = false;
        } else {
            isDeleteDisable = true;
        }
        this.invalidateOptionsMenu();
    }

    /**
     * The busy flag is set first, so repeat taps are ignored, and each failed check clears it
     * again. A storage failure clears it without a message. When every check passes, the
     * copy-and-upload runnable is posted 1000 ms later on a Handler for the current thread's
     * looper, after the progress dialog has been shown.
     */
    private void multipleDocSend()
    {
        try {
            if (!isSomeButtonPressed) {
                isSomeButtonPressed = true;
                if (Utils.isInternetOn(MultipleImageDocUploadActivity.this)) {
                    if(!(imagePathsList.isEmpty())) {
                        if(Utils.isExternalStorageWritable(MultipleImageDocUploadActivity.this)) {
                            initializeVariables();
                            showProgressDialog();
                            Handler handler = new Handler();
                            handler.postDelayed(compressAndUploadImageThread, 1000);
                        }else {
                            isSomeButtonPressed = false;
                        }
                    }
                    else{
                        popUp(getString(R.string.edoc_upload_multiple_images_no_docs_selected_msg));
                        isSomeButtonPressed = false;
                    }
                } else {
                    popUp(getString(R.string.no_internet_connectivity));
                    isSomeButtonPressed = false;
                }
            }
        }
        catch (Exception e)
        {
            IpruLogger.e(TAG, "multipleDocSend:- " + e.getMessage());
        }
    }

    /**
     * With images still listed, a save-or-discard dialog opens and the busy flag stays set until
     * it closes. With none listed, the activity returns RESULT_OK plus a last document name if
     * anything was uploaded during its life, and RESULT_CANCELED otherwise.
     */
    private void homeButtonAction()
    {
        if (!isSomeButtonPressed) {
            if (imagePathsList.size() > 0) {
                isSomeButtonPressed = true;
                if(isEdoc)
                {
                    showEdocDialogOnBackPressed();
                }
                else {
                    showDialogOnBackPressed();
                }
            } else {
                if (totalNumberOfDocumentsUploaded > 0) {
                    setResultOK();
                    finishActivity();
                } else {
                    setResult(RESULT_CANCELED);
                    finishActivity();
                }
            }
        }
    }

    /**
     * Non-eDoc flow: the positive choice deletes the per-application directory and finishes. The
     * negative choice only closes the dialog and clears the busy flag.
     */
    private void showDialogOnBackPressed()
    {
        DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                isSomeButtonPressed = false;
            }
        };

        DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                deleteDocs();
                edocFinishActivity();
            }
        };

        Utils.createAlertDialog("", getString(R.string.ineo_upload_back_button_clicked_dialog_text),
                getString(R.string.yes), getString(R.string.no),
                null, positiveClick, negativeClick, null,
                MultipleImageDocUploadActivity.this);
    }

    /**
     * eDoc flow: positiveClickListener saves the gallery paths for a later visit and finishes.
     * negativeClickListener deletes the per-application directory and the saved paths, then
     * finishes. neutralClickListener only closes the dialog and clears the busy flag.
     */
    private void showEdocDialogOnBackPressed()
    {
        DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                deleteDocs();
                deleteImagesFromSharedPreference();
                edocFinishActivity();
            }
        };

        DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                saveImagePathsAndFinish();
            }
        };

        DialogInterface.OnClickListener neutralClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                isSomeButtonPressed = false;
            }
        };

        Utils utils = new Utils();
        utils.createAlertDialog(getString(R.string.save_changes), getString(R.string.edoc_upload_back_button_clicked_dialog_text),
                getString(R.string.yes), getString(R.string.cancel),
                getString(R.string.no), positiveClickListener, neutralClickListener, negativeClickListener,
                MultipleImageDocUploadActivity.this);
    }

    /**
     * Removes Pictures/Edoc/<appNo> or Pictures/Ineo+/<appNo> under the app's external files
     * directory. onDestroy also calls it, so the directory is cleared whenever the activity is
     * destroyed, including for a configuration change.
     */
    private void deleteDocs(){
        try {
            if(Utils.isExternalStorageWritable(MultipleImageDocUploadActivity.this)) {
                File imageDirectory = null;
                if (isEdoc) {
                    imageDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "Edoc" + File.separator + appNo);
                } else {
                    imageDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "Ineo+" + File.separator + appNo);
                }
                Utils.deleteDocuments(imageDirectory);
            }
        }catch (Exception exception) {
            IpruLogger.Log(TAG, exception.getMessage());
        }
    }

    /**
     * Clears the old entries, then writes the count under the key and each gallery path under
     * key_0, key_1 and so on. For appNo A1, type T and name D, the keys are the prefix followed by
     * A1_T_D, A1_T_D_0, A1_T_D_1. commit writes synchronously before the activity finishes.
     */
    private void saveImagePathsAndFinish()
    {
        deleteImagesFromSharedPreference();
        SharedPreferences prefs = getSharedPreferences("com.valletra.ineo.edoc.sp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int SIZE = imageGalleryPathsList.size();
        String key = getString(R.string.edoc_shared_preference_image) + appNo + "_" + fileType + "_" + docName;
        editor.putInt(key, SIZE);
        for(int i=0; i<SIZE; i++)
            editor.putString(key + "_" + i, imageGalleryPathsList.get(i));
        editor.commit();
        edocFinishActivity();
    }

    /**
     * Reads the stored count, then each indexed path. A path whose file no longer exists is
     * skipped and removed from preferences, and the adapter is pointed at the rebuilt list.
     */
    private void getImagePathsFromSharedPreference()
    {
        String key = getString(R.string.edoc_shared_preference_image) + appNo + "_" + fileType + "_" + docName;
        SharedPreferences prefs = getSharedPreferences("com.valletra.ineo.edoc.sp", MODE_PRIVATE);
        int SIZE = prefs.getInt(key, 0);
        imageGalleryPathsList = new ArrayList<String>();
        imagePathsList = new ArrayList<String>();
        String imagePath;
        for(int i = 0; i < SIZE; i++)
        {
            imagePath = prefs.getString(key + "_" +i, null);
            if(imagePath != null) {
                File file = new File(imagePath);
                if(file.exists()) {
                    imagePathsList.add(imagePath);
                    imageGalleryPathsList.add(imagePath);
                }else {
                    deleteImageFromSharedPreference(imagePath);
                }
            }
        }
        multipleDocUploadAdapter.setPicturePathsList(imagePathsList);
        multipleDocUploadAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every indexed entry below the stored count, then the count itself.
     */
    private void deleteImagesFromSharedPreference()
    {
        String key = getString(R.string.edoc_shared_preference_image) + appNo + "_" + fileType + "_" + docName;
        SharedPreferences prefs = getSharedPreferences("com.valletra.ineo.edoc.sp", MODE_PRIVATE);
        int SIZE = prefs.getInt(key, 0);
        SharedPreferences.Editor editor = prefs.edit();
        for(int i=0; i<SIZE; i++)
        {
            if (prefs.contains(key + "_" + i))
            {
                editor.remove(key + "_" + i);
            }
        }
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes only the first indexed entry equal to filePath. The stored count is not rewritten,
     * so later reads walk the same index range and skip the removed slot because getString returns
     * null for it.
     */
    private void deleteImageFromSharedPreference(String filePath)
    {
        SharedPreferences prefs = getSharedPreferences("com.valletra.ineo.edoc.sp", MODE_PRIVATE);
        String key = getString(R.string.edoc_shared_preference_image) + appNo + "_" + fileType + "_" + docName;
        int SIZE = prefs.getInt(key, 0);
        SharedPreferences.Editor editor = prefs.edit();
        String sharedPreferenceStoredImagePath;
        for(int i=0; i<SIZE; i++)
        {
            sharedPreferenceStoredImagePath = prefs.getString(key + "_" +i, null);
            if(sharedPreferenceStoredImagePath != null) {
                if (sharedPreferenceStoredImagePath.equals(filePath)) {
                    editor.remove(key + "_" + i);
                    SIZE--;
                    if(SIZE<0)
                        editor.remove(key);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * The result is OK only if at least one image was uploaded during this activity's life. The
     * busy flag is cleared before finishing.
     */
    private void edocFinishActivity()
    {
        if(totalNumberOfDocumentsUploaded > 0) {
            setResultOK();
        }
        else {
            setResult(RESULT_CANCELED);
        }
        isSomeButtonPressed = false;
        finishActivity();
    }

    /**
     * Posted from multipleDocSend to run on the same thread. It copies the images into the
     * application directory, reloads the list from there, invalidates Picasso entries for the new
     * paths, then starts the upload chain, or just clears the busy flag if nothing is listed.
     */
    private Runnable compressAndUploadImageThread = new Runnable() {
        @Override
        public void run() {
            File applicationDirectoryPath = Utils.getApplicationNumberDirectory(MultipleImageDocUploadActivity.this, appNo, fileType, docName, isEdoc);
            saveImagesInStorage(applicationDirectoryPath);
            reloadDocumentsListWithPathsFromExternalStorage();
            clearPicassoCache();
            if(!imagePathsList.isEmpty())
                startDocumentUpload();
            else
                isSomeButtonPressed = false;
        }
    };

    /**
     * Shows a spinner until Picasso reports success or failure. A missing file shows nothing. A
     * new Picasso instance with its own small cache is built on each call, and the previous one is
     * shut down.
     */
    private void refreshLargeImageView(String filePathLarge)
    {
        try {
            File imgFileLarge = new File(filePathLarge);
            if (imgFileLarge.exists()) {
                // The spinner is stored in a field so the listener and the callback below can
                // dismiss it when loading ends.
                progressDialog = AppProgressDialog.show(MultipleImageDocUploadActivity.this, null, false, false, null);
                IpruLogger.Log(TAG, "Image exists");
                Picasso.Builder builder = new Picasso.Builder(MultipleImageDocUploadActivity.this);
                builder.listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        if(progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        IpruLogger.e(TAG, "Picasso onImageLoadFailed:- " + e.getMessage());
                    }
                });
                builder.memoryCache(new LruCache(24000));
                // The previous instance is shut down before its replacement is built, so only one
                // preview instance is alive at a time.
                if (largeImagePicasso != null)
                    largeImagePicasso.shutdown();
                largeImagePicasso = builder.build();
                largeImagePicasso.load(imgFileLarge).into(imgViewLarge, new Callback() {
                    @Override
                    public void onSuccess() {
                        if(progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        IpruLogger.e(TAG, "Image Preview loading failed.");
                        if(progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                });
                imgViewLarge.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            IpruLogger.e(TAG, "refreshLargeImageView:- " + e.getMessage());
        }
    }

    /**
     * A result containing "E00" counts as success, while "F1" and "F2" (case-insensitive) show
     * file-size toasts. Every other value is a failure. For 3 images where the second fails,
     * statuses end as [1,0,1] and the per-attempt count is 2.
     */
    @Override
    public void uploadProcessFinish(String result) {
        if (result.contains("E00")) {
            statusOfDocuments[currentlyUploadingDocument] = 1;
            updateAdstringoCount();
            totalNumberOfDocumentsUploaded++;
            numberOfDocumentsUploadedForCurrentUploadAttempt++;
        } else if(result.equalsIgnoreCase("F1")) {
            Toast.makeText(this, getString(R.string.edoc_file_size_overload_error), Toast.LENGTH_SHORT).show();
            statusOfDocuments[currentlyUploadingDocument] = 0;
        } else if(result.equalsIgnoreCase("F2")) {
            Toast.makeText(this, getString(R.string.edoc_file_size_underflow_error), Toast.LENGTH_SHORT).show();
            statusOfDocuments[currentlyUploadingDocument] = 0;
        } else {
            statusOfDocuments[currentlyUploadingDocument] = 0;
        }
        currentlyUploadingDocument++;
        if (currentlyUploadingDocument < numberOfScannedDocumentsForCurrentUploadAttempt) {
            // Progress shows successes, not position, so after one success and one failure the bar
            // reads 1 of 3.
            uploadDocumentsProgressDialog.setProgress(numberOfDocumentsUploadedForCurrentUploadAttempt);
            uploadDocument(currentlyUploadingDocument);
        } else {
            if(uploadDocumentsProgressDialog != null)
                uploadDocumentsProgressDialog.setProgress(numberOfDocumentsUploadedForCurrentUploadAttempt);

            // After the last reply the bar is closed 100 ms later and replaced by a spinner, and
            // uploadFinishThread runs 500 ms after that.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(uploadDocumentsProgressDialog != null)
                        uploadDocumentsProgressDialog.dismiss();
                    progressDialog = AppProgressDialog.show(MultipleImageDocUploadActivity.this, null,  false, false, null);
                    handler.postDelayed(uploadFinishThread, 500);
                }
            }, 100);
        }
    }

    /**
     * eDoc flow only. With no stored count, a record with status "U" and the running total is
     * inserted. Otherwise this attempt's successes are added to the stored count: stored 2 plus 3
     * now gives 5.
     */
    private void saveUploadedStatus()
    {
        if(isEdoc) {
            DocUpload docUpload = new DocUpload();
            docUpload.setApplicationNumber(appNo);
            docUpload.setDocumentName(docName);
            docUpload.setDocumentStatus("U");
            docUpload.setDocumentType(fileType);
            docUpload.setUploadedCount(totalNumberOfDocumentsUploaded);

            IpruSQLiteOpenHelper dbHelper =
                    IpruSQLiteOpenHelper.getInstance(MultipleImageDocUploadActivity.this);
            int count = dbHelper.getUploadCountForDocName (docUpload);
            if (count <= 0) {
                dbHelper.insertDocUploadStatusDb(docUpload);
            } else {
                docUpload.setUploadedCount(count + numberOfDocumentsUploadedForCurrentUploadAttempt);
                dbHelper.updateDocUploadCount(docUpload);
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Pressing OK unlocks the orientation that showProgressDialog
     * locked. When every collected image has been uploaded, captured images are deleted for a
     * document name matching customerDocNames[0] in the eDoc flow, and the activity finishes with
     * RESULT_OK.
     */
    private void showUploadFinishedDialog(String message)
    {
        final boolean isTablet = Utils.isTabletDevice(MultipleImageDocUploadActivity.this);
        final boolean isXLarge = Utils.isXLargeDevice(MultipleImageDocUploadActivity.this);
        AlertDialog.Builder builder = new AlertDialog.Builder(MultipleImageDocUploadActivity.this);

        builder.setTitle((R.string.edoc_document_upload_finished_dialog_title));
        builder.setMessage(message);
        builder.setCancelable(false)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if(isTablet || isXLarge){
                            Utils.unlockScreenOrientation(MultipleImageDocUploadActivity.this);
                        }
                        if (totalNumberOfDocumentsUploaded == totalNumberOfScannedDocuments) {
                            if (isEdoc && customerDocNames != null) {
                                if (docName.equalsIgnoreCase(customerDocNames[0])) {
                                    Utils.deleteDocuments(Utils.getCapturedImagesPath(MultipleImageDocUploadActivity.this, appNo));
                                }
                            }
                            setResultOK();
                            finishActivity();
                        } else {
                            // Some images remain. The busy flag is cleared so a retry is possible,
                            // and after a partial success the trimmed list is redrawn with the
                            // last image selected, since isFinishedUpload overrides the 0 set
                            // here.
                            if (numberOfDocumentsUploadedForCurrentUploadAttempt == 0) {
                                isSomeButtonPressed = false;
                            } else {
                                isSomeButtonPressed = false;
                                selectedImage = 0;
                                isFinishedUpload = true;
                                updateWholeUI();
                            }
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        // The spinner shown before this runnable ran is dismissed only once the summary dialog is
        // on screen.
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Walks the statuses backwards so that removing index i leaves the lower indices still to be
     * checked where they were. [1,0,1] removes index 2, then index 0, leaving the former index 1.
     */
    private Runnable uploadFinishThread = new Runnable() {
        @Override
        public void run() {
            for (int i = statusOfDocuments.length - 1; i >= 0; i--) {
                if (statusOfDocuments[i] == 1) {
                    deleteImageFromStorage(imagePathsList.get(i));
                    if(isEdoc)
                        deleteImageFromSharedPreference(imageGalleryPathsList.get(i));
                    imagePathsList.remove(i);
                    imageGalleryPathsList.remove(i);
                }
            }
            String finishMessage = "";
            // Both totals add up over attempts, while uploaded images leave the list but not the
            // scanned counter. So 3 images with 2 sent first, then 1 on a retry, reach 3 == 3 and
            // count as fully done.
            if (totalNumberOfDocumentsUploaded == totalNumberOfScannedDocuments) {
                saveUploadedStatus();
                compressionTechnique.updateAdstringoImageCount();
                finishMessage = getString(R.string.edoc_document_upload_successful_message);

            } else {
                if (numberOfDocumentsUploadedForCurrentUploadAttempt == 0) {
                    finishMessage = getString(R.string.edoc_document_upload_failed_message);
                } else {
                    saveUploadedStatus();
                    // Failures are this attempt's image count minus its successes: 3 images with 2
                    // uploaded reports 1 failed.
                    finishMessage = getString(R.string.edoc_number_of_documents_uploaded_message) + " "
                            + numberOfDocumentsUploadedForCurrentUploadAttempt + "\n\n"
                            + getString(R.string.edoc_number_of_documents_failed_message) + " "
                            + (numberOfScannedDocumentsForCurrentUploadAttempt - numberOfDocumentsUploadedForCurrentUploadAttempt);
                }
            }
            showUploadFinishedDialog(finishMessage);
        }
    };

    /**
     * Saves the lists, every counter, the status array and the busy flag, so a recreated activity
     * can continue. onCreate then points the adapter at the restored list.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(getString(R.string.save_instance_multiple_doc_selected_image), selectedImage);
        outState.putSerializable(getString(R.string.save_instance_multiple_doc_array_list), imagePathsList);
        outState.putSerializable(getString(R.string.save_instance_multiple_doc_array_gallery_paths_list), imageGalleryPathsList);
        outState.putInt(getString(R.string.save_instance_total_number_of_documents_uploaded), totalNumberOfDocumentsUploaded);
        outState.putInt(getString(R.string.save_instance_currently_uploading_document), currentlyUploadingDocument);
        outState.putInt(getString(R.string.save_instance_total_number_of_scanned_documents), totalNumberOfScannedDocuments);
        outState.putInt(getString(R.string.save_instance_number_of_scanned_documents_for_current_upload), numberOfScannedDocumentsForCurrentUploadAttempt);
        outState.putInt(getString(R.string.save_instance_number_of_uploaded_documents_for_current_upload), numberOfDocumentsUploadedForCurrentUploadAttempt);
        outState.putIntArray(getString(R.string.save_instance_array_status_of_documents), statusOfDocuments);
        outState.putBoolean(getString(R.string.save_instance_is_document_upload_in_process), isSomeButtonPressed);
        outState.putBoolean(getString(R.string.intent_multiple_is_edoc_flow), isEdoc);
        outState.putBoolean("is_multiple_selection_supported", isMultipleSelectionSupported);
        outState.putStringArray(getString(R.string.save_instance_customer_doc_names), customerDocNames);
    }

    /**
     * Same outcomes as homeButtonAction, except that the busy flag is neither checked nor set
     * here.
     */
    @Override
    public void onBackPressed()
    {
        if(imagePathsList.size() > 0) {
            if(isEdoc) {
                showEdocDialogOnBackPressed();
            }
            else {
                showDialogOnBackPressed();
            }
        } else {
            if (totalNumberOfDocumentsUploaded > 0) {
                setResultOK();
                finishActivity();
            } else {
                setResult(RESULT_CANCELED);
                finishActivity();
            }
        }
    }

    /**
     * The Universal Image Loader memory and disk caches are cleared before finishing, and a
     * failure there is logged and does not stop the finish.
     */
    private void finishActivity()
    {
        try {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }catch (Exception e){
            IpruLogger.e(TAG, "finishActivity:- " + e.getMessage());
        }
        finish();
    }

    /**
     * Clears the per-application directory and stops the preview's Picasso instance before the
     * activity is torn down.
     */
    @Override
    protected void onDestroy() {
        deleteDocs();
        if (largeImagePicasso != null)
            largeImagePicasso.shutdown();
        super.onDestroy();
    }

    /**
     * Returning from the camera or the chooser, or cancelling either, re-enables the add button.
     */
    @Override
    protected void onResume() {
        if (isAppChooserLaunched)
            isAppChooserLaunched = false;
        super.onResume();
    }

    /**
     * Builds appNo_fileType_, then today's day, month and year, then _ and the running upload
     * total and .jpg. Calendar.MONTH counts from zero, hence the +1.
     */
    private String getLastUploadedDocName()
    {
        Calendar cal = Calendar.getInstance();

        StringBuilder nameBuilder = new StringBuilder()
                .append(appNo)
                .append("_")
                .append(fileType)
                .append("_")
                .append(Utils.formatDateFor2places(cal.get(Calendar.DATE)))
                .append(Utils.formatDateFor2places(cal.get(Calendar.MONTH) + 1))
                .append(cal.get(Calendar.YEAR))
                .append("_")
                .append(totalNumberOfDocumentsUploaded)
                .append(".jpg");
        return nameBuilder.toString();
    }

    /**
     * The launching Intent is reused as the result, with the generated last document name added as
     * an extra.
     */
    private void setResultOK()
    {
        Intent intent = getIntent();
        lastDocName = getLastUploadedDocName();
        intent.putExtra(getString(R.string.multiple_doc_last_uploaded_doc_name), lastDocName);
        setResult(RESULT_OK, intent);
    }
}
