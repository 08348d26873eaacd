package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.JsonClass

/**
 * Folder and progress flags of a listing conversation. Every flag is optional: a key the server
 * leaves out stays null.
 */
@JsonClass(generateAdapter = true)
data class ConversationStatus(
    var isArchived: Boolean? = null,
    var isSpam: Boolean? = null,
    var isScheduled: Boolean? = null,
    var isInvitedToApply: Boolean? = null
)
