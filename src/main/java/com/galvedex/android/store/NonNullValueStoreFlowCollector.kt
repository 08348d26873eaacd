package com.galvedex.android.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which maps [Preferences] to the value stored at the store's key,
 * falling back to the store's default value.
 *
 * @property collector The down-stream [FlowCollector].
 * @property valueStore The [NonNullValueStore] which provides the key and the default value.
 */
internal class NonNullValueStoreFlowCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val valueStore: NonNullValueStore<T>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Only a missing entry falls back, so downstream cannot tell a stored default from an
        // absent one.
        collector.emit(value[valueStore.key] ?: valueStore.default)
    }
}
