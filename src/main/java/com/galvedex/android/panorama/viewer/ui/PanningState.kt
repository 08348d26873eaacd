package com.galvedex.android.panorama.viewer.ui

/**
 * Defines possible phases of touch-panning.
 */
sealed interface PanningState {
    /**
     * State while panning is active.
     */
    data object Active : PanningState

    /**
     * State after panning has finished.
     */
    data object Finished : PanningState
}

/** Whether the user is panning right now. */
fun PanningState.isActive(): Boolean = this == PanningState.Active
