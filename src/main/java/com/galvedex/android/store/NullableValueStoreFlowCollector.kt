package com.galvedex.android.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which maps [Preferences] to the value stored at the store's key,
 * or null if nothing is stored.
 *
 * @property collector The down-stream [FlowCollector].
 * @property valueStore The [NullableValueStore] which provides the key.
 */
internal class NullableValueStoreFlowCollector<T>(
    private val collector: FlowCollector<T?>,
    private val valueStore: NullableValueStore<T>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing entry emits null. Every Preferences update emits, even when this key did not
        // change.
        collector.emit(value[valueStore.key])
    }
}
