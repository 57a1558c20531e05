/*
 * Shows the document subtypes of one document category for an application as a list, each row
 * carrying its counts of scanned and uploaded documents. onCreate takes its inputs from the saved
 * state or from the intent extras, then getData builds the rows that the adapter shows. A tap
 * stores the row in selectedIndex. In the app-tracker flow with an ID-proof document type, the tap
 * opens a dialog whose onUploadClick stores an ID number and expiry date; otherwise it asks for
 * permissions straight away. Once onPermissionsResult reports all permissions granted, the upload
 * screen opens for the stored row and this activity finishes.
 */
package com.valletra.iNeo.components.eDoc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppTrackerCKYCDialogFragment;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.eDoc.interfaces.EDocNameTypeRecyclerOnClickCallback;
import com.valletra.iNeo.components.eDoc.interfaces.EDocUploadInterface;
import com.valletra.iNeo.components.eDoc.model.DocUpload;
import com.valletra.iNeo.components.eDoc.model.EDocSubTypes;
import com.valletra.iNeo.components.eDoc.ui.adapter.EDocTypeNameRecyclerAdapter;
import com.valletra.iNeo.components.multiDocUpload.ui.activity.MultipleImageDocUploadActivity;
import com.tcs.android.permissionsmodel.library.interfaces.PermissionAction;
import com.tcs.android.permissionsmodel.library.model.PermissionsResult;

import java.util.ArrayList;

