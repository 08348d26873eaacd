/*
 * Parses a raw query string into a QueryParams map without URL-decoding; null input or no valid
 * pairs gives an empty map, and duplicate keys keep the last value.
 */
package com.zg.android.auth.pub

data class QueryParams(val params: Map<String, String>) {

    companion object {

        /**
         * Builds a [QueryParams] instance from a [String]
         */
        fun fromString(stringValue: String?): QueryParams {
            // Strips every '?', so "?a=1&b=2" becomes a=1, b=2.
            return stringValue
                ?.replace(
                    oldValue = "?",
                    newValue = ""
                )
                ?.trim()
                ?.split("&")
                ?.mapNotNull { item ->
                    item
                        .split("=")
                        .let { items ->
                            if (items.size == 2) {
                                items.first() to items.last()
                            } else {
                                // Items without exactly one '=', such as "flag" or "a=b=c", are
                                // dropped.
                                null
                            }
                        }
                }
                ?.toMap()
                ?.let { transformedMap ->
                    QueryParams(params = transformedMap)
                }
                ?: QueryParams(params = emptyMap())
        }
    }
}
