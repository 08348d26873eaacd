/*
 * Turns a web questionnaire URL and an optional origin into one telemetry event name, then sends
 * it with a parameter map. The handler classifies the URL and builds the map, then passes both to
 * the private emitter, which logs them through the injected Telemetry.
 */
package com.galvedex.android.miso.web.questionnaire.impl.analytics

import android.net.Uri
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

class WebQuestionnaireAnalytics @Inject constructor(private val telemetry: Telemetry) {
    /**
     * Handle interceptor tracking events for MISO.
     */
    fun handleMonitorWebQuestionnaireEvent(
        url: String?,
        fromLocation: String?
    ) {
        val parsedUri = url?.let { Uri.parse(it) }
        val destinationPath = parsedUri?.path?.lowercase()
        // Only the parsed path decides the address-verification case. A null url gives a null
        // path, so every branch below misses and the event is the unsupported one.
        val isOmhdp = destinationPath?.contains(ADDRESS_VERIFICATION_PATH) == true

        // Branches are tried in order, so an address-verification path wins even when the URL also
        // contains another path. The later checks scan the whole lowercased URL, query included.
        // For example, .../sell/options/address-verification?step=_Showcase-2 yields
        // MisoWebShowcase.Display.
        val eventType = when {
            isOmhdp -> when {
                url?.lowercase()?.contains("_showcase-") == true -> MISO_SHOWCASE_DISPLAY
                else -> OMHDP_MISO_WEB_QUESTIONNAIRE_DISPLAY
            }

            url?.lowercase()?.contains(GENERATING_OFFER_PATH) == true ->
                MISO_QUESTIONNAIRE_COMPLETED

            url?.lowercase()?.contains(DASHBOARD_PATH) == true ->
                MISO_REENTRY_UPSELL_DASHBOARD_DISPLAY

            else -> UNSUPPORTED_MISO_DESTINATION_DISPLAY
        }

        val additionalParams = mutableMapOf<String, Any>()
        // Only the unsupported case records the path. It falls back to NoPathFound when url is
        // null or has no path.
        if (eventType == UNSUPPORTED_MISO_DESTINATION_DISPLAY) {
            additionalParams[TARGET_PATH_KEY] = destinationPath ?: "NoPathFound"
        }
        // A null fromLocation adds no key, so the map can reach telemetry empty.
        fromLocation?.let { additionalParams[UPSELL_LOCATION_KEY] = it }

        monitorWebQuestionnaireEvent(eventType, additionalParams)
    }

    /**
     * Monitors user engagement actions with the Web Questionnaire payload.
     *
     * Emits a telemetry event within the lifecycle of the WebQuestionnaire flow
     * when the event name is not blank.
     *
     * @param event - The name of the event to be sent
     * @param eventData - The additional flow params
     */
    private fun monitorWebQuestionnaireEvent(
        event: String?,
        eventData: Map<String, Any?>?
    ) {
        event?.takeIf(String::isNotBlank)?.let { eventName  ->
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = eventName,
                    customData = eventData.orEmpty(),
                )
            )
        }
    }

    private companion object {
        private const val ADDRESS_VERIFICATION_PATH = "/sell/options/address-verification"
        private const val GENERATING_OFFER_PATH = "/sell/options/generating-offer"
        private const val DASHBOARD_PATH = "/sell/options/result"
        private const val TARGET_PATH_KEY = "SellerTargetPath"
        private const val UPSELL_LOCATION_KEY = "SellerUpsellLocation"

        private const val MISO_SHOWCASE_DISPLAY = "MisoWebShowcase.Display"
        private const val OMHDP_MISO_WEB_QUESTIONNAIRE_DISPLAY = "OmhdpMisoWebQuestionnaire.Display"
        private const val MISO_QUESTIONNAIRE_COMPLETED = "MisoQuestionnaire.Completed"
        private const val MISO_REENTRY_UPSELL_DASHBOARD_DISPLAY = "MisoReentryUpsellDashboard.Display"
        private const val UNSUPPORTED_MISO_DESTINATION_DISPLAY = "UnsupportedMisoDestination.Display"
    }
}
