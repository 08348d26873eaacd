package com.galvedex.android.property.condition.impl.di

import com.callano.networking.retrofit.calladapter.networkresponse.NetworkResponseCallAdapterFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.impl.api.PropertyConditionRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ContributesTo(AppScope::class)
@Module
object PropertyConditionModule {
    /**
     * The property condition service under the renter hub API's users/ path (the report download in
     * PreviewReportScreenViewModel lives there too). Bodies with a generated adapter use it; the
     * others are read by reflection.
     */
    @Provides
    fun providePropertyConditionRetrofitService(
        webHost: WebHost,
        client: OkHttpClient,
    ): PropertyConditionRetrofitService =
        Retrofit.Builder()
            .baseUrl("${webHost.uri}/renter-hub-api/api/v1/users/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .build()
            .create(PropertyConditionRetrofitService::class.java)
}
