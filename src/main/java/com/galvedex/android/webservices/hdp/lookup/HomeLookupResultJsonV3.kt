package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.galvedex.android.webservices.property.data.SearchResultJson

/**
 * Response of the v3 home lookup. Every field is nullable, so a response missing either key
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class HomeLookupResultJsonV3(
    val responseMetadata: ApiResponseMetadataJson?,

    val lookupResults: List<SearchResultJson>?
)
