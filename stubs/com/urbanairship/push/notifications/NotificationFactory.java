// Stand-in for Airship's older NotificationFactory API (urbanairship-core, pre-provider; not served): builds a notification from a push.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;

/** Older notification factory: title, alert, icon and colour; subclasses override the steps. */
public class NotificationFactory {
    private final Context context;
    @StringRes
    private int titleId;
    @DrawableRes
    private int smallIconId;
    @ColorInt
    private int color = NotificationCompat.COLOR_DEFAULT;

    public NotificationFactory(@NonNull Context context) {
        this.context = context.getApplicationContext();
        titleId = context.getApplicationInfo().labelRes;
        smallIconId = context.getApplicationInfo().icon;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(@StringRes int titleId) {
        this.titleId = titleId;
    }

    @DrawableRes
    public int getSmallIconId() {
        return smallIconId;
    }

    public void setSmallIconId(@DrawableRes int smallIconId) {
        this.smallIconId = smallIconId;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    /** The notification for the push, or null when the push has no alert text. */
    @Nullable
    public Notification createNotification(@NonNull PushMessage message, int notificationId) {
        String alert = message.getAlert();
        if (alert == null || alert.isEmpty()) {
            return null;
        }
        String title = message.getTitle();
        if (title == null && titleId != 0) {
            title = context.getString(titleId);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationArguments.DEFAULT_NOTIFICATION_CHANNEL)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)
                .setLocalOnly(message.isLocalOnly())
                .setColor(message.getIconColor(color))
                .setSmallIcon(message.getIcon(context, smallIconId))
                .setPriority(message.getPriority())
                .setCategory(message.getCategory())
                .setVisibility(message.getVisibility())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.extend(new ActionsNotificationExtender(context, message, notificationId));
        return builder.build();
    }

    /** The id for the push's notification. */
    public int getNextId(@NonNull PushMessage message) {
        // This stub ignores the message. Airship returns one fixed id for a push that carries a
        // notification tag, and draws from the generator only for a push without one.
        return NotificationIdGenerator.nextID();
    }
}
