package com.galvedex.android.zg.monitoring

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags that switch telemetry event kinds on. Each is known to the platform by its constant name.
 */
enum class RentalsTelemetryEventFeatureFlagEnum : BooleanFeatureFlag {
    ANDROID_HIGH_VALUE_FLOW,
    ANDROID_BACKGROUND_EVENT_ENABLED,
    ;

    override val trialName: String
        get() = name
}
