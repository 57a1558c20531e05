/*
 * Runs the home screen: a rotating banner, a one-row horizontal grid of quick links, and either a
 * tab pager in portrait or two selectable images that swap a fragment in landscape. Tapping Pay
 * Premium or Download Statements toggles an inline form for policy number and date of birth, and
 * its submit button validates both fields and opens WebPageActivity with them as extras, while the
 * other links start web pages or other activities directly. The form's visibility, text and
 * selected grid item live in fields that onSaveInstanceState writes out and onCreate reads back,
 * so the form reopens after rotation. A static text view reference lets the nested date picker
 * fragment write the picked date into the form, and login state, re-checked on every resume,
 * switches the login icon, its label and the quick-link list.
 */
package com.valletra.iNeo.components.home.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Config;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.AutoScrollViewPager;
import com.valletra.iNeo.application.ui.CirclePageIndicator;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.application.ui.NoSwipeViewPager;
import com.valletra.iNeo.application.ui.adapter.BannerViewPagerAdapter;
import com.valletra.iNeo.application.ui.animations.FadeInRightAnimator;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.home.interfaces.HomeGridViewRecyclerOnClickCallback;
import com.valletra.iNeo.components.home.interfaces.HomeTabItemCallback;
import com.valletra.iNeo.components.home.model.HomeGridViewListData;
import com.valletra.iNeo.components.home.ui.adapter.HomeGridViewRecyclerAdapter;
import com.valletra.iNeo.components.home.ui.adapter.HomeViewPagerAdapter;
import com.valletra.iNeo.components.home.ui.fragment.HomeTabPageFragment;
import com.valletra.iNeo.components.login.ui.activity.LoginActivity;
import com.valletra.iNeo.components.login.ui.activity.WelcomeActivity;
import com.valletra.iNeo.components.ocr.ui.activity.OcrProcessingActivity;
import com.valletra.iNeo.components.utility.FirebaseUtil;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity handling the Home screen.
 */
public class HomeActivity extends BaseActivityWithMenu implements HomeGridViewRecyclerOnClickCallback, OnClickListener, NavigationViewOnClickInterface, HomeTabItemCallback {

    /**
     * Tag passed to IpruLogger when an exception is caught during setup or in a callback of this
     * activity.
     */
    private static final String TAG = "HomeActivity";

    /**
     * Banner pager; onResume starts its auto scroll and onPause stops it, so
     * setBannerImageViewPager must have assigned it before the first resume.
     */
    private AutoScrollViewPager autoScrollViewPager;

    /**
     * quickLayout is the inline policy number and date of birth form, and
     * quickQuoteProductSelectionView is the product chooser opened from the quick quote tab item;
     * both are toggled by visibility only and never recreated.
     */
    private View quickLayout, login_icon_container, quickQuoteProductSelectionView;
    /**
     * True when the form was visible at the last save; it is set only by
     * clearUpdateQuickLayoutFields and by the restore in onCreate, which then calls
     * showQuickLayout to reopen the form.
     */
    private boolean isPolicyNumberviewOpen;
    /**
     * Landscape only: true while the purchase-policy fragment is shown, so a tap on the side that
     * is already selected does nothing.
     */
    private boolean isPurchasePolicyviewSelected;
    private RecyclerView quick_links_grid_recycler_view;
    /**
     * Grid adapter; setGridViewListData takes the id of the item to mark as selected, and -1
     * clears the selection.
     */
    private HomeGridViewRecyclerAdapter quickLinkgridViewRecyclerAdapterHome;
    private NoSwipeViewPager homeViewPager;
    /**
     * Assigned only by setHomeTabLink, which runs only in portrait, so in landscape it stays null
     * and showHideLoginAndViewMore checks it before use.
     */
    private HomeViewPagerAdapter homeViewPagerAdapter;
    /**
     * Same view as the policy_no field looked up inside quickLayout by showQuickLayout and
     * clearUpdateQuickLayoutFields.
     */
    private NoMenuEditText policyNumberEditText;
    /**
     * Static so the static DatePickerFragment can write the picked date back. It holds whichever
     * date_of_birth view showQuickLayout looked up last, and stays null until that first runs and
     * after that screen is destroyed.
     */
    private static TextView dateOfBirth;
    /**
     * Records which quick link opened the form; each branch that sets one flag clears the other,
     * so at most one is true, and a second tap on the same link hides the form instead of
     * reopening it.
     */
    private boolean payPremiumQuickView = false;
    private boolean downloadStatementsQuickView = false;
    /**
     * Provides the pay premium URL that is opened directly for logged-in customers.
     */
    private NavigationViewUtil navigationViewUtil;

    /**
     * The quick-link item whose form is open, or null when the form is closed; the submit button
     * reads its item id to choose between pay premium and statements, and it is saved as a
     * Serializable across rotation.
     */
    private HomeGridViewListData homeGridViewListData = null;

    /**
     * Cached form text: written into the fields by showQuickLayout and by the logged-out branch of
     * showHideLoginAndViewMore, and cleared to empty by hideQuickLayout and by logout.
     */
    private String dateOfBirthValue, policyNumberValue;
    private NestedScrollView nestedScrollView;
    /**
     * Set when the submit button is tapped, so that on returning from the web page onResume closes
     * the form; hideQuickLayout clears it again.
     */
    private boolean payPremiumDownloadStatementsActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first, since setContentView below is its overload and the menu
        // setup depends on it.
        super.onCreate(savedInstanceState);

        boolean isTabletDevice = Utils.isTabletDevice(this);
        boolean isNexus7 = Utils.isXLargeDevice(this);

        // Phones, meaning devices that are neither tablet nor extra large according to Utils, are
        // locked to portrait, so only those larger devices ever reach the landscape branch further
        // down.
        if (!isTabletDevice && !isNexus7) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Three-argument overload inherited from BaseActivityWithMenu, which places the home
        // layout inside the menu screen.
        setContentView(R.layout.content_home_layout, 0, true);

        // Setting up Adobe Analytics
        Config.setContext(getApplicationContext(), Config.ApplicationType.APPLICATION_TYPE_HANDHELD);
        // Debug logging for the analytics library is turned on for every build that runs this
        // code.
        Config.setDebugLogging(true);

        // Registering this activity as the navigation callback routes menu link clicks to
        // onNavigationItemClick.
        navigationViewUtil = NavigationViewUtil.getInstance(this);
        setNavigationViewOnClickInterface(this);

        // The bundle keys are string resources shared with onSaveInstanceState, so a key changed
        // on one side must be changed on the other; on a first launch the fields keep their
        // defaults of null strings, false flags and a null item.
        if (savedInstanceState != null) {
            dateOfBirthValue = savedInstanceState.getString(getString(R.string.save_instance_home_screen_date_of_birth));
            policyNumberValue = savedInstanceState.getString(getString(R.string.save_instance_home_screen_policy_number));
            isPolicyNumberviewOpen = savedInstanceState.getBoolean(getString(R.string.save_instance_is_policy_number_view_visible));

            // getting the selected Adapter data object value if orientation is changed
            homeGridViewListData = (HomeGridViewListData) savedInstanceState
                    .getSerializable(getString(R.string.save_instance_grid_view_list_data));

            // Restoring both toggle flags keeps the toggle behaviour after rotation: a tap on the
            // link that opened the form hides it instead of opening it twice.
            payPremiumQuickView = savedInstanceState.getBoolean(getString(R.string.save_instance_pay_premium_quick_view));
            downloadStatementsQuickView = savedInstanceState.getBoolean(getString(R.string.save_instance_download_statements_quick_view));

        }

