/*
 * Adapts AnalyticsContract calls onto the injected ZillowAnalyticsInterface: screen calls go to
 * trackPageView and event calls go to trackEvent. Integer-keyed custom dimensions are converted to
 * CustomVariable keys before forwarding. @ContributesBinding makes this the AnalyticsContract
 * binding in AppScope.
 */
package com.galvedex.android.illuminate.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AnalyticsContractImpl @Inject constructor(private val zillowAnalytics: ZillowAnalyticsInterface) :
    AnalyticsContract {
    override fun trackScreen(newLane: Clickstream) {
        zillowAnalytics.trackPageView(newLane)
    }

    override fun trackScreen(
        screenName: String,
        customDimens: Map<Int, String>,
        newLane: Clickstream?
    ) {
        zillowAnalytics.trackPageView(
            screenName,
            getAdaptedCustomDimenMap(customDimens),
            newLane
        )

        // Attribute map is built but not forwarded anywhere
        hashMapOf<String, Any>("screen" to screenName).apply {
            putAll(getAttributesFromCustomDimensions(customDimens))
        }
    }

    override fun trackEvent(newLane: Clickstream) {
        zillowAnalytics.trackEvent(newLane)
    }

    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: Map<Int, String>,
        newLane: Clickstream?
    ) {
        // The value falls back to 0L through the elvis operator: null sends 0, while 5 sends 5.
        zillowAnalytics.trackEvent(
            category = category,
            action = action,
            label = label,
            value = value ?: 0L,
            customVariableMap = getAdaptedCustomDimenMap(customDimens),
            newLane = newLane
        )

        // Attribute map is built but not forwarded anywhere
        HashMap<String, Any?>().apply {
            this["action"] = action
            this["value"] = value
            label?.let { this["label"] = it }
            putAll(getAttributesFromCustomDimensions(customDimens))
        }
    }

    /**
     * Extracts the zpid attribute from the custom dimensions, if present.
     */
    private fun getAttributesFromCustomDimensions(customVariableMap: Map<Int, String>) = HashMap<String, Any>().also {
        // When the ZPID googleIndex key is absent, the result is an empty map.
        customVariableMap[CustomVariable.ZPID.googleIndex]?.run { it["zpid"] = this }
    }

    /**
     * Keeps only entries whose integer key findByIndex resolves to a CustomVariable and drops the
     * rest. Null input, empty input, or input with no resolvable keys returns null instead of an
     * empty map. For example, if only key 3 resolves, {3 to "a", 99 to "b"} becomes a one-entry
     * map.
     */
    private fun getAdaptedCustomDimenMap(customDimenInput: Map<Int, String>?): MutableMap<CustomVariable, String>? {
        return mutableMapOf<CustomVariable, String>().apply {
            customDimenInput?.entries?.forEach {
                CustomVariable.findByIndex(it.key)?.let { customVar ->
                    put(customVar, it.value)
                }
            }
        }.ifEmpty { null }
    }
}
