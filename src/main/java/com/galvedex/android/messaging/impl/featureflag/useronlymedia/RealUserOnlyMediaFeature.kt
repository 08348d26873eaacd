/*
 * Answers isHiddenForUserToUser straight from the flag on UserOnlyMediaFeature's companion, with
 * no inversion: true from FeatureFlagManager makes toPolicy choose text-only input between users.
 */
package com.galvedex.android.messaging.impl.featureflag.useronlymedia

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class RealUserOnlyMediaFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : UserOnlyMediaFeature {
    override suspend fun isHiddenForUserToUser(): Boolean {
        return featureFlagManager.getFeatureFlag(UserOnlyMediaFeature.featureFlag)
    }
}
