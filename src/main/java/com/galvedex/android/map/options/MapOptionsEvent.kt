/*
 * What the user does in the map options sheet: picks the street or satellite map, picks a climate
 * risk layer (null clears it), or closes the sheet.
 */
package com.galvedex.android.map.options

import com.galvedex.android.climatedata.ClimateRiskType

sealed interface MapOptionsEvent {
    data class StreetOrSatelliteMapViewSelected(val mapViewType: MapViewType) : MapOptionsEvent

    data class ClimateRiskTypeSelected(val climateRiskType: ClimateRiskType?) : MapOptionsEvent

    data object BottomSheetDismissed : MapOptionsEvent
}
