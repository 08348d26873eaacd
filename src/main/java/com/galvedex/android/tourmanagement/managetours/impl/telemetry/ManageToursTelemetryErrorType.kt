/*
 * Names the manage-tours telemetry errors. Each constant carries its own kebab-case value, so
 * renaming a constant leaves the reported value unchanged.
 */
package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The manage-tours feature's telemetry errors.
 */
enum class ManageToursTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_LIST_PAGE_FETCH_FAILURE("tour-list-page-fetch-failure"),
    RAW_SCHEDULED_TOURS_FAILURE("raw-scheduled-tours-failure"),
    /**
     * Used by TourItinerariesPageFetchFailure.
     */
    TOUR_ITINERARIES_PAGE_FETCH_FAILURE("tour-itineraries-page-fetch-failure"),
}
