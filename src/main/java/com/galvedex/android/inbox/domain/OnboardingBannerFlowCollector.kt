package com.galvedex.android.inbox.domain

import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each upstream value to unsafeFlow as a Boolean.
 */
class OnboardingBannerFlowCollector<T>(
    val unsafeFlow: FlowCollector<Any?>,
    val useCase: OnboardingBannerUseCase,
) : FlowCollector<T> {
    // Only asks the feature flag when the upstream value is true; otherwise emits false.
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            if (value as Boolean? == true) {
                useCase.featureFlagManager.getFeatureFlag(IlluminateBooleanFeatureFlag.ANDROID_INBOX_IA_ONBOARDING_BANNER)
            } else {
                false
            },
        )
    }
}
