// Stand-in for Airship's NotificationArguments (urbanairship-core <=18; not served): id, tag and channel for one push notification.
package com.urbanairship.push.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.push.PushMessage;

/**
 * Airship declares the default channel constant on NotificationProvider rather than here. Code
 * that reads it through this class will not build against the real library.
 */
public class NotificationArguments {
    /** Channel used when the provider names none. */
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    private final PushMessage message;
    private final int notificationId;
    private final String notificationTag;
    private final String notificationChannelId;
    private final boolean requiresLongRunningTask;

    private NotificationArguments(Builder builder) {
        message = builder.message;
        notificationId = builder.notificationId;
        notificationTag = builder.notificationTag;
        notificationChannelId = builder.notificationChannelId;
        requiresLongRunningTask = builder.requiresLongRunningTask;
    }

    @NonNull
    public static Builder newBuilder(@NonNull PushMessage message) {
        return new Builder(message);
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

    @NonNull
    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public boolean getRequiresLongRunningTask() {
        return requiresLongRunningTask;
    }

    public static class Builder {
        private final PushMessage message;
        private int notificationId = -1;
        private String notificationTag;
        private String notificationChannelId = DEFAULT_NOTIFICATION_CHANNEL;
        private boolean requiresLongRunningTask;

        private Builder(@NonNull PushMessage message) {
            this.message = message;
        }

        @NonNull
        public Builder setNotificationId(@Nullable String tag, int id) {
            notificationTag = tag;
            notificationId = id;
            return this;
        }

        @NonNull
        public Builder setNotificationChannelId(@NonNull String channelId) {
            notificationChannelId = channelId;
            return this;
        }

        @NonNull
        public Builder setRequiresLongRunningTask(boolean requiresLongRunningTask) {
            this.requiresLongRunningTask = requiresLongRunningTask;
            return this;
        }

        @NonNull
        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
