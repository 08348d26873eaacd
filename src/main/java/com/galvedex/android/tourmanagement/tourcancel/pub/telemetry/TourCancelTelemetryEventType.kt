/*
 * Event names the tour-cancel feature reports, each carried by the value string the telemetry
 * interface exposes.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The tour-cancel feature's telemetry events.
 */
enum class TourCancelTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    /**
     * The constant name is used only in code; the hyphenated value is the reported name.
     */
    TOUR_CANCEL_MODULE_RENDER_TIME("tour-cancel-module-render-time"),
    TOUR_CANCEL_MODULE_RENDERED("tour-cancel-module-rendered"),
    /**
     * Success is an event here, while failure is in the error enum.
     */
    TOUR_CANCEL_MODULE_SUBMISSION_SUCCESS("tour-cancel-module-submission-success"),
}
