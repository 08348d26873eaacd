/*
 * Performs an OIDC logout on the IO dispatcher. It reads the stored ID token, looks up the end
 * session endpoint from the discovery response, and calls the logout API with the client id and
 * that token as the logout hint. Every outcome, including thrown exceptions, is turned into a
 * LogoutResult rather than propagated. The companion factory puts the Retrofit service behind a
 * Kotlin lazy, so the HTTP client is only built when the lazy value is first read.
 */
package com.zg.android.auth.impl.logout

import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.interceptor.StaleIfErrorInterceptor
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ZgAuthLogoutRepositoryImpl(
    private val clientId: String,
    private val zgAuthLogoutApi: ZgAuthLogoutApi,
    private val discoveryRepository: ZgAuthDiscoveryRepository,
    private val tokenRepository: ZgAuthTokenRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ZgAuthLogoutRepository {
    override suspend fun performOidcLogout(): LogoutResult =
        withContext(coroutineDispatcherProvider.io) {
            try {
                val idToken = tokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ID_TOKEN)

                // A null or blank token means there is no session to end, so the result is
                // NoIdToken and no network call is made.
                if (idToken.isNullOrBlank()) {
                    return@withContext LogoutResult.NoIdToken
                }

                val discoveryResponse = discoveryRepository.getDiscoveryResponse()
                val endSessionEndpoint = discoveryResponse.endSessionEndpoint
                if (endSessionEndpoint.isNullOrBlank()) {
                    // Without an end session endpoint the logout cannot proceed
                    return@withContext LogoutResult.Failed(IllegalStateException("End session endpoint not available"))
                }

                val response: Response<Unit> =
                    zgAuthLogoutApi.performLogout(
                        endSessionEndpoint = endSessionEndpoint,
                        clientId = clientId,
                        logoutHint = idToken,
                    )

                if (response.isSuccessful) {
                    LogoutResult.Success
                } else {
                    // Reading the error body lets the failure message carry the server's text, and
                    // it is null when no body came back; for example, a 400 gives "OIDC logout
                    // failed with HTTP 400: ..., Body: ...".
                    val errorBody = response.errorBody()?.string()
                    LogoutResult.Failed(
                        Exception(
                            "OIDC logout failed with HTTP ${response.code()}: ${response.message()}, Body: $errorBody",
                        ),
                    )
                }
            } catch (e: Exception) {
                // Errors from the token lookup, from discovery or from the network all end here,
                // so callers get Failed instead of an exception.
                LogoutResult.Failed(e)
            }
        }

    companion object {
        fun newInstance(
            isQA: Boolean,
            clientId: String,
            discoveryRepository: ZgAuthDiscoveryRepository,
            tokenRepository: ZgAuthTokenRepository,
            coroutineDispatcherProvider: CoroutineDispatcherProvider,
        ): ZgAuthLogoutRepository {
            // The lazy delays building OkHttp and Retrofit until its value is first read, and isQA
            // picks the QA or production host as the base URL.
            val client =
                lazy {
                    // Connect, read and write timeouts are each 10 seconds. Redirects are
                    // followed, including those that switch between HTTP and HTTPS, and every
                    // request passes through StaleIfErrorInterceptor.
                    val client =
                        OkHttpClient
                            .Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .followRedirects(true)
                            .followSslRedirects(true)
                            .addInterceptor(StaleIfErrorInterceptor())
                            .build()

                    Retrofit
                        .Builder()
                        .baseUrl(if (isQA) "https://identity.qa.example" else "https://identity.prod.example")
                        .addConverterFactory(MoshiConverterFactory.create())
                        .client(client)
                        .build()
                        .create(ZgAuthLogoutApi::class.java)
                }

            return LazyZgAuthLogoutRepositoryImpl(
                clientId = clientId,
                zgLogoutApiProvider = client,
                discoveryRepository = discoveryRepository,
                tokenRepository = tokenRepository,
                coroutineDispatcherProvider = coroutineDispatcherProvider,
            )
        }
    }
}
