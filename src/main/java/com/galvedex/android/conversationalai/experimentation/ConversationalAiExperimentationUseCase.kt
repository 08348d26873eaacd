package com.galvedex.android.conversationalai.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/** Which conversational AI experiences the user's experiment assignment turns on. */
class ConversationalAiExperimentationUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    /** Whether the home-loans tab asks for the assistant's entry card (its ZHL ingress). */
    suspend fun isZhlIngressEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(ConversationalAiFeatureFlag.ANDROID_CONVERSATIONAL_AI_ZHL_INGRESS)
}
