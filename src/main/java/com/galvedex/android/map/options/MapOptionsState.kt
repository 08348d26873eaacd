package com.galvedex.android.map.options

/**
 * The map options sheet: whether it is open, the map view chosen in it, and whether its climate
 * risk section is offered.
 */
data class MapOptionsState(
    val showBottomSheet: Boolean = false,
    val mapViewType: MapViewType = MapViewType.Street,
    val climateEnabled: Boolean = false,
)
