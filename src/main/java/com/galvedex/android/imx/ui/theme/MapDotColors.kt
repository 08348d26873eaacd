package com.galvedex.android.imx.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The fill, border and shadow colours of one kind of floor-plan map dot. */
data class MapDotStyle(
    val color: Color,
    val border: Color,
    val shadow: Color,
)

/** The map dot styles: panorama dots, photo dots and the selected dot. */
data class MapDotColors(
    val pano: MapDotStyle,
    val photo: MapDotStyle,
    val selected: MapDotStyle,
)

// Placeholder map dot colours: one plain style for every kind of dot.
private val PlaceholderMapDotStyle = MapDotStyle(
    color = Color.Gray,
    border = Color.White,
    shadow = Color.Black,
)

val DefaultMapDotColors = MapDotColors(
    pano = PlaceholderMapDotStyle,
    photo = PlaceholderMapDotStyle,
    selected = PlaceholderMapDotStyle,
)

val LocalMapDotColors = staticCompositionLocalOf { DefaultMapDotColors }
