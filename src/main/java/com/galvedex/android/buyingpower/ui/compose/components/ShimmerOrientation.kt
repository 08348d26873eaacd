package com.galvedex.android.buyingpower.ui.compose.components

/**
 * The axis the shimmer gradient of [shimmerFx] slides along.
 */
enum class ShimmerOrientation {
    HORIZONTAL,
    VERTICAL
}
