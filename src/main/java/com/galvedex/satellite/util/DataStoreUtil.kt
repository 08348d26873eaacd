/*
 * Stores boolean preferences in one app-wide Preferences DataStore and reads them back as flows.
 */
package com.galvedex.satellite.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The delegate creates a single DataStore for this file name, so every read and write must go
 * through it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferencesDataStore")

suspend fun Context.writeBoolToPref(key: String, value: Boolean) {
    dataStore.edit { preferences ->
        preferences[booleanPreferencesKey(key)] = value
    }
}

/**
 * A missing key reads as false, including after clearDataStore. distinctUntilChanged stops changes
 * to other keys from re-emitting.
 */
fun Context.readBoolFromPrefFlow(key: String): Flow<Boolean> = dataStore.data
    .map { it[booleanPreferencesKey(key)] ?: false }
    .distinctUntilChanged()

/**
 * Removes every key in the store, not only booleans.
 */
suspend fun Context.clearDataStore() {
    dataStore.edit { it.clear() }
}
