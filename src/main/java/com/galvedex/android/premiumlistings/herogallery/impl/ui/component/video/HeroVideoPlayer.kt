/*
 * Shows one hero gallery video in a carousel slot: it builds a player through the provider,
 * reports gestures and player events to mediaItemEventHandler, and drives the returned controller
 * from the carousel state. The resize mode is held in saveable state and is the only state this
 * code writes. The poster then appears either as a blurred backdrop (FIT) or as the error
 * placeholder. After the Box is laid out, the helpers use the controller from the same composition
 * to play or pause, to report progress each frame and, on dispose, to hand the controller back
 * with the video.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.video

import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.MediaItemEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.VideoItemEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.premiumlistings.ui.BlurredImageBackground
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.dimensions.VideoDimensions
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode

/**
 * If provider is null, no player is built and controller stays null, so every controller call
 * below does nothing. Drag, click, loading and dispose events are still sent.
 */
@Composable
fun HeroVideoPlayer(
    modifier: Modifier = Modifier,
    video: HeroGalleryVideo,
    carouselMediaState: CarouselMediaState,
    provider: VideoPlayerProvider?,
    posterUrl: String?,
    mediaItemEventHandler: (MediaItemEvent) -> Unit,
    onProgress: (Float) -> Unit = {},
) {
    val carouselPlayState = carouselMediaState.carouselPlayState
    val isVideoMuted = carouselMediaState.isVideoMuted
    val isVideoError = carouselPlayState == CarouselPlayState.ERROR

    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    // A null window size class also counts as non-compact, so fullscreen is enabled when no size
    // class is available.
    val isFullscreenEnabled = windowSizeClass?.widthSizeClass != WindowWidthSizeClass.Compact

    // Non-compact widths start letterboxed (FIT) and never change. Compact widths start zoomed
    // until the video reports its dimensions.
    val initialResizeMode = if (isFullscreenEnabled) {
        ResizeMode.FIT
    } else {
        ResizeMode.ZOOM
    }
    // rememberSaveable computes initialResizeMode only when the state is first created. After
    // that, the resize mode comes from this state, not from the current window width.
    val playerViewOptionsState = rememberSaveable {
        mutableStateOf(
            PlayerViewOptions(
                false,
                resizeMode = initialResizeMode,
            )
        )
    }

    // Reset to null on every composition and reassigned by buildVideoPlayer below. The lambdas
    // capture this variable, so they see the value assigned during the composition that created
    // them.
    var controller: VideoPlaybackController? = null

    Box(modifier = modifier) {
        // The blurred poster fills the empty bands that FIT leaves around a video whose aspect
        // ratio differs from the box.
        if (playerViewOptionsState.value.resizeMode == ResizeMode.FIT) {
            BlurredImageBackground(
                url = posterUrl,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
            )
        }
        if (provider != null) {
            val videoModifier =
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .testTag("HERO_GALLERY_VIDEO_PLAYER_TEST_TAG")
                    .pointerInput(Unit) {
                        // Each horizontal drag delta is forwarded as OnHorizontalDrag so the
                        // carousel can swipe even though the player covers the slot. Release is
                        // reported as OnDragEnd.
                        detectHorizontalDragGestures(
                            onDragEnd = { mediaItemEventHandler(MediaItemEvent.OnDragEnd) },
                            onHorizontalDrag = { _, dragAmount ->
                                mediaItemEventHandler(MediaItemEvent.OnHorizontalDrag(dragAmount))
                            },
                        )
                    }
                    .clickable { mediaItemEventHandler(MediaItemEvent.OnClick(video)) }
            // autoPlayOnStart is true only when the carousel is RESUMED. Mute follows the
            // carousel's mute flag.
            val videoPlayerState = VideoPlayerState(
                videoUri = video.url,
                playerViewOptions = playerViewOptionsState.value,
                autoPlayOnStart = carouselPlayState == CarouselPlayState.RESUMED,
                muteOnStart = isVideoMuted,
            )

            // Dimension events choose the resize mode on compact widths only. For example,
            // 1920x1080 is wider than tall and gives FIT, while 1080x1920 or 1080x1080 gives ZOOM.
            // Writing the new options to saveable state recomposes this function with new
            // PlayerViewOptions and shows or hides the blurred background.
            controller = provider.buildVideoPlayer(
                modifier = videoModifier,
                videoPlayerState = videoPlayerState,
                viewModelKey = "HeroVideoPlayer",
                eventHandler = { event ->
                    handleVideoPlayerEvent(
                        event = event,
                        video = video,
                        mediaItemEventHandler = mediaItemEventHandler,
                        onVideoPlaybackFinished = {
                            controller?.clearPlayback()
                        },
                        onVideoDimensionsChanged = { videoDimensions ->
                            if (isFullscreenEnabled) {
                                // Keep the initial resize mode on non-compact widths
                                return@handleVideoPlayerEvent
                            }

                            val resizeMode =
                                if (videoDimensions.width > videoDimensions.height) {
                                    // landscape video dimensions --> fit and blur background
                                    ResizeMode.FIT
                                } else {
                                    // square/portrait video dimensions --> zoom vertically
                                    ResizeMode.ZOOM
                                }
                            playerViewOptionsState.value =
                                playerViewOptionsState.value.copy(resizeMode = resizeMode)
                        },
                    )
                },
            )
        }

        // Emits OnVideoLoading once when this slot enters composition, before any player event
        // arrives.
        TriggerInitialVideoLoadEvent(video, mediaItemEventHandler)
        // Drawn after the player so it sits on top. Tapping it asks the controller to reload, and
        // does nothing when no player was built.
        if (isVideoError) {
            VideoErrorPlaceholder(
                imageUrl = posterUrl,
                modifier = Modifier.align(Alignment.Center),
                onClick = {
                    controller?.reload()
                },
            )
        }
    }

    // Called as plain composable code rather than inside an effect, so mute and play or pause are
    // sent again on every recomposition.
    HandleCarouselPlayState(
        carouselPlayState = carouselPlayState,
        controller = controller,
        isVideoMuted = isVideoMuted,
    )

    HandleProgressTracking(carouselMediaState, controller, onProgress)

    HandleOnDispose(
        mediaItemEventHandler = mediaItemEventHandler,
        video = video,
        controller = controller,
    )
}

