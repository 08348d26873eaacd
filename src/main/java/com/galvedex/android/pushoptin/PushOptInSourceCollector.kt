package com.galvedex.android.pushoptin

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted source name to its PushOptInSource value.
class PushOptInSourceCollector<T>(
    private val unsafeFlow: FlowCollector<PushOptInSource>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        unsafeFlow.emit(PushOptInSource.valueOf(value as String))
    }
}
