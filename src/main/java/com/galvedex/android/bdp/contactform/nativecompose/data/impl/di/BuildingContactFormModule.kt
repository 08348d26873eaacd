/*
 * Builds the building contact-form Retrofit service for the app-wide scope. It joins the injected
 * host and HTTP client with Moshi JSON conversion and a network-response call adapter.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.data.impl.network.BuildingContactFormRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@Module
object BuildingContactFormModule {

    @Provides
    fun providesRetrofit(
        webHost: WebHost,
        client: OkHttpClient
    ): BuildingContactFormRetrofitService {
        // The base URL is the host's uri plus "/rentals/api/", so relative endpoint paths resolve
        // beneath api. With no scope annotation, each request for the service builds a new
        // Retrofit.
        return Retrofit.Builder()
            .baseUrl(webHost.uri + "/rentals/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .build()
            .create(BuildingContactFormRetrofitService::class.java)
    }
}
