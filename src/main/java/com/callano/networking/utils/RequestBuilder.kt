package com.callano.networking.utils

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.RequestBody

/**
 * What a request is made of: its url, method, body and headers, and the tag cancelRequest finds
 * it by.
 */
class RequestBuilder(
    val url: String,
    val method: String = "GET",
    val body: RequestBody? = null,
    val headers: Map<String, String> = emptyMap(),
    val tag: String? = null,
) {
    fun build(): Request =
        Request.Builder()
            .url(url)
            .method(method, body)
            .headers(headers.toHeaders())
            .tag(String::class.java, tag)
            .build()
}
