/*
 * Reads which panorama navigation mode the experiment assigns, as a PanoramaNavigationMode enum
 * flag looked up through FeatureFlagManager.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject

class PanoramaNavigationFeatureFlag @Inject constructor(private val featureFlagManager: FeatureFlagManager) {
    suspend fun mode(): PanoramaNavigationMode = featureFlagManager.getFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_NAVIGATION_MODE)

    companion object {
        private const val ANDROID_NATIVE_IMX_PANORAMA_NAVIGATION_MODE_FLAG_KEY = "android_native_imx_panorama_navigation_mode"
        private val ANDROID_NATIVE_IMX_PANORAMA_NAVIGATION_MODE =
            EnumFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_NAVIGATION_MODE_FLAG_KEY, PanoramaNavigationMode.Control)
    }
}
