package com.valletra.iNeo.components.notification.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.recylerview.ParentViewHolder;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.notification.model.NotificationsData;

public class NotificationHeaderViewHolder extends ParentViewHolder<NotificationsData> {

    private final String TAG = getClass().getSimpleName();

    private Context context;

    public NotificationHeaderViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void bind(NotificationsData notificationsData) {
        try {
            View view = getView(R.id.notification_header_view);
            ImageView arrowView = (ImageView) getView(R.id.expand_icon);

            if (isExpandable()) {
                arrowView.setVisibility(View.VISIBLE);
            }
            if (isExpanded()) {
                view.setBackgroundColor(context.getResources().getColor(R.color.notification_expand_header_color));
                arrowView.setRotation(180f);
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.notification_header_color));
                arrowView.setRotation(0f);
            }

            String title = notificationsData.getHeader();
            TextView textView = (TextView) getView(R.id.notification_header_title);
            if (textView != null)
                textView.setText(title);
            TextView textView1 = (TextView) getView(R.id.notification_new_text_view);
            if (textView1 != null) {
                if (notificationsData.getNotificationReadList().size() > 0) {
                    int value = 0;
                    for (int index = 0; index < notificationsData.getNotificationReadList().size(); index++) {
                        if (!notificationsData.getNotificationReadList().get(notificationsData.getNotificationReadList().keyAt(index))) {
                            value = value + 1;
                        }
                    }
                    if (value > 0) {
                        textView1.setVisibility(View.VISIBLE);
                        textView1.setText(String.valueOf(value));
                    } else {
                        textView1.setVisibility(View.GONE);
                    }
                } else {
                    textView1.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            IpruLogger.e(TAG, "bind:- " + e.getMessage());
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        View view = getView(R.id.notification_header_view);
        ImageView arrowView = (ImageView) getView(R.id.expand_icon);
        if (arrowView.getVisibility() != View.VISIBLE)
            return;
        float initialRotation = arrowView.getRotation();
        if (expanded) {
            view.setBackgroundColor(context.getResources().getColor(R.color.notification_expand_header_color));
            if (initialRotation == 360f) {
                arrowView.setRotation(0f);
            }
            arrowView.animate().rotation(180f).setDuration(200)
                    .start();
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.notification_header_color));
            float rotation = initialRotation < 180 ? 0f : 360f;
            arrowView.animate().rotation(rotation).setDuration(200)
                    .start();
        }

    }
}
