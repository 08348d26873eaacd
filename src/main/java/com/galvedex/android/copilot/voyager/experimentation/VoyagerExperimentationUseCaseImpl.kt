/*
 * Answers whether Voyager is on by reading one boolean flag from the feature-flag manager, and
 * Anvil binds the class as the app-scope implementation of the use-case interface.
 */
package com.galvedex.android.copilot.voyager.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * Experimentation use case implementation for the Voyager feature
 */
@ContributesBinding(AppScope::class)
class VoyagerExperimentationUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : VoyagerExperimentationUseCase {

    override suspend fun isVoyagerEnabled(): Boolean {
        // Suspends while the manager resolves the flag and returns its result directly, with no
        // caching.
        return featureFlagManager.getFeatureFlag(AI_VOYAGER)
    }

    companion object {
        /**
         * This key is the single flag that turns the feature on or off.
         */
        val AI_VOYAGER: BooleanFeatureFlag = BooleanFeatureFlag("AI_VOYAGER_ANDROID")
    }
}
