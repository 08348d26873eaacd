/*
 * Routes user events from a for-sale home details screen to media launches and analytics, and
 * hands any event it does not recognize to the default event handler. onHdpUserEvent matches on
 * the event's type and calls one private handler. For photo clicks and third-party tours, that
 * handler first asks the media viewer use case to launch and opens the fullscreen gallery only
 * when it returns false. Photo clicks on VOW properties that arrive without an index derive one
 * from the url, and every photo click then records an analytics event. Each gallery launch reads
 * its configuration from the for-sale configuration provider at the time of the call.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleGalleryLaunchConfigurationProvider
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleHdpEventHandler
import com.galvedex.android.forsalehdp.ui.impl.zmv.LaunchZillowMediaViewer
import com.galvedex.android.forsalehdp.ui.impl.zmv.LaunchZillowMediaViewerFshdpUseCase
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.hdp.virtualstaging.LaunchVirtualStagingAnalytics
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleHdpEventHandler in the HDP Compose view model scope, so
 * injection of that interface in the scope receives this implementation.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleHdpEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
    private val forSaleGalleryLaunchConfigurationProvider: ForSaleGalleryLaunchConfigurationProvider,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val launchZmvFshdpUseCase: LaunchZillowMediaViewerFshdpUseCase,
) : ForSaleHdpEventHandler {

    /**
     * Branches are checked top to bottom and the first matching type wins, so an event type listed
     * here never reaches the default handler.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)

            is OnMediaImageClick -> onMediaImageClick(event.url, event.index, event.galleryCtaMetadata)

            is OnFloorPlanImageClicked -> onFloorPlanImageClicked()

            is OnVirtualTourClicked -> onVirtualTourClicked(
                event.backgroundImageUrl,
                event.galleryCtaMetadata,
            )
            is OnThirdPartyVirtualTourClicked -> onThirdPartyVirtualTourClicked(event.tourUrl)

            is LaunchVirtualStagingAnalytics -> onLaunchVirtualStagingAnalytics()

            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }

    /**
     * Passes the toolbar event and activity to the default handler unchanged.
     */
    private suspend fun onToolbarEvent(toolbarEvent: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        defaultHdpEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
    }

    private suspend fun onMediaImageClick(url: String, startingIndex: Int?, galleryCtaMetadata: GalleryCtaMetadata?) {
        var startingIndex = startingIndex
        // A non-null index from the caller is used as given. A null index on a non-VOW property
        // stays null and is passed on as null to both launch paths.
        if (startingIndex == null && isVowProperty()) {
            // VOW properties: look up the index from the url and shift indexes past the first by one
            // if null set to 0
            startingIndex = launchFullscreenGalleryUseCase.getPhotoGalleryIndexFromUrl(url) ?: 0
            // Worked values: a lookup result of 0 stays 0, a result of 3 becomes 4, and a missing
            // result falls back to 0 and stays 0.
            startingIndex = if (startingIndex < 1) startingIndex else startingIndex + 1
        }

        // fall back to the fullscreen gallery when the media viewer isn't launched
        if (!launchZmvFshdpUseCase.launchIfApplicable(LaunchZillowMediaViewer.Destination.PhotoTab(startingIndex))) {
            // The same url, the possibly adjusted index and the CTA metadata are passed on,
            // together with a freshly fetched launch configuration.
            launchFullscreenGalleryUseCase.launchPhotoGallery(
                url,
                startingIndex,
                galleryCtaMetadata,
                forSaleGalleryLaunchConfigurationProvider.getLaunchConfiguration(),
            )
        }
        // Tracking runs after either launch path. If mappableItem is null, the method returns here
        // and no analytics event is sent. The second null check reads the property again rather
        // than reusing the first value.
        hdpAnalyticsUseCase.trackHDPClickOnMLSMedia(
            mappableItemRepository.mappableItem ?: return,
            hdpRepository.propertyDomain,
            propertyTagsUseCase.getPropertyTags(mappableItemRepository.mappableItem ?: return),
        )
    }

    /**
     * Takes no data from the event and depends only on the current launch configuration.
     */
    private suspend fun onFloorPlanImageClicked() {
        launchFullscreenGalleryUseCase.launchFloorPlanUrl(
            forSaleGalleryLaunchConfigurationProvider.getLaunchConfiguration(),
        )
    }

    /**
     * Unlike photo clicks and third-party tours, a virtual tour never tries the media viewer first
     * and always opens the fullscreen gallery.
     */
    private suspend fun onVirtualTourClicked(backgroundImageUrl: String, galleryCtaMetadata: GalleryCtaMetadata?) {
        launchFullscreenGalleryUseCase.launchVirtualTour(
            backgroundImageUrl,
            galleryCtaMetadata,
            forSaleGalleryLaunchConfigurationProvider.getLaunchConfiguration(),
        )
    }

    /**
     * The fullscreen third-party tour opens only when launchIfApplicable returns false for the
     * ThirdPartyVirtualTour destination.
     */
    private suspend fun onThirdPartyVirtualTourClicked(tourUrl: String) {
        if (!launchZmvFshdpUseCase.launchIfApplicable(LaunchZillowMediaViewer.Destination.ThirdPartyVirtualTour)) {
            launchFullscreenGalleryUseCase.launchThirdPartyVirtualTour(
                tourUrl,
                true,
                forSaleGalleryLaunchConfigurationProvider.getLaunchConfiguration(),
            )
        }
    }

    /**
     * Returns false when propertyDomain is null, so a property that has not loaded yet gets no
     * index lookup.
     */
    private fun isVowProperty(): Boolean {
        return hdpRepository.propertyDomain?.hdpVariant == HdpVariant.ForSaleHubAndSpokeVowHDP
    }

    private fun onLaunchVirtualStagingAnalytics() {
    }
}
