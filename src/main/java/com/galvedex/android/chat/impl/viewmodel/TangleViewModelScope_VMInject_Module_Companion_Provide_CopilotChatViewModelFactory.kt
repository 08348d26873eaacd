/*
 * Implements the Dagger Factory for the ViewModel-scoped CopilotChatViewModel binding. create
 * wraps six dependency Providers in a factory instance. Each get call passes those Providers to
 * the companion's static provider, which hands them to the module's provide method and rejects a
 * null result. The Providers are stored unresolved, so dependencies are fetched only when get
 * runs, and each get builds a new view model. The companion logs an entry when it is initialised,
 * separately from each instance's init.
 */
package com.galvedex.android.chat.impl.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chat.commonquestions.repository.CommonQuestionsRepository
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.chatclient.usecase.SendPromptUseCase
import com.galvedex.android.copilot.chatclient.usecase.SetFeedbackUseCase
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    names = ["RemoveRedundantQualifierName", "UNCHECKED_CAST"]
)
/**
 * The six Providers are held for the factory's lifetime and read only inside get.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_CopilotChatViewModelFactory(
    private val copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val sendPromptUseCase: Provider<SendPromptUseCase>,
    private val commonQuestionsRepository: Provider<CommonQuestionsRepository>,
    private val conversationRepository: Provider<ConversationRepository>,
    private val feedbackUseCase: Provider<SetFeedbackUseCase>,
) : Factory<CopilotChatViewModel> {

    init { ReaperInternal.logMethodEntry(-1450168298149375749L) }

    /**
     * Forwards the stored Providers unchanged, so this call and the static provider build the view
     * model the same way.
     */
    public override fun get(): CopilotChatViewModel {
        val it =
                provide_CopilotChatViewModel(copilotChatBuyAbilityUsageValueStore, dispatcherProvider,
                sendPromptUseCase, commonQuestionsRepository, conversationRepository,
                feedbackUseCase)
        return it
    }

    public companion object {
        init { ReaperInternal.logMethodEntry(-6199836360274046953L) }

        /**
         * Only wraps the Providers; nothing is resolved or built until get is called on the
         * returned factory.
         */
        @JvmStatic
        public fun create(
            copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            sendPromptUseCase: Provider<SendPromptUseCase>,
            commonQuestionsRepository: Provider<CommonQuestionsRepository>,
            conversationRepository: Provider<ConversationRepository>,
            feedbackUseCase: Provider<SetFeedbackUseCase>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_CopilotChatViewModelFactory {
            val it = 
                TangleViewModelScope_VMInject_Module_Companion_Provide_CopilotChatViewModelFactory(
                copilotChatBuyAbilityUsageValueStore, dispatcherProvider, sendPromptUseCase,
                commonQuestionsRepository, conversationRepository, feedbackUseCase)
            return it
        }

        /**
         * Lets callers build the view model without creating a factory instance.
         */
        @JvmStatic
        public fun provide_CopilotChatViewModel(
            copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            sendPromptUseCase: Provider<SendPromptUseCase>,
            commonQuestionsRepository: Provider<CommonQuestionsRepository>,
            conversationRepository: Provider<ConversationRepository>,
            feedbackUseCase: Provider<SetFeedbackUseCase>,
        ): CopilotChatViewModel {
            // A null result from the module throws NullPointerException with the given message;
            // otherwise the new view model is returned as is.
            return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_CopilotChatViewModel(copilotChatBuyAbilityUsageValueStore, dispatcherProvider, sendPromptUseCase, commonQuestionsRepository, conversationRepository, feedbackUseCase), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
