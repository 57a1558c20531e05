/*
 * Shows a grid of fifteen document-category tiles for one application number. A tap either opens a
 * subtype list screen or, once permissions are granted, opens the multi-image upload screen. The
 * tile list is built from two parallel string-array resources. Each tile's status is then set from
 * its scanned-document count and from the database records for that application. The click handler
 * stores the chosen type and names in fields that the later permission callback reads, which is
 * why they are also saved with the instance state. When either launched screen returns, the whole
 * list is rebuilt and the grid adapter refreshed.
 */
package com.valletra.iNeo.components.eDoc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.eDoc.model.DocUpload;
import com.valletra.iNeo.components.eDoc.ui.adapter.EdocLandingGridAdapter;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

import java.util.ArrayList;

public class EDocLandingScreenActivity extends BaseActivityWithMenu implements PermissionAction ,NavigationViewOnClickInterface {

    /**
     * Column counts picked in settingAdapter from the current orientation; an orientation that is
     * neither landscape nor portrait leaves the GridView's own setting in place.
     */
    private final int GRID_COLUMN_LANDSCAPE = 5;
    private final int GRID_COLUMN_PORTRAIT = 3;
    private String appNo = "";
    /**
     * One DocUpload per tile in resource order, so a list index, a grid position and a switch case
     * in uploadDocsDirectlyOrDisplaySubtypes all refer to the same category.
     */
    private ArrayList<DocUpload> edocFullList;
    private ArrayList<DocUpload> allRecordsForAppNoFromDB;
    /**
     * docNames and docTypes hold the resource arrays used to build the tiles; documentSubtypes and
     * documentNames hold the arrays for the last tapped category, and documentNames[0] is the name
     * onPermissionsResult passes on.
     */
    private String[] docNames, docTypes, documentSubtypes, documentNames;
    private String selectedDocType;
    /**
     * Shared by the subtype list and the upload screen, so a return from either one triggers the
     * rebuild in onActivityResult.
     */
    private final int MULTIDOC_VIEW_REQUEST_CODE = 20;
    private GridView eDocLandingGridView;
    private EdocLandingGridAdapter edocLandingGridAdapter ;
    /**
     * The tile loops use this fixed count rather than the array lengths, so both resource arrays
     * need at least this many entries.
     */
    private static final int NUMBER_OF_DOC_TYPES = 15;
    /**
     * Every permission request in this activity uses this code, so each fully granted result leads
     * to the same openMultipleDocUpload call.
     */
    private final int MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE = 300;
    private NavigationViewUtil navigationViewUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTab = Utils.isTabletDevice(EDocLandingScreenActivity.this);
        boolean isXL = Utils.isXLargeDevice(EDocLandingScreenActivity.this);

