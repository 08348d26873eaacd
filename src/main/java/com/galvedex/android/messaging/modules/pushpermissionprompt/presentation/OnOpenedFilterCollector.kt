/*
 * Wraps a downstream FlowCollector and forwards only OnOpened lifecycle events to it, so
 * collecting an upstream flow into this class hands the consumer a filtered stream.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation

import com.galvedex.android.messaging.modules.observables.MessagingLifecycleEvent
import com.galvedex.android.messaging.modules.observables.MessagingLifecycleEvent.OnOpened
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only [OnOpened] events. */
class OnOpenedFilterCollector(
    private val downstream: FlowCollector<MessagingLifecycleEvent>,
) : FlowCollector<MessagingLifecycleEvent> {
    override suspend fun emit(value: MessagingLifecycleEvent) {
        // Any other event is dropped without error, and the downstream is not called.
        if (value is OnOpened) downstream.emit(value)
    }
}
