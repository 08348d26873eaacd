package com.galvedex.android.analytics

/**
 * A tracker that also takes generalized clickstream events (category, action, label, value and
 * custom variable properties).
 */
interface ClickstreamTracker {
    fun trackClickstreamEvent(clickstreamEvent: ClickstreamEvent)

    data class ClickstreamEvent(
        val category: String,
        val action: String,
        val label: String,
        val value: Long,
        val properties: Map<CustomVariable, String>
    )
}
