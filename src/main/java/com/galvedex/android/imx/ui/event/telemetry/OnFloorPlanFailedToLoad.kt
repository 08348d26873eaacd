/*
 * Reports an error telemetry event when a floor plan fails to load. The floorPlanId attribute is
 * added only when an id is known; otherwise the attributes map is empty.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.FloorId
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

public data class OnFloorPlanFailedToLoad(
    private val floorPlanId: FloorId?
) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.floorPlanFailedToLoad",
            isError = true,
            attributes = listOfNotNull(
                floorPlanId?.let { "floorPlanId" to it.id }
            ).toMap()
        )
    }
}
