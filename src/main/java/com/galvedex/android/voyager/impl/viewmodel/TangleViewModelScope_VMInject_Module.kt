/*
 * Registers VoyagerOmnibarViewModel with Dagger for the Tangle view-model scope, and Anvil merges
 * this module into that scope's component. The @Binds method puts the instance into a map of
 * ViewModels under its class key. The companion's @Provides method builds the instance by calling
 * get() once on each of the four Providers, in parameter order, and passing the results to the
 * constructor.
 */
package com.galvedex.android.voyager.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.voyager.experimentation.VoyagerExperimentationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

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
    /**
     * Keying by class lets a lookup with VoyagerOmnibarViewModel::class find this instance, typed
     * only as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(VoyagerOmnibarViewModel::class)
    fun multibind_VoyagerOmnibarViewModel(viewModel: VoyagerOmnibarViewModel): ViewModel

    public companion object Companion {
        @Provides
        public fun provide_VoyagerOmnibarViewModel(
            voyagerExperimentationUseCase: Provider<VoyagerExperimentationUseCase>,
            loginManager: Provider<LoginManagerInterface>,
            conversationRepository: Provider<ConversationRepository>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): VoyagerOmnibarViewModel = VoyagerOmnibarViewModel(
            voyagerExperimentationUseCase.get(),
            loginManager.get(),
            conversationRepository.get(),
            dispatcherProvider.get(),
        )
    }
}
