/*
 * Routes an OnVirtualTourClicked event either to the fullscreen gallery use case or to a legacy
 * path that emits a state on the shared event flows. The choice depends only on whether the
 * property's media stream part is a successful MediaStreamDomain. The legacy path tries IMX first
 * when home data has imxData. Without a rich media image domain it opens a dedicated virtual tour
 * screen. Otherwise it opens the compose media gallery on its virtual tour tab. A missing property
 * domain, mappable item or tour URL produces an unhandled-event message instead of navigation.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.R
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.LaunchVirtualTour
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.imx.launcher.LaunchIMX
import javax.inject.Inject

/**
 * Bound alongside the other DefaultHdpUserEventHandler implementations in the compose view-model
 * scope, so events that are not OnVirtualTourClicked fall through untouched.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnVirtualTourClickedHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnVirtualTourClicked)?.let {
            // The null-safe chain sends both a missing property domain and a missing key to null.
            // That selects the legacy path, which then reports a missing property domain itself.
            val mediaStreamDomain = when (
                val result = hdpRepository.propertyDomain
                    ?.domainPartResults
                    ?.get(MediaStreamDomain::class.defaultIdentifier())
            ) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

            // This branch emits nothing on hdpEventSharedDataFlows here, and it is the only path
            // that forwards galleryCtaMetadata.
            if (mediaStreamDomain != null) {
                launchFullscreenGalleryUseCase.launchVirtualTour(
                    backgroundImageUrl = it.backgroundImageUrl,
                    galleryCtaMetadata = it.galleryCtaMetadata
                )
            } else {
                launchVirtualTourLegacy(it.backgroundImageUrl)
            }
        }
    }

    /**
     * Emits exactly one state per call: a message from an early return, or the navigation state at
     * the end.
     */
    private fun launchVirtualTourLegacy(backgroundImageUrl: String) {
        val propertyDomain = hdpRepository.propertyDomain
            ?: return hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)
            )
        // As in the handle lookup, any result other than a Success holding a HomeDomain becomes
        // null.
        val homeDomain =
            when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        val hasImx = (
            homeDomain?.imxData != null
            )
        val mediaStreamDomain =
            when (val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val hasRichMedia = (
            mediaStreamDomain?.richMediaImageDomain != null
            )
        val launchVirtualTourUseEvent: HdpNavigationState = when {
            // IMX opens on the Tour tab and wins even when virtualTourURL is null, because this
            // branch never reads it.
            hasImx -> LaunchIMX(
                mappableItemRepository.homeMapItem,
                viewType = RichMediaTab.Tour,
                isHomeSaved = propertyDomain.isFavorite
            )

            // The mappable item is checked before the tour URL, and either one missing yields the
            // same unhandled-event message.
            !hasRichMedia -> {
                val mappableItem = mappableItemRepository.mappableItem
                    ?: return hdpEventSharedDataFlows.addHdpViewModelEventState(
                        HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)
                    )

                // A null homeDomain also lands here. Past this return, homeDomain is smart-cast to
                // non-null, which lets the next lines read virtualTourIsLms without a safe call.
                val virtualTourUrl = homeDomain?.virtualTourURL
                    ?: return hdpEventSharedDataFlows.addHdpViewModelEventState(
                        HdpUserMessageState(messageResId = R.string.hdp_unhandled_event)
                    )

                // A null virtualTourIsLms is treated as false. The hidden flag comes from the
                // property domain rather than a fixed value.
                LaunchVirtualTour(
                    mappableItem = mappableItem,
                    tourUrl = virtualTourUrl,
                    backgroundImageUrl = backgroundImageUrl,
                    isLmsTour = homeDomain.virtualTourIsLms ?: false,
                    photoUrls = propertyDomain.defaultImageUrls(),
                    isHidden = propertyDomain.isHidden
                )
            }

            else -> {
                // Analytics is tracked before the gallery state is emitted, and only when there is
                // a mappable item.
                mappableItemRepository.mappableItem?.let {
                    hdpAnalyticsUseCase.trackRichMediaClickedForComposeHdpMediaGallery(it)
                }
                // VirtualTourViewer is built with its default arguments. Only the tab choice is
                // set here, not the background image or tour URL.
                LaunchComposeHdpMediaGallery(
                    startTabData = HdpMediaLaunchTabData.VirtualTourViewer()
                )
            }
        }
        // The single navigation emit shared by all three branches. Early returns above bypass it.
        hdpEventSharedDataFlows.addHdpViewModelEventState(launchVirtualTourUseEvent)
    }

    // Wraps each photo URL of the property in an ImageURL with an empty caption
    private fun PropertyDomain.defaultImageUrls(): List<ImageURL> {
        // Produces one ImageURL per photo URL, in the same order as photoUrls.
        return photoUrls.map { ImageURL("", it, null, false, null, null) }
    }
}
