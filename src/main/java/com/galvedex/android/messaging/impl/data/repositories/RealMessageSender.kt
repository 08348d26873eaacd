/*
 * Turns a raw conversation id and text into a send request. The text is prepared with no
 * transformation, validated and readied for sending. It is then wrapped with the id and handed to
 * the injected send use case, whose Result comes back to the caller.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.RealSendMessageUseCaseV2
import com.galvedex.android.messaging.pub.data.MessageSender
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.noTransformation
import com.galvedex.android.messaging.pub.model.prepareToSend
import com.galvedex.android.messaging.pub.model.validate
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealMessageSender @Inject constructor(
    private val sendMessageUseCase: ResultUseCase<RealSendMessageUseCaseV2.SendMessageInput, Unit>,
) : MessageSender {
    override suspend fun send(
        conversationId: String,
        text: String,
    ): Result<Unit> {
        // Blank text is not sent: it fails validation and comes back as a failure.
        val sendable = MessageText.Processed.prepare(noTransformation())(text).validate()?.prepareToSend()
            ?: return Result.failure(IllegalArgumentException("blank message"))
        // The string id is wrapped in ConversationId without any check; only the text is
        // validated.
        val input = RealSendMessageUseCaseV2.SendMessageInput(ConversationId(conversationId), sendable)
        // The use case's Result, success or failure, is returned unchanged, with no retry or
        // mapping here.
        return sendMessageUseCase(input)
    }
}
