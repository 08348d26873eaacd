package com.galvedex.android.map.options

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the map options sheet's state.
 */
interface MapOptionsViewModelInterface {
    val mapOptionsState: StateFlow<MapOptionsState>

    fun setShowBottomSheet(showBottomSheet: Boolean)

    fun setMapViewType(mapViewType: MapViewType)
}
