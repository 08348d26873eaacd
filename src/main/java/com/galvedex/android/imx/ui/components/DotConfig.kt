/*
 * Immutable drawing settings for one dot: colour, size, x/y offset and a radius multiplier that
 * defaults to 0.25.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private data class DotConfig(
    val color: Color = Color.Transparent,
    val size: Dp,
    val x: Dp,
    val y: Dp,
    val radiusMultiplier: Float = 0.25f
)
