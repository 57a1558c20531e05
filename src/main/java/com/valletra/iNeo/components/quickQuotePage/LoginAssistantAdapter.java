package com.valletra.iNeo.components.quickQuotePage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The state adapter that LoginAssistantPage creates and notifies. It is given no data and shows no
 * rows; the state dialog lists the states through ListViewAdapter.
 */
public class LoginAssistantAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
