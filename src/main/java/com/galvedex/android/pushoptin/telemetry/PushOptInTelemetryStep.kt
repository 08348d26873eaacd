package com.galvedex.android.pushoptin.telemetry

/**
 * Whether a dwell-time rule was checked before the timer started or after it ended.
 */
enum class PushOptInTelemetryStep {
    BeforeCounting,
    AfterCounting,
}
