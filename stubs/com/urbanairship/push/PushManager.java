// Stand-in for Airship's PushManager (urbanairship-core <=18; not served): keeps the push settings and listeners; no push provider is connected.
package com.urbanairship.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push settings. No push provider (FCM) is connected, so no token is issued and no push arrives;
 * the listeners are kept but never called.
 */
public class PushManager {
    private final AirshipChannel channel;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile NotificationProvider notificationProvider;
    private volatile boolean userNotificationsEnabled;

    public PushManager(@NonNull AirshipChannel channel) {
        this.channel = channel;
    }

    /** The channel id (older API); null until Airship registers a channel, which never happens here. */
    @Nullable
    public String getChannelId() {
        return channel.getId();
    }

    /** The push provider's token; null while no provider has issued one. */
    @Nullable
    public String getPushToken() {
        return null;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationProvider(@Nullable NotificationProvider provider) {
        notificationProvider = provider;
    }

    @Nullable
    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(@Nullable NotificationListener listener) {
        notificationListener = listener;
    }

    public void addPushListener(@NonNull PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(@NonNull PushTokenListener listener) {
        pushTokenListeners.add(listener);
    }
}
