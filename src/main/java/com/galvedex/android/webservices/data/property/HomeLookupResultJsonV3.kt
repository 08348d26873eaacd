/*
 * Models a home lookup response, holding nullable metadata plus a nullable list of search results,
 * for Moshi to generate a JSON adapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeLookupResultJsonV3(
    val responseMetadata: ApiResponseMetadataJson?,

    val lookupResults: List<SearchResultJson>?
)
