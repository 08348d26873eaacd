package com.galvedex.android.totalmonthlyprice.announcementmodal.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.booleanValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Keeps whether the total monthly price announcement modal was shown, so it is shown once.
 */
@ContributesTo(AppScope::class)
@Module
class AnnouncementModalDataStoreModule {
    /**
     * Reads false until the modal is first shown.
     */
    @Named(ANNOUNCEMENT_MODAL_SHOWN)
    @Provides
    fun providesAnnouncementModalShownValueStore(@Named(DATA_STORE) dataStore: DataStore<Preferences>): ValueStore<Boolean> =
        dataStore.booleanValueStore(ANNOUNCEMENT_MODAL_SHOWN, false)

    /**
     * One DataStore must own a given file within a process, so this instance is shared app-wide.
     */
    @Named(DATA_STORE)
    @Provides
    @Singleton
    fun providesTotalMonthlyPriceDataStore(application: Application): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        },
        produceFile = {
            application.preferencesDataStoreFile(DATA_STORE)
        }
    )

    companion object {
        const val ANNOUNCEMENT_MODAL_SHOWN = "tmp_announcement_modal_shown"
        private const val DATA_STORE = "total_monthly_price_data_store"
    }
}
