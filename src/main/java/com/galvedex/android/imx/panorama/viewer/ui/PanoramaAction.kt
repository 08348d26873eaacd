package com.galvedex.android.imx.panorama.viewer.ui

/** An action that accessibility services ask of the panorama view. */
sealed interface AccessibilityAction

/** Turns the panorama camera one step in a direction. */
sealed interface PanoramaAction : AccessibilityAction {
    data object PanLeft : PanoramaAction
    data object PanRight : PanoramaAction
    data object PanUp : PanoramaAction
    data object PanDown : PanoramaAction
}
