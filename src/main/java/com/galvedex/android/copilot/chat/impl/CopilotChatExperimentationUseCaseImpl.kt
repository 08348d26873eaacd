/*
 * Reports whether Copilot chat is enabled by reading one Boolean flag from the injected feature
 * flag manager. The buyability use case calls this as its second condition.
 */
package com.galvedex.android.copilot.chat.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chat.CopilotChatExperimentationUseCase
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CopilotChatExperimentationUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : CopilotChatExperimentationUseCase {
    companion object {
        private val COPILOT_CHAT = BooleanFeatureFlag("ANDROID_COPILOT_CHAT")
    }

    override suspend fun isCopilotChatEnabled(): Boolean {
        // The flag value is returned as is, with no other condition applied.
        return featureFlagManager.getFeatureFlag(COPILOT_CHAT)
    }
}
