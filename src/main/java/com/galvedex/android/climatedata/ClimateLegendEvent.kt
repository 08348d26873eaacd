package com.galvedex.android.climatedata

import androidx.compose.ui.unit.Dp

/**
 * What happened on the climate legend: a risk chip was pressed, an info icon was pressed, or the
 * legend was measured.
 */
sealed interface ClimateLegendEvent {
    data class OnClimateRiskButtonPressed(val climateRiskType: ClimateRiskType) : ClimateLegendEvent

    data class ClimateRiskInfoPressed(val climateRiskType: ClimateRiskType?) : ClimateLegendEvent

    data object FirstStreetInfoPressed : ClimateLegendEvent

    data class ClimateLegendHeightDetermined(val heightDp: Dp) : ClimateLegendEvent
}
