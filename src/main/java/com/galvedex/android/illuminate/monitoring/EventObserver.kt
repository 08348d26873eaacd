package com.galvedex.android.illuminate.monitoring

/**
 * Receives the events of one feature's monitoring bus.
 */
interface EventObserver<E : MonitoringEvent> {
    fun onEvent(event: E)
}
