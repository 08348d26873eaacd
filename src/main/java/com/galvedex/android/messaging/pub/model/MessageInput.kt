/*
 * Carries one outgoing message's sendable text and attachments, keyed by a client-side id, with an
 * optional parent message reference.
 */
package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.media.model.MessageMediaItem

data class MessageInput(
    val conversationId: ConversationId,
    val messageBody: MessageText.Sendable,
    val clientMessageId: LocalMessageId,
    val userId: ParticipantId,
    val attachments: List<MessageMediaItem>,
    val parentMessageId: MessageId?
)
