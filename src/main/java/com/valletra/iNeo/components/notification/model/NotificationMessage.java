package com.valletra.iNeo.components.notification.model;

/**
 * A received push message as saved in the NOTIFICATION table: the message JSON, its date-time,
 * the read flag ("No" when unread) and the user id.
 */
public class NotificationMessage {

    private final String notificationMessage;
    private final String notificationDateTime;
    private final String read;
    private final String userId;

    public NotificationMessage(String notificationMessage, String notificationDateTime, String read, String userId) {
        this.notificationMessage = notificationMessage;
        this.notificationDateTime = notificationDateTime;
        this.read = read;
        this.userId = userId;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationDateTime() {
        return notificationDateTime;
    }

    public String getRead() {
        return read;
    }

    public String getUserId() {
        return userId;
    }
}
