/*
 * Two delivery channels; isEmail and isPush are each true for exactly one value.
 */
package com.galvedex.android.notifications.data.model

/**
 * Where a notification is delivered.
 */
enum class NotificationChannel {
    EMAIL,
    MOBILE_PUSH_NOTIFICATION;

    val isEmail: Boolean
        get() = this == EMAIL

    val isPush: Boolean
        get() = this == MOBILE_PUSH_NOTIFICATION
}
