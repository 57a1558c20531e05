/*
 * Runs a multi-step insurance application form inside one activity, swapping fragments in a single
 * container as each step reports back through listener callbacks. A string key passed to
 * onSwitchToNextFragment picks the next screen. The shared appFormData field is replaced with the
 * copy each step hands over, so later steps and the upload read whatever the last callback
 * supplied. Saved leads are loaded from the database after a short delay and routed by their
 * stored status to the step after the one they completed. The final step serializes and encrypts
 * the form and posts it; the reply code either records the application number and opens a web
 * page, or sends the user back to a named step.
 */
package com.valletra.iNeo.components.appForm.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.security.EncryptionBlowfish;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.api.AppFormPartnerJSONService;
import com.valletra.iNeo.components.appForm.dao.AppFormDAO;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseRetrieveHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormProductListener;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormExistingLead;
import com.valletra.iNeo.components.appForm.model.AppFormHNCRevisedOfferData;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appForm.model.PreEBIData;
import com.valletra.iNeo.components.appForm.model.json.AppFormPartnerJSON;
import com.valletra.iNeo.components.appForm.model.json.AppFormPartnerJSONResponse;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormBasicDetailsBaseFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormContactDetailsFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormCustomOfferDialogFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormEBIFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormHealthDetailsFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormHealthHNCDetailsFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPayoutDetailsFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPreEBIDependentInfoFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPreEBIJointInfoFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPreEBINonIndividualInfoFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormPreEBIPersonalInfoFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormProductListFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormSDFragment;
import com.valletra.iNeo.components.appForm.ui.fragment.AppFormSyncNotSyncFragment;
import com.valletra.iNeo.components.appForm.utils.AppFormPartnerJSONBuilder;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the single listener for the product list, every step fragment, the lead retrieval task,
 * the upload service and the navigation drawer, so the choice of which screen comes next is made
 * here rather than in the fragments.
 */
