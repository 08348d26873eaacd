/*
 * Answers whether the system-level push prompt is enabled by reading a boolean feature flag
 * through the injected FeatureFlagManager. Anvil binds this class as the app-scope
 * SystemLevelPushPromptProvider.
 */
package com.galvedex.android.onboarding.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.onboarding.experimentation.SystemLevelPushPromptProvider
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class SystemLevelPushPromptProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : SystemLevelPushPromptProvider {
    override suspend fun isEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(SystemLevelPushPromptFeatureFlag)

    private object SystemLevelPushPromptFeatureFlag : BooleanFeatureFlag {
        // getFeatureFlag receives this object, so this trial name is what identifies the flag
        // being read.
        override val trialName: String = "zillow_android_system_level_push_prompt"
    }
}
