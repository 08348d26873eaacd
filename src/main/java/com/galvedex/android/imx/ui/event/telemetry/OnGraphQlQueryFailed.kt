/*
 * Turns a failed viewer data query into one error telemetry event for the recorder.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

/** The viewer's data query failed, with the failure's message. */
data class OnGraphQlQueryFailed(private val message: String?) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        // listOfNotNull drops a null message, so the attributes map is then empty instead of
        // holding a null value.
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.graphQlQueryFailed",
            isError = true,
            attributes = listOfNotNull(message?.let { "message" to it }).toMap(),
        )
    }
}
