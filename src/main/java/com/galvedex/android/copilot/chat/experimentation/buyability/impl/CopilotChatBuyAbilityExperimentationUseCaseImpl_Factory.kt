/*
 * Builds the buyability use case implementation for Dagger from two providers. The create method
 * wraps the providers in a factory. Each get call then pulls both dependencies from their
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.copilot.chat.experimentation.buyability.impl

import com.galvedex.android.copilot.chat.CopilotChatExperimentationUseCase
import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

class CopilotChatBuyAbilityExperimentationUseCaseImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val copilotChatExperimentationUseCase: Provider<CopilotChatExperimentationUseCase>
) : Factory<CopilotChatBuyAbilityExperimentationUseCaseImpl> {

    override fun get(): CopilotChatBuyAbilityExperimentationUseCaseImpl {
        // This factory caches nothing, so every call builds a new instance.
        return newInstance(featureFlagManager.get(), copilotChatExperimentationUseCase.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            copilotChatExperimentationUseCase: Provider<CopilotChatExperimentationUseCase>
        ): CopilotChatBuyAbilityExperimentationUseCaseImpl_Factory {
            // Only stores the providers, so no dependency is resolved until get is called.
            return CopilotChatBuyAbilityExperimentationUseCaseImpl_Factory(featureFlagManager, copilotChatExperimentationUseCase)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
            copilotChatExperimentationUseCase: CopilotChatExperimentationUseCase
        ): CopilotChatBuyAbilityExperimentationUseCaseImpl {
            // The argument order must match the constructor: the flag manager first, then the
            // Copilot chat use case.
            return CopilotChatBuyAbilityExperimentationUseCaseImpl(featureFlagManager, copilotChatExperimentationUseCase)
        }
    }
}
