/*
 * Builds a fullscreen video player through an optional provider and passes its events to the
 * caller as FullscreenVideoPlayerEvent values. A remembered ignoreEvents flag is shared by the
 * player's event callback and the dispose path. Whichever path reports the collapse first sets the
 * flag. After that, later player events are dropped and the dispose path reports nothing more.
 * Once composed, any extra commands run on the controller that was built.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.FullscreenVideoPlayerEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode

@Composable
internal fun FullscreenVideoPlayer(
    modifier: Modifier = Modifier,
    video: HeroGalleryVideo,
    carouselMediaState: CarouselMediaState,
    provider: VideoPlayerProvider?,
    fullscreenVideoPlayerEventHandler: (FullscreenVideoPlayerEvent) -> Unit,
    additionalCommands: (VideoPlaybackController) -> Unit = {}
) {
    // Set once fullscreen is toggled off; later player events are ignored
    val ignoreEvents = remember { mutableStateOf(false) }

    // Stays null when no provider is given. No player is built then, and disposing still reports a
    // collapse, with isVideoFinished false because a missing controller counts as 0 percent.
    var videoPlaybackController: VideoPlaybackController? = null
    provider?.let {
        // The player autoplays only when the carousel state is RESUMED. It starts muted exactly
        // when the carousel video is muted, so fullscreen picks up where the carousel left off.
        videoPlaybackController = it.buildVideoPlayer(
            modifier = modifier
                .testTag("HERO_GALLERY_FULLSCREEN_VIDEO_PLAYER_TEST_TAG")
                .fillMaxSize()
                .background(Constellation.color.bg.impactFixed),
            videoPlayerState = VideoPlayerState(
                videoUri = video.url,
                playerViewOptions = PlayerViewOptions(
                    useController = true,
                    controllerTimeoutMs = 2000,
                    resizeMode = ResizeMode.FIT
                ),
                autoPlayOnStart = carouselMediaState.carouselPlayState == CarouselPlayState.RESUMED,
                muteOnStart = carouselMediaState.isVideoMuted,
                fullscreenToggledExternally = true
            ),
            viewModelKey = "HeroVideoPlayer",
        ) { playerEvent ->
            if (!ignoreEvents.value) {
                // A null result means the player event has no fullscreen counterpart. Such events
                // are only acted on by the two special branches below.
                val videoPlayerEvent = FullscreenVideoPlayerEvent.from(playerEvent, video)
                when {
                    // The first matching branch wins, so losing audio focus only pauses playback
                    // and is never forwarded to the handler.
                    playerEvent is VideoPlayerEvent.OnVideoLostAudioFocus -> {
                        videoPlaybackController?.pause()
                    }

                    playerEvent is VideoPlayerEvent.OnFullscreenToggled -> {
                        // A finished video has its playback cleared before the toggle is
                        // forwarded.
                        if (playerEvent.isVideoFinished) {
                            videoPlaybackController?.clearPlayback()
                        }
                        if (videoPlayerEvent != null) {
                            fullscreenVideoPlayerEventHandler(videoPlayerEvent)
                        }
                        // The flag is set only after forwarding, so this collapse still reaches
                        // the handler. Every later event, and the dispose-time report, is then
                        // suppressed.
                        if (!playerEvent.isToggledOn) {
                            ignoreEvents.value = true
                        }
                    }

                    // Any other event is forwarded only when it translates to a fullscreen event.
                    videoPlayerEvent != null -> fullscreenVideoPlayerEventHandler(videoPlayerEvent)
                }
            }
        }
    }

    // Keying on Unit makes the dispose step run when the player leaves composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            onDisposeFullscreenVideoPlayer(
                videoPlaybackController = videoPlaybackController,
                fullscreenVideoPlayerEventHandler = fullscreenVideoPlayerEventHandler,
                video = video,
                ignoreEvents = ignoreEvents,
            )
        }
    }

    // Runs once after the first composition. The extra commands are skipped when no controller was
    // built.
    LaunchedEffect(Unit) {
        videoPlaybackController?.let { controller ->
            additionalCommands(controller)
        }
    }
}

/**
 * When the player leaves composition without having been collapsed through its fullscreen toggle,
 * the collapse is reported here, so the carousel takes the video back; a collapse already reported
 * through the toggle (ignoreEvents set) is not reported again.
 */
private fun onDisposeFullscreenVideoPlayer(
    videoPlaybackController: VideoPlaybackController?,
    fullscreenVideoPlayerEventHandler: (FullscreenVideoPlayerEvent) -> Unit,
    video: HeroGalleryVideo,
    ignoreEvents: MutableState<Boolean>,
) {
    if (ignoreEvents.value) return
    // The flag is set before the handler runs, matching the toggle-off path, so player events
    // arriving afterwards are ignored.
    ignoreEvents.value = true
    // The video counts as finished only at a playback percent of 1 or more. For example, 0.97
    // reports false.
    fullscreenVideoPlayerEventHandler(
        FullscreenVideoPlayerEvent.OnCollapseFullscreen(
            video = video,
            isVideoFinished = (videoPlaybackController?.getPlaybackPercent() ?: 0f) >= 1f,
        )
    )
}
