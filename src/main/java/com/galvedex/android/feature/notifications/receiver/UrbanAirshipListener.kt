/*
 * A single object implements four Airship listener interfaces, so it can be registered as each of
 * them. Every callback only writes a debug log line. The two callbacks that return a Boolean both
 * return false, leaving the open or button action to Airship. The no-argument injectable
 * constructor lets Dagger build it with no dependencies.
 */
package com.galvedex.android.feature.notifications.receiver

import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Attached to Airship once it is ready (see UrbanAirshipOnReady). Push, token, notification and
 * channel events are logged; opens and button taps are left to Airship, which launches the
 * notification's own intent.
 */
class UrbanAirshipListener @Inject constructor() :
    PushListener, PushTokenListener, NotificationListener, AirshipChannelListener {

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        // The flag is false when Airship received the push but posted no notification for it.
        ZLog.debug("Received push message. Alert: ${message.alert}. Posted notification: $notificationPosted")
    }

    override fun onPushTokenUpdated(token: String) {
        ZLog.debug("Push token updated: $token")
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        ZLog.debug("Notification posted. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}")
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        ZLog.debug("Notification opened. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}")
        // Not handled here: Airship launches the notification's content intent.
        return false
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        ZLog.debug("Notification action button opened. Button ID: ${actionButtonInfo.buttonId}. Notification ID: ${notificationInfo.notificationId}")
        // As with opening, false leaves the button's action to Airship.
        return false
    }

    /**
     * There is no return value, so this callback cannot claim a background action; it only logs
     * it.
     */
    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
        ZLog.debug("Notification action button background. Button ID: ${actionButtonInfo.buttonId}. Notification ID: ${notificationInfo.notificationId}")
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        ZLog.debug("Notification dismissed. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}")
    }

    override fun onChannelCreated(channelId: String) {
        // Called with the channel id once Airship creates the channel for this install.
        ZLog.debug("Airship channel created: $channelId")
    }
}
