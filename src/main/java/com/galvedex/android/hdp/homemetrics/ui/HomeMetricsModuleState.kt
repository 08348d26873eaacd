package com.galvedex.android.hdp.homemetrics.ui

/**
 * The home metrics hub: its metrics, in order, and the formatted offer review date, if any.
 */
data class HomeMetricsModuleState(
    val homeMetrics: List<HomeMetricState>,
    val offerReviewDate: String? = null,
)
