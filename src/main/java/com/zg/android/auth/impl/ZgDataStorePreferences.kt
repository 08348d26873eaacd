package com.zg.android.auth.impl

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/** The stores built so far, one per client id: DataStore allows one active store per file in a process. */
private val stores = mutableMapOf<String, DataStore<Preferences>>()

/**
 * The preferences store of one auth client: its tokens, token URL and discovery data, in a file of
 * its own per client id. One store per client id and process: every client built for the id shares it.
 */
internal fun ZgDataStorePreferences(application: Application, clientId: String): DataStore<Preferences> =
    synchronized(stores) {
        stores.getOrPut(clientId) {
            PreferenceDataStoreFactory.create(
                produceFile = { application.preferencesDataStoreFile("zg_auth_$clientId") }
            )
        }
    }
