/*
 * Lists one status card per application number, each combining an upload count from the database
 * with a scanned-document count. Applications found in the database come first, then applications
 * that have scanned files but no database entry, each with an upload count of zero. On recreation
 * the card list comes from the saved bundle instead of being recomputed, and an empty list shows
 * the no-applications text.
 */
package com.valletra.iNeo.components.eDoc.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.eDoc.model.UploadStatusCardItems;
import com.valletra.iNeo.components.eDoc.ui.adapter.EDocUploadStatusAdapter;

import java.util.ArrayList;

public class EDocUploadStatusActivity extends BaseActivityWithIpruBackLogo {

    private TextView noApplicationText;
    private RecyclerView recyclerView;
    private ArrayList<UploadStatusCardItems> uploadStatusCardItemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTab = Utils.isTabletDevice(EDocUploadStatusActivity.this);
        boolean isXL = Utils.isXLargeDevice(EDocUploadStatusActivity.this);

        if(!isTab && !isXL){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AdobeAnalytics.getAdobeInstance().screenLoads("Upload Status Screen","eDoc");
        setContentView(R.layout.activity_edoc_upload_status, true, getString(R.string.edoc_upload_status_header), false);

        recyclerView = findViewById(R.id.cardList);
        noApplicationText = findViewById(R.id.no_apps);
        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(EDocUploadStatusActivity.this);
        recyclerView.setLayoutManager(linearLayoutManagerVertical);
        recyclerView.setHasFixedSize(true);

        uploadStatusCardItemsList = new ArrayList<>();
        // A restored list skips both the database and the scan lookups.
        if (savedInstanceState != null) {
            uploadStatusCardItemsList = (ArrayList<UploadStatusCardItems>) savedInstanceState.getSerializable(getString(R.string.save_instance_cardList));
            if(uploadStatusCardItemsList.isEmpty())
                noApplicationText.setVisibility(View.VISIBLE);
        } else {
            // First pass: for each application number from the database, the upload count comes
            // from the database and the scanned count from Utils, with null for the document type
            // where the landing screen passes one type per tile.
            ArrayList<String> distinctAppNoFromSqlf = IpruSQLiteOpenHelper.getInstance(this).getDistinctApplicationNumbers();
            int totalSqlf = distinctAppNoFromSqlf.size();
            for (int i = 0; i < totalSqlf; i++) {
                String applicationNumber = distinctAppNoFromSqlf.get(i);
               int upCount = IpruSQLiteOpenHelper.getInstance(this).getUploadCountForApplicationNumber(applicationNumber);
               int scnCount = Utils.getNumberOfScannedDocuments(this,applicationNumber, null, null);
               uploadStatusCardItemsList.add(new UploadStatusCardItems(applicationNumber,scnCount,upCount));
            }
            //scanned but not uploaded
            ArrayList<String> appNumbers = Utils.getScannedAppNumbersList(this);
            int totalScanned = appNumbers.size();

            // Second pass adds scanned applications that are not in the database list, found by
            // comparing against each entry in turn. For example, database numbers A and B with
            // scanned numbers A and C give cards A and B from the first pass, then C with an
            // upload count of 0.
            for (int i = 0; i < totalScanned; i++) {
                String applicationNumber = appNumbers.get(i); boolean alreadyAdded = false;
                for(int j = 0; j < totalSqlf ; j++) {
                    if (distinctAppNoFromSqlf.get(j).equals(applicationNumber)) {
                        alreadyAdded = true;
                        break;
                    }
                }
                if(!alreadyAdded){
                    int scnCount = Utils.getNumberOfScannedDocuments(this,applicationNumber, null, null);
                    uploadStatusCardItemsList.add(new UploadStatusCardItems(applicationNumber,scnCount,0));
                }
            }
        }

        EDocUploadStatusAdapter adapter = new EDocUploadStatusAdapter(uploadStatusCardItemsList);
        this.recyclerView.setAdapter(adapter);

        // Checked after the adapter is set, so an empty result shows the message over an empty
        // list.
        if(uploadStatusCardItemsList.isEmpty())
            noApplicationText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume(){
        super.onResume();
        HelpScreenUtil.showEDocHelpScreen(this,2);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the built list so a recreated activity restores the cards without querying again.
        outState.putSerializable(getString(R.string.save_instance_cardList), uploadStatusCardItemsList);
    }
}
