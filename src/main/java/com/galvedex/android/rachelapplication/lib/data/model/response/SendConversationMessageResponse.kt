package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The conversation a sent message went to. */
@Keep
data class SendConversationMessageResponse(
    val conversationId: String?,
)
