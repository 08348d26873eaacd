package com.galvedex.android.imx.experimentation

/** How a panorama answers touches: only panning and flinging, or also taps that move to a panorama. */
enum class PanoramaInteractionMode {
    PanAndFlingOnly,
    /** A tap moves to the panorama nearest the tapped point. */
    TapAnywhere,
    /** A tap moves to the panorama nearest in angle to the tapped direction. */
    TapAnywhereByAngle,
}
