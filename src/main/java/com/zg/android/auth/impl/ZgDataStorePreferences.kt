package com.zg.android.auth.impl

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The preferences store of one auth client: its tokens, token URL and discovery data, in a file of
 * its own per client id. Build one per client id and process.
 */
internal fun ZgDataStorePreferences(application: Application, clientId: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
        produceFile = { application.preferencesDataStoreFile("zg_auth_$clientId") }
    )
