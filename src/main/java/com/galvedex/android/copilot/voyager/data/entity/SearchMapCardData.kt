/*
 * Carries a search map card's summary, query highlights, map images grouped under string keys, and
 * metadata. It also keeps the JSON "query" field as a RawJsonString-marked String in paramsJson.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.data.action.RawJsonString

@JsonClass(generateAdapter = true)
data class SearchMapCardData(
    val summary: String?,
    val queryHighlights: List<String>?,
    val map: Map<String, List<MapImage>>?,
    @Json(name = "query") @RawJsonString val paramsJson: String?,
    val metadata: EntityMetadata?,
)
