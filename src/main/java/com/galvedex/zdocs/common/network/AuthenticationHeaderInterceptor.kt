package com.galvedex.zdocs.common.network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the current token as a bearer Authorization header; a request goes bare when there is none. */
class AuthenticationHeaderInterceptor(private val tokenProvider: CachedTokenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.token()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(AUTHORIZATION, bearer(token)).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val AUTHORIZATION = "Authorization"

        fun bearer(token: String) = "Bearer $token"
    }
}
