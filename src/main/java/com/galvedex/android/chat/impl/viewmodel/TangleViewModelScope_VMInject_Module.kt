/*
 * Contributes CopilotChatViewModel to the ViewModel-scoped Dagger graph in two steps. The
 * companion's provider builds the view model from six Providers, resolving each one once per call.
 * The @Binds method then places that instance into a map of ViewModels keyed by its class. The
 * same class is the element added to the app-scoped set, so the set and this map share the key.
 */
package com.galvedex.android.chat.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chat.commonquestions.repository.CommonQuestionsRepository
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.chatclient.usecase.SendPromptUseCase
import com.galvedex.android.copilot.chatclient.usecase.SetFeedbackUseCase
import com.galvedex.android.store.ValueStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(CopilotChatViewModel::class)
    fun multibind_CopilotChatViewModel(viewModel: CopilotChatViewModel): ViewModel

    public companion object {

        init { ReaperInternal.logMethodEntry(5028466468264102010L) }

        /**
         * The value store is chosen by the name used_buyability_copilot_chat, so a Boolean
         * ValueStore bound under that name must exist in the graph.
         */
        @Provides
        public fun provide_CopilotChatViewModel(
            @Named("used_buyability_copilot_chat") copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            sendPromptUseCase: Provider<SendPromptUseCase>,
            commonQuestionsRepository: Provider<CommonQuestionsRepository>,
            conversationRepository: Provider<ConversationRepository>,
            feedbackUseCase: Provider<SetFeedbackUseCase>,
        ): CopilotChatViewModel {
            // The resolved values must follow the constructor's parameter order.
            return CopilotChatViewModel(
                copilotChatBuyAbilityUsageValueStore.get(),
                dispatcherProvider.get(),
                sendPromptUseCase.get(),
                commonQuestionsRepository.get(),
                conversationRepository.get(),
                feedbackUseCase.get(),
            )
        }
    }
}
