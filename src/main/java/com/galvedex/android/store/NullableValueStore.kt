/*
 * Exposes one DataStore preferences entry as a ValueStore of a nullable type. An absent entry
 * reads as null, and setting null removes the entry.
 */
package com.galvedex.android.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class NullableValueStore<T>(
    private val dataStore: DataStore<Preferences>,
    keyCreator: (String) -> Preferences.Key<T>,
    name: String,
) : ValueStore<T?> {

    internal val key: Preferences.Key<T> = keyCreator(name)

    override val values: Flow<T?> = flow {
        dataStore.data.collect(NullableValueMapCollector(this, this@NullableValueStore))
    }.distinctUntilChanged()

    override suspend fun get(): T? {
        return values.first()
    }

    override suspend fun set(value: T?) {
        dataStore.edit(NullableValueStoreSetLambda(value, this))
    }
}
