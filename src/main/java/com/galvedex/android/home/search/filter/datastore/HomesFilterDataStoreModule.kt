/*
 * Provides the preferences DataStore for the homes filter and two typed value stores that read
 * from it. The DataStore is a singleton backed by one named file. Both value stores are built on
 * that same instance, so they share storage. The value-store providers are not scoped, so they run
 * again on each injection.
 */
package com.galvedex.android.home.search.filter.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.booleanValueStore
import com.galvedex.android.store.longValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@ContributesTo(scope = AppScope::class)
class HomesFilterDataStoreModule {

    @Provides
    @Singleton
    fun providesHomesFilterDataStore(application: Application): DataStore<Preferences> {
        // Keeping this a @Singleton matters because DataStore allows only one active instance per
        // file, and a second active instance on the same file would fail when used.
        return PreferenceDataStoreFactory.create(
            // A corrupted file is replaced with empty preferences.
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = { application.preferencesDataStoreFile("homes_filter_data_store") }
        )
    }

    /**
     * Callers must use this qualifier to get this store, because an unqualified ValueStore<Long>
     * does not resolve to it.
     */
    @Named("filter_55_impression")
    @Provides
    fun providesLongValueStore(dataStore: DataStore<Preferences>): ValueStore<Long> {
        // Reads as 0 until something is written under the impression event's pref key.
        return dataStore.longValueStore(
            name = HomesFilterImpressionEvent.FILTER_55_IMPRESSION.prefKey,
            defaultValue = 0L
        )
    }

    /**
     * True until the foreclosure filter upgrade has been applied once; SearchFilterManager clears it.
     */
    @Named("pref_key_foreclosure_upgrade")
    @Provides
    fun providesPerformForeclosureUpgradeValueStore(dataStore: DataStore<Preferences>): ValueStore<Boolean> {
        // Because the default is true, a new or reset store reports the upgrade as still pending.
        return dataStore.booleanValueStore("pref_key_foreclosure_upgrade", true)
    }
}
