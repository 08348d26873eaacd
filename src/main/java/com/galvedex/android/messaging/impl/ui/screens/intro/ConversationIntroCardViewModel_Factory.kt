/*
 * Builds ConversationIntroCardViewModel instances from a conversation id given at call time and a
 * use case drawn from a Provider. The get method asks the provider for the use case on each call
 * and passes both values to newInstance, which calls the constructor. The create method only wraps
 * a provider in a new factory.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import javax.inject.Provider

@JvmSuppressWildcards
class ConversationIntroCardViewModel_Factory(
    private val getConversation: Provider<FlowUseCase<ConversationId, StreamState<ConversationModel>>>,
) {
    fun get(conversationId: ConversationId): ConversationIntroCardViewModel =
        newInstance(conversationId, getConversation.get())

    companion object {
        @JvmStatic
        fun create(getConversation: Provider<FlowUseCase<ConversationId,
                StreamState<ConversationModel>>>): ConversationIntroCardViewModel_Factory =
            ConversationIntroCardViewModel_Factory(getConversation)

        @JvmStatic
        fun newInstance(conversationId: ConversationId,
                getConversation: FlowUseCase<ConversationId,
                StreamState<ConversationModel>>): ConversationIntroCardViewModel =
            ConversationIntroCardViewModel(conversationId, getConversation)
    }
}
