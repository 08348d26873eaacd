/*
 * Supplies, through Dagger, a preferences DataStore in a file named update_data_store and a Long
 * value store over one key in it. The DataStore provider moves the update-time key out of the
 * default shared preferences, and the value store provider then works on that same key.
 */
package com.galvedex.android.appshell.preferences

import android.app.Application
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.longValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
class UpdateValueStoreModule {

    // Moves the update time out of the default shared preferences into its own data store.
    @Named("update_data_store")
    @Provides
    @Singleton
    fun providesDataStore(application: Application): DataStore<Preferences> {
        // The migration runs before the store's first read and takes only the listed key from
        // shared preferences, leaving every other key there untouched.
        return PreferenceDataStoreFactory.create(
            migrations = listOf(
                SharedPreferencesMigration(
                    { PreferenceManager.getDefaultSharedPreferences(application) },
                    setOf("pref_key_notify_update_time")
                )
            ),
            produceFile = { application.preferencesDataStoreFile("update_data_store") }
        )
    }

    /**
     * The key must match the migrated one, or the old update time is not found; -1L is passed to
     * longValueStore as its default.
     */
    @Provides
    fun providesUpdateValueStore(@Named("update_data_store") dataStore: DataStore<Preferences>): ValueStore<Long> =
        dataStore.longValueStore("pref_key_notify_update_time", -1L)
}
