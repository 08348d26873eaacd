// Stand-in for Airship's AirshipNotificationProvider (urbanairship-core <=18; not served): builds the default notification from a push.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;

/** The default provider: title, alert text, icon and accent colour from the push and the config. */
public class AirshipNotificationProvider implements NotificationProvider {
    @StringRes
    private int titleId;
    @DrawableRes
    private final int smallIconId;
    @ColorInt
    private final int defaultAccentColor;

    public AirshipNotificationProvider(@NonNull Context context, @NonNull AirshipConfigOptions configOptions) {
        titleId = context.getApplicationInfo().labelRes;
        smallIconId = configOptions.notificationIcon != 0
                ? configOptions.notificationIcon : context.getApplicationInfo().icon;
        defaultAccentColor = configOptions.notificationAccentColor;
    }

    @StringRes
    public int getDefaultTitle() {
        return titleId;
    }

    public void setDefaultTitle(@StringRes int titleId) {
        this.titleId = titleId;
    }

    @DrawableRes
    public int getSmallIcon() {
        return smallIconId;
    }

    @ColorInt
    public int getDefaultAccentColor() {
        return defaultAccentColor;
    }

    @NonNull
    @Override
    public NotificationArguments onCreateNotificationArguments(@NonNull Context context, @NonNull PushMessage message) {
        // The channel is always the default one in this stub, whatever the push or the config
        // names. Airship takes the channel requested in the push, or else the config's
        // notification channel. It falls back to its own default channel only when that channel is
        // not registered.
        return NotificationArguments.newBuilder(message)
                .setNotificationId(message.getNotificationTag(), NotificationIdGenerator.nextID())
                .build();
    }

    /** Cancels a push without alert text; otherwise builds the notification. */
    @NonNull
    @Override
    public NotificationResult onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        String alert = message.getAlert();
        if (alert == null || alert.isEmpty()) {
            return NotificationResult.cancel();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentTitle(getTitle(context, message))
                .setContentText(alert)
                .setAutoCancel(true)
                .setLocalOnly(message.isLocalOnly())
                .setColor(message.getIconColor(getDefaultAccentColor()))
                .setSmallIcon(message.getIcon(context, getSmallIcon()))
                .setPriority(message.getPriority())
                .setCategory(message.getCategory())
                .setVisibility(message.getVisibility())
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        return NotificationResult.notification(onExtendBuilder(context, builder, arguments).build());
    }

    @Override
    public void onNotificationCreated(@NonNull Context context, @NonNull Notification notification,
                                      @NonNull NotificationArguments arguments) {
    }

    /** Adds the big-text style with the alert and the push's action buttons. */
    @NonNull
    protected NotificationCompat.Builder onExtendBuilder(@NonNull Context context,
                                                         @NonNull NotificationCompat.Builder builder,
                                                         @NonNull NotificationArguments arguments) {
        String alert = arguments.getMessage().getAlert();
        if (alert != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(alert));
        }
        // Airship's provider also applies the push's own style, public-version and wearable
        // settings through further extenders. This stub adds only the alert as big text and the
        // action buttons.
        return builder.extend(new ActionsNotificationExtender(context, arguments));
    }

    /** The push's title; otherwise the default title string, or the app's label when there is none. */
    @NonNull
    protected String getTitle(@NonNull Context context, @NonNull PushMessage message) {
        String title = message.getTitle();
        if (title != null) {
            return title;
        }
        if (titleId != 0) {
            return context.getString(titleId);
        }
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }
}
