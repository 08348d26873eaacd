package com.galvedex.android.illuminate.monitoring

/**
 * Hands each published event of a feature to the observers of type [O].
 */
interface FeatureMonitoringBus<E : MonitoringEvent, O : EventObserver<E>> {
    fun publish(event: E)
}
