package com.galvedex.android.vow.impl.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.impl.auth.VowAuthChecker
import com.galvedex.android.vow.impl.network.buildCookieHeader
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@ContributesTo(scope = AppScope::class)
object VowImplProvidesModule {

    /**
     * Provides an Apollo GraphQL client configured for VOW queries.
     *
     * The client includes:
     * - Custom server URL pointing to `/zg-graph/` relative to the WebHost
     * - Authentication headers from [VowAuthChecker.getSessionHeaders]
     * - Proper cookie header formatting
     *
     * @param webHost Base URL for API requests
     * @param vowAuthChecker Provides authentication cookies and headers
     * @param baseOkHttpClient OkHttpClient instance for network requests
     * @param apolloClientBuilder Apollo client builder for constructing the client
     * @return Configured ApolloClient for VOW GraphQL operations
     *
     * @see VowAuthChecker.getSessionHeaders
     */
    @Provides
    fun provideVowApolloClient(
        webHost: WebHost,
        vowAuthChecker: VowAuthChecker,
        baseOkHttpClient: OkHttpClient,
        apolloClientBuilder: ApolloClient.Builder,
    ): ApolloClient {
        // newBuilder shares the base client's pool and dispatcher but adds the interceptor only to
        // this copy, so other users of the base client never get these headers.
        val updatedOkHttpClient = baseOkHttpClient.newBuilder()
            .addInterceptor(createAuthenticationInterceptor(vowAuthChecker))
            .build()

        return apolloClientBuilder
            .serverUrl("${webHost.uri}/zg-graph/")
            .okHttpClient(updatedOkHttpClient)
            .build()
    }


    private fun createAuthenticationInterceptor(vowAuthChecker: VowAuthChecker): Interceptor =
        Interceptor { chain ->
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            // Any failure here is swallowed and the request still goes out. If getSessionHeaders
            // throws, neither header is added. If the cookie build throws, only the oauth header
            // is kept.
            try {
                // Interceptor.intercept is synchronous, so runBlocking holds the OkHttp calling
                // thread until the suspend header fetch returns.
                kotlinx.coroutines.runBlocking {
                    val authSessionHeaders = vowAuthChecker.getSessionHeaders()
                    requestBuilder.addHeader("x-z-enable-oauth-conversion", "true")

                    val cookieString = authSessionHeaders.orEmpty().buildCookieHeader()
                    // An empty cookie string adds no Cookie header at all, never an empty one.
                    if (cookieString.isNotEmpty()) {
                        requestBuilder.addHeader("Cookie", cookieString)
                    }
                }
            } catch (e: Exception) {
                // Continue without authentication if token fetch fails
            }

            // Always proceeds, whether or not the auth headers were attached.
            chain.proceed(requestBuilder.build())
        }
}
