package com.galvedex.android.touring.gtacore.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * String values stored by name in a Preferences DataStore, e.g. a form's cached field values
 * keyed by input name.
 */
class GenericSharedPreferences(private val dataStore: DataStore<Preferences>) {

    /**
     * The value stored under the name, or defaultValue when there is none.
     */
    fun getValue(key: String, defaultValue: String? = null): String? = runBlocking {
        try {
            dataStore.data.first()[stringPreferencesKey(key)]
        } catch (e: IOException) {
            null
        } ?: defaultValue
    }

    fun setValue(key: String, value: String) {
        dataStore.set(stringPreferencesKey(key), value)
    }
}
