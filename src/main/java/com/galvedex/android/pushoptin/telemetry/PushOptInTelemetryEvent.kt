/*
 * Maps a Boolean flag to a telemetry step: true gives BeforeCounting, false gives AfterCounting.
 */
package com.galvedex.android.pushoptin.telemetry

internal fun Boolean.toTelemetryStep(): PushOptInTelemetryStep = when (this) {
    true -> PushOptInTelemetryStep.BeforeCounting
    false -> PushOptInTelemetryStep.AfterCounting
}
