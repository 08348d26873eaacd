package com.galvedex.android.messaging.pub.usecase.conversation

import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Names the conversation whose stream is asked for.
 */
data class GetConversationStreamInput(val conversationId: ConversationId)
