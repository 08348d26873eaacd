package com.callano.android.touring.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given headers to every request, in list order; a header of the same name already on
 * the request is replaced, and one with a null value is left out.
 */
class ZgTourHeaderInterceptor(private val headers: List<ZgTourHeaderData>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { header ->
            header.value?.let { builder.header(header.name, it) }
        }
        return chain.proceed(builder.build())
    }
}
