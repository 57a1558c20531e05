/*
 * Callback contract for a tab click, given by tab name, and for a tab item view update.
 */
package com.valletra.iNeo.components.home.interfaces;

import android.view.View;

public interface HomeTabItemCallback {

    void onTabItemClick(String tabName);

    void onTabItemUpdateView(View mGridItemLayout_viewPager);
}
