/*
 * Reports an error telemetry event when a pano fails to load. The panoId attribute is added only
 * for a non-null id; otherwise the attributes map is empty.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

public data class OnPanoFailedToLoad(
    private val panoId: PanoramaId?
) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.panoFailedToLoad",
            isError = true,
            attributes = listOfNotNull(
                panoId?.let { "panoId" to it.id }
            ).toMap()
        )
    }
}
