/*
 * Streams one conversation's details and, while the media messaging feature is enabled, appends
 * the queued messages whose conversation id matches it. combine joins the details stream with the
 * shared queued-messages stream and rebuilds the result whenever either one emits. The feature
 * flag is read on every emission, so a change shows up on the next update of either source. The
 * append goes through StreamState.map, so which states receive it is up to that function.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.map
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.paired
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal class RealGetConversationStreamUseCase(
    private val conversationRepository: ConversationRepository,
    private val features: MessagingFeatures,
    messageRepository: MessageRepository,
) : FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>> {

    /**
     * onStart emits an empty list first because combine waits for one value from every source;
     * without it, no conversation would be emitted until the queue stream produced its first list.
     */
    private val queuedMessagesStream = messageRepository.queuedMessagesStream
        .onStart { emit(listOf()) }

    override operator fun invoke(input: GetConversationStreamInput): Flow<StreamState<ConversationModel>> =
        combine(
            conversationRepository.getConversationDetailsStream(conversationId = input.conversationId),
            queuedMessagesStream,
        ) { conversationStreamState, messageStreamState ->
            // First check that media messaging is enabled
            when (features.mediaMessaging.isEnabled()) {
                // If enabled, check conversation and message streamStates
                true -> conversationStreamState.withMessages(
                    queuedMessages = messageStreamState,
                )

                else -> conversationStreamState
            }
        }

    /**
     * Builds a copy of the conversation with matching queued messages added after its existing
     * ones, in queue order. For example, with messages [m1] and a queue holding q1 for this
     * conversation and q2 for another, the result is [m1, paired q1].
     */
    private fun StreamState<ConversationModel>.withMessages(
        queuedMessages: List<MessageModel>,
    ): StreamState<ConversationModel> =
        map { conversation ->
            conversation.copy(
                messages = conversation.messages + queuedMessages.filter {
                    // Queued messages for other conversations are dropped here, so an empty or
                    // unrelated queue leaves the message list as it was.
                    it.conversationId == conversation.id
                }.map { queuedMessage ->
                    queuedMessage.paired()
                },
            )
        }
}
