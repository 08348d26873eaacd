/*
 * Joins a VideoPlayerViewModel to the screen in three steps. An effect prepares the player for the
 * current video. A lifecycle observer forwards start and stop to the view model. An AndroidView
 * hosts the media3 PlayerView and binds it to the model's player.
 */
package com.galvedex.android.video.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.PlayerView
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent

/**
 * Shows the view model's player in a [PlayerView], starting and stopping playback with the
 * lifecycle of the screen that hosts it.
 */
@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    videoPlayerState: VideoPlayerState,
    viewModel: VideoPlayerViewModel,
    eventHandler: (VideoPlayerEvent) -> Unit,
) {
    // Read in composition, since the effect cannot read CompositionLocals; only its application
    // context is handed on.
    val context = LocalContext.current
    // Re-run when the video or the handler changes; the view model keeps its player otherwise.
    LaunchedEffect(videoPlayerState.videoUri, eventHandler) {
        viewModel.initializePlayer(
            context = context.applicationContext,
            videoUri = videoPlayerState.videoUri,
            autoPlayOnStart = videoPlayerState.autoPlayOnStart,
            muteOnStart = videoPlayerState.muteOnStart,
            eventHandler = eventHandler,
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and view model, so a new owner gets a fresh observer and onDispose removes
    // the old one.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Only start and stop reach the view model; other events are ignored.
                Lifecycle.Event.ON_START -> viewModel.onStart()
                Lifecycle.Event.ON_STOP -> viewModel.onStop()
                else -> Unit
            }
        }
        // addObserver replays events up to the current state, so a player composed on a started
        // screen gets onStart at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The factory builds the view once; update runs again after recomposition, binding the current
    // player and applying videoPlayerState.
    AndroidView(
        modifier = modifier,
        factory = { viewContext -> PlayerView(viewContext) },
        update = { playerView ->
            playerView.player = viewModel.player
            viewModel.updatePlayerView(playerView, videoPlayerState)
        },
    )
}
