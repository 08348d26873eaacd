package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

/**
 * The high-res photographer's avatar image failed to load. A null imageUrl is left out of the
 * attributes.
 */
public data class OnHighResPhotographerImageFailedToLoad(
    private val imageUrl: String?
) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.highResPhotographerImageFailedToLoad",
            isError = true,
            attributes = listOfNotNull(
                imageUrl?.let { "imageUrl" to it }
            ).toMap()
        )
    }
}
