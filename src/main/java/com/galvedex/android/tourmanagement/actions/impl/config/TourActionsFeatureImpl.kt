package com.galvedex.android.tourmanagement.actions.impl.config

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/**
 * Reads the tour actions flag from the [FeatureFlagManager].
 */
@ContributesBinding(scope = AppScope::class)
class TourActionsFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : TourActionsFeature {

    /**
     * Each call reads the flag again. If the read throws, the flag's own default value is used.
     */
    override suspend fun isEnabled(): Boolean = runCatching {
        featureFlagManager.getFeatureFlag(TourActionsFeature.featureFlag)
    }.getOrDefault(TourActionsFeature.featureFlag.defaultValue)
}
