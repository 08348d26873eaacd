/*
 * Stamps each outgoing request with the bearer token currently in storage, replacing any
 * Authorization header already on it; with a blank token, which is the storage's starting state,
 * the request goes on untouched.
 */
package com.callano.android.oauth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OAuthHeaderInterceptor(
    private val oAuthTokensStorageProvider: OAuthTokensStorageProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request =
            if (oAuthTokensStorageProvider.accessToken().isNotBlank()) {
                chain
                    .request()
                    .newBuilder()
                    .header(
                        "Authorization",
                        "Bearer ${oAuthTokensStorageProvider.accessToken()}"
                    )
                    .build()
            } else {
                chain
                    .request()
            }
        return chain.proceed(request)
    }
}
