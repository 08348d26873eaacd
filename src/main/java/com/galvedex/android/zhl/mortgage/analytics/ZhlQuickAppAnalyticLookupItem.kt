package com.galvedex.android.zhl.mortgage.analytics

import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType

/**
 * One quick-app analytics event to log: the form or component it belongs to, its clickstream
 * event (null when the schema gives none) and whether it is an impression, an interaction or an
 * error.
 */
data class ZhlQuickAppAnalyticLookupItem(
    val formId: String?,
    val zhlClickstreamEvent: ZhlClickstreamEvent?,
    val analyticsType: ZhlQuickAppAnalyticsType,
)
