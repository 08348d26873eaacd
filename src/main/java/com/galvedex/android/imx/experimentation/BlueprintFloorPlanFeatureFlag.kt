/*
 * Wraps one boolean feature flag behind a suspend check: construction obtains a Deferred from
 * FeatureFlagAsyncAdapter using the injected manager and scope, and every isEnabled call awaits
 * that single Deferred.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class BlueprintFloorPlanFeatureFlag @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    scope: CoroutineScope
) {
    /**
     * Created once per instance, so repeated awaits return the same completed value instead of
     * asking the manager again.
     */
    private val featureFlagDeferred: Deferred<Boolean> = FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
        featureFlagManager,
        scope,
        ANDROID_IMX_BLUEPRINT_FLOORPLAN
    )

    suspend fun isEnabled(): Boolean = featureFlagDeferred.await()

    companion object {
        private val ANDROID_IMX_BLUEPRINT_FLOORPLAN =
            BooleanFeatureFlag(
                flagKey = "zillow_android_imx_blueprint_floorplan",
                defaultValue = false
            )
    }
}
