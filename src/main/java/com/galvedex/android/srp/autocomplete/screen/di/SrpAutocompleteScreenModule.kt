/*
 * Supplies the autocomplete screen's app-scope state that has no injectable class of its own: the
 * process-wide map search repository and the jump-back-in impression flag, kept in a preferences
 * DataStore of its own.
 */
package com.galvedex.android.srp.autocomplete.screen.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.booleanValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@ContributesTo(scope = AppScope::class)
@Module
class SrpAutocompleteScreenModule {

    @Provides
    fun providesMapSearchRepository(): MapSearchRepository = MapSearchRepository.getInstance()

    @Singleton
    @Named("srp_autocomplete_data_store")
    @Provides
    fun providesSrpAutocompleteDataStore(application: Application): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { application.preferencesDataStoreFile("srp_autocomplete_data_store") }
        )

    /**
     * True until the next jump-back-in impression is tracked, so the first one is always sent.
     */
    @Named("jump_back_in_srp_impression")
    @Provides
    fun providesJumpBackInSrpImpressionValueStore(
        @Named("srp_autocomplete_data_store") dataStore: DataStore<Preferences>
    ): ValueStore<Boolean> = dataStore.booleanValueStore("jump_back_in_srp_impression", true)
}
