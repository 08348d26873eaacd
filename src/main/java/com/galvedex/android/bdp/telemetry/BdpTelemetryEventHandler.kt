package com.galvedex.android.bdp.telemetry

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Logs the building page's telemetry events.
 */
interface BdpTelemetryEventHandler {
    suspend fun handleEvent(event: HdpTelemetryEvent)
}
