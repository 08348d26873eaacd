package com.galvedex.android.compose.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/**
 * The brand the surrounding screen themes its Constellation surfaces with; Legacy unless provided.
 */
val LocalConstellationTheme = staticCompositionLocalOf { ConstellationThemeBrand.Legacy }

/**
 * A [ConstellationThemedSurface] without a background of its own: the same theme, brand and debug
 * preferences, drawn over whatever is behind it.
 */
@Composable
fun ConstellationThemedBox(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: ConstellationThemeBrand = LocalConstellationTheme.current,
    content: @Composable () -> Unit,
) {
    ConstellationThemedSurface(
        modifier = modifier,
        darkTheme = darkTheme,
        transparent = true,
        brand = brand,
        content = content,
    )
}
