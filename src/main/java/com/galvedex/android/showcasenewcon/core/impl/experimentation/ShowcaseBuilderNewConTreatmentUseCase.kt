/*
 * Reads a single boolean feature flag through the injected FeatureFlagManager and returns its
 * value unchanged, so callers decide what to show.
 */
package com.galvedex.android.showcasenewcon.core.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * Whether showcase listings of new-construction builders get their builder modules (promotion,
 * age restriction).
 */
class ShowcaseBuilderNewConTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    private companion object {
        val SHOWCASE_BUILDER_NEW_CON_FEATURE_FLAG =
            BooleanFeatureFlag(
                flagKey = "zillow_android_showcase_builder_new_con",
            )
    }

    /**
     * Suspends while the manager looks up the flag, so it must be called from a coroutine.
     */
    suspend fun isShowcaseBuilderNewConEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(SHOWCASE_BUILDER_NEW_CON_FEATURE_FLAG)
}
