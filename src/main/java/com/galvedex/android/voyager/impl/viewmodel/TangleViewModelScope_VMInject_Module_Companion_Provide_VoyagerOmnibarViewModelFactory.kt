/*
 * Dagger Factory that returns a VoyagerOmnibarViewModel from each get() call. The instance keeps
 * four Providers and passes them unchanged to the static provide_VoyagerOmnibarViewModel. That
 * method delegates to the module's @Provides method and uses Preconditions.checkNotNull to reject
 * a null result. create is the static entry point that builds the factory from those same
 * Providers.
 */
package com.galvedex.android.voyager.impl.viewmodel

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.voyager.experimentation.VoyagerExperimentationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_VoyagerOmnibarViewModelFactory(
    private val voyagerExperimentationUseCase: Provider<VoyagerExperimentationUseCase>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val conversationRepository: Provider<ConversationRepository>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<VoyagerOmnibarViewModel> {
    /**
     * Each call yields a new view model, because the module method constructs one per call and
     * this class caches nothing.
     */
    override fun `get`(): VoyagerOmnibarViewModel = provide_VoyagerOmnibarViewModel(
        voyagerExperimentationUseCase,
        loginManager, conversationRepository, dispatcherProvider)

    public companion object {
        // Only wraps the Providers; none of them is resolved until get() runs on the returned
        // factory.
        @JvmStatic
        public fun create(
            voyagerExperimentationUseCase: Provider<VoyagerExperimentationUseCase>,
            loginManager: Provider<LoginManagerInterface>,
            conversationRepository: Provider<ConversationRepository>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_VoyagerOmnibarViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_VoyagerOmnibarViewModelFactory(
                voyagerExperimentationUseCase, loginManager, conversationRepository,
                dispatcherProvider)

        // Lets a caller build the view model straight from the Providers without creating a
        // factory instance first.
        @JvmStatic
        public fun provide_VoyagerOmnibarViewModel(
            voyagerExperimentationUseCase: Provider<VoyagerExperimentationUseCase>,
            loginManager: Provider<LoginManagerInterface>,
            conversationRepository: Provider<ConversationRepository>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): VoyagerOmnibarViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_VoyagerOmnibarViewModel(
                voyagerExperimentationUseCase, loginManager, conversationRepository,
                dispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
