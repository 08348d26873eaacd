package com.galvedex.android.hdp.climatedata.ui.state

/**
 * The past-risk section of a climate risk tile: its title, the historic count text and an optional
 * tooltip.
 */
data class PastRiskCount(
    val title: String,
    val description: String,
    val tooltipState: ClimateDataTooltipState? = null,
)
