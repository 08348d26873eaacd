package com.galvedex.android.hdp.climatedata.ui.state

/**
 * The future-risk section of a climate risk tile: its title, its description, one cell per shown
 * year and the tooltip that explains the numbers.
 */
data class FutureRiskCount(
    val title: String,
    val description: String,
    val yearlyProbabilities: List<YearlyProbabilityInfo> = emptyList(),
    val tooltip: ClimateDataTooltipState? = null,
)
