package com.galvedex.android.messaging.impl.data

import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId

/**
 * Keys the media uploads of one outgoing message.
 */
data class MessageUploadKey(
    val conversationId: ConversationId,
    val messageId: LocalMessageId,
) : MediaUploadKey
