// Stand-in for Airship's NotificationInfo (urbanairship-core <=18; not served): a posted notification and its push.
package com.urbanairship.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;
    private final String notificationTag;

    public NotificationInfo(@NonNull PushMessage message, int notificationId, @Nullable String notificationTag) {
        this.message = message;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    @Nullable
    public String getNotificationTag() {
        return notificationTag;
    }
}
