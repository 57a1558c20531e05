/*
 * Entry screen for document lookup. The user types an application number, and Verify checks
 * connectivity and starts EDocAppNoVerificationAsyncTask, with this activity as the result
 * delegate. uploadProcessFinish routes on the returned string: a reply containing E00 opens
 * EDocLandingScreenActivity with the uppercased number, while E01 and every other reply show alert
 * dialogs. The Verify handler and sendToVerificationTask write the appNo and edocDateOfBirth
 * fields, and the result handler reads them again. Phones are pinned to portrait in onCreate,
 * while tablets are locked only while a request runs and unlocked on each result path.
 */
package com.valletra.iNeo.components.eDoc.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.interfaces.DocUploadCallback;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.eDoc.api.EDocAppNoVerificationAsyncTask;
import com.valletra.iNeo.components.web.model.WebLinks;

import java.util.Calendar;

public class EDocHomeScreenActivity extends BaseActivityWithMenu implements DocUploadCallback,NavigationViewOnClickInterface {
    private Button btnVerify;
    private Button btnUploadStatus;
    private RelativeLayout errorRelativeLayout;
    private NoMenuEditText editTextAppNo;
    /**
     * Holds the typed number. sendToVerificationTask later uppercases it in place.
     */
    private String appNo = "";
    private String edocDateOfBirth = "";
    private Calendar calendar = null;
    private NavigationViewUtil navigationViewUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        // Both checks must be false, so a device counted as either tablet class keeps free
        // rotation here.
        if (!isTablet && !isXLargeTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        AdobeAnalytics.getAdobeInstance().screenLoads("eDoc Screen","eDoc");
        setContentView(R.layout.activity_edochomescreen, 4);

        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);

        editTextAppNo=findViewById(R.id.edit_txt_appno);
        btnVerify = findViewById(R.id.edoc_app_number_verify_button);
        errorRelativeLayout = findViewById(R.id.edoc_login_app_number_error_layout);
        btnUploadStatus = findViewById(R.id.edoc_upload_status_button);

        // Returning false leaves the touch unconsumed, so the field still focuses and edits
        // normally.
        editTextAppNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        editTextAppNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the empty-number error, so it shows again only after another
                // empty Verify tap.
                errorRelativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdobeAnalytics.getAdobeInstance().edocLookUps("Via Application Number");
                appNo = editTextAppNo.getText().toString();
                calendar = Calendar.getInstance();
                // Built from the device's current date, not from user input, as d/M/yyyy without
                // zero padding. Calendar.MONTH is zero-based, hence the +1: day 5 with month index
                // 2 gives "5/3/" followed by the year.
                edocDateOfBirth = calendar.get(Calendar.DAY_OF_MONTH)+"/"+ (calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR);
                // Only an exactly empty string counts as missing. Input of spaces only goes on to
                // verification.
                if(appNo.equals("")){
                    errorRelativeLayout.setVisibility(View.VISIBLE);
                }
                else if (!appNo.equals("")){
                    errorRelativeLayout.setVisibility(View.GONE);
                    // With no connection the task is never started, and a popup explains why.
                    boolean isAvail = Utils.isInternetOn(EDocHomeScreenActivity.this);
                    if (isAvail) {
                        sendToVerificationTask();
                    } else {
                        popUp(getString(R.string.no_internet_msg));
                    }
                }
            }
        });

        btnUploadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EDocHomeScreenActivity.this,EDocUploadStatusActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the landing and status screens.
        HelpScreenUtil.showEDocHelpScreen(this , 0);
    }

    @Override
    public void onBackPressed() {
        boolean isLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();
        // Back does nothing while a user is logged in. Otherwise, when closeDrawerIfOpen reports
        // true, the press is used up closing the drawer.
        if (isLoggedIn || closeDrawerIfOpen()) {
            return;
        }

        super.onBackPressed();
        finish();
    }

    private void sendToVerificationTask() {
        // The uppercase form is written back to the field, so the landing screen gets the same
        // number that was verified; for example, ab12 becomes AB12.
        appNo = appNo.toUpperCase();

        boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        // The lock keeps a rotation from recreating the activity while the task holds it as
        // context and delegate. Each branch of uploadProcessFinish unlocks again.
        if (isTablet || isXLargeTablet) {
            Utils.lockScreenOrientation(EDocHomeScreenActivity.this);
        }
        EDocAppNoVerificationAsyncTask verificationAsyncTask = new EDocAppNoVerificationAsyncTask(this,appNo,edocDateOfBirth);
        // Set before execute, because the task's onPostExecute calls the delegate unconditionally.
        verificationAsyncTask.asyncResponseDelegate = EDocHomeScreenActivity.this;
        verificationAsyncTask.execute();
    }

    @Override
    public void uploadProcessFinish(String response) {

        boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);

        // Codes are matched as substrings, with E00 checked first, so a reply containing both is
        // treated as success. An empty reply from a failed certificate check, or "error", falls to
        // the last branch.
        if (response.contains("E00")) {
            if (isTablet || isXLargeTablet) {
                // Success unlocks at once, since navigation follows. The alert paths unlock only
                // when OK is tapped.
                Utils.unlockScreenOrientation(EDocHomeScreenActivity.this);
            }
            Intent intent = new Intent(EDocHomeScreenActivity.this, EDocLandingScreenActivity.class);
            intent.putExtra(getString(R.string.intent_edoc_application_number), appNo);
            startActivity(intent);
        } else if (response.contains("E01")) {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isTablet || isXLargeTablet) {
                        Utils.unlockScreenOrientation(EDocHomeScreenActivity.this);
                    }
                    dialog.dismiss();
                }
            };
            Utils.createAlertDialog(getString(R.string.edoc_alert_title), getString(R.string.edoc_alert_E01), null, null, getString(R.string.Ok), null, null, onClickListener, this);
        } else {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isTablet || isXLargeTablet) {
                        Utils.unlockScreenOrientation(EDocHomeScreenActivity.this);
                    }
                    dialog.dismiss();
                }
            };
            Utils.createAlertDialog(getString(R.string.edoc_alert_title), getString(R.string.edoc_alert_verification_failed), null, null, getString(R.string.Ok), null, null, onClickListener, this);
        }
    }

    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // Posting to the UI thread lets the callback open the web page even if it is invoked from
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(EDocHomeScreenActivity.this, webLinks);
            }
        });
    }
}
