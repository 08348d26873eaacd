/*
 * Reads the InboxTabV2Feature flag from the feature flag manager on each call, and is bound as
 * that interface's implementation in the app scope.
 */
package com.galvedex.android.inbox.featureflag

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class InboxTabV2FeatureImpl @Inject constructor(private val featureFlagManager: FeatureFlagManager) : InboxTabV2Feature {
    override suspend fun isEnabled(): Boolean = featureFlagManager.getFeatureFlag(InboxTabV2Feature.featureFlag)
}
