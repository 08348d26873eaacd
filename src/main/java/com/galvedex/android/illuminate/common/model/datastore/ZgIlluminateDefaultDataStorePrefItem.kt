/*
 * Keeps one typed setting in a preferences store and exposes it as a flow, substituting a default
 * value whenever the key is absent.
 */
package com.galvedex.android.illuminate.common.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Data Store Preference Item that falls back to a default value when nothing is stored.
 *
 * Note:
 * - When the preference key is not set, the flow emits [defaultValue].
 */
class ZgIlluminateDefaultDataStorePrefItem<T>(
    private val dataStore: DataStore<Preferences>,
    internal val preferenceKeyBlock: () -> Preferences.Key<T>,
    internal val defaultValue: T,
) : ZgIlluminateDataStorePrefItem<T> {
    /**
     * Any store change re-emits data; distinctUntilChanged suppresses repeats, e.g. when another
     * key changes and this one stays the same.
     */
    override val flow: Flow<T> = dataStore.data
        .map { prefs -> prefs[preferenceKeyBlock()] ?: defaultValue }
        .distinctUntilChanged()

    override suspend fun setValue(value: T) {
        dataStore.edit { prefs -> prefs[preferenceKeyBlock()] = value }
    }

    override suspend fun clearValue() {
        // Removing the key makes the flow emit defaultValue again, while no entry is stored.
        dataStore.edit { prefs -> prefs.remove(preferenceKeyBlock()) }
    }
}
