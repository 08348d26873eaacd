package com.galvedex.android.notifications.data.model

/**
 * How often a channel delivers; channels without a choice are [UNSUPPORTED].
 */
enum class NotificationChannelFrequency {
    INSTANT,
    DAILY,
    UNSUPPORTED,
}
