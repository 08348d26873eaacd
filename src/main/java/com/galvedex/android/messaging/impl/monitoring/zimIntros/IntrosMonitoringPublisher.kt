/*
 * Turns intro-flow events into monitoring output. A private bus, built once at construction,
 * receives each non-null event from publish and hands it to its observer set, which holds one
 * observer built from the telemetry contract. The default dispatcher and the logger are passed to
 * the bus.
 */
package com.galvedex.android.messaging.impl.monitoring.zimIntros

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.monitoring.FeatureMonitoringBus
import com.galvedex.android.illuminate.monitoring.impl.FeatureMonitoringBusImpl
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.monitoring.zimIntros.observers.IntrosMonitoringTelemetryObserver
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Publishes the intros funnel events to their observers; a null event (one the intro flow does not
 * monitor) is dropped.
 */
class IntrosMonitoringPublisher @Inject constructor(
    telemetry: ZgIlluminateTelemetryContract,
    dispatcherProvider: CoroutineDispatcherProvider,
    logger: Logger,
) {
    /**
     * The observer set is fixed here, so any further sink for intro events has to be added to this
     * set.
     */
    private val bus: FeatureMonitoringBus<IntrosMonitoringEvent, IntrosMonitoringTelemetryObserver> =
        FeatureMonitoringBusImpl(
            observers = setOf(IntrosMonitoringTelemetryObserver(telemetry)),
            dispatcher = dispatcherProvider.default,
            logger = logger,
        )

    fun publish(event: IntrosMonitoringEvent?) {
        event?.let { bus.publish(it) }
    }
}
