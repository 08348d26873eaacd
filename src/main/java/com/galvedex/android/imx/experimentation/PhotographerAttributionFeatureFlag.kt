/*
 * Exposes the photographer attribution flag as a suspend boolean; the constructor turns the flag
 * definition into a Deferred through FeatureFlagAsyncAdapter, and isEnabled suspends until that
 * Deferred completes.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PhotographerAttributionFeatureFlag @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    scope: CoroutineScope
) {
    private val featureFlagDeferred: Deferred<Boolean> = FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
        featureFlagManager,
        scope,
        IMX_PHOTOGRAPHER_ATTRIBUTION
    )

    /**
     * Callers that await after completion get the stored result at once; earlier callers suspend
     * until it is ready.
     */
    suspend fun isEnabled(): Boolean = featureFlagDeferred.await()

    companion object {
        private val IMX_PHOTOGRAPHER_ATTRIBUTION =
            BooleanFeatureFlag(
                flagKey = "zillow_android_native_imx_photographer_attribution",
                defaultValue = false
            )
    }
}
