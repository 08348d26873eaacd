/*
 * Maps each preferences snapshot to the value under the store's key, or the store's default when
 * that key is absent.
 */
package com.galvedex.android.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullValueMapCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val store: NonNullValueStore<T>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.key] ?: store.default)
    }
}
