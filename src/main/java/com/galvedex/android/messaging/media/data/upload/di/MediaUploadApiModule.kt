package com.galvedex.android.messaging.media.data.upload.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.domain.RetrofitZdocsUploadApi
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.di.host.WebHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides the attachment upload API. Each upload posts to the absolute url the server hands out,
 * so the web host only serves as Retrofit's base url.
 */
@ContributesTo(AppScope::class)
@dagger.Module
object MediaUploadApiModule {
    @dagger.Provides
    fun provideRetrofitZdocsUploadApi(
        webHost: WebHost,
        client: OkHttpClient,
    ): RetrofitZdocsUploadApi =
        Retrofit.Builder()
            .baseUrl("${webHost.uri}/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(WebServiceModule().provideMoshi()))
            .build()
            .create(RetrofitZdocsUploadApi::class.java)
}
