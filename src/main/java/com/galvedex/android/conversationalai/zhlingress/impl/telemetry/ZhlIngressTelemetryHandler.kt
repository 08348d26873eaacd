package com.galvedex.android.conversationalai.zhlingress.impl.telemetry

/** Reports the home loans hub's copilot entry to telemetry. */
interface ZhlIngressTelemetryHandler {
    /** The entry was on screen for [displayedForMs] milliseconds. */
    fun trackDisplay(displayedForMs: Long)
}
