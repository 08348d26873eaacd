package com.galvedex.android.showcase.module.herogallery.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * Determines whether hero gallery video is enabled, based on the [HERO_VIDEO_FEATURE_FLAG]
 * feature flag.
 */
class HeroVideoTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Returns `true` if the user is in the hero video experiment treatment group.
     */
    suspend fun isHeroVideoEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(HERO_VIDEO_FEATURE_FLAG)
    }

    companion object {
        /**
         * Exposes the flag as a plain static field, so Java callers can read it without going
         * through the companion object.
         */
        @JvmField
        val HERO_VIDEO_FEATURE_FLAG = BooleanFeatureFlag("zillow_android_showcase_hero_video")
    }
}
