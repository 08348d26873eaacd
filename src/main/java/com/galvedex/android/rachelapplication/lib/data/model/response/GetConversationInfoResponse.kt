package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The user's conversation with the listing's owner, if there is one. */
@Keep
data class GetConversationInfoResponse(
    val success: Boolean?,
    val response: ConversationInfo?,
) {
    @Keep
    data class ConversationInfo(
        val conversationId: String?,
    )
}
