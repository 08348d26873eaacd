/*
 * Answers every Apollo HTTP request with one fixed JSON string and status 200, so queries resolve
 * from local data without a network call.
 */
package com.galvedex.android.showcase.module.demolistings.impl.networking

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpEngine
import okio.Buffer

/**
 * Custom HttpEngine that returns a static JSON string instead of fetching from network.
 */
class JsonStringHttpEngine(
    private val jsonString: String
) : HttpEngine {
    override suspend fun execute(request: HttpRequest): HttpResponse {
        // Builds a new buffer on every call, because reading a response body consumes it; the
        // request's contents are never looked at.
        val buffer = okio.Buffer().writeUtf8(jsonString)
        
        return HttpResponse.Builder(statusCode = 200)
            .body(buffer)
            .addHeader("Content-Type", "application/json")
            .build()
    }

    override fun dispose() {
        // No resources to dispose
    }
}
