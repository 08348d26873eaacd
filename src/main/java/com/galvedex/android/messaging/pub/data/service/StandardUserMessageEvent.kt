package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Vibratable

/**
 * Event for standard user text messages.
 */
data class StandardUserMessageEvent(
    override val conversationId: ConversationId,
    override val messageId: MessageId,
    val clientMessageId: MessageId?,
    val senderId: ParticipantId,
    val text: String,
    val createDate: String?,
    val status: MessageStatus,
    val isSilent: Boolean,
) : InboxChannelEvent, Vibratable, MessageEvent
