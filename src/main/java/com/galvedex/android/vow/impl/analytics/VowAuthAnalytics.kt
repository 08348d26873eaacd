package com.galvedex.android.vow.impl.analytics

/**
 * Telemetry of the VOW sign-in and verification flow.
 */
interface VowAuthAnalytics {
    /** Tags every later event with the entry point the flow was started from. */
    fun setEntryPoint(entryPoint: String)

    fun logEvent(eventName: String, properties: Map<String, Any>)

    fun logVowScreenPerformance(screenName: String, loadTimeMs: Long, isFirstLoad: Boolean)

    fun logVowFlowSuccess(flowTimeMs: Long, additionalProperties: Map<String, Any>)

    fun logVowError(
        errorType: String,
        errorMessage: String,
        screenName: String,
        severity: String,
        additionalProperties: Map<String, Any>
    )

    fun logVowFlowAbandonment(screenName: String, timeSpentMs: Long, abandonmentReason: String)

    fun trackVowVerificationDismissed(screenName: String)

    fun trackTermsOfUseLinkClicked()
}
