package com.galvedex.android.panorama.viewer.ui

/**
 * What the composable panorama asks of its view: follow the lifecycle (resume, pause, release its
 * GL resources) or turn the camera by a horizontal and vertical angle in degrees.
 */
sealed interface PanoramaViewAction {
    data object Resume : PanoramaViewAction

    data object Pause : PanoramaViewAction

    data object Clean : PanoramaViewAction

    data class Move(val x: Float, val y: Float) : PanoramaViewAction
}
