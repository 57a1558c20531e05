package com.valletra.iNeo.components.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.animations.FadeInLeftAnimator;
import com.valletra.iNeo.application.ui.animations.FadeInRightAnimator;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.home.interfaces.HomeGridViewRecyclerOnClickCallback;
import com.valletra.iNeo.components.home.interfaces.HomeTabItemCallback;
import com.valletra.iNeo.components.home.model.HomeGridViewListData;
import com.valletra.iNeo.components.home.ui.adapter.HomeGridViewRecyclerAdapter;
import com.valletra.iNeo.components.login.model.LoginDetails;
import com.valletra.iNeo.components.utility.FirebaseUtil;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

/**
 * This fragment display the login tab menu by passing each tab position.
 */
public class HomeTabPageFragment extends Fragment implements HomeGridViewRecyclerOnClickCallback {

    // Strings
    private static final String TAG = "HomeTabPageFragment";
    /**
     * Key shared by newInstance and onCreate; both must use the same name or the page is read as
     * 0.
     */
    private static final String ARG_PAGE = "ARG_PAGE";

    // Integers
    /**
     * This integer variable used to display the page no.
     */
    private int page;

    // Objects
    /**
     * This HomeTabItemCallback use to notify activity about item's click action.
     */
    private HomeTabItemCallback homeTabItemCallback;
    /**
     * This Handler runs the delayed grid setup on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * This Runnable performs the delayed grid setup.
     */
    private Runnable gridSetupRunnable;

    // Components
    /**
     * This RecyclerView use to display the tab items.
     */
    private RecyclerView gridViewRecyclerView;
    /**
     * This GridLayoutManager use to display the scrollable recycler list items.
     */
    private GridLayoutManager gridLayoutManagerHorizontal;
    /**
     * This HomeGridViewRecyclerAdapter use to set items in to RecyclerView.
     */
    private HomeGridViewRecyclerAdapter homeGridViewRecyclerAdapter;

