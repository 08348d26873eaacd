package com.galvedex.android.map.options

import com.galvedex.android.climatedata.ClimateRiskType

/**
 * What the user does in the map options sheet.
 */
sealed class MapOptionsEvent {
    data class StreetOrSatelliteMapViewSelected(val mapViewType: MapViewType) : MapOptionsEvent()

    /** A climate risk layer was picked; null turns the layer off. */
    data class ClimateRiskTypeSelected(val climateRiskType: ClimateRiskType?) : MapOptionsEvent()

    data object BottomSheetDismissed : MapOptionsEvent()
}
