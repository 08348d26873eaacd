/*
 * Pairs a message with the participant who sent it, as one message-list entry.
 */
package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantModel

data class MessageItem(
    val message: MessageModel,
    val sender: ParticipantModel
) : MessageListItem
