package com.galvedex.android.illuminate.common.model.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ZgIlluminateDefaultDataStorePrefItemMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val item: ZgIlluminateDefaultDataStorePrefItem<T>
) : FlowCollector<Preferences> {
    /**
     * Maps each Preferences snapshot to one value, calling the key block again on every emission.
     */
    override suspend fun emit(value: Preferences) {
        // Falls back to the default when the key is not stored
        val data = value[item.preferenceKeyBlock()] ?: item.defaultValue
        collector.emit(data)
    }
}
