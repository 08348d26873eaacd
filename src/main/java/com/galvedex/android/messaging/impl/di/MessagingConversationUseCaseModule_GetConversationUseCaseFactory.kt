/*
 * Dagger factory of MessagingConversationUseCaseModule.getConversationUseCase: hands the given
 * GetConversationUseCase on as the conversation-id stream use case.
 */
package com.galvedex.android.messaging.impl.di

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.domain.usecase.legacy.GetConversationUseCase
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Unlike the stream-input factory, this one constructs nothing. It returns the instance its
 * Provider gives, typed as the FlowUseCase.
 */
class MessagingConversationUseCaseModule_GetConversationUseCaseFactory(
    private val useCase: Provider<GetConversationUseCase>,
) : Factory<FlowUseCase<ConversationId, StreamState<ConversationModel>>> {
    /**
     * Whether repeated calls return the same GetConversationUseCase depends on how that class is
     * bound, since the module passes it straight through.
     */
    override fun get(): FlowUseCase<ConversationId, StreamState<ConversationModel>> = getConversationUseCase(useCase.get())

    companion object {
        @JvmStatic
        fun create(useCase: Provider<GetConversationUseCase>): MessagingConversationUseCaseModule_GetConversationUseCaseFactory =
            MessagingConversationUseCaseModule_GetConversationUseCaseFactory(useCase)

        // The check guards the pass-through result. The module takes a non-null Kotlin parameter
        // and returns it unchanged.
        @JvmStatic
        fun getConversationUseCase(useCase: GetConversationUseCase): FlowUseCase<ConversationId, StreamState<ConversationModel>> =
            Preconditions.checkNotNullFromProvides(MessagingConversationUseCaseModule.getConversationUseCase(useCase))
    }
}
