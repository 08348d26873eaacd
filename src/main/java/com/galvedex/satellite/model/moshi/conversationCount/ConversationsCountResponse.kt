/*
 * Holds the conversation counters read from the response object of a conversation-count reply.
 */
package com.galvedex.satellite.model.moshi.conversationCount

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each counter and the buildingCache flag default to null, so callers must handle absent values,
 * because a null count is not the same as zero.
 */
@JsonClass(generateAdapter = true)
data class ConversationsCountResponse(
    @Json(name = "unreadCount")
    var unreadCount: Int? = null,

    @Json(name = "notRepliedToCount")
    var notRepliedToCount: Int? = null,

    @Json(name = "totalConversationsCount")
    var totalConversationsCount: Int? = null,

    @Json(name = "buildingCache")
    var buildingCache: Boolean? = null
)
