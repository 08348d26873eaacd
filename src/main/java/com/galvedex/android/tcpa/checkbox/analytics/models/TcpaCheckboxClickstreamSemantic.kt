/*
 * Holds the meaning of a clickstream event: a required event name and optional topic tags.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * topicTags is nullable, so a payload without "topic_tag_txt" still parses.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TcpaCheckboxClickstreamSemantic(
    @Json(name = "semantic_event_nm")
    val semanticEvent: String,
    @Json(name = "topic_tag_txt")
    val topicTags: List<String>?,
) : Parcelable
