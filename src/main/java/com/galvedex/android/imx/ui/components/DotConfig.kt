/*
 * Immutable drawing settings for one dot: style (fill, border and shadow colours), size, x/y offset and a radius multiplier that
 * defaults to 0.25.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.imx.ui.theme.MapDotStyle

internal data class DotConfig(
    val style: MapDotStyle = MapDotStyle(Color.Transparent, Color.Transparent, Color.Transparent),
    val size: Dp,
    val x: Dp,
    val y: Dp,
    val radiusMultiplier: Float = 0.25f
)
