package com.galvedex.android.video.playback

/**
 * Sealed interface that represents different video playback states
 */
sealed interface VideoPlaybackState {

    /**
     * Buffering State
     */
    data object Loading : VideoPlaybackState

    /**
     * Playing State
     */
    data object Playing : VideoPlaybackState

    /**
     * Paused State
     */
    data object Paused : VideoPlaybackState

    /**
     * Indicates the user has finished watching the video.
     */
    data object Finished : VideoPlaybackState

    /**
     * Error State
     */
    data class Error(val errorMessage: String?) : VideoPlaybackState
}
