package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the headers every request of the app carries, such as its User-Agent.
 */
class AddCommonHeadersInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
