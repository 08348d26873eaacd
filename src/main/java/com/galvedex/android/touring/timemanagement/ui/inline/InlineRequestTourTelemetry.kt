/*
 * Wraps the shared tour telemetry contract with one method for each inline request-tour event.
 * Each method logs a fixed event name together with the same feature-tag map. The two error
 * methods also pass an error type and reason.
 */
package com.galvedex.android.touring.timemanagement.ui.inline

import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * Logs the inline request-tour module's events, each tagged with the module's feature marker.
 */
class InlineRequestTourTelemetry @Inject constructor(private val telemetry: ZgTourTelemetryContract) {

    /**
     * This one map is created for each instance, is never changed here, and is passed to every log
     * call to tag the event's feature.
     */
    private val customData = hashMapOf<String, Any>("cfe-tour-feature" to "nsfInlineRequestTour")

    /**
     * Passes the session's ingress straight to the telemetry contract; this class keeps no copy of
     * it.
     */
    fun setSessionData(tourTelemetryIngress: TourTelemetryIngress) {
        telemetry.setIngress(tourTelemetryIngress)
    }

    fun logInlineRequestTourImpression() {
        telemetry.logEvent("inlineRequestTourImpression", customData)
    }

    fun logValuePropositionImpression() {
        telemetry.logEvent("inlineRequestTourValuePropositionImpression", customData)
    }

    fun logCtaButtonClick() {
        telemetry.logEvent("inlineRequestTourCtaButtonClick", customData)
    }

    fun logSubmitSuccess() {
        telemetry.logEvent("inlineRequestTourSubmitSuccess", customData)
    }

    /**
     * Both error methods log the same event name, "inlineRequestTourError". The two errors differ
     * only in their error type and reason, which is an input date-time error here.
     */
    fun logSubmitError() {
        telemetry.logErrorEvent(
            "inlineRequestTourError", customData, ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_INPUT_ERROR,
            ZgTourTelemetryErrorReason.SUBMIT_FLOW_INPUT_INVALID_DATE_TIME,
        )
    }

    /**
     * Logs a time-management failure to set the default selection, under the same error event name
     * as logSubmitError.
     */
    fun logDefaultTimeSelectionError() {
        telemetry.logErrorEvent(
            "inlineRequestTourError", customData, ZgTourTelemetryErrorType.TIME_MANAGEMENT_ERROR,
            ZgTourTelemetryErrorReason.TIME_MANAGEMENT_SET_DEFAULT_SELECTION_FAILURE,
        )
    }
}
