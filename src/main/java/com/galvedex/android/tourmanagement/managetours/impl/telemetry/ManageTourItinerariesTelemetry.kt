/*
 * Defines the telemetry error reported when the tour itineraries page fails to load, and the
 * events of that page. The error carries the thrown exception, wraps the given reason string as
 * the error reason, and reports an empty custom-data map.
 */
package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object ManageTourItinerariesTelemetry {
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class TourItinerariesPageFetchFailure(
            override val throwable: Throwable,
            private val errorReason: String,
        ) : Error {
            override val name = ManageToursTelemetryErrorType.TOUR_ITINERARIES_PAGE_FETCH_FAILURE
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }

    object Event {
        data object PageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_ITINERARIES_PAGE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object EmptyPastPageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_ITINERARIES_EMPTY_PAST_PAGE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object EmptyUpcomingPageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_ITINERARIES_EMPTY_UPCOMING_PAGE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object PageRetry : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_ITINERARIES_PAGE_RETRY
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }
}
