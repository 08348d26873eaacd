/*
 * Answers two yes/no treatment checks for persistent media tabs by reading boolean feature flags
 * through the injected FeatureFlagManager. Each suspend method reads only its own flag object from
 * the private companion, so the video check is independent of the general one. Anvil binds this
 * class as the PersistentMediaTabsTreatmentUseCase for AppScope.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class PersistentMediaTabsTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : PersistentMediaTabsTreatmentUseCase {
    override suspend fun isPersistentMediaTabsEnabled(): Boolean = featureFlagManager.getFeatureFlag(PERSISTENT_MEDIA_TABS_FEATURE_FLAG)

    /**
     * Reads only the video flag, not the general tabs flag, so a caller that needs both must call
     * both methods.
     */
    override suspend fun isPersistentMediaTabsVideoEnabled(): Boolean = featureFlagManager.getFeatureFlag(PERSISTENT_MEDIA_TABS_VIDEO_FEATURE_FLAG)

    private companion object {
        private val PERSISTENT_MEDIA_TABS_FEATURE_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_persistent_media_tabs"
        )
        private val PERSISTENT_MEDIA_TABS_VIDEO_FEATURE_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_video_media_tab"
        )
    }
}
