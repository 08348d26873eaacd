package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Type of a search result, read from its "resultType" key; the polymorphic adapter picks the result class by [serverValue].
 */
enum class SearchResultTypeJson(val serverValue: String) {
    @Json(name = "property")
    PROPERTY("property"),

    @Json(name = "propertyGroup")
    PROPERTY_GROUP("propertyGroup"),

    @Json(name = "unknown")
    UNKNOWN("unknown");
}
