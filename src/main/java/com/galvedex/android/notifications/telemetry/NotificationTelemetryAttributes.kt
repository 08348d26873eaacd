package com.galvedex.android.notifications.telemetry

/**
 * Custom attributes attached to notification telemetry events; [attr] is the attribute's key.
 */
enum class NotificationTelemetryAttributes {
    IsFirstPage,
    WasDeleted,
    ;

    val attr: String
        get() = name
}
