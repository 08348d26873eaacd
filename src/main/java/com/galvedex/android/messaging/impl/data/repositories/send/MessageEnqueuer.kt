package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput

/**
 * Puts outgoing messages on the send queue, retries failed ones and takes them off again.
 */
interface MessageEnqueuer {
    suspend fun enqueueMessage(message: MessageInput)

    suspend fun retryMessage(id: LocalMessageId)

    suspend fun removeMessage(id: LocalMessageId)
}
