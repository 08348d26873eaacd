/*
 * Preferences store for the touring library, backed by one named DataStore. It caches a user's
 * name, email and phone as string properties and exposes two generic stores for form questions and
 * fields.
 */
package com.callano.android.touring.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.touring.gtacore.datastore.GenericSharedPreferences
import com.galvedex.android.touring.gtacore.datastore.GtaCorePreferences
import com.galvedex.android.touring.gtacore.datastore.GtaCoreStringPreferenceProperty
import javax.inject.Inject

class TouringDataStore @Inject constructor(context: Context) : GtaCorePreferences(context.dataStore) {
    var cachedName by GtaCoreStringPreferenceProperty(key = KEY_CACHED_NAME)
    var cachedEmail by GtaCoreStringPreferenceProperty(key = KEY_CACHED_EMAIL)
    var cachedPhone by GtaCoreStringPreferenceProperty(key = KEY_CACHED_PHONE)
    val cachedFormQuestions = GenericSharedPreferences(dataStore)
    /**
     * Both generic stores wrap the same DataStore instance, so they share one backing store.
     */
    val cachedFormFields = GenericSharedPreferences(dataStore)

    private companion object {
        // Resolved against the constructor's context to supply the store handed to the superclass.
        val Context.dataStore: DataStore<Preferences> by
            defaultGtaPreferencesDataStore(name = "GTA_LIB_GLOBAL_PREFS")

        private const val KEY_CACHED_NAME = "CACHED_NAME"
        private const val KEY_CACHED_EMAIL = "CACHED_EMAIL"
        private const val KEY_CACHED_PHONE = "CACHED_PHONE"
    }
}
