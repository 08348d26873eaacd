package com.galvedex.android.inbox.domain

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.inbox.data.InboxTabDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Whether the inbox tab shows its onboarding banner: until the user hides it, and only while the
 * banner's feature flag is on.
 */
class OnboardingBannerUseCase @Inject constructor(
    private val inboxTabDataStore: InboxTabDataStore,
    val featureFlagManager: FeatureFlagManager,
) {
    val shouldShowStream: Flow<Boolean> =
        inboxTabDataStore.shouldShowOnboardingBanner.flow
            .map { shouldShow ->
                shouldShow && featureFlagManager.getFeatureFlag(IlluminateBooleanFeatureFlag.ANDROID_INBOX_IA_ONBOARDING_BANNER)
            }

    suspend fun hideOnboardingBanner() {
        inboxTabDataStore.shouldShowOnboardingBanner.setValue(false)
    }
}
