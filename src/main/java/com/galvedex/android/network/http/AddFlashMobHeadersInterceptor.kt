package com.galvedex.android.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the device and client headers the mobile API services read (device id, client, versions,
 * device model, system).
 */
class AddFlashMobHeadersInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
