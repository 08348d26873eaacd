/*
 * Wraps a single property, read from the JSON key property, as a search result tagged PROPERTY.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultPropertyJson(
    @Json(name = "property") val property: PropertyJson?,
) : SearchResultJson(SearchResultTypeJson.PROPERTY, null)
