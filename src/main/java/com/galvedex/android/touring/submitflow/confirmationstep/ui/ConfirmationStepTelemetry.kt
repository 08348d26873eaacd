/*
 * Wraps the injected tour telemetry contract so the confirmation step can log its impression under
 * one fixed event name.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

class ConfirmationStepTelemetry @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) {
    fun logConfirmationStepImpression() {
        tourTelemetry.logEvent("inlineModuleConfirmationImpression")
    }
}
