/*
 * Answers the ownership-verification question by reading a single boolean feature flag from the
 * injected FeatureFlagManager. The Anvil annotation binds this class as the
 * ClaimHomeFeatureManager implementation in AppScope.
 */
package com.galvedex.android.feature.claim.home.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claim.home.experimentation.ClaimHomeFeatureManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class ClaimHomeFeatureManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : ClaimHomeFeatureManager {

    override suspend fun isNativeVerifyOwnershipEnabled(): Boolean {
        // Returns the flag's value directly and caches nothing, so each call asks the manager
        // again.
        return featureFlagManager.getFeatureFlag(
            ClaimHomeBooleanFeatureFlags.SELLER_NATIVE_VERIFY_OWNERSHIP_FEAT
        )
    }
}
