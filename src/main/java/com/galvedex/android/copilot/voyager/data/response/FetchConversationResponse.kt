package com.galvedex.android.copilot.voyager.data.response

import com.squareup.moshi.JsonClass

/**
 * Reply to fetch-conversation-id: the id of the user's copilot conversation.
 */
@JsonClass(generateAdapter = true)
data class FetchConversationResponse(
    val conversationId: String
)
