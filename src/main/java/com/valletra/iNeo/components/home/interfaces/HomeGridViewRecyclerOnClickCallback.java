/*
 * Callback contract the home grid adapter calls with a tapped item's data, and with a grid item
 * layout to update.
 */
package com.valletra.iNeo.components.home.interfaces;

import android.view.View;

import com.valletra.iNeo.components.home.model.HomeGridViewListData;

public interface HomeGridViewRecyclerOnClickCallback {

    void onItemClick(HomeGridViewListData grid_item_data);

    void updateGridItemView(View mGridItemLayout_recycler);
}
