package com.galvedex.android.zglinks.telemetry

import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Telemetry of the legacy deep-link handler: each call sends one event carrying the link's
 * details (type, data string); null values are left out.
 */
class DeepLinkTelemetryTracker @Inject constructor(
    private val telemetry: Telemetry,
) {
    /** The link was recognised and routed. */
    fun trackLegacyDeepLinkHandled(details: Map<String, Any?>) = log(HANDLED_EVENT, details)

    /** The link was recognised, but its parameters could not be used. */
    fun trackLegacyIncorrectDeepLinkParameter(details: Map<String, Any?>) =
        log(INCORRECT_PARAMETER_EVENT, details)

    /** The link was not recognised and is shown as a web page. */
    fun trackLegacyDeepLinkFallback(details: Map<String, Any?>) = log(FALLBACK_EVENT, details)

    /** The back stack built for the link could not be started. */
    fun trackLegacyDeeplinkSendError(error: Throwable) {
        telemetry.logThrowable(Telemetry.Throwable(error))
    }

    private fun log(eventName: String, details: Map<String, Any?>) {
        val customData = details.entries
            .mapNotNull { (key, value) -> value?.let { key to it.toString() } }
            .toMap<String, Any>()
        telemetry.logEvent(Telemetry.Event(eventName, customData))
    }

    private companion object {
        const val HANDLED_EVENT = "LegacyDeepLinkHandled"
        const val INCORRECT_PARAMETER_EVENT = "LegacyDeepLinkIncorrectParameter"
        const val FALLBACK_EVENT = "LegacyDeepLinkFallback"
    }
}
