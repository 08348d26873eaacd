/*
 * Builds the hero gallery state for a property from two independent inputs: map coordinates taken
 * from the home domain part, and photo URLs taken either from the media stream domain part or from
 * the property's own photo list, chosen by a feature flag. Both inputs are read without side
 * effects and combined into one PhotoGalleryState, with a map image attached only when coordinates
 * exist.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject

/**
 * Builds the current state for the hero gallery on the Off-Market HDP,
 * given a [PropertyDomain].
 *
 * A composition of the property photos and a [MapImageState]
 * based on the home's coordinates (if available)
 */
class OffMarketPhotoGalleryStateBuilder @Inject constructor(
    private val featureFlagManager: OffMarketHdpFeatureManager,
) {

    /**
     * Creates [PhotoGalleryState] with photos and a map image from the given [domain].
     */
    fun create(domain: PropertyDomain): PhotoGalleryState? {
        // Only a successful part of the right type counts; Loading, Error or a missing entry all
        // leave homeDomain null, which later means no coordinates and so no map image.
        val homeDomain = when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val homeDomainAddress = homeDomain?.address
        // Latitude and longitude must both be present; if either is null, latLng is null and the
        // gallery gets no map.
        val latLng: MapCoordinates? = if (homeDomain != null && homeDomainAddress != null) {
            val latitude = homeDomainAddress.latitude
            val longitude = homeDomainAddress.longitude
            if (latitude != null && longitude != null) {
                MapCoordinates(latitude, longitude)
            } else {
                null
            }
        } else {
            null
        }

        val photos =
            if (featureFlagManager.isGdpMigrationEnabled()) {
                val mediaStreamDomain =
                    when (val result = domain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                        is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                // Photos without an imageUrl are dropped by mapNotNull; the result is null, not
                // empty, when the media stream part is not a Success.
                mediaStreamDomain?.mediaImageDomain?.photos?.mapNotNull { photo ->
                    photo.imageUrl
                }
            } else {
                domain.photoUrls
            }

        // A null photo list always gives null. An empty list still builds a state when coordinates
        // exist, for example photos = [] with latLng set yields a gallery of only the map image,
        // while photos = [] with latLng null yields null.
        return if ((!photos.isNullOrEmpty() || latLng != null) && photos != null) {
            // MapImageState (if latlng is available)
            val mapImageState = latLng?.let { nonNullLatLong ->
                MapImageState(
                    mapState = MapState(
                        cameraState = CameraState(nonNullLatLong),
                        markers = listOf(
                            MapMarkerState(
                                R.drawable.home_zestimate,
                                coordinates = nonNullLatLong
                            )
                        )
                    )
                )
            }
            // Only the Eligible case enables the street view button; any other eligibility value
            // disables it.
            val streetViewEligible =
                domain.streetViewEligibility is StreetViewEligibility.Eligible

            // showMapButtons is true here even when mapImageState is null.
            PhotoGalleryState(
                photoUrls = photos,
                mapImageState = mapImageState,
                showMapButtons = true,
                streetViewButtonEnabled = streetViewEligible,
            )
        } else {
            null
        }
    }
}
