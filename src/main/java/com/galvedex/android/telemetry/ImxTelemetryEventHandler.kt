package com.galvedex.android.telemetry

import javax.inject.Inject

/**
 * Records each IMX telemetry event through the session's recorder.
 */
class ImxTelemetryEventHandler @Inject constructor(
    private val imxTelemetryRecorder: ImxTelemetryRecorder
) {
    fun handle(event: ImxTelemetryEvent) {
        event.fire(imxTelemetryRecorder)
    }
}
