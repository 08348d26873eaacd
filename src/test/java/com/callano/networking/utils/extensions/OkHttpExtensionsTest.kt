/*
 * Exercises the OkHttp extension functions using clients whose interceptor answers without
 * touching the network. send suspends, returns a NetworkResponse, and reports each status code or
 * failure to a CallAdapterLogger. sendSynchronously blocks and returns the body text. The tests
 * check both the results and what the logger saw.
 */
package com.callano.networking.utils.extensions

import com.callano.networking.models.NetworkResponse
import com.callano.networking.retrofit.calladapter.utils.logger.CallAdapterLogger
import com.callano.networking.utils.RequestBuilder
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How an answer becomes a NetworkResponse or a blocking result: 2xx gives the body, any other code
 * its error body and code, a failed connection a network error.
 */
class OkHttpExtensionsTest {

    /**
     * These lists record the logger's calls. JUnit 4 creates a new test instance for each test
     * method, so every test starts with empty lists.
     */
    private val codes = mutableListOf<Int>()
    private val failures = mutableListOf<Throwable>()
    private val logger = object : CallAdapterLogger {
        override fun logResponse(request: Request, code: Int) { codes += code }
        override fun logFailure(request: Request, error: Throwable) { failures += error }
    }

    /**
     * The interceptor builds the response itself and never calls proceed, so no connection is
     * opened. The status code and body are exactly what the test passes in.
     */
    private fun clientAnswering(code: Int, body: String) = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status $code")
                .body(body.toResponseBody())
                .build()
        })
        .build()

    /**
     * Only the URL is set, and the interceptors never use it, so every call gets the same request.
     */
    private val request = Request.Builder().url("https://example.com/api").build()

    @Test
    fun answersBecomeContentOrApiError() = runBlocking {
        assertEquals(NetworkResponse.Content("ok"), clientAnswering(200, "ok").send(request, logger))
        assertEquals(NetworkResponse.ApiError("missing", 404), clientAnswering(404, "missing").send(request, logger))
        // The logger sees each status code in call order, 200 then 404, so an error response is
        // logged as a response, not as a failure.
        assertEquals(listOf(200, 404), codes)
    }

    @Test
    fun failedConnectionBecomesNetworkError() = runBlocking {
        // Throwing an IOException from the interceptor makes the call fail the way a lost
        // connection would.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { throw IOException("offline") }).build()

        val result = client.send(request, logger)

        assertTrue(result is NetworkResponse.NetworkError)
        // single() also proves that logFailure ran exactly once, and the original exception
        // message reaches it.
        assertEquals("offline", failures.single().message)
    }

    @Test
    fun blockingSendGivesTheBodyOrThrowsOnAnErrorCode() {
        assertEquals("body", clientAnswering(200, "body").sendSynchronously(RequestBuilder("https://example.com/a")))
        // A 500 does not return its body. sendSynchronously throws an IOException whose message is
        // "HTTP" followed by the code.
        val error = runCatching { clientAnswering(500, "boom").sendSynchronously(RequestBuilder("https://example.com/a")) }
            .exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("HTTP 500", error?.message)
    }
}
