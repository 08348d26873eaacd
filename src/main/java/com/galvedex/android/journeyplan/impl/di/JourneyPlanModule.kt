/*
 * Supplies, through Dagger, the app-wide Preferences DataStore that journey-plan settings are read
 * from and written to. Anvil merges this module into the AppScope component.
 */
package com.galvedex.android.journeyplan.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
class JourneyPlanModule {

    /**
     * The file is resolved by name under the app's files directory. If its contents can't be read
     * as preferences, the handler swaps in empty preferences, so stored values are lost instead of
     * the read failing.
     */
    @Named("zg-illuminate-journey-plan")
    @Provides
    @Singleton
    fun provideZgIlluminateJourneyPlanDataStore(application: Application): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = {
                application.preferencesDataStoreFile(name = "zg-illuminate-journey-plan")
            }
        )
}
