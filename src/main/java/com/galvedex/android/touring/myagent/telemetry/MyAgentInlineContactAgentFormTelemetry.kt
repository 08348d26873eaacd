/*
 * Telemetry of the my-agent inline contact form: its impression, a sent message with an optional
 * delay flag, the continue, request-new-agent and remove-agent outcomes, the L1 upgrade result,
 * and entry into the high-value flow with a reason.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.galvedex.android.touring.models.ZgTourFormData

interface MyAgentInlineContactAgentFormTelemetry {
    fun setSessionData(formData: ZgTourFormData)
    fun enterHighValueFlow(reason: String)
    fun logImpressionEvent()
    fun logSendMessageSuccess(isDelay: Boolean?)
    fun logSendMessageFailure(errorText: String, isDelay: Boolean?)
    fun logRequestNewAgentClick()
    fun logContinueClick()
    fun logRemoveAgentSuccess()
    fun logRemoveAgentFailure()
    fun logL1UpgradeSuccess()
    fun logL1UpgradeFailure()
}
