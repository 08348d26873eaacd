/*
 * Takes a ConversationId and streams that conversation from MessagingRepository, merged with
 * queued messages from MessageRepository. Every time either stream emits, combine produces a new
 * state. While media messaging is enabled, the queued messages whose conversation id matches are
 * paired and appended to the conversation. While it is disabled, the repository state is passed on
 * untouched. The flag is read on each emission rather than once per call.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.map
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.paired
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class GetConversationUseCase @Inject constructor(
    private val messagingRepository: MessagingRepository,
    messageRepository: MessageRepository,
    private val features: MessagingFeatures,
) : FlowUseCase<ConversationId, StreamState<ConversationModel>> {

    /**
     * One flow is built per use case instance and shared by all calls. The leading empty list lets
     * the first conversation state through before the queue has reported anything.
     */
    private val queuedMessagesStream = messageRepository.queuedMessagesStream
        .onStart { emit(listOf()) }

    /**
     * The input is the conversation id itself and goes straight to the repository.
     */
    override operator fun invoke(input: ConversationId): Flow<StreamState<ConversationModel>> =
        combine(
            messagingRepository.getConversationStream(conversationId = input),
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
     * The mapping happens inside the StreamState. Existing messages keep their position, and the
     * matching queued ones follow in the same order they have in the queue, each passed through
     * paired().
     */
    private fun StreamState<ConversationModel>.withMessages(
        queuedMessages: List<MessageModel>,
    ): StreamState<ConversationModel> =
        map { conversation ->
            conversation.copy(
                messages = conversation.messages + queuedMessages.filter {
                    // This filter is why one shared queue stream can serve every conversation.
                    it.conversationId == conversation.id
                }.map { queuedMessage ->
                    queuedMessage.paired()
                },
            )
        }
}
