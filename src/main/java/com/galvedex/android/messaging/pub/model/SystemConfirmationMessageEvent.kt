package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * Event for confirmation system messages.
 */
data class SystemConfirmationMessageEvent(
    override val conversationId: ConversationId,
    override val messageId: MessageId,
    val senderId: ParticipantId,
    val messageText: String,
    val createDate: String,
    val icon: ZgIlluminateIcon?,
    val isSilent: Boolean,
) : InboxChannelEvent, Vibratable, MessageEvent
