package com.galvedex.android.samplerate

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.DoubleFeatureFlag
import javax.inject.Inject

/**
 * Makes sample rate providers that read a feature flag on every call, so a changed flag applies
 * to later events; while the flag has no value the given default rate applies.
 */
class FeatureFlagSampleRateProviderFactory @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {
    fun create(defaultRate: Double, flag: DoubleFeatureFlag): SampleRateProvider {
        val flagWithDefault = DoubleFeatureFlag(flag.trialName, defaultRate)
        return SampleRateProvider { featureFlagManager.getFeatureFlagUnsafe(flagWithDefault) }
    }
}
