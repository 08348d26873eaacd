/*
 * Turns an OnPhotoGallery event into one state pushed onto the shared event flows, choosing among
 * three gallery screens. It reads the loaded property domain from HdpRepository and looks up its
 * home and media stream parts by their default identifiers. A part counts as absent unless its
 * result is a Success holding the expected type. If the property domain is missing, or the legacy
 * path has no mappable item id, it emits an unhandled-event message instead of navigating. Events
 * of other types are ignored.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.R
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.imx.launcher.LaunchIMX
import javax.inject.Inject

/**
 * Registered as one of possibly several DefaultHdpUserEventHandler bindings in the compose
 * view-model scope, which is why handle filters on the event type itself.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnPhotoGalleryHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        if (event is OnPhotoGallery) {
            // Without a property domain no destination can be chosen, so only the unhandled-event
            // message is emitted.
            val domain = hdpRepository.propertyDomain
                ?: return hdpEventSharedDataFlows.addHdpViewModelEventState(
                    HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)
                )
            // Loading, Error, a missing key and a Success whose part is not a HomeDomain all
            // become null. IMX is therefore picked only after home data has loaded and carries
            // imxData.
            val homeDomain = when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            val hasImx = (
                homeDomain?.imxData != null
                )
            val mediaStreamDomain =
                when (val result = domain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            val hasRichMedia = (
                mediaStreamDomain?.richMediaImageDomain != null
                )

            // IMX first, then the compose media gallery, then the legacy photo gallery
            val launchGalleryUseEvent: HdpNavigationState = when {
                hasImx -> LaunchIMX(
                    mappableItemRepository.homeMapItem,
                    RichMediaTab.Photos(event.index),
                    isHomeSaved = domain.isFavorite
                )
                hasRichMedia -> LaunchComposeHdpMediaGallery(
                    startTabData = HdpMediaLaunchTabData.PhotoViewer(event.index)
                )
                else -> {
                    // Only the legacy gallery needs the mappable id; returning here skips the
                    // navigation emit at the end.
                    val mappableId = mappableItemRepository.mappableItem?.id
                        ?: return hdpEventSharedDataFlows.addHdpViewModelEventState(
                            HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)
                        )

                    // With three photo URLs and event.index 1, the gallery receives three
                    // ImageURLs and opens on the second one. The index is passed through without a
                    // range check.
                    LaunchPhotoGallery(
                        mappableItemId = mappableId,
                        imageUrls = domain.defaultImageUrls(),
                        zeroBasedIndex = event.index,
                        isZillowOwned = false,
                        isHidden = false,
                        galleryCtaMetadata = null
                    )
                }
            }
            // Each OnPhotoGallery event ends in exactly one emitted state: this navigation state
            // or one of the early-return messages.
            hdpEventSharedDataFlows.addHdpViewModelEventState(launchGalleryUseEvent)
        }
    }

    // Wraps each photo URL of the property in an ImageURL with an empty caption
    private fun PropertyDomain.defaultImageUrls(): List<ImageURL> {
        // Keeps the order of photoUrls, so event.index points at the same photo in the built list.
        return photoUrls.map { ImageURL("", it, null, false, caption = null) }
    }
}
