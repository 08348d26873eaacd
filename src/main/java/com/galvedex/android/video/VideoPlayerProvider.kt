package com.galvedex.android.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController

/**
 * Builds a composable video player and hands back the controller that drives it.
 */
interface VideoPlayerProvider {

    /**
     * Players built with the same [viewModelKey] under one view model store owner share their
     * playback state.
     */
    @Composable
    fun buildVideoPlayer(
        modifier: Modifier = Modifier,
        videoPlayerState: VideoPlayerState,
        viewModelKey: String? = null,
        eventHandler: (VideoPlayerEvent) -> Unit = {},
    ): VideoPlaybackController
}
