package com.galvedex.android.constellation.lib.compose.m3

/**
 * Thrown when Constellation colors, sizes or text styles are read outside a ConstellationTheme,
 * where they are still unspecified.
 */
class ConstellationThemeException : IllegalStateException(
    "Constellation values were read outside a ConstellationTheme; wrap the content in ConstellationTheme.",
)
