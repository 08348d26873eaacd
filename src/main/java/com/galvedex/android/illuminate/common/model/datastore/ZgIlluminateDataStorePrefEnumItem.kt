/*
 * Keeps one enum setting in a preferences store as a string and exposes it as a flow, calling the
 * key block afresh on every read, write and clear.
 */
package com.galvedex.android.illuminate.common.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Data Store Preference Item that stores an Enum value by its string form.
 *
 * Note:
 * - The stored string (or null when unset) is mapped back to the Enum by [preferenceKeyToEnum], or
 *   to null when it names none.
 */
class ZgIlluminateDataStorePrefEnumItem<T : Enum<T>>(
    private val dataStore: DataStore<Preferences>,
    private val preferenceKeyBlock: () -> Preferences.Key<String>,
    val preferenceKeyToEnum: (String?) -> T?,
) : ZgIlluminateDataStorePrefItem<T?> {
    /**
     * An unset key, or a stored name the mapper doesn't know, emits null; distinctUntilChanged
     * drops emissions when edits to other keys leave the mapped value unchanged.
     */
    override val flow: Flow<T?> = dataStore.data
        .map { prefs -> preferenceKeyToEnum(prefs[preferenceKeyBlock()]) }
        .distinctUntilChanged()

    /** Stores toString(), so preferenceKeyToEnum must parse that exact form back; null clears. */
    override suspend fun setValue(value: T?) {
        if (value == null) {
            clearValue()
        } else {
            dataStore.edit { prefs -> prefs[preferenceKeyBlock()] = value.toString() }
        }
    }

    override suspend fun clearValue() {
        dataStore.edit { prefs -> prefs.remove(preferenceKeyBlock()) }
    }
}
