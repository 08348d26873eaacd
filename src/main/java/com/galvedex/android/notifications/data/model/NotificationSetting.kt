package com.galvedex.android.notifications.data.model

/**
 * The state of one delivery channel, for the user as a whole, a category or a saved search.
 */
data class NotificationSetting(
    val channel: NotificationChannel,
    var state: NotificationChannelSetting,
    val frequency: NotificationChannelFrequency = NotificationChannelFrequency.UNSUPPORTED,
)
