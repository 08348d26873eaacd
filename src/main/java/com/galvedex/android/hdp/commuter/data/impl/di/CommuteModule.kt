/*
 * Supplies the Retrofit service for the Places HTTP API to the app-wide dependency graph. It is
 * built on the OkHttp client qualified as sending no global parameters, with Moshi decoding the
 * JSON bodies.
 */
package com.galvedex.android.hdp.commuter.data.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.impl.retrofit.GooglePlacesRetrofitService
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.di.NO_GLOBAL_PARAMS
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@ContributesTo(AppScope::class)
object CommuteModule {
    @Provides
    fun providesRetrofit(
        @Named(NO_GLOBAL_PARAMS) noGlobalsOkHttpClient: OkHttpClient
    ): GooglePlacesRetrofitService {
        // The Moshi instance comes from a newly constructed WebServiceModule rather than from the
        // dependency graph. It backs the converter that decodes response bodies.
        val moshi = WebServiceModule().provideMoshi()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com/")
            .client(noGlobalsOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        return retrofit.create(GooglePlacesRetrofitService::class.java)
    }
}
