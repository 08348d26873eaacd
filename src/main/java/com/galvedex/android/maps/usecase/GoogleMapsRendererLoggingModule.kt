/*
 * Builds the renderer logging use case for the app graph. One Preferences DataStore, bound under a
 * name so it stays apart from other DataStore<Preferences> bindings, backs two value stores: a
 * Long and a Boolean. The use case has no scope, so each injection gets a new instance that works
 * over the same singleton file.
 */
package com.galvedex.android.maps.usecase

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.booleanValueStore
import com.galvedex.android.store.longValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The map screens' renderer logging: the use case keeps the epoch day of its last report and the
 * renderer it reported in one Preferences DataStore file (nothing reported yet: day 0).
 */
@ContributesTo(AppScope::class)
@Module
object GoogleMapsRendererLoggingModule {

    @Singleton
    @Named("google_maps_renderer_data_store")
    @Provides
    fun providesGoogleMapsRendererDataStore(application: Application): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
            produceFile = { application.preferencesDataStoreFile("google_maps_renderer_data_store") }
        )

    /**
     * Both stores share the one named DataStore. Reads return the defaults 0L and false until the
     * use case writes a value under each key.
     */
    @Provides
    fun providesGoogleMapsRendererLoggingUseCase(
        application: Application,
        googleMapsRendererUseCase: GoogleMapsRendererUseCase,
        telemetry: Telemetry,
        @Named("google_maps_renderer_data_store") dataStore: DataStore<Preferences>,
    ): GoogleMapsRendererLoggingUseCase = GoogleMapsRendererLoggingUseCase(
        application = application,
        googleMapsRendererUseCase = googleMapsRendererUseCase,
        telemetry = telemetry,
        googleMapsRendererLoggedToDatadog = dataStore.longValueStore("google_maps_renderer_logged_to_datadog", 0L),
        googleMapsRenderer = dataStore.booleanValueStore("google_maps_renderer_is_latest", false)
    )
}
