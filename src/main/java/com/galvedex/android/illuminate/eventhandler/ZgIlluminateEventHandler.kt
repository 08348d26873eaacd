/*
 * Runs block for a pending event inside a LaunchedEffect restarted when key changes, then invokes
 * that event's consume callback.
 */
package com.galvedex.android.illuminate.eventhandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun <T> ZgIlluminateEventHandler(
    eventFlow: StateFlow<ZgIlluminateEventState<T>?>,
    key: Any? = eventFlow.value?.result,
    block: suspend CoroutineScope.(T) -> Unit
) {
    // Null means no pending event, so nothing is launched.
    val event = eventFlow.collectAsState().value ?: return

    LaunchedEffect(key) {
        block(event.result)
        event.consume()
    }
}
