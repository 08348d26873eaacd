package com.galvedex.android.illuminate.common.ui.compose.animation

/**
 * The direction the shimmer band sweeps: corner to corner, or across the width.
 */
enum class ZgIlluminateShimmerOrientation {
    DIAGONAL,
    VERTICAL,
}
