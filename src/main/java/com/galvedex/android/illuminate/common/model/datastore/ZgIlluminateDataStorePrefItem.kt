/*
 * Describes one DataStore preference as a Flow plus suspend write and clear operations. The
 * companion builds two implementations: one for plainly typed keys with a default, and one for
 * enums stored as strings.
 */
package com.galvedex.android.illuminate.common.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow

interface ZgIlluminateDataStorePrefItem<T> {
    val flow: Flow<T>
    suspend fun setValue(value: T)
    suspend fun clearValue()

    companion object {
        fun <T> create(
            dataStore: DataStore<Preferences>,
            preferenceKeyBlock: () -> Preferences.Key<T>,
            defaultValue: T
        ): ZgIlluminateDataStorePrefItem<T> {
            return ZgIlluminateDefaultDataStorePrefItem<T>(dataStore, preferenceKeyBlock, defaultValue)
        }

        // The item's type is nullable because preferenceKeyToEnum may return null for a string it
        // cannot map.
        fun <T : Enum<T>> createEnum(
            dataStore: DataStore<Preferences>,
            preferenceKeyBlock: () -> Preferences.Key<String>,
            preferenceKeyToEnum: (String?) -> T?,
        ): ZgIlluminateDataStorePrefItem<T?> {
            return ZgIlluminateDataStorePrefEnumItem(dataStore, preferenceKeyBlock, preferenceKeyToEnum)
        }
    }
}
