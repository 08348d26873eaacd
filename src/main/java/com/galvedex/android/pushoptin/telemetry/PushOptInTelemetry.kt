package com.galvedex.android.pushoptin.telemetry

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.pushoptin.PushOptInSource
import javax.inject.Inject

/**
 * Sends the push opt-in telemetry: whether a prompt was shown (and why not), what the user did
 * with it, the dwell timer, and errors, each tagged with the prompt's source.
 */
class PushOptInTelemetry @Inject constructor(
    private val telemetry: Telemetry,
) {
    fun trackBottomSheetDisplayed(source: PushOptInSource) {
        log(PushOptInTelemetryEvent.BottomSheetDisplayed, mapOf(SOURCE to source.name))
    }

    /**
     * The caller's properties are added after "Source" and "Reason", so they win on a clash.
     */
    fun trackBottomSheetNotDisplayed(
        source: PushOptInSource,
        reason: PushOptInTelemetryReason,
        eventProperties: Map<String, Any> = emptyMap(),
    ) {
        log(
            PushOptInTelemetryEvent.BottomSheetNotDisplayed,
            mapOf(SOURCE to source.name, REASON to reason.name) + eventProperties
        )
    }

    fun trackTurnedOnInteraction(source: PushOptInSource) = trackInteraction(source, "TurnedOn")

    fun trackNotNowInteraction(source: PushOptInSource) = trackInteraction(source, "NotNow")

    fun trackCloseInteraction(source: PushOptInSource) = trackInteraction(source, "Close")

    fun trackTimerStarted() {
        log(PushOptInTelemetryEvent.TimerStarted, mapOf(SOURCE to PushOptInSource.DWELL_TIME.name))
    }

    fun trackTimerEnded() {
        log(PushOptInTelemetryEvent.TimerEnded, mapOf(SOURCE to PushOptInSource.DWELL_TIME.name))
    }

    fun trackError(source: PushOptInSource, throwable: Throwable) {
        telemetry.logThrowable(Telemetry.Throwable(throwable, mapOf(SOURCE to source.name)))
    }

    private fun trackInteraction(source: PushOptInSource, interaction: String) {
        log(PushOptInTelemetryEvent.Interaction, mapOf(SOURCE to source.name, INTERACTION to interaction))
    }

    private fun log(event: PushOptInTelemetryEvent, customData: Map<String, Any>) {
        telemetry.logEvent(Telemetry.Event(eventName = event.eventName, customData = customData))
    }

    private companion object {
        const val SOURCE = "Source"
        const val REASON = "Reason"
        const val INTERACTION = "Interaction"
    }
}

/**
 * Turns one display condition into a rule. The value is taken now; the "not displayed" event is
 * sent only when the rule is invoked and the condition is false.
 */
fun PushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(
    source: PushOptInSource,
    isOptedIn: Boolean,
    reason: PushOptInTelemetryReason,
    eventProperties: Map<String, Any> = emptyMap(),
): () -> Boolean = {
    if (!isOptedIn) {
        trackBottomSheetNotDisplayed(source, reason, eventProperties)
    }
    isOptedIn
}
