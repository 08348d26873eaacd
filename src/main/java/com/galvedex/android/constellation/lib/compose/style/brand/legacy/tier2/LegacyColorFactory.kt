package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2

import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor

/**
 * Picks the light or the dark palette entry of a pair for one mode.
 */
internal class LegacyColorFactory(private val isDarkMode: Boolean) {
    fun color(light: LegacyColor, dark: LegacyColor): Color = if (isDarkMode) dark.color else light.color
}
