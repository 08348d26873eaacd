package com.galvedex.android.tourmanagement.tournotes.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The tour-notes feature's telemetry events.
 */
enum class TourNotesTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_NOTES_RENDERED("tour-notes-rendered"),
    TOUR_NOTES_MAX_LENGTH_REACHED("tour-notes-max-length-reached"),
    TOUR_NOTES_SAVED("tour-notes-saved"),
}
