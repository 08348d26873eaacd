package com.galvedex.android.bottomsheet.monitoring

/**
 * Receives the monitoring events of sheet sessions.
 */
fun interface MonitoringSink {
    fun emit(event: MonitoringEvent)
}
