package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/** The client every SDK client is built on: it only logs. */
@Module
class ZDocsBaseOkHttpClientModule {
    @Provides
    fun provideBaseOkHttpClient(networkLoggingInterceptor: NetworkLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(networkLoggingInterceptor)
            .build()
}
