/*
 * Routes media gallery analytics events to tracking calls. handleAnalyticsEventState matches the
 * event's subtype and hands it to one private method. Handlers that need listing data read it from
 * MappableItemRepository when the event arrives, so the result depends on what the repository
 * holds at that moment. Clickstream events are assembled from data blocks through ClickstreamUtil
 * and sent through REUIAnalyticsInterface. Image views are delegated to
 * HdpFullscreenGalleryAnalyticsUseCase. Anvil binds this class as the
 * HdpMediaGalleryAnalyticsEventHandler within the compose view-model scope.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryAnalyticsEventHandler
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsInfo
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpMediaGalleryAnalyticsEventHandlerImpl @Inject constructor(
    private val mappableItemRepository: MappableItemRepository,
    private val hdpFullscreenGalleryAnalyticsUseCase: HdpFullscreenGalleryAnalyticsUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface
) : HdpMediaGalleryAnalyticsEventHandler {
    override fun handleAnalyticsEventState(hdpMediaGalleryAnalyticsEvent: HdpMediaGalleryAnalyticsEvent) {
        // Each listed subtype goes to exactly one private method; three of those methods take no
        // data from the event at all.
        when (hdpMediaGalleryAnalyticsEvent) {
            is HdpMediaGalleryAnalyticsEvent.TrackPageSelected -> trackPageSelected(hdpMediaGalleryAnalyticsEvent)
            is HdpMediaGalleryAnalyticsEvent.Track3DHomePlaybackViewed -> track3DHomePlaybackViewed()
            is HdpMediaGalleryAnalyticsEvent.TrackFloorPlanViewed -> trackFloorPlanViewed()
            is HdpMediaGalleryAnalyticsEvent.Track3DHomeTabClick -> track3DHomeTabClick(
                hdpMediaGalleryAnalyticsEvent
            )
            is HdpMediaGalleryAnalyticsEvent.TrackFloorPlanTabClick -> trackFloorPlanTabClick()
            is HdpMediaGalleryAnalyticsEvent.TrackCtaButtonClicked -> trackGalleryCtaButtonClicked(
                hdpMediaGalleryAnalyticsEvent
            )
        }
    }

    private fun trackGalleryCtaButtonClicked(event: HdpMediaGalleryAnalyticsEvent.TrackCtaButtonClicked) {
        // With no mappableItem, no CTA click is tracked; note that this reads mappableItem while
        // the page-selected and playback handlers read homeMapItem.
        val mappableItem = mappableItemRepository.mappableItem ?: return
        val propertyInfoBlock = PropertyInfo.getBlock(mappableItem)
        val propertyTagsBlock = PropertyTagInfo.getBlockFromMappableItem(mappableItem)

        // Only tour and message contact buttons produce an event; both pass the same property
        // blocks and the button's tourType and differ only in which ClickstreamUtil builder is
        // chosen.
        val clickstream = when (val ctaButton = event.ctaButton) {
            is CtaButton.TourContactButton -> {
                ClickstreamUtil.createNewLaneEventGalleryCtaClickedForRequestTour(
                    propertyInfoBlock, propertyTagsBlock, ctaButton.tourType
                )
            }
            is CtaButton.MessageContactButton -> {
                ClickstreamUtil.createNewLaneEventGalleryCtaClickedForContactAgent(
                    propertyInfoBlock, propertyTagsBlock, ctaButton.tourType
                )
            }
            // Other CTA types are not tracked
            else -> return
        }
        // Sent through the generic trackEvent, whereas the 3D tab click below goes through its own
        // dedicated track method.
        reUiAnalytics.trackEvent(clickstream)
    }

    private fun trackPageSelected(event: HdpMediaGalleryAnalyticsEvent.TrackPageSelected) {
        // Image views are skipped entirely when homeMapItem is null; index, mediaId and isMlsImage
        // are forwarded unchanged.
        val mappableItem = mappableItemRepository.homeMapItem ?: return
        hdpFullscreenGalleryAnalyticsUseCase.trackImageView(
            mappableItem,
            event.index,
            event.mediaId,
            event.isMlsImage
        )
    }

    private fun track3DHomePlaybackViewed() {
        // Unlike the other handlers, this does not return on a missing homeMapItem: the playback
        // view is still tracked, with no custom dimensions.
        val zpid = mappableItemRepository.homeMapItem
        reUiAnalytics.track3DHomePlaybackViewed(
            zpid?.getAnalyticsCustomDimensions(true) ?: emptyMap()
        )
    }

    private fun track3DHomeTabClick(event: HdpMediaGalleryAnalyticsEvent.Track3DHomeTabClick) {
        // Built only from the event's tourUrl and photoCount, without reading the repository, so
        // this click is tracked even when no listing is loaded.
        val rmxMediaDetailsBlock = RmxMediaDetailsInfo.getBlock(
            event.tourUrl,
            event.photoCount,
            null
        )
        // The same LEGACY_3D_HOME_TAB_CLICKED constant is used for envelope, trigger and semantic
        // info, so all three describe the one action.
        val clickstream = ClickstreamUtil.createNewLaneEventRmxMediaDetails(
            EnvelopeInfo.LEGACY_3D_HOME_TAB_CLICKED,
            ClickstreamTriggerInfo.LEGACY_3D_HOME_TAB_CLICKED,
            SemanticInfo.LEGACY_3D_HOME_TAB_CLICKED,
            rmxMediaDetailsBlock
        )
        reUiAnalytics.track3DHomeTabClick(clickstream)
    }

    /**
     * Forwarded with no payload and no repository lookup; floor plan views are therefore tracked
     * whatever listing state exists.
     */
    private fun trackFloorPlanViewed() {
        reUiAnalytics.trackFloorPlanViewed()
    }

    private fun trackFloorPlanTabClick() {
        reUiAnalytics.trackFloorPlanTabClick()
    }
}
