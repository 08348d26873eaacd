/*
 * Supplies the app-wide dependency graph with a Retrofit-backed client for the renter hub API. The
 * client is built on the injected OkHttp client and host, and each call assembles a fresh Retrofit
 * instance that turns RenterHubRetrofitService into a working implementation.
 */
package com.galvedex.android.renters.insurance.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renters.insurance.impl.network.RenterHubRetrofitService
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@Module
object RentersInsuranceModule {

    @Provides
    fun providesRetrofit(
        okHttpClient: OkHttpClient,
        webHost: WebHost
    ): RenterHubRetrofitService {
        // The base URL is the host uri followed by a path ending in a slash, which Retrofit
        // requires; the service's relative endpoint paths resolve beneath it.
        val renterHubRetrofit = Retrofit.Builder()
            .baseUrl("${webHost.uri}/renter-hub-api/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(WebServiceModule().provideMoshi()))
            .build()

        return renterHubRetrofit.create(RenterHubRetrofitService::class.java)
    }
}
