// Stand-in for Airship's ActionsNotificationExtender (urbanairship-core <=18; not served): adds the push's interactive buttons.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

/**
 * Adds the action buttons of the button group named in the push ("com.urbanairship.interactive_type").
 * Button groups come from the app's registrations with the push manager; the stand-in has no
 * registry, so no group matches and the builder is returned unchanged.
 */
public class ActionsNotificationExtender implements NotificationCompat.Extender {
    private final PushMessage message;
    private final int notificationId;

    public ActionsNotificationExtender(@NonNull Context context, @NonNull NotificationArguments arguments) {
        this(context, arguments.getMessage(), arguments.getNotificationId());
    }

    /** Older form taking the push and notification id directly. */
    public ActionsNotificationExtender(@NonNull Context context, @NonNull PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder extend(@NonNull NotificationCompat.Builder builder) {
        return builder;
    }
}
