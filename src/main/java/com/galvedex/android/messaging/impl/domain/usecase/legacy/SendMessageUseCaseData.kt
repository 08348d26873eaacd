/*
 * Input for SendMessageUseCase. parentMessageId defaults to null and only reaches the message on
 * the media-messaging path.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageText

data class SendMessageUseCaseData(
    val conversationId: ConversationId,
    val text: MessageText.Validated,
    val parentMessageId: MessageId? = null,
)
