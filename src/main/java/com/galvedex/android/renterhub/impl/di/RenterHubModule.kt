/*
 * Dagger module, contributed to the app scope, that supplies the renter hub's Retrofit service, a
 * Gson instance and its preference storage. The service is rooted at the web host URI under the
 * renter-hub-api path and parses with Moshi. One named preferences DataStore is shared app-wide,
 * and two named boolean value stores are built on it, each under its own key.
 */
package com.galvedex.android.renterhub.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.network.RenterHubRetrofitService
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.booleanValueStore
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@ContributesTo(AppScope::class)
object RenterHubModule {

    @Provides
    fun provideRetrofit(
        webHost: WebHost,
        client: OkHttpClient,
    ): RenterHubRetrofitService {
        // The trailing slash matters: Retrofit rejects base URLs that do not end in '/', and
        // relative endpoint paths resolve beneath renter-hub-api only with it. A new
        // WebServiceModule is built here only to get its Moshi instance.
        return Retrofit.Builder()
            .baseUrl("${webHost.getUri()}/renter-hub-api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(WebServiceModule().provideMoshi()))
            .build()
            .create(RenterHubRetrofitService::class.java)
    }

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    @Named("renter_hub_data_store")
    fun providesRenterHubDataStore(application: Application): DataStore<Preferences> {
        // Singleton scope matters because DataStore allows only one active instance per file, so a
        // second instance on this file would fail. A corrupt file is replaced with empty
        // preferences instead of raising an error.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() },
            ),
            produceFile = { application.preferencesDataStoreFile("renter_hub_data_store") },
        )
    }

    @Provides
    @Named("pref_key_renter_hub_off_market_next_steps")
    fun providesRenterHubOffMarketNextStepsValueStore(@Named("renter_hub_data_store") dataStore: DataStore<Preferences>): ValueStore<Boolean> {
        // Unscoped, so each injection builds a new store over the shared DataStore. The store
        // reads its false default until a value is saved under this key.
        return dataStore.booleanValueStore(
            name = "pref_key_renter_hub_off_market_next_steps",
            defaultValue = false,
        )
    }

    @Provides
    @Named("pref_key_renter_hub_off_market_contacted_rentals")
    fun providesRenterHubOffMarketContactedRentalsValueStore(@Named("renter_hub_data_store") dataStore: DataStore<Preferences>): ValueStore<Boolean> {
        return dataStore.booleanValueStore(
            name = "pref_key_renter_hub_off_market_contacted_rentals",
            defaultValue = false,
        )
    }
}
