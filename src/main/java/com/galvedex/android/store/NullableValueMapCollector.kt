/*
 * Maps each preferences snapshot to the value under the store's key, passing null downstream when
 * that key is absent.
 */
package com.galvedex.android.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class NullableValueMapCollector<T>(
    private val collector: FlowCollector<T?>,
    private val store: NullableValueStore<T>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.key])
    }
}
