package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonClass

/**
 * The renter's conversation counts; buildingCache is set while the server is still building them.
 */
@JsonClass(generateAdapter = true)
data class CachedConversationCount(
    val unreadCount: Int? = null,
    val notRepliedToCount: Int? = null,
    val totalConversationsCount: Int? = null,
    val buildingCache: Boolean? = null,
)
