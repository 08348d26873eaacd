package com.galvedex.android.store

import kotlinx.coroutines.flow.Flow

/**
 * One stored value: read once with [get], written with [set], and watched through [values].
 */
interface ValueStore<T> {

    val values: Flow<T>

    suspend fun get(): T

    suspend fun set(value: T)
}
