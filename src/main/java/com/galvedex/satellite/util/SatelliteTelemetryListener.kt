package com.galvedex.satellite.util

/**
 * Receives the library's telemetry: named events with their details, and exceptions.
 */
interface SatelliteTelemetryListener {
    fun logException(throwable: Throwable)

    fun logTelemetry(event: String, details: Map<String, Any?>?)
}
