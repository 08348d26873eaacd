/*
 * Models the climate data layer as loading, error, empty or success. Only Success carries the
 * selected risk type, legends, map tile overlay and an optional legend height.
 */
package com.galvedex.android.climatedata

import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.TileOverlayOptions

sealed class ClimateDataState{
    data object Loading: ClimateDataState()
    data object Error: ClimateDataState()
    data object Empty: ClimateDataState()
    data class Success(val selectedClimateData: ClimateRiskType,
                       val climateLegends: ClimateLegends,
                       val tileOverlayOptions: TileOverlayOptions,
                       val legendHeightDp: Dp? = null
    ) : ClimateDataState()
}
