/*
 * Registers NativeBethCopilotViewModel in the Tangle view-model scope: the companion builds it,
 * and the binding enters it in that scope's map keyed by its class.
 */
package com.galvedex.android.conversationalai.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.copilot.chatclient.service.ConversationService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(NativeBethCopilotViewModel::class)
    fun multibind_NativeBethCopilotViewModel(viewModel: NativeBethCopilotViewModel): ViewModel

    public companion object {
        @Provides
        public fun provide_NativeBethCopilotViewModel(
            conversationService: Provider<ConversationService>,
        ): NativeBethCopilotViewModel = NativeBethCopilotViewModel(conversationService.get())
    }
}
