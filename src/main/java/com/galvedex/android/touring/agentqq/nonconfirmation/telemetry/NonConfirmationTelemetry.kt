/*
 * Sends telemetry for the non-confirmation upsell page through the shared tour telemetry contract.
 * Each page event goes out under its own event name with the same feature-tag map. A failed
 * activity launch is logged as an exception with a fixed error type and reason instead.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.telemetry

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import java.util.HashMap
import javax.inject.Inject

class NonConfirmationTelemetry @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) {
    fun logNonConfirmationImpression() {
        tourTelemetry.logEvent("nonConfirmationUpsellPageLoaded", getCustomData())
    }

    fun logNonConfirmationDismissed() {
        tourTelemetry.logEvent("nonConfirmationUpsellPageExited", getCustomData())
    }

    fun logCtaButtonClick() {
        tourTelemetry.logEvent("nonConfirmationUpsellPrequalifyTap", getCustomData())
    }

    fun logUnhandledCtaAction() {
        tourTelemetry.logEvent("nonConfirmationCtaActionUnknown", getCustomData())
    }

    fun logActivityNotFound(exception: Exception) {
        tourTelemetry.logException(
            exception,
            ZgTourTelemetryErrorType.SUBMIT_FLOW_ACTIVITY_ERROR,
            ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }

    /**
     * hashMapOf builds a new map on every call, so callers can convert or change it without
     * affecting later events.
     */
    fun getCustomData(): HashMap<String, Any> {
        return hashMapOf("cfe-tour-feature" to "nonConfirmationUpsellPage")
    }
}
