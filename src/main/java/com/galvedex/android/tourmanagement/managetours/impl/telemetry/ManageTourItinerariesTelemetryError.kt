/*
 * Defines the telemetry error reported when the tour itineraries page fails to load. It carries
 * the thrown exception, wraps the given reason string as the error reason, and reports an empty
 * custom-data map.
 */
package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

sealed interface ManageTourItinerariesTelemetryError : ZgIlluminateTelemetryType.Error {
    data class TourItinerariesPageFetchFailure(
        override val throwable: Throwable,
        private val errorReason: String,
    ) : ManageTourItinerariesTelemetryError {
        override val name = ManageToursTelemetryErrorType.TOUR_ITINERARIES_PAGE_FETCH_FAILURE
        override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
        override val customData: HashMap<String, Any> = hashMapOf()
    }
}
