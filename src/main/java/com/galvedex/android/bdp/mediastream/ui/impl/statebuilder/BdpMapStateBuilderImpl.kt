/*
 * Turns a media map domain object into map image state for a single location. The coordinates are
 * checked first. Valid ones become both the camera center and the position of one building marker.
 * The renderer flag comes from the maps use case. If a coordinate is missing or zero, no state is
 * produced and callers get null instead.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMapStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.R as UiBaseR
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpMapStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : BdpMapStateBuilder {

    /**
     * The result is null unless both coordinates are present and nonzero, so callers must handle a
     * missing map.
     */
    override fun build(domain: MediaMapDomain, mapImageHeight: Int?): MapImageState? {
        val latitude = domain.latitude
        val longitude = domain.longitude
        // Null checks come before validLatAndLong, which takes non-null Doubles; for example,
        // latitude 47.6 with longitude 0.0 passes the null checks but fails validation, giving
        // null.
        return if (latitude == null || longitude == null || !validLatAndLong(latitude, longitude)) {
            null
        } else {
            val cameraState = CameraState(MapCoordinates(latitude, longitude))
            val mapState = MapState(
                cameraState = cameraState,
                markers = listOf(
                    MapMarkerState(
                        iconId = UiBaseR.drawable.map_purple_for_rent_building,
                        contentDescription = domain.streetAddress?.let {
                            // Built only when a street address exists, and the address is
                            // formatted into the string resource; with no address, the marker's
                            // content description stays null.
                            stringProvider.getString(R.string.bdp_ms_map_marker_description, it)
                        },
                        coordinates = MapCoordinates(latitude, longitude),
                    ),
                ),
            )
            // The caller's height, which may be null, is passed through unchanged, together with
            // whether the latest Google Maps renderer is in use.
            MapImageState(
                mapState = mapState,
                mapImageHeightPx = mapImageHeight,
                isLatestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
            )
        }
    }

    private fun validLatAndLong(latitude: Double, longitude: Double): Boolean {
        // Only an exact 0.0 in either coordinate is rejected.
        return !(latitude == 0.0 || longitude == 0.0)
    }

}
