package com.galvedex.android.tourmanagement.tmp.analytics

import com.callano.android.touring.repo.ZgGraphPartialResponseException
import kotlin.reflect.KClass

/**
 * Reports the failures of the tour management page's GraphQL requests and the gaps found while
 * converting their data.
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

    fun logTmpMissingTourAppointmentToTelemetry()

    fun logTmpMissingPropertyToTelemetry()

    fun logTmpMissingTourViewDataToTelemetry()

    /**
     * A __typename that none of the supported types of [type] matches.
     */
    fun logTmpUnsupportedDataType(type: KClass<*>, typename: String)

    fun logTmpInvalidLoginBanner()
}
