package com.galvedex.android.map.compose.state

import androidx.compose.runtime.Immutable

/**
 * Where the map's camera starts: its center and zoom level.
 */
@Immutable
data class CameraState(
    val coordinates: MapCoordinates,
    val zoomLevel: Float = DEFAULT_ZOOM_LEVEL,
) {
    companion object {
        const val DEFAULT_ZOOM_LEVEL = 15f
    }
}
