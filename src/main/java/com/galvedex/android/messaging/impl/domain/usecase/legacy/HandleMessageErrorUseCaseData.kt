/*
 * Bundles a conversation id with the message error action to apply, compared by value as a data
 * class.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.pub.model.ConversationId

data class HandleMessageErrorUseCaseData(
    val conversationId: ConversationId,
    val action: MessageErrorAction,
)
