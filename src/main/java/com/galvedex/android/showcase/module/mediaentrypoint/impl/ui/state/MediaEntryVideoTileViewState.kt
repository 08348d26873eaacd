/*
 * Holds a video tile's view state; thumbnail visibility lives in one MutableTransitionState that
 * copyState mutates in place and passes on, so old and new copies share it.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state

import androidx.compose.animation.core.MutableTransitionState

data class MediaEntryVideoTileViewState(
    val thumbnailVisibilityState: MutableTransitionState<Boolean>,
    val isMediaTileInView: Boolean,
    val hasVideoFinishedPlaying: Boolean
) {

    fun copyState(
        showThumbnail: Boolean = thumbnailVisibilityState.targetState,
        isMediaTileInView: Boolean = this.isMediaTileInView,
        hasVideoFinishedPlaying: Boolean = this.hasVideoFinishedPlaying,
    ): MediaEntryVideoTileViewState {
        thumbnailVisibilityState.targetState = showThumbnail
        return copy(
            thumbnailVisibilityState = thumbnailVisibilityState,
            isMediaTileInView = isMediaTileInView,
            hasVideoFinishedPlaying = hasVideoFinishedPlaying,
        )
    }

    /**
     * True only after the thumbnail is shown and its transition has settled; during a fade-in this
     * is false.
     */
    fun isThumbnailFullyVisible(): Boolean = thumbnailVisibilityState.currentState && thumbnailVisibilityState.isIdle
}
