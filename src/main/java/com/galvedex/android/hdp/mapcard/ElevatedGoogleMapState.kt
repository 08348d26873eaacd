package com.galvedex.android.hdp.mapcard

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.map.compose.state.MapState

/**
 * The listing's inline map: nothing is drawn without a [mapState]; a tap opens the full map with
 * the climate layer of [launchClimateRiskType].
 */
data class ElevatedGoogleMapState(
    val mapState: MapState?,
    val isLatestMapRenderer: Boolean = false,
    val launchClimateRiskType: ClimateRiskType? = null,
)
