package com.galvedex.android.samplerate

import com.galvedex.android.experimentation.type.DoubleFeatureFlag

/**
 * Sample-rate flags shared by every app; the app-specific ones are declared in its own module.
 */
object SentrySampleRateFeatureFlags {
    val sampleRate: DoubleFeatureFlag = DoubleFeatureFlag("zillow_android_sentry_sample_rate")

    val nonFatalSampleRate: DoubleFeatureFlag =
        DoubleFeatureFlag("zillow_android_sentry_non_fatal_sample_rate")
}
