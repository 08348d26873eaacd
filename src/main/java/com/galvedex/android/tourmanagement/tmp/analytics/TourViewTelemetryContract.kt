package com.galvedex.android.tourmanagement.tmp.analytics

import com.callano.android.touring.repo.ZgGraphPartialResponseException

/**
 * Reports the failures of the tour management page's GraphQL requests.
 */
interface TourViewTelemetryContract {

    /**
     * A request answered with data and errors both.
     */
    fun logTmpPartialResponseToTelemetry(exception: ZgGraphPartialResponseException)

    /**
     * A request that failed in any other way.
     */
    fun logTmpGqlErrorToTelemetry(exception: Exception)
}
