/*
 * Fans each published event out to a fixed set of observers, running every handler in its own
 * coroutine on the given dispatcher, so publish returns without waiting for any of them.
 */
package com.galvedex.android.illuminate.monitoring.impl

import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.illuminate.monitoring.FeatureMonitoringBus
import com.galvedex.android.illuminate.monitoring.MonitoringEvent
import com.galvedex.android.util.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class FeatureMonitoringBusImpl<E : MonitoringEvent, O : EventObserver<E>>(
    private val observers: Set<O>,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger
) : FeatureMonitoringBus<E, O> {

    /**
     * The SupervisorJob keeps one failing handler from cancelling the scope or the other handlers.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun publish(event: E) {
        // With no observers the event is only logged and dropped.
        if (observers.isEmpty()) {
            logger.debug("No observers registered for event ${event::class.java.simpleName}")
            return
        }
        observers.forEach { observer ->
            scope.launch {
                observer.onEvent(event)
            }
        }
    }
}
