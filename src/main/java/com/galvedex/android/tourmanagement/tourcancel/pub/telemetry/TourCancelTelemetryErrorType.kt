/*
 * Error names the tour-cancel feature reports through the shared telemetry error type.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The tour-cancel feature's telemetry errors.
 */
enum class TourCancelTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    /**
     * Reported when submitting the cancel module fails.
     */
    TOUR_CANCEL_MODULE_SUBMISSION_FAILURE("tour-cancel-module-submission-failure"),
}
