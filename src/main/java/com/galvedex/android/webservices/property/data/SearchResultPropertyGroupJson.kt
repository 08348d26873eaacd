/*
 * Wraps a grouped property as a search result tagged PROPERTY_GROUP, reading the JSON key property
 * into propertyGroup.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultPropertyGroupJson(
    @Json(name = "property") val propertyGroup: PropertyGroupJson?,
) : SearchResultJson(SearchResultTypeJson.PROPERTY_GROUP, null)
