package com.galvedex.android.messaging.impl.data

import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Keys the media the user has picked for the next message of a conversation.
 */
data class MessagingMediaSelectionKey(
    val conversationId: ConversationId,
) : MediaSelectionKey
