package com.galvedex.android.leadintake.vpa.domain

import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.zhl.boltron.coordinator.Coordinator

/**
 * Result type for VPA context data.
 */
sealed interface ZhlVpaContextResult {

    /**
     * Represents an empty result with no available stage content.
     */
    data object Empty : ZhlVpaContextResult

    /**
     * Represents a VPA form stage with its coordinator.
     *
     * @property coordinator The BOLTRON coordinator driving the VPA experience, if available.
     * @property navigationAnalytics Navigation analytics events for close and next actions, if available.
     * @property uiSchemaAnalyticsEvents List of analytics events from uiSchemaEventList, if available.
     * @property ctaDestinationUrl The CTA destination URL from the API response, if available.
     */
    data class FormStage(
        val coordinator: Coordinator?,
        val navigationAnalytics: NavigationAnalyticsEvents?,
        val uiSchemaAnalyticsEvents: List<AnalyticsEvent>?,
        val ctaDestinationUrl: String?,
        val formStringId: String?,
        val loanId: String?,
        val taskId: String?
    ) : ZhlVpaContextResult
}
