/*
 * Builds fake auth clients and interceptor chains with java.lang.reflect.Proxy, each answering one
 * method and throwing for any other. It checks that CompositeZgAuthClient picks its left or right
 * client on each intercept, using a predicate it reads at call time. The right client is held as a
 * Lazy so the test can see it was never created.
 */
package com.zg.android.auth.android.pub

import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The composite auth client: each request goes through the interceptor of the client chosen at that moment. */
class CompositeZgAuthClientTest {

    private fun client(name: String): ZgAuthClient {
        // Answers with a 200 response whose message is the client's name, so the result shows
        // which client handled the request.
        val interceptor = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message(name).build()
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZgAuthClient::class.java)) { _, method, _ ->
            if (method.name == "getZgAuthOkHttpInterceptor") interceptor else throw UnsupportedOperationException(method.name)
        } as ZgAuthClient
    }

    private fun chain(): Interceptor.Chain {
        val request = Request.Builder().url("https://example.com/").build()
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, _ ->
            if (method.name == "request") request else throw UnsupportedOperationException(method.name)
        } as Interceptor.Chain
    }

    @Test
    fun requestsFollowTheClientChosenAtEachCall() {
        // Changing this variable between calls switches the chosen client without rebuilding the
        // composite.
        var useQa = true
        val prod = lazy { client("prod") }
        val composite = CompositeZgAuthClient.newInstance(
            shouldUseLeftClient = { useQa },
            lazyLeftClient = lazy { client("qa") },
            lazyRightClient = prod,
        )

        assertEquals("qa", composite.zgAuthOkHttpInterceptor.intercept(chain()).message)
        // The client not chosen is never built.
        assertFalse(prod.isInitialized())

        // The predicate is read again on the next call, so the same composite now routes to prod.
        useQa = false
        assertEquals("prod", composite.zgAuthOkHttpInterceptor.intercept(chain()).message)
    }
}
