/*
 * Turns each nullable Boolean from upstream into a non-null show-or-hide decision and forwards it
 * to the wrapped downstream collector. The flag is read through the use case on every emission, so
 * a flag change affects later values.
 */
package com.galvedex.android.inbox.domain

import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper around the downstream [kotlinx.coroutines.flow.FlowCollector] which maps
 * each [Boolean] value provided by the upstream flow to whether the onboarding banner
 * should be shown.
 *
 * @property unsafeFlow The downstream [kotlinx.coroutines.flow.FlowCollector] where data is emitted after the transformation process
 * @property useCase the use case used to provide the data
 */
internal class OnboardingBannerMapCollector(
    private val unsafeFlow: FlowCollector<Boolean?>,
    private val useCase: OnboardingBannerUseCase
) : FlowCollector<Boolean?> {
    /**
     * Emits `true` downstream only when the upstream value is `true` and the onboarding
     * banner feature flag is enabled; otherwise emits `false`.
     *
     * @param value Emission value provided by the upstream flow
     */
    override suspend fun emit(value: Boolean?) {
        // Elvis binds tighter than &&, so null counts as false. The flag lookup runs only when the
        // value is true; for example, null or false emits false without querying the flag.
        unsafeFlow.emit(
            value ?: false && useCase.featureFlagManager.getFeatureFlag(
                IlluminateBooleanFeatureFlag.ANDROID_INBOX_IA_ONBOARDING_BANNER
            )
        )
    }
}
