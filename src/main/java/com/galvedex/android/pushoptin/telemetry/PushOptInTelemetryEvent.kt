/*
 * Maps a Boolean flag to a telemetry step: true gives BeforeCounting, false gives AfterCounting.
 */
package com.galvedex.android.pushoptin.telemetry

/**
 * The telemetry events of the push opt-in prompts.
 */
internal enum class PushOptInTelemetryEvent(val eventName: String) {
    BottomSheetDisplayed("PushOptInBottomSheetDisplayed"),
    BottomSheetNotDisplayed("PushOptInBottomSheetNotDisplayed"),
    Interaction("PushOptInInteraction"),
    TimerStarted("PushOptInDwellTimerStarted"),
    TimerEnded("PushOptInDwellTimerEnded"),
}

internal fun Boolean.toTelemetryStep(): PushOptInTelemetryStep = when (this) {
    true -> PushOptInTelemetryStep.BeforeCounting
    false -> PushOptInTelemetryStep.AfterCounting
}
