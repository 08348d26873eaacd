package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

/** The floor plan state could not answer a lookup (an unknown floor plan or index). */
data class OnFloorPlanStateException(private val message: String?) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.floorPlanStateException",
            isError = true,
            attributes = listOfNotNull(message?.let { "message" to it }).toMap(),
        )
    }
}
