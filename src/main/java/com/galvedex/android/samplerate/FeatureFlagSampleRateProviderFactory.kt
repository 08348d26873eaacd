package com.galvedex.android.samplerate

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.DoubleFeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Makes sample rate providers that read a feature flag on every call, so a changed flag applies
 * to later events; until the flags are ready the given default rate applies. A read before then
 * would be reported as an error, and error reporting asks these providers for its rate.
 */
class FeatureFlagSampleRateProviderFactory @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
) {
    fun create(defaultRate: Double, flag: DoubleFeatureFlag): SampleRateProvider {
        val flagWithDefault = DoubleFeatureFlag(flag.trialName, defaultRate)
        val provider = FlagSampleRateProvider(defaultRate) { featureFlagManager.getFeatureFlagUnsafe(flagWithDefault) }
        coroutineScope.launch {
            featureFlagManager.getFeatureFlag(flagWithDefault)
            provider.flagsReady = true
        }
        return provider
    }

    private class FlagSampleRateProvider(
        private val defaultRate: Double,
        private val read: () -> Double,
    ) : SampleRateProvider {
        @Volatile
        var flagsReady = false

        override fun getSampleRate(): Double = if (flagsReady) read() else defaultRate
    }
}
