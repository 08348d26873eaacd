/*
 * Supplies the session count that SessionCounterRepositoryImpl reads and raises at each start,
 * kept in a preferences DataStore file of its own. One DataStore per file is allowed in a process,
 * so that provider is a singleton.
 */
package com.galvedex.android.session.counter.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.intValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
object SessionCounterModule {

    @Named("session_counter_data_store")
    @Singleton
    @Provides
    fun providesSessionCounterDataStore(application: Application): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { application.preferencesDataStoreFile("session_counter_data_store") }
        )

    /**
     * Starts at 0 on a fresh install.
     */
    @Provides
    fun providesSessionCounterValueStore(
        @Named("session_counter_data_store") dataStore: DataStore<Preferences>,
    ): ValueStore<Int> = dataStore.intValueStore("session_count", 0)
}
