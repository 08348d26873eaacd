/*
 * Models the top-level conversation-count reply, and since every field is nullable and defaults to
 * null, any key may be missing.
 */
package com.galvedex.satellite.model.moshi.conversationCount

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * httpStatus is a Long here, unlike the Int used by the other replies.
 */
@JsonClass(generateAdapter = true)
data class ConversationsCount(
    @Json(name = "response")
    var response: ConversationsCountResponse? = null,
    @Json(name = "success")
    var success: Boolean? = null,
    @Json(name = "httpStatus")
    var httpStatus: Long? = null
)
