package com.galvedex.android.analytics

/**
 * A tracker that also takes generalized clickstream events (category, action, label, value and
 * custom variables).
 */
interface ClickstreamTracker {
    fun trackClickstreamEvent(clickstreamEvent: ClickstreamEvent)

    data class ClickstreamEvent(
        val category: String,
        val action: String,
        val label: String,
        val value: Long,
        val customVariables: Map<CustomVariable, String>
    )
}
