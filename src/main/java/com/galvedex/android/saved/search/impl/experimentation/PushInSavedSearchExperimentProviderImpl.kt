/*
 * Reports whether an experiment is enabled, querying FeatureFlagManager only when fromCache is
 * false and otherwise returning the last stored value.
 */
package com.galvedex.android.saved.search.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class PushInSavedSearchExperimentProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : PushInSavedSearchExperimentProvider {
    /**
     * Stays false until the first isEnabled(false) call, so cached reads before then report
     * disabled.
     */
    private var cachedExperimentValue: Boolean = false

    override suspend fun isEnabled(fromCache: Boolean): Boolean {
        // Each non-cached call overwrites the cache with the fresh flag value.
        if (!fromCache) {
            cachedExperimentValue =
                featureFlagManager.getFeatureFlag(isPushInSavedSearchFeatureFlag)
        }
        return cachedExperimentValue
    }
}
