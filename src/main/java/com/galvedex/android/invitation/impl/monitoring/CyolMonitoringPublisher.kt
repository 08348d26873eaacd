/*
 * Wraps a FeatureMonitoringBus built from the Dagger set of CYOL observers, so callers publish
 * events without knowing who consumes them; the bus is given the default dispatcher.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.monitoring.FeatureMonitoringBus
import com.galvedex.android.illuminate.monitoring.impl.FeatureMonitoringBusImpl
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Publishes the CYOL invite flow's monitoring events to every observer bound into the graph's set.
 */
class CyolMonitoringPublisher @Inject constructor(
    observers: Set<@JvmSuppressWildcards DaggerCyolEventObserver>,
    dispatcherProvider: CoroutineDispatcherProvider,
    logger: Logger,
) {
    /**
     * Created once per publisher, so the observer set is fixed when the publisher is injected.
     */
    private val bus: FeatureMonitoringBus<CyolMonitoringEvent, DaggerCyolEventObserver> =
        FeatureMonitoringBusImpl(
            observers = observers,
            dispatcher = dispatcherProvider.default,
            logger = logger,
        )

    /**
     * Only hands the event to the bus; when and on which thread observers run is up to
     * FeatureMonitoringBusImpl.
     */
    fun publish(event: CyolMonitoringEvent) {
        bus.publish(event)
    }
}
