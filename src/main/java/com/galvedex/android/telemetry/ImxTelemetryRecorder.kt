package com.galvedex.android.telemetry

/**
 * Records an IMX monitoring event of [eventType]; error events are also reported as IMX errors.
 */
interface ImxTelemetryRecorder {
    fun onTelemetryEvent(
        eventType: String,
        isError: Boolean = false,
        attributes: Map<String, Any> = emptyMap()
    )
}
