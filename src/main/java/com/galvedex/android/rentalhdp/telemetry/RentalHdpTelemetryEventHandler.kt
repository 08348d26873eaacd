package com.galvedex.android.rentalhdp.telemetry

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Reports the telemetry events of a for-rent HDP.
 */
interface RentalHdpTelemetryEventHandler {
    fun handleEvent(event: HdpTelemetryEvent)
}
