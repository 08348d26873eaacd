package com.galvedex.android.climatedata.viewmodel

import androidx.compose.ui.unit.Dp
import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateRiskType
import com.google.android.gms.maps.model.TileOverlay
import kotlinx.coroutines.flow.StateFlow

/**
 * The climate data layer of the search map: the selected climate risk, its tile overlay and its
 * legend.
 */
interface ClimateDataViewModelInterface {
    fun getClimateDataState(): StateFlow<ClimateDataState>

    fun setSelectedClimateData(selectedClimateData: ClimateRiskType?)

    fun setTileOverlay(tileOverlay: TileOverlay?)

    fun clearTileOverlay()

    fun climateLegendHeightDetermined(heightDp: Dp)
}
