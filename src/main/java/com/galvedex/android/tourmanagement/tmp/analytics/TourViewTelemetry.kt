/*
 * Implements the page's failure reporting by turning each call into one logException on the
 * touring telemetry, always under the tour management page request error type. Request failures
 * pass their own exception through. Data gaps are wrapped in a new RuntimeException whose message
 * names the gap, paired with a reason or none.
 */
package com.galvedex.android.tourmanagement.tmp.analytics

import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgGraphPartialResponseException
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Sends the tour management page's request and conversion failures to the touring telemetry as
 * page request errors.
 */
@ContributesBinding(AppScope::class)
class TourViewTelemetry @Inject constructor() : TourViewTelemetryContract {

    /**
     * Read once when the instance is built, then reused by every call.
     */
    private val tourTelemetry = ZgTour.zgTourTelemetry

    override fun logTmpPartialResponseToTelemetry(exception: ZgGraphPartialResponseException) =
        logRequestError(exception, ZgTourTelemetryErrorReason.ZG_GRAPH_PARTIAL_RESPONSE_ERROR)

    override fun logTmpGqlErrorToTelemetry(exception: Exception) =
        logRequestError(exception, ZgTourTelemetryErrorReason.ZG_GRAPH_RESPONSE_ERROR)

    /**
     * Shares its reason with the missing tour views case below, so only the message tells them
     * apart.
     */
    override fun logTmpMissingTourAppointmentToTelemetry() =
        logRequestError(RuntimeException("TMP missing tour appointment"), ZgTourTelemetryErrorReason.TMP_LOADING_FAILURE)

    override fun logTmpMissingPropertyToTelemetry() =
        logRequestError(RuntimeException("TMP missing property"), ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_PROPERTY_DATA)

    override fun logTmpMissingTourViewDataToTelemetry() =
        logRequestError(RuntimeException("TMP missing tour views"), ZgTourTelemetryErrorReason.TMP_LOADING_FAILURE)

    /**
     * The message joins the class's simple name and the typename, e.g. "TMP unsupported Foo: Bar";
     * an anonymous class gives null for the name.
     */
    override fun logTmpUnsupportedDataType(type: KClass<*>, typename: String) =
        logRequestError(RuntimeException("TMP unsupported ${type.simpleName}: $typename"), null)

    override fun logTmpInvalidLoginBanner() =
        logRequestError(RuntimeException("TMP invalid login banner"), null)

    private fun logRequestError(exception: Exception, errorReason: ZgTourTelemetryErrorReason?) {
        tourTelemetry.logException(exception, ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR, errorReason)
    }
}
