/*
 * Answers whether the gatekeeper refactor flag is on by asking the injected FeatureFlagManager for
 * the flag declared on ZimGatekeeperRefactorFeature; Anvil binds this class as that interface in
 * AppScope.
 */
package com.galvedex.android.messaging.impl.featureflag.gatekeeper

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
@StabilityInferred(parameters = 0)
class RealZimGatekeeperRefactorFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ZimGatekeeperRefactorFeature {
    override suspend fun isEnabled(): Boolean {
        // Suspends for the whole lookup with no timeout of its own, unlike the repository refactor
        // check.
        return featureFlagManager.getFeatureFlag(ZimGatekeeperRefactorFeature.featureFlag)
    }
}
