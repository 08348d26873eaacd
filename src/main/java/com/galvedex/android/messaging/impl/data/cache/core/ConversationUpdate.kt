/*
 * The closed set of changes a cached conversation can receive. Each subclass carries only the data
 * its handler needs, so the when in updateConversation can be exhaustive.
 */
package com.galvedex.android.messaging.impl.data.cache.core

import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel

internal sealed class ConversationUpdate {
    /**
     * When clientMessageId is set, it is a key under which a locally queued copy may already be
     * stored; upsertMessage checks it before message.id.
     */
    data class NewMessage(
        val message: MessageModel,
        val clientMessageId: MessageId?,
        val isSilent: Boolean,
    ) : ConversationUpdate()

    /**
     * A null updatedMessage means the send failed, and the handler marks the original FAILED
     * instead of replacing it.
     */
    data class QueuedMessageUpdate(val originalMessageId: MessageId, val updatedMessage: StandardMessageModel?) :
        ConversationUpdate()

    data class UpdateExistingMessage(val message: MessageModel) : ConversationUpdate()

    data class QueueNewMessage(val message: MessageInput) : ConversationUpdate()

    data class UpdatePreviewOnly(val message: MessageModel, val isSilent: Boolean) : ConversationUpdate()

    data class AddPage(val page: ConversationModel) : ConversationUpdate()
}
