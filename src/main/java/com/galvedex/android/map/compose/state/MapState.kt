package com.galvedex.android.map.compose.state

import androidx.compose.runtime.Immutable
import com.google.android.gms.maps.model.TileProvider
import com.google.maps.android.compose.MapType

/**
 * A static map: camera, markers and an optional tile overlay drawn at [tileTransparency].
 */
@Immutable
data class MapState(
    val cameraState: CameraState,
    val markers: List<MapMarkerState> = emptyList(),
    val tileProvider: TileProvider? = null,
    val tileTransparency: Float = 0f,
    val mapType: MapType = MapType.NORMAL,
    val shouldShowWeatherOnMap: Boolean = false,
)
