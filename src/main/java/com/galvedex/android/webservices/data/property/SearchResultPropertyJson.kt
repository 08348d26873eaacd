/*
 * Wraps a single optional PropertyJson read from the "property" key, and passes PROPERTY to the
 * SearchResultJson base constructor.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.SearchResultJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultPropertyJson(
    @Json(name = "property") val property: PropertyJson?
) : SearchResultJson(SearchResultTypeJson.PROPERTY)
