/*
 * Supplies the climate data networking objects to the app-scoped Dagger graph. An OkHttp client,
 * with the Flipper network interceptor when one exists, feeds a Retrofit instance that uses Moshi
 * conversion. That Retrofit instance builds the service interface. A fresh TileOverlayOptions is
 * provided too.
 */
package com.galvedex.android.climatedata.impl.di

import com.google.android.gms.maps.model.TileOverlayOptions
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.impl.networking.ClimateDataRetrofitApi
import com.galvedex.android.debug.flipper.FlipperInstaller
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@ContributesTo(AppScope::class)
object ClimateDataModule {
    private const val CLIMATE_DATA = "ClimateData"

    @Provides
    @Named(CLIMATE_DATA)
    fun provideOkHttpClient(flipperInstaller: FlipperInstaller): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // add flipper
        val networkInterceptor = flipperInstaller.networkInterceptor
        // The interceptor may be absent, and then the client is built with no interceptor added
        // here.
        if (networkInterceptor != null) {
            builder.addInterceptor(networkInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Named(CLIMATE_DATA)
    fun provideRetrofit(@Named(CLIMATE_DATA) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.example")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    @Provides
    fun provideClimateDataService(@Named(CLIMATE_DATA) retrofit: Retrofit): ClimateDataRetrofitApi.ClimateDataService {
        return retrofit.create(ClimateDataRetrofitApi.ClimateDataService::class.java)
    }

    @Provides
    fun provideTileOverlayOptions(): TileOverlayOptions {
        // None of these methods has a scope annotation, so every injection gets a new instance.
        return TileOverlayOptions()
    }
}
