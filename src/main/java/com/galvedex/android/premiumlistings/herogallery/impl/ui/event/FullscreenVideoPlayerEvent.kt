/*
 * Turns generic video player callbacks into fullscreen gallery events that carry the
 * HeroGalleryVideo being shown. The companion's from() is the entry point. It dispatches first on
 * the VideoPlayerEvent subtype and then, for playback-state changes, on the nested
 * VideoPlaybackState. Loading states and unlisted event types produce null, so callers must treat
 * null as "nothing to forward".
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.event

import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackState

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
internal sealed interface FullscreenVideoPlayerEvent {
    data class OnError(
        val videoUrl: String,
        val errorMessage: String?,
    ) : FullscreenVideoPlayerEvent

    data class OnPlay(
        private val video: HeroGalleryVideo,
    ) : FullscreenVideoPlayerEvent

    data class OnPause(
        private val video: HeroGalleryVideo,
    ) : FullscreenVideoPlayerEvent

    data class OnFinished(
        val video: HeroGalleryVideo,
    ) : FullscreenVideoPlayerEvent

    /**
     * isVideoFinished is copied straight from the fullscreen toggle, so it tells a handler whether
     * the collapse happened after playback ended.
     */
    data class OnCollapseFullscreen(
        val video: HeroGalleryVideo,
        val isVideoFinished: Boolean,
    ) : FullscreenVideoPlayerEvent

    data class OnPlayInteraction(
        val video: HeroGalleryVideo,
    ) : FullscreenVideoPlayerEvent

    data class OnPauseInteraction(
        val video: HeroGalleryVideo,
    ) : FullscreenVideoPlayerEvent

    /**
     * Both positions are milliseconds, passed through unchanged; a seek from 1000 to 5000 yields
     * oldPositionMs=1000, newPositionMs=5000.
     */
    data class OnSeekInteraction(
        val video: HeroGalleryVideo,
        val oldPositionMs: Long,
        val newPositionMs: Long,
    ) : FullscreenVideoPlayerEvent

    companion object {
        /**
         * The video is supplied by the caller because VideoPlayerEvent itself does not carry it;
         * the same video is attached to every non-null result.
         */
        fun from(videoPlayerEvent: VideoPlayerEvent, video: HeroGalleryVideo): FullscreenVideoPlayerEvent? =
            when (videoPlayerEvent) {
                is VideoPlayerEvent.OnFullscreenToggled ->
                    FullscreenVideoPlayerEvent.OnCollapseFullscreen(video, videoPlayerEvent.isVideoFinished)
                is VideoPlayerEvent.OnVideoPlaybackStateChanged -> {
                    // Binding the state to a val lets the Error branch smart-cast and read
                    // errorMessage.
                    when (val videoPlaybackState = videoPlayerEvent.videoPlaybackState) {
                        // Finished is matched by equality, not by an is-check like the other
                        // states.
                        VideoPlaybackState.Finished -> FullscreenVideoPlayerEvent.OnFinished(video)
                        is VideoPlaybackState.Paused -> FullscreenVideoPlayerEvent.OnPause(video)
                        is VideoPlaybackState.Playing -> FullscreenVideoPlayerEvent.OnPlay(video)
                        is VideoPlaybackState.Loading -> null
                        is VideoPlaybackState.Error ->
                            FullscreenVideoPlayerEvent.OnError(
                                videoUrl = video.url,
                                // A missing message stays null
                                errorMessage = videoPlaybackState.errorMessage?.toString()
                            )
                    }
                }
                is VideoPlayerEvent.OnVideoPlayInteraction -> FullscreenVideoPlayerEvent.OnPlayInteraction(video)
                is VideoPlayerEvent.OnVideoPauseInteraction -> FullscreenVideoPlayerEvent.OnPauseInteraction(video)
                is VideoPlayerEvent.OnVideoSeekInteraction -> FullscreenVideoPlayerEvent.OnSeekInteraction(
                    video,
                    oldPositionMs = videoPlayerEvent.oldPositionMs,
                    newPositionMs = videoPlayerEvent.newPositionMs
                )

                else -> null
            }
    }
}
