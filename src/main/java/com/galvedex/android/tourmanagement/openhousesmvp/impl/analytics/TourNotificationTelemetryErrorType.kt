/*
 * Lists the tour notification's telemetry error types, each giving its string as the value the
 * telemetry interface reads.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The tour notification's telemetry errors.
 */
enum class TourNotificationTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    DISPLAY_FAILED("tour-notification-display-failed"),
    SCHEDULING_FAILED("tour-notification-scheduling-failed"),
}
