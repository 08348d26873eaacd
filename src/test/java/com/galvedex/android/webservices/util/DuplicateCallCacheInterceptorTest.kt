/*
 * Runs OkHttp calls through DuplicateCallCacheInterceptor with a 2500 window and a clock lambda
 * that reads the mutable now field. Behind it, a fake network interceptor counts calls and puts
 * the count into each answer's body. Because the body text names the call number, a reused answer
 * shows up as an older number. The tests move now by hand to probe both edges of the window and
 * check that a failed code is not kept.
 */
package com.galvedex.android.webservices.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The interceptor the home and building details Retrofit is wrapped with: an identical request
 * within the window is answered from the earlier success.
 */
class DuplicateCallCacheInterceptorTest {

    private var now = 0L
    private var networkCalls = 0
    private var nextCode = 200

    /**
     * Order matters: the cache interceptor comes first, so an answer it serves never reaches the
     * counting interceptor and leaves networkCalls unchanged.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(DuplicateCallCacheInterceptor(2500) { now })
        .addInterceptor { chain ->
            networkCalls++
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(nextCode)
                .message("m")
                .body("answer $networkCalls".toResponseBody("application/json".toMediaType()))
                .build()
        }
        .build()

    /**
     * use closes the response after its body is read into a string.
     */
    private fun post(body: String): String = client.newCall(
        Request.Builder().url("http://api.test/details")
            .post(body.toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { it.body!!.string() }

    @Test
    fun sameRequestWithinWindowIsAnsweredOnceOtherwiseGoesOut() {
        assertEquals("answer 1", post("""{"zpid":1}"""))
        // 2499 after the first call at 0 is still inside the window, so the stored answer 1 comes
        // back.
        now = 2499
        assertEquals("answer 1", post("""{"zpid":1}"""))
        // A different body is a different request, so it goes out even inside the window.
        assertEquals("answer 2", post("""{"zpid":2}"""))
        // At 2500 the answer from time 0 has expired, even though a cached hit was served at 2499,
        // so serving a hit does not restart the window.
        now = 2500
        assertEquals("answer 3", post("""{"zpid":1}"""))
        assertEquals(3, networkCalls)
    }

    @Test
    fun failedAnswersAreNotReused() {
        // With code 500 the first answer is not stored, so the identical post that follows goes
        // out and gets answer 2.
        nextCode = 500
        post("""{"zpid":1}""")
        nextCode = 200
        assertEquals("answer 2", post("""{"zpid":1}"""))
    }
}
