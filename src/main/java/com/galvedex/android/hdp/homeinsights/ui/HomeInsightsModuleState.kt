/*
 * State for showing home insights: the phrase list, whether a header is shown, and an optional
 * header id.
 */
package com.galvedex.android.hdp.homeinsights.ui

data class HomeInsightsModuleState(
    val homeInsights: List<String>,
    val showHeader: Boolean,
    val headerId: Int?,
)