public class EDocUploadTypeNamesListActivityType extends BaseActivityWithIpruBackLogo
        implements EDocNameTypeRecyclerOnClickCallback, PermissionAction,EDocUploadInterface {


    private String[] documentNames;
    private String[] documentSubtypes;
    private RecyclerView recyclerView;
    private boolean isAppTrackerFlow;
    private EDocTypeNameRecyclerAdapter eDocTypeNameRecyclerAdapter;
    private TextView title;
    /**
     * Passed to requestForPermissions and checked again in onPermissionsResult, so that result is
     * only acted on for this request.
     */
    private final int MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE = 300;
    private String appNo = "";
    private String categoryNameDisplayed = "";
    private ArrayList<EDocSubTypes> eDocSubTypesArrayList = new ArrayList<>();
    private boolean isEdoc = true;
    private String docType = "";
    /**
     * Row last tapped; onPermissionsResult and onActivityResult read it later, so it is also kept
     * across state saves.
     */
    private int selectedIndex;
    private final int MULTIDOC_VIEW_REQUEST_CODE = 20;
    /**
     * Filled only by onUploadClick from the ID-proof dialog; in other flows they reach the upload
     * screen as empty strings.
     */
    private String idNumber = "", expiryDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_name_list, true, getString(R.string.edoc_title_grid), false);
        initialiseView();
        // A saved state takes priority over the intent, so a recreated activity restores its own
        // values instead of re-reading the extras.
        if (savedInstanceState != null) {
            appNo = savedInstanceState.getString(getString(R.string.save_instance_landing_screen_app_no));
            documentNames = savedInstanceState.getStringArray(getString(R.string.save_instance_docNames));
            documentSubtypes = savedInstanceState.getStringArray(getString(R.string.save_instance_docSubTypes));
            docType = savedInstanceState.getString(getString(R.string.save_instance_docType));
            categoryNameDisplayed = savedInstanceState.getString(getString(R.string.save_instance_category_name));
            eDocSubTypesArrayList = (ArrayList<EDocSubTypes>) savedInstanceState.getSerializable(getString(R.string.save_instance_edoc_subtypes_list));
            selectedIndex = savedInstanceState.getInt(getString(R.string.save_instance_sub_types_list_selected_index));
            isAppTrackerFlow = savedInstanceState.getBoolean(getString(R.string.intent_is_app_tracker_flow));

        } else {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    categoryNameDisplayed = extras.getString(getString(R.string.intent_edoc_category_name));
                    appNo = extras.getString(getString(R.string.intent_edoc_appNo));
                    docType = extras.getString(getString(R.string.intent_edoc_docType));
                     documentSubtypes = extras.getStringArray(getString(R.string.intent_edoc_subType_array));
                    documentNames = extras.getStringArray(getString(R.string.intent_edoc_docName_array));
                    // Defaults to false, so a caller that omits this extra gets the normal counted
                    // flow.
                    isAppTrackerFlow = getIntent().getBooleanExtra(getString(R.string.intent_is_app_tracker_flow), false);
                }
            }

        }
        // In the app-tracker flow getData skips both count lookups, so every row keeps counts of 0
        // and the adapter hides both badges.
        if (isAppTrackerFlow) isEdoc = false;
        title.setText(categoryNameDisplayed);
        // This runs on every creation, so getData rebuilds the list even after a restore and
        // replaces any list read from the saved state with fresh counts.
        settingAdapter();
    }


    private void initialiseView() {
        AdobeAnalytics.getAdobeInstance().screenLoads("Address Proof Screen", "eDoc");

        title = findViewById(R.id.doc_category);
        recyclerView = findViewById(R.id.edoc_listView);

    }

    /**
     * A vertical list whose adapter receives the very list object stored in eDocSubTypesArrayList,
     * so later writes to that field's list are seen by the adapter.
     */
    private void settingAdapter() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        eDocSubTypesArrayList = getData();
        eDocTypeNameRecyclerAdapter = new EDocTypeNameRecyclerAdapter(this, eDocSubTypesArrayList);
        eDocTypeNameRecyclerAdapter.setOnClickItemListener(this);
        recyclerView.setAdapter(eDocTypeNameRecyclerAdapter);
    }


    /**
     * Builds one row per entry of documentNames, pairing it with the subtype at the same index, so
     * documentSubtypes must be at least as long as documentNames.
     */
    private ArrayList<EDocSubTypes> getData() {
        int documentListSize = documentNames.length;
         // Assigns a new list to the field before filling it, so the field and the return value
         // are the same object.
         eDocSubTypesArrayList = new ArrayList<>();
        // Declared outside the loop; in the eDoc flow each pass overwrites them, and otherwise
        // they stay 0 for every row.
        int scannedCount = 0;
        int uploadCount = 0;
        for (int i = 0; i < documentListSize; i++) {
            if(isEdoc)
            scannedCount = Utils.getNumberOfScannedDocuments(this, appNo, docType, documentNames[i]);
            DocUpload edocObj = new DocUpload();
            edocObj.setDocumentName(documentNames[i]);
            edocObj.setDocumentType(docType);
            edocObj.setApplicationNumber(appNo);
            if(isEdoc)
            uploadCount = IpruSQLiteOpenHelper.getInstance(this).getUploadCountForDocName(edocObj);
            // For example, with 2 scanned and 1 uploaded document for a name, the row shows badges
            // of 2 and 1.
            EDocSubTypes eDocSubType = new EDocSubTypes(documentSubtypes[i],documentNames[i], uploadCount, scannedCount);
            eDocSubTypesArrayList.add(eDocSubType);
        }
        return eDocSubTypesArrayList;

    }

    @Override
    public void onItemClick(int position) {
        selectedIndex = position;

        // The dialog is shown only when both conditions hold; it calls back onUploadClick, which
        // then asks for the same permissions as the else branch.
        if (isAppTrackerFlow && docType.contains(getString(R.string.edoc_filetype_id_proof))) {
            AppTrackerCKYCDialogFragment appTrackerCKYCDialogFragment = AppTrackerCKYCDialogFragment.newInstance();
            appTrackerCKYCDialogFragment.updateListener(this,documentSubtypes[selectedIndex]);

            appTrackerCKYCDialogFragment.show(getSupportFragmentManager(), "dialog");
        } else
            requestForPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE}, MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);

    }

    /**
     * Calls the activity where the document can be uploaded
     *
     * @param position - the position of the item
     */
    private void sendToMultipleDocUpload(int position) {
        Intent intent = new Intent(this, MultipleImageDocUploadActivity.class);
        // The document count is sent as an empty string.
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_count), "");
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_app_no), appNo);
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_type), docType);
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_name), documentNames[position]);
        intent.putExtra(getString(R.string.intent_multiple_is_edoc_flow),isEdoc);
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_id_proof), idNumber);
        intent.putExtra(getString(R.string.intent_multiple_doc_upload_doc_expiry_date), expiryDate);

        startActivity(intent);
        // Finishing removes this list from the back stack, so leaving the upload screen does not
        // return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recounts only the selected row, using the same two lookups as getData, so one row is
        // refreshed without rebuilding the list.
        if(requestCode == MULTIDOC_VIEW_REQUEST_CODE){
            int scannedCount = Utils.getNumberOfScannedDocuments(this, appNo, docType, documentNames[selectedIndex]);
            DocUpload edocObj = new DocUpload();
            edocObj.setDocumentName(documentNames[selectedIndex]);
            edocObj.setDocumentType(docType);
            edocObj.setApplicationNumber(appNo);
            int uploadCount = IpruSQLiteOpenHelper.getInstance(this).getUploadCountForDocName(edocObj);
            EDocSubTypes edocSubType = new EDocSubTypes(documentSubtypes[selectedIndex],documentNames[selectedIndex] , uploadCount, scannedCount);
            // The adapter holds this same list object, so this write and updateDataList below both
            // set the same slot.
            eDocSubTypesArrayList.set(selectedIndex, edocSubType);
            eDocTypeNameRecyclerAdapter.updateDataList(edocSubType, selectedIndex);
            eDocTypeNameRecyclerAdapter.notifyDataSetChanged();
            eDocTypeNameRecyclerAdapter.setOnClickItemListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreate, so every value written here is restored there.
        outState.putString(getString(R.string.save_instance_landing_screen_app_no), appNo);
        outState.putStringArray(getString(R.string.save_instance_docNames), documentNames);
        outState.putStringArray(getString(R.string.save_instance_docSubTypes), documentSubtypes);
        outState.putString(getString(R.string.save_instance_docType), docType);
        outState.putString(getString(R.string.save_instance_category_name), categoryNameDisplayed);
        outState.putInt(getString(R.string.save_instance_sub_types_list_selected_index), selectedIndex);
        outState.putSerializable(getString(R.string.save_instance_edoc_subtypes_list), eDocSubTypesArrayList);
        outState.putBoolean(getString(R.string.intent_is_app_tracker_flow),isAppTrackerFlow);
    }

    @Override
    public void onPermissionsResult(PermissionsResult permissionsResult, int process) {
        if (process == MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE) {
            // If any permission is refused, nothing happens and the user stays on the list.
            if (permissionsResult.isAllPermissionsGranted()) {
                sendToMultipleDocUpload(selectedIndex);
            }

        }
    }

    @Override
    public void onPermissionGranted(int process) {

    }

    @Override
    public void onPermissionDenied(int process) {

    }

    @Override
    public void onUploadClick(String id, String expiryDt) {
        idNumber = id;
        expiryDate = expiryDt;
        requestForPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE}, MULTIPLE_DOC_UPLOAD_PERMISSIONS_REQUEST_CODE);
    }
}
