package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's global query parameters to every request's URL.
 */
class AddGlobalParamsInterceptor(private val params: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        params.forEach { (name, value) -> url.addQueryParameter(name, value) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
