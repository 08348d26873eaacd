/*
 * Backs LocalPropertyRichObjectFeature with the flag declared on that interface's companion, asked
 * of FeatureFlagManager each time isEnabled runs, and passes the answer through unchanged.
 */
package com.galvedex.android.messaging.impl.featureflag.localpropertyrichobject

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class RealLocalPropertyRichObjectFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : LocalPropertyRichObjectFeature {
    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(LocalPropertyRichObjectFeature.featureFlag)
    }
}