public class ApplicationFormBaseActivity extends BaseActivityWithMenu implements AppFormViewPagerFragmentListener, AppFormProductListener,
        AppFormDatabaseRetrieveHandlerTask.AppFormDatabaseRetrieveCallback, AppFormPartnerJSONService.AppFormPartnerJSONResult,
        NavigationViewOnClickInterface {

    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * The form currently being filled. onSwitchToNextFragment,
     * onSwitchToPersonalInfoFromProductList, setProductListFragment, onSync and one branch of
     * onExistingLeadRetrieve replace it. sendPartnerJSON, onPartnerJSONResult and the error dialog
     * read it, so it must hold the finished form before an upload starts.
     */
    private AppFormData appFormData;
    /**
     * True only after the existing/synced leads screen has been put in the container;
     * showAppFormErrorMessage reads it so that screen is not replaced with a second copy of
     * itself.
     */
    private boolean isAppFormExistingLeadFragment;
    /**
     * Holds the dialog from the latest showProgressDialog call; each call overwrites it, so
     * dismissProgressDialog reaches only the most recent one.
     */
    private AppProgressDialog progressDialog;

    //----- SHOW & HIDE THE MENU ITEMS-------//
    private final String SYNC = "SYNC";
    /**
     * Menu state values: SYNC shows only the sync action, BUY shows only the buy action and NONE
     * hides both.
     */
    private final String BUY = "BUY";
    private final String NONE = "NONE";
    /**
     * Current menu state read by onCreateOptionsMenu; change it through
     * showHideSyncLeadActionButton so the menu is rebuilt with the new value.
     */
    private String shoHideSyncMenu;

    //---- CHECK OPENED FROM QUICKQUOTE OR APPLICATION FORM-------//
    private boolean isQuickQuotesIntent;
    //---- CUSTOMDIALOG FRAGMENT CALLING-----//
    private AppFormCustomOfferDialogFragment appFormCustomOfferDialogFragment;
    private NavigationViewUtil navigationViewUtil;

    /**
     * Sets defaults before onCreate runs: an empty form, the SYNC menu state and a dialog fragment
     * instance. Because the dialog field is only ever assigned new instances, the visibility check
     * after a successful upload always has an object to test.
     */
    public ApplicationFormBaseActivity() {
        this.appFormData = new AppFormData();
        this.shoHideSyncMenu = SYNC;
        this.appFormCustomOfferDialogFragment = new AppFormCustomOfferDialogFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.app_form_base_layout, 9);
        try {
            // Registers this activity for drawer clicks, which then arrive in
            // onNavigationItemClick.
            navigationViewUtil = NavigationViewUtil.getInstance(this);
            setNavigationViewOnClickInterface(this);
            // Starts list loading on a worker thread, so onCreate continues without waiting for it
            // to finish.
            loadValuesFromExcelSheet();
            // The extra "quickQuoteHNC" defaults to false, so a plain launch opens the product
            // list.
            isQuickQuotesIntent=getIntent().getBooleanExtra("quickQuoteHNC",false);
            // Quick-quote launches skip the product list: both menu actions are hidden and a fixed
            // product with ages 18 to 65 goes straight to the personal-info step, exactly as if it
            // had been tapped in the list.
            if (isQuickQuotesIntent)
            {
                shoHideSyncMenu = NONE;
                invalidateOptionsMenu();
                AppFormProduct appFormProduct=new AppFormProduct();
                appFormProduct.setProductName("HEART/CANCER PROTECT");
                appFormProduct.setProductCode("T49");
                appFormProduct.setMinAgeLimit(18);
                appFormProduct.setMaxAgeLimit(65);
                onSwitchToPersonalInfoFromProductList(appFormProduct);
            }else {
                setProductListFragment();
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "onCreate:- " + ex.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_form_menu, menu);
        if (shoHideSyncMenu.equals(NONE)) {
            menu.findItem(R.id.action_sync_lead).setVisible(false);
            menu.findItem(R.id.action_buy_product).setVisible(false);
        } else if (shoHideSyncMenu.equals(SYNC)) {
            menu.findItem(R.id.action_sync_lead).setVisible(true);
            menu.findItem(R.id.action_buy_product).setVisible(false);
        } else if (shoHideSyncMenu.equals(BUY)) {
            menu.findItem(R.id.action_sync_lead).setVisible(false);
            menu.findItem(R.id.action_buy_product).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        switch (id) {
            case R.id.action_sync_lead:
                checkForExistingLead();
                showHideSyncLeadActionButton(BUY);
                break;
            case R.id.action_buy_product:
                setProductListFragment();
                showHideSyncLeadActionButton(SYNC);
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!closeDrawerIfOpen()) {
            super.onBackPressed();
            this.finish();
        }
    }

    /**
     * Shows the product list and resets state. The existing-lead flag is cleared and appFormData
     * is replaced with an empty form, so nothing from a previous lead carries into the next
     * product chosen.
     */
    private void setProductListFragment() {
        try {
            AppFormProductListFragment fragment = new AppFormProductListFragment();
            // The list reports taps to this activity through AppFormProductListener, which calls
            // onProductClick.
            fragment.setAppFormProductListFragment(this);
            // Every swap in this class uses these same four animations and replace without
            // addToBackStack, so the previous step is removed rather than kept for back
            // navigation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.pull_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.push_out_left)
                    .replace(R.id.app_form_fragment_container, fragment)
                    .commit();
            this.isAppFormExistingLeadFragment = false;
            this.appFormData = new AppFormData();
        } catch (Exception ex) {
            IpruLogger.e(TAG, "setProductListFragment:- " + ex.getMessage());
        }
    }

    /**
     * Switches the menu to BUY at once, but the fragment swap is posted to run after
     * Constants.DEFAULT_LOADING_DELAY_TIME. The Handler binds to the calling thread's looper, so
     * when this is called from the UI thread the delayed swap also runs there.
     */
    private void checkForExistingLead() {
        try {
            showHideSyncLeadActionButton(BUY);
            new Handler()
                    .postDelayed(() -> setAppFormSyncNotSyncFragment(), Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception ex) {
            IpruLogger.e(TAG, "setFirstFragment:- " + ex.getMessage());
        }
    }

    /**
     * Replaces the container with the existing/synced leads screen and sets
     * isAppFormExistingLeadFragment, so error handling knows this screen is already showing.
     */
    private void setAppFormSyncNotSyncFragment() {
        try {
            AppFormSyncNotSyncFragment fragment = new AppFormSyncNotSyncFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.pull_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.push_out_left)
                    .replace(R.id.app_form_fragment_container, fragment)
                    .commit();
            this.isAppFormExistingLeadFragment = true;
        } catch (Exception ex) {
            IpruLogger.e(TAG, "setAppFormExistingLeadFragment:- " + ex.getMessage());
        }
    }

    @Override
    public void onSwitchToNextFragment(String fragmentSwitchKey, AppFormData appFormData) {
        try {
            // Leaving the saved-leads screen, so a later error dialog may show it again.
            this.isAppFormExistingLeadFragment = false;
            this.appFormData = appFormData;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.pull_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.push_out_left);
            if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_non_individual))) {
                AppFormPreEBINonIndividualInfoFragment appFormPreEBINonIndividualInfoFragment = new AppFormPreEBINonIndividualInfoFragment();
                appFormPreEBINonIndividualInfoFragment.setAppFormPreEBINonIndividualInfoFragment(this, appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPreEBINonIndividualInfoFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_personal_info))) {
                AppFormPreEBIPersonalInfoFragment appFormPreEBIPersonalInfoFragment = new AppFormPreEBIPersonalInfoFragment();
                appFormPreEBIPersonalInfoFragment.setAppFormPreEBIPersonalInfoFragment(this, appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPreEBIPersonalInfoFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_dependent))) {
                AppFormPreEBIDependentInfoFragment appFormPreEBIDependentInfoFragment = new AppFormPreEBIDependentInfoFragment();
                appFormPreEBIDependentInfoFragment.setAppFormPreEBIDependentInfoFragment(this, appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPreEBIDependentInfoFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_joint))) {
                AppFormPreEBIJointInfoFragment appFormPreEBIJointInfoFragment = new AppFormPreEBIJointInfoFragment();
                appFormPreEBIJointInfoFragment.setAppFormPreEBIJointInfoFragment(this, appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPreEBIJointInfoFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_sd_page))) {
                // Quick-quote flows have no SD page. They recurse straight into the calculator
                // step; the transaction begun here is left uncommitted and the inner call begins
                // and commits its own.
                if (!isQuickQuotesIntent) {
                    AppFormSDFragment appFormSDFragment = new AppFormSDFragment();
                    appFormSDFragment.setSDFragment(
                            this,
                            appFormData);
                    fragmentTransaction.replace(R.id.app_form_fragment_container, appFormSDFragment);
                    fragmentTransaction.commit();
                } else {
                    onSwitchToNextFragment(getString(R.string.fragment_switch_go_db_calculator), appFormData);
                }
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_go_db_calculator))) {
                AppFormEBIFragment appFormEbiFragment = new AppFormEBIFragment();
                // The calculator receives one date of birth as the argument "dateOfBirth". It is
                // the proposer's when policyFor is "policyForSelf" and the dependent's otherwise,
                // formatted as yyyy-MM-dd; a dependent born 5 June 2010 gives "2010-06-05".
                // PreEBIData and its policyFor must be set, or the exception is caught below and
                // the screen stays.
                String dob = null;
                if (this.appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
                    dob = Utils.getDateInStringFromDate(new Date(this.appFormData.getPreEBIData().getDateOfBirthOfProposer()), "yyyy-MM-dd");
                } else {
                    dob = Utils.getDateInStringFromDate(new Date(this.appFormData.getPreEBIData().getDateOfBirthOfDependent()), "yyyy-MM-dd");
                }
                Bundle dobArgument = new Bundle();
                dobArgument.putString("dateOfBirth", dob);
                appFormEbiFragment.setArguments(dobArgument);
                appFormEbiFragment.setGoDBCalculatorFragment(this, appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormEbiFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_proposer_basic_app_form_page))
                    || fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_dependent_basic_app_form_page))
                    || fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page))
                    || fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_basic_app_form_policy_page))) {
                if (isQuickQuotesIntent)
                {
                    finish();
                }
                // Four keys share one fragment and differ only in the starting index: proposer 0,
                // dependent 1, nominee 2 and policy 3. For example, the dependent key gives index
                // 1. The index keeps 0 only if none of the inner checks match, and the outer
                // condition already guarantees one does.
                int index = 0;
                if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_proposer_basic_app_form_page))) {
                    index = 0;
                } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_dependent_basic_app_form_page))) {
                    index = 1;
                } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page))) {
                    index = 2;
                } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_basic_app_form_policy_page))) {
                    index = 3;
                }
                AppFormBasicDetailsBaseFragment appFormBasicDetailsBaseFragment = new AppFormBasicDetailsBaseFragment();
                appFormBasicDetailsBaseFragment.setAppFormBasicDetailsBaseFragment(appFormData,
                        index);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormBasicDetailsBaseFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_contact_details))) {
                AppFormContactDetailsFragment appFormContactDetailsFragment = new AppFormContactDetailsFragment();
                appFormContactDetailsFragment.setContactDetails(
                        this,
                        appFormData);
                // Logs the lead id before the contact step opens; a null PreEBIData would throw
                // here and be caught below.
                IpruLogger.Log(TAG,"lead calling contact method"+appFormData.getPreEBIData().getLeadId());
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormContactDetailsFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_health_details))) {
                // Products whose code matches R.string.hnc_code get their own health-details
                // screen; every other product gets the general one.
                if (appFormData.getPreEBIData().getProductCode().equalsIgnoreCase(getString(R.string.hnc_code))) {
                    AppFormHealthHNCDetailsFragment appFormHealthDetailsFragment = new AppFormHealthHNCDetailsFragment();
                    appFormHealthDetailsFragment.setHNCHealthDetails(
                            this,
                            appFormData);
                    fragmentTransaction.replace(R.id.app_form_fragment_container, appFormHealthDetailsFragment);
                    fragmentTransaction.commit();
                }else {
                    AppFormHealthDetailsFragment appFormHealthDetailsFragment = new AppFormHealthDetailsFragment();
                    appFormHealthDetailsFragment.setHealthDetails(
                            this,
                            appFormData);
                    fragmentTransaction.replace(R.id.app_form_fragment_container, appFormHealthDetailsFragment);
                    fragmentTransaction.commit();
                }
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_payout_details))) {
                AppFormPayoutDetailsFragment appFormPayoutDetailsFragment = new AppFormPayoutDetailsFragment();
                appFormPayoutDetailsFragment.setPayoutDetails(
                        this,
                        appFormData);
                fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPayoutDetailsFragment);
                fragmentTransaction.commit();
            } else if (fragmentSwitchKey.equalsIgnoreCase(getString(R.string.fragment_switch_payout_details_complete))) {
                // The last step builds no fragment; it uploads the form that was just stored in
                // appFormData.
                sendPartnerJSON();
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "Exception: " + ex.getMessage());
        }
    }

    @Override
    public void onSwitchToPersonalInfoFromProductList(AppFormProduct appFormProduct) {
        try {
            appFormData = new AppFormData();
            appFormData.setAppFormProduct(appFormProduct);
            appFormData.setQuickQuoteIntent(isQuickQuotesIntent);
            PreEBIData preEBIData = new PreEBIData();
            preEBIData.setProductName(appFormProduct.getProductName());
            preEBIData.setProductCode(appFormProduct.getProductCode());
            appFormData.setPreEBIData(preEBIData);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.pull_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.push_out_left);
            AppFormPreEBIPersonalInfoFragment appFormPreEBIPersonalInfoFragment = new AppFormPreEBIPersonalInfoFragment();
            appFormPreEBIPersonalInfoFragment.setAppFormPreEBIPersonalInfoFragment(
                    this,
                    appFormData);
            fragmentTransaction.replace(R.id.app_form_fragment_container, appFormPreEBIPersonalInfoFragment);
            fragmentTransaction.commit();
        } catch (Exception ex) {
            IpruLogger.Log(TAG, "onSwitchToPersonalInfoFromProductList:- " + ex.getMessage());
        }
    }


    @Override
    public void onSelectingLead(AppFormExistingLead appFormExistingLead) {
        showProgressDialog();
        showHideSyncLeadActionButton(NONE);
        new Handler()
                .postDelayed(() -> new AppFormDatabaseRetrieveHandlerTask(ApplicationFormBaseActivity.this).execute(appFormExistingLead), Constants.DEFAULT_LOADING_DELAY_TIME);
    }

    @Override
    public void onExistingLeadRetrieve(AppFormData appFormData) {
        dismissProgressDialog();
        if (appFormData != null) {
            if (appFormData.isEditable()) {
                onSwitchToNextFragment(getString(R.string.fragment_switch_proposer_basic_app_form_page), appFormData);
            } else {
                String leadStatus = appFormData.getStatus();
                if (leadStatus.equalsIgnoreCase(getString(R.string.proposer_basic_details))) {
                    appFormData.setSync(false);
                    if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
                        onSwitchToNextFragment(getString(R.string.fragment_switch_basic_app_form_nominee_btd_page), appFormData);
                    } else {
                        onSwitchToNextFragment(getString(R.string.fragment_switch_dependent_basic_app_form_page), appFormData);
                    }
                } else if (leadStatus.equalsIgnoreCase(getString(R.string.dependent_basic_details))) {
                    appFormData.setSync(false);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_basic_app_form_policy_page), appFormData);
                } else if (leadStatus.equalsIgnoreCase(getString(R.string.status_nominee_details)) || leadStatus.equalsIgnoreCase(getString(R.string.status_beneficiary_trustee_basic_details))) {
                    appFormData.setSync(false);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_basic_app_form_policy_page), appFormData);

                } else if (leadStatus.equalsIgnoreCase(getString(R.string.status_previous_policy_details))) {
                    appFormData.setSync(false);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_contact_details), appFormData);
                } else if (leadStatus.equalsIgnoreCase(getString(R.string.status_proposer_contact_details)) || leadStatus.equalsIgnoreCase(getString(R.string.status_life_assured_contact_details))) {
                    appFormData.setSync(false);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_health_details), appFormData);
                } else if (leadStatus.equalsIgnoreCase(getString(R.string.status_life_assured_health_details))) {
                    appFormData.setSync(false);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_payout_details), appFormData);
                } else if (leadStatus.equalsIgnoreCase(getString(R.string.status_payout_details))) {
                    appFormData.setSync(false);
                    this.appFormData = appFormData;
                    sendPartnerJSON();
                }
            }
        }
    }


    @Override
    public void onSync(AppFormSyncedData appFormSyncedData) {
        Intent appTrackerToLogin = new Intent(ApplicationFormBaseActivity.this, AppTrackerLoginActivity.class);
        Bundle jsonObject = new Bundle();
        jsonObject.putSerializable(getString(R.string.intent_app_tracker_synced_data_object), appFormSyncedData);
        appTrackerToLogin.putExtras(jsonObject);
        startActivity(appTrackerToLogin);
        finish();
    }

    @Override
    public void onSync(AppFormData appFormData) {
        this.appFormData = appFormData;
        if (appFormData.isSync()) {
            checkForExistingLead();
            sendPartnerJSON();
        }
    }

    // ----- CLICK EVENT ON APPFORM PRODUCT LIST FRAGMENT---------///

    @Override
    public void onProductClick(AppFormProduct appFormProduct) {
        // Only two product codes open the form, the iProtect Smart code and the HNC code, and only
        // with a non-empty name. Those hide both menu actions and start the personal-info step;
        // every other product shows a coming-soon alert that OK closes.
        if ((appFormProduct.getProductCode().equalsIgnoreCase(getString(R.string.iprotect_smart_code))||appFormProduct.getProductCode().equalsIgnoreCase(getString(R.string.hnc_code)))
                && !appFormProduct.getProductName().isEmpty()) {
            showHideSyncLeadActionButton(NONE);
            onSwitchToPersonalInfoFromProductList(appFormProduct);
        } else {
            DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            Utils.createAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.coming_soon_text),
                    null,
                    null,
                    getString(R.string.Ok),
                    null,
                    null,
                    positiveClickListener,
                    this);
        }
    }

    //------ HIT API TO CREATE APPLICATION NUMBER-----//

    private void sendPartnerJSON() {
        try {
            // With no connection, nothing is sent: an alert is shown and the saved-leads screen
            // replaces the current step.
            if (!checkForInternet()) {
                showNoInternetAlert();
                setAppFormSyncNotSyncFragment();
            } else {
                showProgressDialog();
                AppFormPartnerJSON appFormPartnerJSON = AppFormPartnerJSONBuilder.getAppFormPartnerJSON(appFormData);
                GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
                Gson gson = builder.create();
                String partnerJson = gson.toJson(appFormPartnerJSON);
                File root = getFilesDir();
                if (root != null) {
                    File dir = new File(root, "iNeo+");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // A failure writing the local copy is logged here and does not stop the
                    // request that follows.
                    try {
                        String xFileName = "Partner_JSON_FOR_" + this.appFormData.getAppFormBasicDetailData().getFirstName() + ".txt";
                        File file = new File(dir, xFileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.append(partnerJson);
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (Exception ex) {
                        IpruLogger.e(TAG, "JSON WriteFile:- " + ex.getMessage());
                    }
                }
                // The encrypted JSON is sent as a single form parameter named "data" in a POST.
                // The service calls onPartnerJSONResult with the reply, and that method dismisses
                // the progress dialog shown above.
                String postString = EncryptionBlowfish.encrypt(partnerJson);
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.setURL(API.WebService.APP_FORM_PARTNER_JSON_SERVICE_URL);
                httpRequest.setRequestMethod("POST");
                List< NameValuePair > urlParameters = new ArrayList<>();
                urlParameters.add(new BasicNameValuePair("data", postString));
                httpRequest.setNameValuePairs(urlParameters);
                new AppFormPartnerJSONService(ApplicationFormBaseActivity.this, this).execute(httpRequest);
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "sendPartnerJSON:- " + ex.getMessage());
            dismissProgressDialog();
        }
    }

    @Override
    public void onPartnerJSONResult(HttpResponse httpResponse) {
        try {
            if (httpResponse.getResponseType().equals("GET_RESPONSE")) {
                String response = httpResponse.getResponse();
                IpruLogger.Log(TAG, "AppForm Response:- " + response);
                if (response != null && !response.isEmpty()) {
                    Gson gson = new Gson();
                    AppFormPartnerJSONResponse appFormPartnerJSONResponse = gson.fromJson(response, AppFormPartnerJSONResponse.class);
                    if (appFormPartnerJSONResponse != null) {
                        // E04, E05 and E06 each dismiss the dialog and show the server's remarks
                        // when they are non-empty. OK then returns the user to personal info, the
                        // SD page or the calculator, as handled in showAppFormErrorMessage. With
                        // empty remarks nothing is shown and the user stays where they are.
                        if (appFormPartnerJSONResponse.getResponseCode().equals("E04")) {
                            dismissProgressDialog();
                            if (!appFormPartnerJSONResponse.getResponseRemarks().isEmpty()) {
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), appFormPartnerJSONResponse.getResponseRemarks());
                            }
                        } else if (appFormPartnerJSONResponse.getResponseCode().equals("E05")) {
                            dismissProgressDialog();
                            if (!appFormPartnerJSONResponse.getResponseRemarks().isEmpty()) {
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), appFormPartnerJSONResponse.getResponseRemarks());
                            }
                        } else if (appFormPartnerJSONResponse.getResponseCode().equals("E06")) {
                            dismissProgressDialog();
                            if (!appFormPartnerJSONResponse.getResponseRemarks().isEmpty()) {
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), appFormPartnerJSONResponse.getResponseRemarks());
                            }
                        } else if (appFormPartnerJSONResponse.getResponseCode().equals("E00") || appFormPartnerJSONResponse.getResponseCode().equals("E07") || appFormPartnerJSONResponse.getResponseCode().equals("E08")) {
                            if (!appFormPartnerJSONResponse.getTransID().isEmpty()) {
                                // For the HNC product, when the reply sets the pop-up flag, a
                                // revised-offer dialog is built. Self and dependent policies list
                                // one life; any other policyFor lists the proposer first and the
                                // life assured second, each with a heart and a cancer benefit,
                                // followed by the old premium and the revised premium with tax.
                                if (appFormData.getPreEBIData().getProductName().equalsIgnoreCase(getString(R.string.hnc_name)) && appFormPartnerJSONResponse.isShowHncPopUp()) {
                                    AppFormHNCRevisedOfferData appFormHNCRevisedOfferData = new AppFormHNCRevisedOfferData();
                                    appFormHNCRevisedOfferData.setPolicyFor(appFormData.getPreEBIData().getPolicyFor());
                                    if (appFormHNCRevisedOfferData.getPolicyFor().equalsIgnoreCase("policyForSelf")) {
                                        appFormHNCRevisedOfferData.setJointLifeOneName(appFormData.getAppFormBasicDetailData().getFirstName() + " " + appFormData.getAppFormBasicDetailData().getLastName());
                                        appFormHNCRevisedOfferData.setHeartJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitHeart());
                                        appFormHNCRevisedOfferData.setCancerJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitCancer());
                                    } else if (appFormHNCRevisedOfferData.getPolicyFor().equalsIgnoreCase("policyForDependent")) {
                                        appFormHNCRevisedOfferData.setJointLifeOneName(appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getFrstNm() + " " + appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getLstNm());
                                        appFormHNCRevisedOfferData.setHeartJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitHeart());
                                        appFormHNCRevisedOfferData.setCancerJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitCancer());
                                    } else {
                                        appFormHNCRevisedOfferData.setJointLifeOneName(appFormData.getAppFormBasicDetailData().getFirstName() + " " + appFormData.getAppFormBasicDetailData().getLastName());
                                        appFormHNCRevisedOfferData.setHeartJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitHeart());
                                        appFormHNCRevisedOfferData.setCancerJointLifeOneRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitCancer());
                                        appFormHNCRevisedOfferData.setJointLifeTwoName(appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getFrstNm() + " " + appFormData.getAppFormBasicDetailData().getLifeAssuredInfos().getLstNm());
                                        appFormHNCRevisedOfferData.setHeartJointLifeTwoRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitHeartJL());
                                        appFormHNCRevisedOfferData.setCancerJointLifeTwoRevisedOffer(appFormPartnerJSONResponse.getDeathBenefitCancerJL());
                                    }
                                    appFormHNCRevisedOfferData.setPremiumApplication(appFormPartnerJSONResponse.getTotalOldPremium());
                                    appFormHNCRevisedOfferData.setPremiumRevisedOffer(appFormPartnerJSONResponse.getAnnualPremiumWithTax());
                                    appFormCustomOfferDialogFragment = new AppFormCustomOfferDialogFragment();
                                    appFormCustomOfferDialogFragment.setCustomOfferDetails(appFormHNCRevisedOfferData);
                                    appFormCustomOfferDialogFragment.show(getSupportFragmentManager(), "dialog");
                                }
                                // The application is recorded only when the offer dialog is not
                                // visible. The TransID and the proposer's birth date as
                                // dd-MMM-yyyy (2 March 1990 gives 02-Mar-1990) are stored as a
                                // synced application. The form is marked with APP_FORM_LEAD_DELETE
                                // and passed to the insert task, and then the success alert opens.
                                if (appFormCustomOfferDialogFragment == null || !appFormCustomOfferDialogFragment.isVisible()) {
                                    AppFormDAO appFormDao = new AppFormDAO(this);
                                    AppFormSyncedData appFormSyncedData = new AppFormSyncedData();
                                    appFormSyncedData.setApplicationNumber(appFormPartnerJSONResponse.getTransID());
                                    appFormSyncedData.setDateOfBirthOfProposer(Utils.getDateInStringFromDate(new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer()), "dd-MMM-yyyy"));
                                    appFormDao.insertSyncedApplications(appFormSyncedData);
                                    appFormData.setAppFormModule(Constants.APP_FORM_LEAD_DELETE);
                                    new AppFormDatabaseInsertHandlerTask(this).execute(appFormData);
                                    dismissProgressDialog();
                                    showApplicationNoCreatedAlert(appFormPartnerJSONResponse.getTransID(), appFormPartnerJSONResponse.getURL());
                                }
                            } else {
                                dismissProgressDialog();
                                appFormPartnerJSONResponse.setResponseRemarks("Application No not created.");
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), appFormPartnerJSONResponse.getResponseRemarks());
                            }
                        } else {
                            dismissProgressDialog();
                            String responseRemarks = appFormPartnerJSONResponse.getResponseRemarks();
                            if (responseRemarks != null && !responseRemarks.isEmpty()) {
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), responseRemarks);
                            } else {
                                showAppFormErrorMessage(appFormPartnerJSONResponse.getResponseCode(), getString(R.string.connectivity_error_msg));
                            }
                        }
                    }
                } else {
                    dismissProgressDialog();
                    showAppFormErrorMessage("E01", getString(R.string.connectivity_error_msg));
                }
            } else {
                dismissProgressDialog();
                showAppFormErrorMessage("E01", getString(R.string.connectivity_error_msg));
            }
        } catch (Exception ex) {
            IpruLogger.e(TAG, "onPartnerJSONResult:- " + ex.getMessage());
            dismissProgressDialog();
            showAppFormErrorMessage("E01", getString(R.string.connectivity_error_msg));

        }
    }

    /**
     * A non-cancelable alert whose only button closes it; the caller has already swapped in the
     * saved-leads screen.
     */
    private void showNoInternetAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert);
        builder.setCancelable(false);
        builder.setMessage(
                "No internet available. Lead data is saved successfully. On click of OK, you will be redirected to Existing and Synced lead screen.")
                .setCancelable(false)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * A non-cancelable success alert. OK opens WebPageActivity at the returned url, flagged as
     * logged in, and finishes this activity so back does not lead to the completed form.
     */
    private void showApplicationNoCreatedAlert(String applicationNo, String url) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.alert);
            builder.setCancelable(false);
            builder.setMessage(
                    "Application created successfully with appnumber: " + applicationNo)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent appFormToTrackerIntent = new Intent(ApplicationFormBaseActivity.this, WebPageActivity.class);
                            appFormToTrackerIntent.putExtra(getString(R.string.intent_is_user_logged_in), true);
                            appFormToTrackerIntent.putExtra("url", url);
                            startActivity(appFormToTrackerIntent);
                            ApplicationFormBaseActivity.this.finish();
                        }

                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex) {
            IpruLogger.e(TAG, "showApplicationNoCreatedAlert:- " + ex.getMessage());
        }
    }


    /**
     * The single place where the menu state changes; invalidateOptionsMenu makes
     * onCreateOptionsMenu run again with the new value.
     */
    private void showHideSyncLeadActionButton(String show_hide) {
        this.shoHideSyncMenu = show_hide;
        invalidateOptionsMenu();
    }

    /**
     * Fills the organisation and Indian states lists through Utils on a new thread, using the
     * application context rather than the activity. Failures are only logged, and nothing here
     * waits for the thread to finish.
     */
    private void loadValuesFromExcelSheet() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utils.initialiseOrganisationList(getApplicationContext());
                    Utils.initialiseIndianStatesList(getApplicationContext());
                } catch (Exception ex) {
                    IpruLogger.e(TAG, "loadValuesFromExcelSheet:- " + ex.getMessage());
                }
            }
        }).start();
    }

    private boolean checkForInternet() {
        return Utils.isInternetOn(this);
    }


    /**
     * Shows the message with one OK button, and the status decides where OK leads. E04 goes to
     * personal info, E05 to the SD page and E06 to the calculator, each setting the sync flag
     * first. Any other status, including E01, E07 and E08, opens the saved-leads screen unless it
     * is already showing. appFormData is read when OK is tapped, not when the dialog is built.
     */
    private void showAppFormErrorMessage(String status, String message) {
        DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (status.equals("E04")) {
                    appFormData.setSync(true);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_personal_info), appFormData);
                } else if (status.equals("E05")) {
                    appFormData.setSync(true);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_sd_page), appFormData);
                } else if (status.equals("E06")) {
                    appFormData.setSync(true);
                    onSwitchToNextFragment(getString(R.string.fragment_switch_go_db_calculator), appFormData);
                } else if (status.equals("E07") || status.equals("E08")) {
                    if (!isAppFormExistingLeadFragment) {
                        setAppFormSyncNotSyncFragment();
                    }
                } else {
                    if (!isAppFormExistingLeadFragment) {
                        setAppFormSyncNotSyncFragment();
                    }
                }
            }
        };
        Utils.createAlertDialog(
                getString(R.string.alert),
                message,
                null,
                null,
                getString(R.string.Ok),
                null,
                null,
                positiveClickListener,
                this);
    }

    /**
     * Each call creates a new dialog and overwrites the stored reference.
     */
    private void showProgressDialog() {
        progressDialog = AppProgressDialog.show(this, null, false, false, null);
    }

    /**
     * Runs the dismissal on the UI thread, so callbacks from background tasks can call it. A null
     * or already hidden dialog is skipped, so calling it twice has no further effect.
     */
    private void dismissProgressDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + ex.getMessage());
        }
    }

    @Override
    public void onNavigationItemClick(WebLinks webLink) {
        runOnUiThread(() -> Utils.startWebPageActivity(this, webLink));
    }
}
