/*
 * Receives analytics payloads from web content as JSON strings, parses them with Gson and forwards
 * them to the analytics interface, tagging each with an isMNWV flag of "1". The plain methods take
 * one Clickstream payload. The hybrid methods also take a legacy event or page view, merge the
 * flag and fragment-supplied custom variables into its custom dimensions, and send both in one
 * call. On any parse failure nothing is sent, and telemetry gets an error carrying an event id
 * scraped from the raw text.
 */
package com.galvedex.android.ui.base.javascript

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.App
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * getCustomVarsFromFragment has no default and is called again on every hybrid call, so its values
 * are read at the moment of each event.
 */
class ClickstreamJavascriptObject(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface = UIZillowInjectors
        .get(App.getApplication())
        .zillowAnalyticsInterface,
    private val gson: Gson = GsonBuilder()
        .enableComplexMapKeySerialization()
        .setStrictness(Strictness.LENIENT)
        .create(),
    private val getCustomVarsFromFragment: () -> Map<CustomVariable, String>
) {
    @JavascriptInterface
    fun trackEvent(clickstream: String?) {
        // Gson returns null for a null or empty string, so that case is turned into an exception
        // and logged like malformed JSON. The catch covers the whole block, so a Throwable thrown
        // by the analytics call is also logged as a parsing error.
        try {
            gson.fromJson(clickstream, Clickstream::class.java)
                ?.also {
                    // Mark the event as coming through this JavaScript bridge.
                    it.uncategorized.put("isMNWV", "1")
                    zillowAnalyticsInterface.trackEvent(it)
                } ?: run {
                    throw JsonSyntaxException("Clickstream payload was null or empty")
                }
        } catch (t: Throwable) {
            logParsingError(
                clickstream = clickstream,
                eventType = EVENT_TYPE_EVENT,
                errorMessage = t.toString()
            )
        }
    }

    @JavascriptInterface
    fun trackPageView(clickstream: String?) {
        // Same flow as trackEvent, but the result goes to trackPageView and failures are labelled
        // EVENT_TYPE_PAGE_VIEW.
        try {
            gson.fromJson(clickstream, Clickstream::class.java)
                ?.also {
                    it.uncategorized.put("isMNWV", "1")
                    zillowAnalyticsInterface.trackPageView(it)
                } ?: run {
                    throw JsonSyntaxException("Clickstream payload was null or empty")
                }
        } catch (t: Throwable) {
            logParsingError(
                clickstream = clickstream,
                eventType = EVENT_TYPE_PAGE_VIEW,
                errorMessage = t.toString()
            )
        }
    }

    @JavascriptInterface
    fun trackHybridEvent(clickstream: String?, legacy: String?) {
        // runCatching and onFailure are inline, so this return leaves trackHybridEvent itself.
        // That means getOrThrow is reached only on success, and nothing is sent unless both
        // payloads parse.
        val lane = gson
            .runCatching {
                fromJson(clickstream, Clickstream::class.java)
                    ?: throw JsonSyntaxException("Clickstream payload was null or empty")
            }.onFailure {
                logParsingError(
                    clickstream = clickstream,
                    eventType = EVENT_TYPE_HYBRID_EVENT,
                    errorMessage = it.toString()
                )
                return
            }.getOrThrow()
        val event = gson
            .runCatching {
                fromJson(legacy, LegacyEvent::class.java)
                    ?: throw JsonSyntaxException("Legacy payload was null or empty")
            }.onFailure {
                // Legacy failures still pass the Clickstream text, so the logged EventId comes
                // from that payload.
                logParsingError(
                    clickstream = clickstream,
                    eventType = EVENT_TYPE_HYBRID_EVENT,
                    errorMessage = it.toString()
                )
                return
            }.getOrThrow()
        // Mark the event as coming through this JavaScript bridge.
        addMetadata(event.customDimensions, lane)
        // This runs after addMetadata, so a fragment variable whose googleIndex equals the
        // keystone index replaces the flagged keystone value.
        augmentCustomVars(event.customDimensions)
        zillowAnalyticsInterface.trackEvent(
            category = event.category,
            action = event.action,

            label = event.label,
            value = event.value,
            customVariableMap = event.customDimensions,
            newLane = lane
        )
    }

    @JavascriptInterface
    fun trackHybridPageView(clickstream: String?, legacy: String?) {
        // Mirrors trackHybridEvent, using LegacyPageView and EVENT_TYPE_HYBRID_PAGE_VIEW; only
        // pageName and the merged dimensions are taken from the legacy object.
        val lane = gson
            .runCatching {
                fromJson(clickstream, Clickstream::class.java)
                    ?: throw JsonSyntaxException("Clickstream payload was null or empty")
            }.onFailure {
                logParsingError(
                    clickstream = clickstream,
                    eventType = EVENT_TYPE_HYBRID_PAGE_VIEW,
                    errorMessage = it.toString()
                )
                return
            }.getOrThrow()
        val pageView = gson
            .runCatching {
                fromJson(legacy, LegacyPageView::class.java)
                    ?: throw JsonSyntaxException("Legacy payload was null or empty")
            }.onFailure {
                logParsingError(
                    clickstream = clickstream,
                    eventType = EVENT_TYPE_HYBRID_PAGE_VIEW,
                    errorMessage = it.toString()
                )
                return
            }.getOrThrow()

        // Mark the page view as coming through this JavaScript bridge.
        addMetadata(pageView.customDimensions, lane)
        augmentCustomVars(pageView.customDimensions)
        zillowAnalyticsInterface.trackPageView(
            pageName = pageView.pageName,
            customVariableMap = pageView.customDimensions,
            newLane = lane
        )
    }

    private fun addMetadata(customDimensions: MutableMap<Int, String>, newLane: Clickstream) {
        val googleIndex = CustomVariable.LEGACY_KEYSTONE_JSON_STRING.googleIndex
        val legacyKeystone = customDimensions[googleIndex]
        // For a stored value {"a": "b"}, the final character is dropped whatever it is, and the
        // flag is appended, giving {"a": "b", "isMNWV": "1"}. A null or empty value becomes
        // {"isMNWV": "1"}.
        if (!legacyKeystone.isNullOrEmpty()) {
            // Insert the flag before the closing brace of the existing JSON object.
            val updatedLegacyKeystone = "${legacyKeystone.dropLast(1)}, $USER_KEYSTONE_UPDATE}"
            customDimensions.put(googleIndex, updatedLegacyKeystone)
        } else {
            customDimensions.put(googleIndex, "{$USER_KEYSTONE_UPDATE}")
        }
        newLane.uncategorized.put("isMNWV", "1")
    }

    /**
     * Writes each variable under its googleIndex, overwriting any value already at that index.
     */
    private fun augmentCustomVars(vars: MutableMap<Int, String>) {
        getCustomVarsFromFragment()?.forEach {
            vars[it.key.googleIndex] = it.value
        }
    }

    fun logParsingError(
        clickstream: String?,
        eventType: String,
        errorMessage: String
    ) {

        // All four entry points report under the one ERROR_NAME, told apart by the eventType
        // label.
        ZGTelemetry.logError(
            ERROR_NAME,
            mutableMapOf(
                "EventType" to eventType,
                "ErrorMessage" to errorMessage,
                "EventId" to manuallyParseEventId(clickstream)
            )
        )
    }

    /**
     * Pulls the event type id out of the raw payload by hand, so that a payload that failed to parse
     * can still be identified in the error log.
     */
    private fun manuallyParseEventId(clickstream: String?): String {
        // For {"event_type_id":"12","x":1}, this finds the key, then the first ':' after it, then
        // the first }, ] or , after that colon. It returns the text in between, here "12" with its
        // quotes; a space after the colon would be kept. With no delimiter, the value runs to the
        // end of the string.
        return clickstream?.indexOf(ID_KEY)?.takeIf {
            it > -1
        }?.let { startKeyIndex ->
            clickstream.indexOf(char = ':', startIndex = startKeyIndex).takeIf {
                it > -1
            }?.let { startValIndex ->
                val endValIndex = clickstream.indexOfAny(
                    strings = listOf("}", "]", ","), startIndex = startValIndex
                ).takeIf { it > -1 } ?: clickstream.length
                // The check fails when a delimiter directly follows the colon. That case, a null
                // payload or a missing key all yield "UnableToParseId".
                if (startValIndex < endValIndex - 1) {
                    clickstream.substring(startValIndex + 1, endValIndex)
                } else null // graceful fail before bracket
            }
        } ?: "UnableToParseId"
    }

    companion object {
        private const val ERROR_NAME = "ClickstreamJsBridgeParsingError"
        private const val EVENT_TYPE_EVENT = "Event"
        private const val EVENT_TYPE_HYBRID_PAGE_VIEW = "HybridPageView"
        private const val EVENT_TYPE_PAGE_VIEW = "PageView"
        private const val EVENT_TYPE_HYBRID_EVENT = "HybridEvent"
        private const val ID_KEY = "event_type_id"

        private const val KEY_VALUE_SEPARATOR = ": "
        private const val USER_KEYSTONE_UPDATE_KEY = "isMNWV"
        private const val USER_KEYSTONE_UPDATE_VALUE = "1"
        /**
         * Produces the text "isMNWV": "1", with key and value quoted, that addMetadata splices
         * into the legacy JSON.
         */
        private val USER_KEYSTONE_UPDATE = listOf(
            "\"$USER_KEYSTONE_UPDATE_KEY\"",
            "\"$USER_KEYSTONE_UPDATE_VALUE\""
        ).joinToString(
            separator = KEY_VALUE_SEPARATOR
        )
    }
}
