/*
 * Gives each screen a shared frame with a toolbar, a drawer and an expandable navigation menu, and
 * turns menu taps into navigation. A subclass calls one of the setContentView overloads after this
 * onCreate has run. The overload loads a common outer layout, inflates the subclass layout into
 * its container and, in hamburger mode, fills the menu according to login state or the LMS flag.
 * Group and child taps either start a native screen, open a web view with an encrypted username
 * code, or pass a WebLinks object to the subclass's listener after 300 ms. The activityId given to
 * setContentView decides whether a screen relaunches itself or finishes after navigating.
 */
package com.valletra.iNeo.components.common.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.activity.BaseActivity;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.security.EncryptionBlowfish;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.model.SubNavigationData;
import com.valletra.iNeo.components.common.ui.adapter.ExpandableNavigationViewAdapter;
import com.valletra.iNeo.components.common.ui.fragment.HelpScreenDialogFragment;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.model.LoginDetails;
import com.valletra.iNeo.components.notepad.ui.activity.NotepadListActivity;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;
import com.valletra.iNeo.components.settings.ui.activity.AppPreferenceActivity;
import com.valletra.iNeo.components.utility.FirebaseUtil;
import com.valletra.iNeo.components.utility.Global;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.components.web.ui.activity.WebViewMyNavigator;

import java.util.ArrayList;

