/*
 * Moshi model of an event's semantic part: a required event name and a nullable list of topic
 * tags.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmpClickstreamSemantic(
    @Json(name = "semantic_event_nm") val semanticEvent: String,
    @Json(name = "topic_tag_txt") val topicTags: List<String>?
)
