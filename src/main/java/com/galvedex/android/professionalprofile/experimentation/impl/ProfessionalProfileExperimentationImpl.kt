/*
 * Answers the enhanced agent profile check by asking the injected FeatureFlagManager for the
 * single boolean flag defined in the companion object. Anvil binds this class into the AppScope
 * graph as the ProfessionalProfileExperimentation implementation.
 */
package com.galvedex.android.professionalprofile.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ProfessionalProfileExperimentationImpl
@Inject
constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ProfessionalProfileExperimentation {

    // Suspends while the manager resolves the flag, and returns its value as is, with no caching
    // in this class.
    override suspend fun isEnhancedAgentProfileEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(ENHANCED_AGENT_PROFILE_FEATURE_FLAG)

    companion object {
        // Exposes the flag as a static field so Java callers can read it without a companion
        // getter.
        @JvmField
        val ENHANCED_AGENT_PROFILE_FEATURE_FLAG =
            BooleanFeatureFlag(
                flagKey = "zillow_showcase_android_enhanced_agent_profile",
            )
    }
}
