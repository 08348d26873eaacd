/*
 * Answers the buyability check by combining two feature flags: its own buyability flag, read
 * through the injected feature flag manager, and the general Copilot chat check, delegated to
 * another use case. The buyability flag is read first and gates the second lookup.
 */
package com.galvedex.android.copilot.chat.experimentation.buyability.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chat.CopilotChatExperimentationUseCase
import com.galvedex.android.copilot.chat.experimentation.buyability.CopilotChatBuyAbilityExperimentationUseCase
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope implementation of the buyability interface.
 */
@ContributesBinding(AppScope::class)
class CopilotChatBuyAbilityExperimentationUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val copilotChatExperimentationUseCase: CopilotChatExperimentationUseCase
) : CopilotChatBuyAbilityExperimentationUseCase {
    companion object {
        private val COPILOT_CHAT_BUYABILITY = BooleanFeatureFlag("ANDROID_COPILOT_CHAT_BUYABILITY")
    }

    // Enabled only when both the buyability flag and Copilot chat itself are on.
    override suspend fun isCopilotChatBuyAbilityEnabled(): Boolean {
        val isFeatureEnabled = featureFlagManager.getFeatureFlag(COPILOT_CHAT_BUYABILITY)
        // When the buyability flag is false, this returns at once and the Copilot chat check is
        // not awaited.
        return if (!isFeatureEnabled) {
            false
        } else {
            copilotChatExperimentationUseCase.isCopilotChatEnabled()
        }
    }
}
