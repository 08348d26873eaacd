package com.galvedex.zdocs.common.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Asks for and declares JSON on every request of the JSON client. */
class JsonHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .build(),
        )
}
