/*
 * Holds one search result whose JSON key "property" carries a property group, and passes
 * PROPERTY_GROUP to the SearchResultJson base constructor.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.SearchResultJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultPropertyGroupJson(
    @Json(name = "property") val propertyGroup: PropertyGroupJson?
) : SearchResultJson(SearchResultTypeJson.PROPERTY_GROUP)
