/*
 * Default ZimVRFeature binding that asks the injected FeatureFlagManager for the companion's flag
 * on each call and keeps no value itself.
 */
package com.galvedex.android.illuminate.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/**
 * Anvil binds this class as ZimVRFeature in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class ZimVRFeatureImpl @Inject constructor(private val featureFlagManager: FeatureFlagManager) : ZimVRFeature {

    override suspend fun isEnabled(): Boolean = featureFlagManager.getFeatureFlag(ZimVRFeature.featureFlag)
}
