package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.map.compose.state.MapState

/**
 * A static map image of the listing's location: the map to draw, an optional height in pixels or
 * aspect ratio, and whether the latest map renderer is in use.
 */
data class MapImageState(
    val mapState: MapState,
    val mapImageHeightPx: Int? = null,
    val mapAspectRatio: Float? = null,
    private val isLatestGoogleMapRenderer: Boolean = false,
) {
    fun isLatestRenderer(): Boolean = isLatestGoogleMapRenderer
}
