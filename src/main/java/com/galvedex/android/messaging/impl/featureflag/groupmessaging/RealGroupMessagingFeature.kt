/*
 * Reads the group-messaging flag from FeatureFlagManager afresh on every isEnabled call and caches
 * nothing, so a flag change is seen on the next call.
 */
package com.galvedex.android.messaging.impl.featureflag.groupmessaging

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class RealGroupMessagingFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : GroupMessagingFeature {
    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(GroupMessagingFeature.featureFlag)
    }
}
