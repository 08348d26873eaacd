/*
 * Builds the media stream domain model for a rental by merging two sources and keeping no state,
 * so each call depends only on its arguments. The media fragment supplies the image data, the
 * virtual tour and the street view URL. The first two of these are handed to their own builders.
 * The map item supplies the id, address, coordinates, display flags and satellite URL, which are
 * copied as they stand. The property status text comes from the rental status builder.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragment
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isRoomForRent
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped implementation of the interface, so callers inject the
 * interface rather than this class.
 */
@ContributesBinding(AppScope::class)
class RentalMediaStreamDomainBuilderImpl @Inject constructor(
    private val mediaImageDomainBuilder: MediaImageDomainBuilder,
    private val virtualTourDomainBuilder: VirtualTourDomainBuilder,
    private val rentalStatusBuilder: RentalStatusBuilder,
) : RentalMediaStreamDomainBuilder {

    /**
     * The map coordinates are copied into the domain model unchecked, so a missing latitude or
     * longitude passes through here and is only acted on later, when the map state is built.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        rentalsMediaFragment: RentalsMediaFragment,
    ): MediaStreamDomain =
        MediaStreamDomain(
            zpid = homeMapItem.zpid,
            mediaImageDomain = mediaImageDomainBuilder.convertToDomain(rentalsMediaFragment.mediaFragment),
            mediaMapDomain =
                MediaMapDomain(
                    streetAddress = homeMapItem.streetAddress,
                    latitude = homeMapItem.location.latitude,
                    longitude = homeMapItem.location.longitude,
                ),
            canShowAddress = homeMapItem.canShowAddress(),
            canShowOnMap = homeMapItem.isMappable(),
            isImageGeneratedPhoto = homeMapItem.isImageGeneratedPhoto,
            satelliteViewUrl = homeMapItem.satelliteViewURL,
            virtualTourDomain = virtualTourDomainBuilder.convertToDomain(rentalsMediaFragment.virtualTourFragment),
            streetViewImageUrl = rentalsMediaFragment.streetViewImageUrl,
            statusText = ResponsiveData(fullValue = rentalStatusBuilder.determineHomeString(homeMapItem.home.homeType, homeMapItem.isRoomForRent)),
        )
}
