package com.valletra.iNeo.components.quickQuotePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.model.IndianStates;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists state names for the searchable state dialog. filter narrows the caller's own list in place
 * (from a full copy kept here), so a tapped position also indexes the caller's list.
 */
public class ListViewAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ArrayList<IndianStates> states;
    private ArrayList<IndianStates> allStates;

    public ListViewAdapter(Context context, ArrayList<IndianStates> states) {
        this.states = states;
        this.allStates = new ArrayList<>(states);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return states.size();
    }

    @Override
    public IndianStates getItem(int position) {
        return states.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.login_assistant_state_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.state_name_text)).setText(getItem(position).getStateName());
        return convertView;
    }

    /**
     * Keeps the states whose name contains the text, ignoring case; empty text shows them all.
     */
    public void filter(String text) {
        String query = text.toLowerCase(Locale.getDefault());
        states.clear();
        for (IndianStates state : allStates) {
            String name = state.getStateName();
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                states.add(state);
            }
        }
        notifyDataSetChanged();
    }
}
