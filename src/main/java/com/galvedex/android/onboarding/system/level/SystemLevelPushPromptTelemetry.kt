package com.galvedex.android.onboarding.system.level

import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends the system-level push prompt's telemetry: whether it was shown (and why not), which
 * button the user chose, and errors while deciding.
 */
class SystemLevelPushPromptTelemetry @Inject constructor(
    private val telemetry: Telemetry,
) {
    /**
     * Turns one display condition into a rule. The value is taken now; the "not displayed" event
     * is sent only when the rule is invoked and the condition is false.
     */
    fun checkRuleAndSendTelemetryIfFailed(
        isPassed: Boolean,
        reason: SystemLevelPushPromptTelemetryReason,
        eventProperties: Map<String, Any> = emptyMap(),
    ): () -> Boolean = {
        if (!isPassed) {
            log(PROMPT_NOT_DISPLAYED, mapOf(REASON to reason.name) + eventProperties)
        }
        isPassed
    }

    fun trackPromptDisplayed() {
        log(PROMPT_DISPLAYED, emptyMap())
    }

    fun trackGetNotifiedInteraction() = trackInteraction("GetNotified")

    fun trackMaybeLaterInteraction() = trackInteraction("MaybeLater")

    fun trackError(throwable: Throwable) {
        telemetry.logThrowable(Telemetry.Throwable(throwable, emptyMap()))
    }

    private fun trackInteraction(interaction: String) {
        log(PROMPT_INTERACTION, mapOf(INTERACTION to interaction))
    }

    private fun log(eventName: String, customData: Map<String, Any>) {
        telemetry.logEvent(Telemetry.Event(eventName = eventName, customData = customData))
    }

    private companion object {
        const val PROMPT_DISPLAYED = "SystemLevelPushPromptDisplayed"
        const val PROMPT_NOT_DISPLAYED = "SystemLevelPushPromptNotDisplayed"
        const val PROMPT_INTERACTION = "SystemLevelPushPromptInteraction"
        const val REASON = "Reason"
        const val INTERACTION = "Interaction"
    }
}
