/*
 * Shows a list of plan titles as groups, each of which expands to at most one product found in a
 * map by its title. Group rows use a group layout that shows the title. The child row uses the
 * plain row layout, shows the product code and handles its own taps.
 */
package com.valletra.iNeo.components.ocr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.ocr.OnProductClickListener;
import com.valletra.iNeo.components.ocr.model.ProductDetails;

import java.util.HashMap;
import java.util.List;

/**
 * One group per plan title; its single child is the product stored under that title. A tap on the
 * child is handed to the OnProductClickListener with the product and the tapped view.
 */
public class OurPlansChildExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater layoutInflater;
    private List<String> productHeaderTitles;
    private HashMap<String, ProductDetails> productData;
    private OnProductClickListener onProductClickListener;

    public OurPlansChildExpandableAdapter(Context context, List<String> productHeaderTitles, HashMap<String, ProductDetails> productData, OnProductClickListener onProductClickListener) {
        this.productHeaderTitles = productHeaderTitles;
        this.productData = productData;
        this.onProductClickListener = onProductClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return productHeaderTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Whether the key is present decides the count, so a title with no map entry shows as a
        // group that cannot expand. Map values must be non-null, because a title mapped to null
        // still counts as one child and that child is read in getChildView.
        return productData.containsKey(productHeaderTitles.get(groupPosition)) ? 1 : 0;
    }

    @Override
    public String getGroup(int groupPosition) {
        return productHeaderTitles.get(groupPosition);
    }

    @Override
    public ProductDetails getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because a group never has more than one child.
        return productData.get(productHeaderTitles.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        if (convertView == null) {
            // The group row uses its own layout but the same ocr_row_text id as the child row, so
            // the text lookup is the same for both.
            convertView = layoutInflater.inflate(R.layout.ocr_list_group_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.ocr_row_text)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ocr_list_row, parent, false);
        }
        final ProductDetails productDetails = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.ocr_row_text)).setText(productDetails.getProductCode());
        // The listener is set again on every bind because convertView may be a recycled row. This
        // replaces the previous row's listener, so a tap reports the product now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProductClickListener.onProductClick(productDetails, view);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
