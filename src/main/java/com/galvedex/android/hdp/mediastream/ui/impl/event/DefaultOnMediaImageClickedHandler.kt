/*
 * Handles a media image click by opening a photo gallery and then recording an analytics click.
 * When the media stream domain part has loaded, the fullscreen gallery use case opens at the
 * clicked URL and index. Otherwise the legacy path builds a LaunchPhotoGallery state from the
 * property's photo URLs and posts it to the shared event flows. Analytics tracking follows either
 * path and needs a mappable item. The private findDomainPart helper returns a domain part only
 * when its result is a success.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.R
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import javax.inject.Inject

/**
 * Handles `OnMediaImageClick event`
 */

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnMediaImageClickedHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {

        // Events of any other type fall through with no effect.
        if (event is OnMediaImageClick) {
            if (hdpRepository.propertyDomain?.findDomainPart<MediaStreamDomain>() != null) {
                // The event's URL, index and CTA metadata are passed through unchanged.
                launchFullscreenGalleryUseCase.launchPhotoGallery(event.url, event.index, event.galleryCtaMetadata)
            } else {
                launchPhotoGalleryLegacy(event)
            }

            // Tracking runs after either gallery path, including when the legacy path only posted
            // a user message, and is skipped when there is no mappable item.
            mappableItemRepository.mappableItem?.let { mappableItem ->
                hdpAnalyticsUseCase.trackHDPClickOnMLSMedia(
                    mappableItem,
                    hdpRepository.propertyDomain,
                    propertyTagsUseCase.getPropertyTags(mappableItem)
                )
            }
        }
    }

    private fun launchPhotoGalleryLegacy(event: OnMediaImageClick) {
        // indexOf gives -1 when the clicked URL is not in the list, for example clicking d with
        // photos a, b, c; the 0 fallback applies only when the property or its photo list is null.
        val indexStartPosition = hdpRepository.propertyDomain?.photoUrls?.indexOf(event.url) ?: 0

        // Without a mappable item ID the gallery can't be launched, so the user gets the
        // unhandled-event message instead.
        val mappableItemID = mappableItemRepository.mappableItem?.id ?: run {
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpUserMessageState(
                    messageResId = R.string.hdp_unhandled_event
                )
            )
            // This return exits only the legacy method; handle still goes on to the analytics
            // step.
            return
        }
        // A missing property gives an empty image list rather than skipping the launch.
        val imageUrls = hdpRepository.propertyDomain?.photoUrls?.map {
            ImageURL("", it, null, false, caption = null)
        } ?: emptyList()

        hdpEventSharedDataFlows.addHdpViewModelEventState(
            LaunchPhotoGallery(
                mappableItemID,
                imageUrls,
                indexStartPosition,
                false,
                false,
                event.galleryCtaMetadata
            )
        )
    }

    // Resolves the loaded domain part of type T, or null while loading, on error or when absent
    private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
