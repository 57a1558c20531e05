package com.valletra.iNeo.components.notification.model;

import android.util.SparseBooleanArray;

import com.valletra.iNeo.application.ui.recylerview.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the notification history: its header, view type (layout id), the
 * notifications under it and, per notification id, whether it has been read.
 */
public class NotificationsData implements ExpandableAdapter.ParentItem<SubNotificationData> {

    private String header;
    private int type;
    private final List<SubNotificationData> children = new ArrayList<>();
    private final SparseBooleanArray notificationReadList = new SparseBooleanArray();

    @Override
    public List<SubNotificationData> getChildren() {
        return children;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SparseBooleanArray getNotificationReadList() {
        return notificationReadList;
    }
}
