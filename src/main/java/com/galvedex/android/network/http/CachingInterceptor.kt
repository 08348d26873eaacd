package com.galvedex.android.network.http

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Answers repeated requests that carry the cache key header from memory (see interceptCached).
 */
class CachingInterceptor : Interceptor {
    internal val inFlightRequests = ConcurrentHashMap<String, Semaphore>()
    internal val responseCache = ConcurrentHashMap<String, Response>()

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking { interceptCached(chain) }
}

internal fun String.toSha1(): String =
    MessageDigest.getInstance("SHA-1").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * The cache key header only steers the cache and never goes out.
 */
internal fun Request.removeCacheHeader(): Request = newBuilder().removeHeader("zillow-cache-key-extra").build()

/**
 * A response with its own copy of the body; this one stays readable (the body is peeked, not
 * consumed), so a cached response can be handed out any number of times.
 */
internal fun Response.cloneBody(): Response = newBuilder().body(peekBody(Long.MAX_VALUE)).build()
