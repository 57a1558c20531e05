/*
 * Feeds a RecyclerView either quick links (page -1, the default) or one of two home tab grids
 * (page 0 or 1), which populateList builds from parallel Constants arrays. Binding shows each
 * item's text and icon. On the quick links page, positions 0 and 1 can be drawn pressed after
 * setGridViewListData marks one, and the laid-out layout is then sent once to updateGridItemView.
 * Clicks on the icon or on the whole item call onItemClick, and a click at position 0 also sends
 * that item's layout to updateGridItemView, caching it for later clicks. The click callback must
 * be set before items are bound, because bind captures the listener current at that moment.
 */
package com.valletra.iNeo.components.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.home.interfaces.HomeGridViewRecyclerOnClickCallback;
import com.valletra.iNeo.components.home.model.HomeGridViewListData;

import java.util.ArrayList;
import java.util.List;

public class HomeGridViewRecyclerAdapter extends RecyclerView.Adapter<HomeGridViewRecyclerAdapter.ViewHolder> {
    /**
     * -1 picks the quick links layout and enables the pressed-state handling in bind; populateList
     * stores its page here, and any other value picks the tab grid layout with plain icons.
     */
    private int page = -1;
    /**
     * Position of the item drawn pressed while it waits for its layout pass; reset to -1 once the
     * callback fires.
     */
    private int selectedPosition = -1;
    /**
     * Index requested by setGridViewListData, where -1 means none; only 0 or 1 have any effect,
     * and only on page -1.
     */
    private int selectedItem = -1;
    private int selectedDrawable = -1;
    private List<HomeGridViewListData> gridViewList = new ArrayList<HomeGridViewListData>();
    private HomeGridViewRecyclerOnClickCallback onItemClickListener;
    private Context context;
    /**
     * Selected item's layout, held between bind and the next global layout pass, then cleared.
     */
    private LinearLayout mGridItemLayout;
    /**
     * Layout of the item at position 0, cached on the first click there once it has been laid out;
     * later clicks reuse it directly.
     */
    private View quickQuoteItem;

    public HomeGridViewRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying, so call it before the adapter is attached or notify
     * afterwards; showViewMoreOption does both.
     */
    public void setGridViewList(List<HomeGridViewListData> list_items) {
        this.gridViewList = list_items;
    }

    public void setOnClickItemListener(HomeGridViewRecyclerOnClickCallback listener) {
        this.onItemClickListener = listener;
    }

    public void showViewMoreOption(final List<HomeGridViewListData> list_items) { // Refreshes the items in place instead of
        // creating a new adapter
        this.gridViewList = list_items;
        this.notifyDataSetChanged();
    }