        // Phones are locked to portrait; tablets and extra-large screens may rotate, which is
        // where the landscape column count comes into play.
        if(!isTab && !isXL){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AdobeAnalytics.getAdobeInstance().screenLoads("Upload Screen","eDoc");
        setContentView(R.layout.activity_edoclandingscreen,5);
        navigationViewUtil = NavigationViewUtil.getInstance(EDocLandingScreenActivity.this);
        setNavigationViewOnClickInterface(EDocLandingScreenActivity.this);
        eDocLandingGridView = findViewById(R.id.edoc_gridView);

        // On recreation the list and the last selection come back from the bundle, with no
        // database query or resource loading; docNames and docTypes stay null until
        // onActivityResult reloads them.
        if (savedInstanceState != null) {
            edocFullList = (ArrayList<DocUpload>) savedInstanceState.getSerializable(getString(R.string.save_instance_landing_screen_list));
            appNo = savedInstanceState.getString(getString(R.string.save_instance_landing_screen_app_no), appNo);
            selectedDocType = savedInstanceState.getString(getString(R.string.save_instance_selected_doc_type));
            documentNames = savedInstanceState.getStringArray(getString(R.string.save_instance_selected_doc_names_array));
        } else {

            Intent i = getIntent();
            if (i != null) {
                Bundle b = i.getExtras();
                if (b != null) {
                    // If the extra is missing, appNo keeps the "" default.
                    appNo = b.getString(getString(R.string.intent_edoc_application_number), appNo);
                }
            }

            // Builds the tiles and loads this application's database records, the two inputs
            // mergeLists reads.
            if (appNo != null) {
                docNames = getResources().getStringArray(R.array.docNamesDisplayed_array);
                docTypes = getResources().getStringArray(R.array.docTypes_array);
                createEDocFullList();
                allRecordsForAppNoFromDB = IpruSQLiteOpenHelper.getInstance(this).getAllRecordsForAppNo(appNo);
            }
            //comparing data ---------------------------------------
            mergeLists();
        }


        if (appNo != null) {
            ((TextView) findViewById(R.id.application_no_text_view)).setText(appNo);
        }



        // Runs after both branches, so the adapter gets whichever list was built or restored.
        settingAdapter();
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise, so the web page can be opened from any calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(EDocLandingScreenActivity.this,webLinks);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When closeDrawerIfOpen() returns true, the back press is used up and the activity stays
        // open.
        if (closeDrawerIfOpen()){

        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        HelpScreenUtil.showEDocHelpScreen(this,1);
    }



    /**
     * Binds the current edocFullList to a new adapter; onActivityResult later hands this same
     * adapter a rebuilt list.
     */
    private void settingAdapter() {
        edocLandingGridAdapter = new EdocLandingGridAdapter(edocFullList, this,appNo);
        eDocLandingGridView.setAdapter(edocLandingGridAdapter);

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            eDocLandingGridView.setNumColumns(GRID_COLUMN_LANDSCAPE);
        else if (orientation == Configuration.ORIENTATION_PORTRAIT)
            eDocLandingGridView.setNumColumns(GRID_COLUMN_PORTRAIT);

        eDocLandingGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The type is kept in a field because the permission callback, which arrives
                // later, needs it to open the upload screen.
                DocUpload docUploadsInfo = edocFullList.get(position);
                selectedDocType = docUploadsInfo.getDocumentType();
                uploadDocsDirectlyOrDisplaySubtypes(position,docUploadsInfo.getDocumentName(), selectedDocType);
            }
        });
    }

    /**
     * Pairs docNames[i] with docTypes[i] for each index, so tile 2 gets the third entry of each
     * array, all stamped with the current appNo. It replaces any previous list, so status updates
     * always start from fresh DocUpload objects.
     */
    private void createEDocFullList() {
        edocFullList = new ArrayList<>();
        for (int i = 0; i < NUMBER_OF_DOC_TYPES; i++) {
            DocUpload docUploadsInfo = new DocUpload();
            docUploadsInfo.setApplicationNumber(appNo);
            docUploadsInfo.setDocumentName(docNames[i]);
            docUploadsInfo.setDocumentType(docTypes[i]);
            edocFullList.add(docUploadsInfo);
        }
    }


    /**
     * Sets each tile's status. A scanned count above zero gives "S". Otherwise, a database record
     * whose type matches ignoring case gives "U". With neither, the status is left as the new
     * DocUpload had it. For example, a type with two scanned documents is "S" even if the database
     * also holds it, and one with none scanned but a matching record is "U".
     */
    private void mergeLists() {
        DocUpload docUploadsInfo;
        for (int i = 0; i < NUMBER_OF_DOC_TYPES; i++) {
            docUploadsInfo = edocFullList.get(i);
            int scannedDocCount = Utils.getNumberOfScannedDocuments(this, docUploadsInfo.getApplicationNumber(), docUploadsInfo.getDocumentType(), null);
            if (scannedDocCount <= 0) {
                // Linear scan of the database records that stops at the first match.
                for (int j = 0; j < allRecordsForAppNoFromDB.size(); j++) {
                           if (docUploadsInfo.getDocumentType().equalsIgnoreCase(allRecordsForAppNoFromDB.get(j).getDocumentType())) {
                        docUploadsInfo.setDocumentStatus("U");
                        break;
                    }
                }
            } else {
                docUploadsInfo.setDocumentStatus("S");
            }
        }
    }

    /**
     * Loads the subtype and display-name arrays for the tapped position; positions 0 to 14 each
     * have a case, one per tile. With more than one subtype the user picks from a list. With a
     * single subtype, permissions are requested and onPermissionsResult then opens the upload
     * screen with documentNames[0].
     */
    private void uploadDocsDirectlyOrDisplaySubtypes(int position, String docName , String docType) {

        switch (position){
            case 0:
                documentSubtypes = getResources().getStringArray(R.array.customer_photo_subTypes_array);
                documentNames = getResources().getStringArray(R.array.customer_photo_docNames_array);
                break;
            case 1:
                documentSubtypes = getResources().getStringArray(R.array.age_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.age_proof_docNames_array);
                break;
            case 2:
                documentSubtypes = getResources().getStringArray(R.array.address_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.address_proof_docNames_array);
                break;
            case 3:
                documentSubtypes = getResources().getStringArray(R.array.id_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.id_proof_docNames_array);
                break;
            case 4:
                documentSubtypes = getResources().getStringArray(R.array.cdf_subTypes_array);
                documentNames = getResources().getStringArray(R.array.cdf_docNames_array);
                break;
            case 5:
                documentSubtypes = getResources().getStringArray(R.array.pan_form_60_61_subTypes_array);
                documentNames = getResources().getStringArray(R.array.pan_form_60_61_docNames_array);
                break;
            case 6:
                documentSubtypes = getResources().getStringArray(R.array.payment_instructions_subTypes_array);
                documentNames = getResources().getStringArray(R.array.payment_instructions_docNames_array);
                break;
            case 7:
                documentSubtypes = getResources().getStringArray(R.array.acr_subTypes_array);
                documentNames = getResources().getStringArray(R.array.acr_docNames_array);
                break;

            case 8:
                documentSubtypes = getResources().getStringArray(R.array.income_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.income_proof_docNames_array);
                break;
            case 9:
                documentSubtypes = getResources().getStringArray(R.array.sp_declaration_subTypes_array);
                documentNames = getResources().getStringArray(R.array.sp_declaration_docNames_array);
                break;
            case 10:
                documentSubtypes = getResources().getStringArray(R.array.nri_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.nri_proof_docNames_array);
                break;
            case 11:
                documentSubtypes = getResources().getStringArray(R.array.ecs_mandate_subTypes_array);
                documentNames = getResources().getStringArray(R.array.ecs_mandate_docNames_array);
                break;
            case 12:
                documentSubtypes = getResources().getStringArray(R.array.cancelled_cheque_subTypes_array);
                documentNames = getResources().getStringArray(R.array.cancelled_cheque_docNames_array);
                break;
            case 13:
                documentSubtypes = getResources().getStringArray(R.array.banker_certificate_subTypes_array);
                documentNames = getResources().getStringArray(R.array.banker_certificate_docNames_array);
                break;
            case 14:
                documentSubtypes = getResources().getStringArray(R.array.other_docs_proof_subTypes_array);
                documentNames = getResources().getStringArray(R.array.other_docs_proof_docNames_array);
                break;
        }
        if (documentSubtypes.length > 1){
            openSubtypeDocumentList(docName, docType,documentSubtypes,documentNames);
        } else {
            String[] docNames = getResources().getStringArray(R.array.customer_photo_docNames_array);
            // Compares the chosen name with the first customer-photo name and checks for a camera;
            // both branches request the same four permissions with the same code and differ only
            // in their order.
            if ((documentNames[0].equalsIgnoreCase(docNames[0])) &&  (Utils.getNumberOfCameras() > 0)){
                String[] permissionsArr = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA};
                requestForPermissions(permissionsArr,MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);
            } else {
                String[] permissionsArr = new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
                requestForPermissions(permissionsArr,MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);
            }
        }
    }





    /**
     * Requests the camera permission, then starts the subtype list for a result without waiting
     * for the answer; the extras carry the category name, application number, type and both
     * parallel arrays to that screen.
     */
    private void openSubtypeDocumentList(String docName, String docType, String[] documentSubtypes, String[] documentNames) {
        String[] permissionsArr = new String[] {Manifest.permission.CAMERA};
        requestForPermissions(permissionsArr,MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);
        Intent typeNameActivityIntent = new Intent(EDocLandingScreenActivity.this, EDocUploadTypeNamesListActivityType.class);
        typeNameActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_edoc_category_name), docName);
        typeNameActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_edoc_appNo), appNo);
        typeNameActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_edoc_docType), docType);
        typeNameActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_edoc_subType_array), documentSubtypes);
        typeNameActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_edoc_docName_array), documentNames);
        startActivityForResult(typeNameActivityIntent, MULTIDOC_VIEW_REQUEST_CODE);
    }

    /**
     * Starts the multi-image capture screen in its eDoc mode for one type and name, with an empty
     * document-count extra; its return goes through the same refresh as the subtype list.
     */
    private void openMultipleDocUpload(String docType, String docName) {
        String[] permissionsArr = new String[] {Manifest.permission.CAMERA};
        requestForPermissions(permissionsArr,MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);

        Intent multiImageCaptureActivityIntent = new Intent(EDocLandingScreenActivity.this, MultipleImageDocUploadActivity.class);
        multiImageCaptureActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_multiple_doc_upload_doc_count), "");
        multiImageCaptureActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_multiple_doc_upload_app_no), appNo);
        multiImageCaptureActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_multiple_doc_upload_doc_type), docType);
        multiImageCaptureActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_multiple_doc_upload_doc_name), docName);
        multiImageCaptureActivityIntent.putExtra(EDocLandingScreenActivity.this.getString(R.string.intent_multiple_is_edoc_flow), true);
        startActivityForResult(multiImageCaptureActivityIntent, MULTIDOC_VIEW_REQUEST_CODE);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the state that onCreate restores. selectedDocType and documentNames are included
        // so that a permission result arriving after recreation still has the type and name to
        // pass to openMultipleDocUpload.
        super.onSaveInstanceState(outState);
        outState.putSerializable(getString(R.string.save_instance_landing_screen_list), edocFullList);
        outState.putString(getString(R.string.save_instance_landing_screen_app_no), appNo);
        outState.putString(getString(R.string.save_instance_selected_doc_type), selectedDocType);
        outState.putStringArray(getString(R.string.save_instance_selected_doc_names_array), documentNames);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from either launched screen, whatever its result code, rebuilds the tiles
        // from resources and re-reads the database so statuses reflect new scans or uploads. The
        // new list then goes to the existing adapter. The click listener reads the edocFullList
        // field on each tap, so it sees the replaced list as well.
        if (requestCode == MULTIDOC_VIEW_REQUEST_CODE) {
            docNames = getResources().getStringArray(R.array.docNamesDisplayed_array);
            docTypes = getResources().getStringArray(R.array.docTypes_array);
            createEDocFullList();
            allRecordsForAppNoFromDB = IpruSQLiteOpenHelper.getInstance(this).getAllRecordsForAppNo(appNo);
            mergeLists();
            edocLandingGridAdapter.setEdocFullList(edocFullList);
            edocLandingGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPermissionsResult(PermissionsResult result, int requestCode) {
        // Only a full grant continues; a partial or denied result leaves the screen as it is. The
        // type and name come from the last tile tapped.
        if(requestCode == MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE){
            //check permissions

            if(result.isAllPermissionsGranted()){
                openMultipleDocUpload(selectedDocType,documentNames[0]);
            }
        }
    }
}
