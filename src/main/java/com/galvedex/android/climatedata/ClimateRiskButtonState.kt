package com.galvedex.android.climatedata

/**
 * One climate risk chip: its risk type and whether it is the selected one.
 */
data class ClimateRiskButtonState(
    val climateRiskType: ClimateRiskType,
    val selected: Boolean,
)
