package com.galvedex.zdocs.upload.models.client

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Declares multipart form data on the file client's requests that carry a body. */
class MultipartFormDataHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val contentType = request.body?.contentType() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Content-Type", contentType.toString()).build())
    }
}
