/*
 * Lets a collector that accepts only call scheduler events consume a flow of any element type by
 * filtering before each emit.
 */
package com.galvedex.android.callscheduler.ui.components

import com.galvedex.android.eventing.events.CallSchedulerEvent

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only [CallSchedulerEvent] values to the downstream collector. */
class CallSchedulerEventCollector<T>(
    private val collector: FlowCollector<CallSchedulerEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values are dropped with no error, and the smart cast passes the value on without
        // an explicit cast.
        if (value is CallSchedulerEvent) {
            collector.emit(value)
        }
    }
}
