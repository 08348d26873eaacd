/*
 * Names the manage-tours telemetry events. Each constant carries an explicit kebab-case value,
 * independent of its name.
 */
package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The manage-tours feature's telemetry events.
 */
enum class ManageToursTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_LIST_PAGE_RENDERED("tour-list-page-rendered"),
    TOUR_LIST_EMPTY_PAGE_RENDERED("tour-list-empty-page-rendered"),
    TOUR_LIST_PAGE_RETRY("tour-list-page-retry"),
    TOUR_LIST_ACTION_SELECTED("tour-list-action-selected"),
    /**
     * These four TOUR_ITINERARIES_ values are the names of the four ManageTourItinerariesTelemetry
     * event objects, one each.
     */
    TOUR_ITINERARIES_PAGE_RENDERED("tour-itineraries-page-rendered"),
    TOUR_ITINERARIES_EMPTY_PAST_PAGE_RENDERED("tour-itineraries-empty-past-page-rendered"),
    TOUR_ITINERARIES_EMPTY_UPCOMING_PAGE_RENDERED("tour-itineraries-empty-upcoming-page-rendered"),
    TOUR_ITINERARIES_PAGE_RETRY("tour-itineraries-page-retry"),
}
