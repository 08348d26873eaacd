/*
 * Builds the HTTP stack in layers, each one a newBuilder copy of the one before. The base client
 * gains the Authorization header interceptor and the TokenAuthenticator, and that client then
 * gains the JSON header interceptor. Finally the base Retrofit is copied with the JSON client
 * swapped in. The interceptor and the authenticator both read tokens from a CachedTokenProvider.
 * OkHttp runs interceptors in the order they were added, so requests pass logging, then the auth
 * header, then the JSON header.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor
import com.galvedex.zdocs.common.network.TokenAuthenticator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Scheduler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The SDK's network stack: one base Retrofit (logging client, Moshi, callbacks on the io
 * scheduler) from which the authenticated JSON and file Retrofits are made.
 */
@Module
class ZDocsCoreNetworkModule {
    /**
     * addLast places the reflection-based Kotlin adapter after any factory added with add, so
     * those factories win for the types they handle.
     */
    @Provides
    fun provideBaseMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Retrofit delivers enqueue callbacks through this executor; here each one is scheduled on the
     * io scheduler instead of Android's main thread, so callbacks must switch threads before
     * touching views.
     */
    @Provides
    fun provideBaseRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, ioScheduler: Scheduler): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callbackExecutor { ioScheduler.scheduleDirect(it) }
            .build()

    @Provides
    fun provideSimpleAuthenticationHeaderInterceptor(tokenProvider: CachedTokenProvider): AuthenticationHeaderInterceptor =
        AuthenticationHeaderInterceptor(tokenProvider)

    @Provides
    fun provideSimpleAuthenticator(tokenProvider: CachedTokenProvider): TokenAuthenticator =
        TokenAuthenticator(tokenProvider)

    /**
     * addInterceptor appends after the copied logging interceptor; OkHttp calls the authenticator
     * when a response comes back 401, to get a retried request.
     */
    @Provides
    fun provideSimpleAuthenticatedOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        authenticationHeaderInterceptor: AuthenticationHeaderInterceptor,
        tokenAuthenticator: TokenAuthenticator,
    ): OkHttpClient =
        baseOkHttpClient.newBuilder()
            .addInterceptor(authenticationHeaderInterceptor)
            .authenticator(tokenAuthenticator)
            .build()

    @Provides
    fun provideJsonOkHttpClient(authenticatedOkHttpClient: OkHttpClient, jsonHeaderInterceptor: JsonHeaderInterceptor): OkHttpClient =
        authenticatedOkHttpClient.newBuilder()
            .addInterceptor(jsonHeaderInterceptor)
            .build()

    @Provides
    fun providePrimaryJsonRetrofit(baseRetrofit: Retrofit, jsonOkHttpClient: OkHttpClient): Retrofit =
        baseRetrofit.newBuilder()
            .client(jsonOkHttpClient)
            .build()

    companion object {
        /** No address of the document service appears in the app; this one is a placeholder. */
        const val BASE_URL = "https://zdocs.invalid/api/v1/"
    }
}
