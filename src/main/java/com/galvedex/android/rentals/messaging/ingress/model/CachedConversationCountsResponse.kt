package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonClass

/**
 * The conversation-counts reply: its payload, whether the call succeeded and the HTTP status.
 */
@JsonClass(generateAdapter = true)
data class CachedConversationCountsResponse(
    val response: CachedConversationCount? = null,
    val success: Boolean? = null,
    val httpStatus: Long? = null,
)
