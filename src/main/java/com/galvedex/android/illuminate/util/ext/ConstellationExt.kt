package com.galvedex.android.illuminate.util.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Resolves the string to a theme color, first as a token name and then as a plain color name,
 * yielding null when neither lookup matches.
 */
@Composable
public fun String.asConstellationColor(): Color? =
    ConstellationTheme.colors.colorByTokenName(this) ?: ConstellationTheme.colors.colorByName(this)
