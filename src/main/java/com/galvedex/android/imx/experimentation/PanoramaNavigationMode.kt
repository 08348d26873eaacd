package com.galvedex.android.imx.experimentation

/** How the panorama viewer lets people move between panoramas. */
enum class PanoramaNavigationMode(
    val interactionMode: PanoramaInteractionMode,
    val onScreenDestinationMode: OnScreenDestinationMode,
) {
    /** Pan and fling, with destination buttons at the bottom of the screen. */
    Control(PanoramaInteractionMode.PanAndFlingOnly, OnScreenDestinationMode.CirclesWithArrows),
}
