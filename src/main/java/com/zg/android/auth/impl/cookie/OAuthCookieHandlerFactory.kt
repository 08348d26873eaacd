/*
 * Builds a cookie handler for one token repository, using the isQA flag to choose both the host
 * and the endpoint config. The downgrade API is wrapped in a Lazy, so the shared OkHttpClient is
 * read only when that value is first used. The cookie manager, by contrast, is fetched at once.
 * The handler receives the lazy API, the repository as its token source, the config and the IO
 * dispatcher.
 */
package com.zg.android.auth.impl.cookie

import com.zg.android.auth.android.pub.OAuthCookieHandler
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class OAuthCookieHandlerFactory @Inject constructor(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val cookieManagerProvider: Provider<ZillowCookieManager>,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    fun create(tokenRepository: ZgAuthTokenRepository, isQA: Boolean): OAuthCookieHandler {

        val baseUrl = when (isQA) {
            true -> "https://zm.qa.example"
            false -> "https://zm.example"
        }

        val config = ZgCookieEndpointConfig.create(isQA)

        // Dedicated OkHttpClient without the shared client's interceptors, reusing its cookie jar
        val downgradeApi: Lazy<OAuthCookieDowngradeApi> = lazy {
            // Only the cookie jar is taken from the shared client, so cookies this client stores
            // go into that same jar object.
            val cookieJar = okHttpClientProvider.get().cookieJar
            val downgradeOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .also {
                    cookieJar?.let { jar ->
                        it.cookieJar(jar)
                    }
                }
                .build()

            // Moshi converts response bodies, and every endpoint path resolves against the host
            // chosen above.
            val downgradeRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(downgradeOkHttpClient)
                .build()
            downgradeRetrofit.create(OAuthCookieDowngradeApi::class.java)
        }

        return LazyOAuthCookieManager(
            api = downgradeApi,
            authTokenProvider = tokenRepository,
            cookieManager = cookieManagerProvider.get(),
            config = config,
            ioDispatcher = coroutineDispatcherProvider.io
        )
    }

    companion object
}
