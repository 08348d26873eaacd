package com.zg.android.monitoring.impl

import com.zg.android.monitoring.Telemetry

/**
 * One open transaction. The clock starts when it is built; [stop] reports it once as an event that
 * carries the stop data plus the elapsed time in nanoseconds under "loading_time".
 */
internal class TelemetryTransaction(
    private val name: String,
    private val telemetry: Telemetry,
    private val debugLog: (String) -> Unit,
) {
    private val startTime = System.nanoTime()

    fun stop(event: Telemetry.TransactionStop) {
        val elapsed = System.nanoTime() - startTime
        telemetry.logEvent(Telemetry.Event(name, event.data + (LOADING_TIME to elapsed)))
        debugLog("Telemetry: transaction $name took $elapsed ns")
    }

    companion object {
        const val LOADING_TIME = "loading_time"
    }
}
