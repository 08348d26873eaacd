package com.galvedex.android.floorplan.telemetry

import com.galvedex.android.floorplan.BlueprintSession
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Something worth reporting about a floor plan session.
 */
interface BlueprintTelemetryEvent

/**
 * Reports a session's telemetry events, tagged with the session's entry point and floor plan.
 */
class BlueprintTelemetryHandler @Inject constructor(
    private val session: BlueprintSession,
) {
    fun handle(event: BlueprintTelemetryEvent) {
        ZLog.warn(
            "Blueprint ${session.telemetryConfig.entryPoint.name} ${session.url.value}: $event"
        )
    }
}
