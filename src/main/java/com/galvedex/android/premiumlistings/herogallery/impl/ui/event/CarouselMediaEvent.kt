/*
 * Closed set of events for the hero-gallery carousel, covering swipes, video display and disposal,
 * clicks, auto-advance and loss of focus. Because the interface is sealed, a when over it can be
 * exhaustive, and the play-state events join the set through a sub-interface.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.video.playback.VideoPlaybackController

internal sealed interface CarouselMediaEvent {
    data class OnSwipe(
        val swipeDirection: CarouselSwipeDirection,
    ) : CarouselMediaEvent

    data class OnHeroVideoDisplayed(
        val displayLength: Long,
        val url: String,
    ) : CarouselMediaEvent

    /**
     * The controller is nullable, so handlers of this event must cope with it carrying no
     * controller.
     */
    data class OnHeroVideoDispose(
        val video: HeroGalleryVideo,
        val videoPlaybackController: VideoPlaybackController?,
    ) : CarouselMediaEvent

    data class OnMediaItemClick(
        val mediaItem: HeroGalleryMediaItem?,
    ) : CarouselMediaEvent

    data object OnAutoTransitionToNextItem : CarouselMediaEvent

    data object OnMediaItemLostFocus : CarouselMediaEvent
}
