/*
 * Supplies the home screen's two tabs to a ViewPager, each a HomeTabPageFragment created for its
 * position and titled from a string resource. Returning POSITION_NONE makes the pager recreate
 * every fragment when the adapter is notified of a change.
 */
package com.valletra.iNeo.components.home.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.home.ui.fragment.HomeTabPageFragment;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private static final int PAGE_COUNT = 2;
    /**
     * One title per page; getPageTitle indexes it by position, so it must hold PAGE_COUNT entries.
     */
    private final int tabTitles[] = new int[]{R.string.purchase_a_policy_text, R.string.customer_service_text};

    public HomeViewPagerAdapter(FragmentManager mFragmentManager, Context context) {
        super(mFragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return HomeTabPageFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
