/*
 * Adds RUM attributes to network resources: the two Apollo operation headers are renamed through
 * apolloRumMap, and all other headers are dropped.
 */
package com.zg.android.monitoring.impl

import com.datadog.android.rum.RumResourceAttributesProvider

import okhttp3.Request
import okhttp3.Response

class ZillowApolloResourceAttributesMapper : RumResourceAttributesProvider {

    private val apolloRumMap = mapOf(
        "X-APOLLO-OPERATION-NAME" to "apolloQueryName",
        "X-APOLLO-OPERATION-ID" to "apolloQueryId",
    )

    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?,
    ): Map<String, Any?> {
        // Names are upper-cased before lookup, so header case does not matter, and toMap keeps the
        // last value of a repeated header.
        return request.headers.mapNotNull { (key, value) ->
            apolloRumMap.get(key.uppercase())?.let { it to value }
        }.toMap()
    }
}