        // initView has to run before the following steps and before showQuickLayout, because they
        // all use the views it looks up and the adapter it creates.
        initView();

        setBannerImageViewPager();
        setQuickLinksGrid();

        // Orientation chooses the bottom section: landscape swaps a fragment between two image
        // buttons, portrait uses the tab pager, so homeViewPager and its adapter are only set in
        // portrait.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            setPurchasePolicyLayoutForLandscape();
        } else {
            setHomeTabLink();
        }

        // to hold the layout data if saved data exists then open the View.
        if (isPolicyNumberviewOpen) {
            // showQuickLayout fills the fields from the restored values; the grid selection is
            // restored separately, later, by the delayed runnable in setQuickLinksGrid reading
            // homeGridViewListData.
            showQuickLayout();
        }
    }

    /**
     * To initiate the class level Views
     */
    private void initView() {
        // An exception anywhere in this block is logged and the remaining lookups are skipped, so
        // the fields after the failing line stay null.
        try {
            login_icon_container = findViewById(R.id.login_icon_container);
            login_icon_container.setOnClickListener(this);

            nestedScrollView = findViewById(R.id.main_home_scroll_layout);

            /************* Setting Quick link Grid View *****************/
            quick_links_grid_recycler_view = findViewById(R.id.quick_links_grid_recycler_view);
            // The adapter is created here but attached to the RecyclerView only later, inside the
            // delayed runnable of setQuickLinksGrid.
            quickLinkgridViewRecyclerAdapterHome = new HomeGridViewRecyclerAdapter(getApplicationContext());

            /************* Setting Quick link policy number and date of birth view *****************/
            quickLayout = findViewById(R.id.quick_layout);

            /************* Setting Quick quote tab link product selection view *****************/
            quickQuoteProductSelectionView = findViewById(R.id.quick_quote_product_selection_layout);

            final ImageButton closeButton = findViewById(R.id.close_layout_image_btn);
            closeButton.setOnClickListener(this);

            policyNumberEditText = findViewById(R.id.policy_no);
            // Returning false from onTouch lets the EditText still handle the touch normally, so
            // it gains focus and shows the cursor after its text has been cleared.
            policyNumberEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Clears any entered text when the field is touched
                    if (policyNumberEditText.getText().length() > 0) {
                        policyNumberEditText.setText("");
                    }
                    return false;
                }
            });

            // The submit button shares onClick with the close button and the login icon, which
            // tells them apart by view id.
            final Button submitButton = findViewById(R.id.submit_btn);
            submitButton.setOnClickListener(this);

        } catch (Exception e) {

            IpruLogger.Log(TAG, "initView:- " + e.getMessage());
        }
    }

    /**
     * Show the banner view pager
     */
    private void setBannerImageViewPager() {
        try {
            autoScrollViewPager = findViewById(R.id.banner_pager);
            // The adapter pages through Constants.BANNER_IMAGES; the circle indicator below
            // follows the same pager.
            BannerViewPagerAdapter adapterView = new BannerViewPagerAdapter(this, Constants.BANNER_IMAGES);
            autoScrollViewPager.setAdapter(adapterView);
            // This interval is passed to the pager's auto scroll, which does not start until
            // onResume calls startAutoScroll.
            autoScrollViewPager.setInterval(5000);
            autoScrollViewPager.setPagingEnabled(true);

            // Setting the circle page indicator slider
            CirclePageIndicator circlePageIndicator = findViewById(R.id.banner_pager_circle_indicator);
            circlePageIndicator.setViewPager(autoScrollViewPager);
        } catch (Exception e) {

            IpruLogger.Log(TAG, "setBannerImageViewPager:- " + e.getMessage());
        }
    }

    /**
     * To load the Quick links grid view to the screen
     */
    private void setQuickLinksGrid() {
        try {
            // A span count of 1 with horizontal orientation gives a single scrolling row of
            // quick-link tiles; only smooth scrolling is customised here.
            GridLayoutManager gridLayoutManagerHorizontal
                    = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false) {

                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(HomeActivity.this) {
                        private static final float SPEED = 300f;

                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // LinearSmoothScroller treats this as milliseconds per pixel, so 300
                            // per inch is twelve times slower than its default of 25; at 480 dpi
                            // it gives 0.625 ms per pixel, and a 960 pixel scroll takes about 600
                            // ms.
                            return SPEED / displayMetrics.densityDpi;
                        }

                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            // Delegates unchanged to the parent, which asks the layout manager for
                            // the direction towards the target position.
                            return super.computeScrollVectorForPosition(targetPosition);
                        }
                    };
                    // The scroller is rebuilt on every call so each smooth scroll gets its own
                    // target position.
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            };

            // Delay before setting up the Grid items and their animation
            Handler handler = new Handler();
            // The Handler is created on the main thread, so the runnable runs there after
            // Constants.DEFAULT_LOADING_DELAY_TIME; until then the grid has no adapter and shows
            // no tiles.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    //Show Grid Items Animation
                    FadeInRightAnimator animator = new FadeInRightAnimator(new OvershootInterpolator(1f));
                    // The animator is installed before the adapter is set, so the first items
                    // added to the grid play the fade-in animation.
                    quick_links_grid_recycler_view.setItemAnimator(animator);
                    quick_links_grid_recycler_view.getItemAnimator().setAddDuration(Constants.DEFAULT_ANIMATION_DURATION);
                    quick_links_grid_recycler_view.getItemAnimator().setRemoveDuration(Constants.DEFAULT_ANIMATION_DURATION);

                    // After a rotation this re-marks the tile whose form was open, because the
                    // restored item carries its id.
                    if (homeGridViewListData != null) {
                        quickLinkgridViewRecyclerAdapterHome.setGridViewListData(homeGridViewListData.getId());
                    }

                    // The activity receives onItemClick and updateGridItemView from the adapter.
                    quickLinkgridViewRecyclerAdapterHome.setOnClickItemListener(HomeActivity.this);
                    quick_links_grid_recycler_view.setAdapter(quickLinkgridViewRecyclerAdapterHome);
                    quick_links_grid_recycler_view.setLayoutManager(gridLayoutManagerHorizontal);
                    // Auto-measure lets the grid size itself to its content inside the scroll
                    // view, and with nested scrolling off the grid does not pass its scrolls on to
                    // the NestedScrollView.
                    gridLayoutManagerHorizontal.setAutoMeasureEnabled(true);
                    quick_links_grid_recycler_view.setHasFixedSize(false);
                    quick_links_grid_recycler_view.setNestedScrollingEnabled(false);
                }
            }, Constants.DEFAULT_LOADING_DELAY_TIME);
        } catch (Exception e) {

            IpruLogger.Log(TAG, "setQuickLinksGrid:- " + e.getMessage());
        }
    }

    /**
     * Configuration of the HomeTab view and it's listener
     */
    private void setHomeTabLink() {
        try {
            // setting HomeViewPager
            homeViewPager = findViewById(R.id.home_menu_viewpager);
            // Pages are child fragments of the support FragmentManager, and this activity is
            // passed to the adapter along with it.
            homeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), this);
            homeViewPager.setAdapter(homeViewPagerAdapter);

            TabLayout homeTabLayout = findViewById(R.id.home_tab_layout);

            // The tab strip builds its tabs from the pager's pages and follows its selection in
            // both directions.
            homeTabLayout.setupWithViewPager(homeViewPager);

            // Home tab view change listener
            homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The adapter is notified on every page change, so its pages are refreshed
                    // before the analytics calls below.
                    homeViewPagerAdapter.notifyDataSetChanged();

                    // Both branches hide the quick quote chooser; they differ only in the page
                    // name reported to analytics and to the log, position 0 being purchase and any
                    // other position customer service.
                    if (position == 0) {
                        quickQuoteProductSelectionView.setVisibility(View.GONE);
                        AdobeAnalytics.getAdobeInstance().bottomTabClick("Purchase A Policy");

                        IpruLogger.Log("INSURER_APP", "Purchase_policy_clicked");
                    } else {
                        quickQuoteProductSelectionView.setVisibility(View.GONE);
                        AdobeAnalytics.getAdobeInstance().bottomTabClick("Customer Service");

                        IpruLogger.Log("INSURER_APP", "Customer_service_clicked");
                    }
                    homeViewPager.invalidate();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch (Exception e) {

            IpruLogger.Log(TAG, "setHomeTabLink:- " + e.getMessage());
        }
    }

    /**
     * On Landscape mode setting the Purchase a Policy(PAP) and Customer Service(CS) layout
     */
    private void setPurchasePolicyLayoutForLandscape() {
        // The first fragment is shown without touching images or colours, so the layout's defaults
        // must already show the purchase side as selected to match the flag set at the end.
        replaceFragment(HomeTabPageFragment.newInstance(0));

        final ImageView purchasePolicyImageView = findViewById(R.id.purchase_policy_image);
        final ImageView customerImageView = findViewById(R.id.customer_service_image);

        final TextView purchaseTextView = findViewById(R.id.purchase_text_view);
        final TextView aPolicyTextView = findViewById(R.id.a_policy_text_view);

        final TextView customerTextView = findViewById(R.id.customer_text_view);
        final TextView servicesTextView = findViewById(R.id.services_text_view);

        purchasePolicyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting the PAP pages
                if (!isPurchasePolicyviewSelected) {
                    isPurchasePolicyviewSelected = true;

                    HomeTabPageFragment fragment = HomeTabPageFragment.newInstance(0);
                    replaceFragment(fragment);

                    purchasePolicyImageView.setImageResource(R.drawable.left_orange);
                    customerImageView.setImageResource(R.drawable.right);

                    purchaseTextView.setTextColor(getResources().getColor(R.color.white));
                    aPolicyTextView.setTextColor(getResources().getColor(R.color.white));

                    customerTextView.setTextColor(getResources().getColor(R.color.home_screen_selected_text_color));
                    servicesTextView.setTextColor(getResources().getColor(R.color.home_screen_selected_text_color));

                    // Changing side closes the form and clears the grid selection and toggle
                    // flags, just as the close button does.
                    setQuickLinkOptionSelected(-1);
                    hideQuickLayout();
                    hideKeyBoard();
                    payPremiumQuickView = downloadStatementsQuickView = false;
                    homeGridViewListData = null;
                }
            }
        });

        customerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting the CS pages
                if (isPurchasePolicyviewSelected) {
                    isPurchasePolicyviewSelected = false;

                    HomeTabPageFragment fragment = HomeTabPageFragment.newInstance(1);
                    replaceFragment(fragment);

                    purchasePolicyImageView.setImageResource(R.drawable.left);
                    customerImageView.setImageResource(R.drawable.right_orange);

                    purchaseTextView.setTextColor(getResources().getColor(R.color.home_screen_selected_text_color));
                    aPolicyTextView.setTextColor(getResources().getColor(R.color.home_screen_selected_text_color));

                    customerTextView.setTextColor(getResources().getColor(R.color.white));
                    servicesTextView.setTextColor(getResources().getColor(R.color.white));

                    // Same reset as when switching to the purchase side, so the form never stays
                    // open across a change of side.
                    setQuickLinkOptionSelected(-1);
                    hideQuickLayout();
                    hideKeyBoard();
                    payPremiumQuickView = downloadStatementsQuickView = false;
                    homeGridViewListData = null;
                }
            }
        });

        // By default make PAP is true
        isPurchasePolicyviewSelected = true;
    }

    /**
     * A null fragment is ignored; otherwise whatever is in the container is replaced, and since
     * commit() is asynchronous the new fragment appears after the current message has been
     * handled.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.purchase_a_policy_customer_services_layout, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Handling the click of views
     *
     * @param view the {@link View} identifier
     */
    @Override
    public void onClick(View view) {
        // Views that are not among these three ids fall through the switch without any action.
        switch (view.getId()) {
            case R.id.close_layout_image_btn:
                // The close button resets the grid selection, hides the form and keyboard, and
                // clears the toggle flags and the selected item.
                setQuickLinkOptionSelected(-1);
                hideQuickLayout();

                hideKeyBoard();
                payPremiumQuickView = downloadStatementsQuickView = false;
                homeGridViewListData = null;
                break;

            case R.id.login_icon_container:
                // When logged out, the stored PIN decides the next screen: without a PIN the login
                // screen opens, with one the PIN entry screen opens, and either way this activity
                // finishes so the home screen is not left under it.
                if (!((IpruApplication) getApplication()).isLoggedIn()) {
                    // Checking the existence of PIN.
                    boolean isPINAlreadySet = ipruSQLiteOpenHelper.isPinAlreadySet();

                    // if PIN is available user will be redirected to PIN entry screen, else will be redirected to Login screen
                    if (!isPINAlreadySet) {
                        // Direct landing on Login screen because PIN doesn't exists.
                        Intent loginIntent = new Intent(HomeActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        finish();
                    } else {
                        // PIN already exists so user need to enter their PIN.
                        Intent pinIntent = new Intent(HomeActivity.this, WelcomeActivity.class);
                        startActivity(pinIntent);
                        finish();
                    }

                } else {
                    // When logged in, the icon acts as logout, but only after the user confirms
                    // it.
                    showConfirmOnLogoutDialog();
                }
                break;

            // Quick link submit button logic
            case R.id.submit_btn:
                // Submit does nothing when no form item is selected; item id 0 validates for pay
                // premium, id 1 for statements, and any other id is ignored.
                if (homeGridViewListData != null) {
                    // Checking internet connection and calling the web view for processing
                    if (homeGridViewListData.getItemId() == 0) { // index of Pay Premium

                        validatePayPremiumDownloadStatements("pay_premium");

                    } else if (homeGridViewListData.getItemId() == 1) { // index of Download Statements

                        validatePayPremiumDownloadStatements("download_statements");
                    }
                }
                break;
        }
    }

    /**
     * Showing the confirmation dialog if user clicks on Logout menu
     */
    private void showConfirmOnLogoutDialog() {
        // Negative Button click listener
        DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // "No" only closes the dialog, which keeps the login state unchanged.
                dialogInterface.dismiss();
            }
        };

        // Positive Button click listener
        DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                /* Handles to resetting the login value to default and clearing the cache data of login module */
                dialogInterface.dismiss();
                // Utils.setLogoutParameters clears the login state, so the refresh below finds the
                // user logged out and switches the icon, label and quick links.
                Utils.setLogoutParameters(HomeActivity.this);

                // The cached form values are cleared before the refresh, because its logged-out
                // branch writes them back into the form fields.
                dateOfBirthValue = "";
                policyNumberValue = "";

                // setting the item menu
                showHideLoginAndViewMore();
            }
        };

        // Arguments as passed: an empty title, the confirmation message, the yes and no labels,
        // and the two listeners above.
        Utils utils = new Utils();
        utils.createAlertDialog("", getString(R.string.confirm_logout), getString(R.string.yes),
                getString(R.string.no), null, positiveButtonClick, negativeButtonClick, null, this);
    }

    /**
     * On the Grid view click out the checking the internet connection and open the appropriate screen
     *
     * @param homeGridViewListData Data model object of the COntent of that view
     */
    @Override
    public void onItemClick(HomeGridViewListData homeGridViewListData) {
        // Any grid tap first closes the quick quote chooser, so it is never open together with the
        // form.
        hideQuickQuoteView();

        boolean isUserLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();
        // The role string is compared case-insensitively in the branches below; only "CUSTOMER",
        // "ADVISOR" and "EMPLOYEE" are checked.
        String userRoleType = Utils.getUserRoleType(this);

        // The item id is the item's index in the Constants quick-link arrays, as set by
        // getQuickLinksList; ids 0 to 7 are handled, and any other id does nothing.
        switch (homeGridViewListData.getItemId()) {
            case 0: // Pay Premium

                FirebaseUtil.trackPageClick("login", "Non login | pay premium");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Pay Premium");
                AdobeAnalytics.getAdobeInstance().screenLoads("Pay Premium Screen", "Home");

                // Only a logged-in customer goes straight to the pay premium URL; a logged-out
                // customer, an advisor, an employee or a guest gets the inline form, which is then
                // submitted through validatePayPremiumDownloadStatements.
                if (userRoleType.equalsIgnoreCase("CUSTOMER")) {
                    if (isUserLoggedIn) {
                        if (!Utils.isInternetOn(this)) {
                            Utils.alertNetworkCheck(HomeActivity.this);
                        } else {
                            try {
                                String payPremiumURL = navigationViewUtil.getPayPremiumURL();
                                IpruLogger.Log(TAG, "PayPremium URL:- " + payPremiumURL);

                                final WebLinks webLink = new WebLinks();
                                webLink.setLinkUrl(payPremiumURL);

                                // runOnUiThread runs the block at once when called on the main
                                // thread and otherwise posts it there, so the web page starts on
                                // the main thread either way.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.startWebPageActivity(HomeActivity.this, webLink);
                                    }
                                });
                            } catch (Exception e) {
                                IpruLogger.e(TAG, "CustomerRolePayPremium: " + e.getMessage());
                            }

                        }
                    } else {
                        // Toggle: when pay premium already opened the form, a second tap hides it,
                        // and hideQuickLayout also clears the flags, the selection and the stored
                        // item.
                        if (payPremiumQuickView) {
                            hideQuickLayout();
                        } else {
                            showQuickLayout();
                            payPremiumQuickView = true;
                            downloadStatementsQuickView = false;

                            // The arrow is placed under the tapped tile, whose view the adapter
                            // supplies as the anchor.
                            showDownArrowAtPosition(homeGridViewListData.getAnchorView());

                            // Mark the clicked item as selected
                            setQuickLinkOptionSelected(homeGridViewListData.getId());

                            // Storing the item is what lets the submit button know that this form
                            // is for pay premium.
                            this.homeGridViewListData = homeGridViewListData;
                        }
                    }
                } else { // Logged in user is Advisor/Employee or Non Logged in user

                    if (payPremiumQuickView) {
                        hideQuickLayout();
                    } else {
                        showQuickLayout();
                        payPremiumQuickView = true;
                        downloadStatementsQuickView = false;

                        showDownArrowAtPosition(homeGridViewListData.getAnchorView());

                        // Mark the clicked item as selected
                        setQuickLinkOptionSelected(homeGridViewListData.getId());

                        this.homeGridViewListData = homeGridViewListData;
                    }
                }
                break;

            case 1: // Download Statements

                FirebaseUtil.trackPageClick("login", "Non login | Download statements");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Download Statements");
                AdobeAnalytics.getAdobeInstance().screenLoads("Download Statements Screen", "Home");

                // Unlike pay premium, Download Statements checks connectivity before the form
                // opens, so offline the form stays closed and only the network alert shows.
                if (!Utils.isInternetOn(this)) {
                    Utils.alertNetworkCheck(HomeActivity.this);
                } else {
                    // Stored before the toggle check; when the form is being hidden instead,
                    // hideQuickLayout sets it back to null.
                    this.homeGridViewListData = homeGridViewListData;
                    if (downloadStatementsQuickView) {
                        hideQuickLayout();
                    } else {
                        showQuickLayout();
                        downloadStatementsQuickView = true;
                        payPremiumQuickView = false;

                        showDownArrowAtPosition(homeGridViewListData.getAnchorView());

                        // Mark the clicked item as selected
                        setQuickLinkOptionSelected(homeGridViewListData.getId());

                        this.homeGridViewListData = homeGridViewListData;
                    }
                }
                break;

            case 2: // Buy Now

                FirebaseUtil.trackPageClick("login", "Non login | Buy now");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Buy Now");

                // The form is closed before leaving, whether or not a new screen opens.
                hideQuickLayout();

                // Logged-in advisors and employees open the application form, while logged-in
                // users of any other role get no response from this tile; logged-out users get the
                // web calculator when online.
                if (isUserLoggedIn) {
                    if (userRoleType.equalsIgnoreCase("ADVISOR") || userRoleType.equalsIgnoreCase("EMPLOYEE")) {
                        Intent applicationFormIntent = new Intent(this, ApplicationFormBaseActivity.class);
                        startActivity(applicationFormIntent);
                    }
                } else {
                    if (!Utils.isInternetOn(this)) {
                        Utils.alertNetworkCheck(HomeActivity.this);
                    } else {
                        AdobeAnalytics.getAdobeInstance().screenLoads("Buy Now Screen", "Home");

                        // WebPageActivity reads the page address from the "url" extra, and the two
                        // boolean extras turn on its back button and its toolbar colour change.
                        Intent buyNowIntent = new Intent(getApplicationContext(), WebPageActivity.class)
                                .putExtra("url", "https://www.insurer.example/testing/mobile_app_prefill" +
                                        "/iprotect-smart-term-insurance-calculator.html?")
                                .putExtra(getString(R.string.intent_is_show_back_button), true)
                                .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                        startActivity(buyNowIntent);
                    }
                }
                break;

            case 3: // Claims Registration
                FirebaseUtil.trackPageClick("login", "Non login | Claims Registration");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Claims Registration");

                // The form is closed before the connectivity check, so it closes even when the
                // device is offline.
                hideQuickLayout();
                // Checking internet connection
                if (!Utils.isInternetOn(this)) {
                    Utils.alertNetworkCheck(HomeActivity.this);
                } else {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Claims Registration Screen", "Home");

                    // The claims page address comes from API.HOMEPAGE_URL; the two boolean extras
                    // are the same as for the other web pages.
                    Intent intentClaimsRegistration = new Intent(getApplicationContext(), WebPageActivity.class)
                            .putExtra("url", API.HOMEPAGE_URL.CLAIMS_REGISTRATION_URL)
                            .putExtra(getString(R.string.intent_is_show_back_button), true)
                            .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                    startActivity(intentClaimsRegistration);
                }
                break;

            case 4: // Meet Advisor

                FirebaseUtil.trackPageClick("login", "Non login | Meet advisor");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Meet Advisor");

                // Checking internet connection
                if (!Utils.isInternetOn(this)) {
                    Utils.alertNetworkCheck(HomeActivity.this);
                } else {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Meet Advisor Screen", "Home");

                    hideQuickLayout();

                    Log.e("Meet_AdVISOR", "https://buy.insurer.example/buy/SendMeanAdvisor.htm?deviceFlag=App");
                    Intent meetAdvisorIntent = new Intent(getApplicationContext(), WebPageActivity.class)
                            .putExtra("url", "https://buy.insurer.example/buy/SendMeanAdvisor.htm?deviceFlag=App")
                            .putExtra(getString(R.string.intent_is_show_back_button), true)
                            .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                    startActivity(meetAdvisorIntent);
                }
                break;

            // eDoc opens its own activity without a connectivity check.
            case 5: // EDoc
                FirebaseUtil.trackPageClick("login", "Non login | eDOC");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("eDoc");

                hideQuickLayout();

                Intent eDocIntent = new Intent(HomeActivity.this, EDocHomeScreenActivity.class);
                startActivity(eDocIntent);
                break;

            // Track Policy opens its web page without a connectivity check, using the address from
            // API.WebService.
            case 6: // Track Policy

                FirebaseUtil.trackPageClick("login", "Non login | Track Policy");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("Track Policy");
                AdobeAnalytics.getAdobeInstance().screenLoads("Track Policy Screen", "Track Policy");

                hideQuickLayout();

                Intent trackPolicyIntent = new Intent(getApplicationContext(), WebPageActivity.class)
                        .putExtra("url", API.WebService.APP_TRACKER_URL)
                        .putExtra(getString(R.string.intent_is_show_back_button), true)
                        .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                startActivity(trackPolicyIntent);
                break;
            // OCR opens its processing activity, also without a connectivity check.
            case 7: // OCR
                FirebaseUtil.trackPageClick("login", "Non login | OCR");
                AdobeAnalytics.getAdobeInstance().quickLinksClick("OCR");
                AdobeAnalytics.getAdobeInstance().screenLoads("OCR Screen", "OCR");

                hideQuickLayout();
                Intent ocrIntent = new Intent(HomeActivity.this, OcrProcessingActivity.class);
                startActivity(ocrIntent);
                break;
        }
    }

    /**
     * To update the Grid view anchor to the selected item
     *
     * @param anchorView
     */
    @Override
    public void updateGridItemView(View anchorView) {
        // The adapter calls this to move the arrow when the selected tile's view changes, for
        // example after the grid scrolls.
        showDownArrowAtPosition(anchorView);
    }

    /**
     * To make the Grid item as selected
     *
     * @param selectedItemId
     */
    private void setQuickLinkOptionSelected(int selectedItemId) {
        // Passing -1 clears the selection, since every caller in this activity that resets the
        // form passes it.
        quickLinkgridViewRecyclerAdapterHome.setGridViewListData(selectedItemId);
    }

    /**
     * To show the down arrow pointer to the selected item anchor
     *
     * @param anchorView
     */
    private void showDownArrowAtPosition(View anchorView) {

        // A null anchor leaves the arrow where it is; any exception while placing it is logged and
        // the arrow is not added.
        if (anchorView != null) {
            try {
                // The frame_content container holds at most one arrow, because it is emptied
                // before each new one is added.
                LinearLayout downArrowLinearLayout = findViewById(R.id.frame_content);
                ImageView downArrowImageView = new ImageView(getApplicationContext());
                downArrowImageView.setImageResource(R.drawable.ic_down_arrow);

                if (downArrowLinearLayout.getChildCount() != 0)
                    downArrowLinearLayout.removeAllViews();

                int[] location = new int[2];
                // Only the anchor's x position on screen is used; the arrow is moved horizontally
                // with setTranslationX and its vertical place comes from its container.
                anchorView.getLocationOnScreen(location);
                int xCoordinate = location[0];

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // These margins are raw pixels and are kept for tablet devices; extra-large
                // devices only widen the left margin, and phones get a fixed 100 by 100 pixel
                // arrow placed higher, with a top margin of -40.
                layoutParams.topMargin = -15;
                layoutParams.leftMargin = 22;

                boolean isNexus7 = Utils.isXLargeDevice(this);
                boolean isNexus10 = Utils.isTabletDevice(this);

                if (isNexus7) {
                    layoutParams.leftMargin = 38;
                } else if (!isNexus10) {
                    layoutParams = new LinearLayout.LayoutParams(100, 100);
                    layoutParams.topMargin = -40;
                    layoutParams.leftMargin = 38;
                }

                downArrowImageView.setLayoutParams(layoutParams);
                // A newly created view has not been measured, so getWidth() is 0 here and the
                // translation equals the anchor's screen x; for an anchor at x 240 the arrow moves
                // 240 pixels, plus its left margin.
                downArrowImageView.setTranslationX(xCoordinate + downArrowImageView.getWidth() / 2);
                downArrowLinearLayout.addView(downArrowImageView);
            } catch (Exception e) {
                IpruLogger.e(TAG, "showDownArrowAtPosition:- " + e.getMessage());
            }
        }
    }

    /**
     * To show the Quick link DOB and Policy no. layout
     */
    private void showQuickLayout() {
        // The form is shown and focused, and the scroll to its bottom edge is requested after
        // that.
        quickLayout.setVisibility(View.VISIBLE);
        quickLayout.requestFocus();

        final Rect rect = new Rect();
        nestedScrollView.getHitRect(rect);

        // runOnUiThread runs at once on the main thread, so the scroll uses quickLayout's bottom
        // edge as it is at this moment.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.smoothScrollTo(0, quickLayout.getBottom());
            }
        });

        // Setting date of birth value
        dateOfBirth = quickLayout.findViewById(R.id.date_of_birth);
        // Restores the cached date; the value is null on a first launch with no saved state.
        dateOfBirth.setText(dateOfBirthValue);

        // Both a gain of focus and a touch open the picker and hide the keyboard; the touch
        // listener consumes ACTION_DOWN by returning true, so the date can only be set through the
        // picker and not typed.
        dateOfBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyBoard();
                    showDatePickerDialog(v);
                }
            }
        });

        dateOfBirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyBoard();
                    showDatePickerDialog(v);
                    return true;
                }
                return false;
            }
        });

        // Setting policy value
        final TextView policyNo = quickLayout.findViewById(R.id.policy_no);
        policyNo.setText(policyNumberValue);
    }

    /**
     * Called only from onSaveInstanceState: it records whether the form is visible and captures
     * its trimmed text, or clears both values when it is hidden, so a restore starts with an empty
     * form.
     */
    private void clearUpdateQuickLayoutFields() {
        if (quickLayout.getVisibility() == View.VISIBLE) {
            isPolicyNumberviewOpen = true;
        } else {
            isPolicyNumberviewOpen = false;
        }

        if (isPolicyNumberviewOpen) {
            // save policy number and date of birth
            dateOfBirthValue = dateOfBirth.getText().toString().trim();
            policyNumberValue = ((EditText) findViewById(R.id.policy_no)).getText().toString().trim();
        } else {
            // set policy number and date of birth to empty
            dateOfBirthValue = "";
            policyNumberValue = "";
        }
    }

    /**
     * Hides the Quick link DOB and Policy no. layout and resets its state
     */
    private void hideQuickLayout() {
        // to manage selected menu
        setQuickLinkOptionSelected(-1);

        homeGridViewListData = null;
        payPremiumDownloadStatementsActivity = payPremiumQuickView = downloadStatementsQuickView = false;
        dateOfBirthValue = "";
        policyNumberValue = "";
        quickLayout.setVisibility(View.GONE);

        // just used to move the scroll way to the bottom
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void hideQuickQuoteView() {

        // The chooser view is looked up again when initView left it null.
        if (quickQuoteProductSelectionView == null) {
            quickQuoteProductSelectionView = findViewById(R.id.quick_quote_product_selection_layout);
        }
        if (quickQuoteProductSelectionView.getVisibility() == View.VISIBLE) {
            quickQuoteProductSelectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabItemClick(String selectedItemName) {
        // Only the "quick_quote" item name, in any case, toggles the chooser; any other name just
        // hides it. Opening the chooser closes the form first.
        if (selectedItemName.equalsIgnoreCase("quick_quote")) {
            hideQuickLayout();

            if (quickQuoteProductSelectionView.getVisibility() == View.GONE) {
                quickQuoteProductSelectionView.setVisibility(View.VISIBLE);
                quickQuoteProductSelectionView.requestFocus();

                final Rect rect1 = new Rect();
                nestedScrollView.getHitRect(rect1);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scroll goes 100 pixels past the chooser's bottom edge, so some space
                        // below it is visible as well.
                        nestedScrollView.smoothScrollTo(0, quickQuoteProductSelectionView.getBottom() + 100);
                    }
                });
            } else {
                hideQuickQuoteView();
            }
            // The listeners are attached again on every quick quote tap; setOnClickListener
            // replaces the previous listener, so each view keeps one.
            ImageButton closeButton = findViewById(R.id.quick_quote_view_close_image_btn);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quickQuoteProductSelectionView.setVisibility(View.GONE);
                }
            });

            final View iprotectproductView = findViewById(R.id.iprotect_product_view);
            // Each product view closes the chooser and opens a page from the app's bundled assets
            // in WebPageActivity, with the same back button and toolbar extras as the other web
            // pages.
            iprotectproductView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Home Screen", "iProtect Smart");
                    hideQuickQuoteView();
                    Intent iProtectIntent = new Intent(HomeActivity.this, WebPageActivity.class)
                            .putExtra("url", "file:///android_asset/www/quickQuote/IPS/IPScalc.html")
                            .putExtra(getString(R.string.intent_is_show_back_button), true)
                            .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                    startActivity(iProtectIntent);


                }
            });

            final View hncProductView = findViewById(R.id.hnc_product_view);
            hncProductView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Home Screen", "Heart and Cancer");
                    hideQuickQuoteView();
                    Intent iProtectIntent = new Intent(HomeActivity.this, WebPageActivity.class)
                            .putExtra("url", "file:///android_asset/www/quickQuote/HNC/HNCIndex.html")
                            .putExtra(getString(R.string.intent_is_show_back_button), true)
                            .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                    startActivity(iProtectIntent);


                }
            });

            final View icareProductView = findViewById(R.id.icare_product_view);
            icareProductView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdobeAnalytics.getAdobeInstance().screenLoads("Home Screen", "iCare II");
                    hideQuickQuoteView();
                    Intent iProtectIntent = new Intent(HomeActivity.this, WebPageActivity.class)
                            .putExtra("url", "file:///android_asset/www/quickQuote/iCareII/buy-iCare-online.html")
                            .putExtra(getString(R.string.intent_is_show_back_button), true)
                            .putExtra(getString(R.string.intent_change_toolbar_bg_color), true);
                    startActivity(iProtectIntent);


                }
            });
        } else {
            hideQuickQuoteView();
        }
    }

    @Override
    public void onTabItemUpdateView(View anchorView) {
        // Works like showDownArrowAtPosition, but places an up arrow inside the chooser's own
        // frame_content container; a null anchor does nothing, and any exception is logged.
        if (anchorView != null) {
            try {
                LinearLayout downArrowLinearLayout = quickQuoteProductSelectionView.findViewById(R.id.frame_content);
                ImageView upArrowImageView = new ImageView(getApplicationContext());
                upArrowImageView.setImageResource(R.drawable.ic_up_arrow);

                if (downArrowLinearLayout.getChildCount() != 0)
                    downArrowLinearLayout.removeAllViews();

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int xCoordinate = location[0];

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.leftMargin = 28;

                boolean isNexus7 = Utils.isXLargeDevice(this);
                boolean isNexus10 = Utils.isTabletDevice(this);

                // Tablet devices get a 60 by 60 pixel arrow with no left margin, extra-large
                // devices keep the wrap-content size with a left margin of 42, and phones get an
                // 80 by 80 arrow with a left margin of 42.
                if (isNexus10) {
                    layoutParams = new LinearLayout.LayoutParams(60, 60);
                } else if (isNexus7) {
                    layoutParams.leftMargin = 42;
                } else if (!isNexus10) {
                    layoutParams = new LinearLayout.LayoutParams(80, 80);
                    layoutParams.leftMargin = 42;
                }

                // Bottom gravity, together with the -52 pixel bottom padding set below, pushes the
                // arrow to the lower edge of its container.
                layoutParams.gravity = Gravity.BOTTOM;

                upArrowImageView.setLayoutParams(layoutParams);
                // getWidth() is still 0 here, so the shift is the anchor's x plus 20; for an
                // anchor at x 300 the arrow moves 320 pixels.
                upArrowImageView.setTranslationX(xCoordinate + 20 + upArrowImageView.getWidth() / 2);
                upArrowImageView.setPadding(0, 0, 0, -52);
                downArrowLinearLayout.addView(upArrowImageView);
            } catch (Exception e) {
                IpruLogger.e(TAG, "onTabItemUpdateView:- " + e.getMessage());
            }
        }
    }

    /**
     * Validating the values and opening the webview if login entered details are correct
     */
    private void validatePayPremiumDownloadStatements(String intentValue) {
        // The flag is set before validation, so onResume may close the form after this call even
        // when validation fails.
        payPremiumDownloadStatementsActivity = true;
        final TextInputLayout policyNoLayout = findViewById(R.id.policy_no_layout);
        final TextInputLayout dateOfBirthLayout = findViewById(R.id.date_of_birth_layout);

        EditText dateOfBirthEditText = findViewById(R.id.date_of_birth);

        // Each watcher clears its field's error as soon as the user changes that field; a new pair
        // is added on every submit.
        policyNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                policyNoLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        dateOfBirthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                dateOfBirthLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Both values are trimmed, and every dash in the date becomes a space, so "12-05-1990" is
        // sent as "12 05 1990".
        policyNumberValue = policyNumberEditText.getText().toString().trim();
        dateOfBirthValue = dateOfBirthEditText.getText().toString().trim();
        dateOfBirthValue = dateOfBirthValue.replace("-", " ");

        // Order of checks: both fields empty gives both errors; a policy number shorter than 8
        // characters, empty included, gives only the policy error; otherwise an empty date gives
        // the date error; for example "1234567" with a date still fails on the policy number.
        if ((policyNumberValue.isEmpty()) && (dateOfBirthValue.isEmpty())) {
            policyNoLayout.setError(getString(R.string.enter_policy_no_length_error_text));
            dateOfBirthLayout.setError(getString(R.string.enter_date_of_birth_error_text));
        } else if (policyNumberValue.length() < 8) {
            policyNoLayout.setError(getString(R.string.enter_policy_no_length_error_text));
        } else if (policyNumberValue.isEmpty()) {
            policyNoLayout.setError(getString(R.string.enter_policy_no_length_error_text));
        } else if (dateOfBirthValue.isEmpty()) {
            dateOfBirthLayout.setError(getString(R.string.enter_date_of_birth_error_text));
        } else {
            // Checking internet connection
            if (!Utils.isInternetOn(this)) {
                Utils.alertNetworkCheck(HomeActivity.this);
            } else {
                // The extras are keyed by string resources that WebPageActivity reads; function
                // selects pay premium or statements, subFunc is empty for pay premium, and
                // urlFuction names this shared flow.
                Bundle extras = new Bundle();
                extras.putString(getString(R.string.policyNo), policyNumberValue);
                extras.putString(getString(R.string.dob), dateOfBirthValue);

                if (intentValue.equals("pay_premium")) {
                    extras.putString(getString(R.string.function), getString(R.string.ePayPremium));
                    extras.putString(getString(R.string.subFunc), "");
                } else {
                    extras.putString(getString(R.string.function), getString(R.string.eStatements));
                    extras.putString(getString(R.string.subFunc), getString(R.string.eStatements_ppc));
                }

                extras.putString(getString(R.string.urlFuction), "pay_premium_download_statements");

                // Both flows load the same PAY_PREMIUM_URL and are told by extras that the user is
                // not logged in and that the view is not transparent; the bundle above picks the
                // function.
                Intent intent = new Intent(this, WebPageActivity.class)
                        .putExtra("url", API.HOMEPAGE_URL.PAY_PREMIUM_URL)
                        .putExtra(getString(R.string.intent_is_logged_in_web_view), false)
                        .putExtra(getString(R.string.is_transparent_view), false);
                intent.putExtras(extras);
                startActivity(intent);
            }
        }
    }

    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus() returns null when no view has focus; the exception that follows is
            // caught and logged, so calling this with nothing focused has no effect.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception exception) {
            IpruLogger.e(TAG, "hideKeyBoard:- " + exception.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // Lifecycle analytics pause and the banner stops, matching the calls made in onResume.
        super.onPause();

        // Pausing Adobe Analytics Collecting Lifecycle Data
        Config.pauseCollectingLifecycleData();

        // stopping the auto scrolling of banner
        autoScrollViewPager.stopAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login state is refreshed on every resume, so returning from the login, PIN or logout
        // flow updates the icon, the quick links and the menu.
        try {
            // starting the auto scrolling of banner
            autoScrollViewPager.startAutoScroll();

            // Checking and show the login menu
            showHideLoginAndViewMore();

            // showing the help screen
            showHomeHelpScreen();

            // if payPremium and downloadStatement activity was opened and quick view is open then hide it on resume
            if (payPremiumDownloadStatementsActivity) {
                if (quickLayout.getVisibility() == View.VISIBLE) {
                    hideQuickLayout();
                }
            }

            HelpScreenUtil.getHelpScreenStatusFlag(this);
        } catch (Exception exception) {
            IpruLogger.e(TAG, "onResume:- " + exception.getMessage());
        }

        // Resuming Adobe Analytics Collecting Lifecycle Data
        Config.collectLifecycleData(this);
    }

    @Override
    public void onBackPressed() {

        // When the drawer is not open, back logs out a logged-in user before finishing, so leaving
        // the home screen ends the session.
        if (!closeDrawerIfOpen()) {
            super.onBackPressed();
            boolean isLoggedIn = ((IpruApplication) getApplication()).isLoggedIn();

            if (isLoggedIn) {
                Utils.setLogoutParameters(this);
            }
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static date field is cleared only when it still points at this activity's view, so a
        // form that another instance's showQuickLayout has since taken over is left alone.
        if (dateOfBirth == findViewById(R.id.date_of_birth)) {
            dateOfBirth = null;
        }
    }

    // === Method to Set the Visibility of Login_Logout Icon === //
    private void showHideLoginAndViewMore() {
        try {
            // The logged-in branch uses the user's role to build the quick-link list; the
            // logged-out branch builds it with an empty role.
            if (((IpruApplication) getApplication()).isLoggedIn()) {
                if (login_icon_container != null) {
                    ImageView logoutImageView =
                            login_icon_container.findViewById(R.id.logout_image_view);
                    logoutImageView.setImageResource(R.drawable.userid);

                    TextView logoutTextView =
                            login_icon_container.findViewById(R.id.logout_text_view);
                    logoutTextView.setText(getString(R.string.logout_text));
                }
                if (quickLinkgridViewRecyclerAdapterHome != null) {
                    // getQuickLinksList drops items by role, and the adapter receives that list
                    // through showViewMoreOption.
                    quickLinkgridViewRecyclerAdapterHome.showViewMoreOption(getQuickLinksList(true, Utils.getUserRoleType(getApplicationContext())));
                }

                // The tab pages are refreshed so their content follows the new login state.
                if (homeViewPagerAdapter != null)
                    homeViewPagerAdapter.notifyDataSetChanged();

                showHideMenuItem();
            } else {
                if (login_icon_container != null) {
                    ImageView loginImageView =
                            login_icon_container.findViewById(R.id.logout_image_view);
                    loginImageView.setImageResource(R.drawable.ic_userid);

                    TextView loginTextView =
                            login_icon_container.findViewById(R.id.logout_text_view);
                    loginTextView.setText(getString(R.string.login_text));
                }
                if (quickLinkgridViewRecyclerAdapterHome != null)
                    quickLinkgridViewRecyclerAdapterHome.showViewMoreOption(getQuickLinksList(false, ""));

                if (homeViewPagerAdapter != null)
                    homeViewPagerAdapter.notifyDataSetChanged();

                showHideMenuItem();

                // When logged out, the cached values are written back into the form fields; after
                // a logout both values are empty strings.
                if (quickLayout != null) {
                    ((TextView) quickLayout.findViewById(R.id.policy_no)).setText(policyNumberValue);
                    ((TextView) quickLayout.findViewById(R.id.date_of_birth)).setText(dateOfBirthValue);
                }
            }
        } catch (Exception e) {

            IpruLogger.e(TAG, "showHideLoginAndViewMore:- " + e.getMessage());
        }
    }

    /**
     * Showing the Date of birth view using Android Fragment
     *
     * @param view passing current view of it's called
     */
    private void showDatePickerDialog(View view) {
        // A new fragment is shown under the tag "datePicker"; the date is returned through the
        // static dateOfBirth field and not through the view passed in.
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Showing date of birth in Date Picker Dialog and returning the selected date to the parent Activity
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Static, so the fragment holds no reference to the activity and the system can recreate
         * it after a configuration change; it reaches the form only through the static field.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Default date shown in the picker: 1 January 1980
            int year = 1980;
            // DatePickerDialog months are zero-based, so 0 is January.
            int month = 0;
            int day = 1;

            // The dialog uses the host activity as its context and sends the chosen date back to
            // this fragment's onDateSet.
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * Checking the null condition for date picker object state and setting the date to textView
         *
         * @param view       DatePicker view
         * @param year       selected year
         * @param month      selected month
         * @param dayOfMonth selected date
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The null check covers a picker that outlives the form, for example after onDestroy
            // has cleared the field; the date is formatted with "-" separators, which
            // validatePayPremiumDownloadStatements later turns into spaces.
            if (dateOfBirth != null) {
                String date = Utils.getDateInRequiredFormat(year, month, dayOfMonth, "-");
                // Set selected date in Date of Birth Edit Text
                dateOfBirth.setText(date);
            }
            // Dismissing here runs whether or not the date was written.
            this.dismiss();
        }
    }

    /**
     * On the nav menu click open the web view
     *
     * @param webLinks
     */
    @Override
    public void onNavigationItemClick(final WebLinks webLinks) {
        // Opens the chosen link in a web page on the main thread, the same way as the pay premium
        // path for logged-in customers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.startWebPageActivity(HomeActivity.this, webLinks);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Values are captured from the live fields first, so the bundle holds the current text, or
        // empty strings when the form is hidden.
        clearUpdateQuickLayoutFields();

        outState.putString(getString(R.string.save_instance_home_screen_date_of_birth), dateOfBirthValue);
        outState.putString(getString(R.string.save_instance_home_screen_policy_number), policyNumberValue);
        outState.putBoolean(getString(R.string.save_instance_is_policy_number_view_visible), isPolicyNumberviewOpen);

        // Saving the selected Adapter data object value to maintain it in screen rotation
        outState.putSerializable(getString(R.string.save_instance_grid_view_list_data), homeGridViewListData);

        outState.putBoolean(getString(R.string.save_instance_pay_premium_quick_view), payPremiumQuickView);
        outState.putBoolean(getString(R.string.save_instance_download_statements_quick_view), downloadStatementsQuickView);
    }


    // === creating Quick Links List === //
    private List<HomeGridViewListData> getQuickLinksList(boolean isLoggedIn, String userRole) {

        // Builds the list from three parallel Constants arrays indexed by i, which must have equal
        // lengths; each item's id is its array index, and onItemClick switches on that id.
        List<HomeGridViewListData> list = new ArrayList<>();

        int[] quickLinksItemName = Constants.QUICK_LINKS_ITEM_NAME;
        int[] quickLinksResourceIds = Constants.QUICK_LINKS_ITEM_IMAGE_NORMAL;
        int[] quickLinksResourcePressedIds = Constants.QUICK_LINKS_ITEM_IMAGE_PRESSED;

        for (int i = 0; i < quickLinksItemName.length; i++) {
            HomeGridViewListData quickLinksData = new HomeGridViewListData();

            // When user logged in and logged in user is Advisor then removing Pay Premium
            if (isLoggedIn) {
                // A logged-in advisor loses index 0, Pay Premium; every other user loses index 8
                // instead. For example, with 10 entries an advisor gets indices 1 to 9, and any
                // other logged-in user gets 0 to 7 and 9.
                if (userRole.equalsIgnoreCase("ADVISOR")) {
                    if (i != 0) { // removing Pay Premium
                        quickLinksData.setItemId(i);
                        quickLinksData.setItemResourceString(quickLinksItemName[i]);
                        quickLinksData.setItemResourceDrawable(quickLinksResourceIds[i]);
                        quickLinksData.setItemResourceDrawablePressed(quickLinksResourcePressedIds[i]);
                        list.add(quickLinksData);
                    }
                }
                // When user logged in and logged in user is Employee then skipping the item at index 8
                else if (userRole.equalsIgnoreCase("EMPLOYEE")) {
                    if (i != 8) {
                        quickLinksData.setItemId(i);
                        quickLinksData.setItemResourceString(quickLinksItemName[i]);
                        quickLinksData.setItemResourceDrawable(quickLinksResourceIds[i]);
                        quickLinksData.setItemResourceDrawablePressed(quickLinksResourcePressedIds[i]);
                        list.add(quickLinksData);
                    }
                }
                // any other logged in user: skipping the item at index 8
                else {
                    if (i != 8) {
                        quickLinksData.setItemId(i);
                        quickLinksData.setItemResourceString(quickLinksItemName[i]);
                        quickLinksData.setItemResourceDrawable(quickLinksResourceIds[i]);
                        quickLinksData.setItemResourceDrawablePressed(quickLinksResourcePressedIds[i]);
                        list.add(quickLinksData);
                    }
                }
            }
            // user isn't logged in: skipping the item at index 8
            else {
                // The logged-out case skips index 8 the same way, and the block below then also
                // drops the last remaining item.
                if (i != 8) {
                    quickLinksData.setItemId(i);
                    quickLinksData.setItemResourceString(quickLinksItemName[i]);
                    quickLinksData.setItemResourceDrawable(quickLinksResourceIds[i]);
                    quickLinksData.setItemResourceDrawablePressed(quickLinksResourcePressedIds[i]);
                    list.add(quickLinksData);
                }
            }
        }

        // When user is not logged in removing last item from the list
        if (!isLoggedIn) {
            // The empty-list guard avoids remove(-1); for example, with 10 entries a logged-out
            // user ends up with indices 0 to 7, index 8 skipped above and index 9 removed here.
            if (!list.isEmpty()) {
                list.remove(list.size() - 1);
            }
        }

        return list;
    }

}
