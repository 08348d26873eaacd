/*
 * Builds the rentals API client for the dependency graph in the app scope. The base URL is the web
 * host's uri plus /rentals/api/. Calls go through the injected OkHttp client, bodies go through a
 * bare Moshi instance, and call results are adapted by NetworkResponseCallAdapterFactory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network.RentalsApiRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@Module
object RentalContactFormModule {
    @Provides
    fun providesRetrofit(
        webHost: WebHost,
        client: OkHttpClient,
    ): RentalsApiRetrofitService {
        return Retrofit.Builder()
            .baseUrl("${webHost.uri}/rentals/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(
                NetworkResponseCallAdapterFactory(),
            )
            .build()
            .create(RentalsApiRetrofitService::class.java)
    }
}
