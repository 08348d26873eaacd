/*
 * Reads each variant's boolean flag through FeatureFlagManager, suspending while it does; Anvil
 * binds this class as AppScope's PushOptInFeatureFlagProvider.
 */
package com.galvedex.android.pushoptin.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PushOptInFeatureFlagProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : PushOptInFeatureFlagProvider {

    /**
     * This class keeps no copy; each call goes to FeatureFlagManager.
     */
    override suspend fun isUsingDwellTime(): Boolean = featureFlagManager.getFeatureFlag(isUsingDwellPPPP)

    override suspend fun isUsingVRShareSave(): Boolean = featureFlagManager.getFeatureFlag(isUsingVRShareSave)
}
