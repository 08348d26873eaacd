/*
 * Turns a PropertyDomain into gallery state that combines the property's photo URLs with an
 * optional map of the community's location. It looks up the community part among the domain's part
 * results and keeps it only when loading succeeded with a CommunityDomain. It builds coordinates
 * only when the address has both latitude and longitude. A map image with one marker at those
 * coordinates is added when they exist. The class holds no fields.
 */
package com.galvedex.android.cdp.ui.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.horizontalgallery.ui.state.PhotoGalleryState
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.ui.base.resources.R

/**
 * Builder that handles creating a [PhotoGalleryState] from the community photos and location.
 */
@StabilityInferred(parameters = 1)
class CommunityPhotoGalleryStateBuilder {

    /**
     * Creates a [PhotoGalleryState] from a [PropertyDomain]
     *
     * @param domain the [PropertyDomain]
     * @return null when there are neither photos nor a community location
     */
    fun create(domain: PropertyDomain): PhotoGalleryState? {
        // Only a Success whose part is a CommunityDomain gives a value; a Success carrying another
        // part type also becomes null through the safe cast.
        val communityDomain =
            when (
                val communityDomainResult = domain.domainPartResults[defaultIdentifier(CommunityDomain::class)]
            ) {
                is DomainPartResult.Success<out DomainPart> ->
                    communityDomainResult.domainPart as? CommunityDomain

                is DomainPartResult.Loading -> null
                is DomainPartResult.Error -> null
                // A null result, meaning nothing for this identifier, is treated the same as
                // loading or error.
                null -> null
            }
        // A null address, or a missing latitude or longitude, gives no location; for example,
        // latitude set with longitude null yields null.
        val communityLocation = communityDomain?.address?.let {
            if (it.latitude != null && it.longitude != null) {
                // The check above makes both coordinates non-null here, and the assertion
                // operators stand in for a smart cast.
                MapCoordinates(it.latitude!!, it.longitude!!)
            } else null
        }
        // Null only when there are no photos and no location. Photos without a location give a
        // gallery with no map, and a location without photos gives an empty photo list plus the
        // map.
        return if (domain.photoUrls.isNotEmpty() || communityLocation != null) {

            // The camera is centered on the same coordinates as the only marker.
            val mapImageState = communityLocation?.let {
                MapImageState(
                    mapState = MapState(
                        cameraState = CameraState(it, 16f),
                        markerStateList = listOf(
                            MapMarkerState(
                                iconResId = R.drawable.home_zestimate,
                                coordinates = it
                            )
                        )
                    )
                )
            }

            // The photo URLs are passed through unchanged, and the third argument is always false.
            PhotoGalleryState(
                photoUrls = domain.photoUrls,
                mapImageState = mapImageState,
                false
            )
        } else null
    }
}
