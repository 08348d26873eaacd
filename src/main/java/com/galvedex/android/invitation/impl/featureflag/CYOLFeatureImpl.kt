/*
 * Binds CYOLFeature in the app scope to a check that reads its flag through FeatureFlagManager.
 */
package com.galvedex.android.invitation.impl.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.invitation.featureflag.CYOLFeature
import javax.inject.Inject

/**
 * Reads [CYOLFeature.featureFlag] from the experimentation platform.
 */
@ContributesBinding(AppScope::class)
class CYOLFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : CYOLFeature {
    /**
     * Suspends during the flag lookup, so it must be called from a coroutine; nothing is cached
     * here.
     */
    override suspend fun isEnabled(): Boolean = featureFlagManager.getFeatureFlag(CYOLFeature.featureFlag)
}