/**
 * Applies the mute setting and starts playback when the carousel is resumed.
 * Pauses playback in every other carousel state.
 */
@Composable
private fun HandleCarouselPlayState(
    carouselPlayState: CarouselPlayState,
    controller: VideoPlaybackController?,
    isVideoMuted: Boolean,
) {
    // The when is exhaustive, so adding a CarouselPlayState forces a decision here.
    when (carouselPlayState) {
        CarouselPlayState.RESUMED -> {
            // Mute is applied before play, so playback starts with the right audio state.
            if (isVideoMuted) {
                controller?.mute()
            } else {
                controller?.unmute()
            }
            controller?.play()
        }

        CarouselPlayState.PAUSED,
        CarouselPlayState.NO_ANIMATIONS,
        CarouselPlayState.ERROR,
        -> controller?.pause()
    }
}

/**
 * Relaunched whenever carouselMediaState changes. The running loop is then cancelled and the play
 * state is checked again from the new value.
 */
@Composable
private fun HandleProgressTracking(
    carouselMediaState: CarouselMediaState,
    controller: VideoPlaybackController?,
    onProgress: (Float) -> Unit,
) {
    // Track progress as a Compose side effect as the video is playing
    LaunchedEffect(carouselMediaState) {
        // Reports progress only while RESUMED. Any other state lets the coroutine finish until the
        // next relaunch.
        while (carouselMediaState.carouselPlayState == CarouselPlayState.RESUMED) {
            // Suspends until the next frame, so onProgress runs about once per frame, and 0f is
            // reported while there is no controller.
            withInfiniteAnimationFrameMillis {
                onProgress(controller?.getPlaybackPercent() ?: 0f)
            }
        }
    }
}

/**
 * LaunchedEffect(Unit) runs once per entry into composition and is not repeated on recomposition.
 */
@Composable
private fun TriggerInitialVideoLoadEvent(
    video: HeroGalleryVideo,
    mediaItemEventHandler: (MediaItemEvent) -> Unit,
) {
    // Trigger a loading state for UI purposes
    LaunchedEffect(Unit) {
        mediaItemEventHandler(VideoItemEvent.OnVideoLoading(video))
    }
}

/**
 * Translates player events into carousel events. Dimension changes and playback finishing go to
 * the callbacks. Errors, playing, loading and audio-focus loss go to mediaItemEventHandler. Pause
 * and the user-interaction events are ignored.
 */
private fun handleVideoPlayerEvent(
    event: VideoPlayerEvent,
    video: HeroGalleryVideo,
    mediaItemEventHandler: (MediaItemEvent) -> Unit,
    onVideoPlaybackFinished: () -> Unit,
    onVideoDimensionsChanged: (VideoDimensions) -> Unit,
) {
    when (event) {
        is VideoPlayerEvent.OnVideoDimensionsChanged -> {
            onVideoDimensionsChanged(event.videoDimensions)
        }

        is VideoPlayerEvent.OnVideoPlaybackStateChanged -> {
            when (val stateChange = event.videoPlaybackState) {
                is VideoPlaybackState.Error -> {
                    mediaItemEventHandler(
                        MediaItemEvent.OnError(
                            mediaItem = video,
                            errorMessage = stateChange.errorMessage,
                        ),
                    )
                }

                is VideoPlaybackState.Finished -> {
                    // Playback is cleared before the carousel is told the media finished, so the
                    // carousel can advance from a cleared player.
                    onVideoPlaybackFinished()
                    mediaItemEventHandler(
                        MediaItemEvent.OnMediaFinished,
                    )
                }

                is VideoPlaybackState.Playing -> {
                    mediaItemEventHandler(
                        VideoItemEvent.OnVideoStartedPlaying(video),
                    )
                }

                // A later Loading from the player sends the same event as the initial trigger, for
                // example while buffering.
                VideoPlaybackState.Loading -> {
                    mediaItemEventHandler(
                        VideoItemEvent.OnVideoLoading(video),
                    )
                }

                VideoPlaybackState.Paused -> {
                    // no-op
                }
            }
        }

        is VideoPlayerEvent.OnFullscreenToggled,
        VideoPlayerEvent.OnVideoPlayInteraction,
        VideoPlayerEvent.OnVideoPauseInteraction,
        is VideoPlayerEvent.OnVideoSeekInteraction,
        -> {
            // no-op: these events are not used here
        }

        // Reported without the video, unlike the other video events.
        VideoPlayerEvent.OnVideoLostAudioFocus -> {
            mediaItemEventHandler(VideoItemEvent.OnVideoLostFocus)
        }
    }
}

@Composable
private fun HandleOnDispose(
    mediaItemEventHandler: (MediaItemEvent) -> Unit,
    video: HeroGalleryVideo,
    controller: VideoPlaybackController?,
) {
    // Keyed on Unit, so it is registered once and onDispose fires only when this slot leaves
    // composition. It passes the video and a controller so the handler can release or reuse the
    // player.
    DisposableEffect(Unit) {
        onDispose {
            mediaItemEventHandler(VideoItemEvent.OnVideoDispose(video, controller))
        }
    }
}
