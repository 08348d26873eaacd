package com.galvedex.android.tourmanagement.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The tour-notes feature's telemetry errors.
 */
enum class TourNotesTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_NOTES_SAVE_FAILURE("tour-notes-save-failure"),
}
