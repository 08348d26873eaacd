/*
 * Rebuilds each outgoing OkHttp request with the configured headers, then passes it on down the
 * chain.
 */
package com.galvedex.android.feature.econsent.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add headers
 */
internal class EconsentNetworkInterceptor(private val headerList: List<EconsentHeaderData>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return execute(chain)
    }

    /**
     * Executes headers addition
     */
    private fun execute(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // builder.header replaces any existing header of the same name, so a later list entry
        // overrides an earlier one and the request's own value; entries with a null value leave
        // the request unchanged.
        headerList.forEach { header ->
            header.headerValue?.let { value ->
                builder.header(header.headerName, value)
            }
        }
        return chain.proceed(builder.build())
    }
}
