/*
 * Fills one child notification row with its message and date-time and wires its delete button to
 * the adapter's callback. The callback then receives the row's parent and child positions and the
 * action "delete".
 */
package com.valletra.iNeo.components.notification.ui.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.recylerview.ChildViewHolder;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.notification.model.SubNotificationData;
import com.valletra.iNeo.components.notification.ui.adapter.NotificationExpandListAdapter;

public class NotificationSubViewHolder extends ChildViewHolder<SubNotificationData> {

    private final String TAG = getClass().getSimpleName();

    public NotificationSubViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each view is looked up and set only if present, so a layout without one of these ids still
     * binds. Any exception is logged and the rest of the bind is skipped.
     */
    public void bind(SubNotificationData notificationData, NotificationExpandListAdapter.NotificationSubItemCallback notificationSubItemCallback) {
        try {

            getView(R.id.notification_sub_view);

            TextView textView = (TextView) getView(R.id.notification_message_text);
            if (textView != null)
                textView.setText(notificationData.getMessage());

            TextView textView1 = (TextView) getView(R.id.notification_date_time_text);
            if (textView1 != null)
                textView1.setText(notificationData.getDateTime());

            ImageButton imageButton = (ImageButton) getView(R.id.notification_delete_btn);
            if (imageButton != null) {
                // A new listener replaces any previous one each time the holder is rebound.
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Positions are read when the tap happens, not at bind time, so they match
                        // the row's place at that moment.
                        if (notificationSubItemCallback != null)
                            notificationSubItemCallback.onSubNotificationItemTab(getParentPosition(), getChildPosition(), "delete");
                    }
                });
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "bind:- " + e.getMessage());
        }
    }

}
