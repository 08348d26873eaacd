package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets instrumented test runs through the bot protection: every request carries the given
 * PerimeterX access token.
 */
class EspressoPxInterceptor(private val accessToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(PX_ACCESS_TOKEN_HEADER, accessToken)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val PX_ACCESS_TOKEN_HEADER = "x-px-access-token"
    }
}
