/*
 * Pairs two image-ratio coordinates for a map dot, with and without padding.
 */
package com.galvedex.android.imx.ui.state

data class MapDotPosition(
    val withPadding: ImageRatioCoordinate,
    val withoutPadding: ImageRatioCoordinate
)
