/*
 * Builds the gallery state for a community page from the property's photo URLs and, when the
 * community's location is known, a static map image. The community part is read from the
 * property's domainPartResults. Only a successful result whose part is a CommunityDomain is used;
 * loading, error, a missing entry or a part of another type all mean no community. Null is
 * returned only when there is nothing at all to show.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.galvedex.android.ui.base.R
import javax.inject.Inject

class CommunityPhotoGalleryStateBuilder @Inject constructor() {
    fun create(domain: PropertyDomain): PhotoGalleryState? {
        val communityDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(CommunityDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Coordinates exist only when the community, its address, its latitude and its longitude
        // are all non-null. If any one is missing there is no map, e.g. latitude 47.6 with a null
        // longitude gives null.
        val address =
            communityDomain?.address
                ?.let { address ->
                    address.latitude?.let { latitude ->
                        address.longitude?.let { longitude ->
                            MapCoordinates(
                                latitude = latitude,
                                longitude = longitude,
                            )
                        }
                    }
                }

        // Photos come from the property rather than the community, so a gallery with photos but no
        // map, or with a map but no photos, is still returned.
        if (domain.photoUrls.isEmpty() && address == null) {
            return null
        }

        return PhotoGalleryState(
            photoUrls = domain.photoUrls,
            mapImageState =
                address?.let {
                    // The camera and the single marker share the same coordinates, so the marker
                    // sits at the centre of the view at a fixed zoom level of 16.
                    MapImageState(
                        mapState =
                            MapState(
                                cameraState =
                                    CameraState(
                                        coordinates = address,
                                        zoomLevel = 16f,
                                    ),
                                markers =
                                    listOf(
                                        MapMarkerState(
                                            iconId = R.drawable.home_zestimate,
                                            coordinates = address,
                                        ),
                                    ),
                            ),
                    )
                },
            false,
        )
    }
}
