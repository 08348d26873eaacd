/*
 * Drives the Retrofit forgot-password client against an OkHttp client whose only interceptor
 * records each request and its body text, then answers 200 with an empty body, so no network is
 * touched. The test starts with the queue holding calls and checks that nothing was recorded. It
 * then releases the queue and waits on a latch that the callback's onApiCallEnd counts down. Only
 * after the latch opens does it inspect the single recorded request, its body and the response
 * passed to the callback.
 */
package com.galvedex.android.webservices.retrofit.auth

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.ForgotPasswordApiErrorV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.ForgotPasswordApiInputV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.IForgotPasswordApiCallbackV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.LandingPageApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The password-reset email: the request waits while the PerimeterX queue holds calls, then goes
 * out as one JSON POST of the email and landing page, and the callback gets the raw response.
 */
class RetrofitForgotPasswordApiV2Test {

    /**
     * Thread-safe lists, because the interceptor may run on a different thread from the test's
     * later reads.
     */
    private val sent = CopyOnWriteArrayList<Request>()
    private val sentBodies = CopyOnWriteArrayList<String>()

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://www.example.com/")
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                sent += request
                // The body is copied into a Buffer here so its text is still available for the
                // JSON check after the call ends; request.body!! expects the request to have a
                // body, as this POST does.
                sentBodies += Buffer().also { request.body!!.writeTo(it) }.readUtf8()
                // The response is built without chain.proceed, so the interceptor ends the chain
                // and every call gets 200 with an empty body.
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body("".toResponseBody())
                    .build()
            }.build()
        )
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()

    @Test
    fun `the reset request waits for the queue and is sent as JSON`() {
        // Starting in the holding state means forgotPassword must hold the request rather than
        // send it.
        val queue = ShouldQueue(true)
        val done = CountDownLatch(1)
        // Written on the callback's thread; the latch's countDown and await make that write
        // visible to the test thread once await returns true.
        var result: ApiResponse<retrofit2.Response<Unit>, ForgotPasswordApiErrorV2>? = null
        val callback = object : IForgotPasswordApiCallbackV2 {
            override fun onApiCallStart(input: ForgotPasswordApiInputV2?) = Unit
            override fun onApiCallEnd(
                input: ForgotPasswordApiInputV2?,
                response: ApiResponse<retrofit2.Response<Unit>, ForgotPasswordApiErrorV2>?,
            ) {
                result = response
                done.countDown()
            }
        }

        RetrofitForgotPasswordApiV2(retrofit, queue).forgotPassword(
            ForgotPasswordApiInputV2("renter@example.com", LandingPageApiInput("/reset")),
            callback,
        )
        // Checked right after forgotPassword returns; this shows only that nothing had gone out by
        // then.
        assertTrue("nothing is sent while the queue holds calls", sent.isEmpty())

        queue.setShouldQueue(false)
        // await returns false after ten seconds without a countDown, which fails the test instead
        // of letting it hang.
        assertTrue(done.await(10, TimeUnit.SECONDS))

        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("/api/public/v1/mobile-auth/accounts/password/reset/email", request.url.encodedPath)
        assertEquals("true", request.header("AddFlashMobHeader"))
        // The body string is compared exactly, so field order and the nesting of landingPage as an
        // object with a path are part of the expectation.
        assertEquals("""{"email":"renter@example.com","landingPage":{"path":"/reset"}}""", sentBodies.single())
        // result!! and response!! fail the test if the callback got no response; 200 is the code
        // the interceptor always returns.
        assertEquals(200, result!!.response!!.code())
    }
}
