package com.galvedex.android.touring.gtacore.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.IOException
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the GTA preference stores: holds the Preferences DataStore that its property delegates
 * read and write.
 */
open class GtaCorePreferences(val dataStore: DataStore<Preferences>) {

    companion object {
        /**
         * The named Preferences DataStore of a context; a corrupt file is replaced by empty
         * preferences.
         */
        fun defaultGtaPreferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
            preferencesDataStore(
                name = name,
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            )
    }
}

/**
 * Reads the key's value, waiting for the store; the default when the key is absent or the store
 * can't be read.
 */
internal fun <T> DataStore<Preferences>.getSafely(key: Preferences.Key<T>, default: T): T = runBlocking {
    try {
        data.first()[key] ?: default
    } catch (e: IOException) {
        default
    }
}

/**
 * Writes the key's value, waiting for the write; a null value removes the key.
 */
internal fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T?) {
    runBlocking {
        edit { it.applyPreference(key, value) }
    }
}
