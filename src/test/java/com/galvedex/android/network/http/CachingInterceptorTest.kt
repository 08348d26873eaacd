/*
 * Places CachingInterceptor ahead of an interceptor that answers from a queue of canned replies
 * and records each request that reaches it, so the sent list counts real network trips. A
 * successful reply for a cache key is served from memory afterwards. Requests with another key or
 * with no key still go to the network.
 */
package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class CachingInterceptorTest {
    private val sent = mutableListOf<Request>()
    /**
     * Each network trip consumes one reply. removeFirst throws on an empty queue, so an unexpected
     * extra trip fails the test.
     */
    private val replies = ArrayDeque<Pair<Int, String>>()

    // Stands for the network: answers with the queued replies and records what was sent.
    private val network = Interceptor { chain ->
        sent += chain.request()
        val (code, body) = replies.removeFirst()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .body(body.toResponseBody()).build()
    }
    /**
     * The caching interceptor is added first, so it can answer a request before the recording
     * interceptor ever sees it.
     */
    private val client = OkHttpClient.Builder().addInterceptor(CachingInterceptor()).addInterceptor(network).build()

    private fun get(cacheKey: String?): String {
        val builder = Request.Builder().url("https://api.test/a")
        // A null key sends the request without the cache-key header.
        cacheKey?.let { builder.header("zillow-cache-key-extra", it) }
        return client.newCall(builder.build()).execute().use { it.body!!.string() }
    }

    @Test
    fun `keyed successful responses are served from memory and the key header never goes out`() {
        replies += listOf(200 to "first", 200 to "second", 200 to "third")

        assertEquals("first", get("k"))
        assertEquals("first", get("k"))
        assertEquals("first", get("k"))
        // A different key misses the cache, and a request with no key bypasses it entirely, so
        // each of these costs a trip.
        assertEquals("second", get("other"))
        assertEquals("third", get(null))

        assertEquals(3, sent.size)
        // The cache-key header is removed before the request goes on, even on the trips that
        // missed the cache.
        assertEquals(listOf(null, null, null), sent.map { it.header("zillow-cache-key-extra") })
    }

    @Test
    fun `failed responses are not cached`() {
        replies += listOf(500 to "error", 200 to "ok")

        assertEquals("error", get("k"))
        // The 500 reply was not stored, so this call makes a second trip. Its 200 reply is then
        // cached for the call after it.
        assertEquals("ok", get("k"))
        assertEquals("ok", get("k"))
        assertEquals(2, sent.size)
    }
}