    @Override
    public HomeGridViewRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // page is read at view creation, so populateList must set it before holders are created
        // for the inflated layout to match the page.
        if (page == -1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_links_item_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab_grid_item_layout, parent, false);
        }
        return new HomeGridViewRecyclerAdapter.ViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HomeGridViewListData homeGridViewListData = gridViewList.get(position);
        // bind receives the listener as it is now; a listener set later reaches this item only
        // after it is bound again.
        holder.bind(position, homeGridViewListData, onItemClickListener);
    }


    @Override
    public int getItemCount() {
        return gridViewList.size();
    }

    /**
     * Rebuilds the list for a tab page, giving each kept item its index in the Constants arrays as
     * its item id. With filterApply and role "AGENT", page 0 skips index 2; for five names the
     * list holds ids 0, 1, 3, 4 at positions 0 to 3. assignedRole is read only when filterApply is
     * true, so it may be null otherwise. Pages other than 0 and 1 end with an empty list.
     */
    public void populateList(int page, boolean filterApply, String assignedRole) {
        this.page = page;
        gridViewList = new ArrayList<HomeGridViewListData>();
        if (page == 0) {
            int[] itemName = Constants.PURCHASE_POLICY_ITEM_NAME;
            // Indexed within the name array's bounds, so the image array must be at least as long.
            int[] itemImage = Constants.PURCHASE_POLICY_ITEM_IMAGE;
            for (int i = 0; i < itemName.length; i++) {
                if (filterApply) {
                    if (assignedRole.equals("AGENT")) {
                        if (i != 2) {
                            HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                            mHomeGridViewListData.setItemId(i);
                            mHomeGridViewListData.setItemResourceString(itemName[i]);
                            mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                            gridViewList.add(mHomeGridViewListData);
                            notifyItemInserted(i);
                        }
                    } else {
                        HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                        mHomeGridViewListData.setItemId(i);
                        mHomeGridViewListData.setItemResourceString(itemName[i]);
                        mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                        gridViewList.add(mHomeGridViewListData);
                        notifyItemInserted(i);
                    }
                } else {
                    HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                    mHomeGridViewListData.setItemId(i);
                    mHomeGridViewListData.setItemResourceString(itemName[i]);
                    mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                    gridViewList.add(mHomeGridViewListData);
                    notifyItemInserted(i);
                }
            }

        } else if (page == 1) {
            // Here every branch adds the item, so filterApply and the role leave page 1
            // unfiltered.
            int[] itemName = Constants.CUSTOMER_SERVICE_ITEM_NAME;
            int[] itemImage = Constants.CUSTOMER_SERVICE_ITEM_IMAGE;
            for (int i = 0; i < itemName.length; i++) {
                if (filterApply) {
                    if (assignedRole.equals("AGENT")) {
                        HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                        mHomeGridViewListData.setItemId(i);
                        mHomeGridViewListData.setItemResourceString(itemName[i]);
                        mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                        gridViewList.add(mHomeGridViewListData);
                        notifyItemInserted(i);
                    } else {
                        HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                        mHomeGridViewListData.setItemId(i);
                        mHomeGridViewListData.setItemResourceString(itemName[i]);
                        mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                        gridViewList.add(mHomeGridViewListData);
                        notifyItemInserted(i);
                    }
                } else {
                    HomeGridViewListData mHomeGridViewListData = new HomeGridViewListData();
                    mHomeGridViewListData.setItemId(i);
                    mHomeGridViewListData.setItemResourceString(itemName[i]);
                    mHomeGridViewListData.setItemResourceDrawable(itemImage[i]);
                    gridViewList.add(mHomeGridViewListData);
                    notifyItemInserted(i);
                }
            }
        }
    }

    /**
     * Marks one position to be drawn pressed and rebinds every item so that bind can pick it up.
     */
    public void setGridViewListData(int item) {//For performing click of particular item
        selectedItem = item;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public LinearLayout grid_item_layout;
        public TextView quick_links_textView;
        public ImageView quickLinksImageIcon;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            grid_item_layout = itemView.findViewById(R.id.grid_item_layout);
            quick_links_textView = itemView.findViewById(R.id.quick_links_textView);
            quickLinksImageIcon = itemView.findViewById(R.id.quick_links_image_icon);
        }

        public void bind(final int position, final HomeGridViewListData itemData, final HomeGridViewRecyclerOnClickCallback onItemClickListener) {
            // The data object changes on each bind: its id becomes the current position and its
            // anchor view this holder's layout, so it points at whichever view bound it last.
            itemData.setId(position);
            itemData.setAnchorView(grid_item_layout);

            final int resourceStringId = itemData.getItemResourceString();
            quick_links_textView.setText(resourceStringId);

            final int resourceDrawableId = itemData.getItemResourceDrawable();
            // Pressed icons and layout callbacks apply only on the quick links page and only for
            // positions 0 and 1; every other case shows the normal drawable.
            if (page == -1) {
                if (position == 0) {
                    if (selectedItem == position) {
                        selectedPosition = position;
                        selectedDrawable = itemData.getItemResourceDrawablePressed();
                        quickLinksImageIcon.setImageResource(selectedDrawable);
                        mGridItemLayout = grid_item_layout;
                        // Waits for layout so the callback receives a measured view. The listener
                        // stays registered, but because the fields are reset, later layout passes
                        // skip it.
                        grid_item_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Checks the fields, not the captured position, so a pass after
                                // the selection was reset or moved to another index does nothing.
                                if (selectedPosition == 0 && selectedItem == selectedPosition) {
                                    selectedPosition = -1;
                                    onItemClickListener.updateGridItemView(mGridItemLayout);
                                    selectedItem = -1;
                                    selectedDrawable = -1;
                                    mGridItemLayout = null;
                                }
                            }
                        });
                    } else {
                        quickLinksImageIcon.setImageResource(resourceDrawableId);
                    }
                } else if (position == 1) {
                    if (selectedItem == position) {
                        selectedPosition = position;
                        selectedDrawable = itemData.getItemResourceDrawablePressed();
                        quickLinksImageIcon.setImageResource(selectedDrawable);
                        mGridItemLayout = grid_item_layout;
                        // Example: setGridViewListData(1) rebinds, so position 1 gets its pressed
                        // drawable and selectedPosition becomes 1. The next layout pass sends this
                        // layout to updateGridItemView and sets the selection fields back to -1
                        // and the held layout to null.
                        grid_item_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (selectedPosition == 1 && selectedItem == selectedPosition) {
                                    selectedPosition = -1;
                                    onItemClickListener.updateGridItemView(mGridItemLayout);
                                    selectedItem = -1;
                                    selectedDrawable = -1;
                                    mGridItemLayout = null;
                                }
                            }
                        });
                    } else {
                        quickLinksImageIcon.setImageResource(resourceDrawableId);
                    }
                } else {
                    // Positions from 2 up have no pressed state.
                    quickLinksImageIcon.setImageResource(resourceDrawableId);
                }
            } else {
                quickLinksImageIcon.setImageResource(resourceDrawableId);
            }

            // The icon and the whole item share this click logic, so keep both handlers in step.
            quickLinksImageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemData);
                    // position is the one captured at bind time, not re-read at click time.
                    if (position == 0) {//Quick Quote Case
                        if (quickQuoteItem == null) {
                            // On the first click the layout is not yet cached, so this waits for
                            // the next layout pass. The inner null check lets only the first pass
                            // cache and report it, even when repeated clicks have registered
                            // several listeners.
                            grid_item_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (quickQuoteItem == null) {
                                        quickQuoteItem = grid_item_layout;
                                        onItemClickListener.updateGridItemView(quickQuoteItem);
                                    }
                                }
                            });
                        } else {
                            // The cached layout is passed at once, with no wait for layout.
                            onItemClickListener.updateGridItemView(quickQuoteItem);
                        }
                    }
                }
            });

            // Same flow as the icon listener, for taps on the rest of the item.
            grid_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemData);
                    if (position == 0) {//Quick Quote Case
                        if (quickQuoteItem == null) {
                            grid_item_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (quickQuoteItem == null) {
                                        quickQuoteItem = grid_item_layout;
                                        onItemClickListener.updateGridItemView(quickQuoteItem);
                                    }
                                }
                            });
                        } else {
                            onItemClickListener.updateGridItemView(quickQuoteItem);
                        }
                    }
                }
            });

        }
    }
}
