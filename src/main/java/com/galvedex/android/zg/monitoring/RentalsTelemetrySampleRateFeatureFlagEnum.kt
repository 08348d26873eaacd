package com.galvedex.android.zg.monitoring

import com.galvedex.android.experimentation.type.DoubleFeatureFlag

/**
 * Telemetry sample rates in percent (0 to 100). Each is known to the platform by its constant name.
 */
enum class RentalsTelemetrySampleRateFeatureFlagEnum : DoubleFeatureFlag {
    ANDROID_DATADOG_SAMPLE_RATE,
    ANDROID_DATADOG_TRACING_SAMPLE_RATE,
    ;

    override val trialName: String
        get() = name
}
