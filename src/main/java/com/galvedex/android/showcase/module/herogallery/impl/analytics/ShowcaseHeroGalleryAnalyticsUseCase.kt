/*
 * Turns hero gallery interactions (swipes, navigation dot taps, play and pause, video loading,
 * playback, sound and fullscreen changes, and photo clicks) into analytics events sent through the
 * injected recorder. Each public track method picks an envelope, trigger and semantic info value
 * and calls recordEvent with details from getShowcaseAnalyticsDetails. That helper reads the
 * repository's current property domain on each call. From it, it takes the mappable home item and
 * the photo, pano and floor counts, then adds a photo id or video URL for the given media item.
 * Some interactions record two events, such as a tap that leaves a video or a play or pause on a
 * video.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics

import javax.inject.Inject
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGalleryEnvelopeInfo
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGallerySemanticInfo
import com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks.HeroGalleryTriggerInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Holds no state of its own, so every event reflects whatever property domain the repository holds
 * at the moment of the call; parts that are not yet loaded leave the matching detail fields null.
 */
class ShowcaseHeroGalleryAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
    private val hdpRepository: HdpRepository
) {
    fun trackCarouselSwipe(
        carouselSwipeDirection: CarouselSwipeDirection,
        fromMediaItem: HeroGalleryMediaItem?,
    ) {
        // Leaving a video records one transition event whose semantic info carries the direction.
        // Leaving a photo records a navigation impression and then a swipe event, and neither of
        // these gets the photo's attributes.
        when (fromMediaItem) {
            is HeroGalleryVideo -> trackTransitionAwayFromVideo(fromMediaItem, swipeDirection = carouselSwipeDirection)
            is HeroGalleryPhoto -> {
                // Called with no media item, so the impression's details carry no photo or video
                // attributes.
                trackNavigationImpression()
                trackSwipeFromPhoto(carouselSwipeDirection)
            }
            // With no current item, nothing is recorded at all.
            null -> Unit
        }
    }

    // Looks up the loaded domain part of type T; null while loading, on error or when absent.
    private inline fun <reified T : DomainPart> PropertyDomain?.getDomainPartImpl(): T? =
        when (val result = this?.domainPartResults?.get(defaultIdentifier(T::class))) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    /**
     * A missing domain part gives null counts rather than zero. For example, 5 rooms of which 2
     * have a pano give panosCount 2. An empty floors list gives floorCount 0 and floorPlanId null,
     * because the plan id is read from the first floor only.
     */
    private fun buildPropertyDetailsAttributes(
        propertyDomain: PropertyDomain?,
    ): RmxPropertyDetailsAttributes {
        val homeDomain = propertyDomain.getDomainPartImpl<HomeDomain>()
        val showcaseDomain = propertyDomain.getDomainPartImpl<ShowcaseDomain>()
        
        return RmxPropertyDetailsAttributes(
            photoCount = showcaseDomain?.photos?.size,
            panosCount = showcaseDomain?.rooms?.count { it.pano != null },
            floorCount = showcaseDomain?.floors?.size,
            floorPlanId = showcaseDomain?.floors?.firstOrNull()?.floorplan?.id,
            imxData = homeDomain?.imxData
        )
    }

    /**
     * The mappable item is null when the part is absent or is not a HomeMapItem, since the cast is
     * a safe cast. Media attributes are applied last, and the default null item leaves the details
     * unchanged.
     */
    private fun getShowcaseAnalyticsDetails(
        mediaItem: HeroGalleryMediaItem? = null
    ): ShowcaseAnalyticsDetails = withMediaAttributes(
        details = ShowcaseAnalyticsDetails(
            mappableItem = (hdpRepository.propertyDomain.getDomainPartImpl<ShowcaseMappableItemDomain>()
                ?.mappableItem as? HomeMapItem),
            propertyDetailsAttributes = buildPropertyDetailsAttributes(hdpRepository.propertyDomain)
        ),
        mediaItem = mediaItem
    )

    /**
     * Takes a bare photo id instead of a media item. A null id still sets a Photo dynamic
     * attribute, one that holds null.
     */
    fun trackHeroGalleryDisplayed(
        firstPhotoId: String?
    ) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_DISPLAY,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_DISPLAY,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_DISPLAY,
            details = getShowcaseAnalyticsDetails().withPhotoAttributes(firstPhotoId),
        )
    }

    /**
     * Carries only property-level details, because no media item is passed.
     */
    fun trackAllPhotosClick() {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_ALL_PHOTOS_CLICK,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_PHOTOS_CLICK,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_ALL_PHOTOS_CLICK,
            details = getShowcaseAnalyticsDetails(),
        )
    }

    /**
     * Adds the photo's attributes and then overrides mediaViewerType with PHOTOS on the copied
     * details.
     */
    fun trackDisplayedPhotoClick(photo: HeroGalleryPhoto) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_PHOTO_CLICK,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_PHOTOS_CLICK,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_PHOTO_CLICK,
            details = getShowcaseAnalyticsDetails(photo).copy(
                mediaViewerType = MediaViewerType.PHOTOS
            )
        )
    }

    fun trackNavigationDotClick(
        fromMediaItem: HeroGalleryMediaItem?,
        toMediaItem: HeroGalleryMediaItem?,
    ) {
        // A view-photo event is recorded only when the target is a photo; tapping to a video
        // records nothing for the target.
        if (toMediaItem is HeroGalleryPhoto) {
            recorder.recordEvent(
                envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_NAVIGATION_DOT_CLICK,
                triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_NAVIGATION_DOT_CLICK,
                semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_VIEW_PHOTO,
                details = getShowcaseAnalyticsDetails(toMediaItem),
            )
        }

        // Runs after the photo event, so one tap from a video to a photo records both events in
        // that order. No direction is passed, which selects the generic transition semantic.
        if (fromMediaItem is HeroGalleryVideo) {
            trackTransitionAwayFromVideo(fromMediaItem)
        }
    }

    fun trackPlayStateChanged(
        carouselPlayState: CarouselPlayState,
        mediaItem: HeroGalleryMediaItem?,
    ) {
        // Only PAUSED and RESUMED produce events; any other state returns before anything is
        // recorded.
        val semanticInfo = when (carouselPlayState) {
            CarouselPlayState.PAUSED -> HeroGallerySemanticInfo.HERO_GALLERY_PAUSE
            CarouselPlayState.RESUMED -> HeroGallerySemanticInfo.HERO_GALLERY_PLAY
            else -> return
        }
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_PLAY_PAUSE,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_PLAY_PAUSE,
            semanticInfo = semanticInfo,
            details = getShowcaseAnalyticsDetails(mediaItem),
        )
        // A video gets a second, video-specific event with the same semantic info, while photos
        // and null items get only the general one.
        if (mediaItem is HeroGalleryVideo) {
            recorder.recordEvent(
                envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_VIDEO_PLAY_PAUSE,
                triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_VIDEO_PLAY_PAUSE,
                semanticInfo = semanticInfo,
                details = getShowcaseAnalyticsDetails(mediaItem),
            )
        }
    }

    /**
     * The default null item yields details without media attributes; trackCarouselSwipe relies on
     * this default.
     */
    fun trackNavigationImpression(mediaItem: HeroGalleryMediaItem? = null) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_NAVIGATION_IMPRESSION,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_DISPLAY,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_NAVIGATION_IMPRESSION,
            details = getShowcaseAnalyticsDetails(mediaItem),
        )
    }

    /**
     * A null video still records the event, only without a video URL in the details.
     */
    fun trackVideoStartedLoading(video: HeroGalleryVideo?) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_VIDEO_STARTED_LOADING,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_VIDEO_IMPRESSION,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_VIDEO_STARTED_LOADING,
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    /**
     * Shares its trigger with trackVideoStartedLoading, so the two are told apart only by envelope
     * and semantic info.
     */
    fun trackVideoStartedPlaying(video: HeroGalleryVideo?) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_VIDEO_STARTED_PLAYING,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_VIDEO_IMPRESSION,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_VIDEO_STARTED_PLAYING,
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    /**
     * The flag alone picks the semantic value: true gives MUTE and false gives UNMUTE. The
     * envelope and trigger stay the same.
     */
    fun trackVideoSoundToggled(video: HeroGalleryVideo?, isMuted: Boolean) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_VIDEO_MUTE_UNMUTE,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_VIDEO_MUTE_UNMUTE,
            semanticInfo = if (isMuted) {
                HeroGallerySemanticInfo.HERO_GALLERY_VIDEO_MUTE
            } else {
                HeroGallerySemanticInfo.HERO_GALLERY_VIDEO_UNMUTE
            },
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    /**
     * Unlike the loading and playing methods, this one takes a non-null video, so the details
     * always carry its URL.
     */
    fun trackVideoFinished(video: HeroGalleryVideo) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_VIDEO_FINISHED,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_VIDEO_FINISHED,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_VIDEO_FINISHED,
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    /**
     * true gives the SHOW semantic and false gives HIDE; the envelope and trigger do not vary.
     */
    fun trackFullscreenVideoToggled(video: HeroGalleryVideo, isFullscreen: Boolean) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED,
            semanticInfo = if (isFullscreen) {
                HeroGallerySemanticInfo.HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED_SHOW
            } else {
                HeroGallerySemanticInfo.HERO_GALLERY_FULLSCREEN_VIDEO_TOGGLED_HIDE
            },
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    /**
     * Records one fixed event; the details carry the video URL.
     */
    fun trackFullscreenVideoSeekInteraction(video: HeroGalleryVideo) {
        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_FULLSCREEN_VIDEO_SEEK_INTERACTION,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_FULLSCREEN_VIDEO_SEEK_INTERACTION,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_FULLSCREEN_VIDEO_SEEK_INTERACTION,
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    private fun trackSwipeFromPhoto(swipeDirection: CarouselSwipeDirection) {
        // The direction chooses the envelope and trigger together as a pair. The semantic info
        // stays VIEW_PHOTO for both directions.
        val (envelopeInfo, triggerInfo) = when (swipeDirection) {
            CarouselSwipeDirection.NEXT -> Pair(
                HeroGalleryEnvelopeInfo.HERO_GALLERY_SWIPE_NEXT,
                HeroGalleryTriggerInfo.HERO_GALLERY_SWIPE_NEXT
            )
            CarouselSwipeDirection.PREVIOUS -> Pair(
                HeroGalleryEnvelopeInfo.HERO_GALLERY_SWIPE_PREVIOUS,
                HeroGalleryTriggerInfo.HERO_GALLERY_SWIPE_PREVIOUS
            )
        }
        recorder.recordEvent(
            envelopeInfo = envelopeInfo,
            triggerInfo = triggerInfo,
            semanticInfo = HeroGallerySemanticInfo.HERO_GALLERY_VIEW_PHOTO,
            details = getShowcaseAnalyticsDetails(),
        )
    }

    private fun trackTransitionAwayFromVideo(
        video: HeroGalleryVideo,
        swipeDirection: CarouselSwipeDirection? = null
    ) {
        // A null direction comes from navigation dot taps and a non-null one from swipes. Only the
        // semantic info varies, and the envelope and trigger stay fixed.
        val semanticInfo = when (swipeDirection) {
            CarouselSwipeDirection.NEXT ->
                HeroGallerySemanticInfo.HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO_NEXT
            CarouselSwipeDirection.PREVIOUS ->
                HeroGallerySemanticInfo.HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO_PREVIOUS
            null -> HeroGallerySemanticInfo.HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO
        }

        recorder.recordEvent(
            envelopeInfo = HeroGalleryEnvelopeInfo.HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO,
            triggerInfo = HeroGalleryTriggerInfo.HERO_GALLERY_TRANSITION_AWAY_FROM_VIDEO,
            semanticInfo = semanticInfo,
            details = getShowcaseAnalyticsDetails(video)
        )
    }

    private fun withMediaAttributes(
        details: ShowcaseAnalyticsDetails,
        mediaItem: HeroGalleryMediaItem?,
    ): ShowcaseAnalyticsDetails {
        // A photo sets the Photo dynamic attribute from its photoId, and a video stores its url in
        // the other field. Null, or any other kind of item, returns the details unchanged.
        return when (mediaItem) {
            is HeroGalleryPhoto -> details.withPhotoAttributes(mediaItem.photoId)
            is HeroGalleryVideo -> details.withVideoAttributes(videoUrl = mediaItem.url)
            else -> details
        }
    }

    /**
     * Replaces only the dynamic attribute on the copy and keeps every other field of the receiver.
     */
    private fun ShowcaseAnalyticsDetails.withPhotoAttributes(photoId: String?) = copy(
        dynamicAttribute = RmxMediaDetailsDynamicAttribute.Photo(photoId)
    )

    /**
     * Puts the URL in the generic other field and leaves the dynamic attribute as it was.
     */
    private fun ShowcaseAnalyticsDetails.withVideoAttributes(videoUrl: String?) = copy(
        other = videoUrl
    )
}
