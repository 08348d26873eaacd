/*
 * Turns the media map domain into the listing's map image state: one for-rent building marker,
 * with the camera placed at the same point. When either coordinate is missing it returns null. The
 * marker's accessibility text is formatted from the street address. The renderer flag is read from
 * the Google Maps renderer use case on every build.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalHdpMapStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : RentalHdpMapStateBuilder {
    override fun build(domain: MediaMapDomain): MapImageState? {
        val latitude = domain.latitude
        val longitude = domain.longitude

        // Both coordinates are needed for the marker and the camera. A domain with latitude 47.6
        // but a null longitude yields null rather than a map.
        return if (latitude != null && longitude != null) {
            // Purple for-rent building marker at the listing location.
            val marker =
                MapMarkerState(
                    iconId = R.drawable.map_purple_for_rent_building,
                    contentDescription =
                        domain.streetAddress?.let {
                            // When the street address is null, the content description stays null
                            // instead of being formatted with a missing value.
                            stringProvider.getString(R.string.rms_hdp_map_marker_description, it)
                        },
                    coordinates = MapCoordinates(latitude = latitude, longitude = longitude),
                )

            // The camera and the marker share one coordinate pair, so the view opens on the
            // listing itself.
            val map =
                MapImageState(
                    mapState =
                        MapState(
                            cameraState =
                                CameraState(
                                    coordinates = MapCoordinates(latitude = latitude, longitude = longitude),
                                ),
                            markers = listOf(marker),
                        ),
                    isLatestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
                )
            map
        } else {
            null
        }
    }
}
