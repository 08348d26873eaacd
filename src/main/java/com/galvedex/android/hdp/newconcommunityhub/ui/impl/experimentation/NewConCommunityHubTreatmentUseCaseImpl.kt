/*
 * Reports whether the new community hub treatment is on by reading one boolean flag from the
 * injected FeatureFlagManager. Anvil binds this class as the NewConCommunityHubTreatmentUseCase in
 * AppScope, so callers depend only on the interface.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.hdp.newconcommunityhub.ui.experimentation.NewConCommunityHubTreatmentUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NewConCommunityHubTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : NewConCommunityHubTreatmentUseCase {

    /**
     * This suspends on the flag lookup, so callers must invoke it from a coroutine. It returns
     * whatever the manager reports for this flag.
     */
    override suspend fun isNewConCommunityHubEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(NEW_CON_COMMUNITY_HUB_FEATURE_FLAG)

    companion object {
        @JvmField
        val NEW_CON_COMMUNITY_HUB_FEATURE_FLAG: BooleanFeatureFlag = BooleanFeatureFlag(
            "zillow_android_showcase_nccommunity_hub"
        )
    }
}
