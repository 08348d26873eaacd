/*
 * Answers whether the visual refresh treatment is on by asking the injected FeatureFlagManager for
 * one fixed boolean flag; callers must be in a coroutine because the lookup suspends.
 */
package com.galvedex.android.showcase.ui.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * This app-specific Use-Case is responsible to abstract the core Experimentation
 * [FeatureFlagManager] to service app-specific use-case.
 */
class ShowcaseVisualRefreshTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     *  Checks if the user is in the visual refresh treatment.
     *
     *  @return Whether the user is in the visual refresh treatment.
     */
    suspend fun isVisualRefreshEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(SHOWCASE_VISUAL_REFRESH_FLAG)
    }

    /**
     * The flag is a JvmField, so Java callers read it as a static field on the class without a
     * getter.
     */
    companion object {
        // The feature flag for Visual Refresh experiments.
        @JvmField
        val SHOWCASE_VISUAL_REFRESH_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_visual_refresh"
        )
    }
}
