/*
 * Being sealed, a when over VideoPlayerEvent can cover every case without an else branch; data
 * classes carry payloads, while data objects are field-free singletons.
 */
package com.galvedex.android.video.event

import com.galvedex.android.video.dimensions.VideoDimensions
import com.galvedex.android.video.playback.VideoPlaybackState

/**
 * Events emitted by the video player to the containing application.
 */
sealed interface VideoPlayerEvent {
    data class OnFullscreenToggled(
        val isToggledOn: Boolean,
        val isVideoFinished: Boolean,
    ) : VideoPlayerEvent

    data class OnVideoPlaybackStateChanged(val videoPlaybackState: VideoPlaybackState) : VideoPlayerEvent

    /**
     * Both positions are milliseconds, so their difference gives the jump's size and sign.
     */
    data class OnVideoSeekInteraction(val oldPositionMs: Long, val newPositionMs: Long) : VideoPlayerEvent

    data object OnVideoPlayInteraction : VideoPlayerEvent

    data object OnVideoPauseInteraction : VideoPlayerEvent

    data object OnVideoLostAudioFocus : VideoPlayerEvent

    data class OnVideoDimensionsChanged(val videoDimensions: VideoDimensions) : VideoPlayerEvent
}
