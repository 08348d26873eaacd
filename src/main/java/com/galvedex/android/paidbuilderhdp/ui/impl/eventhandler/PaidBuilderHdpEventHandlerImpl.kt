/*
 * Routes each HDP user event to the handler or use case that should act on it. Any event type not
 * matched here goes to the default HDP handler. Media clicks first go to the media-stream handler
 * and then open a gallery, and every gallery launch gets a freshly built default launch
 * configuration. Property card clicks are reported to carousel telemetry before the default
 * handler also gets them. Module disposal events go only to the injected set of display handlers.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageLoaded
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.hdp.newconcommunityhub.ui.event.OnViewCommunityDetailsClick
import com.galvedex.android.newcon.core.navigation.usecase.NavigateToCDPUseCase
import com.galvedex.android.newcon.tourform.ui.events.OnTourFormHdpWidgetCtaClick
import com.galvedex.android.paidbuilder.data.analytics.PaidBuilderTourFormAnalyticsEventHandler
import com.galvedex.android.paidbuilder.modules.eventing.telemetry.CarouselTelemetryHandler
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.EducationBannerEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.MediaStreamEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuiderHdpEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderContactFormTelemetryEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderDisplayEventHandler
import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent
import com.galvedex.android.paidbuilderhdp.ui.events.OnEducationBannerClicked
import com.galvedex.android.paidbuilderhdp.ui.events.OnEducationBannerDismissed
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageClick
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadStart
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoaded
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadStart
import com.galvedex.android.paidbuilderhdp.ui.impl.usecase.PaidBuilderLaunchCommunityGalleryUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/**
 * Anvil binds this as the PaidBuiderHdpEventHandler for the HDP Compose view-model scope. The
 * constructor takes every collaborator, and the class keeps no mutable state of its own, so events
 * can be handled in any order.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class PaidBuilderHdpEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
    private val launchCommunityGalleryUseCase: PaidBuilderLaunchCommunityGalleryUseCase,
    private val displayEventHandlers: Set<@JvmSuppressWildcards PaidBuilderDisplayEventHandler>,
    private val paidBuilderContactFormTelemetryEventHandler: PaidBuilderContactFormTelemetryEventHandler,
    private val educationBannerEventHandler: EducationBannerEventHandler,
    private val mediaStreamEventHandler: MediaStreamEventHandler,
    private val mappableItemRepository: MappableItemRepository,
    private val carouselTelemetryHandler: CarouselTelemetryHandler,
    private val hdpRepository: HdpRepository,
    private val navigateToCommunityDetailsUseCase: NavigateToCDPUseCase,
    private val paidBuilderTourFormAnalyticsEventHandler: PaidBuilderTourFormAnalyticsEventHandler,
) : PaidBuiderHdpEventHandler {

    /**
     * Sends carousel-click telemetry for a property card. The placement label comes from the
     * community domain's construction type, and the telemetry names both the item currently on
     * screen and the card that was clicked.
     */
    private fun onPropertyCardClicked(event: OnPropertyCardClick) {
        // A domain is found only when the repository has a property domain, that domain holds an
        // entry under the community domain's default identifier, and that entry is a Success whose
        // part is a PaidBuilderCommunityDomain. A missing domain, a missing entry, Loading, Error
        // or a part of another type all give null.
        val domain = when (
            val result = hdpRepository.propertyDomain
                ?.domainPartResults
                ?.get(PaidBuilderCommunityDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? PaidBuilderCommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // If the domain is null, its type is null, so this falls through to "Similar Homes". For
        // example, while the domain is still Loading the label is "Similar Homes". A BUILDER_PLAN
        // community gives "Other Available Plans".
        val placement: String? =
            when (domain?.newConstructionType) {
                HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS -> "Plans Available for this Lot"
                HomeInfo.NewConstructionType.BUILDER_PLAN -> "Other Available Plans"
                else -> "Similar Homes"
            }
        // Each id becomes a zpid string only if it is a HomeMapItemId with a zpid. Otherwise that
        // argument is null and the click is still reported.
        carouselTelemetryHandler.carouselItemClicked(
            currentlyViewedZpid = (mappableItemRepository.mappableItem?.id as? HomeMapItemId)?.zpid?.toString(),
            placement = placement,
            zpidOfClick = (event.id as? HomeMapItemId)?.zpid?.toString(),
        )
    }

    /**
     * The when branches are checked from top to bottom, so every specific type must come before
     * the else. A newly added event type reaches only the default handler until it gets its own
     * branch.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnHdpModuleDisposed -> onDisplayEvent(event)
            is OnPropertyCardClick -> {
                // The carousel telemetry is sent first. The default handler still gets the same
                // event afterwards, so it keeps its usual handling of card clicks.
                onPropertyCardClicked(event)
                defaultHdpEventHandler.onHdpUserEvent(event)
            }
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            is OnEducationBannerClicked, is OnEducationBannerDismissed -> educationBannerEventHandler.onEducationBannerEvent(event)
            is OnCommunityMediaImageClick -> {
                // The media stream handler sees the click before the gallery opens. Both calls run
                // on every community image click.
                mediaStreamEventHandler.onMediaStreamEvent(event)
                // The community gallery receives a null index as 0 through launchCommunityGallery.
                launchCommunityGallery(event.index, event.galleryCtaMetadata)
            }
            is OnMediaImageClick -> {
                mediaStreamEventHandler.onMediaStreamEvent(event)
                // Unlike the community gallery, the property gallery receives the index unchanged,
                // including null, along with the clicked image URL.
                launchPropertyGallery(
                    event.url,
                    event.index,
                    event.galleryCtaMetadata,
                )
            }
            is OnCommunityMediaImageLoadStart,
            is OnCommunityMediaImageLoaded,
            is OnCommunityMediaImageLoadFailure,
            is OnMediaImageLoadStart,
            is OnMediaImageLoaded,
            is OnMediaImageLoadFailure,
            -> mediaStreamEventHandler.onMediaStreamEvent(event)
            is OnFloorPlanImageClicked -> onFloorPlanImageClicked()
            is OnVirtualTourClicked -> onVirtualTourClicked(event.backgroundImageUrl, event.galleryCtaMetadata)
            is OnThirdPartyVirtualTourClicked -> onThirdPartyVirtualTourClicked(event.tourUrl)
            is ContactFormEvent -> paidBuilderContactFormTelemetryEventHandler.onContactFormTelemetryEvent(event)
            is OnViewCommunityDetailsClick -> navigateToCommunityDetailsUseCase.redirectToCDP(event.plid)
            is OnTourFormHdpWidgetCtaClick -> paidBuilderTourFormAnalyticsEventHandler.onRequestTourClickedEvent(event.tourFormVariant)
            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }

    // Only modules shown for at least a second are reported; the first handler that accepts the event stops the loop.
    private fun onDisplayEvent(event: OnHdpModuleDisposed) {
        // displayTime is compared against this value directly. A module shown for 999 is not
        // reported, and one shown for 1000 is offered to the handlers.
        val delayBucketMillis = 1000L
        if (event.displayTime >= delayBucketMillis) {
            // The set is injected, so the order in which handlers are tried follows the set's
            // iteration order. If no handler returns true, the event is dropped with nothing
            // further done.
            for (handler in displayEventHandlers) {
                if (handler.handle(event)) {
                    break
                }
            }
        }
    }

    /**
     * Toolbar events are handled entirely by the default HDP handler. This method only unpacks the
     * event and the activity that the wrapping OnToolbarEvent carried.
     */
    private suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        defaultHdpEventHandler.onToolbarEvent(
            event = event,
            fragmentActivity = fragmentActivity,
        )
    }

    /**
     * A null starting index becomes 0, so the community gallery opens at its first image when the
     * click had no position.
     */
    private fun launchCommunityGallery(startingIndex: Int?, galleryCtaMetadata: GalleryCtaMetadata?) {
        launchCommunityGalleryUseCase.launchCommunityGallery(
            startingIndex = startingIndex ?: 0,
            galleryCtaMetadata = galleryCtaMetadata,
            createHdpMediaGalleryLaunchConfiguration(),
        )
    }

    /**
     * The URL and index are passed through unchanged, with no defaulting. Handling a null index is
     * left to launchPhotoGallery.
     */
    private fun launchPropertyGallery(url: String?, startingIndex: Int?, galleryCtaMetadata: GalleryCtaMetadata?) {
        launchFullscreenGalleryUseCase.launchPhotoGallery(
            url = url,
            startingIndex = startingIndex,
            galleryCtaMetadata = galleryCtaMetadata,
            createHdpMediaGalleryLaunchConfiguration(),
        )
    }

    /**
     * The floor plan click carries no data of its own. Only a default launch configuration is
     * passed, and the use case decides what to show.
     */
    private fun onFloorPlanImageClicked() {
        launchFullscreenGalleryUseCase.launchFloorPlanUrl(
            createHdpMediaGalleryLaunchConfiguration(),
        )
    }

    /**
     * The background image URL is required here, while the CTA metadata may be null and is
     * forwarded as given.
     */
    private fun onVirtualTourClicked(backgroundImageUrl: String, galleryCtaMetadata: GalleryCtaMetadata?) {
        launchFullscreenGalleryUseCase.launchVirtualTour(
            backgroundImageUrl = backgroundImageUrl,
            galleryCtaMetadata = galleryCtaMetadata,
            createHdpMediaGalleryLaunchConfiguration(),
        )
    }

    /**
     * The tour is always opened from the media stream's tour button here, whatever the tour URL is.
     */
    private fun onThirdPartyVirtualTourClicked(tourUrl: String) {
        // The tour URL is forwarded untouched, with no check on it in this method.
        launchFullscreenGalleryUseCase.launchThirdPartyVirtualTour(
            tourUrl = tourUrl,
            isFromMediaStreamButtonClick = true,
            createHdpMediaGalleryLaunchConfiguration(),
        )
    }

    /**
     * Each launch builds a new configuration with the gallery's defaults.
     */
    private fun createHdpMediaGalleryLaunchConfiguration() = HdpMediaGalleryLaunchConfiguration()
}