// This is Base Activity contains Hamburger menu items
public class BaseActivityWithMenu extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Built from the runtime class, so log lines carry the subclass's name rather than this base
     * class.
     */
    private final String TAG = this.getClass().getSimpleName();
    private DrawerLayout drawerLayout;
    private LinearLayout main_container;
    private View login_icon_container;
    private ExpandableListView navigation_expandable_list_view;
    /**
     * Read by initView when setContentView runs, so a subclass must set it before that call;
     * onOptionsItemSelected reads it again for each home tap.
     */
    protected boolean isShowBackBtn = false;                        // boolean for showing back or hamburger item
    protected boolean changeToolBarColor = false;                   // boolean for changing toolbar color to white for some specific screens
    /**
     * onGroupClick compares it against 1, 3 and 4 so a screen does not start another copy of
     * itself; 0 keeps the current screen underneath the one it opens.
     */
    private int activityId = 0;                                     // Id of the current screen, decides whether menu navigation finishes it
    private int layoutResId;
    /**
     * Only the three-argument setContentView assigns it, so the two-argument form keeps whatever
     * value it already has, false by default.
     */
    private boolean showHideLoginView = false;                             // hide or show login view
    private NavigationViewOnClickInterface navigationViewOnClickInterface;       // Listener declaration
    /**
     * Replaced as a whole by initNavigationViewList; the click callbacks look up positions in it,
     * so it must be the same list the current adapter was built from.
     */
    private ArrayList<NavigationData> navigationDataArrayList = new ArrayList<>();  // Type of members in navigation view is NavigationData
    /**
     * Loaded once in onCreate; getLoginDetailsFromDB reads the database again instead of returning
     * this field.
     */
    private LoginDetails loginDetails;                              // after getting user details, stored here
    protected IpruSQLiteOpenHelper ipruSQLiteOpenHelper;            // Helper object for controlling DB
    private NavigationViewUtil navigationViewUtil;                  // For Hamburger List Control
    /**
     * Consulted only when the user is not logged in; setFromLMS changes it and rebuilds the menu.
     */
    private boolean isFromLMS = false;                                    //For LMS


    /**
     * This method is called when the activity is first created
     *
     * @param savedInstanceState Bundle object contains the activity's previous state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait, while tablets and extra-large devices keep free rotation.
        boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);

        if (!isTablet && !isXLargeTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The logged-in menu branch uses navigationViewUtil, so setContentView has to come after
        // this onCreate; otherwise that branch fails and the error is only logged.
        ipruSQLiteOpenHelper = IpruSQLiteOpenHelper.getInstance(this);
        navigationViewUtil = NavigationViewUtil.getInstance(getApplicationContext());

        // The role from Utils selects which stored user row is read.
        loginDetails = ipruSQLiteOpenHelper.getUserDataFromDB(Utils.getUserRole(this));
    }

    /**
     * Setting layout and view
     *
     * @param layoutResId Resource id of the layout XML file
     */
    protected void setContentView(int layoutResId, int id) {
        // The subclass layout is never set directly. It is inflated into main_container by
        // initView, which is why the layout id and screen id are stored before initView runs.
        super.setContentView(R.layout.main_layout);
        this.layoutResId = layoutResId;
        this.activityId = id;
        initView();
    }

    /**
     * Same steps as the two-argument form, and it also decides whether initView shows or hides the
     * login icon container.
     */
    protected void setContentView(int layoutResId, int id, boolean showHideLoginView) {
        super.setContentView(R.layout.main_layout);
        this.layoutResId = layoutResId;
        this.activityId = id;
        this.showHideLoginView = showHideLoginView;
        initView();
    }

    /**
     * Initiate View
     * initiating all view from layout
     */
    private void initView() {
        // Any exception during setup is logged and swallowed, so a missing view id leaves the
        // screen partly built instead of crashing it.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            // Works as a flag: it becomes 1 only in hamburger mode. Back-button screens and a null
            // action bar leave it at 0, so no menu is built for them.
            int isShowMenuItem = 0;
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (isShowBackBtn) {
                    isShowMenuItem = 0;
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
                    // The white toolbar is only applied in back-button mode; hamburger screens
                    // ignore changeToolBarColor.
                    if (changeToolBarColor) {
                        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
                    isShowMenuItem = 1;
                }
                // Without this the home icon would not appear and would not send android.R.id.home
                // to onOptionsItemSelected.
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }

            drawerLayout = findViewById(R.id.drawer_layout);
            // Unlocked in both modes, so the drawer can still be swiped open on back-button
            // screens, where its list has no adapter until showHideMenuItem or setFromLMS builds
            // one.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            NavigationView navigationView = findViewById(R.id.navigation_view);
            navigation_expandable_list_view = findViewById(R.id.navigation_expandable_list_view);

            main_container = findViewById(R.id.main_container);
            // Inflated with no parent, so the root's XML layout parameters are dropped; the
            // explicit MATCH_PARENT parameters on the next line take their place.
            View view = getLayoutInflater().inflate(layoutResId, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            main_container.addView(view);

            //Login icon container
            login_icon_container = findViewById(R.id.login_icon_container);
            // The flag is read once here, so changing it after setContentView has no effect on
            // visibility.
            if (showHideLoginView) {
                login_icon_container.setVisibility(View.VISIBLE);
            } else {
                login_icon_container.setVisibility(View.GONE);
            }

            // Menu content is only loaded when the hamburger icon was chosen above.
            if (isShowMenuItem != 0) {
                initNavigationViewList();
            }

        } catch (Exception e) {
            IpruLogger.e(TAG, "initView:- " + e.getMessage());
        }
    }

    /**
     * For Navigation menu list
     * Returning Navigation Menu List data according to Logged in or Not User
     */
    private void initNavigationViewList() {
        try {
            // Priority is logged in first, then LMS, then default. For example, a logged-out user
            // after setFromLMS(true) gets the LMS list, while a logged-in user gets the logged-in
            // list whatever the LMS flag says.
            if (((IpruApplication) getApplication()).isLoggedIn()) {
                navigationDataArrayList = navigationViewUtil.getLoggedInNavigationList();
            } else if (isFromLMS) {
                //for menu item in LMS screen
                navigationDataArrayList = NavigationViewUtil.getInstance(this).getLMSNavigationDataArrayList();
            } else {
                navigationDataArrayList = NavigationViewUtil.getInstance(this).getDefaultNavigationList();
            }
            // A fresh adapter is made on every call, so showHideMenuItem and setFromLMS fully
            // replace the menu rather than merging into it.
            ExpandableNavigationViewAdapter expandableListAdapter = new ExpandableNavigationViewAdapter(this, navigationDataArrayList);
            navigation_expandable_list_view.setAdapter(expandableListAdapter);
            // This activity handles both group and child taps itself, and its positions index into
            // navigationDataArrayList.
            navigation_expandable_list_view.setOnGroupClickListener(this);
            navigation_expandable_list_view.setOnChildClickListener(this);

        } catch (Exception e) {
            IpruLogger.e(TAG, "initNavigationViewList: " + e.getMessage());
        }
    }

    /**
     * Creating transparent background on <code>IS_TRANSPARENT</code> base.
     * If <code>IS_TRANSPARENT</code> false then an opaque background will be created.
     *
     * @param IS_TRANSPARENT indicates that background is transparent or opaque.
     */
    protected void setTransparentBackground(boolean IS_TRANSPARENT) {
        // Transparent mode tints only main_container, while opaque mode paints both the drawer
        // layout and the container. Both views are assigned in initView, so call this only after
        // setContentView.
        if (IS_TRANSPARENT)
            main_container.setBackgroundColor(getResources().getColor(R.color.black_transparent));
        else {
            drawerLayout.setBackgroundColor(getResources().getColor(R.color.default_app_background));
            main_container.setBackgroundColor(getResources().getColor(R.color.default_app_background));
        }
    }

    /**
     * Acts on the action bar installed by initView, so it belongs after setContentView.
     */
    protected void showHideToolbar(boolean showHide) {
        if (showHide) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    /**
     * Handles the toolbar home button: back or open drawer
     *
     * @param item selected menu item
     * @return true if the item was handled
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button either closes this screen in back-button mode or opens the drawer;
        // returning true marks it consumed, and other items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isShowBackBtn) {
                    finish();
                } else {
                    openDrawer();
                }
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void openDrawer() {
        // The analytics event is sent before the drawer slides in from the start edge.
        AdobeAnalytics.getAdobeInstance().sideNavigationClick();
        drawerLayout.openDrawer(GravityCompat.START);
    }

    protected boolean closeDrawerIfOpen() {
        // Returns true only when it actually closed the drawer, so a caller such as a back handler
        // can stop there. It returns false before setContentView, when drawerLayout is still null.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        }
        return false;
    }

    protected void showHideMenuItem() {
        // Rebuilds the menu from the current login and LMS state, for example after the user logs
        // in or out.
        initNavigationViewList();
    }

    /**
     * @param parent        dropDown Parent
     * @param v             clicked child view
     * @param groupPosition index of group
     * @param childPosition index of Child
     * @param id            row id of the child
     * @return boolean on child click
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // The child is looked up in the same group's sub-list, so both indexes must match the list
        // the adapter was given.
        final NavigationData navigationData = navigationDataArrayList.get(groupPosition);
        // Base address for every MyNavigator web page opened below.
        String MY_NAVIGATOR_URL = "https://sales.insurer.example:8004/mynavigator";
        final String username = Utils.getUsername(BaseActivityWithMenu.this);
        if (navigationData != null) {
            String headerName = navigationData.getHeaderName();
            final SubNavigationData subNavigationData = navigationDataArrayList.get(groupPosition).getSubNavigationDataArrayList().get(childPosition);
            if (subNavigationData != null) {
                String subHeaderName = subNavigationData.getSubHeaderName();
                // Any user_type other than "Advisor" is reported as employee. For example, header
                // "A" with sub-item "B" for an advisor is logged as "A | B" under
                // "hamburger_advisor".
                String type = Global.user_type.equals("Advisor") ? "advisor" : "employee";
                FirebaseUtil.trackPageClick("hamburger_" + type, headerName + " | " + subHeaderName);
                AdobeAnalytics.getAdobeInstance().menuAndSubMenuClick(headerName, subHeaderName);

                // This check is case-sensitive, while every branch after it ignores case.
                if (subHeaderName.equals("Preferences")) {
                    closeDrawerIfOpen();
                    startActivity(new Intent(this, AppPreferenceActivity.class));
                    // A nonzero screen id finishes the current screen behind the preferences
                    // screen and logs a Home click.
                    if (activityId != 0) {
                        FirebaseUtil.trackPageClick("hamburger_non_login", "Home");
                        finish();
                    }
                } else if (subHeaderName.equalsIgnoreCase("PMS")) {
                    // Each MyNavigator branch builds the base address, a page path, and code set
                    // to the encrypted username plus validUser=yes. For example, "ECS" opens
                    // "/ineo/ecs?code=<encrypted>&validUser=yes" in WebViewMyNavigator with
                    // CLEAR_TOP, flagged as logged in and without a back button.
                    startActivity(new Intent(getApplicationContext(), WebViewMyNavigator.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("url", MY_NAVIGATOR_URL + "/ineo/goals?code=" +
                                    EncryptionBlowfish.encryptMyNavigator(username) +
                                    "&validUser=yes")
                            .putExtra(getString(R.string.intent_is_user_logged_in), true)
                            .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();
                } else if (subHeaderName.equalsIgnoreCase("ECS")) {
                    startActivity(new Intent(getApplicationContext(), WebViewMyNavigator.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("url", MY_NAVIGATOR_URL + "/ineo/ecs?code=" +
                                    EncryptionBlowfish.encryptMyNavigator(username) +
                                    "&validUser=yes")
                            .putExtra(getString(R.string.intent_is_user_logged_in), true)
                            .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();
                } else if (subHeaderName.equalsIgnoreCase("Renewal")) {
                    startActivity(
                            new Intent(getApplicationContext(), WebViewMyNavigator.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", MY_NAVIGATOR_URL + "/ineo/renewals?code=" +
                                            EncryptionBlowfish.encryptMyNavigator(username) +
                                            "&validUser=yes")
                                    .putExtra(getString(R.string.intent_is_user_logged_in), true)
                                    .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();
                } else if (subHeaderName.equalsIgnoreCase("FSP")) {
                    startActivity(
                            new Intent(getApplicationContext(), WebViewMyNavigator.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", MY_NAVIGATOR_URL + "/ineo/ifSPFOSUMDetails?method=showFsp&code=" +
                                            EncryptionBlowfish.encryptMyNavigator(username) +
                                            "&validUser=yes")
                                    .putExtra(getString(R.string.intent_is_user_logged_in), true)
                                    .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();

                } else if (subHeaderName.equalsIgnoreCase("Customer meeting")) {
                    startActivity(
                            new Intent(getApplicationContext(), WebViewMyNavigator.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", MY_NAVIGATOR_URL + "/ineo/meeting/home?code=" +
                                            EncryptionBlowfish.encryptMyNavigator(username) +
                                            "&validUser=yes")
                                    .putExtra(getString(R.string.intent_is_user_logged_in), true)
                                    .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();

                } else if (subHeaderName.equalsIgnoreCase("Team")) {
                    startActivity(
                            new Intent(getApplicationContext(), WebViewMyNavigator.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", MY_NAVIGATOR_URL + "/ineo/teams/Details?code=" +
                                            EncryptionBlowfish.encryptMyNavigator(username) +
                                            "&validUser=yes")
                                    .putExtra(getString(R.string.intent_is_user_logged_in), true)
                                    .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();

                } else if (subHeaderName.equalsIgnoreCase("Opportunity Matrix")) {
                    startActivity(
                            new Intent(getApplicationContext(), WebViewMyNavigator.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", MY_NAVIGATOR_URL + "/ineo/oppmatrix?code=" +
                                            EncryptionBlowfish.encryptMyNavigator(username) +
                                            "&validUser=yes")
                                    .putExtra(getString(R.string.intent_is_user_logged_in), true)
                                    .putExtra(getString(R.string.intent_is_show_back_button), false));
                    closeDrawerIfOpen();
                } else if (subHeaderName.equalsIgnoreCase("eDoc")) {
                    // A child named eDoc, like Track Policy below, only closes the drawer here;
                    // Track Policy also records a screen load.
                    closeDrawerIfOpen();
                } else if (subHeaderName.equalsIgnoreCase("Track Policy")) {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Track Policy Screen", "Track Policy");
                    closeDrawerIfOpen();
                } else {
                    // The drawer is closed first and the link is handled 300 ms later on this
                    // thread's looper.
                    closeDrawerIfOpen();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The guard reads the group's link rather than the child's. Any
                                // NullPointerException in this block is caught and ignored, so the
                                // tap then does nothing.
                                if (navigationData.getLink().toString() != null) {
                                    // Absolute http, https or ftp links are used as they are;
                                    // anything else is appended to SOLBOL_URL, so "abc/page"
                                    // becomes SOLBOL_URL + "/abc/page".
                                    String link = (subNavigationData.getLink().matches("^(https?|ftp)://.*$")) ?
                                            subNavigationData.getLink() :
                                            API.URL.SOLBOL_URL + "/" + subNavigationData.getLink();

                                    // Without a registered listener a generic child tap only
                                    // closes the drawer and records analytics.
                                    if (navigationViewOnClickInterface != null) {
                                        WebLinks webLinks = new WebLinks();
                                        webLinks.setLinkHeaderName(subNavigationData.getSubHeaderName());
                                        webLinks.setLinkUrl(link);
                                        IpruLogger.Log(TAG, "Menu Link:- " + subNavigationData.getSubHeaderName() + ", " + link);
                                        navigationViewOnClickInterface.onNavigationItemClick(webLinks);
                                    }
                                }
                            } catch (NullPointerException e) {
                            }
                        }
                    }, 300);

                }
            }
        }
        // Returning false leaves the list view's default child-click handling in place.
        return false;

    }

    /**
     * For group click
     *
     * @param parent        parent
     * @param v             clicked group view
     * @param groupPosition index of group
     * @param id            row id of the group
     * @return boolean
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Group taps report analytics with a null sub-header, unlike child taps.
        final NavigationData navigationData = navigationDataArrayList.get(groupPosition);
        if (navigationData != null) {
            String headerName = navigationData.getHeaderName();

            String subHeaderName = null;
            AdobeAnalytics.getAdobeInstance().menuAndSubMenuClick(headerName, subHeaderName);
            // Home starts HomeActivity with CLEAR_TOP and finishes the current screen whenever the
            // screen id is nonzero.
            if (headerName.equalsIgnoreCase("Home")) {
                closeDrawerIfOpen();
                if (activityId != 0) {
                    startActivity((new Intent(this, HomeActivity.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else if (activityId == 8) {
                    finish();
                }
            } else if (headerName.equalsIgnoreCase("eDoc")) {
                closeDrawerIfOpen();
                // eDoc is skipped on the eDoc screen (id 4). For example, from the notepad screen
                // (id 3) it starts the eDoc home and finishes the notepad, while id 0 keeps the
                // current screen underneath.
                if (activityId != 4) {
                    startActivity(new Intent(this, EDocHomeScreenActivity.class));
                    if (activityId != 0) {
                        finish();
                    }
                }
            } else if (headerName.equalsIgnoreCase("Track Policy")) {
                closeDrawerIfOpen();
                AdobeAnalytics.getAdobeInstance().screenLoads("Track Policy Screen", "Track Policy");
                ((IpruApplication) getApplication()).isLoggedIn();
                // Track Policy always opens the tracker page with the "nonlogdin" marker, whatever
                // the screen id, and never finishes the current screen.
                startActivity(new Intent(getApplicationContext(), WebPageActivity.class)
                        .putExtra("url", API.WebService.APP_TRACKER_URL)
                        .putExtra(getString(R.string.intent_is_user_logged_in), true)
                        .putExtra(getString(R.string.intent_is_show_back_button), false)
                        .putExtra("ApptrackerPage", "nonlogdin"));
            } else if (headerName.equalsIgnoreCase("Notepad")) {
                closeDrawerIfOpen();
                // Same pattern as eDoc, with 3 standing for the notepad screen.
                if (activityId != 3) {
                    startActivity(new Intent(this, NotepadListActivity.class));
                    if (activityId != 0) {
                        finish();
                    }
                }
            } else if (headerName.equalsIgnoreCase("Notifications")) {
                closeDrawerIfOpen();
                // Same pattern, with 1 standing for the notifications screen.
                if (activityId != 1) {
                    startActivity(new Intent(this, NotificationHistory.class));
                    if (activityId != 0) {
                        finish();
                    }
                }
            } else if (headerName.equalsIgnoreCase("Help Screen")) {
                closeDrawerIfOpen();
                // The help-screen status flag is set to 1 before the home help screen is shown.
                HelpScreenUtil.setHelpScreenStatusFlag(this, 1);
                showHomeHelpScreen();
            } else if (!(headerName.equalsIgnoreCase("MyNavigator") || navigationData.isHasChild())) {
                closeDrawerIfOpen();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (navigationData.getLink().toString() != null) {

                                // A "My Dashboard" link is used as it is even when it is not an
                                // absolute URL; other relative links get the SOLBOL_URL prefix.
                                String link = (navigationData.getLink().matches("^(https?|ftp)://.*$")
                                        || navigationData.getHeaderName().equalsIgnoreCase("My Dashboard")) ?
                                        navigationData.getLink() :
                                        API.URL.SOLBOL_URL + "/" + navigationData.getLink();

                                if (navigationViewOnClickInterface != null) {
                                    // Empty links and single-space links are dropped without
                                    // analytics or navigation.
                                    if (!link.equals("") && !link.equals(" ")) {
                                        String type = Global.user_type.equals("Advisor") ? "advisor" : "employee";
                                        FirebaseUtil.hamburgerTranscation("hamburger_" + type,
                                                navigationData.getHeaderName());
                                        WebLinks webLinks = new WebLinks();
                                        webLinks.setLinkHeaderName(navigationData.getHeaderName());
                                        IpruLogger.Log(TAG, "Menu Link:- " + navigationData.getHeaderName() + ", " + link);

                                        webLinks.setLinkUrl(link);
                                        navigationViewOnClickInterface.onNavigationItemClick(webLinks);
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                    }
                }, 300);
            }
        }
        // Returning false lets the list expand or collapse the group by default.
        return false;
    }

    /**
     * The registered listener is the only receiver of web links from generic menu taps; both click
     * handlers skip the link if none is set.
     */
    protected void setNavigationViewOnClickInterface(
            NavigationViewOnClickInterface navigationViewOnClickInterface) {
        this.navigationViewOnClickInterface = navigationViewOnClickInterface;
    }

    public LoginDetails getLoginDetailsFromDB() {
        // Reads the database on each call, so it reflects role or user changes made after
        // onCreate.
        return ipruSQLiteOpenHelper.getUserDataFromDB(Utils.getUserRole(this));
    }

    //Function Call for Help Screen
    protected void showHomeHelpScreen() {
        // Delegates to HelpScreenUtil with this activity as host.
        HelpScreenUtil.showHomeHelpScreen(this);
    }

    public void showAppTrackerHelpScreen() {
        // Each call shows a new dialog under the tag "dialog", chosen by the
        // "app_tracker_help_screen" key.
        HelpScreenDialogFragment helpScreenDialogFragment = new HelpScreenDialogFragment();
        helpScreenDialogFragment.setHelpScreen("app_tracker_help_screen");
        helpScreenDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    public void showEDocHelpScreen() {
        // Same as the tracker help, but with the "edoc_help_screen" key.
        HelpScreenDialogFragment helpScreenDialogFragment = new HelpScreenDialogFragment();
        helpScreenDialogFragment.setHelpScreen("edoc_help_screen");
        helpScreenDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    public void setFromLMS(boolean fromLMS) {
        // The menu is rebuilt right away, which needs the list view from initView, so call this
        // after setContentView. The flag only changes the menu while the user is logged out.
        isFromLMS = fromLMS;
        initNavigationViewList();
    }
}
