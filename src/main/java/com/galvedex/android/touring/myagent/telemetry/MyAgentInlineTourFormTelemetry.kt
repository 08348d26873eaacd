/*
 * Telemetry of the my-agent inline tour form: the module's impression, the tour CTA click and a
 * successful tour form launch.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.galvedex.android.touring.models.ZgTourFormData

interface MyAgentInlineTourFormTelemetry {
    fun setSessionData(formData: ZgTourFormData)
    fun enterHighValueFlow(reason: String)
    fun logImpressionEvent()
    fun logTourCtaClick()
    fun logTourFormLaunchSuccess()
}
