/*
 * A Moshi model that pairs a required semantic event name with optional topic tags.
 */
package com.galvedex.android.tourmanagement.tmp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null topic_tag_txt key parses to null, not to an empty list.
 */
@JsonClass(generateAdapter = true)
data class ZgTourTmpClickstreamSemantic(
    @Json(name = "semantic_event_nm") val semanticEvent: String,
    @Json(name = "topic_tag_txt") val topicTags: List<String>?
)
