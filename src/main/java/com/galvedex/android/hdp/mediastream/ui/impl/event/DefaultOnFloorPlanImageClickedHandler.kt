/*
 * Reacts to a floor plan image click by choosing how to show the floor plan to the user. When the
 * property's media stream domain part has loaded, the fullscreen gallery use case takes over.
 * Otherwise the legacy path picks, based on the loaded data, an IMX launch, a floor plan viewer
 * launch or a compose media gallery launch, and posts that navigation state to the shared event
 * flows. Missing data along the legacy path posts an unhandled-event user message instead. The
 * private findDomainPart helper looks up the property's domain part results by the type's default
 * identifier and yields a part only on success.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.R
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.LaunchFloorPlan
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnFloorPlanImageClicked
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.imx.launcher.LaunchIMX
import javax.inject.Inject

/**
 * Handles [OnFloorPlanImageClicked] events
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnFloorPlanImageClickedHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // The handler is contributed as a multibinding, so it does nothing for any event other
        // than a floor plan click.
        if (event !is OnFloorPlanImageClicked) {
            return
        }

        // A null property domain also makes this null, so the legacy path runs and posts the
        // unhandled-event message.
        if (hdpRepository.propertyDomain?.findDomainPart<MediaStreamDomain>() != null) {
            launchFullscreenGalleryUseCase.launchFloorPlanUrl()
        } else {
            launchFloorPlanUrlLegacy()
        }
    }

    private fun launchFloorPlanUrlLegacy() {
        val propertyDomain = hdpRepository.propertyDomain
        // With no property loaded there is nothing to navigate to, so the user is told the event
        // can't be handled.
        if (propertyDomain == null) {
            hdpEventSharedDataFlows.addHdpViewModelEventState(HdpUserMessageState(messageResId = R.string.hdp_unhandled_event))
            return
        }
        val homeDomain = propertyDomain.findDomainPart<HomeDomain>()
        // IMX data takes priority over any floor plan data below.
        val hasIMXData = homeDomain?.imxData != null
        val hasFloorPlanRichMediaImages =
            propertyDomain.findDomainPart<MediaStreamDomain>()?.richMediaImageDomain != null

        // Branch order matters: IMX first, then the floor plan viewer when there are no rich media
        // images, otherwise the compose gallery.
        val event: HdpNavigationState = if (hasIMXData) {
            // launch imx
            LaunchIMX(
                mappableItemRepository.homeMapItem,
                RichMediaTab.FloorPlan,
                isHomeSaved = propertyDomain.isFavorite
            )
        } else if (!hasFloorPlanRichMediaImages) {
            // fallback to floor plan viewer
            val mappableItemID = mappableItemRepository.mappableItem?.id ?: run {
                // The return leaves launchFloorPlanUrlLegacy itself through the inline run block,
                // so no navigation state is posted.
                hdpEventSharedDataFlows.addHdpViewModelEventState(HdpUserMessageState(messageResId = R.string.hdp_unhandled_event))
                return
            }

            val floorPlan = homeDomain?.floorPlan
            // Checking homeDomain here also lets zpid be read without a null check below.
            if (homeDomain == null || floorPlan == null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(HdpUserMessageState(messageResId = R.string.hdp_unhandled_event))
                return
            }

            // The viewer needs a URL, so a floor plan without one ends with the same user message.
            val floorPlanUrl = floorPlan.viewerUrl ?: run {
                hdpEventSharedDataFlows.addHdpViewModelEventState(HdpUserMessageState(messageResId = R.string.hdp_unhandled_event))
                return
            }

            // Only reached when the mappable item ID, home domain, floor plan and viewer URL are
            // all present.
            val isHidden = propertyDomain.isHidden
            LaunchFloorPlan(
                mappableItemID,
                floorPlanUrl,
                launchFullscreenGalleryUseCase.getFloorPlanBackgroundImageOrLogError(
                    floorPlan,
                    homeDomain.zpid
                ),
                false,
                defaultImageUrls(propertyDomain),
                isHidden
            )
        } else {
            // show floor plan in the compose media gallery
            LaunchComposeHdpMediaGallery(
                startTabData = HdpMediaLaunchTabData.FloorPlanViewer
            )
        }

        // All three branches meet here, so exactly one navigation state is posted per handled
        // click.
        hdpEventSharedDataFlows.addHdpViewModelEventState(event)
    }

    /*
        Use the property's photo URLs as default images for the floor plan viewer
     */
    private fun defaultImageUrls(propertyDomain: PropertyDomain): List<ImageURL> = propertyDomain.photoUrls
        .map {
            // Each photo URL becomes one ImageURL with a null caption, in the same order, so a
            // property with no photos gives an empty default list.
            ImageURL("", it, null, false, caption = null)
        }

    // Resolves the loaded domain part of type T, or null while loading, on error or when absent
    private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
