package com.galvedex.android.notificationcenter.impl.event.ui

/**
 * Whether a notification-center message reports a success or an error.
 */
enum class NCMessageType {
    Success,
    Error,
}
