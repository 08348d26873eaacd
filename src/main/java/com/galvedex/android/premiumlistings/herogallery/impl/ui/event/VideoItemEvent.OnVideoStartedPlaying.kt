/*
 * Groups video-specific MediaItemEvent variants under one object namespace. All of them except
 * OnVideoLostFocus name the HeroGalleryVideo concerned.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.video.playback.VideoPlaybackController

object VideoItemEvent {
    data class OnVideoStartedPlaying(val video: HeroGalleryVideo) : MediaItemEvent

    data class OnVideoLoading(val video: HeroGalleryVideo) : MediaItemEvent

    data object OnVideoLostFocus : MediaItemEvent

    /**
     * The controller is nullable, so dispose handlers must cope with no controller being present.
     */
    data class OnVideoDispose(
        val video: HeroGalleryVideo,
        val videoPlaybackController: VideoPlaybackController?,
    ) : MediaItemEvent
}
