/*
 * Caches successful responses per key and makes concurrent requests with the same key wait for one
 * another, so only the first of them reaches the network.
 */
package com.galvedex.android.network.http

import com.galvedex.android.util.ZLog
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.Interceptor
import okhttp3.Response

internal suspend fun CachingInterceptor.interceptCached(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The key is the SHA-1 of the URL plus the extra header value. Without that header, the
    // request skips the cache entirely.
    val key = request.header("zillow-cache-key-extra")
        ?.let { extraKey -> (request.url.toString() + extraKey).toSha1() }
        ?: return chain.proceed(request.removeCacheHeader())

    val semaphore = inFlightRequests.computeIfAbsent(key) { Semaphore(1) }
    return semaphore.withPermit {
        val cachedResponse = responseCache[key]
        if (cachedResponse == null) {
            ZLog.verbose("CachingInterceptor: MISS for ${request.url}")
            chain.proceed(request.removeCacheHeader()).also { response ->
                if (response.isSuccessful) {
                    ZLog.verbose("CachingInterceptor: STORE for ${request.url}")
                    responseCache[key] = response.cloneBody()
                }
            }
        } else {
            ZLog.verbose("CachingInterceptor: HIT for ${request.url}")
            cachedResponse.cloneBody()
        }
    }
}
