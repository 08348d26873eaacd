/*
 * Supplies the map options UI by passing the climate risk type, view model and event callback
 * unchanged to MapOptionsScreen.
 */
package com.galvedex.android.map.options

import androidx.compose.runtime.Composable
import com.galvedex.android.climatedata.ClimateRiskType

class MapOptionsProviderImpl : MapOptionsProvider {
    @Composable
    override fun BuildMapOptions(
        type: ClimateRiskType?,
        mapOptionsViewModel: MapOptionsViewModelInterface,
        eventHandler: (MapOptionsEvent) -> Unit
    ) {
        MapOptionsScreen(type, mapOptionsViewModel, eventHandler)
    }
}
