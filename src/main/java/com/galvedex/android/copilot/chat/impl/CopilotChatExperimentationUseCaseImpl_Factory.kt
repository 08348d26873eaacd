/*
 * Dagger factory for the Copilot chat use case, with a single flag manager provider. The create
 * method wraps the provider, and get resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.copilot.chat.impl

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

class CopilotChatExperimentationUseCaseImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<CopilotChatExperimentationUseCaseImpl> {

    override fun get(): CopilotChatExperimentationUseCaseImpl {
        // The provider is read on every call, so each get builds a fresh instance.
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>
        ): CopilotChatExperimentationUseCaseImpl_Factory {
            return CopilotChatExperimentationUseCaseImpl_Factory(featureFlagManager)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager
        ): CopilotChatExperimentationUseCaseImpl {
            return CopilotChatExperimentationUseCaseImpl(featureFlagManager)
        }
    }
}
