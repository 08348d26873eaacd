package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract

/**
 * One handler the CYOL telemetry observer calls for every event; it logs the events it knows with
 * the given telemetry contract and ignores the others.
 */
interface CyolEventHandler {
    fun handle(event: CyolMonitoringEvent, telemetryContract: ZgIlluminateTelemetryContract)
}
