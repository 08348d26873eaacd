/*
 * Telemetry of the my-agent info card: the agent profile being shown, and the remove-agent click
 * with its success or failure.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.galvedex.android.touring.models.ZgTourFormData

interface MyAgentInfoCardTelemetry {
    fun setSessionData(formData: ZgTourFormData)
    fun logAgentProfileShown()
    fun logRemoveAgentSuccess()
    fun logRemoveAgentFailure()
    fun logRemoveAgentClick()
}
