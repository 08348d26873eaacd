package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Vibratable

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
