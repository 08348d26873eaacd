package com.galvedex.android.illuminate.eventhandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sends an event to be consumed by your [ZgIlluminateEventHandler]
 * @param result This is the result that will be passed to your [ZgIlluminateEventHandler.block]
 */
public fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.sendEvent(
    result: T,
    consume: () -> Unit = this::consumeEvent
) {
    // Replaces any pending event, so an unconsumed earlier event is dropped.
    update { ZgIlluminateEventState(result, consume) }
}

public fun MutableStateFlow<ZgIlluminateEventState<Unit>?>.sendEvent(
    consume: () -> Unit = this::consumeEvent
) {
    sendEvent(Unit, consume)
}

/**
 * Null means no pending event, so the handler stops rendering its effect.
 */
public fun <T> MutableStateFlow<ZgIlluminateEventState<T>?>.consumeEvent() {
    update { null }
}
