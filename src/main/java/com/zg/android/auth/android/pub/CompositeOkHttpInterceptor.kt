package com.zg.android.auth.android.pub

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request through the OkHttp interceptor of the client chosen at that moment: the left
 * one while [shouldUseLeftClient] says so, else the right one.
 */
internal class CompositeOkHttpInterceptor(
    private val shouldUseLeftClient: () -> Boolean,
    private val lazyLeftClient: Lazy<ZgAuthClient>,
    private val lazyRightClient: Lazy<ZgAuthClient>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val client = if (shouldUseLeftClient()) lazyLeftClient.value else lazyRightClient.value
        return client.zgAuthOkHttpInterceptor.intercept(chain)
    }
}
