/*
 * Lets an OkHttp-backed Retrofit answer repeated identical requests from memory for a set time.
 * The extension copies the Retrofit with the interceptor added. The interceptor keys each request
 * by method, URL and body text, drops expired entries, and rebuilds a response from a matching
 * entry if one remains. Otherwise it goes to the network. On a 2xx answer it reads the whole body
 * into bytes, stores them with the status line and headers, and returns a new body made from those
 * bytes, since the original body can be read only once.
 */
package com.galvedex.android.webservices.util

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit

/**
 * A copy of this Retrofit whose client answers a request identical to one answered successfully
 * less than durationMillis ago (same method, URL and body) from that earlier answer instead of the
 * network.
 */
fun Retrofit.addDuplicateCallCacheInterceptor(durationMillis: Long): Retrofit {
    // A call factory that is not an OkHttpClient cannot take an interceptor here, so the Retrofit
    // comes back unchanged.
    val client = callFactory() as? OkHttpClient ?: return this
    return newBuilder()
        .client(client.newBuilder().addInterceptor(DuplicateCallCacheInterceptor(durationMillis)).build())
        .build()
}

/**
 * Keeps each successful answer for durationMillis, keyed by the request's method, URL and body.
 */
class DuplicateCallCacheInterceptor(
    private val durationMillis: Long,
    private val clock: () -> Long = System::currentTimeMillis,
) : Interceptor {

    private class CachedResponse(
        val time: Long,
        val code: Int,
        val message: String,
        val protocol: Protocol,
        val headers: okhttp3.Headers,
        val body: ByteArray,
        val contentType: okhttp3.MediaType?,
    )

    /**
     * Shared by every call through this interceptor and guarded by locking on itself; an entry
     * stays until a later request finds it expired.
     */
    private val cache = HashMap<String, CachedResponse>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = keyOf(request)
        /**
         * One timestamp, taken before the network call, serves both expiry and the stored time.
         * Example: durationMillis 5000, stored at 1000; at 5999 it is served, at 6000 it is
         * removed.
         */
        val now = clock()
        synchronized(cache) {
            // A zero or negative durationMillis removes every entry here, so nothing is ever
            // served from the cache.
            cache.entries.removeAll { now - it.value.time >= durationMillis }
            cache[key]?.let { return it.toResponse(request) }
        }

        /**
         * The lock is released during the network call, so two identical requests in flight both
         * reach the network and the later store wins.
         */
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            return response
        }
        val body = response.body
        /**
         * A missing body is stored as zero bytes with a null content type.
         */
        val bytes = body?.bytes() ?: ByteArray(0)
        val cached = CachedResponse(
            now, response.code, response.message, response.protocol, response.headers, bytes, body?.contentType()
        )
        synchronized(cache) {
            cache[key] = cached
        }
        return response.newBuilder().body(bytes.toResponseBody(cached.contentType)).build()
    }

    private fun CachedResponse.toResponse(request: Request): Response =
        Response.Builder()
            .request(request)
            .protocol(protocol)
            .code(code)
            .message(message)
            .headers(headers)
            .body(body.toResponseBody(contentType))
            .build()

    private fun keyOf(request: Request): String {
        val body = Buffer()
        request.body?.writeTo(body)
        // Requests with the same method and URL but different bodies get different keys.
        return request.method + " " + request.url + " " + body.readUtf8()
    }
}
