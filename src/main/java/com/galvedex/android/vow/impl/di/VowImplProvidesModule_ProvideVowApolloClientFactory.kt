/*
 * Wraps the VOW Apollo client provider in a Dagger factory. On each get, the injected providers
 * are resolved and passed to the module's provideVowApolloClient, and the result gets a non-null
 * check. The static create and provideVowApolloClient let callers either build the factory or
 * invoke the provider directly.
 */
package com.galvedex.android.vow.impl.di

import com.apollographql.apollo.ApolloClient
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class VowImplProvidesModule_ProvideVowApolloClientFactory(
    private val webHost: Provider<WebHost>,
    private val vowAuthChecker: Provider<VowAuthChecker>,
    private val baseOkHttpClient: Provider<OkHttpClient>,
    private val apolloClientBuilder: Provider<ApolloClient.Builder>,
) : Factory<ApolloClient> {
    override fun get(): ApolloClient {
        // Every call resolves all four providers and builds a fresh client, because nothing here
        // keeps the previous instance.
        return VowImplProvidesModule_ProvideVowApolloClientFactory.provideVowApolloClient(webHost.get(),
            vowAuthChecker.get(), baseOkHttpClient.get(), apolloClientBuilder.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            webHost: Provider<WebHost>,
            vowAuthChecker: Provider<VowAuthChecker>,
            baseOkHttpClient: Provider<OkHttpClient>,
            apolloClientBuilder: Provider<ApolloClient.Builder>,
        ): VowImplProvidesModule_ProvideVowApolloClientFactory =
            VowImplProvidesModule_ProvideVowApolloClientFactory(webHost, vowAuthChecker,
                baseOkHttpClient, apolloClientBuilder)

        /**
         * A null from the module method throws here with the given message instead of reaching the
         * caller.
         */
        @JvmStatic
        public fun provideVowApolloClient(
            webHost: WebHost,
            vowAuthChecker: VowAuthChecker,
            baseOkHttpClient: OkHttpClient,
            apolloClientBuilder: ApolloClient.Builder,
        ): ApolloClient =
            Preconditions.checkNotNull(VowImplProvidesModule.provideVowApolloClient(webHost,
                vowAuthChecker, baseOkHttpClient, apolloClientBuilder),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
