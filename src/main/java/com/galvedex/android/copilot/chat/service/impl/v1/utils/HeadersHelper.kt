package com.galvedex.android.copilot.chat.service.impl.v1.utils

import com.apollographql.apollo.api.http.HttpHeader

/**
 * Helper utility for managing consistent HTTP headers across all API requests.
 * Ensures header consistency between different request methods.
 */
internal object HeadersHelper {

    /**
     * Every call shares this one read-only list, so all requests send identical headers.
     */
    private val DEFAULT_HEADERS = listOf(
        HttpHeader("x-z-enable-oauth-conversion", "true")
    )

    /**
     * Creates the default list of HTTP headers.
     * This ensures consistent headers across all API requests.
     *
     * @return List of HttpHeaders to use in API calls
     */
    fun createHeaders(): List<HttpHeader> {
        return DEFAULT_HEADERS
    }
}
