/*
 * Parses one page of conversations as NestedConversation items, plus the page's conversation count
 * read from pageConversationCount.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedGetAllResponse(
    @Json(name = "conversations") val conversations: List<NestedConversation>,
    @Json(name = "pageConversationCount") val pageConversationCount: Int,
)
