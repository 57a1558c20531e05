/*
 * Hosts the SD section of the form: a one-entry agency spinner and a tabbed pager with three
 * pages, advisor, S2S and RTG. Each page fragment receives the same listener and appFormData, so
 * all three read and write one shared data object. setSDFragment must be called before
 * onActivityCreated, since the pages are built there. When the pager selects a page, the new tab
 * gets onResumeFragment and the previous tab gets onPauseFragment through SDFragmentLifecycle.
 * When syncing, the pager opens on the tab whose data holds an advisor code.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoSwipeViewPager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;

import java.util.ArrayList;

public class AppFormSDFragment extends Fragment implements ViewPager.OnPageChangeListener {


    private View rootView;
    private ViewPager viewPager;
    private SDFragmentPagerAdapter sdFragmentPagerAdapter;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Index of the page selected before the current one; it starts at 0 to match the pager's first
     * page.
     */
    private int lastPosition = 0;
    private AppFormData appFormData = new AppFormData();

    public void setSDFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so the listener and appFormData set
        // through setSDFragment are not lost.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is available to both initialisers.
        initialiseSpinner();
        initialiseTabLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sd_layout, container, false);
        return rootView;

    }

    private void initialiseSpinner() {
        // The spinner offers one fixed choice.
        String agency[] = {"Agency"};
        Spinner agencySpinner = rootView.findViewById(R.id.agency_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, agency);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        agencySpinner.setAdapter(adapter);
    }

    private void initialiseTabLayout() {
        viewPager = rootView.findViewById(R.id.sdPager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        sdFragmentPagerAdapter = new SDFragmentPagerAdapter(getChildFragmentManager());
        // The order of addFragment calls fixes positions 0, 1 and 2. It must match tabTitles and
        // the indexes used in the sync check below.
        sdFragmentPagerAdapter.addFragment(getAdvisorTabFragmentSD());
        sdFragmentPagerAdapter.addFragment(getS2STabFragmentSD());
        sdFragmentPagerAdapter.addFragment(getRtgTabFragmentSD());

        viewPager.setAdapter(sdFragmentPagerAdapter);
        // A limit of 3 pages on each side keeps all three pages alive, so the lifecycle calls in
        // onPageSelected reach tabs whose views exist.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = rootView.findViewById(R.id.sdTabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        // On sync, open the tab that holds the saved data
        if (appFormData.isSync() && appFormData.getSdData().getAdvData().getAdvisorCode().isEmpty()) {
            // Applies only when the advisor tab's code is empty. A non-empty S2S advisor code
            // opens tab 1. Otherwise the pager opens tab 2, RTG.
            if (!appFormData.getSdData().getS2sData().getAdvisorCode().isEmpty()) {
                setViewPagerItem(1);
            } else {
                setViewPagerItem(2);
            }
        }
    }

    /**
     * The switch is posted with a 100 ms delay so it runs after setup returns. false jumps to the
     * page without animation, and any exception from posting is logged.
     */
    private void setViewPagerItem(final int position) {
        try {
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(position, false);
                }
            }, 100);
        } catch (Exception e) {
            IpruLogger.e("ICICI", "setViewPagerItem:- " + e.getMessage());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resumes the new tab before pausing the old one. For a move from 0 to 1, the S2S tab refills
     * its fields, the advisor tab hides its errors and lastPosition becomes 1. lastPosition is not
     * updated if either call throws.
     */
    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);
        try {
            ((SDFragmentLifecycle)sdFragmentPagerAdapter.getFragment(position)).onResumeFragment();
            ((SDFragmentLifecycle)sdFragmentPagerAdapter.getFragment(lastPosition)).onPauseFragment();
            lastPosition = position;
        }catch(Exception e){
            IpruLogger.e("ICICI","onPageSelected:- "+e.getMessage());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private AppFormAdvisorTabFragment getAdvisorTabFragmentSD() {
        AppFormAdvisorTabFragment appFormAdvisorTabFragment = new AppFormAdvisorTabFragment();
        appFormAdvisorTabFragment.setAdvisorTabFragmentSD(appFormViewPagerFragmentListener, appFormData);
        return appFormAdvisorTabFragment;
    }

    private AppFormS2STabFragment getS2STabFragmentSD() {
        AppFormS2STabFragment appFormS2STabFragment = new AppFormS2STabFragment();
        appFormS2STabFragment.setS2STabFragmentSD(appFormViewPagerFragmentListener, appFormData);
        return appFormS2STabFragment;
    }

    private AppFormRTGTabFragment getRtgTabFragmentSD() {
        AppFormRTGTabFragment appFormRTGTabFragment = new AppFormRTGTabFragment();
        appFormRTGTabFragment.setRTGTabFragmentSD(appFormViewPagerFragmentListener, appFormData);
        return appFormRTGTabFragment;
    }

    private class SDFragmentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Titles are indexed by page position and must stay in step with the order of addFragment.
         */
        private final int tabTitles[] = new int[]{
                R.string.advisor_tab_heading,
                R.string.S2S_tab_heading,
                R.string.RTG_tab_heading,
        };

        /**
         * Holds the page fragments by position. instantiateItem swaps in the instance the manager
         * actually uses.
         */
        private ArrayList<Fragment> fragmentViews = new ArrayList<>();

        public SDFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment) {
            fragmentViews.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentViews.get(position);
        }

        @Override
        public int getCount() {
            return fragmentViews.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return getString(tabTitles[position]);
        }

        /**
         * Returns the live page instance, which onPageSelected casts to SDFragmentLifecycle.
         */
        public Fragment getFragment(int position){
            return fragmentViews.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The state adapter may return a fragment restored by the manager instead of the one
            // from getItem. Storing it keeps getFragment pointing to the displayed instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentViews.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on each
            // notifyDataSetChanged, so all pages are rebuilt.
            return POSITION_NONE;
        }
    }

    /**
     * Every page of this pager must implement these callbacks, because onPageSelected casts each
     * page to this type.
     */
    public interface SDFragmentLifecycle {
        void onPauseFragment();
        void onResumeFragment();
    }

}
