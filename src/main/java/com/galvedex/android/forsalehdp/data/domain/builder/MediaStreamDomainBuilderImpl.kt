/*
 * Assembles a MediaStreamDomain for a listing by combining the media-stream GraphQL fragment with
 * the HomeMapItem the user opened. Photos, rich media, virtual tour, floor plan and status text
 * are each handed to an injected builder; address, coordinates and street-view URL come straight
 * from the fragment, while display permissions and the satellite view come from the item. The
 * status builder gets both the fragment and the item.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.data.toDomainType
import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped MediaStreamDomainBuilder, so its five builders are
 * injected from that graph.
 */
@ContributesBinding(AppScope::class)
class MediaStreamDomainBuilderImpl @Inject constructor(
    private val mediaImageDomainBuilder: MediaImageDomainBuilder,
    private val richMediaImageDomainBuilder: RichMediaImageDomainBuilder,
    private val virtualTourDomainBuilder: VirtualTourDomainBuilder,
    private val floorPlanDomainBuilder: FloorPlanDomainBuilder,
    private val statusDomainBuilder: StatusDomainBuilder,
) : MediaStreamDomainBuilder {

    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        parseRichMediaImageDomain: Boolean,
    ): MediaStreamDomain {
        // zpid, coordinates and address are copied from the fragment, while canShowAddress and
        // canShowOnMap come from the item's own checks rather than the fragment.
        return MediaStreamDomain(
            zpid = mediaStreamModuleFragment.zpid,
            mediaImageDomain = mediaImageDomainBuilder.convertToDomain(mediaStreamModuleFragment.mediaFragment),
            richMediaImageDomain = if (parseRichMediaImageDomain) {
                // The carousel fragment may still be null when the flag is true; it is passed on
                // together with the plain media fragment.
                richMediaImageDomainBuilder.convertToDomain(
                    richMediaCarouselPhotosFragment,
                    mediaStreamModuleFragment.mediaFragment,
                )
            } else {
                // When the flag is false the carousel fragment is ignored even if it was fetched,
                // and the domain carries no rich media images.
                null
            },
            mediaMapDomain = MediaMapDomain(
                streetAddress = mediaStreamModuleFragment.streetAddress,
                latitude = mediaStreamModuleFragment.latitude,
                longitude = mediaStreamModuleFragment.longitude,
            ),
            canShowAddress = homeMapItem.canShowAddress(),
            canShowOnMap = homeMapItem.isMappable(),
            isImageGeneratedPhoto = homeMapItem.isImageGeneratedPhoto(),
            satelliteViewUrl = homeMapItem.satelliteViewURL,
            virtualTourDomain = virtualTourDomainBuilder.convertToDomain(mediaStreamModuleFragment.virtualTourFragment),
            streetViewImageUrl = mediaStreamModuleFragment.streetViewImageUrl,
            floorPlan = floorPlanDomainBuilder.convertToDomain(mediaStreamModuleFragment.floorPlanFragment),
            statusText = statusDomainBuilder.convertToDomain(
                mediaStreamModuleFragment.statusFragment,
                homeMapItem,
            ),
            contingentListingType = mediaStreamModuleFragment.contingentListingType.toDomainType(),
        )
    }
}
