/*
 * Passes an item through only when no timer is running for an equal item, and starts a timer for
 * it. Other items pass independently: with a 1s timeout, A at 0s passes, A at 0.5s is dropped, and
 * A at 1.2s passes.
 */
package com.galvedex.android.illuminate.util.flow

import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Returns a [Flow] which throttles each item independently for the duration given by [timeout].
 *
 * Items are told apart by equality, as that is what defines the independence of the items.
 */
public fun <T : Any> Flow<T>.throttle(timeout: (T) -> Duration): Flow<T> {
    return channelFlow {
        // Created per collection, inside channelFlow, so each collector keeps its own timers.
        val jobs = mutableMapOf<T, Job>()
        collect { value ->
            // Forward an item only when no throttle window is running for it
            if (jobs[value]?.isActive != true) {
                send(value)
                // The job is a child of the channelFlow scope, so the flow completes only after
                // the last timer's delay ends.
                jobs[value] = launch { delay(timeout(value)) }
            }
        }
    }
}
