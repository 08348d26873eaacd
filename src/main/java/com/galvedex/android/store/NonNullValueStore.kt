/*
 * Exposes one DataStore preferences entry of a non-null type as a ValueStore. Reads stream through
 * NonNullValueMapCollector, which falls back to the default, and writes store the value under the
 * same key.
 */
package com.galvedex.android.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class NonNullValueStore<T : Any>(
    private val dataStore: DataStore<Preferences>,
    keyCreator: (String) -> Preferences.Key<T>,
    name: String,
    internal val default: T,
) : ValueStore<T> {

    /**
     * Built once from the name, so reads and writes always use one key.
     */
    internal val key: Preferences.Key<T> = keyCreator(name)

    // Stored value, or the default while nothing is stored under the key.
    override val values: Flow<T> = flow {
        dataStore.data.collect(NonNullValueMapCollector(this, this@NonNullValueStore))
    }.distinctUntilChanged()

    override suspend fun get(): T {
        // Suspends until DataStore delivers its current preferences, then returns that single
        // value.
        return values.first()
    }

    override suspend fun set(value: T) {
        dataStore.edit { it[key] = value }
    }
}
