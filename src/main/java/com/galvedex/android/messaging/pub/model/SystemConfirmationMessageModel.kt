package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * A message that is rendered as a system confirmation.
 */
public data class SystemConfirmationMessageModel(
    override val id: MessageId,
    override val conversationId: ConversationId,
    override val senderId: ParticipantId,
    override val createDate: MessagingDate?,
    override val text: String,
    override val localId: LocalMessageId = LocalMessageId(),
    override val features: MessageFeatures,
    val icon: ZgIlluminateIcon?,
    val hyperlink: MessageHyperlink?,
) : MessageModel
