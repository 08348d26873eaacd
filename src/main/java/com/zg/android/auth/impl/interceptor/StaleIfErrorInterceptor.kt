package com.zg.android.auth.impl.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * When the network fails, answers from the HTTP cache even if the cached response is stale; with
 * nothing cached the network error is thrown as before.
 */
internal class StaleIfErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (networkError: IOException) {
            val cached = chain.proceed(
                request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            )
            // OkHttp answers 504 when FORCE_CACHE finds nothing usable in the cache.
            if (cached.code == HTTP_GATEWAY_TIMEOUT) {
                cached.close()
                throw networkError
            }
            cached
        }
    }

    private companion object {
        const val HTTP_GATEWAY_TIMEOUT = 504
    }
}
