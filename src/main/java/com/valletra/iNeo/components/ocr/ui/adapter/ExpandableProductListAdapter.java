/*
 * Adapts a list of titles and a map from title to product list for an ExpandableListView. The
 * titles give the groups in order, and a map lookup by title gives each group's children. Group
 * and child rows share one layout and one binding method and differ only in the text shown.
 */
package com.valletra.iNeo.components.ocr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.ocr.model.ProductDetails;

import java.util.HashMap;
import java.util.List;

/**
 * Product types as groups, each with the products stored under its title as children (the shape of
 * ProductSelectionPage's productHeaderTitles and _mapProductData).
 */
public class ExpandableProductListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater layoutInflater;
    private List<String> productHeaderTitles;
    /**
     * This map is looked up by the title at a group position, so a title with no entry is shown as
     * a group with no children.
     */
    private HashMap<String, List<ProductDetails>> productData;

    public ExpandableProductListAdapter(Context context, List<String> productHeaderTitles, HashMap<String, List<ProductDetails>> productData) {
        this.productHeaderTitles = productHeaderTitles;
        this.productData = productData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return productHeaderTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ProductDetails> products = productData.get(productHeaderTitles.get(groupPosition));
        return products == null ? 0 : products.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return productHeaderTitles.get(groupPosition);
    }

    @Override
    public ProductDetails getChild(int groupPosition, int childPosition) {
        // No null check is needed here, because the list view asks only for children within
        // getChildrenCount, which is 0 for a title missing from the map.
        return productData.get(productHeaderTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false to match, since the ids shift
        // whenever titles or products are added or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bindRow(convertView, parent, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bindRow(convertView, parent, getChild(groupPosition, childPosition).getProductName());
    }

    private View bindRow(View convertView, ViewGroup parent, String text) {
        // A recycled row already holds the inflated layout, so only its text is replaced.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ocr_list_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.ocr_row_text)).setText(text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
