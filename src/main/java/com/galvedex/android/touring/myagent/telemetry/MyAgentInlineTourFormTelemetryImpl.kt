/*
 * Logs the three my-agent inline tour form events through the tour telemetry, each with the same
 * custom data: the tour feature name and the lead id of the form data set last. The base class
 * stores that form data, sets the zpid in setSessionData, and forwards enterHighValueFlow.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.logEvent
import javax.inject.Inject

/**
 * Anvil binds it only as MyAgentInlineTourFormTelemetry, so the base class type gets no binding
 * from it.
 */
@ContributesBinding(scope = AppScope::class, boundType = MyAgentInlineTourFormTelemetry::class)
class MyAgentInlineTourFormTelemetryImpl @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) : MyAgentInlineTelemetryBaseImpl(tourTelemetry), MyAgentInlineTourFormTelemetry {

    override fun logImpressionEvent() {
        tourTelemetry.logEvent(
            eventName = "inlineModuleLoaded",
            extraCustomData = getCustomData()
        )
    }

    override fun logTourCtaClick() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentTourCtaClick",
            extraCustomData = getCustomData()
        )
    }

    override fun logTourFormLaunchSuccess() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentTourFormLaunchSuccess",
            extraCustomData = getCustomData()
        )
    }

    /**
     * Starts from the base class map, which is empty there, and adds two keys. cfe-lead-id is put
     * as null until setSessionData runs, and also when the render data or its lead id is null.
     */
    override fun getCustomData(): HashMap<String, Any?> {
        return super.getCustomData().apply {
            put("cfe-tour-feature", "myAgentTourForm")
            put("cfe-lead-id", getFormData()?.tourContactFormRenderData?.leadId)
        }
    }
}
