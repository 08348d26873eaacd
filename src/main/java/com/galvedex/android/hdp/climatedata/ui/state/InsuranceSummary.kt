package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

/**
 * One insurance note of a climate risk tile: its title, its text and an optional tooltip.
 */
data class InsuranceSummary(
    val title: String,
    val description: AnnotatedString,
    val tooltipState: ClimateDataTooltipState? = null,
)
