/*
 * Parses a list of NestedConversation items and the hasNextPage boolean, both required keys in the
 * JSON object.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedGetLatestResponse(
    @Json(name = "conversations") val conversations: List<NestedConversation>,
    @Json(name = "hasNextPage") val hasNextPage: Boolean,
)
