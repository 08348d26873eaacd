// Stand-in for Airship's NotificationResult (urbanairship-core <=18; not served): post this notification, cancel, or retry later.
package com.urbanairship.push.notifications;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationResult {
    public static final int OK = 0;
    public static final int RETRY = 1;
    public static final int CANCEL = 2;

    private final Notification notification;
    private final int status;

    private NotificationResult(@Nullable Notification notification, int status) {
        this.notification = notification;
        this.status = status;
    }

    @NonNull
    public static NotificationResult notification(@NonNull Notification notification) {
        return new NotificationResult(notification, OK);
    }

    @NonNull
    public static NotificationResult cancel() {
        return new NotificationResult(null, CANCEL);
    }

    @NonNull
    public static NotificationResult retry() {
        return new NotificationResult(null, RETRY);
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public int getStatus() {
        return status;
    }
}
