/*
 * Sends My Agent info-card events through the injected tour telemetry contract, each carrying the
 * custom data from the inherited base. Removal outcomes tag that data with a click source, and
 * failures go to the error logger instead. It is bound as the app-scoped MyAgentInfoCardTelemetry.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.logErrorEvent
import com.callano.android.touring.telemetry.logEvent
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

@ContributesBinding(
    boundType = MyAgentInfoCardTelemetry::class,
    scope = AppScope::class
)
class MyAgentInfoCardTelemetryImpl @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract,
) : MyAgentInlineTelemetryBaseImpl(tourTelemetry), MyAgentInfoCardTelemetry {
    override fun logAgentProfileShown() {
        tourTelemetry.logEvent("inlineMyAgentProfileShown", getCustomData())
    }

    override fun logRemoveAgentSuccess() {
        // The click source entry is put in before logging, so the event carries it; the failure
        // method tags the same value.
        val data = getCustomData().apply { put("cfe-myagent-click-source", "agentInfo") }
        tourTelemetry.logEvent("inlineMyAgentRemoveAgentSuccess", data)
    }

    override fun logRemoveAgentFailure() {
        val data = getCustomData().apply { put("cfe-myagent-click-source", "agentInfo") }
        // Failure uses logErrorEvent so the fixed remove-agent error type and reason travel with
        // the event.
        tourTelemetry.logErrorEvent(
            "inlineMyAgentRemoveAgentFailure", data,
            ZgTourTelemetryErrorType.MY_AGENT_REMOVE_AGENT_ERROR,
            ZgTourTelemetryErrorReason.MY_AGENT_FORM_REMOVE_AGENT_FAILURE
        )
    }

    override fun logRemoveAgentClick() {
        tourTelemetry.logEvent("inlineMyAgentRemoveAgentClick", getCustomData())
    }
}
