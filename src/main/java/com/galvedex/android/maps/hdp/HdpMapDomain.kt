package com.galvedex.android.maps.hdp

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * @param mappableItem the item shown on the map
 * @param areLotLinesShowing true if lot lines layer is shown
 * @param showStreetViewScreen true if the street view screen should be shown
 */
data class HdpMapDomain(
    val mappableItem: MappableItem? = null,
    val streetViewBearing: Double? = null,
    val areLotLinesShowing: Boolean = false,
    val showStreetViewScreen: Boolean = false,
)
