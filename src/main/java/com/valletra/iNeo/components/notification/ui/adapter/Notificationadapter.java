/*
 * Shows a flat list of SubNotificationData in a RecyclerView. Each row is inflated from
 * notification_sub_item_layout and filled with the item's message and date-time. The row
 * background marks the read state: white when read, orange when unread.
 */
package com.valletra.iNeo.components.notification.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.notification.model.SubNotificationData;

import java.util.ArrayList;

public class Notificationadapter extends RecyclerView.Adapter<Notificationadapter.MyViewHolder> {
    /**
     * Stored as given, without a copy, so changes made to it elsewhere appear only after the
     * adapter is notified.
     */
    private ArrayList<SubNotificationData> notificationList;

    /**
     * View holder class
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row container whose background colour shows the read state.
         */
        public LinearLayout backg;
        public ImageButton notification_delete_btn;
        public TextView notification_date_time_text,notification_message_text;

        public MyViewHolder(View view) {
            super(view);
            backg = view.findViewById(R.id.backg);
            notification_delete_btn = view.findViewById(R.id.notification_delete_btn);
            notification_date_time_text = view.findViewById(R.id.notification_date_time_text);
            notification_message_text = view.findViewById(R.id.notification_message_text);
        }
    }


    public Notificationadapter(ArrayList<SubNotificationData> notificationList) {
        this.notificationList = notificationList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_sub_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SubNotificationData notification = notificationList.get(position);
        holder.notification_message_text.setText(notification.getMessage());
        holder.notification_date_time_text.setText(notification.getDateTime());


        // Logs the read flag each time a row is bound.
        Log.i("ICICIC","NOTI "+notification.getIsRead()) ;
        // The colour must be set in both branches, because recycled holders keep the background
        // from their previous item.
        if (notification.getIsRead()) {
            holder.backg.setBackgroundColor(Color.parseColor("#FFFFFF")); //white
        } else {
            holder.backg.setBackgroundColor(Color.parseColor("#FFBE89")); //orange
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return notificationList.size();
    }
}
