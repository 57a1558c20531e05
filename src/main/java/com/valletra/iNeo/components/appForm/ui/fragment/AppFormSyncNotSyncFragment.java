/*
 * Builds a screen with two tabs (the existing-lead list and the synced list) on a ViewPager, each
 * tab backed by a child fragment. When the user selects a page, the fragment tells the newly shown
 * page to resume and the page shown before it to pause. This works through the
 * AppFormSyncNotSyncAction interface, which every page must implement. The adapter holds the page
 * instances in one list, so the fragment can reach the exact instances the pager has attached.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoSwipeViewPager;
import com.valletra.iNeo.common.logger.IpruLogger;

import java.util.ArrayList;
import java.util.List;

public class AppFormSyncNotSyncFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private final String TAG = this.getClass().getSimpleName();
    private AppFormSyncNotSyncViewPagerAdapter appFormSyncNotSyncViewPagerAdapter;
    private ViewPager viewPager;
    /**
     * Index of the page that was selected last, starting at 0; onPageSelected pauses the fragment
     * at this index before it moves the index to the new page.
     */
    private int lastPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_form_syn_not_sync_main_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //find the viewpager by id
        viewPager = view.findViewById(R.id.viewpager);
        // Child fragments are managed by getChildFragmentManager() so that their lifecycle follows
        // this fragment, not the activity. Pages are added in order: position 0 is the
        // existing-lead list and position 1 is the synced list, matching tabTitles.
        appFormSyncNotSyncViewPagerAdapter = new AppFormSyncNotSyncViewPagerAdapter(getChildFragmentManager());
        appFormSyncNotSyncViewPagerAdapter.addFragment(new AppFormExistingLeadFragment());
        appFormSyncNotSyncViewPagerAdapter.addFragment(new AppFormSyncedFragment());
        viewPager.setAdapter(appFormSyncNotSyncViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both page fragments alive, so switching tabs
        // does not destroy their views.
        viewPager.setOffscreenPageLimit(2);

        TabLayout tabLayout = view.findViewById(R.id.app_form_sync_not_sync_tabs);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // setupWithViewPager is posted to run after the current layout pass; it builds one tab per
        // page and takes the labels from getPageTitle.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        // The listener is added after the adapter is set, so onPageSelected fires only for page
        // changes that happen later.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The same position is posted again after a delay, without animation (see
        // setViewPagerItem).
        setViewPagerItem(position);
        ((AppFormSyncNotSyncAction) appFormSyncNotSyncViewPagerAdapter.getFragment(position)).onResumeFragment();
        ((AppFormSyncNotSyncAction) appFormSyncNotSyncViewPagerAdapter.getFragment(lastPosition)).onPauseFragment();
        // The resume call runs before the pause call; if the same page is selected again, that
        // page gets both calls in that order.
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The contract that every page must meet: onResumeFragment runs when its tab becomes current,
     * and onPauseFragment runs when another tab takes its place.
     */
    public interface AppFormSyncNotSyncAction {
        void onResumeFragment();

        void onPauseFragment();
    }

    /**
     * An adapter that serves the pages from a list. It returns POSITION_NONE from getItemPosition,
     * so on every notifyDataSetChanged the pager discards its pages and requests them again.
     */
    private class AppFormSyncNotSyncViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the pages in position order; instantiateItem replaces each entry with the instance
         * the pager actually uses.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        /**
         * One string resource per page, indexed by position, so getPageTitle covers positions 0
         * and 1.
         */
        private final int[] tabTitles = new int[]{R.string.existing_lead_heading, R.string.synced_lead_heading};

        public AppFormSyncNotSyncViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(tabTitles[position]);
        }

        /**
         * Returns the instance the pager shows (the added one, or the one it restored), so the
         * casts in onPageSelected hold only if every page implements AppFormSyncNotSyncAction.
         */
        public Fragment getFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter may hand back a fragment it restored from saved state
            // instead of calling getItem. Storing that instance keeps getFragment and the casts in
            // onPageSelected pointed at the live page, not at a detached copy.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private void setViewPagerItem(final int position) {
        try {
            // Calls setCurrentItem(position, false) 100 ms later on the pager's thread; the catch
            // covers only the posting, not the delayed call.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(position, false);
                }
            }, 100);
        } catch (Exception e) {
            IpruLogger.e(TAG, "setViewPagerItem:- " + e.getMessage());
        }
    }
}
