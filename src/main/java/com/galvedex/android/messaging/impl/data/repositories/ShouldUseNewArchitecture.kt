/*
 * Returns whether the repository's feature flag is enabled, suspending until that check completes.
 */
package com.galvedex.android.messaging.impl.data.repositories

internal suspend fun FeatureFlaggedMessagingRepository.shouldUseNewArchitecture(): Boolean {
    return featureFlag.isEnabled().await()
}
