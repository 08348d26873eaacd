/*
 * Carries one page of conversation results decoded by a generated Moshi adapter, with page counts,
 * a start index and a next-page flag.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key takes its default: an empty conversations list, hasNextPage false, and null
 * counts. An explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class Response(
    @Json(name = "conversations")
    var conversations: List<Conversation>? = mutableListOf(),
    @Json(name = "queryFullConversationCount")
    var queryFullConversationCount: Long? = null,
    @Json(name = "queryFullMessageCount")
    var queryFullMessageCount: Long? = null,
    @Json(name = "pageConversationCount")
    var pageConversationCount: Long? = null,
    @Json(name = "hasNextPage")
    var hasNextPage: Boolean? = false,
    @Json(name = "pageStartIndex")
    var pageStartIndex: Long? = null,
)
