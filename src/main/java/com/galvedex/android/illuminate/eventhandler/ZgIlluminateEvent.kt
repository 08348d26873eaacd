/*
 * Creates an empty event holder; null means no pending event until sendEvent stores one.
 */
@file:JvmName("ZgIlluminateEventStateKt")

package com.galvedex.android.illuminate.eventhandler

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("FunctionNaming")
public fun <T> MutableZgIlluminateEvent(): MutableStateFlow<ZgIlluminateEventState<T>?> {
    return MutableStateFlow(null)
}
