// Stand-in for Airship's NotificationProvider (urbanairship-core <=18; not served): turns a push into a notification.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.push.PushMessage;

/**
 * Airship's interface also declares the default channel constant; this stub does not.
 */
public interface NotificationProvider {
    @NonNull
    NotificationArguments onCreateNotificationArguments(@NonNull Context context, @NonNull PushMessage message);

    @NonNull
    NotificationResult onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments);

    void onNotificationCreated(@NonNull Context context, @NonNull Notification notification,
                               @NonNull NotificationArguments arguments);
}
