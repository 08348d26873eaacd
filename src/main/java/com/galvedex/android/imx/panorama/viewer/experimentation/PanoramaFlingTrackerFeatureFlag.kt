/*
 * Reads which fling tracker the panorama fling experiment assigns, as a FlingTrackerType enum
 * flag looked up through FeatureFlagManager.
 */
package com.galvedex.android.imx.panorama.viewer.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.imx.panorama.viewer.tracker.FlingTrackerType
import javax.inject.Inject

class PanoramaFlingTrackerFeatureFlag @Inject constructor(private val featureFlagManager: FeatureFlagManager) {
    /**
     * Suspends, so it must be called from a coroutine. It returns whichever FlingTrackerType the
     * flag manager resolves for this flag.
     */
    suspend fun flingTrackerType(): FlingTrackerType = featureFlagManager.getFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_FLING_TRACKER)

    companion object {
        // Remote key the assignment is looked up under; changing it reads a different flag.
        private const val ANDROID_NATIVE_IMX_PANORAMA_FLING_TRACKER_FLAG_KEY = "android_native_imx_panorama_fling_tracker"
        // Pairs the key with FlingTrackerType.Control when the flag is built.
        private val ANDROID_NATIVE_IMX_PANORAMA_FLING_TRACKER =
            EnumFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_FLING_TRACKER_FLAG_KEY, FlingTrackerType.Control)
    }
}
