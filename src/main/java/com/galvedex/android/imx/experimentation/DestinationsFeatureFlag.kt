/*
 * Reads which destination mode the panorama destination experiment assigns, as a DestinationMode
 * enum flag looked up through FeatureFlagManager.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject

class DestinationsFeatureFlag @Inject constructor(private val featureFlagManager: FeatureFlagManager) {
    suspend fun mode(): DestinationMode = featureFlagManager.getFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_DESTINATION_MODE)

    companion object {
        private const val ANDROID_NATIVE_IMX_PANORAMA_DESTINATION_MODE_FLAG_KEY = "zillow_android_native_imx_panorama_destination_mode"
        // Control is the default value the flag is built with, alongside its string key.
        private val ANDROID_NATIVE_IMX_PANORAMA_DESTINATION_MODE =
            EnumFeatureFlag(ANDROID_NATIVE_IMX_PANORAMA_DESTINATION_MODE_FLAG_KEY, DestinationMode.Control)
    }
}
