/*
 * Dagger factory of MessagingConversationUseCaseModule.getConversationStreamUseCase: builds the
 * GetConversationStreamInput stream use case from the conversation and message repositories.
 */
package com.galvedex.android.messaging.impl.di

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds Providers, so the conversation repository, features and message repository are resolved
 * only when get is called, not when the factory is built.
 */
class MessagingConversationUseCaseModule_GetConversationStreamUseCaseFactory(
    private val conversationRepository: Provider<ConversationRepository>,
    private val features: Provider<MessagingFeatures>,
    private val messageRepository: Provider<MessageRepository>,
) : Factory<FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>> {
    /**
     * Resolves all three Providers on every call and delegates to the static method. The module
     * method is unscoped, so each call yields a new RealGetConversationStreamUseCase.
     */
    override fun get(): FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>> =
        getConversationStreamUseCase(conversationRepository.get(), features.get(), messageRepository.get())

    /**
     * Static entry points let component code create the factory or run the provision without an
     * instance.
     */
    companion object {
        // @JvmStatic puts create on the class itself for Java callers, not only on Companion.
        @JvmStatic
        fun create(
            conversationRepository: Provider<ConversationRepository>,
            features: Provider<MessagingFeatures>,
            messageRepository: Provider<MessageRepository>,
        ): MessagingConversationUseCaseModule_GetConversationStreamUseCaseFactory =
            MessagingConversationUseCaseModule_GetConversationStreamUseCaseFactory(conversationRepository, features, messageRepository)

        // checkNotNullFromProvides throws if the module method returns null. The module returns a
        // newly constructed RealGetConversationStreamUseCase, so the check passes for it.
        @JvmStatic
        fun getConversationStreamUseCase(
            conversationRepository: ConversationRepository,
            features: MessagingFeatures,
            messageRepository: MessageRepository,
        ): FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>> =
            Preconditions.checkNotNullFromProvides(
                MessagingConversationUseCaseModule.getConversationStreamUseCase(conversationRepository, features, messageRepository),
            )
    }
}
