/*
 * Shows a list of status entries for a token and key passed in by the launching intent. onCreate
 * reads both extras and builds the presenter, which hands itself back through setPresenter, and
 * then starts it. The presenter later calls setStatusServicesList, which binds the list to the
 * RecyclerView. While the screen is resumed, a local broadcast receiver turns each "otp" broadcast
 * into a toast.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.newAppTracker.adapter.StatusListAdapter;
import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;

import java.util.ArrayList;
import java.util.List;

public class StatusListActivity extends BaseActivityWithMenu implements NewAppTrackerContract.View {
    private HttpsClientManager httpsClientManager;
    RecyclerView statuslist_rcyc;
    NewAppTrackerContract.Presenter presenter;
    /**
     * Filled from the "Tokenid" and "KEY" intent extras in onCreate, and null when an extra is
     * absent; every adapter built by setCustomerServicelistAdapter gets these values.
     */
    String toeknid, executionKey;
    /**
     * Request code passed to requestPermissions, so the result callback can be matched to the SMS
     * permission request.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list, 7);
        httpsClientManager = HttpsClientManager.getInstance(this);
        statuslist_rcyc = findViewById(R.id.statuslist_rcyc);
        Intent intent = getIntent();
        toeknid = intent.getStringExtra("Tokenid");
        executionKey = intent.getStringExtra("KEY");
        // the presenter registers itself through setPresenter
        new NewAppTrackerPresenter(this, this);
        // Works only because the constructor on the line above has already assigned the presenter
        // field; called earlier, presenter would still be null.
        presenter.onCreate();
    }
    @Override
    public void setStatusServicesList(ArrayList<Statusmodel> statusServicesList) {
        setCustomerServicelistAdapter(statusServicesList);
    }
    @Override
    public void setDocUploadServicesList(ArrayList<DocUploadModel> docUploadServicesList) {

    }

    /**
     * Each call builds a new adapter and layout manager, so a second delivery replaces the shown
     * list rather than adding to it.
     */
    private void setCustomerServicelistAdapter(ArrayList<Statusmodel> statusServicesList) {
        StatusListAdapter statusListAdapter = new StatusListAdapter(this, statusServicesList, toeknid, executionKey);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        statuslist_rcyc.setLayoutManager(linearLayoutManager);
        statuslist_rcyc.setAdapter(statusListAdapter);
        statusListAdapter.notifyDataSetChanged();
    }
    @Override
    public void setPresenter(NewAppTrackerContract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void showProgress(int stringId) {
    }
    @Override
    public void showMessage(String message) {

    }
    @Override
    public void dismissProgress() {
    }
    /**
     * Collects only the SMS permissions not yet granted and asks for them in one dialog; for
     * example, if only READ_SMS is granted, RECEIVE_SMS and SEND_SMS are requested and false is
     * returned. Returns true only when all three are granted.
     */
    private boolean checkAndRequestPermissions() {
        int permissionSendMessage = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.SEND_SMS);
        int receiveSMS = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECEIVE_SMS);
        int readSMS = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_SMS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (readSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
    @Override
    public void onResume() {
        // Registered here and removed in onPause, so the receiver gets "otp" broadcasts only while
        // the screen is in front, and each register is matched by one unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to "otp", so this case-insensitive check only
            // repeats that match.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
