/*
 * Builds the app's GraphQL clients for dependency injection. One provider assembles an
 * ApolloClient.Builder with caller headers, three interceptors, an in-memory normalized cache, a
 * network-only default fetch policy and the injected OkHttpClient. Each client method takes that
 * builder, sets the IO dispatcher and a gateway URL, builds it and wraps the result in
 * ZillowApolloClientAdapter. Data therefore flows from the builder provider through a client
 * provider into the adapter.
 */
package com.galvedex.android.webservices.gql.impl.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.network.okHttpClient
import com.galvedex.android.webservices.di.ZgGraphGateway
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.impl.ApolloLegacyAuthInterceptor
import com.galvedex.android.webservices.gql.impl.ZillowApolloClientAdapter
import com.galvedex.android.webservices.gql.impl.ZillowApolloHeaderInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
@ContributesTo(AppScope::class)
class ZillowApolloModule {
    @Provides
    fun providesZgGraphApolloClient(
        @ZgGraphGateway zgGraphUrlUriProvider: UriProvider,
        apolloClientBuilder: ApolloClient.Builder,
        coroutineDispatcherProvider: CoroutineDispatcherProvider
    ): ZillowApolloClient {
        // Dispatcher and server URL are set on the injected builder before build(), so the
        // zg-graph endpoint comes from the UriProvider qualified with @ZgGraphGateway.
        return apolloClientBuilder
            .dispatcher(coroutineDispatcherProvider.io)
            .serverUrl(zgGraphUrlUriProvider.uri)
            .build()
            .let(::ZillowApolloClientAdapter)
    }

    /**
     * The same client as the zg-graph one, sent to the GDP graph's URL.
     */
    fun providesGdpApolloClient(
        gdpGraphUrlHostProvider: UriProvider,
        apolloClientBuilder: ApolloClient.Builder,
        coroutineDispatcherProvider: CoroutineDispatcherProvider
    ): ZillowApolloClient {
        return apolloClientBuilder
            .dispatcher(coroutineDispatcherProvider.io)
            .serverUrl(gdpGraphUrlHostProvider.uri)
            .build()
            .let(::ZillowApolloClientAdapter)
    }

    /**
     * Header and interceptor setup lives here once, so every client built from this builder sends
     * the same caller identity and passes through the same interceptor chain.
     */
    @Provides
    fun providesApolloClientBuilder(
        appConfiguration: AppConfiguration,
        okHttpClient: OkHttpClient,
        apolloInterceptor: ApolloInterceptor,
        apolloLegacyAuthInterceptor: ApolloLegacyAuthInterceptor
    ): ApolloClient.Builder {
        // 10 MB in-memory normalized cache, entries expire after 5 minutes
        val cacheMemoryStore = MemoryCacheFactory(10 * 1024 * 1024, 300_000L)
        // Interceptors run in the order they are added, so the header interceptor sees each
        // request before the injected interceptor and the legacy auth interceptor do.
        val apolloClient = ApolloClient.Builder()
            .addHttpHeader("x-caller-id", appConfiguration.packageName)
            .addHttpHeader("x-caller-version", appConfiguration.versionName)
            .addHttpHeader("AddFlashMobHeader", "true")
            .addInterceptor(ZillowApolloHeaderInterceptor())
            .addInterceptor(apolloInterceptor)
            .addInterceptor(apolloLegacyAuthInterceptor)
            .normalizedCache(cacheMemoryStore)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .okHttpClient(okHttpClient)
        // Turns on automatic persisted queries, sending hashed queries with GET and full query
        // documents with POST. The call changes this builder, so its return value is not needed.
        apolloClient.autoPersistedQueries(HttpMethod.Get, HttpMethod.Post)
        return apolloClient
    }

    companion object
}
