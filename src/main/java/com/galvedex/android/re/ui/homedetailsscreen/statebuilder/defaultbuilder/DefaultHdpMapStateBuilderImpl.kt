/*
 * Produces the map image state for a home details page and is bound through Anvil as the
 * app-scoped DefaultHdpMapStateBuilder. Two overloads accept either a whole property or a media
 * map domain and take coordinates and a street address from it. Both build the same shape: a
 * camera centred on the point and one sale marker at that point. Both pass the aspect ratio and
 * the climate flag straight through and ask googleMapsRendererUseCase for the renderer flag on
 * every call. Either overload returns null when a coordinate is missing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.R
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DefaultHdpMapStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : DefaultHdpMapStateBuilder {
    /**
     * The home part is read from domainPartResults. Only a successful HomeDomain result supplies
     * an address; loading, error, a missing entry or a part of another type all lead to null.
     */
    override fun create(domain: PropertyDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState? {
        val homeDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val address = homeDomain?.address
        val latitude = address?.latitude
        val longitude = address?.longitude

        // The address, latitude and longitude must all be present, because the address supplies
        // the marker's description. For example, a home at latitude 40.7 with no longitude gets no
        // map.
        return if (address != null && latitude != null && longitude != null) {
            // No zoom level is passed, so the camera uses CameraState's default, unlike the fixed
            // zoom in the community gallery.
            MapImageState(
                mapAspectRatio = mapAspectRatio,
                isLatestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
                mapState =
                MapState(
                    cameraState =
                    CameraState(
                        coordinates =
                        MapCoordinates(latitude = latitude, longitude = longitude),
                    ),
                    markers =
                    listOf(
                        MapMarkerState(
                            iconId = com.galvedex.android.ui.base.R.drawable.home_sale,
                            contentDescription = application.getString(
                                R.string.default_hdp_map_marker_description,
                                address.streetAddress1,
                            ),
                            coordinates =
                            MapCoordinates(latitude = latitude, longitude = longitude),
                        ),
                    ),
                    shouldShowWeatherOnMap = isClimateEnabled,
                ),
            )
        } else {
            null
        }
    }

    /**
     * This overload gives the same output as the property overload but reads flat latitude,
     * longitude and streetAddress fields. Only latitude and longitude are required; streetAddress
     * goes into the marker description as it is.
     */
    override fun create(
        domain: MediaMapDomain,
        mapAspectRatio: Float?,
        isClimateEnabled: Boolean,
    ): MapImageState? {
        val latitude = domain.latitude
        val longitude = domain.longitude

        return if (latitude != null && longitude != null) {
            MapImageState(
                mapAspectRatio = mapAspectRatio,
                isLatestGoogleMapRenderer = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
                mapState =
                MapState(
                    cameraState =
                    CameraState(
                        coordinates =
                        MapCoordinates(latitude = latitude, longitude = longitude),
                    ),
                    markers =
                    listOf(
                        MapMarkerState(
                            iconId = com.galvedex.android.ui.base.R.drawable.home_sale,
                            contentDescription = application.getString(R.string.default_hdp_map_marker_description, domain.streetAddress),
                            coordinates =
                            MapCoordinates(latitude = latitude, longitude = longitude),
                        ),
                    ),
                    shouldShowWeatherOnMap = isClimateEnabled,
                ),
            )
        } else {
            null
        }
    }
}
