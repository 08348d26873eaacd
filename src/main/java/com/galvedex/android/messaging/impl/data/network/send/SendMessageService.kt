package com.galvedex.android.messaging.impl.data.network.send

import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel

/**
 * Sends one message to the server and returns the server's copy of it.
 */
interface SendMessageService {
    suspend fun sendMessage(messageInput: MessageInput): Result<MessageModel>
}
