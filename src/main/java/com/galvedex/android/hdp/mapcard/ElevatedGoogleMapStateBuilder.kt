package com.galvedex.android.hdp.mapcard

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.google.android.gms.maps.model.TileProvider
import javax.inject.Inject

/**
 * The state of the inline map drawn in a listing's modules: centred on the home with one home
 * marker (titled with the neighborhood's name, else its ZIP code), an optional tile overlay (a
 * climate layer) and the climate risk its full-screen map opens on. A home that may not be mapped,
 * or has no coordinates, gets no map.
 */
class ElevatedGoogleMapStateBuilder @Inject constructor() {
    fun create(
        isHomeMappable: Boolean,
        longitude: Double?,
        latitude: Double?,
        neighborhoodName: String?,
        zipCode: String?,
        tileProvider: TileProvider?,
        launchClimateRiskType: ClimateRiskType?,
        isLatestMapRenderer: Boolean,
        zoomLevel: Float?,
    ): ElevatedGoogleMapState {
        val mapState = if (isHomeMappable && latitude != null && longitude != null) {
            val coordinates = MapCoordinates(latitude = latitude, longitude = longitude)
            MapState(
                cameraState = CameraState(
                    coordinates = coordinates,
                    zoomLevel = zoomLevel ?: CameraState.DEFAULT_ZOOM_LEVEL,
                ),
                markers = listOf(
                    MapMarkerState(
                        iconId = R.drawable.ic_home_map_pin_24,
                        coordinates = coordinates,
                        contentDescription = neighborhoodName ?: zipCode,
                    )
                ),
                tileProvider = tileProvider,
                tileTransparency = if (tileProvider != null) TILE_TRANSPARENCY else 0f,
            )
        } else {
            null
        }
        return ElevatedGoogleMapState(
            mapState = mapState,
            isLatestMapRenderer = isLatestMapRenderer,
            launchClimateRiskType = launchClimateRiskType,
        )
    }

    private companion object {
        /** A climate layer lets the streets show through. */
        const val TILE_TRANSPARENCY = 0.3f
    }
}
