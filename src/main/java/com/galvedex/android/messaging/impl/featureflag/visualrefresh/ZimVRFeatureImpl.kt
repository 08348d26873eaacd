/*
 * Answers the check by asking the injected FeatureFlagManager for the shared flag constant; Anvil
 * binds this class as the app-scope implementation.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZimVRFeatureImpl @Inject constructor(private val featureFlagManager: FeatureFlagManager) : ZimVRFeature {
    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ZimVRFeature.featureFlag)
    }
}
