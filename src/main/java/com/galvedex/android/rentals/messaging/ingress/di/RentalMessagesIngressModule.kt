/*
 * Supplies the app-wide RentalMessagesIngressApiService. A Dagger module merged into AppScope
 * builds a Retrofit client rooted at the web host's renter hub path, using the injected
 * OkHttpClient for transport and Moshi for JSON bodies.
 */
package com.galvedex.android.rentals.messaging.ingress.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.ingress.network.RentalMessagesIngressApiService
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.di.host.WebHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@dagger.Module
object RentalMessagesIngressModule {
    @dagger.Provides
    fun providesRetrofit(
        webHost: WebHost,
        client: OkHttpClient
    ): RentalMessagesIngressApiService {
        val retrofit =
            Retrofit.Builder()
                .baseUrl("${webHost.uri}/renter-hub-api/") // The base url for messaging ingress service
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(WebServiceModule().provideMoshi()))
                .build()
        return retrofit.create(RentalMessagesIngressApiService::class.java)
    }
}
