package com.galvedex.android.messaging.impl.observables

import com.galvedex.android.messaging.pub.model.Deliverable

import kotlinx.coroutines.flow.FlowCollector

internal class MessageSentFlowCollector<T>(
    private val collector: FlowCollector<Unit>
) :
    FlowCollector<T> {
    /**
     * Throws ClassCastException for any value that is not a Deliverable, before the downstream
     * collector sees it.
     */
    override suspend fun emit(value: T) {
        // every sent message is passed on downstream as a plain Unit signal
        value as Deliverable
        collector.emit(Unit)
    }
}
