/*
 * Forwards each VOW analytics call to Telemetry as one event whose properties begin with the
 * stored entry point, followed by the caller's own properties. Every typed log method goes through
 * logEvent with a fixed event name and its own property keys, so the entry point is added in one
 * place. The entry point is mutable state on the instance, and events logged before setEntryPoint
 * carry "unknown".
 */
package com.galvedex.android.vow.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends the VOW flow's events to [Telemetry], each tagged with the entry point last set.
 */
@ContributesBinding(AppScope::class)
class VowAuthAnalyticsImpl @Inject constructor(
    private val telemetry: Telemetry,
) : VowAuthAnalytics {

    /**
     * Kept across calls; each setEntryPoint replaces it for every event logged afterwards.
     */
    private var entryPoint: String? = null

    override fun setEntryPoint(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    override fun logEvent(eventName: String, properties: Map<String, Any>) {
        // Map plus lets the right side win, so a caller property named "entryPoint" overrides the
        // stored value; e.g. stored "search" with properties {"entryPoint" to "x"} sends "x".
        telemetry.logEvent(Telemetry.Event(eventName, mapOf("entryPoint" to (entryPoint ?: "unknown")) + properties))
    }

    override fun logVowScreenPerformance(screenName: String, loadTimeMs: Long, isFirstLoad: Boolean) {
        logEvent(
            "vowAuth.screen.performance",
            mapOf("screenName" to screenName, "loadTimeMs" to loadTimeMs, "isFirstLoad" to isFirstLoad)
        )
    }

    override fun logVowFlowSuccess(flowTimeMs: Long, additionalProperties: Map<String, Any>) {
        // additionalProperties come last, so a key such as "flowTimeMs" in them replaces the
        // measured value.
        logEvent("vowAuth.flow.success", mapOf<String, Any>("flowTimeMs" to flowTimeMs) + additionalProperties)
    }

    override fun logVowError(
        errorType: String,
        errorMessage: String,
        screenName: String,
        severity: String,
        additionalProperties: Map<String, Any>
    ) {
        // Here too the extra properties are added last and can override errorType, errorMessage,
        // screenName or severity.
        logEvent(
            "vowAuth.error",
            mapOf<String, Any>(
                "errorType" to errorType,
                "errorMessage" to errorMessage,
                "screenName" to screenName,
                "severity" to severity
            ) + additionalProperties
        )
    }

    override fun logVowFlowAbandonment(screenName: String, timeSpentMs: Long, abandonmentReason: String) {
        logEvent(
            "vowAuth.flow.abandoned",
            mapOf("screenName" to screenName, "timeSpentMs" to timeSpentMs, "abandonmentReason" to abandonmentReason)
        )
    }

    override fun trackVowVerificationDismissed(screenName: String) {
        logEvent("vowAuth.verification.dismissed", mapOf("screenName" to screenName))
    }

    override fun trackTermsOfUseLinkClicked() {
        logEvent("vowAuth.termsOfUse.clicked", mapOf("screenName" to "acceptTermsScreen"))
    }
}
