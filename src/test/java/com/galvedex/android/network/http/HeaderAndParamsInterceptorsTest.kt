/*
 * Chains the three interceptors ahead of one that captures the outgoing request and answers 200,
 * so the assertions see the request exactly as the network would.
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

/** The app's query parameters and headers as they reach the network. */
class HeaderAndParamsInterceptorsTest {

    @Test
    fun globalParamsAndHeadersAreAddedToEachRequest() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AddGlobalParamsInterceptor(mapOf("client" to "rentals", "device" to "abc")))
            .addInterceptor(AddCommonHeadersInterceptor(mapOf("User-Agent" to "Rentals/1.0")))
            .addInterceptor(AddFlashMobHeadersInterceptor(mapOf("X-System" to "Android")))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()

        // The request already carries a query parameter and a User-Agent header, so the test
        // covers both adding to and replacing what the caller set.
        client.newCall(Request.Builder().url("https://zm.example.com/search?q=1").header("User-Agent", "okhttp").build()).execute()

        // The caller's own query parameter survives alongside the two added ones.
        assertEquals("1", sent!!.url.queryParameter("q"))
        assertEquals("rentals", sent!!.url.queryParameter("client"))
        assertEquals("abc", sent!!.url.queryParameter("device"))
        // Only one User-Agent value remains, so the common header replaces the caller's value
        // rather than adding a second one.
        assertEquals(listOf("Rentals/1.0"), sent!!.headers("User-Agent"))
        assertEquals("Android", sent!!.header("X-System"))
    }
}
