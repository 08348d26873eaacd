/*
 * Renders a media entry tile's background as one of three things: a remote raster image, an SVG
 * vector styled with floor-plan CSS, or a muted video that plays on its own. Images and vectors
 * load through Coil's SubcomposeAsyncImage. While they load, or after they fail, a circular icon
 * for the entry type is shown, and each failure is sent to the caller's event handler. The video
 * path keeps its state in the tile view model. A layout callback marks the tile as in view once
 * half of it is visible. Playback callbacks hide the thumbnail while the video plays and bring it
 * back when playback ends or fails. The thumbnail fades in and out on top of the player.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import coil3.svg.css
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryPointEvent
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryPoint
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel.MediaEntryTileViewModel
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.BufferingVisibility
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode
import tangle.viewmodel.compose.tangleViewModel

/**
 * Only the video branch uses the view model, which defaults to one from tangleViewModel. The event
 * handler goes to every branch so that any background can report a load failure.
 */
@Composable
fun MediaEntryTileBackground(
    entryPoint: MediaEntryPoint,
    viewModel: MediaEntryTileViewModel = tangleViewModel(),
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    Box(
        modifier = Modifier.testTag("MEDIA_ENTRY_TILE_BACKGROUND_TEST_TAG"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The subject is smart-cast in each branch, so each renderer receives its specific
        // background variant.
        when (val tileBackground = entryPoint.background) {
            is MediaEntryBackground.Image -> MediaEntryImage(
                entryPoint.type,
                tileBackground,
                eventHandler,
            )
            is MediaEntryBackground.Vector -> MediaEntryVector(
                entryPoint.type,
                tileBackground,
                eventHandler,
            )
            is MediaEntryBackground.Video -> {
                MediaEntryVideo(
                    entryPoint.type,
                    tileBackground,
                    viewModel,
                    eventHandler,
                )
            }
        }
    }
}

/**
 * matchParentSize comes from the image scope, so the placeholder covers the image area. The bottom
 * padding keeps room for a caption line below it. The square aspect ratio is fitted to the height
 * first, so the circle's diameter follows the height left over.
 */
@Composable
private fun PlaceholderMediaEntryIcon(
    scope: SubcomposeAsyncImageScope,
    type: MediaEntryPointType,
    modifier: Modifier = Modifier,
) {
    val spacing = Constellation.size.spacing
    // The caption's line-height number is used directly as dp, so font scaling does not change it.
    // For example, a line height of 16 and a tighter spacing of 4 give 20dp.
    val captionHeight = Dp(Constellation.textStyle.bodyXS.lineHeight.value) + spacing.tighter
    Box(
        modifier = with(scope) { modifier.matchParentSize() }
            .padding(top = spacing.tightest, bottom = spacing.tightest + captionHeight)
            .aspectRatio(1f, matchHeightConstraintsFirst = true)
            .background(color = semitransparentBackground(), shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is 70% of the circle's height and kept square, with the enum name as its
        // accessibility label.
        Icon(
            painter = painterResource(type.iconResId),
            contentDescription = type.name,
            modifier = Modifier
                .padding(spacing.tightest)
                .fillMaxHeight(0.7f)
                .aspectRatio(1f, matchHeightConstraintsFirst = false),
            tint = Constellation.color.icon.onHero.neutralFixed,
        )
    }
}

@Composable
private fun MediaEntryVideo(
    type: MediaEntryPointType,
    video: MediaEntryBackground.Video,
    model: MediaEntryTileViewModel,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // The state is collected only while the lifecycle is at least STARTED.
    val videoTileViewState by model.videoTileViewState.collectAsStateWithLifecycle()

    // The check runs after every placement, but only until the tile is marked in view; nothing
    // here sets the flag back to false.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coords ->
                if (!videoTileViewState.isMediaTileInView) {
                    // The tile counts as in view once at least half of its height and width are visible.
                    val viewPort = coords.boundsInWindow()
                    // boundsInWindow is clipped to the window. For example, a 200x100px tile with
                    // only 60px of its height on screen passes, because 60 >= 50 and the full
                    // 200px width passes too.
                    if (
                        (viewPort.bottom - viewPort.top >= coords.size.height * 0.5f) &&
                        (viewPort.right - viewPort.left >= coords.size.width * 0.5f)
                    ) {
                        // copyState starts from the state read at the last composition and changes
                        // only the flag.
                        model.updateVideoTileViewState(
                            videoTileViewState.copyState(
                                isMediaTileInView = true,
                            ),
                        )
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The first condition plays the video once the tile is in view and until it finishes. The
        // second keeps the player composed whenever isThumbnailFullyVisible() is false, even after
        // playback has finished.
        if ((videoTileViewState.isMediaTileInView && !videoTileViewState.hasVideoFinishedPlaying) || !videoTileViewState.isThumbnailFullyVisible()) {
            MediaEntryVideoPlayer(
                video = video,
                onPlaying = {
                    model.updateVideoTileViewState(
                        videoTileViewState.copyState(
                            showThumbnail = false,
                        ),
                    )
                },
                onFinished = {
                    model.updateVideoTileViewState(
                        videoTileViewState.copyState(
                            hasVideoFinishedPlaying = true,
                            showThumbnail = true,
                        ),
                    )
                },
            )
        }
        // The thumbnail is declared after the player, so it draws on top of it in the Box. The
        // shared visibleState drives the fade in and out.
        AnimatedVisibility(
            modifier = Modifier,
            visibleState = videoTileViewState.thumbnailVisibilityState,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The video background is passed as a plain background, so its backgroundImageUrl is
            // used as the thumbnail, and a failure is reported with the video variant.
            MediaEntryImage(
                type = type,
                background = video,
                eventHandler = eventHandler,
            )
        }
    }
}

@Composable
private fun MediaEntryImage(
    type: MediaEntryPointType,
    background: MediaEntryBackground,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // The request is rebuilt on each recomposition from the background's image URL.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(background.backgroundImageUrl)
        .build()
    // Crop fills the tile and trims any overflow. The image is decorative, so it has no
    // description. Loading and error both show the same placeholder, and onError also sends the
    // failure event.
    SubcomposeAsyncImage(
        modifier = Modifier.fillMaxSize(),
        model = imageRequest,
        contentDescription = null,
        loading = {
            PlaceholderMediaEntryIcon(
                scope = this,
                type = type,
            )
        },
        error = {
            PlaceholderMediaEntryIcon(
                scope = this,
                type = type,
            )
        },
        onError = {
            eventHandler(
                MediaEntryPointEvent.OnBackgroundFailedToLoad(type, background),
            )
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun MediaEntryVector(
    type: MediaEntryPointType,
    vector: MediaEntryBackground.Vector,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // Floor-plan CSS with the NoText option is applied to the SVG. useViewBoundsAsIntrinsicSize
    // makes the decoder size the image from the SVG's view bounds.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .css(getFloorPlanCss(FloorPlanCssOption.NoText))
        .decoderFactory(
            SvgDecoder.Factory(
                useViewBoundsAsIntrinsicSize = true,
            ),
        ).data(vector.backgroundImageUrl)
        .build()
    // The horizontal padding insets the vector, and FillWidth scales it to the padded width.
    SubcomposeAsyncImage(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default)
            .fillMaxSize(),
        model = imageRequest,
        contentDescription = null,
        loading = {
            PlaceholderMediaEntryIcon(
                scope = this,
                type = type,
            )
        },
        error = {
            PlaceholderMediaEntryIcon(
                scope = this,
                type = type,
            )
        },
        onError = {
            eventHandler(
                MediaEntryPointEvent.OnBackgroundFailedToLoad(type, vector),
            )
        },
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Black at 50% alpha, used behind the placeholder icon circle.
 */
@Composable
fun semitransparentBackground(): Color = Color.Black.copy(0.5f)

/**
 * Builds the player through the video's own provider. It plays the video URL zoomed to fill the
 * tile, starts playing and muted, and never shows a buffering indicator.
 */
@Composable
private fun MediaEntryVideoPlayer(
    video: MediaEntryBackground.Video,
    onPlaying: () -> Unit,
    onFinished: () -> Unit,
) {
    // The controller is declared before the build call so that the event lambda can use it. It is
    // only assigned when buildVideoPlayer returns, and the lambda reads it when each event
    // arrives.
    var videoPlaybackController: VideoPlaybackController? = null

    videoPlaybackController = video
        .videoPlayerProvider
        .buildVideoPlayer(
            modifier = Modifier.fillMaxSize(),
            videoPlayerState = VideoPlayerState(
                videoUri = video.videoUrl,
                playerViewOptions = PlayerViewOptions(
                    false,
                    resizeMode = ResizeMode.ZOOM,
                    bufferingVisibility = BufferingVisibility.SHOW_NEVER,
                ),
                autoPlayOnStart = true,
                muteOnStart = true,
            ),
            viewModelKey = "MediaEntryTileBackground",
            eventHandler = {
                when (val event = it) {
                    is VideoPlayerEvent.OnVideoPlaybackStateChanged -> {
                        // Only playback-state events are handled here; all other player events and
                        // states are ignored.
                        when (event.videoPlaybackState) {
                            // The first Playing state hides the thumbnail, which reveals the video
                            // underneath.
                            VideoPlaybackState.Playing -> {
                                onPlaying()
                            }
                            // Reaching the end of the video and any error are handled the same
                            // way: the tile is marked finished and the thumbnail is shown again.
                            VideoPlaybackState.Finished,
                            is VideoPlaybackState.Error,
                            -> {
                                onFinished()
                                // The safe call does nothing if an event arrives before the
                                // controller has been assigned.
                                videoPlaybackController?.clearPlayback()
                            }

                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            },
        )
}
