package com.galvedex.android.bdp.insights.ui

/**
 * The availability insight shown in the building's unit picker.
 */
data class BdpAvailabilityInsightsState(
    val title: String?,
    val description: String?,
)
