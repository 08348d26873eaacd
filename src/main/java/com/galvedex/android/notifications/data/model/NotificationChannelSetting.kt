package com.galvedex.android.notifications.data.model

/**
 * Whether a channel is switched on.
 */
enum class NotificationChannelSetting {
    ON,
    OFF,
}
