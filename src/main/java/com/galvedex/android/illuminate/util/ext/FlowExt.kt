/*
 * Flow extensions: one shares a flow as a StateFlow held in a given scope, and the other reduces a
 * nullable flow to its first non-null value.
 */
package com.galvedex.android.illuminate.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * Collection starts with the first subscriber and stops 5000 ms after the last one leaves, so
 * resubscribing within that window reuses the running upstream; initialValue is served until the
 * first emission arrives.
 */
internal fun <T> Flow<T>.stateInDefault(
    scope: CoroutineScope,
    initialValue: T
): StateFlow<T> = stateIn(
    scope = scope,
    started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
    initialValue = initialValue,
)

/**
 * Runs action on the first non-null value only; the returned flow completes after it.
 */
fun <T : Any> Flow<T?>.onFirstNotNull(action: suspend (T) -> Unit): Flow<T> =
    filterNotNull().take(1).onEach(action)
