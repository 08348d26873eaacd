package com.galvedex.android.notificationcenter.impl.optout

import com.galvedex.android.notifications.data.model.NotificationChannel

/**
 * The choices on the sheet shown before a global channel is turned off.
 */
sealed interface NCBeforeOptOutEvent {
    /**
     * The user keeps the channel on to customize the subscriptions instead.
     */
    data object OnCustomize : NCBeforeOptOutEvent

    /**
     * The user confirms turning the channel off.
     */
    data class OnTurnChannelOff(val channel: NotificationChannel) : NCBeforeOptOutEvent
}