    /**
     * This method used to get initailzed the HomeTabPageFragment instance.
     *
     * @param page contains the integer value of current page.
     * @return HomeTabPageFragment contains the instance of HomeTabPageFragment class.
     */
    public static HomeTabPageFragment newInstance(int page) {
        //Create the bundle
        Bundle bundle = new Bundle();
        //Add your data to bundle
        bundle.putInt(ARG_PAGE, page);
        //Create the HomeTabPageFragment instance.
        HomeTabPageFragment fragment = new HomeTabPageFragment();
        //Set Arguments
        fragment.setArguments(bundle);
        // The page travels in the arguments Bundle so it is restored when the framework recreates
        // the fragment through the no-argument constructor.
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Get the value from arguments.
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Check whether interface implemented or not.
        if (context instanceof HomeTabItemCallback) {
            homeTabItemCallback = (HomeTabItemCallback) context;
        } else {
            throw new RuntimeException("HomeTabPageFragment Must implement HomeTabItemCallback Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //Initialize the interface to null.
        homeTabItemCallback = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Layout manager for recommendations items for linear horizontal scrolling.
        gridLayoutManagerHorizontal = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                    private static final float SPEED = 300f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel = 300 / densityDpi, so one inch always takes
                        // about 300 ms. For example, at 420 dpi it is about 0.71 ms per pixel, so
                        // 1000 px takes about 714 ms.
                        return SPEED / displayMetrics.densityDpi;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegates to the outer manager so the scroll direction follows its
                        // horizontal orientation.
                        return gridLayoutManagerHorizontal.computeScrollVectorForPosition(
                                targetPosition);
                    }

                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        //set span size lookup
        gridLayoutManagerHorizontal.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        //Auto measure enabled
        gridLayoutManagerHorizontal.setAutoMeasureEnabled(true);

        // Grid setup runs 300 ms later on the main thread. gridViewRecyclerView was already
        // assigned in onCreateView, which runs before onActivityCreated.
        gridSetupRunnable = new Runnable() {
            @Override
            public void run() {
                //Init grid recycler view adapter
                homeGridViewRecyclerAdapter = new HomeGridViewRecyclerAdapter(getActivity());
                //Set custom item animations
                if (page == 0) {
                    // Page 0 fades in from the left and page 1 from the right. Any other page
                    // keeps RecyclerView's default animator, which the durations below then apply
                    // to.
                    gridViewRecyclerView.setItemAnimator(new FadeInLeftAnimator(new OvershootInterpolator(1)));
                } else if (page == 1) {
                    gridViewRecyclerView.setItemAnimator(new FadeInRightAnimator(new OvershootInterpolator(1)));
                }
                gridViewRecyclerView.getItemAnimator().setAddDuration(Constants.DEFAULT_ANIMATION_DURATION);
                gridViewRecyclerView.getItemAnimator().setRemoveDuration(Constants.DEFAULT_ANIMATION_DURATION);
                //Set grid view item click listener
                homeGridViewRecyclerAdapter.setOnClickItemListener(HomeTabPageFragment.this);
                //set adapter
                gridViewRecyclerView.setAdapter(homeGridViewRecyclerAdapter);
                //set layout
                gridViewRecyclerView.setLayoutManager(gridLayoutManagerHorizontal);
                // Item changes do not resize the RecyclerView itself.
                gridViewRecyclerView.setHasFixedSize(true);
                // Horizontal drags in this grid are not passed on to a nested-scrolling parent.
                gridViewRecyclerView.setNestedScrollingEnabled(false);

                //set items into recycler view
                updateHomeTabGridItems();
            }
        };
        handler.postDelayed(gridSetupRunnable, Constants.DEFAULT_LOADING_DELAY_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Create the view instance from layout file.
        View view = inflater.inflate(R.layout.home_menu_tab_fragment_layout, container, false);
        //Init the recycler view components
        gridViewRecyclerView = view.findViewById(R.id.grid_recycler_view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Cancel the pending grid setup.
        handler.removeCallbacks(gridSetupRunnable);
    }

    /**
     * This method use to set the home tab menu items into there relative tab views.
     */
    private void updateHomeTabGridItems() {
        // Any failure here, such as a missing login row making getRole throw, is only logged and
        // nothing is shown to the user.
        try {
            //Check that current user is logged in or not.
            boolean isLoggedIn = ((IpruApplication) getActivity().getApplication()).isLoggedIn();
            //Get Login details object from db
            LoginDetails loginDetails = IpruSQLiteOpenHelper.getInstance(getContext()).getLoginDataFromDB();
            // Logged-in users get role-specific items. Logged-out users get an empty role, so the
            // stored login row is read but not used.
            if (isLoggedIn) {//Login
                if (homeGridViewRecyclerAdapter != null) {
                    //Display tab(page) items on Home tab layout.
                    homeGridViewRecyclerAdapter.populateList(page, true, loginDetails.getRole());
                }
            } else {//Non Login
                if (homeGridViewRecyclerAdapter != null) {
                    //Display tab(page) items on Home tab layout.
                    homeGridViewRecyclerAdapter.populateList(page, false, "");
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "updateHomeTabGridItems:- " + e.getMessage());
        }
    }

    @Override
    public void onItemClick(HomeGridViewListData item) {
        //Get current fragment page.
        if (page == 0) {//Purchase A Policy
            // On page 0 only item 0 reacts. Navigation and analytics both fire only while a host
            // callback is attached.
            if (item.getItemId() == 0) {//Quick Quote
                if (homeTabItemCallback != null) {
                    homeTabItemCallback.onTabItemClick("quick_quote");
                    FirebaseUtil.trackPageClick("login", "Non login | Purchase A Policy | Quick Quote");
                    AdobeAnalytics.getAdobeInstance().bottomTabSubMenuClick("Purchase A Policy", "Quick Quote");
                }
            }
        } else if (page == 1) {//Customer Services
            // On page 1 only ids 0 and 1 react. Without a network connection an alert is shown,
            // and neither analytics nor navigation happens.
            switch (item.getItemId()) {
                case 0:
                    //Internet connection check
                    if (!Utils.isInternetOn(getContext())) {
                        Utils.alertNetworkCheck(getContext());
                    } else {
                        //Open TopUp screen
                        FirebaseUtil.trackPageClick("login", "Non login | Customer Service | Top up");
                        AdobeAnalytics.getAdobeInstance().bottomTabSubMenuClick("Customer Service", "Top Up");
                        AdobeAnalytics.getAdobeInstance().screenLoads("Top Up Screen", "Home");
                        //Pass url here
                        startActivity(
                                new Intent(getActivity(), WebPageActivity.class)
                                        .putExtra("url", API.HOMEPAGE_URL.TOP_UP)
                                        .putExtra(getString(R.string.intent_is_show_back_button), true)
                                        .putExtra(getString(R.string.intent_change_toolbar_bg_color), true));
                    }
                    break;
                case 1:
                    //Internet connection check
                    if (!Utils.isInternetOn(getContext())) {
                        Utils.alertNetworkCheck(getContext());
                    } else {
                        //Open Standing Instructions screen
                        FirebaseUtil.trackPageClick("login", "Non login | Customer Service | Standing instructions");
                        AdobeAnalytics.getAdobeInstance().bottomTabSubMenuClick("Customer Service", "Standing Instruction");
                        AdobeAnalytics.getAdobeInstance().screenLoads("Standing Instruction Screen", "Home");
                        //Pass url here
                        startActivity(
                                new Intent(getActivity(), WebPageActivity.class)
                                        .putExtra("url", API.HOMEPAGE_URL.STANDING_INSTRUCTION)
                                        .putExtra(getString(R.string.intent_is_show_back_button), true)
                                        .putExtra(getString(R.string.intent_change_toolbar_bg_color), true));
                    }
                    break;
            }
        }
    }

    @Override
    public void updateGridItemView(View view) {
        // Forwarded only while attached to a host.
        if (homeTabItemCallback != null) {
            homeTabItemCallback.onTabItemUpdateView(view);
        }
    }
}
