/*
 * Wraps a FeatureMonitoringBus, so the UI layer publishes conversation action events through one
 * injected class. The bus is built from the observer set, the default dispatcher and the logger.
 */
package com.galvedex.android.messaging.conversation.actions.impl.monitoring

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.illuminate.monitoring.FeatureMonitoringBus
import com.galvedex.android.illuminate.monitoring.impl.FeatureMonitoringBusImpl
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Publishes the overflow menu's monitoring events to every observer bound into the graph's set.
 */
class ConversationActionsMonitoringPublisher @Inject constructor(
    observers: Set<@JvmSuppressWildcards EventObserver<ConversationActionsMonitoringEvent>>,
    dispatcherProvider: CoroutineDispatcherProvider,
    logger: Logger,
) {
    /**
     * Built in the initializer, so each publisher instance owns its own bus over the same observer
     * set.
     */
    private val bus: FeatureMonitoringBus<
        ConversationActionsMonitoringEvent,
        EventObserver<ConversationActionsMonitoringEvent>,
        > = FeatureMonitoringBusImpl(
        observers = observers,
        dispatcher = dispatcherProvider.default,
        logger = logger,
    )

    /**
     * The caller hands over one event and gets nothing back from the observers.
     */
    fun publish(event: ConversationActionsMonitoringEvent) {
        bus.publish(event)
    }
}
