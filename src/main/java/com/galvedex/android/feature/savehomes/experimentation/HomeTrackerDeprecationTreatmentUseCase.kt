/*
 * Reads the one boolean feature flag that gates home tracker deprecation; callers must be in a
 * coroutine because the lookup suspends.
 */
package com.galvedex.android.feature.savehomes.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

class HomeTrackerDeprecationTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {
    suspend fun isHomeTrackerDeprecationEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(HOME_TRACKER_DEPRECATION_FLAG)
    }

    companion object {
        /**
         * JvmField exposes the flag as a plain static field, so other code can share this flag
         * object.
         */
        @JvmField
        val HOME_TRACKER_DEPRECATION_FLAG = BooleanFeatureFlag("android_home_tracker_deprecation")
    }
}
