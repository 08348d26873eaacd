/*
 * Private extension, callable only inside this file, that suspends until the receiving collector
 * has taken one Unit.
 */
package com.galvedex.android.inbox.data.trigger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Unit] into the refresh events flow of DefaultAggregateInboxRefreshTrigger.
 */
private suspend fun FlowCollector<Unit>.refreshEventsCollector() {
    emit(Unit)
}
