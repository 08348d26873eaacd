/*
 * Lists the tour notification's telemetry event types, one for scheduling and one for display,
 * each passing its string as the interface's value.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The tour notification's telemetry events.
 */
enum class TourNotificationTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    NOTIFICATION_SCHEDULED("tour-notification-scheduled"),
    NOTIFICATION_DISPLAYED("tour-notification-displayed"),
}
