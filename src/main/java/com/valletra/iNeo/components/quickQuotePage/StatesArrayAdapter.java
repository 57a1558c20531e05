/*
 * Shows each IndianStates item by its state name, both in the closed spinner and in its drop-down,
 * in place of the item's toString text that ArrayAdapter writes by default.
 */
package com.valletra.iNeo.components.quickQuotePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletra.iNeo.common.model.IndianStates;

import java.util.ArrayList;

/**
 * Spinner adapter over the states read from the spreadsheet: each row (a TextView layout) shows the
 * state name.
 */
public class StatesArrayAdapter extends ArrayAdapter<IndianStates> {

    public StatesArrayAdapter(Context context, int resource, ArrayList<IndianStates> states) {
        super(context, resource, states);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only when the constructor's resource is a plain TextView layout;
        // ArrayAdapter fills it first, then the state name overwrites that text.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getStateName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same rule for the drop-down rows, which ArrayAdapter inflates from its own drop-down
        // resource.
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getStateName());
        return label;
    }
}
