package com.galvedex.android.messaging.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationStreamUseCase
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.domain.provider.MessageIdProvider
import com.galvedex.android.messaging.impl.domain.usecase.legacy.GetConversationUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.RealSendMessageUseCaseV2
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import dagger.Module
import dagger.Provides

/**
 * The conversation stream use cases: the one keyed by a bare conversation id (over the messaging
 * repository) and the one keyed by GetConversationStreamInput (over the conversation repository).
 * Both append the queued outgoing messages of the conversation when media messaging is on.
 * The send use case enqueues a message with its media under a fresh local id.
 */
@Module
@ContributesTo(AppScope::class)
object MessagingConversationUseCaseModule {
    @Provides
    fun getConversationUseCase(
        useCase: GetConversationUseCase,
    ): FlowUseCase<ConversationId, StreamState<ConversationModel>> = useCase

    @Provides
    fun getConversationStreamUseCase(
        conversationRepository: ConversationRepository,
        features: MessagingFeatures,
        messageRepository: MessageRepository,
    ): FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>> =
        RealGetConversationStreamUseCase(conversationRepository, features, messageRepository)

    @Provides
    fun sendMessageUseCase(
        messageRepository: MessageRepository,
        currentUserProvider: CurrentUserProvider,
        mediaStateManager: MediaStateManager,
        messageIdProvider: MessageIdProvider,
    ): ResultUseCase<RealSendMessageUseCaseV2.SendMessageInput, Unit> =
        RealSendMessageUseCaseV2(messageRepository, currentUserProvider, mediaStateManager, messageIdProvider)
}
