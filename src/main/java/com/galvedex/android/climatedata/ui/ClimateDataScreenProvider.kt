package com.galvedex.android.climatedata.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent

/**
 * Draws the climate-risk legend screen for a map, reporting its events to [climateLegendEvent].
 */
interface ClimateDataScreenProvider {
    @Composable
    fun BuildClimateDataScreen(
        climateLegendDataState: ClimateLegendDataState,
        climateLegendEvent: (ClimateLegendEvent) -> Unit
    )
}
