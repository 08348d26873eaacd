package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.viewmodel

import androidx.compose.animation.core.MutableTransitionState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of the media tiles' video tile: whether it has been in view, whether its video
 * has finished, and its thumbnail, which covers the player until playback starts.
 */
class VideoTileViewModel : ViewModel() {
    private val mutableVideoTileViewState = MutableStateFlow(
        VideoTileViewState(MutableTransitionState(true), isMediaTileInView = false, hasVideoFinishedPlaying = false),
    )

    val videoTileViewState: StateFlow<VideoTileViewState> = mutableVideoTileViewState.asStateFlow()

    fun updateVideoTileViewState(newViewState: VideoTileViewState) {
        mutableVideoTileViewState.value = newViewState
    }
}

/**
 * The video tile's state. The thumbnail's visibility is a transition state, so that the player
 * stays until the thumbnail has fully faded back in.
 */
data class VideoTileViewState(
    val thumbnailVisibilityState: MutableTransitionState<Boolean>,
    val isMediaTileInView: Boolean,
    val hasVideoFinishedPlaying: Boolean,
) {
    /** The thumbnail is shown and its fade has finished. */
    val isThumbnailFullyVisible: Boolean
        get() = thumbnailVisibilityState.currentState && thumbnailVisibilityState.isIdle

    /** A copy with the given flags; [isThumbnailFullyVisible] shows or hides the thumbnail. */
    fun copyState(
        isMediaTileInView: Boolean = this.isMediaTileInView,
        isThumbnailFullyVisible: Boolean = thumbnailVisibilityState.targetState,
        hasVideoFinishedPlaying: Boolean = this.hasVideoFinishedPlaying,
    ): VideoTileViewState {
        thumbnailVisibilityState.targetState = isThumbnailFullyVisible
        return copy(
            isMediaTileInView = isMediaTileInView,
            hasVideoFinishedPlaying = hasVideoFinishedPlaying,
        )
    }
}
