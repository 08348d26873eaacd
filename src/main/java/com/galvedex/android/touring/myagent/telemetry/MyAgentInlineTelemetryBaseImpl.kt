/*
 * Shared part of the My Agent inline telemetry classes: it keeps the form data handed over by the
 * view model, puts its zpid into the tour telemetry session, and starts each event's custom data.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.galvedex.android.touring.models.ZgTourFormData
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

open class MyAgentInlineTelemetryBaseImpl(
    private val tourTelemetry: ZgTourTelemetryContract,
) {
    private var formData: ZgTourFormData? = null

    fun setSessionData(formData: ZgTourFormData) {
        this.formData = formData
        tourTelemetry.setZpid(formData.zpid)
    }

    fun getFormData(): ZgTourFormData? = formData

    fun enterHighValueFlow(reason: String) {
        tourTelemetry.enterHighValueFlow(reason)
    }

    open fun getCustomData(): HashMap<String, Any?> = HashMap()
}
