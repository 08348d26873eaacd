/*
 * Drives OkhttpTimeZoneApi through an OkHttpClient whose interceptor answers every call itself
 * with a chosen code and body, so no network is used. getTimeZone reports through a callback, so
 * the helper blocks on a latch until onApiCallEnd hands over the ApiResponse. The tests cover
 * three answers: a 200 with status OK gives the timeZoneId, a 200 with ZERO_RESULTS gives that
 * error and no zone, and a 500 gives SERVER_ERROR.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.ApiResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The media stream's time-zone lookup: the service's timeZoneId on OK, its status as the error
 * otherwise, and an HTTP failure as that code's error.
 */
class OkhttpTimeZoneApiTest {

    /**
     * The interceptor writes this field and the tests read it after the call, to check the URL
     * that getTimeZone built.
     */
    private var requestedUrl: String? = null

    private fun answer(code: Int, body: String): ApiResponse<String?, TimeZoneApi.TimeZoneApiError?> {
        // The interceptor never calls proceed, so the Response it builds is the entire reply.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requestedUrl = chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val latch = CountDownLatch(1)
        var result: ApiResponse<String?, TimeZoneApi.TimeZoneApiError?>? = null
        OkhttpTimeZoneApi(client).getTimeZone(
            TimeZoneApi.GetTimeZoneApiInput(ZGeoPoint(47.6, -122.3)),
            object : TimeZoneApi.GetTimeZoneCallback {
                override fun onApiCallStart(input: TimeZoneApi.GetTimeZoneApiInput?) = Unit
                override fun onApiCallEnd(
                    input: TimeZoneApi.GetTimeZoneApiInput?,
                    response: ApiResponse<String?, TimeZoneApi.TimeZoneApiError?>?,
                ) {
                    result = response
                    latch.countDown()
                }
            },
        )
        // The five-second bound makes a callback that never arrives fail the test instead of
        // hanging it.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun okAnswerGivesTheZoneId() {
        val response = answer(200, """{"status": "OK", "timeZoneId": "America/Los_Angeles"}""")
        assertEquals("America/Los_Angeles", response.response)
        // The point 47.6, -122.3 goes out with six decimals, as location=47.600000,-122.300000.
        assertTrue(requestedUrl!!.contains("location=47.600000,-122.300000"))
    }

    @Test
    fun otherStatusesAndHttpFailuresAreErrors() {
        val zero = answer(200, """{"status": "ZERO_RESULTS"}""")
        assertNull(zero.response)
        assertEquals(TimeZoneApi.TimeZoneApiError.ZERO_RESULTS, zero.error!!.error)
        // A 500 with an empty body maps to SERVER_ERROR without any status field to read.
        assertEquals(TimeZoneApi.TimeZoneApiError.SERVER_ERROR, answer(500, "").error!!.error)
    }
}
