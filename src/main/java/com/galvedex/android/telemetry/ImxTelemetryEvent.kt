package com.galvedex.android.telemetry

/**
 * An IMX monitoring event that knows how to record itself.
 */
interface ImxTelemetryEvent {
    fun fire(imxTelemetryRecorder: ImxTelemetryRecorder)
}
