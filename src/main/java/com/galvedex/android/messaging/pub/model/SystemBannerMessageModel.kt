package com.galvedex.android.messaging.pub.model

import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * A message that is rendered as a system banner.
 */
public data class SystemBannerMessageModel(
    override val id: MessageId,
    override val conversationId: ConversationId,
    override val senderId: ParticipantId,
    override val createDate: MessagingDate?,
    override val text: String,
    val title: String?,
    val tone: UpsellCardType?,
    val icon: ZgIlluminateIcon?,
    val hyperlink: MessageHyperlink?,
    override val localId: LocalMessageId = LocalMessageId(),
    override val features: MessageFeatures,
) : MessageModel
