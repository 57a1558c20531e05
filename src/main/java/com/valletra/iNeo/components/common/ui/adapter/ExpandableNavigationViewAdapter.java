/*
 * Supplies the rows of an expandable navigation menu from a list of NavigationData groups, each
 * holding a list of SubNavigationData children. Counts and items are read straight from that list
 * on every call, so the list passed to the constructor is what each refresh reflects. Group and
 * child rows are inflated once and then recycled through view holders kept in the row's tag. Each
 * bind sets the title, icon and arrow state again so values from a recycled row don't carry over.
 * The logged-in flag is only stored and returned here.
 */
package com.valletra.iNeo.components.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.model.SubNavigationData;

import java.util.ArrayList;

/**
 * An {@link BaseExpandableListAdapter} backing the expandable navigation drawer menu.
 */
public class ExpandableNavigationViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get the layout inflater when a row has no recycled view.
     */
    private Context mContext;
    /**
     * The constructor stores the caller's list reference, so group positions index directly into
     * it.
     */
    private ArrayList<NavigationData> navigationDataArrayList;
    /**
     * Set through setLoggedin and read through isLoggedin; nothing in the row rendering reads it.
     */
    private boolean isLoggedin;

    public ExpandableNavigationViewAdapter(Context mContext, ArrayList<NavigationData>
            navigationDataArrayList) {
        this.mContext = mContext;
        this.navigationDataArrayList = navigationDataArrayList;
    }

    public boolean isLoggedin() {
        return isLoggedin;
    }

    public void setLoggedin(boolean loggedin) {
        isLoggedin = loggedin;
    }

    @Override
    public int getGroupCount() {
        return navigationDataArrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with an empty sub-list reports 0 here, the same test isContainsChild uses to
        // hide the arrow.
        return navigationDataArrayList.get(groupPosition).getSubNavigationDataArrayList().size();
    }

    @Override
    public NavigationData getGroup(int groupPosition) {
        return navigationDataArrayList.get(groupPosition);
    }

    @Override
    public SubNavigationData getChild(int groupPosition, int childPosition) {
        return navigationDataArrayList.get(groupPosition).getSubNavigationDataArrayList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false: the list cannot
        // track items by id across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position within the group, so the first child of every group gets 0; ids
        // are unique only inside one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * True when the group has at least one sub-item; getGroupView uses it to show or hide the
     * expand arrow.
     */
    private boolean isContainsChild(int groupPosition) {
        return navigationDataArrayList.get(groupPosition).getSubNavigationDataArrayList().size() > 0;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        NavigationData navigationData = getGroup(groupPosition);
        GroupViewHolder groupViewHolder;

        // A null convertView means no row to recycle, so one is inflated and its child views are
        // looked up once and cached in a holder stored as the tag, letting later binds skip
        // findViewById.
        if (convertView == null) {
            /*Inflating the row layout*/
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_navigation_row_item, null);

            /*Setting up the custom view holder*/
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.header_navigation_title = convertView.findViewById(R.id.header_navigation_title);
            groupViewHolder.expand_arrow = convertView.findViewById(R.id.expand_arrow);
            groupViewHolder.menu_item_image = convertView.findViewById(R.id.menu_item_image);
            convertView.setTag(groupViewHolder);
        } else {
            // Recycled row: reuse the holder attached when it was first inflated.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        /*Setting up the title*/
        String header_name = navigationData.getHeaderName();
        groupViewHolder.header_navigation_title.setText(header_name);

        /*Setting up the menu icon*/
        if (navigationData.getHeaderMenuIcon() != -1) {
            // Any value other than -1 is used as a drawable resource id; for -1 the else branch
            // sets a transparent background so a recycled row doesn't keep the previous group's
            // icon.
            groupViewHolder.menu_item_image.setBackgroundResource(navigationData.getHeaderMenuIcon());
        } else {
            groupViewHolder.menu_item_image.setBackgroundResource(android.R.color.transparent);
        }

        /*Hiding the expand icon if the section contains no child*/
        if (!isContainsChild(groupPosition)) {
            // Both branches set visibility explicitly because a recycled row keeps its last state;
            // a group with 0 children hides the arrow, one with 3 shows it.
            groupViewHolder.expand_arrow.setVisibility(View.GONE);
        } else {
            groupViewHolder.expand_arrow.setVisibility(View.VISIBLE);
        }

        /*setting up the arrow icon if the section is expanded or collapsed*/
        if (isExpanded) {
            // One arrow drawable serves both states: rotated 180 degrees when expanded, 0 when
            // collapsed.
            groupViewHolder.expand_arrow.setRotation(180);
        } else {
            groupViewHolder.expand_arrow.setRotation(0);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Binds a sub-item row the same way as a group row, with a title and an optional icon but
        // no arrow.
        SubNavigationData subNavigationData = getChild(groupPosition, childPosition);
        ChildViewHolder childViewHolder = null;

        if (convertView == null) {
            /*Inflating the row layout*/
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Child rows use their own layout and holder type, separate from group rows.
            convertView = inflater.inflate(R.layout.sub_header_navigation_row, null);

            /*Setting up the custom view holder*/
            childViewHolder = new ChildViewHolder();
            childViewHolder.sub_navigation_title = convertView.findViewById(R.id.sub_navigation_title);
            childViewHolder.sub_menu_item_image = convertView.findViewById(R.id.sub_menu_item_image);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        /*Setting up the sub navigation title*/
        String sub_header_name = subNavigationData.getSubHeaderName();
        childViewHolder.sub_navigation_title.setText(sub_header_name);

        /*Setting up the menu icon*/
        if (subNavigationData.getSubHeaderMenuIcon() != -1) {
            // Same -1 rule as group icons, with a transparent background clearing any icon left on
            // a recycled row.
            childViewHolder.sub_menu_item_image.setBackgroundResource(subNavigationData.getSubHeaderMenuIcon());
        } else {
            childViewHolder.sub_menu_item_image.setBackgroundResource(android.R.color.transparent);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every sub-item reports as selectable, so child clicks are delivered for all of them.
        return true;
    }


    /*View holder for the group Items*/
    public final class GroupViewHolder {
        /**
         * Views of a group row, found once at inflation and reused through the row's tag.
         */
        TextView header_navigation_title;
        ImageView expand_arrow;
        ImageView menu_item_image;
    }

    /*View holder for the child Items*/
    public final class ChildViewHolder {
        /**
         * Views of a child row, cached the same way as the group holder.
         */
        TextView sub_navigation_title;
        ImageView sub_menu_item_image;
    }
}
