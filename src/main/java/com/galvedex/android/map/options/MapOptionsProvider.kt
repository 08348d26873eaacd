package com.galvedex.android.map.options

import androidx.compose.runtime.Composable
import com.galvedex.android.climatedata.ClimateRiskType

/**
 * Draws the map options sheet (map view and climate risk layers); its choices come back as events.
 */
interface MapOptionsProvider {
    @Composable
    fun BuildMapOptions(
        type: ClimateRiskType?,
        mapOptionsViewModel: MapOptionsViewModelInterface,
        eventHandler: (MapOptionsEvent) -> Unit
    )
}
