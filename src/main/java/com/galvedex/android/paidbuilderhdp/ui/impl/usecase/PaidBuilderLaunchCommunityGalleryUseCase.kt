/*
 * Builds the navigation state that opens the photo gallery on the community album. It takes the
 * media stream part from the page's property and turns each community photo into an ImageURL. It
 * also checks that the page has a listing id. Only when both are present does it queue the gallery
 * launch through the shared event use case. Otherwise that use case is told the event went
 * unhandled.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.usecase

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle
import javax.inject.Inject

/**
 * Opens the full-screen gallery on the community's photos (the media stream's community album),
 * at the tapped photo. With no community photos, or no listing on the page, the page shows its
 * message for an event it can't handle.
 */
class PaidBuilderLaunchCommunityGalleryUseCase @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) {
    @Suppress("UNUSED_PARAMETER")
    fun launchCommunityGallery(
        startingIndex: Int,
        galleryCtaMetadata: GalleryCtaMetadata?,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration,
    ) {
        val propertyDomain = hdpRepository.propertyDomain
        // Only a successfully loaded part counts. While the part is loading, after an error or
        // with no entry, the album is treated as empty.
        val mediaStreamDomain =
            when (val result = propertyDomain?.domainPartResults?.get(MediaStreamDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val images = mediaStreamDomain?.photoAlbums
            ?.firstOrNull { it.title == PhotoAlbumTitle.COMMUNITY }
            ?.photosHighRes?.photos.orEmpty()
            .mapNotNull { photo ->
                val highRes = photo.nonMlsHighResImage ?: photo.mlsHighResImage ?: photo.mlsLowResImage
                // Each photo uses the first of its non-MLS high-res, MLS high-res and MLS low-res
                // images, and a photo with none is dropped. The second argument prefers the MLS
                // low-res url and otherwise uses the chosen image's url, which is also the third.
                highRes?.let {
                    ImageURL(it.id, photo.mlsLowResImage?.url ?: it.url, it.url, false, it.alt)
                }
            }
        val mappableItemId = mappableItemRepository.mappableItem?.id
        if (images.isEmpty() || mappableItemId == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }
        // The start index is clamped into the album; for example, 7 with 5 photos opens index 4,
        // and -1 opens index 0. The images list is non-empty here, so lastIndex is at least 0 and
        // coerceIn cannot throw.
        hdpViewModelEventUseCase.addNavigationState(
            LaunchPhotoGallery(
                mappableItemId = mappableItemId,
                imageUrls = images,
                zeroBasedIndex = startingIndex.coerceIn(0, images.lastIndex),
                isZillowOwned = propertyDomain?.isZillowOwned ?: false,
                isHidden = propertyDomain?.isHidden ?: false,
                galleryCtaMetadata = galleryCtaMetadata,
            ),
        )
    }
}
