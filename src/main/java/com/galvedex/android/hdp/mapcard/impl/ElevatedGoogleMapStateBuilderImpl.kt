/*
 * Builds the inline map state for a listing. The camera is centred on the home's coordinates at a
 * chosen zoom, with an optional home marker, and the state records whether the newer Google Maps
 * renderer is in use. A home that isn't mappable or lacks either coordinate gets a null mapState,
 * so nothing is drawn. launchClimateRiskType is passed through unchanged.
 */
package com.galvedex.android.hdp.mapcard.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapStateBuilder
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.ui.base.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ElevatedGoogleMapStateBuilderImpl @Inject constructor(
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : ElevatedGoogleMapStateBuilder {

    override fun create(
        isHomeMappable: Boolean,
        longitude: Double?,
        latitude: Double?,
        neighborhoodName: String?,
        zipCode: String?,
        markerIconResId: Int?,
        zoomLevel: Float?,
        showHomeMarker: Boolean,
        launchClimateRiskType: ClimateRiskType?,
    ): ElevatedGoogleMapState {
        // Both coordinates must be present, so a mappable home with only a latitude still gets no
        // map.
        val mapState = if (isHomeMappable && latitude != null && longitude != null) {
            val coordinates = MapCoordinates(latitude = latitude, longitude = longitude)
            // A named neighbourhood is drawn closer than a ZIP code area.
            val zoom = zoomLevel ?: when {
                // A given zoomLevel always wins. Otherwise a non-blank neighbourhood name gives
                // 14, a blank neighbourhood with a ZIP code gives 13, and neither gives 15, the
                // closest view.
                !neighborhoodName.isNullOrBlank() -> NEIGHBORHOOD_ZOOM
                !zipCode.isNullOrBlank() -> ZIP_CODE_ZOOM
                else -> HOME_ZOOM
            }
            MapState(
                cameraState = CameraState(coordinates = coordinates, zoomLevel = zoom),
                markers = if (showHomeMarker) {
                    listOf(
                        MapMarkerState(
                            iconId = markerIconResId ?: R.drawable.map_purple_for_rent_building,
                            coordinates = coordinates,
                        ),
                    )
                } else {
                    // With no marker the camera is still centred on the home.
                    emptyList()
                },
            )
        } else {
            null
        }
        return ElevatedGoogleMapState(
            mapState = mapState,
            isLatestMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
            launchClimateRiskType = launchClimateRiskType,
        )
    }

    /**
     * Larger values draw closer, so ZIP code 13 < neighbourhood 14 < home 15.
     */
    private companion object {
        const val NEIGHBORHOOD_ZOOM = 14f
        const val ZIP_CODE_ZOOM = 13f
        const val HOME_ZOOM = 15f
    }
}
