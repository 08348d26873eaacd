/*
 * Renders a video media tile in which a thumbnail fades over an inline video player. VideoTile
 * reads its flags from VideoTileViewModel and measures its own window bounds to mark itself as in
 * view. From those flags it decides whether to compose VideoPlayer. VideoPlayer reports playback
 * start and end through callbacks, which write new flags back into the view model, so each
 * recomposition sees the updated state. The thumbnail's fade is driven by the visibility state
 * held in that same view state.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.VideoTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.viewmodel.VideoTileViewModel
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.BufferingVisibility
import com.galvedex.android.video.playerview.PlayerViewOptions
import com.galvedex.android.video.playerview.ResizeMode
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun VideoTile(
    mediaTab: MediaTab,
    videoTileState: VideoTileState,
    eventHandler: (PersistentMediaTabsEvent) -> Unit,
    model: VideoTileViewModel = tangleViewModel()
) {
    TileItem(
        mediaTab = mediaTab,
        eventHandler = eventHandler
    ) {
        // Collecting with the lifecycle-aware collector stops updates while the lifecycle is below
        // STARTED, so the layout callback and the callbacks below act on the last value read here.
        val videoTileViewState by model.videoTileViewState.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // The check runs only while the flag is false, so once the tile counts as in
                    // view the flag stays set and later scrolling never clears it from here.
                    if (videoTileViewState.isMediaTileInView.not()) {
                        // The tile counts as in view once at least half of it is visible in both directions
                        with(it.boundsInWindow()) {
                            // The window bounds are clipped to the window, so their height is the
                            // visible part: a 200px-tall tile showing 120px gives 120 >= 100,
                            // which is visible.
                            val isVisibleVertically = (bottom - top) >= (it.size.height * 0.5f)
                            val isVisibleHorizontally = (right - left) >= (it.size.width * 0.5f)
                            if (isVisibleVertically && isVisibleHorizontally) {
                                model.updateVideoTileViewState(videoTileViewState.copyState(isMediaTileInView = true))
                            }
                        }
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Because && binds tighter than ||, the player stays composed while the thumbnail is
            // not fully visible, even after playback has finished. For example, in view, finished
            // and thumbnail not fully visible gives false || true, which is true.
            val showVideoPlayer = videoTileViewState.isMediaTileInView &&
                    videoTileViewState.hasVideoFinishedPlaying.not() ||
                    videoTileViewState.isThumbnailFullyVisible.not()
            if (showVideoPlayer) {
                // A tile with no video URL never builds a player and shows only the thumbnail.
                videoTileState.videoUrl?.let {
                    VideoPlayer(
                        videoUrl = it,
                        videoPlayerProvider = videoTileState.videoPlayerProvider,
                        onPlaying = {
                            model.updateVideoTileViewState(
                                videoTileViewState.copyState(isThumbnailFullyVisible = false)
                            )
                        },
                        onStopped = {
                            model.updateVideoTileViewState(
                                videoTileViewState.copyState(
                                    isThumbnailFullyVisible = true,
                                    hasVideoFinishedPlaying = true
                                )
                            )
                        }
                    )
                }
            }

            // Being the later child of the Box, the thumbnail is drawn above the player and covers
            // it whenever it is visible.
            AnimatedVisibility(
                visibleState = videoTileViewState.thumbnailVisibilityState,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                VideoThumbnail(mediaTab, videoTileState)
            }
        }
    }
}

@Composable
private fun VideoThumbnail(
    tab: MediaTab,
    state: VideoTileState
) {
    // While loading, the tile shows a placeholder. If loading fails, it shows the tab
    // destination's icon centred on the tile. The image is cropped to fill the tile.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.thumbnailUrl)
            .build(),
        contentDescription = tab.label,
        modifier = Modifier.fillMaxSize(),
        loading = { TileItemPlaceholder() },
        error = {
            Box(modifier = Modifier.fillMaxSize()) {
                Icon(
                    painter = painterResource(id = tab.destination.iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.lg)
                        .align(Alignment.Center),
                    tint = Constellation.color.icon.neutral
                )
            }
        },
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun VideoPlayer(
    videoUrl: String,
    videoPlayerProvider: VideoPlayerProvider,
    onPlaying: () -> Unit,
    onStopped: () -> Unit
) {
    // The variable is declared before the call so that the event callback can refer to the
    // controller. It stays null until buildVideoPlayer returns, so a callback that runs before
    // then skips the clear.
    var videoController: VideoPlaybackController? = null

    videoController = videoPlayerProvider.buildVideoPlayer(
        modifier = Modifier.fillMaxSize(),
        videoPlayerState = VideoPlayerState(
            "$videoUrl?surface=persistent-media-tile",
            PlayerViewOptions(
                useController = false,
                bufferingVisibility = BufferingVisibility.SHOW_NEVER,
                resizeMode = ResizeMode.ZOOM
            ),
            false,
            true,
            true
        ),
        viewModelKey = "PersistentMediaTabsVideoTile"
    ) {
        // Only playback-state changes are acted on; every other player event is ignored.
        if (it is VideoPlayerEvent.OnVideoPlaybackStateChanged) {
            when (it.videoPlaybackState) {
                VideoPlaybackState.Playing -> {
                    onPlaying()
                }

                // An error ends the tile's playback in the same way as finishing does: the
                // thumbnail is marked fully visible and the video as finished, and then playback
                // is cleared.
                VideoPlaybackState.Finished, is VideoPlaybackState.Error -> {
                    onStopped()
                    videoController?.clearPlayback()
                }

                else -> {
                    // no-op, we only care about playing and stopped states
                }
            }
        }
    }
}
