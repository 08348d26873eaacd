package com.galvedex.android.ui;

/**
 * The app's own notifications, each with the fixed id it is posted under, so that posting a type
 * again replaces its earlier notification and cancelling the id removes it.
 */
public enum NotificationType {
    PX_DEBUG(9001);

    private final int mNotificationId;

    NotificationType(int notificationId) {
        mNotificationId = notificationId;
    }

    public int getNotificationId() {
        return mNotificationId;
    }
}
